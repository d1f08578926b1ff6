package com.ralvodex.production.fragment;

import android.text.TextUtils;
import android.widget.CheckBox;

import butterknife.BindView;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.ClientHoldingType;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.model.IamPepFlag;
import com.ralvodex.production.model.Nominee;
import com.ralvodex.production.model.State;

import java.util.ArrayList;

/**
 * Second step of account creation; its fields are copied into the parent activity's client master
 * and FATCA objects. mActivity is always cast to AccountCreationActivity, so the fragment works
 * only inside that activity.
 */
public class SteptwoAccountCreationFragment extends ValidationBaseFragment implements ApiCallback {
    private ClientHoldingType clientHoldingType;

    @BindView
    CustomRobotoRegularEdittextLength edt_aaplicant_three_pan_number;
    @BindView
    CustomRobotoRegularTextView edt_dob_applicant2;
    @BindView
    CustomRobotoRegularTextView edt_dob_applicant3;
    @BindView
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pan_number;
    @BindView
    CustomRobotoRegularEdittextLength edt_aaplicant_three_pekrn_number;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth_applicant2;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth_applicant3;



    @BindView
    public CustomRobotoRegularEdittextLength edt_applicant_two_name;

    @BindView
    public CustomRobotoRegularEdittextLength edt_applicant_three_name;

    @BindView
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pekrn_number;

    @BindView
    public CustomRobotoRegularEdittextLength edt_pincode;


    @BindView
    CustomRobotoRegularEdittextLength edt_mobile;

    @BindView
    CustomRobotoRegularEdittextLength edt_mobile_1;

    @BindView
    CustomRobotoRegularEdittextLength edt_email;
    @BindView
    CustomRobotoRegularEdittextLength edt_email_1;

    private IamPepFlag iamPepFlag;
    private IamPepFlag iamPepFlag_applicant2,iamPepFlag_applicant3;
    /**
     * Starts as "" rather than null because some branches below call equals on it with no null
     * check. Codes other than 02, 03 and 04 take the default branches.
     */
    String tax_status = "";

    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_place_country_birth;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_place_residential_country;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_state;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_country;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city;
    @BindView
    public CustomRobotoRegularEdittextLength edt_addres_1;
    @BindView
    public CustomRobotoRegularEdittextLength edt_addres_2;
    @BindView
    public CustomRobotoRegularEdittextLength edt_addres_3;
    @BindView
    CustomRobotoRegularEdittextLength edt_pan_number;

    @BindView
    CheckBox checkbox_minor;

    @BindView
    public CheckBox checkbox_male;

    private String add_type = "", add_type_app2 = "", add_type_app3 = "";


    /**
     * For tax status 03 this one value is stored as country of birth and as tax residence for
     * every applicant.
     */
    private String tax_res1 = "";

    private Country countryBean;

    private State stateBean;
    private Country countryBirthBean;

    /**
     * The first pair goes to the second holder's email and mobile declarations, the pair ending in
     * 1 to the third holder's.
     */
    private String email_declaration_status = "", mobile_declaration_status = "", email_declaration_status1 = "", mobile_declaration_status1 = "";

    /**
     * Copies the values entered on the second step of account creation (applicant details,
     * addresses, tax and FATCA data, nominee, PAN and contact fields) into the client master
     * and FATCA report objects held by the parent activity.
     */
    @Override
    public void getValueFromValidation() {

        // Only the city typed on the screen is sent as place of birth for tax status 03; every
        // other status sends "IN". The same values are written again further down, and that later
        // write decides the final city of birth.
        if (edt_city_of_birth != null) {
            if (tax_status != null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setPOBIRINC(edt_city_of_birth.getText().toString());
                ((AccountCreationActivity) mActivity).clientCreationBean.setCityOfBirth(edt_city_of_birth.getText().toString());

            }else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setPOBIRINC("IN");
                ((AccountCreationActivity) mActivity).clientCreationBean.setCityOfBirth(edt_city_of_birth.getText().toString());
            }
        }

        // For tax status 03, country of birth comes from tax_res1. Otherwise the FATCA country of
        // birth is fixed to "IN", and the client's country of birth comes from the picked country
        // or the typed text.
        if (tax_status != null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setCOBIRINC(tax_res1);
            if (((AccountCreationActivity) mActivity).clientCreationBean != null) {
                ((AccountCreationActivity) mActivity).clientCreationBean.setCountryOfBirth(tax_res1);
            }
        } else {
            if (((AccountCreationActivity) mActivity).clientCreationBean != null) {
                if (edt_place_country_birth != null) {
                    // The picked country's name takes priority over the typed text. If both are
                    // empty, country of birth is left unchanged.
                    if (countryBirthBean != null && countryBirthBean.getCountryName() != null && !TextUtils.isEmpty(countryBirthBean.getCountryName())) {
                        ((AccountCreationActivity) mActivity).clientCreationBean.setCountryOfBirth(countryBirthBean.getCountryName());
                    } else {
                        if (edt_place_country_birth.getText().toString() != null && !TextUtils.isEmpty(edt_place_country_birth.getText().toString())) {
                            ((AccountCreationActivity) mActivity).clientCreationBean.setCountryOfBirth(edt_place_country_birth.getText().toString());

                        }
                    }
                }
            }
            if (((AccountCreationActivity) mActivity).clientFatcaReportUpload != null) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setCOBIRINC("IN");
            }
        }



        if (tax_status != null && !tax_status.equals("") && tax_status.equals("03")) {
            if(edt_place_residential_country != null) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setTAXRES1(tax_res1);
            }
        } else {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setTAXRES1("IN");

        }





        // Status 03 sends gender only as the UBO gender, status 04 sends none, and all others send
        // it as the client gender. The UBO gender is written only when clientMasterMFD exists.
        if (tax_status.equalsIgnoreCase("03")) {
            if (((AccountCreationActivity) mActivity).clientMasterMFD != null) {
                ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTGENDER("");
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUBOGENDER(checkbox_male.isSelected() ? "M" : "F");
            }
        }
        else if (tax_status.equalsIgnoreCase("04")){
            if (((AccountCreationActivity) mActivity).clientMasterMFD != null) {
                ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTGENDER("");
            }
        }else {
            if (((AccountCreationActivity) mActivity).clientMasterMFD != null) {
                ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTGENDER(checkbox_male.isSelected() ? "M" : "F");
            }
        }



        if (((AccountCreationActivity) mActivity).clientMasterMFD != null) {
            // countryBean must be set before this runs. If it has no name, the typed country text
            // is used instead.
            if (countryBean.getCountryName() == null) {
                ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCOUNTRY(edt_country.getText().toString());
            } else {
                ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCOUNTRY(countryBean.getCountryName().toString());
            }
        }

        if (((AccountCreationActivity) mActivity).clientMasterMFD != null && edt_city != null) {
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCITY(edt_city.getText().toString());
        }


        // This runs after the earlier block and overrides it. For tax status 03 the FATCA place of
        // birth keeps the typed city, but the client's city of birth is cleared.
        if (edt_city_of_birth != null) {
            if (tax_status != null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setPOBIRINC(edt_city_of_birth.getText().toString());
                ((AccountCreationActivity) mActivity).clientCreationBean.setCityOfBirth("");

            }else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setPOBIRINC("IN");
                ((AccountCreationActivity) mActivity).clientCreationBean.setCityOfBirth(edt_city_of_birth.getText().toString());
            }
        }

        // Writes the same country value as above, but without the null check on clientMasterMFD.
        if (edt_country != null) {
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCOUNTRY(countryBean.getCountryName() != null ? countryBean.getCountryName() : edt_country.getText().toString());
        }
        if (edt_city != null) {
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCITY(edt_city.getText().toString());
        }

        // stateBean must be set. Without a picked state code, the code is looked up by the typed
        // state name.
        if (stateBean.getStateCode() != null) {
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTSTATE(stateBean.getStateCode());
        }else {
            // Stays null if edt_state is not bound, and null is then stored as the client state.
            String stateCode=null;
            if (edt_state != null) {
                stateCode = DatabaseManager.getInstance(mActivity).getStateCodeWithStateName(edt_state.getText().toString());
            }
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTSTATE(stateCode);
        }



        if (edt_addres_1 != null) {
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTADD1(edt_addres_1.getText().toString());
        }
        if (edt_addres_2 != null) {
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTADD2(edt_addres_2.getText().toString());
        }
        if (edt_addres_3 != null) {
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTADD3(edt_addres_3.getText().toString());
        }
        // These nomination defaults are always applied, before the nominee handling below.
        if (((AccountCreationActivity) mActivity).clientMasterMFD != null) {
            ((AccountCreationActivity) mActivity).clientMasterMFD.setNominationOptFlag("N");
            ((AccountCreationActivity) mActivity).clientMasterMFD.setNominationAuthMode("");
        }

        // Tax statuses 02 and 03 always get an empty nominee list. Only the other statuses go
        // through commonCodeForNominee.
        if (tax_status.equals("02")) {
            ArrayList<Nominee> nomineeArrayList = new ArrayList<>();
            ((AccountCreationActivity) mActivity).clientMasterMFD.setNominee(nomineeArrayList);
        } else if (tax_status.equals("03")) {
            ArrayList<Nominee> nomineeArrayList = new ArrayList<>();
            ((AccountCreationActivity) mActivity).clientMasterMFD.setNominee(nomineeArrayList);
        }else {
            commonCodeForNominee();
        }



        if (edt_pan_number != null) {
            // The PAN field is copied only when the minor checkbox is selected. Otherwise any
            // earlier value is kept.
            if (checkbox_minor.isSelected()) {
                ((AccountCreationActivity) mActivity).clientMasterMFD.setIsPanVal(edt_pan_number.getText().toString());
            }
        }
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTHOLDING(clientHoldingType.getCode());
        if (edt_applicant_two_name != null) {
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTAPPNAME2(edt_applicant_two_name.getText().toString());
        }
        if (edt_applicant_three_name != null) {
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTAPPNAME3(edt_applicant_three_name.getText().toString());
        }
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTPAN2(edt_aaplicant_two_pan_number.getText().toString());
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTPAN3(edt_aaplicant_three_pan_number.getText().toString());
        ((AccountCreationActivity) mActivity).clientMasterMFD.setClientPekrn2(edt_aaplicant_two_pekrn_number.getText().toString());
        ((AccountCreationActivity) mActivity).clientMasterMFD.setClientPekrn3(edt_aaplicant_three_pekrn_number.getText().toString());


        if (edt_pincode != null) {
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTPINCODE(edt_pincode.getText().toString());
        }

        ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setPEPFLAG(iamPepFlag.getPepFlagValuee());


        // Address type is sent only for tax status 03. Every other status sends an empty string.
        if (tax_status != null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setADDRTYPE(add_type);
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUBOADDTY(add_type);
        } else {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setADDRTYPE("");
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUBOADDTY("");

        }



        // For holding codes JO or AS, the second and third applicant records are always filled,
        // even when their name fields are empty.
        if (clientHoldingType.getCode().equalsIgnoreCase("JO") || clientHoldingType.getCode().equalsIgnoreCase("AS")) {

            // Name is written only when non-empty, so an existing INVNAME is not cleared by a
            // blank field.
            if (!TextUtils.isEmpty(edt_applicant_two_name.getText().toString())) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setINVNAME(edt_applicant_two_name.getText().toString());
            }
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setPANRP(edt_aaplicant_two_pan_number.getText().toString());
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setTPIN1(edt_aaplicant_two_pan_number.getText().toString());
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setDOB(edt_dob_applicant2.getText().toString());

            //PEP FLAG

                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.
                        setPEPFLAG(iamPepFlag_applicant2.getPepFlagValuee());

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setPEKRN(edt_aaplicant_two_pekrn_number.getText().toString());

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setLOGNAME(edt_aaplicant_two_pan_number.getText().toString());
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setPOBIRINC(edt_city_of_birth_applicant2.getText().toString());

            // For tax status 03, applicant 2's country of birth comes from the first applicant's
            // picked country, falling back to the typed text. Otherwise country of birth and tax
            // residence are fixed to "IN".
            if (tax_status != null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setADDRTYPE(add_type_app2);
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUBOADDTY(add_type_app2);

                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setCOBIRINC(countryBirthBean.getCountryName() != null ? countryBirthBean.getCountryName() : edt_place_country_birth.getText().toString());
                if(edt_place_residential_country != null) {
                    ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setTAXRES1(tax_res1);
                }

            } else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setADDRTYPE("");
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUBOADDTY("");
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setCOBIRINC("IN");
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setTAXRES1("IN");

            }


            if (!TextUtils.isEmpty(edt_applicant_three_name.getText().toString())) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setINVNAME(edt_applicant_three_name.getText().toString());
            }
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setPANRP(edt_aaplicant_three_pan_number.getText().toString());
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setTPIN1(edt_aaplicant_three_pan_number.getText().toString());
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setDOB(edt_dob_applicant3.getText().toString());

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.
                    setPEPFLAG(iamPepFlag_applicant3.getPepFlagValuee());

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setPEKRN(edt_aaplicant_three_pekrn_number.getText().toString());
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setPOBIRINC(edt_city_of_birth_applicant3.getText().toString());
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setLOGNAME(edt_aaplicant_three_pan_number.getText().toString());
            // Same rule as applicant 2: for tax status 03, applicant 3 reuses the first
            // applicant's country of birth and tax_res1.
            if (tax_status != null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setADDRTYPE(add_type_app3);
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUBOADDTY(add_type_app3);

                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setCOBIRINC(countryBirthBean.getCountryName() != null ? countryBirthBean.getCountryName() : edt_place_country_birth.getText().toString());
                if(edt_place_residential_country != null) {
                    ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setTAXRES1(tax_res1);
                }

            } else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setADDRTYPE("");
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUBOADDTY("");
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setCOBIRINC("IN");
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setTAXRES1("IN");

            }

            ((AccountCreationActivity) mActivity).clientMasterMFD.setSecondHolderEmail(edt_email.getText().toString());
            ((AccountCreationActivity) mActivity).clientMasterMFD.setSecondHolderEmailDeclaration(email_declaration_status);

            ((AccountCreationActivity) mActivity).clientMasterMFD.setSecondHolderMobile(edt_mobile.getText().toString());
            ((AccountCreationActivity) mActivity).clientMasterMFD.setSecondHolderMobileDeclaration(mobile_declaration_status);

            ((AccountCreationActivity) mActivity).clientMasterMFD.setThirdHolderEmail(edt_email_1.getText().toString());
            ((AccountCreationActivity) mActivity).clientMasterMFD.setThirdHolderEmailDeclaration(email_declaration_status1);

            ((AccountCreationActivity) mActivity).clientMasterMFD.setThirdHolderMobile(edt_mobile_1.getText().toString());
            ((AccountCreationActivity) mActivity).clientMasterMFD.setThirdHolderMobileDeclaration(mobile_declaration_status1);


        }



    }

}
