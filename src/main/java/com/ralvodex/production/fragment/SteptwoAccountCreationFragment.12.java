package com.ralvodex.production.fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.ClientHoldingType;
import com.ralvodex.production.model.IamPepFlag;
import com.ralvodex.production.util.Utility;

/**
 * Second account-creation step. It validates the birth, address, minor, nominee and joint-holder
 * fields before the form moves on, and the outcome depends on tax_status and clientHoldingType.
 */
public class SteptwoAccountCreationFragment extends ValidationBaseFragment implements ApiCallback {

    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_place_country_birth,
            edt_city_of_birth, edt_city, edt_country, edt_state, edt_city_of_birth_applicant2,
            edt_city_of_birth_applicant3, edt_place_residential_country;
    @BindView
    public CustomRobotoRegularEdittextLength edt_pincode, edt_addres_1, edt_applicant_two_name,
            edt_applicant_three_name, edt_nominee_name, edt_nominee_relationship;
    @BindView
    EditText edt_nominee_percentage;
    @BindView
    CheckBox checkbox_minor;
    @BindView
    CustomRobotoRegularTextView edt_minor_dob, edt_dob_applicant2, edt_dob_applicant3;
    @BindView
    CustomRobotoRegularEdittextLength edt_guardian_name, edt_pan_number, edt_aaplicant_two_pan_number, edt_aaplicant_three_pan_number;
    /**
     * A flag whose id is null or -1 counts as unanswered and blocks validation. Applicant two and
     * three are checked only under the conditions described below.
     */
    private IamPepFlag iamPepFlag, iamPepFlag_applicant2, iamPepFlag_applicant3;
    private ClientHoldingType clientHoldingType;
    /**
     * The empty default matches neither "02" nor "03". So the birth-country checks block, and the
     * nominee fields are required, until a status is set.
     */
    String tax_status = "";

    /**
     * Checks the birth, residential, address, minor, nominee and joint applicant fields in order,
     * focusing the first invalid field and showing a dialog for it.
     */
    @Override
    public boolean validationCheck() {
        if (edt_place_country_birth != null && TextUtils.isEmpty(edt_place_country_birth.getText().toString())) {
            // For tax status "03", an empty birth country passes the whole step at once. Nothing
            // after this point is checked.
            if (tax_status.equals("03")) {
                return true;
            } else {
                edt_place_country_birth.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.country_birth));
                return false;
            }
        } else if (edt_place_country_birth != null && !checkBirthCountry(edt_place_country_birth.getText().toString())) {
            // Likewise, for "03" an unrecognised birth country ends validation with success.
            if (tax_status.equals("03")) {
                return true;
            } else {
                edt_place_country_birth.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.country_birth));
                return false;
            }
        } else if (edt_place_residential_country != null && edt_place_residential_country.getVisibility() == View.VISIBLE && TextUtils.isEmpty(edt_place_residential_country.getText().toString())) {
            if (tax_status.equalsIgnoreCase("03")) {
                edt_place_residential_country.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_residential_country));
                return false;
            } else {
                return true;
            }
        } else if (edt_city_of_birth != null && TextUtils.isEmpty(edt_city_of_birth.getText().toString())) {
            edt_city_of_birth.requestFocus();
            // Status "03" gets the place-of-incorporation message instead of the city-of-birth
            // one.
            if (tax_status.equalsIgnoreCase("03")) {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_place_of_incorporation));
                return false;
            } else {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.city_birth));
                return false;
            }
        } else if (edt_country != null && TextUtils.isEmpty(edt_country.getText().toString())) {
            edt_country.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.country));
            return false;
        } else if (edt_country != null && !checkAddressCountry(edt_country.getText().toString())) {
            edt_country.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.country));
            return false;
        } else if (edt_state != null && TextUtils.isEmpty(edt_state.getText().toString())) {
            edt_state.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.state));
            return false;
        } else if (edt_state != null && !checkAddressState(edt_state.getText().toString())) {
            edt_state.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.state));
            return false;
        } else if (edt_city != null && TextUtils.isEmpty(edt_city.getText().toString())) {
            edt_city.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.city));
            return false;
        } else if (edt_pincode != null && TextUtils.isEmpty(edt_pincode.getText().toString())) {
            edt_pincode.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.pincode));
            return false;
        } else if (edt_pincode != null && edt_pincode.getText().toString().length() < 6) {
            edt_pincode.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.pincode));
            return false;
        } else if (edt_pincode != null && edt_pincode.getText().toString().length() == 6 && !Utility.isValidIndianPinCode(edt_pincode.getText().toString().trim())) {
            edt_pincode.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.pincode));
            return false;
        } else if (edt_addres_1 != null && TextUtils.isEmpty(edt_addres_1.getText().toString())) {
            edt_addres_1.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.client_address));
            return false;
        }
        // These three minor checks depend on the checkbox's selected state, not its checked state.
        if (checkbox_minor != null && checkbox_minor.isSelected()) {
            if (edt_minor_dob != null && TextUtils.isEmpty(edt_minor_dob.getText().toString())) {
                edt_minor_dob.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.minor_dob));
                return false;
            }
        }
        if (checkbox_minor != null && checkbox_minor.isSelected()) {
            if (edt_guardian_name != null && TextUtils.isEmpty(edt_guardian_name.getText().toString())) {
                edt_guardian_name.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.minor_guardian));
                return false;
            }
        }
        if (checkbox_minor != null && checkbox_minor.isSelected()) {
            if (edt_pan_number != null && (TextUtils.isEmpty(edt_pan_number.getText().toString()))) {
                edt_pan_number.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.please_enter_nominee_pan));
                return false;
            }
        }
        // Nominee fields are not required for tax status "02" or "03".
        if (!tax_status.equalsIgnoreCase("02") && !tax_status.equalsIgnoreCase("03") && edt_nominee_name != null && TextUtils.isEmpty(edt_nominee_name.getText().toString())) {
            edt_nominee_name.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.nominee_name));
            return false;
        } else if (!tax_status.equalsIgnoreCase("02") && !tax_status.equalsIgnoreCase("03") && edt_nominee_relationship != null && TextUtils.isEmpty(edt_nominee_relationship.getText().toString())) {
            edt_nominee_relationship.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.nominee_ralationship));
            return false;
        } else if (!tax_status.equalsIgnoreCase("02") && !tax_status.equalsIgnoreCase("03") && edt_nominee_percentage != null && TextUtils.isEmpty(edt_nominee_percentage.getText().toString().trim())) {
            edt_nominee_percentage.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_nominee_percentage));
            return false;
        } else if (!tax_status.equalsIgnoreCase("02") && !tax_status.equalsIgnoreCase("03") && edt_nominee_percentage != null && !TextUtils.isEmpty(edt_nominee_percentage.getText().toString().trim()) && edt_nominee_percentage.getText().toString().trim().length() != 3) {
            edt_nominee_percentage.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.invalid_nominee_percentage));
            return false;
        }  else if (clientHoldingType != null && (clientHoldingType.getCode() == null || clientHoldingType.getCode().equalsIgnoreCase("-1"))) {
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.holding_type));
            return false;
        } else if (clientHoldingType != null && (clientHoldingType.getCode().equalsIgnoreCase("JO") || clientHoldingType.getCode().equalsIgnoreCase("AS")) && edt_applicant_two_name != null && TextUtils.isEmpty(edt_applicant_two_name.getText().toString())) {
            edt_applicant_two_name.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.applicant_name));
            return false;
        } else if (clientHoldingType != null && (clientHoldingType.getCode().equalsIgnoreCase("JO") || clientHoldingType.getCode().equalsIgnoreCase("AS")) && edt_aaplicant_two_pan_number != null && TextUtils.isEmpty(edt_aaplicant_two_pan_number.getText().toString())) {
            edt_aaplicant_two_pan_number.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.applicant_pan_number));
            return false;
        } else if (clientHoldingType != null && (clientHoldingType.getCode().equalsIgnoreCase("JO") || clientHoldingType.getCode().equalsIgnoreCase("AS")) && edt_dob_applicant2 != null && TextUtils.isEmpty(edt_dob_applicant2.getText().toString())) {
            edt_dob_applicant2.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.edt_dob_error));
            return false;
        } else if (clientHoldingType != null && (clientHoldingType.getCode().equalsIgnoreCase("JO") || clientHoldingType.getCode().equalsIgnoreCase("AS")) && edt_city_of_birth_applicant2 != null && TextUtils.isEmpty(edt_city_of_birth_applicant2.getText().toString())) {
            edt_city_of_birth_applicant2.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_city_of_birth_applicant2));
            return false;

        } else if ((clientHoldingType != null && (clientHoldingType.getCode().equalsIgnoreCase("JO") || clientHoldingType.getCode().equalsIgnoreCase("AS"))) && (iamPepFlag_applicant2 != null && iamPepFlag_applicant2.getId() == null) || iamPepFlag_applicant2 != null && iamPepFlag_applicant2.getId() == -1) {
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.iam));
            return false;
        } else if (clientHoldingType != null && (clientHoldingType.getCode().equalsIgnoreCase("JO") || clientHoldingType.getCode().equalsIgnoreCase("AS")) && edt_applicant_three_name != null && !TextUtils.isEmpty(edt_applicant_three_name.getText().toString())) {
            if (edt_aaplicant_three_pan_number != null && TextUtils.isEmpty(edt_aaplicant_three_pan_number.getText().toString())) {
                edt_aaplicant_three_pan_number.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.applicant_pan_number));
                return false;
            }

        }
        if (clientHoldingType != null && (clientHoldingType.getCode().equalsIgnoreCase("JO") || clientHoldingType.getCode().equalsIgnoreCase("AS")) && edt_applicant_three_name != null && !TextUtils.isEmpty(edt_applicant_three_name.getText().toString())) {
            if (edt_dob_applicant3 != null && TextUtils.isEmpty(edt_dob_applicant3.getText().toString())) {
                edt_dob_applicant3.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.edt_dob_error));
                return false;
            }
        }
        if (clientHoldingType != null && (clientHoldingType.getCode().equalsIgnoreCase("JO") || clientHoldingType.getCode().equalsIgnoreCase("AS")) && edt_applicant_three_name != null && !TextUtils.isEmpty(edt_applicant_three_name.getText().toString())) {
            if (edt_city_of_birth_applicant3 != null && TextUtils.isEmpty(edt_city_of_birth_applicant3.getText().toString())) {
                edt_city_of_birth_applicant3.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_city_of_birth_applicant3));
                return false;
            }
        }
        if (clientHoldingType != null && (clientHoldingType.getCode().equalsIgnoreCase("JO") || clientHoldingType.getCode().equalsIgnoreCase("AS")) && edt_applicant_three_name != null && !TextUtils.isEmpty(edt_applicant_three_name.getText().toString())) {

            if ((iamPepFlag_applicant3 != null && iamPepFlag_applicant3.getId() == null)) {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.iam));
                return false;
            }
        }
        // This -1 test on applicant three runs for any holding type, even with no third name
        // entered.
        if ((iamPepFlag_applicant3 != null && iamPepFlag_applicant3.getId() == -1)) {
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.iam));
            return false;
        }
        // The primary applicant's flag is checked last. Reaching the else branch is the only way a
        // fully checked form returns true.
        if ((iamPepFlag != null && iamPepFlag.getId() == null) || iamPepFlag != null && iamPepFlag.getId() == -1) {
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.iam));
            return false;
        } else {
            return true;
        }

    }

    @Override
    public boolean validationCheckForDraft() {
        // Drafts may be saved with any field empty or invalid.
        return true;
    }


        public enum PanStatus {
        APP_TWO, APP_THREE
    }

}
