/*
 * Looks up seventeen views of the bank details page in an inflated layout and stores them in
 * fields of the given Create_Referrer_Three, then sets those fields back to null in unbind(). The
 * target reference is the only state this object holds. The constructor binds once, and unbind()
 * may run only once after that.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;

/**
 * This class binds Create_Referrer_Three's view fields from its layout, and clears them again in unbind().
 */
public class Create_Referrer_Three_ViewBinding implements Unbinder {
  /**
   * Non-null until the first unbind(), which uses null to detect a repeated call.
   */
  private Create_Referrer_Three target;

  /**
   * source must contain every id below. A second binding on the same fragment overwrites all
   * seventeen fields.
   */
  public Create_Referrer_Three_ViewBinding(Create_Referrer_Three target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a wrong view type throws immediately instead of
    // leaving a field null.
    target.pb_create_referrer_three_frag = Utils.findRequiredViewAsType(source, R.id.pb_create_referrer_three_frag, "field 'pb_create_referrer_three_frag'", ProgressBar.class);
    // The IFSC field is bound as CustomRobotoRegularEditText. The layout view under this id must
    // be that type or a subclass, or the lookup throws.
    target.actv_create_referrer_ifsc = Utils.findRequiredViewAsType(source, R.id.actv_create_referrer_ifsc, "field 'actv_create_referrer_ifsc'", CustomRobotoRegularEditText.class);
    target.edt_create_referrer_account_no = Utils.findRequiredViewAsType(source, R.id.edt_create_referrer_account_no, "field 'edt_create_referrer_account_no'", EditText.class);
    target.tv_ifscerrorhint = Utils.findRequiredViewAsType(source, R.id.tv_ifscerrorhint, "field 'tv_ifscerrorhint'", TextView.class);
    target.tv_ifscerroraccno = Utils.findRequiredViewAsType(source, R.id.tv_ifscerroraccno, "field 'tv_ifscerroraccno'", TextView.class);
    // The bank name view is looked up as CustomRobotoLightTextInputEditText, a different custom
    // type from the IFSC field.
    target.edt_create_referrer_bank_name = Utils.findRequiredViewAsType(source, R.id.edt_create_referrer_bank_name, "field 'edt_create_referrer_bank_name'", CustomRobotoLightTextInputEditText.class);
    target.ll_container_bank_address = Utils.findRequiredViewAsType(source, R.id.ll_container_bank_address, "field 'll_container_bank_address'", LinearLayout.class);
    target.tv_create_referrer_bank_address = Utils.findRequiredViewAsType(source, R.id.tv_create_referrer_bank_address, "field 'tv_create_referrer_bank_address'", TextView.class);
    target.tv_next_create_referrer_three = Utils.findRequiredViewAsType(source, R.id.tv_next_create_referrer_three, "field 'tv_next_create_referrer_three'", TextView.class);
    target.btn_toggle_direct_credit = Utils.findRequiredViewAsType(source, R.id.btn_toggle_direct_credit, "field 'btn_toggle_direct_credit'", TextView.class);
    target.btn_toggle_cheque = Utils.findRequiredViewAsType(source, R.id.btn_toggle_cheque, "field 'btn_toggle_cheque'", TextView.class);
    target.msp_create_referrer_status = Utils.findRequiredViewAsType(source, R.id.msp_create_referrer_status, "field 'msp_create_referrer_status'", MaterialSpinner.class);
    target.tv_star_create_referrer_account_no = Utils.findRequiredViewAsType(source, R.id.tv_star_create_referrer_account_no, "field 'tv_star_create_referrer_account_no'", TextView.class);
    target.tv_star_create_referrer_ifsc_search = Utils.findRequiredViewAsType(source, R.id.tv_star_create_referrer_ifsc_search, "field 'tv_star_create_referrer_ifsc_search'", TextView.class);
    // The filter list layout and its RecyclerView are bound separately, so the container and the
    // list each have their own field.
    target.filter_list_layout = Utils.findRequiredViewAsType(source, R.id.filter_list_layout, "field 'filter_list_layout'", LinearLayout.class);
    target.filter_list = Utils.findRequiredViewAsType(source, R.id.filter_list, "field 'filter_list'", RecyclerView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
  }

  /**
   * Calling this twice throws IllegalStateException rather than failing silently.
   */
  @Override
  public void unbind() {
    // Kept in a local variable so the fields below can still be cleared after this.target is
    // nulled.
    Create_Referrer_Three target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field for field; a field added there needs a matching null here.
    target.pb_create_referrer_three_frag = null;
    target.actv_create_referrer_ifsc = null;
    target.edt_create_referrer_account_no = null;
    target.tv_ifscerrorhint = null;
    target.tv_ifscerroraccno = null;
    target.edt_create_referrer_bank_name = null;
    target.ll_container_bank_address = null;
    target.tv_create_referrer_bank_address = null;
    target.tv_next_create_referrer_three = null;
    target.btn_toggle_direct_credit = null;
    target.btn_toggle_cheque = null;
    target.msp_create_referrer_status = null;
    target.tv_star_create_referrer_account_no = null;
    target.tv_star_create_referrer_ifsc_search = null;
    target.filter_list_layout = null;
    target.filter_list = null;
    target.iv_search = null;
  }
}
