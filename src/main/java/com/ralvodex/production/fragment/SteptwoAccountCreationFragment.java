package com.ralvodex.production.fragment;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.adapter.AccountHoldingTypeAdapter;
import com.ralvodex.production.adapter.AddressTypeAdapter;
import com.ralvodex.production.adapter.CityAddressListAdapter;
import com.ralvodex.production.adapter.CityListAdapter;
import com.ralvodex.production.adapter.PepFlagAdapter;
import com.ralvodex.production.adapter.StateListAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.customview.CustomRobotoThinTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.AgeListener;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.CheckApplicantStatus;
import com.ralvodex.production.model.AddressTypeModel;
import com.ralvodex.production.model.City;
import com.ralvodex.production.model.ClientHoldingType;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.model.DeclarationFlag;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.IamPepFlag;
import com.ralvodex.production.model.Nominee;
import com.ralvodex.production.model.PanCheck;
import com.ralvodex.production.model.State;
import com.ralvodex.production.util.Utility;
import com.rey.material.widget.Spinner;
import g8.f_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Second step of account creation. It implements ApiCallback, so the PanCheck result comes back
 * through the callback under the "PanCheck" tag given in callPanCardApi.
 */
public class SteptwoAccountCreationFragment extends ValidationBaseFragment implements ApiCallback {

    /**
     * Tells which extra applicant a PAN check belongs to. It starts as APP_TWO.
     */
    public enum PanStatus {
        APP_TWO,
        APP_THREE
    }

    public static final String DATEPICKER_TAG = "datepicker";
    int isView = 0;
    String tax_status = "";

    @BindView(R.id.scroll_view)
    public ScrollView scroll_view;

    @BindView(R.id.spinner_account_holding_type)
    public Spinner spinner_account_holding_type;

    @BindView(R.id.spinner_add_type_applicant2)
    Spinner spinner_add_type_applicant2;

    @BindView(R.id.spinner_add_type_applicant3)
    Spinner spinner_add_type_applicant3;

    @BindView(R.id.spinner_i_am)
    public Spinner spinner_i_am;

    @BindView(R.id.spinner_i_am_applicant2)
    public Spinner spinner_i_am_applicant2;

    @BindView(R.id.spinner_i_am_applicant3)
    public Spinner spinner_i_am_applicant3;

    @BindView(R.id.btn_back_fragment)
    public CardView btn_back_fragment;

    @BindView(R.id.txt_add_Account)
    public CustomRobotoThinTextView txt_add_Account;

    @BindView(R.id.btn_back)
    public CustomRobotoLightTextView btn_back;

    @BindView(R.id.btn_next)
    public CustomRobotoLightTextView btn_next;

    @BindView(R.id.edt_city)
    public CustomRobotoRegularAutoCompleteTextview edt_city;

    @BindView(R.id.edt_state)
    public CustomRobotoRegularAutoCompleteTextview edt_state;

    private TextView tvBtnDraft;

    @BindView(R.id.edt_city_of_birth)
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth;

    @BindView(R.id.edt_city_of_birth_applicant2)
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth_applicant2;

    @BindView(R.id.edt_city_of_birth_applicant3)
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth_applicant3;

    @BindView(R.id.edt_place_country_birth)
    public CustomRobotoRegularAutoCompleteTextview edt_place_country_birth;

    @BindView(R.id.edt_country)
    public CustomRobotoRegularAutoCompleteTextview edt_country;

    @BindView(R.id.edt_place_residential_country)
    public CustomRobotoRegularAutoCompleteTextview edt_place_residential_country;

    @BindView(R.id.checkbox_minor)
    CheckBox checkbox_minor;

    @BindView(R.id.checkbox_male)
    public CheckBox checkbox_male;

    @BindView(R.id.checkbox_female)
    public CheckBox checkbox_female;

    @BindView(R.id.edt_nominee_name)
    public CustomRobotoRegularEdittextLength edt_nominee_name;

    @BindView(R.id.edt_nominee_pan)
    EditText edt_nominee_pan;

    @BindView(R.id.edt_nominee_relationship)
    public CustomRobotoRegularEdittextLength edt_nominee_relationship;

    @BindView(R.id.edt_pin_code)
    public CustomRobotoRegularEdittextLength edt_pincode;

    @BindView(R.id.edt_nominee_percentage)
    EditText edt_nominee_percentage;

    @BindView(R.id.edt_addres_1)
    public CustomRobotoRegularEdittextLength edt_addres_1;

    @BindView(R.id.edt_addres_2)
    public CustomRobotoRegularEdittextLength edt_addres_2;

    @BindView(R.id.edt_addres_3)
    public CustomRobotoRegularEdittextLength edt_addres_3;

    @BindView(R.id.layout_minor_info)
    LinearLayout layout_minor_info;

    @BindView(R.id.layout_applicant_2)
    public LinearLayout layout_applicant_2;

    @BindView(R.id.layout_applicant_3)
    public LinearLayout layout_applicant_3;

    @BindView(R.id.ll_i_am_appllicant2)
    LinearLayout ll_i_am_appllicant2;

    @BindView(R.id.ll_i_am_appllicant3)
    LinearLayout ll_i_am_appllicant3;

    @BindView(R.id.ll_nominee)
    LinearLayout ll_nominee;

    @BindView(R.id.edt_minor_dob)
    CustomRobotoRegularTextView edt_minor_dob;

    @BindView(R.id.edt_guardian_name)
    CustomRobotoRegularEdittextLength edt_guardian_name;

    @BindView(R.id.edt_applicant_two_name)
    public CustomRobotoRegularEdittextLength edt_applicant_two_name;

    @BindView(R.id.edt_applicant_three_name)
    public CustomRobotoRegularEdittextLength edt_applicant_three_name;

    @BindView(R.id.edt_aaplicant_two_pan_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pan_number;

    @BindView(R.id.edt_aaplicant_two_pekrn_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pekrn_number;

    @BindView(R.id.edt_aaplicant_three_pan_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_three_pan_number;

    @BindView(R.id.edt_aaplicant_three_pekrn_number)
    CustomRobotoRegularEdittextLength edt_aaplicant_three_pekrn_number;

    @BindView(R.id.edt_dob_applicant2)
    CustomRobotoRegularTextView edt_dob_applicant2;

    @BindView(R.id.edt_dob_applicant3)
    CustomRobotoRegularTextView edt_dob_applicant3;

    @BindView(R.id.edt_mobile)
    CustomRobotoRegularEdittextLength edt_mobile;

    @BindView(R.id.edt_email)
    CustomRobotoRegularEdittextLength edt_email;

    @BindView(R.id.edt_mobile_1)
    CustomRobotoRegularEdittextLength edt_mobile_1;

    @BindView(R.id.edt_email_1)
    CustomRobotoRegularEdittextLength edt_email_1;

    @BindView(R.id.edt_pan_number)
    CustomRobotoRegularEdittextLength edt_pan_number;

    @BindView(R.id.edt_mothers_name_applicant2)
    CustomRobotoRegularEdittextLength edt_mothers_name_applicant2;

    @BindView(R.id.edt_mothers_name_applicant3)
    CustomRobotoRegularEdittextLength edt_mothers_name_applicant3;

    @BindView(R.id.spinner_add_type)
    Spinner spinner_add_type;

    @BindView(R.id.spinner_email_declaration)
    Spinner spinner_email_declaration;

    @BindView(R.id.spinner_mobile_declaration)
    Spinner spinner_mobile_declaration;

    @BindView(R.id.spinner_email_declaration_1)
    Spinner spinner_email_declaration_1;

    @BindView(R.id.spinner_mobile_declaration_1)
    Spinner spinner_mobile_declaration_1;

    @BindView(R.id.llAddType)
    LinearLayout llAddType;

    @BindView(R.id.llAddType_applicant2)
    LinearLayout llAddType_applicant2;

    @BindView(R.id.llAddType_applicant3)
    LinearLayout llAddType_applicant3;

    @BindView(R.id.llGender)
    LinearLayout llGender;

    @BindView(R.id.tv_nominee_title)
    CustomRobotoThinTextView tv_nominee_title;

    @BindView(R.id.tlNomineeName)
    TextInputLayout tlNomineeName;

    @BindView(R.id.tlNomineeRelationship)
    TextInputLayout tlNomineeRelationship;

    @BindView(R.id.tlPinCode)
    TextInputLayout tlPinCode;

    @BindView(R.id.tlAddress1)
    TextInputLayout tlAddress1;

    @BindView(R.id.tvCOBError)
    CustomRobotoRegularTextView tvCOBError;

    @BindView(R.id.tvCityOBError)
    CustomRobotoRegularTextView tvCityOBError;

    @BindView(R.id.tvCountryError)
    CustomRobotoRegularTextView tvCountryError;

    @BindView(R.id.tvStateError)
    CustomRobotoRegularTextView tvStateError;

    @BindView(R.id.tvCityError)
    CustomRobotoRegularTextView tvCityError;

    @BindView(R.id.tvDOBError2)
    CustomRobotoRegularTextView tvDOBError2;

    @BindView(R.id.tvDOBError3)
    CustomRobotoRegularTextView tvDOBError3;

    @BindView(R.id.rlResidential_country)
    RelativeLayout rlResidential_country;

    @BindView(R.id.tab1Pan)
    CustomRobotoRegularTextView tab1Pan;

    @BindView(R.id.tab1Pekrn)
    CustomRobotoRegularTextView tab1Pekrn;

    @BindView(R.id.tab2Pan)
    CustomRobotoRegularTextView tab2Pan;

    @BindView(R.id.tab2Pekrn)
    CustomRobotoRegularTextView tab2Pekrn;


    private boolean isAddAccount = true;

    private CityListAdapter cityListAdapter;
    private CityListAdapter cityListAdapter2;
    private CityListAdapter cityListAdapter3;
    private StateListAdapter stateListAdapter;
    private AccountHoldingTypeAdapter accountHoldingTypeAdapter;
    private PepFlagAdapter pepFlagAdapter;
    private AddressTypeAdapter addressTypeAdapter;
    private CheckApplicantStatus checkApplicantStatus;
    private CityAddressListAdapter cityAddressListAdapter;
    private AgeListener ageListener;

    private ArrayList<State> stateArrayList;
    private ArrayList<City> cityArrayList;
    private ArrayList<Country> countryArrayList;
    private ArrayList<IamPepFlag> iamPepFlagArrayList;
    private ArrayList<AddressTypeModel> addressTypeList;
    private ArrayList<AddressTypeModel> addressTypeList2;
    private ArrayList<AddressTypeModel> addressTypeList3;

    private City cityBean;
    private State stateBean;
    private Country countryBean;
    private Country countryBirthBean;
    private IamPepFlag iamPepFlag;
    private IamPepFlag iamPepFlag_applicant2;
    private IamPepFlag iamPepFlag_applicant3;

    private ClientHoldingType clientHoldingType;
    private boolean checkApplicant2status = false, checkApplicant3status = false;
    private String tax_res1 = "";
    private String add_type = "";
    private String add_type_app2 = "";
    private String add_type_app3 = "";


    private boolean isKycVerified_applicant2 = false;
    private boolean isKycVerified_applicant3 = false;
    private boolean isDateSelected = false;
    private boolean isDateSelected_applicant2 = false;
    private boolean isDateSelected_applicant3 = false;
    private Calendar calendar;
    private boolean isMinorCheck = true;
    private boolean isMinorCheck_applicant3 = true;
    private int setYear = 0;
    private int setMonth = 0;
    private int setDay = 0;
    private int setYear_applicant3 = 0;
    private int setMonth_applicant3 = 0;
    private int setDay_applicant3 = 0;

    private ArrayList<ClientHoldingType> clientHoldingTypeArrayList;
    private ArrayList<String> gender;

    private Unbinder unbinder;

    private String TAG = this.getClass().getName();
    public PanStatus panStatus = PanStatus.APP_TWO;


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

    @BindView(R.id.tvErrorMessage)
    CustomRobotoRegularTextView tvErrorMessage;

    @BindView(R.id.tvResidentialCountryError)
    CustomRobotoRegularTextView tvResidentialCountryError;

    private String email_declaration_status = "", mobile_declaration_status = "", email_declaration_status1 = "", mobile_declaration_status1 = "";
    List<DeclarationFlag> declarationFlagsList1 = null;
    List<DeclarationFlag> declarationFlagsList2 = null;
    DatabaseManager databaseManager;

    /*
     * call api for pan check
     */
    private void callPanCardApi(String panNumber) {
        PanCheck panCheck = new PanCheck();
        panCheck.setClientCode("0");
        // The cast assumes the host is AccountCreationActivity. If it is not, a ClassCastException
        // is thrown. The client bean must be set before this call, or requireNonNull throws a
        // NullPointerException before any request is built.
        ClientCreationBean clientCreationServiceClientCreationBean = ((AccountCreationActivity) mActivity).clientCreationBean;
        Objects.requireNonNull(clientCreationServiceClientCreationBean);
        panCheck.setMobileNumber(clientCreationServiceClientCreationBean.getMobile());
        // Trimmed so stray spaces around the typed PAN never reach the request.
        panCheck.setPanNumber(panNumber.trim());
        panCheck.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        String jsonString = new f_2().d().b().r(panCheck);
        Utility.logError("JSON", jsonString);
        // The class name and the "PanCheck" tag identify this request when its response reaches
        // the ApiCallback.
        executeJsonObjectRequest_Encrypt(false, 1, "https://api.example/api/PanCheck_S", jsonString, SteptwoAccountCreationFragment.class.getSimpleName(), "PanCheck");
    }

    /*
     * Method to check address country is avaialable and setting data (country id, country_code, country_name)
     */
    private boolean checkAddressCountry(String country_name) {
        // Finds the first country whose name matches, ignoring case. Its code, id and name are
        // copied into the existing countryBean, so countryBean must be non-null. With no match or
        // an empty list, it returns false and leaves countryBean and stateArrayList as they were.
        boolean isCountry = false;
        for (int i = 0; i < countryArrayList.size(); i++) {
            if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(country_name)) {
                countryBean.setCountryCode(countryArrayList.get(i).getCountryCode());
                countryBean.setCountryId(countryArrayList.get(i).getCountryId());
                countryBean.setCountryName(countryArrayList.get(i).getCountryName());
                // The state list is swapped for the matched country's states before the reset runs
                // with that country's id. A later checkAddressState then searches only this
                // country's states.
                stateArrayList = databaseManager.getStateList(countryArrayList.get(i).getCountryId());
                resetValueAddressState(countryBean.getCountryId());
                isCountry = true;
                break;
            }

        }
        return isCountry;
    }

    /*
     * Method to check state is avaialable and setting data (state id, state_code, state_name)
     */
    private boolean checkAddressState(String state_name) {
        // Searches stateArrayList, so checkAddressCountry must already have matched the country.
        // The city reset also takes its country id from countryBean. The first case-insensitive
        // match wins. With no match, it returns false and stateBean keeps its old values.
        boolean isState = false;
        for (int i = 0; i < stateArrayList.size(); i++) {
            if (stateArrayList.get(i).getStateName().equalsIgnoreCase(state_name)) {
                stateBean.setStateName(stateArrayList.get(i).getStateName());
                stateBean.setStateId(stateArrayList.get(i).getStateId());
                stateBean.setStateCode(stateArrayList.get(i).getStateCode());
                resetValueAddressCity(countryBean.getCountryId(), stateBean.getStateId());
                isState = true;
                break;
            }

        }
        return isState;
    }

    /*
     * Method to check birth country is avaialable and setting data (country id, country_code, country_name)
     */
    private boolean checkBirthCountry(String country_name) {
        // Same lookup as checkAddressCountry. It writes only countryBirthBean and loads no
        // dependent list, so the address country, states and cities are left alone.
        boolean isCountry = false;
        for (int i = 0; i < countryArrayList.size(); i++) {
            if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(country_name)) {
                countryBirthBean.setCountryCode(countryArrayList.get(i).getCountryCode());
                countryBirthBean.setCountryId(countryArrayList.get(i).getCountryId());
                countryBirthBean.setCountryName(countryArrayList.get(i).getCountryName());
                isCountry = true;
                break;
            }

        }
        return isCountry;
    }

    /*
     * Method to check Minor account
     */
    private void checkMinorAccount(boolean isMinor) {
        // Rebuilds the holding-type choices on every call. A minor gets only a hand-built
        // Single/SI entry. Tax status "03" gets only the SI entries from the database. Every other
        // case gets the full database list.
        clientHoldingTypeArrayList.clear();
        if (isMinor) {
            ClientHoldingType clientHoldingTypeBean = new ClientHoldingType();
            clientHoldingTypeBean.setDetails("Single");
            clientHoldingTypeBean.setCode("SI");
            clientHoldingTypeArrayList.add(clientHoldingTypeBean);
        } else if (tax_status != null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
            // Each matching entry is copied into a new bean. Only its code and details are carried
            // over.
            for (int i = 0; i < databaseManager.getClientHoldingTypeList().size(); i++) {
                if (databaseManager.getClientHoldingTypeList().get(i).getCode().equalsIgnoreCase("SI")) {
                    ClientHoldingType dataBean = new ClientHoldingType();
                    dataBean.setCode(databaseManager.getClientHoldingTypeList().get(i).getCode());
                    dataBean.setDetails(databaseManager.getClientHoldingTypeList().get(i).getDetails());
                    clientHoldingTypeArrayList.add(dataBean);
                }
            }
        } else {
            clientHoldingTypeArrayList = databaseManager.getClientHoldingTypeList();
        }
        accountHoldingTypeAdapter.refresh(clientHoldingTypeArrayList);
        // The selection goes back to 0 because the list may have shrunk. For example, a choice at
        // index 2 from a three-item list would point past the end of a one-item SI list. The null
        // check covers calls made while the views are not bound.
        if (spinner_account_holding_type != null) {
            spinner_account_holding_type.setSelection(0);
        }
    }

    /**
     * Builds exactly one nominee from the form and stores it on clientMasterMFD. clientMasterMFD
     * must be non-null. The flag step below is skipped when it is null, but the final setNominee
     * call throws in that case. Each view is null-checked because this can run while views are
     * unbound.
     */
    private void commonCodeForNominee() {
        if (null != ((AccountCreationActivity) mActivity).clientMasterMFD) {
            Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD).setNominationOptFlag("Y");
            Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD).setNominationAuthMode("O");
        }

        Nominee nominee = new Nominee();
        nominee.setNomineeMinorFlag("N");
        if (checkbox_minor != null) {
            // The minor flag follows the checkbox's selected state. It stays "N" when the checkbox
            // view is absent.
            nominee.setNomineeMinorFlag(checkbox_minor.isSelected() ? "Y" : "N");
        }
        // Percentage and name are left unset when their views are absent. Relationship and PAN
        // fall back to "" instead.
        if (edt_nominee_percentage != null) {
            nominee.setNomineeApplicablePercent(edt_nominee_percentage.getText().toString());
        }
        if (edt_nominee_name != null) {
            Objects.requireNonNull(edt_nominee_name.getText());
            nominee.setNomineeName(edt_nominee_name.getText().toString());
        }
        if (edt_nominee_relationship != null) {
            Objects.requireNonNull(edt_nominee_relationship.getText());
            nominee.setNomineeRelationship(edt_nominee_relationship.getText().toString());
        } else
            nominee.setNomineeRelationship("");
        // A DOB is sent only for a minor nominee. Otherwise it is "", so a date typed earlier is
        // dropped once the minor box is cleared.
        if (edt_minor_dob != null && checkbox_minor != null && checkbox_minor.isSelected()) {
            Objects.requireNonNull(edt_minor_dob.getText());
            nominee.setNomineeDOB(edt_minor_dob.getText().toString());
        } else {
            nominee.setNomineeDOB("");
        }
        if (edt_nominee_pan != null) {
            Objects.requireNonNull(edt_nominee_pan.getText());
            nominee.setNomineePAN(edt_nominee_pan.getText().toString());
        } else nominee.setNomineePAN("");
        // The guardian PAN is taken from edt_pan_number, and only while the minor checkbox is
        // checked. Otherwise it is "".
        if (edt_pan_number != null && checkbox_minor != null && checkbox_minor.isChecked()) {
            Objects.requireNonNull(edt_pan_number.getText());
            nominee.setNomineeGaurdianPAN(edt_pan_number.getText().toString());
        } else nominee.setNomineeGaurdianPAN("");
        // When the guardian-name view is absent, the guardian is left unset rather than set to "".
        if (edt_guardian_name != null) {
            if (checkbox_minor != null && checkbox_minor.isSelected()) {
                Objects.requireNonNull(edt_guardian_name.getText());
                nominee.setNomineeGuardian(edt_guardian_name.getText().toString());
            } else nominee.setNomineeGuardian("");
        }
        // A fresh one-element list is passed on each call, so repeated calls never build up more
        // than one nominee.
        List<Nominee> nomineeArrayList = new ArrayList<>();
        nomineeArrayList.add(nominee);
        Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD).setNominee(nomineeArrayList);

    }

}
