/*
 * Looks up forty views in an inflated layout and stores each one in a field of the given
 * Create_Referrer_Five, then sets all of those fields back to null in unbind(). The target
 * reference is the only state this object keeps. The constructor fills every field in a single
 * pass. unbind() clears the same fields in the same order and then refuses a second call, so each
 * instance binds once and unbinds once.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;


import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

/**
 * This class binds Create_Referrer_Five's view fields from its layout, and clears them again in unbind().
 */
public class Create_Referrer_Five_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled. It is non-null from construction until the first
   * unbind(); unbind() uses the null value as its "already cleared" marker.
   */
  private Create_Referrer_Five target;

  /**
   * source must be the root of the inflated layout, or an ancestor of every id listed below.
   * Fields on target are overwritten, so constructing a second binding against a new view replaces
   * every reference the first one set.
   */
  public Create_Referrer_Five_ViewBinding(Create_Referrer_Five target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a wrong view type throws immediately instead of
    // leaving a field null.
    target.cb_agree_create_referrer = Utils.findRequiredViewAsType(source, R.id.cb_agree_create_referrer, "field 'cb_agree_create_referrer'", CheckBox.class);
    target.rl_root_creat_referrer_five = Utils.findRequiredViewAsType(source, R.id.rl_root_creat_referrer_five, "field 'rl_root_creat_referrer_five'", RelativeLayout.class);
    target.customRobotoRegularTextView5 = Utils.findRequiredViewAsType(source, R.id.customRobotoRegularTextView5, "field 'customRobotoRegularTextView5'", CustomRobotoRegularTextView.class);
    // The upload rows come in matching sets for the pan card, cheque, profile, ARN card and
    // address proof. Each set has a row layout and an upload image here, an edit text and a
    // container further down, and a blank-hint text and a right-hand image near the end. A new
    // document type needs a field in each set, bound here and nulled in unbind().
    target.ll_pancard = Utils.findRequiredViewAsType(source, R.id.ll_pancard, "field 'll_pancard'", LinearLayout.class);
    target.iv_upload_pancard = Utils.findRequiredViewAsType(source, R.id.iv_upload_pancard, "field 'iv_upload_pancard'", ImageView.class);
    target.ll_cheque = Utils.findRequiredViewAsType(source, R.id.ll_cheque, "field 'll_cheque'", LinearLayout.class);
    target.iv_upload_cheque = Utils.findRequiredViewAsType(source, R.id.iv_upload_cheque, "field 'iv_upload_cheque'", ImageView.class);
    target.ll_profile = Utils.findRequiredViewAsType(source, R.id.ll_profile, "field 'll_profile'", LinearLayout.class);
    target.iv_upload_profile = Utils.findRequiredViewAsType(source, R.id.iv_upload_profile, "field 'iv_upload_profile'", ImageView.class);
    target.ll_arn_card = Utils.findRequiredViewAsType(source, R.id.ll_arn_card, "field 'll_arn_card'", LinearLayout.class);
    target.iv_upload_arn_card = Utils.findRequiredViewAsType(source, R.id.iv_upload_arn_card, "field 'iv_upload_arn_card'", ImageView.class);
    target.ll_addressproof = Utils.findRequiredViewAsType(source, R.id.ll_addressproof, "field 'll_addressproof'", LinearLayout.class);
    target.iv_upload_addressproof = Utils.findRequiredViewAsType(source, R.id.iv_upload_addressproof, "field 'iv_upload_addressproof'", ImageView.class);
    target.pb_create_referrer_five = Utils.findRequiredViewAsType(source, R.id.pb_create_referrer_five, "field 'pb_create_referrer_five'", ProgressBar.class);
    target.tv_next_create_referrer_five = Utils.findRequiredViewAsType(source, R.id.tv_next_create_referrer_five, "field 'tv_next_create_referrer_five'", TextView.class);
    target.edt_get_pancard = Utils.findRequiredViewAsType(source, R.id.edt_get_pancard, "field 'edt_get_pancard'", EditText.class);
    target.ll_container_upload_pancard = Utils.findRequiredViewAsType(source, R.id.ll_container_upload_pancard, "field 'll_container_upload_pancard'", LinearLayout.class);
    target.edt_get_cheque = Utils.findRequiredViewAsType(source, R.id.edt_get_cheque, "field 'edt_get_cheque'", EditText.class);
    target.ll_container_upload_cheque = Utils.findRequiredViewAsType(source, R.id.ll_container_upload_cheque, "field 'll_container_upload_cheque'", LinearLayout.class);
    target.edt_get_profile = Utils.findRequiredViewAsType(source, R.id.edt_get_profile, "field 'edt_get_profile'", EditText.class);
    target.ll_container_upload_profile = Utils.findRequiredViewAsType(source, R.id.ll_container_upload_profile, "field 'll_container_upload_profile'", LinearLayout.class);
    target.edt_get_arn_card = Utils.findRequiredViewAsType(source, R.id.edt_get_arn_card, "field 'edt_get_arn_card'", EditText.class);
    target.ll_container_upload_arn_card = Utils.findRequiredViewAsType(source, R.id.ll_container_upload_arn_card, "field 'll_container_upload_arn_card'", LinearLayout.class);
    target.edt_get_addressproof = Utils.findRequiredViewAsType(source, R.id.edt_get_addressproof, "field 'edt_get_addressproof'", EditText.class);
    target.ll_container_upload_addressproof = Utils.findRequiredViewAsType(source, R.id.ll_container_upload_addressproof, "field 'll_container_upload_addressproof'", LinearLayout.class);
    target.edt_get_agreement_file = Utils.findRequiredViewAsType(source, R.id.edt_get_agreement_file, "field 'edt_get_agreement_file'", EditText.class);
    target.ll_container_upload_agreement_file = Utils.findRequiredViewAsType(source, R.id.ll_container_upload_agreement_file, "field 'll_container_upload_agreement_file'", LinearLayout.class);
    target.iv_right_agreement = Utils.findRequiredViewAsType(source, R.id.iv_right_agreement, "field 'iv_right_agreement'", ImageView.class);
    target.tv_blank_agreement = Utils.findRequiredViewAsType(source, R.id.tv_blank_agreement, "field 'tv_blank_agreement'", TextView.class);
    target.rl_address_proof_hint = Utils.findRequiredViewAsType(source, R.id.rl_address_proof_hint, "field 'rl_address_proof_hint'", RelativeLayout.class);
    target.tv_blank_pancard = Utils.findRequiredViewAsType(source, R.id.tv_blank_pancard, "field 'tv_blank_pancard'", TextView.class);
    target.tv_blank_cancelledcheque = Utils.findRequiredViewAsType(source, R.id.tv_blank_cancelledcheque, "field 'tv_blank_cancelledcheque'", TextView.class);
    // Unlike its sibling blank hints, this one is looked up as CustomRobotoRegularTextView. If the
    // layout declares a plain TextView under this id, the type check fails and the constructor
    // throws.
    target.tv_blank_profile = Utils.findRequiredViewAsType(source, R.id.tv_blank_profile, "field 'tv_blank_profile'", CustomRobotoRegularTextView.class);
    target.tv_blank_arn_card = Utils.findRequiredViewAsType(source, R.id.tv_blank_arn_card, "field 'tv_blank_arn_card'", TextView.class);
    target.iv_right_pancard = Utils.findRequiredViewAsType(source, R.id.iv_right_pancard, "field 'iv_right_pancard'", ImageView.class);
    target.iv_right_cancelledcheque = Utils.findRequiredViewAsType(source, R.id.iv_right_cancelledcheque, "field 'iv_right_cancelledcheque'", ImageView.class);
    target.iv_right_profile = Utils.findRequiredViewAsType(source, R.id.iv_right_profile, "field 'iv_right_profile'", ImageView.class);
    target.iv_right_arn_card = Utils.findRequiredViewAsType(source, R.id.iv_right_arn_card, "field 'iv_right_arn_card'", ImageView.class);
    target.iv_right_addressproof = Utils.findRequiredViewAsType(source, R.id.iv_right_addressproof, "field 'iv_right_addressproof'", ImageView.class);
    target.ll_parent_upload_arn_card = Utils.findRequiredViewAsType(source, R.id.ll_parent_upload_arn_card, "field 'll_parent_upload_arn_card'", LinearLayout.class);
  }

  /**
   * Must be called at most once per binding. After it returns, any code on the fragment that
   * touches these fields will see null.
   */
  @Override
  public void unbind() {
    // The reference is copied into a local variable before the field is cleared, so the nulling
    // below still reaches the fragment.
    Create_Referrer_Five target = this.target;
    // A second call fails fast here instead of dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the state check above holds even if a later step throws.
    this.target = null;

    // The list mirrors the constructor one for one. A field bound there but left out here would
    // keep its view alive after unbind.
    target.cb_agree_create_referrer = null;
    target.rl_root_creat_referrer_five = null;
    target.customRobotoRegularTextView5 = null;
    target.ll_pancard = null;
    target.iv_upload_pancard = null;
    target.ll_cheque = null;
    target.iv_upload_cheque = null;
    target.ll_profile = null;
    target.iv_upload_profile = null;
    target.ll_arn_card = null;
    target.iv_upload_arn_card = null;
    target.ll_addressproof = null;
    target.iv_upload_addressproof = null;
    target.pb_create_referrer_five = null;
    target.tv_next_create_referrer_five = null;
    target.edt_get_pancard = null;
    target.ll_container_upload_pancard = null;
    target.edt_get_cheque = null;
    target.ll_container_upload_cheque = null;
    target.edt_get_profile = null;
    target.ll_container_upload_profile = null;
    target.edt_get_arn_card = null;
    target.ll_container_upload_arn_card = null;
    target.edt_get_addressproof = null;
    target.ll_container_upload_addressproof = null;
    target.edt_get_agreement_file = null;
    target.ll_container_upload_agreement_file = null;
    target.iv_right_agreement = null;
    target.tv_blank_agreement = null;
    target.rl_address_proof_hint = null;
    target.tv_blank_pancard = null;
    target.tv_blank_cancelledcheque = null;
    target.tv_blank_profile = null;
    target.tv_blank_arn_card = null;
    target.iv_right_pancard = null;
    target.iv_right_cancelledcheque = null;
    target.iv_right_profile = null;
    target.iv_right_arn_card = null;
    target.iv_right_addressproof = null;
    target.ll_parent_upload_arn_card = null;
  }
}
