/*
 * The constructor runs once per inflated view. Each lookup fails at once when its id is missing or
 * the view has the wrong type, and the description string names the field and method involved, so
 * a layout change shows up at bind time instead of inside a handler. Listeners capture the final
 * target parameter and forward to the fragment even after this.target is cleared, which is why
 * unbind detaches them explicitly. After unbind, every fragment field listed here is null and a
 * second unbind throws.
 */
package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.customview.CustomRobotoThinTextView;
import com.rey.material.widget.Spinner;

/**
 * Binds the views of a SteptwoAccountCreationFragment (layout fragment_second_step_account) to its
 * fields, click handlers and the minor checkbox's check handler, and clears them again in unbind.
 * Each view with a handler is also kept in a field of this class so unbind can detach it.
 */
public class SteptwoAccountCreationFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; unbind uses that to reject a second call.
   */
  private SteptwoAccountCreationFragment target;

  /**
   * Views holding listeners are kept here rather than read back from the fragment, because unbind
   * nulls the fragment's fields before it detaches the listeners.
   */
  private View txtAddAccountView;

  private View btnBackView;

  private View btnBackFragmentView;

  private View btnNextView;

  private View edtDobApplicant2View;

  private View edtDobApplicant3View;

  private View edtMinorDobView;

  /**
   * The four tab views have no field in the fragment, so these references are the only way unbind
   * can reach them.
   */
  private View tab1PanView;

  private View tab1PekrnView;

  private View tab2PanView;

  private View tab2PekrnView;

  /**
   * Typed as View; unbind casts it back to CompoundButton to clear the checked-change listener.
   */
  private View checkboxMinorView;

  /**
   * source is the root of the inflated layout, and target is the fragment whose fields receive the
   * views. Lookups run in the order below; the first missing id stops the constructor with an
   * exception, and the fields set before it stay set.
   */
  public SteptwoAccountCreationFragment_ViewBinding(final SteptwoAccountCreationFragment target, View source) {
    this.target = target;

    // Reused for each view that also gets a handler: the view is found once, cast into the
    // fragment's field, remembered in this class and given its listener.
    View view;
    // findRequiredViewAsType combines the lookup and the cast; the quoted text only labels the
    // error when either step fails.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    // Spinner here is com.rey.material.widget.Spinner, not the platform class, so a layout using
    // android.widget.Spinner fails the cast.
    target.spinner_account_holding_type = Utils.findRequiredViewAsType(source, R.id.spinner_account_holding_type, "field 'spinner_account_holding_type'", Spinner.class);
    target.spinner_add_type_applicant2 = Utils.findRequiredViewAsType(source, R.id.spinner_add_type_applicant2, "field 'spinner_add_type_applicant2'", Spinner.class);
    target.spinner_add_type_applicant3 = Utils.findRequiredViewAsType(source, R.id.spinner_add_type_applicant3, "field 'spinner_add_type_applicant3'", Spinner.class);
    target.spinner_i_am = Utils.findRequiredViewAsType(source, R.id.spinner_i_am, "field 'spinner_i_am'", Spinner.class);
    target.spinner_i_am_applicant2 = Utils.findRequiredViewAsType(source, R.id.spinner_i_am_applicant2, "field 'spinner_i_am_applicant2'", Spinner.class);
    target.spinner_i_am_applicant3 = Utils.findRequiredViewAsType(source, R.id.spinner_i_am_applicant3, "field 'spinner_i_am_applicant3'", Spinner.class);
    // The description names both the field and the method, so an error shows which binding a
    // missing id breaks.
    view = Utils.findRequiredView(source, R.id.btn_back_fragment, "field 'btn_back_fragment' and method 'backEvent'");
    target.btn_back_fragment = Utils.castView(view, R.id.btn_back_fragment, "field 'btn_back_fragment'", CardView.class);
    btnBackFragmentView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so a rapid double tap calls backEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backEvent();
      }
    });
    // Follows the same sequence as the back button: found, cast into the fragment, kept here, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.txt_add_Account, "field 'txt_add_Account' and method 'addAccount'");
    target.txt_add_Account = Utils.castView(view, R.id.txt_add_Account, "field 'txt_add_Account'", CustomRobotoThinTextView.class);
    txtAddAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAccount();
      }
    });
    // This second back control calls the same backEvent as btn_back_fragment, so changing
    // backEvent changes both.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'backEvent'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", CustomRobotoLightTextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backEvent();
      }
    });
    // btn_next forwards to next. The fragment's field is a CustomRobotoLightTextView, so the
    // layout must use that class or the cast fails.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'next'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", CustomRobotoLightTextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // Plain field bindings have no listener and are only nulled in unbind.
    target.edt_city = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edt_city'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_state = Utils.findRequiredViewAsType(source, R.id.edt_state, "field 'edt_state'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_city_of_birth = Utils.findRequiredViewAsType(source, R.id.edt_city_of_birth, "field 'edt_city_of_birth'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_city_of_birth_applicant2 = Utils.findRequiredViewAsType(source, R.id.edt_city_of_birth_applicant2, "field 'edt_city_of_birth_applicant2'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_city_of_birth_applicant3 = Utils.findRequiredViewAsType(source, R.id.edt_city_of_birth_applicant3, "field 'edt_city_of_birth_applicant3'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_place_country_birth = Utils.findRequiredViewAsType(source, R.id.edt_place_country_birth, "field 'edt_place_country_birth'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_country = Utils.findRequiredViewAsType(source, R.id.edt_country, "field 'edt_country'", CustomRobotoRegularAutoCompleteTextview.class);
    target.edt_place_residential_country = Utils.findRequiredViewAsType(source, R.id.edt_place_residential_country, "field 'edt_place_residential_country'", CustomRobotoRegularAutoCompleteTextview.class);
    // The minor checkbox uses a checked-change listener, not a click listener. It therefore fires
    // on every change of state, including a setChecked call from code, and it is not debounced.
    view = Utils.findRequiredView(source, R.id.checkbox_minor, "field 'checkbox_minor' and method 'onMinorCBChecked'");
    target.checkbox_minor = Utils.castView(view, R.id.checkbox_minor, "field 'checkbox_minor'", CheckBox.class);
    checkboxMinorView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p0 is the checkbox and p1 its new checked state, both passed straight through.
        target.onMinorCBChecked(p0, p1);
      }
    });
    target.checkbox_male = Utils.findRequiredViewAsType(source, R.id.checkbox_male, "field 'checkbox_male'", CheckBox.class);
    target.checkbox_female = Utils.findRequiredViewAsType(source, R.id.checkbox_female, "field 'checkbox_female'", CheckBox.class);
    target.edt_nominee_name = Utils.findRequiredViewAsType(source, R.id.edt_nominee_name, "field 'edt_nominee_name'", CustomRobotoRegularEdittextLength.class);
    // edt_nominee_pan is bound as a plain EditText, unlike its neighbours of type
    // CustomRobotoRegularEdittextLength.
    target.edt_nominee_pan = Utils.findRequiredViewAsType(source, R.id.edt_nominee_pan, "field 'edt_nominee_pan'", EditText.class);
    target.edt_nominee_relationship = Utils.findRequiredViewAsType(source, R.id.edt_nominee_relationship, "field 'edt_nominee_relationship'", CustomRobotoRegularEdittextLength.class);
    // The layout id is edt_pin_code while the field is edt_pincode, so renaming either side means
    // changing this line too.
    target.edt_pincode = Utils.findRequiredViewAsType(source, R.id.edt_pin_code, "field 'edt_pincode'", CustomRobotoRegularEdittextLength.class);
    target.edt_nominee_percentage = Utils.findRequiredViewAsType(source, R.id.edt_nominee_percentage, "field 'edt_nominee_percentage'", EditText.class);
    target.edt_addres_1 = Utils.findRequiredViewAsType(source, R.id.edt_addres_1, "field 'edt_addres_1'", CustomRobotoRegularEdittextLength.class);
    target.edt_addres_2 = Utils.findRequiredViewAsType(source, R.id.edt_addres_2, "field 'edt_addres_2'", CustomRobotoRegularEdittextLength.class);
    target.edt_addres_3 = Utils.findRequiredViewAsType(source, R.id.edt_addres_3, "field 'edt_addres_3'", CustomRobotoRegularEdittextLength.class);
    target.layout_minor_info = Utils.findRequiredViewAsType(source, R.id.layout_minor_info, "field 'layout_minor_info'", LinearLayout.class);
    target.layout_applicant_2 = Utils.findRequiredViewAsType(source, R.id.layout_applicant_2, "field 'layout_applicant_2'", LinearLayout.class);
    target.layout_applicant_3 = Utils.findRequiredViewAsType(source, R.id.layout_applicant_3, "field 'layout_applicant_3'", LinearLayout.class);
    target.ll_i_am_appllicant2 = Utils.findRequiredViewAsType(source, R.id.ll_i_am_appllicant2, "field 'll_i_am_appllicant2'", LinearLayout.class);
    target.ll_i_am_appllicant3 = Utils.findRequiredViewAsType(source, R.id.ll_i_am_appllicant3, "field 'll_i_am_appllicant3'", LinearLayout.class);
    target.ll_nominee = Utils.findRequiredViewAsType(source, R.id.ll_nominee, "field 'll_nominee'", LinearLayout.class);
    // The minor's date field is a clickable text view that calls dateOfBirthSet.
    view = Utils.findRequiredView(source, R.id.edt_minor_dob, "field 'edt_minor_dob' and method 'dateOfBirthSet'");
    target.edt_minor_dob = Utils.castView(view, R.id.edt_minor_dob, "field 'edt_minor_dob'", CustomRobotoRegularTextView.class);
    edtMinorDobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateOfBirthSet();
      }
    });
    target.edt_guardian_name = Utils.findRequiredViewAsType(source, R.id.edt_guardian_name, "field 'edt_guardian_name'", CustomRobotoRegularEdittextLength.class);
    target.edt_applicant_two_name = Utils.findRequiredViewAsType(source, R.id.edt_applicant_two_name, "field 'edt_applicant_two_name'", CustomRobotoRegularEdittextLength.class);
    target.edt_applicant_three_name = Utils.findRequiredViewAsType(source, R.id.edt_applicant_three_name, "field 'edt_applicant_three_name'", CustomRobotoRegularEdittextLength.class);
    target.edt_aaplicant_two_pan_number = Utils.findRequiredViewAsType(source, R.id.edt_aaplicant_two_pan_number, "field 'edt_aaplicant_two_pan_number'", CustomRobotoRegularEdittextLength.class);
    target.edt_aaplicant_two_pekrn_number = Utils.findRequiredViewAsType(source, R.id.edt_aaplicant_two_pekrn_number, "field 'edt_aaplicant_two_pekrn_number'", CustomRobotoRegularEdittextLength.class);
    target.edt_aaplicant_three_pan_number = Utils.findRequiredViewAsType(source, R.id.edt_aaplicant_three_pan_number, "field 'edt_aaplicant_three_pan_number'", CustomRobotoRegularEdittextLength.class);
    target.edt_aaplicant_three_pekrn_number = Utils.findRequiredViewAsType(source, R.id.edt_aaplicant_three_pekrn_number, "field 'edt_aaplicant_three_pekrn_number'", CustomRobotoRegularEdittextLength.class);
    // Each applicant's date field has its own handler, dateOfBirthSetApplicant2 or
    // dateOfBirthSetApplicant3, so no shared handler has to tell the two apart.
    view = Utils.findRequiredView(source, R.id.edt_dob_applicant2, "field 'edt_dob_applicant2' and method 'dateOfBirthSetApplicant2'");
    target.edt_dob_applicant2 = Utils.castView(view, R.id.edt_dob_applicant2, "field 'edt_dob_applicant2'", CustomRobotoRegularTextView.class);
    edtDobApplicant2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateOfBirthSetApplicant2();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_dob_applicant3, "field 'edt_dob_applicant3' and method 'dateOfBirthSetApplicant3'");
    target.edt_dob_applicant3 = Utils.castView(view, R.id.edt_dob_applicant3, "field 'edt_dob_applicant3'", CustomRobotoRegularTextView.class);
    edtDobApplicant3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateOfBirthSetApplicant3();
      }
    });
    target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", CustomRobotoRegularEdittextLength.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", CustomRobotoRegularEdittextLength.class);
    target.edt_mobile_1 = Utils.findRequiredViewAsType(source, R.id.edt_mobile_1, "field 'edt_mobile_1'", CustomRobotoRegularEdittextLength.class);
    target.edt_email_1 = Utils.findRequiredViewAsType(source, R.id.edt_email_1, "field 'edt_email_1'", CustomRobotoRegularEdittextLength.class);
    target.edt_pan_number = Utils.findRequiredViewAsType(source, R.id.edt_pan_number, "field 'edt_pan_number'", CustomRobotoRegularEdittextLength.class);
    target.edt_mothers_name_applicant2 = Utils.findRequiredViewAsType(source, R.id.edt_mothers_name_applicant2, "field 'edt_mothers_name_applicant2'", CustomRobotoRegularEdittextLength.class);
    target.edt_mothers_name_applicant3 = Utils.findRequiredViewAsType(source, R.id.edt_mothers_name_applicant3, "field 'edt_mothers_name_applicant3'", CustomRobotoRegularEdittextLength.class);
    target.spinner_add_type = Utils.findRequiredViewAsType(source, R.id.spinner_add_type, "field 'spinner_add_type'", Spinner.class);
    target.spinner_email_declaration = Utils.findRequiredViewAsType(source, R.id.spinner_email_declaration, "field 'spinner_email_declaration'", Spinner.class);
    target.spinner_mobile_declaration = Utils.findRequiredViewAsType(source, R.id.spinner_mobile_declaration, "field 'spinner_mobile_declaration'", Spinner.class);
    target.spinner_email_declaration_1 = Utils.findRequiredViewAsType(source, R.id.spinner_email_declaration_1, "field 'spinner_email_declaration_1'", Spinner.class);
    target.spinner_mobile_declaration_1 = Utils.findRequiredViewAsType(source, R.id.spinner_mobile_declaration_1, "field 'spinner_mobile_declaration_1'", Spinner.class);
    target.llAddType = Utils.findRequiredViewAsType(source, R.id.llAddType, "field 'llAddType'", LinearLayout.class);
    target.llAddType_applicant2 = Utils.findRequiredViewAsType(source, R.id.llAddType_applicant2, "field 'llAddType_applicant2'", LinearLayout.class);
    target.llAddType_applicant3 = Utils.findRequiredViewAsType(source, R.id.llAddType_applicant3, "field 'llAddType_applicant3'", LinearLayout.class);
    target.llGender = Utils.findRequiredViewAsType(source, R.id.llGender, "field 'llGender'", LinearLayout.class);
    target.tv_nominee_title = Utils.findRequiredViewAsType(source, R.id.tv_nominee_title, "field 'tv_nominee_title'", CustomRobotoThinTextView.class);
    // TextInputLayout wrappers are bound separately from the fields they wrap, so the fragment can
    // reach both the wrapper and the text field.
    target.tlNomineeName = Utils.findRequiredViewAsType(source, R.id.tlNomineeName, "field 'tlNomineeName'", TextInputLayout.class);
    target.tlNomineeRelationship = Utils.findRequiredViewAsType(source, R.id.tlNomineeRelationship, "field 'tlNomineeRelationship'", TextInputLayout.class);
    target.tlPinCode = Utils.findRequiredViewAsType(source, R.id.tlPinCode, "field 'tlPinCode'", TextInputLayout.class);
    target.tlAddress1 = Utils.findRequiredViewAsType(source, R.id.tlAddress1, "field 'tlAddress1'", TextInputLayout.class);
    // The per-field error texts are bound as ordinary text views with no listener.
    target.tvCOBError = Utils.findRequiredViewAsType(source, R.id.tvCOBError, "field 'tvCOBError'", CustomRobotoRegularTextView.class);
    target.tvCityOBError = Utils.findRequiredViewAsType(source, R.id.tvCityOBError, "field 'tvCityOBError'", CustomRobotoRegularTextView.class);
    target.tvCountryError = Utils.findRequiredViewAsType(source, R.id.tvCountryError, "field 'tvCountryError'", CustomRobotoRegularTextView.class);
    target.tvStateError = Utils.findRequiredViewAsType(source, R.id.tvStateError, "field 'tvStateError'", CustomRobotoRegularTextView.class);
    target.tvCityError = Utils.findRequiredViewAsType(source, R.id.tvCityError, "field 'tvCityError'", CustomRobotoRegularTextView.class);
    target.tvDOBError2 = Utils.findRequiredViewAsType(source, R.id.tvDOBError2, "field 'tvDOBError2'", CustomRobotoRegularTextView.class);
    target.tvDOBError3 = Utils.findRequiredViewAsType(source, R.id.tvDOBError3, "field 'tvDOBError3'", CustomRobotoRegularTextView.class);
    target.rlResidential_country = Utils.findRequiredViewAsType(source, R.id.rlResidential_country, "field 'rlResidential_country'", RelativeLayout.class);
    // tab1Pan and the three fields after it bind the ids tab1Pan, tab1Pekrn, tab2Pan and
    // tab2Pekrn; these are different views from the clickable tab_1_pan group bound below.
    target.tab1Pan = Utils.findRequiredViewAsType(source, R.id.tab1Pan, "field 'tab1Pan'", CustomRobotoRegularTextView.class);
    target.tab1Pekrn = Utils.findRequiredViewAsType(source, R.id.tab1Pekrn, "field 'tab1Pekrn'", CustomRobotoRegularTextView.class);
    target.tab2Pan = Utils.findRequiredViewAsType(source, R.id.tab2Pan, "field 'tab2Pan'", CustomRobotoRegularTextView.class);
    target.tab2Pekrn = Utils.findRequiredViewAsType(source, R.id.tab2Pekrn, "field 'tab2Pekrn'", CustomRobotoRegularTextView.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", CustomRobotoRegularTextView.class);
    target.tvResidentialCountryError = Utils.findRequiredViewAsType(source, R.id.tvResidentialCountryError, "field 'tvResidentialCountryError'", CustomRobotoRegularTextView.class);
    // Bound only for its click; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.tab_1_pan, "method 'onViewClicked'");
    tab1PanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four tabs share onViewClicked and pass the clicked view, which gives the fragment
        // what it needs to tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_1_pekrn, "method 'onViewClicked'");
    tab1PekrnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_2_pan, "method 'onViewClicked'");
    tab2PanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_2_pekrn, "method 'onViewClicked'");
    tab2PekrnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local first, because this.target is cleared before the fields are
    // nulled.
    SteptwoAccountCreationFragment target = this.target;
    // A second call finds target null and throws, so unbind pairs with exactly one construction.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a call that throws further down still counts as unbound.
    this.target = null;

    // Nulling these drops the fragment's references to views of a hierarchy that is being torn
    // down; fragment code reading them afterwards sees null.
    target.scroll_view = null;
    target.spinner_account_holding_type = null;
    target.spinner_add_type_applicant2 = null;
    target.spinner_add_type_applicant3 = null;
    target.spinner_i_am = null;
    target.spinner_i_am_applicant2 = null;
    target.spinner_i_am_applicant3 = null;
    // Fields that had listeners are nulled here too; their listeners are detached below through
    // this binding's own references.
    target.btn_back_fragment = null;
    target.txt_add_Account = null;
    target.btn_back = null;
    target.btn_next = null;
    target.edt_city = null;
    target.edt_state = null;
    target.edt_city_of_birth = null;
    target.edt_city_of_birth_applicant2 = null;
    target.edt_city_of_birth_applicant3 = null;
    target.edt_place_country_birth = null;
    target.edt_country = null;
    target.edt_place_residential_country = null;
    target.checkbox_minor = null;
    target.checkbox_male = null;
    target.checkbox_female = null;
    target.edt_nominee_name = null;
    target.edt_nominee_pan = null;
    target.edt_nominee_relationship = null;
    target.edt_pincode = null;
    target.edt_nominee_percentage = null;
    target.edt_addres_1 = null;
    target.edt_addres_2 = null;
    target.edt_addres_3 = null;
    target.layout_minor_info = null;
    target.layout_applicant_2 = null;
    target.layout_applicant_3 = null;
    target.ll_i_am_appllicant2 = null;
    target.ll_i_am_appllicant3 = null;
    target.ll_nominee = null;
    target.edt_minor_dob = null;
    target.edt_guardian_name = null;
    target.edt_applicant_two_name = null;
    target.edt_applicant_three_name = null;
    target.edt_aaplicant_two_pan_number = null;
    target.edt_aaplicant_two_pekrn_number = null;
    target.edt_aaplicant_three_pan_number = null;
    target.edt_aaplicant_three_pekrn_number = null;
    target.edt_dob_applicant2 = null;
    target.edt_dob_applicant3 = null;
    target.edt_mobile = null;
    target.edt_email = null;
    target.edt_mobile_1 = null;
    target.edt_email_1 = null;
    target.edt_pan_number = null;
    target.edt_mothers_name_applicant2 = null;
    target.edt_mothers_name_applicant3 = null;
    target.spinner_add_type = null;
    target.spinner_email_declaration = null;
    target.spinner_mobile_declaration = null;
    target.spinner_email_declaration_1 = null;
    target.spinner_mobile_declaration_1 = null;
    target.llAddType = null;
    target.llAddType_applicant2 = null;
    target.llAddType_applicant3 = null;
    target.llGender = null;
    target.tv_nominee_title = null;
    target.tlNomineeName = null;
    target.tlNomineeRelationship = null;
    target.tlPinCode = null;
    target.tlAddress1 = null;
    target.tvCOBError = null;
    target.tvCityOBError = null;
    target.tvCountryError = null;
    target.tvStateError = null;
    target.tvCityError = null;
    target.tvDOBError2 = null;
    target.tvDOBError3 = null;
    target.rlResidential_country = null;
    target.tab1Pan = null;
    target.tab1Pekrn = null;
    target.tab2Pan = null;
    target.tab2Pekrn = null;
    target.tvErrorMessage = null;
    target.tvResidentialCountryError = null;

    // Detaching each listener ends the link from the view back to the fragment through the
    // listener's captured target.
    txtAddAccountView.setOnClickListener(null);
    txtAddAccountView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnBackFragmentView.setOnClickListener(null);
    btnBackFragmentView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    edtDobApplicant2View.setOnClickListener(null);
    edtDobApplicant2View = null;
    edtDobApplicant3View.setOnClickListener(null);
    edtDobApplicant3View = null;
    edtMinorDobView.setOnClickListener(null);
    edtMinorDobView = null;
    // The tab views are reachable only through these references, so this is the one place their
    // listeners are removed.
    tab1PanView.setOnClickListener(null);
    tab1PanView = null;
    tab1PekrnView.setOnClickListener(null);
    tab1PekrnView = null;
    tab2PanView.setOnClickListener(null);
    tab2PanView = null;
    tab2PekrnView.setOnClickListener(null);
    tab2PekrnView = null;
    ((CompoundButton) checkboxMinorView).setOnCheckedChangeListener(null);
    // After this line, the binding holds no views and no target.
    checkboxMinorView = null;
  }
}
