package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.b_2;
import butterknife.internal.c_2;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.customview.CustomRobotoThinTextView;
import com.rey.material.widget.Spinner;

/**
 * Binds the views of a KYCStepTwoFragment to its fields and click handlers, and clears them again
 * in unbind. Each click view is also kept in a field of this class so unbind can detach its
 * listener. A field added to the constructor needs a matching null assignment in unbind, or the
 * fragment keeps a reference to a view after unbinding.
 */
public class KYCStepTwoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. A null value here is what marks the
   * bindings as cleared.
   */
  private KYCStepTwoFragment target;

  /**
   * Kept only so unbind can remove the listener that calls backEvent.
   */
  private View btnBackView;

  private View edtAddrDobView;

  private View cvCpAddrVerifyView;

  private View tvCpIssueDateView;

  private View tvCpExpiryDateView;

  private View edtCpAddrDobView;

  private View cvAddrVerifyView;

  private View tvUploadPOAView;

  private View tvUploadCPOAView;

  /**
   * target is final because each anonymous click listener below captures it. Every listener
   * therefore holds the fragment until unbind detaches it.
   */
  public KYCStepTwoFragment_ViewBinding(final KYCStepTwoFragment target, View source) {
    this.target = target;

    target.edt_country = c_2.c(source, R.id.edt_country, "field 'edt_country'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_city = c_2.c(source, R.id.edt_city, "field 'edt_city'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_state = c_2.c(source, R.id.edt_state, "field 'edt_state'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_pincode = c_2.c(source, R.id.edt_pincode, "field 'edt_pincode'", CustomRobotoLightTextInputEditText.class);
    target.edt_addres_1 = c_2.c(source, R.id.edt_addres_1, "field 'edt_addres_1'", CustomRobotoLightTextInputEditText.class);
    target.edt_addres_2 = c_2.c(source, R.id.edt_addres_2, "field 'edt_addres_2'", CustomRobotoLightTextInputEditText.class);
    target.edt_addres_3 = c_2.c(source, R.id.edt_addres_3, "field 'edt_addres_3'", CustomRobotoLightTextInputEditText.class);
    target.txt_add_Account = c_2.c(source, R.id.txt_add_Account, "field 'txt_add_Account'", CustomRobotoThinTextView.class);
    // Reused for every binding that also wires a click handler. Each use stores it in its own
    // field before the next assignment, so moving a binding between these pairs would attach a
    // listener to the wrong view.
    View view;
    // The View is assigned inside the call so the same object can be bound to the field, stored
    // for unbind and given the click listener.
    target.btn_back = c_2.b(view = c_2.d(source, R.id.btn_back, "method 'backEvent'"), R.id.btn_back, "field 'btn_back'", CustomRobotoLightTextView.class);
    btnBackView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.backEvent();
      }
    });
    target.layout_applicant_2 = c_2.c(source, R.id.layout_applicant_2, "field 'layout_applicant_2'", LinearLayout.class);
    target.layout_applicant_3 = c_2.c(source, R.id.layout_applicant_3, "field 'layout_applicant_3'", LinearLayout.class);
    target.edt_place_residential_country = c_2.c(source, R.id.edt_place_residential_country, "field 'edt_place_residential_country'", CustomRobotoRegularAutoCompleteTextview.class);
    target.scroll_view = c_2.c(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.ll_poa_layout = c_2.e(source, R.id.ll_poa_layout, "field 'll_poa_layout'", LinearLayout.class);
    target.layout_address_Check = c_2.e(source, R.id.layout_address_Check, "field 'layout_address_Check'", LinearLayout.class);
    target.upload_image_address = c_2.c(source, R.id.upload_image_address, "field 'upload_image_address'", ImageView.class);
    target.layout_upload_image_address = c_2.c(source, R.id.layout_upload_image_address, "field 'layout_upload_image_address'", LinearLayout.class);
    target.txt_upload_image_address = c_2.c(source, R.id.txt_upload_image_address, "field 'txt_upload_image_address'", CustomRobotoRegularTextView.class);
    // The field name differs from the layout id (tvDistrict, tv_district). Renaming it means
    // changing the string here and the null assignment in unbind too.
    target.tvDistrict = c_2.c(source, R.id.tv_district, "field 'tvDistrict'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edtAddrDob = c_2.b(view = c_2.d(source, R.id.edt_addr_dob, "method 'dateOfBirthSetPOA'"), R.id.edt_addr_dob, "field 'edtAddrDob'", CustomRobotoRegularTextView.class);
    edtAddrDobView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.dateOfBirthSetPOA();
      }
    });
    target.tvCpCountry = c_2.c(source, R.id.tv_cp_country, "field 'tvCpCountry'", CustomRobotoRegularAutoCompleteTextview.class);
    target.tvCpCity = c_2.c(source, R.id.tv_cp_city, "field 'tvCpCity'", CustomRobotoRegularAutoCompleteTextview.class);
    target.tvCpState = c_2.c(source, R.id.tv_cp_state, "field 'tvCpState'", CustomRobotoRegularAutoCompleteTextview.class);
    target.tvCpDistrict = c_2.c(source, R.id.tv_cp_district, "field 'tvCpDistrict'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edtCpPincode = c_2.c(source, R.id.edt_cp_pincode, "field 'edtCpPincode'", CustomRobotoLightTextInputEditText.class);
    target.edtCpAddress1 = c_2.c(source, R.id.edt_cp_addres_1, "field 'edtCpAddress1'", CustomRobotoLightTextInputEditText.class);
    target.edtCpAddress2 = c_2.c(source, R.id.edt_cp_addres_2, "field 'edtCpAddress2'", CustomRobotoLightTextInputEditText.class);
    target.edtCpAddress3 = c_2.c(source, R.id.edt_cp_addres_3, "field 'edtCpAddress3'", CustomRobotoLightTextInputEditText.class);
    target.llCpoa = c_2.e(source, R.id.ll_cpoa_layout, "field 'llCpoa'", LinearLayout.class);
    target.llUploadCPAddr = c_2.e(source, R.id.layout_upload_cp_address, "field 'llUploadCPAddr'", LinearLayout.class);
    target.ivCpAddr = c_2.c(source, R.id.iv_cp_address, "field 'ivCpAddr'", ImageView.class);
    target.llUploadCpImg = c_2.c(source, R.id.layout_upload_image_cp_address, "field 'llUploadCpImg'", LinearLayout.class);
    target.tvUploadImgCpAddr = c_2.c(source, R.id.txt_upload_image_cp_address, "field 'tvUploadImgCpAddr'", CustomRobotoRegularTextView.class);
    target.swCPaddrSame = c_2.e(source, R.id.sw_cpaddr_confirm, "field 'swCPaddrSame'", SwitchCompat.class);
    // Here the description names both the field and the method, because this view is bound and
    // also handles clicks.
    target.cvCpAddrVerify = c_2.b(view = c_2.d(source, R.id.cv_cpaddr_verify, "field 'cvCpAddrVerify' and method 'performCpAddrVerification'"), R.id.cv_cpaddr_verify, "field 'cvCpAddrVerify'", CardView.class);
    cvCpAddrVerifyView = view;
    // The click goes to the fragment's performCpAddrVerification; the view passed in is ignored.
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.performCpAddrVerification();
      }
    });
    target.edtCpDocNo = c_2.e(source, R.id.edt_cp_doc_no, "field 'edtCpDocNo'", CustomRobotoLightTextInputEditText.class);
    target.edtCpFullName = c_2.e(source, R.id.edt_cp_full_name, "field 'edtCpFullName'", CustomRobotoLightTextInputEditText.class);
    // The issue and expiry date views each get their own listener, so they open separate setters
    // on the fragment.
    target.tvCpIssueDate = c_2.b(view = c_2.d(source, R.id.tv_cp_issue_date, "field 'tvCpIssueDate' and method 'setCpIssueDate'"), R.id.tv_cp_issue_date, "field 'tvCpIssueDate'", CustomRobotoRegularTextView.class);
    tvCpIssueDateView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.setCpIssueDate();
      }
    });
    target.tvCpExpiryDate = c_2.b(view = c_2.d(source, R.id.tv_cp_expiry_date, "field 'tvCpExpiryDate' and method 'setCpExpiryDate'"), R.id.tv_cp_expiry_date, "field 'tvCpExpiryDate'", CustomRobotoRegularTextView.class);
    tvCpExpiryDateView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.setCpExpiryDate();
      }
    });
    target.ll_cp_issue_date = c_2.e(source, R.id.ll_cp_issue_date, "field 'll_cp_issue_date'", LinearLayout.class);
    target.ll_cp_expiry_date = c_2.e(source, R.id.ll_cp_expiry_date, "field 'll_cp_expiry_date'", LinearLayout.class);
    // The same pattern as edtAddrDob, but it calls dateOfBirthSetCPOA, which keeps the two
    // date-of-birth fields independent.
    target.edtCpAddrDob = c_2.b(view = c_2.d(source, R.id.edt_cp_addr_dob, "method 'dateOfBirthSetCPOA'"), R.id.edt_cp_addr_dob, "field 'edtCpAddrDob'", CustomRobotoRegularTextView.class);
    edtCpAddrDobView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.dateOfBirthSetCPOA();
      }
    });
    target.llCpoaRt = c_2.e(source, R.id.ll_cpoa_root, "field 'llCpoaRt'", LinearLayout.class);
    target.edtDocNo = c_2.e(source, R.id.edt_doc_no, "field 'edtDocNo'", CustomRobotoLightTextInputEditText.class);
    target.edtFullName = c_2.e(source, R.id.edt_full_name, "field 'edtFullName'", CustomRobotoLightTextInputEditText.class);
    target.spAddrDocType = c_2.e(source, R.id.spinner_addr_doc_type, "field 'spAddrDocType'", Spinner.class);
    target.spCpAddrDocType = c_2.e(source, R.id.spinner_cp_addr_doc_type, "field 'spCpAddrDocType'", Spinner.class);
    target.cvAddrVerify = c_2.b(view = c_2.d(source, R.id.cv_addr_verify, "field 'cvAddrVerify' and method 'performAddrVerification'"), R.id.cv_addr_verify, "field 'cvAddrVerify'", CardView.class);
    cvAddrVerifyView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.performAddrVerification();
      }
    });
    target.tv5mbErr = c_2.e(source, R.id.tv_5mb_img_limit, "field 'tv5mbErr'", CustomRobotoRegularTextView.class);
    target.tv5mbCpErr = c_2.e(source, R.id.tv_5mb_cp_img_limit, "field 'tv5mbCpErr'", CustomRobotoRegularTextView.class);
    target.llUploadAddrBackRoot = c_2.c(source, R.id.ll_addr_back_root, "field 'llUploadAddrBackRoot'", LinearLayout.class);
    target.llUploadAddrBack = c_2.c(source, R.id.ll_upload_addr_back, "field 'llUploadAddrBack'", LinearLayout.class);
    target.tvUploadImgAddrBack = c_2.c(source, R.id.tv_upload_img_addr_back, "field 'tvUploadImgAddrBack'", CustomRobotoRegularTextView.class);
    target.llUploadAddrImgBack = c_2.c(source, R.id.layout_upload_image_address_back, "field 'llUploadAddrImgBack'", LinearLayout.class);
    target.ivAddrBack = c_2.e(source, R.id.iv_img_address_back, "field 'ivAddrBack'", ImageView.class);
    target.tv5mbErrBack = c_2.e(source, R.id.tv_5mb_img_limit_back, "field 'tv5mbErrBack'", CustomRobotoRegularTextView.class);
    target.llUploadCpAddrBackRoot = c_2.c(source, R.id.ll_cp_addr_back_root, "field 'llUploadCpAddrBackRoot'", LinearLayout.class);
    target.llUploadCpAddrBack = c_2.c(source, R.id.ll_upload_cp_addr_back, "field 'llUploadCpAddrBack'", LinearLayout.class);
    target.tvUploadImgCpAddrBack = c_2.c(source, R.id.tv_upload_img_cp_addr_back, "field 'tvUploadImgCpAddrBack'", CustomRobotoRegularTextView.class);
    target.llUploadCpAddrImgBack = c_2.c(source, R.id.layout_upload_image_cp_address_back, "field 'llUploadCpAddrImgBack'", LinearLayout.class);
    target.ivCpAddrBack = c_2.e(source, R.id.iv_cp_img_address_back, "field 'ivCpAddrBack'", ImageView.class);
    target.tv5mbCpErrBack = c_2.e(source, R.id.tv_5mb_cp_img_limit_back, "field 'tv5mbCpErrBack'", CustomRobotoRegularTextView.class);
    target.llPoaDetails = c_2.c(source, R.id.ll_poa_details, "field 'llPoaDetails'", LinearLayout.class);
    target.llCPOADetails = c_2.c(source, R.id.ll_cpoa_details, "field 'llCPOADetails'", LinearLayout.class);
    target.tvUploadPOA = c_2.b(view = c_2.d(source, R.id.tv_upload_poa, "field 'tvUploadPOA' and method 'performAddrssUpload'"), R.id.tv_upload_poa, "field 'tvUploadPOA'", CustomRobotoRegularTextView.class);
    tvUploadPOAView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.performAddrssUpload();
      }
    });
    target.tvUploadCPOA = c_2.b(view = c_2.d(source, R.id.tv_upload_cpoa, "field 'tvUploadCPOA' and method 'performCPAddrUpload'"), R.id.tv_upload_cpoa, "field 'tvUploadCPOA'", CustomRobotoRegularTextView.class);
    tvUploadCPOAView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View v) {
        target.performCPAddrUpload();
      }
    });
    // No type argument is passed here, so this field gets the View as returned, with no cast to a
    // more specific class.
    target.vwPoaCpoaDivider = c_2.d(source, R.id.vw_poa_cpoa_divider, "field 'vwPoaCpoaDivider'");
    target.tvCpoaHeader = c_2.e(source, R.id.cpoa_header, "field 'tvCpoaHeader'", CustomRobotoRegularTextView.class);
    target.tvAddrDobDiff = c_2.c(source, R.id.tv_dob_addr_diff, "field 'tvAddrDobDiff'", CustomRobotoRegularTextView.class);
    target.tvCpAddrDobDiff = c_2.c(source, R.id.tv_dob_cp_addr_diff, "field 'tvCpAddrDobDiff'", CustomRobotoRegularTextView.class);
    target.poaPart = c_2.c(source, R.id.poa_part, "field 'poaPart'", LinearLayout.class);
    target.ll_addr_Dob = c_2.e(source, R.id.ll_addr_Dob, "field 'll_addr_Dob'", LinearLayout.class);
    target.ll_cp_addr_dob = c_2.e(source, R.id.ll_cp_addr_dob, "field 'll_cp_addr_dob'", LinearLayout.class);
    target.poa_parent_layout = c_2.e(source, R.id.poa_parent_layout, "field 'poa_parent_layout'", LinearLayout.class);
    target.digilocker_button = c_2.e(source, R.id.digilocker_button, "field 'digilocker_button'", CustomRobotoRegularTextView.class);
  }

  /**
   * Throws IllegalStateException on a second call, so callers must unbind exactly once per
   * binding.
   */
  @Override
  public void unbind() {
    // Copied to a local first so that this.target can be cleared before the fragment's fields are.
    // The rest of the method works on the local.
    KYCStepTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later unbind call fails at the check above.
    this.target = null;

    // After this block every bound fragment field is null. Fragment code that runs after unbind
    // must not use these fields.
    target.edt_country = null;
    target.edt_city = null;
    target.edt_state = null;
    target.edt_pincode = null;
    target.edt_addres_1 = null;
    target.edt_addres_2 = null;
    target.edt_addres_3 = null;
    target.txt_add_Account = null;
    target.btn_back = null;
    target.layout_applicant_2 = null;
    target.layout_applicant_3 = null;
    target.edt_place_residential_country = null;
    target.scroll_view = null;
    target.ll_poa_layout = null;
    target.layout_address_Check = null;
    target.upload_image_address = null;
    target.layout_upload_image_address = null;
    target.txt_upload_image_address = null;
    target.tvDistrict = null;
    target.edtAddrDob = null;
    target.tvCpCountry = null;
    target.tvCpCity = null;
    target.tvCpState = null;
    target.tvCpDistrict = null;
    target.edtCpPincode = null;
    target.edtCpAddress1 = null;
    target.edtCpAddress2 = null;
    target.edtCpAddress3 = null;
    target.llCpoa = null;
    target.llUploadCPAddr = null;
    target.ivCpAddr = null;
    target.llUploadCpImg = null;
    target.tvUploadImgCpAddr = null;
    target.swCPaddrSame = null;
    target.cvCpAddrVerify = null;
    target.edtCpDocNo = null;
    target.edtCpFullName = null;
    target.tvCpIssueDate = null;
    target.tvCpExpiryDate = null;
    target.ll_cp_issue_date = null;
    target.ll_cp_expiry_date = null;
    target.edtCpAddrDob = null;
    target.llCpoaRt = null;
    target.edtDocNo = null;
    target.edtFullName = null;
    target.spAddrDocType = null;
    target.spCpAddrDocType = null;
    target.cvAddrVerify = null;
    target.tv5mbErr = null;
    target.tv5mbCpErr = null;
    target.llUploadAddrBackRoot = null;
    target.llUploadAddrBack = null;
    target.tvUploadImgAddrBack = null;
    target.llUploadAddrImgBack = null;
    target.ivAddrBack = null;
    target.tv5mbErrBack = null;
    target.llUploadCpAddrBackRoot = null;
    target.llUploadCpAddrBack = null;
    target.tvUploadImgCpAddrBack = null;
    target.llUploadCpAddrImgBack = null;
    target.ivCpAddrBack = null;
    target.tv5mbCpErrBack = null;
    target.llPoaDetails = null;
    target.llCPOADetails = null;
    target.tvUploadPOA = null;
    target.tvUploadCPOA = null;
    target.vwPoaCpoaDivider = null;
    target.tvCpoaHeader = null;
    target.tvAddrDobDiff = null;
    target.tvCpAddrDobDiff = null;
    target.poaPart = null;
    target.ll_addr_Dob = null;
    target.ll_cp_addr_dob = null;
    target.poa_parent_layout = null;
    target.digilocker_button = null;

    // Listeners are detached after the fragment fields are nulled. These views stay referenced
    // only through the fields of this class, so they are still available here. Removing the
    // listener drops the anonymous class, and with it the captured fragment reference.
    btnBackView.setOnClickListener(null);
    // These fields are set only in the constructor, so unbind relies on the constructor having
    // finished. A binding that failed partway would leave some of them null here.
    btnBackView = null;
    edtAddrDobView.setOnClickListener(null);
    edtAddrDobView = null;
    cvCpAddrVerifyView.setOnClickListener(null);
    cvCpAddrVerifyView = null;
    tvCpIssueDateView.setOnClickListener(null);
    tvCpIssueDateView = null;
    tvCpExpiryDateView.setOnClickListener(null);
    tvCpExpiryDateView = null;
    edtCpAddrDobView.setOnClickListener(null);
    edtCpAddrDobView = null;
    cvAddrVerifyView.setOnClickListener(null);
    cvAddrVerifyView = null;
    tvUploadPOAView.setOnClickListener(null);
    tvUploadPOAView = null;
    tvUploadCPOAView.setOnClickListener(null);
    tvUploadCPOAView = null;
  }
}
