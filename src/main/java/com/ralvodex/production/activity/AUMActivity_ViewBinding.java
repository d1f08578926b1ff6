/*
 * Binds an AUMActivity's views by resource id: the constructor finds the back button, toolbar
 * text, tab strip and pager under a root view, stores them in the activity's fields and sends the
 * back button's clicks to onBack. unbind reverses this once by nulling those fields and detaching
 * the listener; a second call throws.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralvodex.production.R;

public class AUMActivity_ViewBinding implements Unbinder {
    private AUMActivity target;

    /**
     * Kept only so unbind can remove the click listener set on the back button.
     */
    private View view707;

    public AUMActivity_ViewBinding(AUMActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public AUMActivity_ViewBinding(final AUMActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent; the description names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.rl_back_upsell, "field 'rl_back_upsell' and method 'onBack'");
        target.rl_back_upsell = Utils.castView(view, R.id.rl_back_upsell, "field 'rl_back_upsell'", RelativeLayout.class);
        view707 = view;
        // Debouncing listener suppresses rapid repeat clicks before calling onBack.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBack();
            }
        });
        target.tv_toolbar_Aum = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_Aum, "field 'tv_toolbar_Aum'", TextView.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AUMActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail the null check above.
        this.target = null;

        target.rl_back_upsell = null;
        target.tv_toolbar_Aum = null;
        target.tabs = null;
        target.viewpager = null;

        view707.setOnClickListener(null);
        view707 = null;
    }
}
