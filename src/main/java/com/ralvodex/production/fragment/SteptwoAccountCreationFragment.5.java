package com.ralvodex.production.fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.CheckApplicantStatus;
import com.ralvodex.production.model.AddressTypeModel;
import com.ralvodex.production.model.ClientHoldingType;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.IamPepFlag;
import com.ralvodex.production.model.State;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;

/**
 * One step of account creation. It fills applicant, address, nominee and FATCA fields for up to
 * three applicants.
 */
public class SteptwoAccountCreationFragment extends ValidationBaseFragment implements ApiCallback {


    /**
     * Stays "" until set, and in that state city of birth is taken from the client bean, not from
     * FATCA rows.
     */
    String tax_status = "";
    DatabaseManager databaseManager;
    private CheckApplicantStatus checkApplicantStatus;
    @BindView
    Spinner spinner_add_type;
    @BindView
    Spinner spinner_add_type_applicant2;
    @BindView
    Spinner spinner_add_type_applicant3;
    @BindView
    public LinearLayout layout_applicant_2;
    @BindView
    CheckBox checkbox_minor;
    @BindView
    LinearLayout layout_minor_info;
    @BindView
    public LinearLayout layout_applicant_3;
    @BindView
    LinearLayout ll_i_am_appllicant2;
    @BindView
    LinearLayout ll_i_am_appllicant3;
    @BindView
    public CheckBox checkbox_female;
    @BindView
    public CheckBox checkbox_male;
    @BindView
    public CustomRobotoRegularEdittextLength edt_pincode;
    @BindView
    CustomRobotoRegularTextView tab1Pan;
    @BindView
    CustomRobotoRegularTextView tab1Pekrn;
    @BindView
    CustomRobotoRegularTextView tab2Pan;
    @BindView
    CustomRobotoRegularTextView tab2Pekrn;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_country;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city;
    @BindView
    CustomRobotoRegularEdittextLength edt_pan_number;
    @BindView
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pan_number;
    @BindView
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pekrn_number;
    @BindView
    CustomRobotoRegularEdittextLength edt_aaplicant_three_pan_number;
    @BindView
    CustomRobotoRegularEdittextLength edt_aaplicant_three_pekrn_number;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_place_country_birth;
    @BindView
    public Spinner spinner_account_holding_type;
    @BindView
    CustomRobotoRegularTextView edt_dob_applicant2;
    @BindView
    public CustomRobotoRegularEdittextLength edt_applicant_two_name;
    @BindView
    EditText edt_nominee_pan;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth_applicant2;

    @BindView
    CustomRobotoRegularTextView edt_dob_applicant3;
    @BindView
    public CustomRobotoRegularEdittextLength edt_applicant_three_name;

    @BindView
    CustomRobotoRegularTextView edt_minor_dob;
    @BindView
    CustomRobotoRegularEdittextLength edt_guardian_name;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth_applicant3;

    @BindView
    public CustomRobotoRegularEdittextLength edt_addres_1;

    @BindView
    public CustomRobotoRegularEdittextLength edt_addres_2;

    @BindView
    public CustomRobotoRegularEdittextLength edt_addres_3;

    @BindView
    public CustomRobotoRegularEdittextLength edt_nominee_relationship;

    @BindView
    public CustomRobotoRegularEdittextLength edt_nominee_name;

    @BindView
    EditText edt_nominee_percentage;

    /**
     * These flags track whether the sections for applicants 2 and 3 are shown. They are set while
     * filling from FATCA rows.
     */
    private boolean checkApplicant2status = false;
    private boolean checkApplicant3status = false;

    @BindView
    CustomRobotoRegularEdittextLength edt_mobile;
    @BindView
    CustomRobotoRegularEdittextLength edt_email;

    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_place_residential_country;
    @BindView
    CustomRobotoRegularEdittextLength edt_mobile_1;
    @BindView
    CustomRobotoRegularEdittextLength edt_email_1;

    private ArrayList<ClientHoldingType> clientHoldingTypeArrayList;
    private ClientHoldingType clientHoldingType;

    @BindView
    public Spinner spinner_i_am;
    @BindView
    public Spinner spinner_i_am_applicant2;
    @BindView
    public Spinner spinner_i_am_applicant3;
    /**
     * Holds the country code matched for residential country, or "" when nothing has matched.
     */
    private String tax_res1 = "";
    /**
     * These hold the address type chosen per applicant. They are set only when a FATCA row matches
     * a listed type.
     */
    private String add_type = "";
    private String add_type_app2 = "";
    private String add_type_app3 = "";
    private ArrayList<IamPepFlag> iamPepFlagArrayList;
    private ArrayList<AddressTypeModel> addressTypeList;
    private ArrayList<AddressTypeModel> addressTypeList2;
    private ArrayList<AddressTypeModel> addressTypeList3;
    private ArrayList<State> stateArrayList;
    private ArrayList<Country> countryArrayList;
    /**
     * Fills the form fields from the given client details.
     */
    private void setAccountUpdationData(ClientCreationBean accountUpdationBean) {
        // countryArrayList must be loaded before this runs whenever client master data is present.
        // Otherwise size() throws and the catch ends the fill.
        try {
            // A client code that is present and not "0" (case-insensitive) locks both gender
            // checkboxes. A blank or "0" code leaves them editable.
            if (accountUpdationBean.getClientMasterMFD() != null && !TextUtils.isEmpty(accountUpdationBean.getClientMasterMFD().getCLIENTCODE()) && (!(accountUpdationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0")))) {
                if (checkbox_male != null) {
                    checkbox_male.setEnabled(false);
                }
                if (checkbox_female != null) {
                    checkbox_female.setEnabled(false);
                }
            }

            //Applicant 1

            if (edt_place_country_birth != null) {
                edt_place_country_birth.setText(accountUpdationBean.getCountryOfBirth());

            }
            // With tax_status "03", city of birth comes from FATCA rows, one per applicant.
            // Otherwise only applicant 1's city is filled, from getCityOfBirth.
            if(tax_status.equals("03"))
            {
                if (accountUpdationBean.getClientFatcaReportUpload() != null && accountUpdationBean.getClientFatcaReportUpload().size() > 0)
                {
                    // Rows 0, 1 and 2 map to applicants 1, 2 and 3. Rows beyond index 2 are
                    // ignored.
                    for (int i = 0; i < accountUpdationBean.getClientFatcaReportUpload().size(); i++) {
                        if (i == 0) {
                            if (edt_city_of_birth != null)
                                edt_city_of_birth.setText(accountUpdationBean.getClientFatcaReportUpload().get(i).getPOBIRINC());

                        } else if (i == 1) {
                            if (edt_city_of_birth_applicant2 != null)
                                edt_city_of_birth_applicant2.setText(accountUpdationBean.getClientFatcaReportUpload().get(i).getPOBIRINC());
                        } else if (i == 2) {
                            if (edt_city_of_birth_applicant3 != null)
                                edt_city_of_birth_applicant3.setText(accountUpdationBean.getClientFatcaReportUpload().get(i).getPOBIRINC());
                        }
                    }
                }
            }else {
                if (edt_city_of_birth != null) {
                    edt_city_of_birth.setText(accountUpdationBean.getCityOfBirth());
                }
            }

            // Only "F" (case-insensitive) selects female. Any other value, or a missing client
            // master, selects male. A null gender throws, and the catch then ends the fill.
            if (accountUpdationBean.getClientMasterMFD() != null && (accountUpdationBean.getClientMasterMFD().getCLIENTGENDER().equalsIgnoreCase("F"))) {
                if (checkbox_female != null) {
                    checkbox_female.setSelected(true);
                }
            } else {
                if (checkbox_male != null) {
                    checkbox_male.setSelected(true);
                }
            }
            if (edt_country != null) {
                if (accountUpdationBean.getClientMasterMFD()!=null) {
                    edt_country.setText(accountUpdationBean.getClientMasterMFD().getCLIENTCOUNTRY());
                }
            }

            // The country is matched by name, case-insensitive. The first match reloads
            // stateArrayList and then sets state and city for that country id. With no match,
            // stateArrayList is left unchanged.
            if (accountUpdationBean.getClientMasterMFD() != null) {
                for (int i = 0; i < countryArrayList.size(); i++) {
                    if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(accountUpdationBean.getClientMasterMFD().getCLIENTCOUNTRY())) {
                        stateArrayList = databaseManager.getStateList(countryArrayList.get(i).getCountryId());
                        resetValueAddressState(countryArrayList.get(i).getCountryId());
                        setCityName(accountUpdationBean.getClientMasterMFD().getCLIENTSTATE(), countryArrayList.get(i).getCountryId());

                        break;
                    }
                }
            }
            if (accountUpdationBean.getClientFatcaReportUpload() != null && accountUpdationBean.getClientFatcaReportUpload().size() > 0) {
                for (int i = 0; i < countryArrayList.size(); i++) {
                    // Residential country is filled only while its field is visible. It matches
                    // the trimmed country code against TAXRES1 of the first FATCA row. tax_res1
                    // keeps the matched code, or stays unchanged if nothing matches.
                    if (edt_place_residential_country != null && edt_place_residential_country.getVisibility() == View.VISIBLE) {
                        if (countryArrayList.get(i).getCountryCode().trim().equalsIgnoreCase(accountUpdationBean.getClientFatcaReportUpload().get(0).getTAXRES1().trim())) {
                            edt_place_residential_country.setText(countryArrayList.get(i).getCountryName());
                            tax_res1 = countryArrayList.get(i).getCountryCode().trim();
                            break;
                        }
                    }
                }

                // Only row 0 is compared here. The break leaves just the row loop and the type
                // loop goes on, so if several types match, the last matching index is the one
                // selected. With no row 0 match, the spinner and add_type stay as they were.
                if (addressTypeList != null && addressTypeList.size() > 0) {
                    for (int i = 0; i < addressTypeList.size(); i++) {
                        for (int j = 0; j < accountUpdationBean.getClientFatcaReportUpload().size(); j++) {
                            if (j == 0) {
                                if (addressTypeList.get(i).getType().equalsIgnoreCase(accountUpdationBean.getClientFatcaReportUpload().get(j).getADDRTYPE())) {
                                    spinner_add_type.setSelection(i);
                                    spinner_add_type.setSelected(true);
                                    add_type = addressTypeList.get(i).getType();
                                    break;
                                }
                            }
                        }
                    }
                }
                // Same matching as for applicant 1, but against FATCA row 1. With fewer than two
                // rows, nothing is selected.
                if (addressTypeList2 != null && addressTypeList2.size() > 0) {
                    for (int i = 0; i < addressTypeList2.size(); i++) {
                        for (int j = 0; j < accountUpdationBean.getClientFatcaReportUpload().size(); j++) {
                            if (j == 1) {
                                if (addressTypeList2.get(i).getType().equalsIgnoreCase(accountUpdationBean.getClientFatcaReportUpload().get(j).getADDRTYPE())) {
                                    spinner_add_type_applicant2.setSelection(i);
                                    spinner_add_type_applicant2.setSelected(true);
                                    add_type_app2 = addressTypeList2.get(i).getType();
                                    break;
                                }
                            }
                        }
                    }
                }
                // Same matching again, against FATCA row 2.
                if (addressTypeList3 != null && addressTypeList3.size() > 0) {
                    for (int i = 0; i < addressTypeList3.size(); i++) {
                        for (int j = 0; j < accountUpdationBean.getClientFatcaReportUpload().size(); j++) {
                            if (j == 2) {
                                if (addressTypeList3.get(i).getType().equalsIgnoreCase(accountUpdationBean.getClientFatcaReportUpload().get(j).getADDRTYPE())) {
                                    spinner_add_type_applicant3.setSelection(i);
                                    spinner_add_type_applicant3.setSelected(true);
                                    add_type_app3 = addressTypeList3.get(i).getType();
                                    break;
                                }
                            }
                        }
                    }
                }
            }


            if (accountUpdationBean.getClientMasterMFD() != null) {
                if (edt_city != null) {
                    edt_city.setText(accountUpdationBean.getClientMasterMFD().getCLIENTCITY());
                }
                if (edt_pincode != null) {
                    edt_pincode.setText(accountUpdationBean.getClientMasterMFD().getCLIENTPINCODE());
                }
                if (edt_addres_1 != null) {
                    edt_addres_1.setText(accountUpdationBean.getClientMasterMFD().getCLIENTADD1());
                }
                if (edt_addres_2 != null) {
                    edt_addres_2.setText(accountUpdationBean.getClientMasterMFD().getCLIENTADD2());
                }
                if (edt_addres_3 != null) {
                    edt_addres_3.setText(accountUpdationBean.getClientMasterMFD().getCLIENTADD3());
                }
                // Only the first nominee in the list is used. Any further nominees are not shown.
                if (edt_nominee_name != null && accountUpdationBean.getClientMasterMFD().getNominee() != null && accountUpdationBean.getClientMasterMFD().getNominee().size() > 0) {
                    setUpCheckNomineeLayout(accountUpdationBean.getClientMasterMFD().getNominee().get(0).getNomineeName(), 1);
                }
                if (edt_nominee_relationship != null && accountUpdationBean.getClientMasterMFD().getNominee() != null && accountUpdationBean.getClientMasterMFD().getNominee().size() > 0) {
                    setUpCheckNomineeLayout(accountUpdationBean.getClientMasterMFD().getNominee().get(0).getNomineeRelationship(), 2);
                }

                if (edt_nominee_percentage != null && accountUpdationBean.getClientMasterMFD().getNominee() != null && accountUpdationBean.getClientMasterMFD().getNominee().size() > 0) {
                    edt_nominee_percentage.setText(accountUpdationBean.getClientMasterMFD().getNominee().get(0).getNomineeApplicablePercent());
                }

                if (edt_nominee_pan != null && accountUpdationBean.getClientMasterMFD().getNominee() != null && accountUpdationBean.getClientMasterMFD().getNominee().size() > 0) {
                    edt_nominee_pan.setText(accountUpdationBean.getClientMasterMFD().getNominee().get(0).getNomineePAN());
                }

                // A nominee counts as minor only when its flag is "Y" (case-insensitive). With no
                // nominee it counts as not minor. The minor section is only ever shown here, never
                // hidden.
                boolean isMinor = false;
                if (accountUpdationBean.getClientMasterMFD().getNominee() != null && accountUpdationBean.getClientMasterMFD().getNominee().size() > 0) {
                    isMinor = accountUpdationBean.getClientMasterMFD().getNominee().get(0).getNomineeMinorFlag().equalsIgnoreCase("Y");
                }

                if (checkbox_minor != null) {
                    checkbox_minor.setSelected(isMinor);
                }

                if (isMinor) {
                    if (layout_minor_info != null) {
                        layout_minor_info.setVisibility(View.VISIBLE);
                    }
                    if (edt_minor_dob != null) {
                        edt_minor_dob.setText(accountUpdationBean.getClientMasterMFD().getNominee().get(0).getNomineeDOB());
                    }
                    if (edt_guardian_name != null) {
                        edt_guardian_name.setText(accountUpdationBean.getClientMasterMFD().getNominee().get(0).getNomineeGuardian());
                    }
                    if (edt_pan_number != null) {
                        edt_pan_number.setText(accountUpdationBean.getClientMasterMFD().getIsPanVal().toString());
                    }
                }
            }

            if (accountUpdationBean.getClientMasterMFD() != null) {
                // A bare ClientHoldingType carrying only the upper-cased code is the lookup key,
                // so indexOf depends on ClientHoldingType.equals. If no entry matches, indexOf
                // gives -1 and get(-1) throws. The outer catch then ends the fill, and every field
                // below stays unfilled.
                ClientHoldingType clientHoldingType = new ClientHoldingType();
                clientHoldingType.setCode(accountUpdationBean.getClientMasterMFD().getCLIENTHOLDING().toUpperCase());
                if (spinner_account_holding_type != null)
                    spinner_account_holding_type.post(() -> _lambda$setAccountUpdationData$11(clientHoldingType));
                this.clientHoldingType = clientHoldingTypeArrayList.get(clientHoldingTypeArrayList.indexOf(clientHoldingType));
            }

            // Account holding type
            if (accountUpdationBean.getClientMasterMFD() != null && (accountUpdationBean.getClientMasterMFD().getCLIENTHOLDING().equalsIgnoreCase("JO") || accountUpdationBean.getClientMasterMFD().getCLIENTHOLDING().equalsIgnoreCase("AS"))) {
                if (spinner_account_holding_type != null) {
                    spinner_account_holding_type.setEnabled(false);
                }

                if (edt_email != null && accountUpdationBean.getClientMasterMFD().getSecondHolderEmail() != null && !TextUtils.isEmpty(accountUpdationBean.getClientMasterMFD().getSecondHolderEmail())) {
                    edt_email.setText(accountUpdationBean.getClientMasterMFD().getSecondHolderEmail());
                }

                if (edt_mobile != null && accountUpdationBean.getClientMasterMFD().getSecondHolderMobile() != null && !TextUtils.isEmpty(accountUpdationBean.getClientMasterMFD().getSecondHolderMobile())) {
                    edt_mobile.setText(accountUpdationBean.getClientMasterMFD().getSecondHolderMobile());
                }

                if (edt_email_1 != null && accountUpdationBean.getClientMasterMFD().getThirdHolderEmail() != null && !TextUtils.isEmpty(accountUpdationBean.getClientMasterMFD().getThirdHolderEmail())) {
                    edt_email_1.setText(accountUpdationBean.getClientMasterMFD().getThirdHolderEmail());
                }

                if (edt_mobile_1 != null && accountUpdationBean.getClientMasterMFD().getThirdHolderMobile() != null && !TextUtils.isEmpty(accountUpdationBean.getClientMasterMFD().getThirdHolderMobile())) {
                    edt_mobile_1.setText(accountUpdationBean.getClientMasterMFD().getThirdHolderMobile());
                }
            }
            if (accountUpdationBean.getClientFatcaReportUpload() != null) {
                for (int i = 0; i < accountUpdationBean.getClientFatcaReportUpload().size(); i++) {
                    // A bare IamPepFlag carrying only the row's PEP value is the lookup key for
                    // indexOf, which depends on IamPepFlag.equals.
                    IamPepFlag iamPepFlag = new IamPepFlag();
                    iamPepFlag.setPepFlagValuee(accountUpdationBean.getClientFatcaReportUpload().get(i).getPEPFLAG());
                    // Row 0 hides applicants 2 and 3 and clears their flags. Rows 1 and 2 come
                    // after it in index order and may show them again, so this reset must stay on
                    // the first row.
                    if (i == 0) {
                        if (spinner_i_am != null) {
                            this.spinner_i_am.setSelection(iamPepFlagArrayList.indexOf(iamPepFlag));
                        }
                        if(layout_applicant_2!=null)
                            layout_applicant_2.setVisibility(View.GONE);
                        if(layout_applicant_3!=null)
                            layout_applicant_3.setVisibility(View.GONE);
                        ll_i_am_appllicant2.setVisibility(View.GONE);
                        ll_i_am_appllicant3.setVisibility(View.GONE);
                        checkApplicant2status = false;
                        checkApplicant3status = false;
                    } else if (i == 1) {
                        if(edt_city_of_birth_applicant2!=null) {
                            if(accountUpdationBean.getClientFatcaReportUpload().get(i).getPOBIRINC() != null && !TextUtils.isEmpty(accountUpdationBean.getClientFatcaReportUpload().get(i).getPOBIRINC()))
                            edt_city_of_birth_applicant2.setText(accountUpdationBean.getClientFatcaReportUpload().get(i).getPOBIRINC());
                        }
                        // A FATCA row alone does not bring back applicant 2. Both the second name
                        // and the second PAN must be non-empty.
                        if (!TextUtils.isEmpty(accountUpdationBean.getClientMasterMFD().getCLIENTAPPNAME2()) && !TextUtils.isEmpty(accountUpdationBean.getClientMasterMFD().getCLIENTPAN2())) {
                            if (spinner_i_am_applicant2 != null) {
                                this.spinner_i_am_applicant2.setSelection(iamPepFlagArrayList.indexOf(iamPepFlag));
                            }

                            layout_applicant_2.setVisibility(View.VISIBLE);
                            ll_i_am_appllicant2.setVisibility(View.VISIBLE);
                            checkApplicant2status = true;
                            checkApplicantStatus.onStatusChangeApplicant2(true);
                            if (edt_applicant_two_name != null) {
                                edt_applicant_two_name.setText(accountUpdationBean.getClientMasterMFD().getCLIENTAPPNAME2());
                            }

                            // The tag is non-null only for the duration of this setText call, so
                            // any listener fired by the programmatic change can tell it apart from
                            // typing. Keep the set, setText and clear together and in this order.
                            edt_aaplicant_two_pan_number.setTag("arbitrary value");
                            edt_aaplicant_two_pan_number.setText(accountUpdationBean.getClientMasterMFD().getCLIENTPAN2());
                            edt_aaplicant_two_pan_number.setTag(null);
                            edt_aaplicant_two_pekrn_number.setTag("arbitrary value");
                            edt_aaplicant_two_pekrn_number.setText(accountUpdationBean.getClientMasterMFD().getClientPekrn2());
                            edt_aaplicant_two_pekrn_number.setTag(null);

                            edt_dob_applicant2.setText(accountUpdationBean.getClientFatcaReportUpload().get(i).getDOB());

                            if (addressTypeList2 != null && spinner_add_type_applicant2 != null) {
                                for (int j = 0; j < addressTypeList2.size(); j++) {
                                    if (addressTypeList2.get(0).getAddress().equalsIgnoreCase(accountUpdationBean.getClientFatcaReportUpload().get(0).getADDRTYPE())) {
                                        spinner_add_type_applicant2.setSelection(0);
                                        spinner_add_type_applicant2.setSelected(true);
                                    }
                                }
                            } else {
                                layout_applicant_2.setVisibility(View.GONE);
                                ll_i_am_appllicant2.setVisibility(View.GONE);
                            }
                        }
                    } else if (i == 2) {
                        if(edt_city_of_birth_applicant3!=null) {
                            if(accountUpdationBean.getClientFatcaReportUpload().get(i).getPOBIRINC() != null && !TextUtils.isEmpty(accountUpdationBean.getClientFatcaReportUpload().get(i).getPOBIRINC()))
                            edt_city_of_birth_applicant3.setText(accountUpdationBean.getClientFatcaReportUpload().get(i).getPOBIRINC());
                        }
                        // Applicant 3 follows the same rule: both the third name and the third PAN
                        // must be non-empty.
                        if (!TextUtils.isEmpty(accountUpdationBean.getClientMasterMFD().getCLIENTAPPNAME3()) && !TextUtils.isEmpty(accountUpdationBean.getClientMasterMFD().getCLIENTPAN3())) {
                            if (spinner_i_am_applicant3 != null) {
                                this.spinner_i_am_applicant3.setSelection(iamPepFlagArrayList.indexOf(iamPepFlag));
                            }
                            checkApplicantStatus.onStatusChangeApplicant3(true);
                            layout_applicant_3.setVisibility(View.VISIBLE);
                            ll_i_am_appllicant3.setVisibility(View.VISIBLE);
                            checkApplicant3status = true;

                            AccountCreationActivity.setTabHighLight(mActivity, tab2Pan, tab2Pekrn, edt_aaplicant_three_pan_number, edt_aaplicant_three_pekrn_number, true);
                            edt_dob_applicant3.setText(accountUpdationBean.getClientFatcaReportUpload().get(i).getDOB());
                            if (edt_applicant_three_name != null) {
                                edt_applicant_three_name.setText(accountUpdationBean.getClientMasterMFD().getCLIENTAPPNAME3());
                            }

                            edt_aaplicant_three_pan_number.setTag("arbitrary value");
                            edt_aaplicant_three_pan_number.setText(accountUpdationBean.getClientMasterMFD().getCLIENTPAN3());
                            edt_aaplicant_three_pan_number.setTag(null);
                            edt_aaplicant_three_pekrn_number.setTag("arbitrary value");
                            edt_aaplicant_three_pekrn_number.setText(accountUpdationBean.getClientMasterMFD().getClientPekrn3());
                            edt_aaplicant_three_pekrn_number.setTag(null);

                            if (addressTypeList3 != null && spinner_add_type_applicant3 != null) {
                                for (int j = 0; j < addressTypeList3.size(); j++) {
                                    if (addressTypeList3.get(0).getAddress().equalsIgnoreCase(accountUpdationBean.getClientFatcaReportUpload().get(0).getADDRTYPE())) {
                                        spinner_add_type_applicant3.setSelection(0);
                                        spinner_add_type_applicant3.setSelected(true);
                                    }
                                }
                            }

                        }
                    }
                }
            }

            // The trimmed PAN2 picks the tab. If it is non-empty, the PAN tab is highlighted;
            // otherwise the PEKRN tab is. The first two view arguments swap between the two calls.
            // This runs after the fields are filled, so it reflects the stored PAN.
            if (accountUpdationBean.getClientMasterMFD() != null && accountUpdationBean.getClientMasterMFD().getCLIENTPAN2().trim().length() > 0) {
                AccountCreationActivity.setTabHighLight(mActivity, tab1Pan, tab1Pekrn, edt_aaplicant_two_pan_number, edt_aaplicant_two_pekrn_number, true);
            } else {
                AccountCreationActivity.setTabHighLight(mActivity, tab1Pekrn, tab1Pan, edt_aaplicant_two_pan_number, edt_aaplicant_two_pekrn_number, false);
            }

            // Same tab choice for applicant 3, driven by PAN3. It overrides the highlight set
            // inside the FATCA loop.
            if (accountUpdationBean.getClientMasterMFD() != null && accountUpdationBean.getClientMasterMFD().getCLIENTPAN3().trim().length() > 0) {
                AccountCreationActivity.setTabHighLight(mActivity, tab2Pan, tab2Pekrn, edt_aaplicant_three_pan_number, edt_aaplicant_three_pekrn_number, true);
            } else {
                AccountCreationActivity.setTabHighLight(mActivity, tab2Pekrn, tab2Pan, edt_aaplicant_three_pan_number, edt_aaplicant_three_pekrn_number, false);
            }


            // A status of 0 shows the incorrect icon, and any other value shows the correct one.
            // In setCompoundDrawablesWithIntrinsicBounds the four ints are left, top, right and
            // bottom, and 0 means no drawable, so the icon sits at the right end.
            if (accountUpdationBean.getTwo_pan_status() == 0){
                edt_aaplicant_two_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
            }
            else {
                edt_aaplicant_two_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_correct, 0);
            }

            // Same icon rule for applicant 3's PAN status.
            if (accountUpdationBean.getThree_pan_status() == 0){
                edt_aaplicant_three_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
            }
            else {
                edt_aaplicant_three_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_correct, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
