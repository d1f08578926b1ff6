package com.ralvodex.production.fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.adapter.AddressTypeAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.customview.CustomRobotoThinTextView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.CheckApplicantStatus;
import com.ralvodex.production.model.AddressTypeModel;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;

/**
 * Second step of account creation: validates address, birth and nominee fields, adds a second and
 * third applicant, and toggles the nominee section by tax status and the minor flag.
 */
public class SteptwoAccountCreationFragment extends ValidationBaseFragment implements ApiCallback {

    @BindView
    CustomRobotoRegularTextView edt_dob_applicant2;

    @BindView
    CustomRobotoRegularTextView edt_dob_applicant3;

    @BindView
    public CustomRobotoRegularEdittextLength edt_addres_1;

    @BindView
    public CustomRobotoRegularEdittextLength edt_pincode;

    @BindView
    public CustomRobotoRegularEdittextLength edt_nominee_name;

    @BindView
    public CustomRobotoRegularEdittextLength edt_nominee_relationship;

    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_place_residential_country;

    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_place_country_birth;

    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth;


    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_country;

    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_state;

    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city;

    @BindView
    Spinner spinner_add_type_applicant3;

    @BindView
    CheckBox checkbox_minor;

    @BindView
    TextInputLayout tlPinCode;

    @BindView
    TextInputLayout tlAddress1;

    @BindView
    TextInputLayout tlNomineeName;

    @BindView
    TextInputLayout tlNomineeRelationship;

    @BindView
    public LinearLayout layout_applicant_2;

    @BindView
    public LinearLayout layout_applicant_3;

    @BindView
    CustomRobotoRegularTextView tvErrorMessage;

    @BindView
    CustomRobotoRegularTextView tvCOBError;

    @BindView
    CustomRobotoRegularTextView tvCityOBError;

    @BindView
    CustomRobotoRegularTextView tvCountryError;

    @BindView
    CustomRobotoRegularTextView tvStateError;

    @BindView
    CustomRobotoRegularTextView tvCityError;

    @BindView
    CustomRobotoRegularTextView tvResidentialCountryError;

    @BindView
    CustomRobotoRegularTextView tvDOBError2;

    @BindView
    CustomRobotoRegularTextView tvDOBError3;

    @BindView
    CustomRobotoThinTextView tv_nominee_title;


    @BindView
    LinearLayout layout_minor_info;

    @BindView
    LinearLayout ll_i_am_appllicant3;


    @BindView
    LinearLayout ll_i_am_appllicant2;

    @BindView
    LinearLayout ll_nominee;

    private AddressTypeAdapter addressTypeAdapter;
    private ArrayList<AddressTypeModel> addressTypeList3;
    private CheckApplicantStatus checkApplicantStatus;
    /**
     * An empty value is not "03", so until this is set, the country and city of birth and nominee
     * rules apply.
     */
    String tax_status = "";
    private boolean checkApplicant2status = false;
    private boolean checkApplicant3status = false;
    private String add_type_app3 = "";

    /**
     * Every flag starts true. In this class a flag is only ever cleared, either when its check
     * passes or when its field's text changes.
     */
    private boolean isCOBError = true;
    private boolean isCityOBError = true;
    private boolean isCountryError = true;
    private boolean isStateError = true;
    private boolean isCityError = true;
    private boolean isPinCodeError = true;
    private boolean isAddress1Error = true;
    private boolean isNomineeError = true;
    private boolean isNomineeRelationshipError = true;
    private boolean isDOBError2 = true;
    private boolean isDOBError3 = true;

    /**
     * Checks every required field, shows or clears each field's error, and counts failures to
     * toggle the header message. It then attaches watchers that clear the pin code, address and
     * nominee errors while the user types.
     */
    private void validationForEdit() {
        try {
            int errorCount = 0;
            // Tax status "03" swaps the checked set. It drops country of birth and the nominee
            // fields and checks residential country instead. The city-of-birth field is reported
            // as place of incorporation.
            if (!tax_status.equalsIgnoreCase("03")) {
                // A null field view falls into the else branch, so an unbound field clears its
                // error rather than counting one.
                if (edt_place_country_birth != null && TextUtils.isEmpty(edt_place_country_birth.getText().toString())) {
                    tvCOBError.setVisibility(View.VISIBLE);
                    tvCOBError.setText(mActivity.getString(R.string.country_birth));
                    errorCount++;
                } else {
                    tvCOBError.setText("");
                    tvCOBError.setVisibility(View.GONE);
                    isCOBError = false;
                }

                if (edt_city_of_birth != null && TextUtils.isEmpty(edt_city_of_birth.getText().toString())) {
                    tvCityOBError.setVisibility(View.VISIBLE);
                    tvCityOBError.setText(mActivity.getString(R.string.city_birth));
                    errorCount++;
                } else {
                    tvCityOBError.setText("");
                    tvCityOBError.setVisibility(View.GONE);
                    isCityOBError = false;
                }


                // Nominee fields count only while their layout is visible. checkMinor hides them
                // for minors and for status "03", which exempts them here.
                if (tlNomineeName != null && tlNomineeName.getVisibility() == View.VISIBLE
                        && edt_nominee_name != null && TextUtils.isEmpty(edt_nominee_name.getText().toString())) {
                    tlNomineeName.setError(mActivity.getString(R.string.please_enter_nominee_name));
                    errorCount++;
                } else {
                    if (tlNomineeName != null) {
                        tlNomineeName.setError(null);
                    }
                    isNomineeError = false;
                }


                if (tlNomineeRelationship != null && tlNomineeRelationship.getVisibility() == View.VISIBLE
                        && edt_nominee_relationship != null && TextUtils.isEmpty(edt_nominee_relationship.getText().toString())) {
                    tlNomineeRelationship.setError(mActivity.getString(R.string.please_enter_nominee_relationship));
                    errorCount++;
                } else {
                    if (tlNomineeRelationship != null) {
                        tlNomineeRelationship.setError(null);
                    }
                    isNomineeRelationshipError = false;
                }
            }

            if (tax_status.equalsIgnoreCase("03")) {
                if (edt_place_residential_country != null && TextUtils.isEmpty(edt_place_residential_country.getText().toString())) {
                    tvResidentialCountryError.setVisibility(View.VISIBLE);
                    tvResidentialCountryError.setText(mActivity.getResources().getString(R.string.enter_residential_country));
                    errorCount++;
                } else {
                    tvResidentialCountryError.setText("");
                    tvResidentialCountryError.setVisibility(View.GONE);
                    // Residential country clears the same flag as country of birth, so either
                    // check passing resets it.
                    isCOBError = false;
                }

                if (edt_city_of_birth != null && TextUtils.isEmpty(edt_city_of_birth.getText().toString())) {
                    tvCityOBError.setVisibility(View.VISIBLE);
                    tvCityOBError.setText(mActivity.getString(R.string.enter_place_of_incorporation));
                    errorCount++;
                } else {
                    tvCityOBError.setText("");
                    tvCityOBError.setVisibility(View.GONE);
                    isCityOBError = false;
                }
            }


            if (edt_country != null && TextUtils.isEmpty(edt_country.getText().toString())) {
                tvCountryError.setVisibility(View.VISIBLE);
                tvCountryError.setText(mActivity.getString(R.string.country));
                errorCount++;
            } else {
                tvCountryError.setText("");
                tvCountryError.setVisibility(View.GONE);
                isCountryError = false;
            }

            if (edt_state != null && TextUtils.isEmpty(edt_state.getText().toString())) {
                tvStateError.setVisibility(View.VISIBLE);
                tvStateError.setText(mActivity.getString(R.string.state));
                errorCount++;
            } else {
                tvStateError.setText("");
                tvStateError.setVisibility(View.GONE);
                isStateError = false;
            }

            if (edt_city != null && TextUtils.isEmpty(edt_city.getText().toString())) {
                tvCityError.setVisibility(View.VISIBLE);
                tvCityError.setText(mActivity.getString(R.string.city));
                errorCount++;
            } else {
                tvCityError.setText("");
                tvCityError.setVisibility(View.GONE);
                isCityError = false;
            }


            if (edt_pincode != null && TextUtils.isEmpty(edt_pincode.getText().toString())) {
                tlPinCode.setError(mActivity.getString(R.string.pincode));
                errorCount++;
            } else {
                tlPinCode.setError(null);
                isPinCodeError = false;
            }


            if (edt_addres_1 != null && TextUtils.isEmpty(edt_addres_1.getText().toString())) {
                tlAddress1.setError(mActivity.getString(R.string.client_address));
                errorCount++;
            } else {
                tlAddress1.setError(null);
                isAddress1Error = false;
            }

            // Applicant 2's date of birth is checked only while its block is shown. When hidden,
            // tvDOBError2 keeps whatever state it last had.
            if(layout_applicant_2 != null && layout_applicant_2.getVisibility() == View.VISIBLE) {
                if (edt_dob_applicant2 != null && TextUtils.isEmpty(edt_dob_applicant2.getText().toString())) {
                    tvDOBError2.setVisibility(View.VISIBLE);
                    tvDOBError2.setText(mActivity.getResources().getString(R.string.please_enter_dob_of_applicant2));
                    errorCount++;
                } else {
                    tvDOBError2.setText("");
                    tvDOBError2.setVisibility(View.GONE);
                    isDOBError2 = false;
                }
            }

            if(layout_applicant_3 != null && layout_applicant_3.getVisibility() == View.VISIBLE) {
                if (edt_dob_applicant3 != null && TextUtils.isEmpty(edt_dob_applicant3.getText().toString())) {
                    tvDOBError3.setVisibility(View.VISIBLE);
                    tvDOBError3.setText(mActivity.getResources().getString(R.string.please_enter_dob_of_applicant3));
                    errorCount++;
                } else {
                    tvDOBError3.setText("");
                    tvDOBError3.setVisibility(View.GONE);
                    isDOBError3 = false;
                }
            }


            // The header message is shown for any failure and hidden only when every check passed.
            // Example: an empty state and an empty city give errorCount 2, so it is shown.
            if (errorCount != 0) {
                if (tvErrorMessage != null) {
                    tvErrorMessage.setVisibility(View.VISIBLE);
                }
            } else {
                if (tvErrorMessage != null) {
                    tvErrorMessage.setVisibility(View.GONE);
                }
            }
            // The watcher fires on any edit, including one that empties the field. It clears the
            // error and flag and then calls handleHeaderError.
            edt_pincode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    tlPinCode.setError(null);
                    isPinCodeError = false;
                    handleHeaderError();
                }
            });


            edt_addres_1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    tlAddress1.setError(null);
                    isAddress1Error = false;
                    handleHeaderError();
                }
            });

            edt_nominee_name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    tlNomineeName.setError(null);
                    isNomineeError = false;
                    handleHeaderError();
                }
            });

            edt_nominee_relationship.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    tlNomineeRelationship.setError(null);
                    isNomineeRelationshipError = false;
                    handleHeaderError();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shows the second applicant first; once it is visible, the third applicant is shown too.
    @OnClick
    public void addAccount() {
        // This block makes applicant 2 visible, so when layout_applicant_3 is bound, the check
        // below also passes on the same call.
        if (layout_applicant_2 != null) {
            checkApplicant2status = true;
            if (layout_applicant_2.getVisibility() == View.GONE) {
                layout_applicant_2.setVisibility(View.VISIBLE);
            }
            if(ll_i_am_appllicant2.getVisibility() == View.GONE){
                ll_i_am_appllicant2.setVisibility(View.VISIBLE);
            }

            // checkApplicantStatus must be set before this runs; it is told applicant 2 is now
            // active.
            checkApplicantStatus.onStatusChangeApplicant2(true);
        }
        if (layout_applicant_3 != null && layout_applicant_2.getVisibility() == View.VISIBLE) {
            checkApplicant3status = true;
            layout_applicant_3.setVisibility(View.VISIBLE);
            ll_i_am_appllicant3.setVisibility(View.VISIBLE);

            // Same listener, told applicant 3 is now active.
            checkApplicantStatus.onStatusChangeApplicant3(true);

            // Each call builds a new adapter from addressTypeList3 and replaces the spinner's
            // listener.
            addressTypeAdapter = new AddressTypeAdapter(mActivity, addressTypeList3);
            spinner_add_type_applicant3.setAdapter(addressTypeAdapter);
            // The default address type is the first entry, so addressTypeList3 must hold at least
            // one item or get(0) throws.
            add_type_app3 = addressTypeList3.get(0).getType();

            spinner_add_type_applicant3.setOnItemSelectedListener((parent, view, position, id) ->
                    _lambda$addAccount$23(parent, view, position, id));
        }
    }

    @OnClick
    public void backEvent() {
        // The host must be an AccountCreationActivity; the cast fails otherwise. Page 0 is the
        // step before this one.
        if (((AccountCreationActivity) mActivity).view_pager != null) {
            ((AccountCreationActivity) mActivity).view_pager.setCurrentItem(0);
        }
    }

    /**
     * Shows or hides the nominee section. It is shown only when tax status is not "03" and the
     * applicant is not a minor. A null tax status takes the hiding branch.
     */
    public void checkMinor(boolean isChecked) {
        if (tax_status != null && !tax_status.equalsIgnoreCase("03")) {
            if (isChecked) {
                // ll_nominee is used without a null check, so it must be bound before this is
                // called.
                ll_nominee.setVisibility(View.GONE);

                if (tv_nominee_title != null) {
                    tv_nominee_title.setVisibility(View.GONE);
                }
                if (tlNomineeName != null) {
                    tlNomineeName.setVisibility(View.GONE);
                }
                if (tlNomineeRelationship != null) {
                    tlNomineeRelationship.setVisibility(View.GONE);
                }
                if(checkbox_minor != null) {
                    checkbox_minor.setVisibility(View.GONE);
                }
                if(layout_minor_info != null){
                    layout_minor_info.setVisibility(View.GONE);
                }
            } else {
                // Unlike the hiding branch, this branch leaves layout_minor_info untouched, so it
                // keeps its current visibility.
                ll_nominee.setVisibility(View.VISIBLE);

                if (tv_nominee_title != null) {
                    tv_nominee_title.setVisibility(View.VISIBLE);
                }
                if (tlNomineeName != null) {
                    tlNomineeName.setVisibility(View.VISIBLE);
                }
                if (tlNomineeRelationship != null) {
                    tlNomineeRelationship.setVisibility(View.VISIBLE);
                }
                if(checkbox_minor != null) {
                    // Only the selected state is reset here; the checked state is not changed.
                    checkbox_minor.setSelected(false);
                    checkbox_minor.setVisibility(View.VISIBLE);
                }
            }
        }else{
            ll_nominee.setVisibility(View.GONE);
            if (tv_nominee_title != null) {
                tv_nominee_title.setVisibility(View.GONE);
            }
            if (tlNomineeName != null) {
                tlNomineeName.setVisibility(View.GONE);
            }
            if (tlNomineeRelationship != null) {
                tlNomineeRelationship.setVisibility(View.GONE);
            }
            if(checkbox_minor != null) {
                checkbox_minor.setVisibility(View.GONE);
            }
            if(layout_minor_info != null){
                layout_minor_info.setVisibility(View.GONE);
            }
        }
    }

}
