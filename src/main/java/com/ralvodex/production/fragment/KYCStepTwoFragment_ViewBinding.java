/*
 * Connects a KYCStepTwoFragment to the views in its inflated layout. The constructor looks up each
 * view by resource id in the given root and writes it into the matching fragment field. It also
 * attaches click listeners that call fragment methods, and keeps the nine clicked views in this
 * object's own fields. unbind reverses this by nulling every fragment field it set and detaching
 * those listeners, and it works only once per instance. The fragment's fields are usable only
 * between construction and unbind, and optional lookups can leave some of them null even then.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.customview.CustomRobotoThinTextView;
import com.rey.material.widget.Spinner;

/**
 * Its only state is the fragment reference and the views that carry listeners, which the
 * constructor fills in and unbind reads back.
 */
public class KYCStepTwoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value here is how unbind detects that it
   * has already run.
   */
  private KYCStepTwoFragment target;

  /**
   * Each of these nine fields keeps the exact view a listener was set on. unbind can then remove
   * that listener even after it has nulled the fragment's own field for the same view.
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
   * source is the root searched by every lookup below, so it must already contain the inflated
   * layout with these ids. A required view that is missing, or is of the wrong class, makes its
   * lookup throw and stops the constructor. The fragment keeps the fields assigned before that
   * point, and no binding object is returned to unbind them.
   */
  public KYCStepTwoFragment_ViewBinding(final KYCStepTwoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id and casts it to the given class. The quoted text is used
    // only to name the field in the error if the id is absent or the class does not match.
    target.edt_country = Utils.findRequiredViewAsType(source, R.id.edt_country, "field 'edt_country'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_city = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edt_city'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_state = Utils.findRequiredViewAsType(source, R.id.edt_state, "field 'edt_state'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_pincode = Utils.findRequiredViewAsType(source, R.id.edt_pincode, "field 'edt_pincode'", CustomRobotoLightTextInputEditText.class);
    target.edt_addres_1 = Utils.findRequiredViewAsType(source, R.id.edt_addres_1, "field 'edt_addres_1'", CustomRobotoLightTextInputEditText.class);
    target.edt_addres_2 = Utils.findRequiredViewAsType(source, R.id.edt_addres_2, "field 'edt_addres_2'", CustomRobotoLightTextInputEditText.class);
    target.edt_addres_3 = Utils.findRequiredViewAsType(source, R.id.edt_addres_3, "field 'edt_addres_3'", CustomRobotoLightTextInputEditText.class);
    target.txt_add_Account = Utils.findRequiredViewAsType(source, R.id.txt_add_Account, "field 'txt_add_Account'", CustomRobotoThinTextView.class);
    // Scratch reference reused by every click binding below. It is assigned inside the lookup
    // expression, then copied into its field before the next binding overwrites it.
    View view;
    // Looks the view up once and keeps the untyped reference in view for the listener, then casts
    // it for the fragment field. The message names backEvent because the id is required for that
    // click handler.
    target.btn_back = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_back, "method 'backEvent'"), R.id.btn_back, "field 'btn_back'", CustomRobotoLightTextView.class);
    btnBackView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and turns it back
    // on in a later main-thread pass. A quick double tap on any bound view therefore calls the
    // fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backEvent();
      }
    });
    // The applicant layouts are required, so a layout without either id fails the binding here.
    target.layout_applicant_2 = Utils.findRequiredViewAsType(source, R.id.layout_applicant_2, "field 'layout_applicant_2'", LinearLayout.class);
    target.layout_applicant_3 = Utils.findRequiredViewAsType(source, R.id.layout_applicant_3, "field 'layout_applicant_3'", LinearLayout.class);
    target.edt_place_residential_country = Utils.findRequiredViewAsType(source, R.id.edt_place_residential_country, "field 'edt_place_residential_country'", CustomRobotoRegularAutoCompleteTextview.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    // Optional lookups return null instead of throwing when the id is not in this layout. Fragment
    // code must null-check ll_poa_layout, layout_address_Check and every other field bound this
    // way before using it.
    target.ll_poa_layout = Utils.findOptionalViewAsType(source, R.id.ll_poa_layout, "field 'll_poa_layout'", LinearLayout.class);
    target.layout_address_Check = Utils.findOptionalViewAsType(source, R.id.layout_address_Check, "field 'layout_address_Check'", LinearLayout.class);
    // The image, its container and its label are all required, unlike the optional POA layouts
    // just above.
    target.upload_image_address = Utils.findRequiredViewAsType(source, R.id.upload_image_address, "field 'upload_image_address'", ImageView.class);
    target.layout_upload_image_address = Utils.findRequiredViewAsType(source, R.id.layout_upload_image_address, "field 'layout_upload_image_address'", LinearLayout.class);
    target.txt_upload_image_address = Utils.findRequiredViewAsType(source, R.id.txt_upload_image_address, "field 'txt_upload_image_address'", CustomRobotoRegularTextView.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", CustomRobotoRegularAutoCompleteTextview.class);
    // Same pattern as btn_back: a tap on this view calls dateOfBirthSetPOA on the fragment.
    target.edtAddrDob = Utils.castView(view = Utils.findRequiredView(source, R.id.edt_addr_dob, "method 'dateOfBirthSetPOA'"), R.id.edt_addr_dob, "field 'edtAddrDob'", CustomRobotoRegularTextView.class);
    edtAddrDobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dateOfBirthSetPOA();
      }
    });
    // The Cp fields below repeat the country, city, state, district, pincode and three address
    // lines above for a second address block. All of them are required lookups.
    target.tvCpCountry = Utils.findRequiredViewAsType(source, R.id.tv_cp_country, "field 'tvCpCountry'", CustomRobotoRegularAutoCompleteTextview.class);
    target.tvCpCity = Utils.findRequiredViewAsType(source, R.id.tv_cp_city, "field 'tvCpCity'", CustomRobotoRegularAutoCompleteTextview.class);
    target.tvCpState = Utils.findRequiredViewAsType(source, R.id.tv_cp_state, "field 'tvCpState'", CustomRobotoRegularAutoCompleteTextview.class);
    target.tvCpDistrict = Utils.findRequiredViewAsType(source, R.id.tv_cp_district, "field 'tvCpDistrict'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edtCpPincode = Utils.findRequiredViewAsType(source, R.id.edt_cp_pincode, "field 'edtCpPincode'", CustomRobotoLightTextInputEditText.class);
    target.edtCpAddress1 = Utils.findRequiredViewAsType(source, R.id.edt_cp_addres_1, "field 'edtCpAddress1'", CustomRobotoLightTextInputEditText.class);
    target.edtCpAddress2 = Utils.findRequiredViewAsType(source, R.id.edt_cp_addres_2, "field 'edtCpAddress2'", CustomRobotoLightTextInputEditText.class);
    target.edtCpAddress3 = Utils.findRequiredViewAsType(source, R.id.edt_cp_addres_3, "field 'edtCpAddress3'", CustomRobotoLightTextInputEditText.class);
    // Both Cp layout containers are optional, while the image, container and label that follow are
    // required.
    target.llCpoa = Utils.findOptionalViewAsType(source, R.id.ll_cpoa_layout, "field 'llCpoa'", LinearLayout.class);
    target.llUploadCPAddr = Utils.findOptionalViewAsType(source, R.id.layout_upload_cp_address, "field 'llUploadCPAddr'", LinearLayout.class);
    target.ivCpAddr = Utils.findRequiredViewAsType(source, R.id.iv_cp_address, "field 'ivCpAddr'", ImageView.class);
    target.llUploadCpImg = Utils.findRequiredViewAsType(source, R.id.layout_upload_image_cp_address, "field 'llUploadCpImg'", LinearLayout.class);
    target.tvUploadImgCpAddr = Utils.findRequiredViewAsType(source, R.id.txt_upload_image_cp_address, "field 'tvUploadImgCpAddr'", CustomRobotoRegularTextView.class);
    // swCPaddrSame is optional and may be null. It is the only switch bound in this class.
    target.swCPaddrSame = Utils.findOptionalViewAsType(source, R.id.sw_cpaddr_confirm, "field 'swCPaddrSame'", SwitchCompat.class);
    // The message names both the field and performCpAddrVerification, because the view is needed
    // for either purpose.
    target.cvCpAddrVerify = Utils.castView(view = Utils.findRequiredView(source, R.id.cv_cpaddr_verify, "field 'cvCpAddrVerify' and method 'performCpAddrVerification'"), R.id.cv_cpaddr_verify, "field 'cvCpAddrVerify'", CardView.class);
    cvCpAddrVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.performCpAddrVerification();
      }
    });
    // The document number and full name inputs for the Cp block are optional, so either may be
    // null.
    target.edtCpDocNo = Utils.findOptionalViewAsType(source, R.id.edt_cp_doc_no, "field 'edtCpDocNo'", CustomRobotoLightTextInputEditText.class);
    target.edtCpFullName = Utils.findOptionalViewAsType(source, R.id.edt_cp_full_name, "field 'edtCpFullName'", CustomRobotoLightTextInputEditText.class);
    // A tap on the issue date view calls setCpIssueDate. The view is also stored so unbind can
    // detach the listener.
    target.tvCpIssueDate = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_cp_issue_date, "field 'tvCpIssueDate' and method 'setCpIssueDate'"), R.id.tv_cp_issue_date, "field 'tvCpIssueDate'", CustomRobotoRegularTextView.class);
    tvCpIssueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCpIssueDate();
      }
    });
    // A tap on the expiry date view calls setCpExpiryDate, following the same pattern as the issue
    // date.
    target.tvCpExpiryDate = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_cp_expiry_date, "field 'tvCpExpiryDate' and method 'setCpExpiryDate'"), R.id.tv_cp_expiry_date, "field 'tvCpExpiryDate'", CustomRobotoRegularTextView.class);
    tvCpExpiryDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCpExpiryDate();
      }
    });
    // The rows that wrap the two date views are optional, although the date views inside them are
    // required.
    target.ll_cp_issue_date = Utils.findOptionalViewAsType(source, R.id.ll_cp_issue_date, "field 'll_cp_issue_date'", LinearLayout.class);
    target.ll_cp_expiry_date = Utils.findOptionalViewAsType(source, R.id.ll_cp_expiry_date, "field 'll_cp_expiry_date'", LinearLayout.class);
    // A tap calls dateOfBirthSetCPOA, the Cp counterpart of the dateOfBirthSetPOA binding above.
    target.edtCpAddrDob = Utils.castView(view = Utils.findRequiredView(source, R.id.edt_cp_addr_dob, "method 'dateOfBirthSetCPOA'"), R.id.edt_cp_addr_dob, "field 'edtCpAddrDob'", CustomRobotoRegularTextView.class);
    edtCpAddrDobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dateOfBirthSetCPOA();
      }
    });
    // The Cp root, the document fields for the first address and both spinners are all optional
    // lookups. Any of them may be null in the fragment.
    target.llCpoaRt = Utils.findOptionalViewAsType(source, R.id.ll_cpoa_root, "field 'llCpoaRt'", LinearLayout.class);
    target.edtDocNo = Utils.findOptionalViewAsType(source, R.id.edt_doc_no, "field 'edtDocNo'", CustomRobotoLightTextInputEditText.class);
    target.edtFullName = Utils.findOptionalViewAsType(source, R.id.edt_full_name, "field 'edtFullName'", CustomRobotoLightTextInputEditText.class);
    // Spinner here is the material widget class imported above, not the platform spinner, so the
    // cast checks against that class.
    target.spAddrDocType = Utils.findOptionalViewAsType(source, R.id.spinner_addr_doc_type, "field 'spAddrDocType'", Spinner.class);
    target.spCpAddrDocType = Utils.findOptionalViewAsType(source, R.id.spinner_cp_addr_doc_type, "field 'spCpAddrDocType'", Spinner.class);
    // A tap on this card calls performAddrVerification, the first-address counterpart of the Cp
    // verification card.
    target.cvAddrVerify = Utils.castView(view = Utils.findRequiredView(source, R.id.cv_addr_verify, "field 'cvAddrVerify' and method 'performAddrVerification'"), R.id.cv_addr_verify, "field 'cvAddrVerify'", CardView.class);
    cvAddrVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.performAddrVerification();
      }
    });
    // The size-limit error labels are optional, so code that shows or hides them must tolerate
    // null.
    target.tv5mbErr = Utils.findOptionalViewAsType(source, R.id.tv_5mb_img_limit, "field 'tv5mbErr'", CustomRobotoRegularTextView.class);
    target.tv5mbCpErr = Utils.findOptionalViewAsType(source, R.id.tv_5mb_cp_img_limit, "field 'tv5mbCpErr'", CustomRobotoRegularTextView.class);
    // The back-side upload containers and label are required, but the back-side image view and its
    // error label below are optional.
    target.llUploadAddrBackRoot = Utils.findRequiredViewAsType(source, R.id.ll_addr_back_root, "field 'llUploadAddrBackRoot'", LinearLayout.class);
    target.llUploadAddrBack = Utils.findRequiredViewAsType(source, R.id.ll_upload_addr_back, "field 'llUploadAddrBack'", LinearLayout.class);
    target.tvUploadImgAddrBack = Utils.findRequiredViewAsType(source, R.id.tv_upload_img_addr_back, "field 'tvUploadImgAddrBack'", CustomRobotoRegularTextView.class);
    target.llUploadAddrImgBack = Utils.findRequiredViewAsType(source, R.id.layout_upload_image_address_back, "field 'llUploadAddrImgBack'", LinearLayout.class);
    // ivAddrBack may be null even though every container around it is required.
    target.ivAddrBack = Utils.findOptionalViewAsType(source, R.id.iv_img_address_back, "field 'ivAddrBack'", ImageView.class);
    target.tv5mbErrBack = Utils.findOptionalViewAsType(source, R.id.tv_5mb_img_limit_back, "field 'tv5mbErrBack'", CustomRobotoRegularTextView.class);
    // Repeats the back-side upload group for the Cp block, with the same required and optional
    // split.
    target.llUploadCpAddrBackRoot = Utils.findRequiredViewAsType(source, R.id.ll_cp_addr_back_root, "field 'llUploadCpAddrBackRoot'", LinearLayout.class);
    target.llUploadCpAddrBack = Utils.findRequiredViewAsType(source, R.id.ll_upload_cp_addr_back, "field 'llUploadCpAddrBack'", LinearLayout.class);
    target.tvUploadImgCpAddrBack = Utils.findRequiredViewAsType(source, R.id.tv_upload_img_cp_addr_back, "field 'tvUploadImgCpAddrBack'", CustomRobotoRegularTextView.class);
    target.llUploadCpAddrImgBack = Utils.findRequiredViewAsType(source, R.id.layout_upload_image_cp_address_back, "field 'llUploadCpAddrImgBack'", LinearLayout.class);
    target.ivCpAddrBack = Utils.findOptionalViewAsType(source, R.id.iv_cp_img_address_back, "field 'ivCpAddrBack'", ImageView.class);
    target.tv5mbCpErrBack = Utils.findOptionalViewAsType(source, R.id.tv_5mb_cp_img_limit_back, "field 'tv5mbCpErrBack'", CustomRobotoRegularTextView.class);
    // Both details containers are required, so every layout must supply both ids.
    target.llPoaDetails = Utils.findRequiredViewAsType(source, R.id.ll_poa_details, "field 'llPoaDetails'", LinearLayout.class);
    target.llCPOADetails = Utils.findRequiredViewAsType(source, R.id.ll_cpoa_details, "field 'llCPOADetails'", LinearLayout.class);
    // A tap calls performAddrssUpload, the method name as the fragment declares it.
    target.tvUploadPOA = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_upload_poa, "field 'tvUploadPOA' and method 'performAddrssUpload'"), R.id.tv_upload_poa, "field 'tvUploadPOA'", CustomRobotoRegularTextView.class);
    tvUploadPOAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.performAddrssUpload();
      }
    });
    // A tap calls performCPAddrUpload. This is the last click binding, and the last view stored
    // for unbind.
    target.tvUploadCPOA = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_upload_cpoa, "field 'tvUploadCPOA' and method 'performCPAddrUpload'"), R.id.tv_upload_cpoa, "field 'tvUploadCPOA'", CustomRobotoRegularTextView.class);
    tvUploadCPOAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.performCPAddrUpload();
      }
    });
    // Bound as a plain View with no cast, so any view class at this id satisfies the field.
    target.vwPoaCpoaDivider = Utils.findRequiredView(source, R.id.vw_poa_cpoa_divider, "field 'vwPoaCpoaDivider'");
    target.tvCpoaHeader = Utils.findOptionalViewAsType(source, R.id.cpoa_header, "field 'tvCpoaHeader'", CustomRobotoRegularTextView.class);
    // The two date-of-birth difference labels and poaPart are required. The remaining lookups are
    // optional and may leave null fields.
    target.tvAddrDobDiff = Utils.findRequiredViewAsType(source, R.id.tv_dob_addr_diff, "field 'tvAddrDobDiff'", CustomRobotoRegularTextView.class);
    target.tvCpAddrDobDiff = Utils.findRequiredViewAsType(source, R.id.tv_dob_cp_addr_diff, "field 'tvCpAddrDobDiff'", CustomRobotoRegularTextView.class);
    target.poaPart = Utils.findRequiredViewAsType(source, R.id.poa_part, "field 'poaPart'", LinearLayout.class);
    target.ll_addr_Dob = Utils.findOptionalViewAsType(source, R.id.ll_addr_Dob, "field 'll_addr_Dob'", LinearLayout.class);
    target.ll_cp_addr_dob = Utils.findOptionalViewAsType(source, R.id.ll_cp_addr_dob, "field 'll_cp_addr_dob'", LinearLayout.class);
    target.poa_parent_layout = Utils.findOptionalViewAsType(source, R.id.poa_parent_layout, "field 'poa_parent_layout'", LinearLayout.class);
    target.digilocker_button = Utils.findOptionalViewAsType(source, R.id.digilocker_button, "field 'digilocker_button'", CustomRobotoRegularTextView.class);
  }

  /**
   * Must be called at most once per binding, after which the fragment must not read any field this
   * class set. Fields are cleared in the order the constructor assigned them, then the listeners
   * are detached.
   */
  @Override
  public void unbind() {
    // Copies the fragment into a local before clearing the field, so the code below still reaches
    // it while this.target already shows the unbound state.
    KYCStepTwoFragment target = this.target;
    // A second call finds null and throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the view tree, so it does not hold
    // views from a discarded layout. Fragment code running after this sees null in every one of
    // these fields.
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
    // Optional fields are nulled the same way as required ones. Setting null is harmless when the
    // lookup already left them null.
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
    // vwPoaCpoaDivider is cleared along with the others, even though it was bound without a type
    // cast.
    target.vwPoaCpoaDivider = null;
    target.tvCpoaHeader = null;
    target.tvAddrDobDiff = null;
    target.tvCpAddrDobDiff = null;
    target.poaPart = null;
    target.ll_addr_Dob = null;
    target.ll_cp_addr_dob = null;
    target.poa_parent_layout = null;
    // This is the last fragment field. The click views below are reached through this object's own
    // fields, not the fragment's, which are already null.
    target.digilocker_button = null;

    // setOnClickListener(null) detaches each anonymous listener, and with it the listener's
    // captured reference to the fragment. None of these fields can be null here, because each was
    // set by a required lookup that either succeeded or threw.
    btnBackView.setOnClickListener(null);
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
    // The two upload views are detached last, matching the order in which the constructor bound
    // them.
    tvUploadPOAView.setOnClickListener(null);
    tvUploadPOAView = null;
    tvUploadCPOAView.setOnClickListener(null);
    tvUploadCPOAView = null;
  }
}
