/*
 * Puts twelve views of Create_Referrer_Activity straight into the activity's fields, each looked
 * up by id under one source view. The one-argument constructor passes the window's decor view to
 * the two-argument one, which does the work. unbind sets the same twelve fields back to null.
 * unbind can run only once per binding, because it clears the stored target and refuses a second
 * call.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;


import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.util.disabledViewPager.DisableSwipeViewPager;
import com.ralvodex.production.util.stepIndicatorview.StepIndicator;

/**
 * This class binds Create_Referrer_Activity's view fields from its layout, and clears them again in unbind().
 */
public class Create_Referrer_Activity_ViewBinding implements Unbinder {
  /**
   * The only link back to the activity, used by unbind. It becomes null once unbind has run, and
   * that null is what marks the binding as spent.
   */
  private Create_Referrer_Activity target;

  public Create_Referrer_Activity_ViewBinding(Create_Referrer_Activity target) {
    // Views are looked up from the window's decor view, so the activity's content view must
    // already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any view that holds all twelve ids, so a caller can bind against a root other than the
   * decor view. The fields are written into the activity itself, so the activity holds the views
   * after this returns.
   */
  public Create_Referrer_Activity_ViewBinding(Create_Referrer_Activity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a wrong view type throws immediately instead of
    // leaving a field null.
    target.iv_create_referrer_back = Utils.findRequiredViewAsType(source, R.id.iv_create_referrer_back, "field 'iv_create_referrer_back'", ImageView.class);
    target.iv_create_referrer_next = Utils.findRequiredViewAsType(source, R.id.iv_create_referrer_next, "field 'iv_create_referrer_next'", ImageView.class);
    // stepIndicator and vp_create_referrer are the project's own StepIndicator and
    // DisableSwipeViewPager. The layout must declare those classes at these ids, not a plain View
    // or ViewPager.
    target.stepIndicator = Utils.findRequiredViewAsType(source, R.id.stepIndicator, "field 'stepIndicator'", StepIndicator.class);
    target.vp_create_referrer = Utils.findRequiredViewAsType(source, R.id.vp_create_referrer, "field 'vp_create_referrer'", DisableSwipeViewPager.class);
    target.tv_section_label = Utils.findRequiredViewAsType(source, R.id.tv_section_label, "field 'tv_section_label'", TextView.class);
    target.tv_create_referrer_submit = Utils.findRequiredViewAsType(source, R.id.tv_create_referrer_submit, "field 'tv_create_referrer_submit'", TextView.class);
    target.pb_create_referrer_global = Utils.findRequiredViewAsType(source, R.id.pb_create_referrer_global, "field 'pb_create_referrer_global'", ProgressBar.class);
    target.tv_pb_create_referrer_global = Utils.findRequiredViewAsType(source, R.id.tv_pb_create_referrer_global, "field 'tv_pb_create_referrer_global'", TextView.class);
    target.ll_container_pb_create_referrer_global = Utils.findRequiredViewAsType(source, R.id.ll_container_pb_create_referrer_global, "field 'll_container_pb_create_referrer_global'", LinearLayout.class);
    target.rl_create_referrer_root = Utils.findRequiredViewAsType(source, R.id.rl_create_referrer_root, "field 'rl_create_referrer_root'", RelativeLayout.class);
    target.tv_toolbar_sipdetail = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_sipdetail, "field 'tv_toolbar_sipdetail'", TextView.class);
    target.rl_back_create_referrer = Utils.findRequiredViewAsType(source, R.id.rl_back_create_referrer, "field 'rl_back_create_referrer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Create_Referrer_Activity target = this.target;
    // The target is copied to a local before the field is cleared. The fields can still be nulled
    // through the local, and a second unbind sees null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views go with the activity's window. Code that reads any
    // of these fields after unbind gets null.
    target.iv_create_referrer_back = null;
    target.iv_create_referrer_next = null;
    target.stepIndicator = null;
    target.vp_create_referrer = null;
    target.tv_section_label = null;
    target.tv_create_referrer_submit = null;
    target.pb_create_referrer_global = null;
    target.tv_pb_create_referrer_global = null;
    target.ll_container_pb_create_referrer_global = null;
    target.rl_create_referrer_root = null;
    target.tv_toolbar_sipdetail = null;
    target.rl_back_create_referrer = null;
  }
}
