/*
 * Binds its views with ButterKnife, sets the toolbar title and links the tab strip to the pager;
 * tapping the back bar closes the screen.
 */
package com.ralvodex.production.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ralvodex.production.R;

/**
 * Assets under management: a back bar and a title over tabs that follow the pager.
 */
public class AUMActivity extends BaseActivity {

    @BindView(R.id.rl_back_upsell)
    RelativeLayout rl_back_upsell;
    @BindView(R.id.tv_toolbar_Aum)
    TextView tv_toolbar_Aum;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aum);
        // Binding must follow setContentView, because the annotated fields are looked up in that
        // layout; before this call they are null.
        ButterKnife.bind(this);
        tv_toolbar_Aum.setText(R.string.title_aum);
        // setupWithViewPager builds the tabs from the page titles of the pager's adapter and keeps
        // the selected tab and the page in step.
        tabs.setupWithViewPager(viewpager);
    }

    @OnClick(R.id.rl_back_upsell)
    void onBack() {
        finish();
    }
}
