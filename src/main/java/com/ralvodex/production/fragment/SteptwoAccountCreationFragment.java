/*
 * Runs the second page of an account-creation form: birth and residential country, postal address,
 * gender, nominee and minor details, holding type and up to two more applicants, with choices
 * loaded through DatabaseManager. onActivityCreated binds the views, requests the declaration
 * flags, then runs init, setUpAutoCompleteTextView and setAddressType before it either prefills a
 * stored client or sets defaults. tax_status, set through setHufTaxStatusData, decides which
 * sections show, what validationCheck demands and what getValueFromValidation writes. On Next,
 * validationCheck fills the lookup beans that getValueFromValidation then copies into the parent
 * activity's client objects.
 */
package com.ralvodex.production.fragment;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.adapter.AccountCreationAdapter;
import com.ralvodex.production.adapter.AccountHoldingTypeAdapter;
import com.ralvodex.production.adapter.AddressTypeAdapter;
import com.ralvodex.production.adapter.CityAddressListAdapter;
import com.ralvodex.production.adapter.CityListAdapter;
import com.ralvodex.production.adapter.CountryListAdapter;
import com.ralvodex.production.adapter.Filler1Adapter;
import com.ralvodex.production.adapter.Filler2Adapter;
import com.ralvodex.production.adapter.PepFlagAdapter;
import com.ralvodex.production.adapter.StateListAdapter;
import com.ralvodex.production.codeTrooper.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.ralvodex.production.codeTrooper.betterpickers.calendardatepicker.MonthAdapter;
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
import com.ralvodex.production.model.CountryBean;
import com.ralvodex.production.model.DeclarationFlag;
import com.ralvodex.production.model.DeclarationResponse;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.IamPepFlag;
import com.ralvodex.production.model.Nominee;
import com.ralvodex.production.model.PanCheck;
import com.ralvodex.production.model.PanCompleteResponse;
import com.ralvodex.production.model.State;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.InputFilterMinMax;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;
import com.ralvodex.production.viewpager.CustomViewPager;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;
import org.json.JSONObject;
import retrofit2.Response;

/**
 * Every use of mActivity casts it to AccountCreationActivity, so the fragment works only inside
 * that activity; anywhere else the cast throws ClassCastException. As ApiCallback it gets the
 * declaration-list reply in onResponse, onError and onFailure. The PAN check goes through the base
 * class's encrypted request, and onSuccessResponse reads its reply as a PanCompleteResponse.
 */
public class SteptwoAccountCreationFragment extends ValidationBaseFragment implements ApiCallback {

    /**
     * Names the applicant whose PAN field started the latest lookup. onSuccessResponse reads
     * panStatus to choose which field's icon and which saved status to update. There is one shared
     * field, so a reply is always applied to whichever applicant started a lookup last.
     */
    public enum PanStatus {
        APP_TWO,
        APP_THREE
    }

    /**
     * Tag under which all three date-picker dialogs are shown in the activity's fragment manager.
     */
    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * setHufTaxStatusData sets this to 1 when it runs before the fragment has a view. init then
     * calls setHufTaxStatusData again with the saved tax_status, so the visibility and list
     * changes made there reach the bound views.
     */
    int isView = 0;
    /**
     * Stays empty until setHufTaxStatusData stores a non-null value, and is compared with "02",
     * "03" and "04" across the class. Many checks call equalsIgnoreCase on it without a null test.
     * That works because the field starts as "" and setHufTaxStatusData ignores a null argument.
     */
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

    /**
     * init finds this with findViewById instead of through ButterKnife. onActivityCreated shows it
     * only in the update flow, and only when the stored client code is "0".
     */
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

    /**
     * Birth-city adapters for applicants one, two and three. resetValuesBirthCity rebuilds all
     * three together from one cursor, so every applicant's birth-city suggestions follow the first
     * applicant's birth country.
     */
    private CityListAdapter cityListAdapter;
    private CityListAdapter cityListAdapter2;
    private CityListAdapter cityListAdapter3;
    private StateListAdapter stateListAdapter;
    private AccountHoldingTypeAdapter accountHoldingTypeAdapter;
    private PepFlagAdapter pepFlagAdapter;
    private AddressTypeAdapter addressTypeAdapter;
    private CheckApplicantStatus checkApplicantStatus;
    /**
     * Address-city suggestions, filtered by the address country and state ids. Each
     * resetValueAddressCity call replaces this adapter with a new one.
     */
    private CityAddressListAdapter cityAddressListAdapter;
    private AgeListener ageListener;

    /**
     * States of the current address country. checkAddressCountry and the update prefill load it,
     * and checkAddressState and setStateName search it. It must already hold the right country's
     * states before either of those two runs.
     */
    private ArrayList<State> stateArrayList;
    private ArrayList<City> cityArrayList;
    /**
     * Full country list from the database. The check methods search it by name, and the update
     * prefill searches it by country code for the residential country.
     */
    private ArrayList<Country> countryArrayList;
    private ArrayList<IamPepFlag> iamPepFlagArrayList;
    /**
     * One list per applicant. setAddressType puts the same five AddressTypeModel objects into
     * each, and all three stay null until that method has run.
     */
    private ArrayList<AddressTypeModel> addressTypeList;
    private ArrayList<AddressTypeModel> addressTypeList2;
    private ArrayList<AddressTypeModel> addressTypeList3;

    /**
     * checkAddressCountry, checkAddressState and checkBirthCountry fill these beans in place
     * during validationCheck. A name or code that is still null means no match has been recorded,
     * and getValueFromValidation then uses the typed text instead.
     */
    private City cityBean;
    private State stateBean;
    private Country countryBean;
    private Country countryBirthBean;
    /**
     * The chosen PEP flag of each applicant. init sets all three to the third entry of the flag
     * list when that list has more than two entries, and the spinner handlers replace them on each
     * selection.
     */
    private IamPepFlag iamPepFlag;
    private IamPepFlag iamPepFlag_applicant2;
    private IamPepFlag iamPepFlag_applicant3;

    /**
     * The holding type now chosen. validationCheck rejects a null code or "-1". The codes "JO" and
     * "AS" switch on the extra-applicant sections, their checks and the second and third FATCA
     * records.
     */
    private ClientHoldingType clientHoldingType;
    /**
     * Set true when addAccount or the update prefill shows an applicant section. Reset to false
     * when a non-joint holding type hides the sections.
     */
    private boolean checkApplicant2status = false, checkApplicant3status = false;
    /**
     * Trimmed country code of the chosen residential country. For tax status 03,
     * getValueFromValidation writes it as TAXRES1 and COBIRINC and as the country of birth.
     */
    private String tax_res1 = "";
    /**
     * Address-type codes "1" to "5" chosen for each applicant. They reach the FATCA records only
     * for tax status 03 and are written as "" otherwise.
     */
    private String add_type = "";
    private String add_type_app2 = "";
    private String add_type_app3 = "";


    private boolean isKycVerified_applicant2 = false;
    private boolean isKycVerified_applicant3 = false;
    /**
     * While false, the picker resets its preselection to 25 years before today each time it opens.
     * Once a date is chosen, that date is offered again instead.
     */
    private boolean isDateSelected = false;
    private boolean isDateSelected_applicant2 = false;
    private boolean isDateSelected_applicant3 = false;
    /**
     * Each picker replaces this with Calendar.getInstance when it opens, so the allowed range and
     * the default date follow the date on which the dialog opens.
     */
    private Calendar calendar;
    /**
     * Result of Utils.onDateSetCheck for the last date chosen in the minor date-of-birth picker.
     */
    private boolean isMinorCheck = true;
    private boolean isMinorCheck_applicant3 = true;
    /**
     * Preselected date of the pickers. The month is 0-based, as the picker reports it, while the
     * text written to the fields uses 1-based months.
     */
    private int selectedYear = 0;
    private int selectedMonth = 0;
    private int selectedDay = 0;
    private int selectedYear_applicant3 = 0;
    private int selectedMonth_applicant3 = 0;
    private int selectedDay_applicant3 = 0;

    private ArrayList<ClientHoldingType> clientHoldingTypeArrayList;
    private ArrayList<String> gender;

    private Unbinder unbinder;

    private String TAG = this.getClass().getName();
    /**
     * Starts at the second applicant. Each PAN watcher overwrites it just before it calls
     * callPanCardApi.
     */
    public PanStatus panStatus = PanStatus.APP_TWO;


    /**
     * Header-error flags, one per checked field. All start true. Only validationForEdit, the
     * item-click handlers, the text watchers and the date pickers set them to false, and
     * handleHeaderError hides the header only once every flag that tax_status makes relevant is
     * false.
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
     * Summary header for the form's errors. validationForEdit shows it when it counts any error,
     * and handleHeaderError only ever hides it.
     */
    @BindView(R.id.tvErrorMessage)
    CustomRobotoRegularTextView tvErrorMessage;

    @BindView(R.id.tvResidentialCountryError)
    CustomRobotoRegularTextView tvResidentialCountryError;

    /**
     * Flag ids chosen in the four declaration spinners. onResponse presets all four to the id "SE"
     * when the reply contains it. They stay "" when the list never arrives.
     */
    private String email_declaration_status = "", mobile_declaration_status = "", email_declaration_status1 = "", mobile_declaration_status1 = "";
    /**
     * Two lists holding the same flags: the first backs both email spinners, the second both
     * mobile spinners. Both stay null until onResponse fills them, and the selection handlers
     * check for that.
     */
    List<DeclarationFlag> declarationFlagsList1 = null;
    List<DeclarationFlag> declarationFlagsList2 = null;
    /**
     * onActivityCreated assigns this after the declaration request is sent and before init.
     * setHufTaxStatusData tests it for null because it can be called before then.
     */
    DatabaseManager databaseManager;

    /*
     * call api for pan check
     */
    private void callPanCardApi(String panNumber) {
        // Builds a PanCheck from client code "0", the parent bean's mobile number, the trimmed PAN
        // and the stored sub-broker id. It serializes the object and sends it through the base
        // class's encrypted JSON request, with request type 1 and the label "PanCheck".
        // onSuccessResponse handles the reply using panStatus, so the caller must set panStatus
        // before calling this.
        PanCheck panCheck = new PanCheck();
        panCheck.setClientCode("0");
        ClientCreationBean clientCreationBean = ((AccountCreationActivity) mActivity).clientCreationBean;
        // Throws NullPointerException when the parent activity holds no ClientCreationBean, before
        // any request is built.
        Objects.requireNonNull(clientCreationBean);
        panCheck.setMobileNumber(clientCreationBean.getMobile());
        panCheck.setPanNumber(panNumber.trim());
        panCheck.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        // serializeNulls writes fields that were never set as explicit JSON nulls instead of
        // leaving them out.
        String jsonString = new GsonBuilder().serializeNulls().create().toJson(panCheck);
        Utility.logError("JSON", jsonString);
        executeJsonObjectRequest_Encrypt(false, 1, "https://api.example/api/PanCheck_S", jsonString, SteptwoAccountCreationFragment.class.getSimpleName(), "PanCheck");
    }

    /*
     * Method to check address country is avaialable and setting data (country id, country_code, country_name)
     */
    private boolean checkAddressCountry(String country_name) {
        // Searches by name, ignoring case, and stops at the first match. A match copies code, id
        // and name into countryBean, reloads stateArrayList for that country and gives the state
        // field a new adapter. With no match it returns false and leaves countryBean as it was.
        // validationCheck calls this, so a typed "france" that matches an entry "France" stores
        // the list's spelling and id and also replaces the state suggestions.
        boolean isCountry = false;
        for (int i = 0; i < countryArrayList.size(); i++) {
            if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(country_name)) {
                countryBean.setCountryCode(countryArrayList.get(i).getCountryCode());
                countryBean.setCountryId(countryArrayList.get(i).getCountryId());
                countryBean.setCountryName(countryArrayList.get(i).getCountryName());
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
        // Same search over stateArrayList, which checkAddressCountry must already have loaded for
        // the right country; validationCheck keeps that order by checking the country before the
        // state. A match also rebuilds the city suggestions with countryBean's id, so it relies on
        // countryBean being filled too.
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
        // Works like checkAddressCountry but fills only countryBirthBean and leaves every
        // suggestion list alone. getValueFromValidation prefers this bean's name over the typed
        // birth country.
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
        // Rebuilds the holding-type choices. A minor gets one new "SI"/"Single" entry, tax status
        // 03 gets only the database entries coded "SI", and any other case gets the database list
        // itself. Then the adapter is refreshed and the spinner reset to the first entry. The
        // clear at the start acts on whatever list the field holds, which after the last branch is
        // the list returned by getClientHoldingTypeList.
        clientHoldingTypeArrayList.clear();
        if (isMinor) {
            // This entry is made here rather than read from the database, so its code is "SI" and
            // its text exactly "Single".
            ClientHoldingType clientHoldingTypeBean = new ClientHoldingType();
            clientHoldingTypeBean.setDetails("Single");
            clientHoldingTypeBean.setCode("SI");
            clientHoldingTypeArrayList.add(clientHoldingTypeBean);
        } else if (tax_status != null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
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
        // Passes the adapter the list object the field now holds, which matters when the last
        // branch has swapped in a different list.
        accountHoldingTypeAdapter.refresh(clientHoldingTypeArrayList);
        if (spinner_account_holding_type != null) {
            spinner_account_holding_type.setSelection(0);
        }
    }

    /**
     * Builds one Nominee from the form and makes it the only entry of clientMasterMFD's nominee
     * list, after setting the nomination flags to "Y" and "O". getValueFromValidation sets those
     * flags to "N" and "" just before calling this, so the values written here are the final ones.
     * Date of birth, guardian name and guardian PAN are filled only while the minor box is ticked.
     */
    private void commonCodeForNominee() {
        if (null != ((AccountCreationActivity) mActivity).clientMasterMFD) {
            Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD).setNominationOptFlag("Y");
            Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD).setNominationAuthMode("O");
        }

        Nominee nominee = new Nominee();
        nominee.setNomineeMinorFlag("N");
        if (checkbox_minor != null) {
            // The minor flag follows the checkbox's checked state. It stays "N" when the checkbox
            // view is absent.
            nominee.setNomineeMinorFlag(checkbox_minor.isChecked() ? "Y" : "N");
        }
        // Copied as typed. validationCheck has already required the trimmed text to be exactly
        // three characters long.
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
        if (edt_minor_dob != null && checkbox_minor != null && checkbox_minor.isChecked()) {
            Objects.requireNonNull(edt_minor_dob.getText());
            nominee.setNomineeDOB(edt_minor_dob.getText().toString());
        } else {
            nominee.setNomineeDOB("");
        }
        if (edt_nominee_pan != null) {
            Objects.requireNonNull(edt_nominee_pan.getText());
            nominee.setNomineePAN(edt_nominee_pan.getText().toString());
        } else nominee.setNomineePAN("");
        if (edt_pan_number != null && checkbox_minor != null && checkbox_minor.isChecked()) {
            Objects.requireNonNull(edt_pan_number.getText());
            nominee.setNomineeGaurdianPAN(edt_pan_number.getText().toString());
        } else nominee.setNomineeGaurdianPAN("");
        // When the guardian field is not bound, the guardian is left unset rather than set to "".
        if (edt_guardian_name != null) {
            if (checkbox_minor != null && checkbox_minor.isChecked()) {
                Objects.requireNonNull(edt_guardian_name.getText());
                nominee.setNomineeGuardian(edt_guardian_name.getText().toString());
            } else nominee.setNomineeGuardian("");
        }
        List<Nominee> nomineeArrayList = new ArrayList<>();
        nomineeArrayList.add(nominee);
        // This requireNonNull throws when clientMasterMFD is null, even though the first step of
        // the method checks for null.
        Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD).setNominee(nomineeArrayList);

    }

    /**
     * Factory method. The two callbacks are stored in fields through the private setters; nothing
     * goes into an arguments Bundle.
     */
    public static SteptwoAccountCreationFragment getInstance(AgeListener ageListener, CheckApplicantStatus checkApplicantStatus) {
        SteptwoAccountCreationFragment fragment = new SteptwoAccountCreationFragment();
        fragment.setStatusCheck(checkApplicantStatus);
        fragment.setAgeListener(ageListener);
        return fragment;
    }

    /**
     * Needs the ButterKnife binding and databaseManager, so onActivityCreated calls it after both
     * are ready. It sets input filters and types, creates empty beans, loads the holding, country
     * and PEP lists, and wires every spinner, checkbox and PAN listener. It then finds the draft
     * button and replays a tax status that arrived before the view existed.
     */
    private void init(View view) {
        layout_minor_info.setVisibility(View.GONE);
        checkbox_minor.setSelected(false);
        // AllCaps turns typed letters into capitals and LengthFilter stops input at 10 characters.
        // setFilters replaces any filters the layout gave these fields.
        edt_aaplicant_two_pan_number.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        edt_aaplicant_three_pan_number.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});

        edt_aaplicant_two_pekrn_number.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        edt_aaplicant_three_pekrn_number.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});

        // TYPE_TEXT_FLAG_CAP_WORDS only asks the keyboard to capitalise each word; lower-case text
        // can still be typed or pasted.
        if (edt_nominee_name != null)
            edt_nominee_name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        if (edt_nominee_relationship != null)
            edt_nominee_relationship.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        if (edt_guardian_name != null)
            edt_guardian_name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        if (edt_pan_number != null)
            edt_pan_number.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        if (edt_addres_1 != null)
            edt_addres_1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        if (edt_addres_2 != null)
            edt_addres_2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        if (edt_addres_3 != null)
            edt_addres_3.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        // Empty beans that the check methods and setAccountUpdationData fill in place. A null name
        // in them is later read as "nothing matched yet".
        countryBean = new Country();
        countryBirthBean = new Country();
        stateBean = new State();
        cityBean = new City();

        clientHoldingType = new ClientHoldingType();

        iamPepFlag = new IamPepFlag();
        iamPepFlag_applicant2 = new IamPepFlag();
        iamPepFlag_applicant3 = new IamPepFlag();

        stateArrayList = new ArrayList<>();
        countryArrayList = new ArrayList<>();

        cityArrayList = new ArrayList<>();
        iamPepFlagArrayList = new ArrayList<>();
        clientHoldingTypeArrayList = new ArrayList<>();
        // tax status "03" only allows the single holding type
        if (tax_status != null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
            // Copies only the code and details of the "SI" entries into new beans, so for tax
            // status 03 the spinner offers that single holding type alone.
            for (int i = 0; i < databaseManager.getClientHoldingTypeList().size(); i++) {
                if (databaseManager.getClientHoldingTypeList().get(i).getCode().equalsIgnoreCase("SI")) {
                    ClientHoldingType clientHoldingType = new ClientHoldingType();
                    clientHoldingType.setCode(databaseManager.getClientHoldingTypeList().get(i).getCode());
                    clientHoldingType.setDetails(databaseManager.getClientHoldingTypeList().get(i).getDetails());
                    clientHoldingTypeArrayList.add(clientHoldingType);
                }
            }
        } else {
            // From here the field refers to the list object the database manager returned, not a
            // copy of it.
            clientHoldingTypeArrayList = databaseManager.getClientHoldingTypeList();
        }




        // Replaces the empty list created above with the database's country list, which the name
        // and code lookups search.
        countryArrayList = databaseManager.getCountryList();

        iamPepFlagArrayList = databaseManager.getPEPflagList();

        // The third entry becomes every applicant's default PEP flag. With two or fewer entries,
        // the empty beans created above stay in place until the user picks a flag.
        if (iamPepFlagArrayList != null && iamPepFlagArrayList.size() > 2) {

            iamPepFlag = iamPepFlagArrayList.get(2);
            if (spinner_i_am != null)
                spinner_i_am.setSelection(2);

            iamPepFlag_applicant2 = iamPepFlagArrayList.get(2);
            if (spinner_i_am_applicant2 != null)
                spinner_i_am_applicant2.setSelection(2);

            iamPepFlag_applicant3 = iamPepFlagArrayList.get(2);
            if (spinner_i_am_applicant3 != null)
                spinner_i_am_applicant3.setSelection(2);
        }


        // The adapter is built from the list in the field at this moment. Later code that swaps in
        // another list must call refresh, or spinner positions would point into the old list.
        accountHoldingTypeAdapter = new AccountHoldingTypeAdapter(mActivity, clientHoldingTypeArrayList);
        if (spinner_account_holding_type != null)
            spinner_account_holding_type.setAdapter(accountHoldingTypeAdapter);
        int i;
        // Matches the first entry whose details contain "Single", case-sensitive and as a
        // substring.
        for (i = 0; i < clientHoldingTypeArrayList.size(); i++) {
            if (clientHoldingTypeArrayList.get(i).getDetails().contains("Single")) {
                break;
            }
        }
        if (spinner_account_holding_type != null)
            spinner_account_holding_type.setSelection(i);
        // The entry the spinner shows: the "Single" one, or the last one (where the spinner clamps)
        // when there is none. With no entries the placeholder ClientHoldingType from above is kept.
        if (clientHoldingTypeArrayList.size() > 0)
            clientHoldingType = clientHoldingTypeArrayList.get(Math.min(i, clientHoldingTypeArrayList.size() - 1));

        // All three PEP spinners share one adapter, so a position in any of them is the same index
        // in iamPepFlagArrayList.
        pepFlagAdapter = new PepFlagAdapter(mActivity, iamPepFlagArrayList);

        if (spinner_i_am != null)
            spinner_i_am.setAdapter(pepFlagAdapter);
        if (spinner_i_am_applicant2 != null)
            spinner_i_am_applicant2.setAdapter(pepFlagAdapter);

        if (spinner_i_am_applicant3 != null)
            spinner_i_am_applicant3.setAdapter(pepFlagAdapter);

        // Each handler looks up the given position in the list behind its spinner, so any later
        // change to that list must also refresh the adapter.
        spinner_i_am.setOnItemSelectedListener((spinner, selectedView, position, id) ->
                pepFlagSelected(spinner, selectedView, position, id));

        spinner_i_am_applicant2.setOnItemSelectedListener((spinner, selectedView, position, id) ->
                applicant2PepFlagSelected(spinner, selectedView, position, id));

        spinner_i_am_applicant3.setOnItemSelectedListener((spinner, selectedView, position, id) ->
                applicant3PepFlagSelected(spinner, selectedView, position, id));

        spinner_account_holding_type.setOnItemSelectedListener((spinner, selectedView, position, id) ->
                holdingTypeSelected(spinner, selectedView, position, id));

        // Together with the female box, this works as a two-way choice; the handlers keep the male
        // and female selected states opposite.
        if (checkbox_male != null)
            checkbox_male.setOnCheckedChangeListener((buttonView, isChecked) -> maleCheckedChanged(buttonView, isChecked));

        if (checkbox_female != null)
            checkbox_female.setOnCheckedChangeListener((buttonView, isChecked) -> femaleCheckedChanged(buttonView, isChecked));



        // Watches the second applicant's PAN. On every change, a non-empty value gets the
        // "incorrect" icon and an empty one gets no icon. Any edit therefore replaces an earlier
        // "correct" icon until a new lookup succeeds.
        edt_aaplicant_two_pan_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Editable text = edt_aaplicant_two_pan_number.getText();
                Objects.requireNonNull(text);
                String pan = text.toString();
                if (pan != null && pan.length() <= 10 && pan.length() > 0) {
                    edt_aaplicant_two_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                } else {
                    edt_aaplicant_two_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            // When the text is exactly 10 characters and the device is online, this records
            // APP_TWO and starts a lookup. Typing the tenth character starts one request, and so
            // does retyping a character of a full PAN once it is back at 10. Offline, no lookup
            // runs and the icon stays "incorrect".
            @Override
            public void afterTextChanged(Editable editable) {
                // look up the PAN once all 10 characters are entered
                if (edt_aaplicant_two_pan_number.getTag() == null) {
                    Editable text = edt_aaplicant_two_pan_number.getText();
                    Objects.requireNonNull(text);
                    String pan = text.toString();
                    if (pan.length() == 10 && pan.length() > 0) {
                        if (Common.isNetworkAvailable(mActivity)) {
                            panStatus = PanStatus.APP_TWO;
                            callPanCardApi(pan);
                        }
                    }
                }
            }
        });
        // Same watcher for the third applicant. It records APP_THREE before its lookup.
        edt_aaplicant_three_pan_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Editable text = edt_aaplicant_three_pan_number.getText();
                Objects.requireNonNull(text);
                String pan = text.toString();
                if (pan != null && pan.length() <= 10 && pan.length() > 0) {
                    edt_aaplicant_three_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                } else {
                    edt_aaplicant_three_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The lookup is skipped while the tag is set. That happens only while
                // setAccountUpdationData writes a stored PAN.
                if (edt_aaplicant_three_pan_number.getTag() == null) {
                    Editable text = edt_aaplicant_three_pan_number.getText();
                    Objects.requireNonNull(text);
                    String pan = text.toString();
                    if (pan.length() == 10 && pan.length() > 0) {
                        if (Common.isNetworkAvailable(mActivity)) {
                            panStatus = PanStatus.APP_THREE;
                            callPanCardApi(pan);
                        }

                    }
                }
            }
        });

        // The view passed in is getView() from onActivityCreated; a null view would throw here.
        tvBtnDraft = view.findViewById(R.id.tvBtnDraft);
        tvBtnDraft.setOnClickListener(v -> draftClicked(v));

        // isView is 1 only when setHufTaxStatusData ran before the views existed. Running it again
        // now applies its changes to the bound views and the lists built above.
        if (isView == 1) {
            setHufTaxStatusData(tax_status);


        }
        // The declaration lists are still null here, because the flag reply arrives later in
        // onResponse. Until then the handlers ignore selections.
        spinner_email_declaration.setOnItemSelectedListener((spinner, selectedView, position, id) ->
                emailDeclarationSelected(spinner, selectedView, position, id));

        spinner_email_declaration_1.setOnItemSelectedListener((spinner, selectedView, position, id) ->
                emailDeclaration1Selected(spinner, selectedView, position, id));

        spinner_mobile_declaration.setOnItemSelectedListener((spinner, selectedView, position, id) ->
                mobileDeclarationSelected(spinner, selectedView, position, id));

        spinner_mobile_declaration_1.setOnItemSelectedListener((spinner, selectedView, position, id) ->
                mobileDeclaration1Selected(spinner, selectedView, position, id));


    }

    /**
     * Only ever hides the header, never shows it. For tax status 03 it waits on the address, birth
     * and extra-applicant date-of-birth flags; for any other status, on the address, birth and
     * nominee flags. Example: another status with every flag cleared except isNomineeError keeps
     * the header until the nominee name is edited or validated.
     */
    private void handleHeaderError() {
        // An empty tax_status takes the second branch.
        if (tax_status.equalsIgnoreCase("03")) {
            if (!isCOBError && !isCityOBError && !isCountryError && !isStateError && !isCityError && !isPinCodeError && !isAddress1Error && !isDOBError2 && !isDOBError3) {
                if (tvErrorMessage != null && tvErrorMessage.getVisibility() == View.VISIBLE) {
                    tvErrorMessage.setVisibility(View.GONE);
                }
            }
        } else {
            if (!isCOBError && !isCityOBError && !isNomineeError && !isNomineeRelationshipError && !isCountryError && !isStateError && !isCityError && !isPinCodeError && !isAddress1Error) {
                if (tvErrorMessage != null && tvErrorMessage.getVisibility() == View.VISIBLE) {
                    tvErrorMessage.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * position indexes addressTypeList3, the list behind the third applicant's address-type
     * spinner, which addAccount sets up.
     */
    private void applicant3AddressTypeSelected(Spinner spinner, View view, int position, long id) {
        add_type_app3 = addressTypeList3.get(position).getType();
    }

    /**
     * position maps straight onto iamPepFlagArrayList, because the shared PEP adapter was built
     * from that list.
     */
    private void pepFlagSelected(Spinner spinner, View view, int position, long id) {
        iamPepFlag = iamPepFlagArrayList.get(position);
    }

    private void applicant2PepFlagSelected(Spinner spinner, View view, int position, long id) {
        iamPepFlag_applicant2 = iamPepFlagArrayList.get(position);
    }

    private void applicant3PepFlagSelected(Spinner spinner, View view, int position, long id) {
        iamPepFlag_applicant3 = iamPepFlagArrayList.get(position);
    }

    /**
     * With no network, nothing is sent: the declaration spinners get no adapter and the four
     * declaration statuses stay "". The reply comes back to onResponse with request code 10115 and
     * the label "GET_DECLARATION_LIST"; the tag passed is StepOneAccountCreationFragment's simple
     * name.
     */
    private void getFlagdropdown(String token) {
        if (Common.isNetworkAvailable(mActivity)) {
            new ApiClient().apiRequest(ApiClient.getClient().getFlagdropdown(token),
                    this, 10115, mActivity, StepOneAccountCreationFragment.class.getSimpleName(),
                    null, "GET_DECLARATION_LIST");

        }
    }

    // Joint holdings show the second applicant; any other holding hides and clears the extra applicants.
    private void holdingTypeSelected(Spinner spinner, View view, int position, long id) {
        // position indexes clientHoldingTypeArrayList. It matches the spinner only because every
        // replacement of that list is followed by an adapter refresh.
        clientHoldingType = clientHoldingTypeArrayList.get(position);

        Utils.showLog("clientHoldingType", " --> " + clientHoldingType);
        // The code is written to the parent's client master at once, not only when Next is
        // pressed.
        if (((AccountCreationActivity) mActivity).clientMasterMFD != null) {
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTHOLDING(
                    clientHoldingType.getCode());
        }

        // "JO" and "AS" show the second applicant and its PEP row, hide the nominee title and tell
        // the status listener. They also switch the second applicant to PAN entry and give its
        // address-type spinner a fresh adapter that defaults to type "1". The third applicant
        // stays hidden until addAccount.
        if (clientHoldingType.getCode().equalsIgnoreCase("JO") || clientHoldingType.getCode().equalsIgnoreCase("AS")) {
            if (layout_applicant_2 != null) {
                layout_applicant_2.setVisibility(View.VISIBLE);
            }

            if (tv_nominee_title != null) {
                tv_nominee_title.setVisibility(View.GONE);
            }

            if (ll_i_am_appllicant2 != null) {
                ll_i_am_appllicant2.setVisibility(View.VISIBLE);
            }
            if (checkApplicantStatus != null) {
                checkApplicantStatus.onStatusChangeApplicant2(true);
            }


            // Same call as tapping the second applicant's PAN tab in onViewClicked.
            AccountCreationActivity.setTabHighLight(getContext(), tab1Pan, tab1Pekrn,
                    edt_aaplicant_two_pan_number, edt_aaplicant_two_pekrn_number, true);



            // The shared addressTypeAdapter field now points to this adapter; addAccount replaces
            // it again for the third applicant.
            addressTypeAdapter = new AddressTypeAdapter(mActivity, addressTypeList2);
            spinner_add_type_applicant2.setAdapter(addressTypeAdapter);
            if (addressTypeList2 != null && addressTypeList2.size() > 0) {
                add_type_app2 = addressTypeList2.get(0).getType();
            }

            // A new listener is attached on each joint selection. It reads the tapped position
            // from addressTypeList2.
            spinner_add_type_applicant2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(Spinner adapterView, View view, int i, long l) {
                    if (addressTypeList2 != null && addressTypeList2.size() > 0) {
                        add_type_app2 = addressTypeList2.get(i).getType();
                    }
                }

            });
        } else {

            // For any non-joint holding, tax statuses 02 and 03 hide and clear the whole nominee
            // and minor block, and every other status shows the nominee fields and the minor box.
            // After that, both extra applicants are hidden, their flags reset, the listener told,
            // and all their fields emptied.
            if ((tax_status.equalsIgnoreCase("02")) || (tax_status.equalsIgnoreCase("03"))) {
                ll_nominee.setVisibility(View.GONE);

                if (tv_nominee_title != null) {
                    tv_nominee_title.setVisibility(View.GONE);
                }
                if (edt_nominee_name != null) {
                    if (tlNomineeName != null) {
                        tlNomineeName.setVisibility(View.GONE);
                    }
                    edt_nominee_name.setText("");
                }
                if (edt_nominee_relationship != null) {
                    if (tlNomineeRelationship != null) {
                        tlNomineeRelationship.setVisibility(View.GONE);
                    }
                    edt_nominee_relationship.setText("");
                }
                if (checkbox_minor != null) {
                    // This unticks the minor checkbox, which also resets its selected state.
                    checkbox_minor.setChecked(false);
                    checkbox_minor.setVisibility(View.GONE);
                }

                if (layout_minor_info != null) {
                    layout_minor_info.setVisibility(View.GONE);
                }

                if (edt_minor_dob != null) {
                    edt_minor_dob.setText("");
                }

                if (edt_guardian_name != null) {
                    edt_guardian_name.setText("");
                }

                if (edt_pan_number != null) {
                    edt_pan_number.setText("");
                }
            } else {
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

                if (checkbox_minor != null) {
                    // Only the selected state is reset here; the box keeps its checked state,
                    // unlike the 02/03 branch, which unticks it.
                    checkbox_minor.setSelected(false);
                    checkbox_minor.setVisibility(View.VISIBLE);
                }
            }

            if (layout_applicant_2 != null) {
                layout_applicant_2.setVisibility(View.GONE);
            }
            if (layout_applicant_3 != null) {
                layout_applicant_3.setVisibility(View.GONE);
            }

            if (ll_i_am_appllicant2 != null) {
                ll_i_am_appllicant2.setVisibility(View.GONE);
            }
            if (ll_i_am_appllicant3 != null) {
                ll_i_am_appllicant3.setVisibility(View.GONE);
            }
            // Emptying the PAN fields below runs their watchers: empty text removes the icon and
            // starts no lookup.
            checkApplicant2status = false;
            checkApplicant3status = false;
            if (checkApplicantStatus != null) {
                checkApplicantStatus.onStatusChangeApplicant2(false);
            }
            if (checkApplicantStatus != null) {
                checkApplicantStatus.onStatusChangeApplicant3(false);
            }
            // The PAN, PEKRN and date fields below are cleared without null checks, so they must
            // be bound whenever a holding type is chosen.
            if (edt_applicant_two_name != null) {
                edt_applicant_two_name.setText("");
            }
            edt_aaplicant_two_pan_number.setText("");
            edt_aaplicant_two_pekrn_number.setText("");
            edt_dob_applicant2.setText("");

            if (edt_applicant_three_name != null) {
                edt_applicant_three_name.setText("");
            }
            edt_aaplicant_three_pan_number.setText("");
            edt_aaplicant_three_pekrn_number.setText("");
            edt_dob_applicant3.setText("");
        }
    }

    /**
     * The chosen gender is held in the selected state, and checked shows the last ticked box.
     * Only a tick unticks the other box, so that box's listener (which then runs) leaves this
     * box ticked.
     */
    private void maleCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Example: ticking male runs this with true, so male becomes selected and female
        // unselected, and female is unticked. Female's handler then runs with false, which sets
        // female unselected and male selected again. Male ends up both ticked and selected.
        if (isChecked) {
            checkbox_male.setSelected(true);
            if (checkbox_female != null) {
                checkbox_female.setSelected(false);
            }
        } else {
            checkbox_male.setSelected(false);
            if (checkbox_female != null) {
                checkbox_female.setSelected(true);
            }
        }

        if (checkbox_female != null && isChecked) {
            checkbox_female.setChecked(false);
        }
    }

    private void femaleCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Mirror of the male handler. Example: tapping a ticked female box unticks it and runs
        // this with false, which marks male selected although male stays unticked.
        // getValueFromValidation reads only the selected state, so it then writes "M".
        if (isChecked) {
            checkbox_female.setSelected(true);
            checkbox_male.setSelected(false);
        } else {
            checkbox_female.setSelected(false);
            checkbox_male.setSelected(true);
        }
        // Only a tick unticks the male box; its listener then runs only when it was checked.
        if (isChecked)
            checkbox_male.setChecked(false);
    }

    /**
     * Hands over to the parent's saveClientAsDraft without running validationCheck;
     * validationCheckForDraft always returns true anyway.
     */
    private void draftClicked(View view) {
        ((AccountCreationActivity) mActivity).saveClientAsDraft();
    }

    /**
     * Stores the flag id at this position of the first declaration list. The guard ignores
     * selections made before onResponse has filled that list.
     */
    private void emailDeclarationSelected(Spinner spinner, View view, int position, long id) {
        if (declarationFlagsList1 != null && declarationFlagsList1.size() > 0) {
            email_declaration_status = declarationFlagsList1.get(position).getFlagId();
            Utils.showLog("email_declaration_status", "--->" + email_declaration_status);
        }
    }

    private void emailDeclaration1Selected(Spinner spinner, View view, int position, long id) {
        if (declarationFlagsList2 != null && declarationFlagsList2.size() > 0) {
            email_declaration_status1 = declarationFlagsList2.get(position).getFlagId();
            Utils.showLog("email_declaration_status1", "--->" + email_declaration_status1);
        }
    }

    /**
     * Reads from the first list, although the mobile spinners are backed by the second. Both lists
     * hold the same flags in the same order, so the id is the same.
     */
    private void mobileDeclarationSelected(Spinner spinner, View view, int position, long id) {
        if (declarationFlagsList1 != null && declarationFlagsList1.size() > 0) {
            mobile_declaration_status = declarationFlagsList1.get(position).getFlagId();
            Utils.showLog("mobile_declaration_status", "--->" + mobile_declaration_status);
        }
    }

    private void mobileDeclaration1Selected(Spinner spinner, View view, int position, long id) {
        if (declarationFlagsList2 != null && declarationFlagsList2.size() > 0) {
            mobile_declaration_status1 = declarationFlagsList2.get(position).getFlagId();
            Utils.showLog("mobile_declaration_status1", "--->" + mobile_declaration_status1);
        }
    }

    /**
     * Selects the entry equal to the given bean through indexOf, which relies on
     * ClientHoldingType.equals matching a bean that carries only a code. A null or empty code
     * selects the first entry instead.
     */
    private void selectHoldingType(ClientHoldingType holdingType) {
        if (holdingType.getCode() != null && !TextUtils.isEmpty(holdingType.getCode())) {
            spinner_account_holding_type.setSelection(clientHoldingTypeArrayList.indexOf(holdingType));
        } else {
            spinner_account_holding_type.setSelection(0);
        }
    }

    /**
     * The tapped row is read from the adapter's cursor.
     */
    private void birthCountryItemClicked(CountryListAdapter countryListAdapter, AdapterView adapterView,
            View view, int position, long id) {
        Cursor row = (Cursor) countryListAdapter.getItem(position);
        edt_place_country_birth.setText(row.getString(row.getColumnIndex("Country")));
        if (edt_place_country_birth.getText() != null) {
            edt_place_country_birth.setSelection(edt_place_country_birth.getText().toString().length());
        }
        // The row's Country_Id refills all three birth-city adapters. The old city of birth is
        // then cleared, because it may belong to another country.
        resetValuesBirthCity(row.getInt(row.getColumnIndex("Country_Id")));
        if (edt_city_of_birth != null) {
            edt_city_of_birth.setText("");
        }
    }

    /**
     * When the field loses focus, the typed text is looked up in the database; a hit replaces it
     * with the stored name and refills the birth cities. When the field gains focus, focus moves
     * straight on to the city-of-birth field. Any exception, such as a missing column, is printed
     * and ignored.
     */
    private void birthCountryFocusChanged(View v, boolean hasFocus) {
        try {
            if (!hasFocus) {
                Cursor row =
                        databaseManager.readManualTypeCountryfromDb(edt_place_country_birth.getText().toString());
                if (!row.isClosed()) {
                    if (row.getCount() > 0) {
                        edt_place_country_birth.setText(row.getString(row.getColumnIndex("Country")));
                        resetValuesBirthCity(row.getInt(row.getColumnIndex("Country_Id")));
                    }
                }
                row.close();
            } else {
                if (edt_city_of_birth != null) {
                    edt_city_of_birth.requestFocus();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the city error first, then fills the field from the tapped row's city_name and moves
     * the caret to the end.
     */
    private void cityItemClicked(AdapterView adapterView, View view, int position, long id) {
        if (tvCityError != null && tvCityError.getVisibility() == View.VISIBLE) {
            tvCityError.setText("");
            tvCityError.setVisibility(View.GONE);
            isCityError = false;
            handleHeaderError();
        }
        Cursor row = (Cursor) cityAddressListAdapter.getItem(position);
        edt_city.setText(row.getString(row.getColumnIndex("city_name")));
        edt_city.setSelection(edt_city.getText().toString().length());
        row.close();
    }

    /**
     * Besides the name, this keeps the row's trimmed Country_Code in tax_res1 for
     * getValueFromValidation.
     */
    private void residentialCountryItemClicked(CountryListAdapter countryListAdapter, AdapterView adapterView,
            View view, int position, long id) {
        Cursor row = (Cursor) countryListAdapter.getItem(position);
        edt_place_residential_country.setText(row.getString(row.getColumnIndex("Country")));

        tax_res1 = row.getString(row.getColumnIndex("Country_Code")).trim();

        if (edt_place_residential_country.getText() != null) {
            edt_place_residential_country.setSelection(edt_place_residential_country.getText().toString().length());
        }

        if (tvResidentialCountryError != null && tvResidentialCountryError.getVisibility() == View.VISIBLE) {
            tvResidentialCountryError.setText("");
            tvResidentialCountryError.setVisibility(View.GONE);
            // The residential-country error shares isCOBError with the birth-country error, as
            // validationForEdit also does for tax status 03.
            isCOBError = false;
            handleHeaderError();
        }
    }

    /**
     * Clears the city-of-birth error and its header flag, then fills the field from the tapped
     * row's city_name.
     */
    private void birthCityItemClicked(AdapterView adapterView, View view, int position, long id) {
        Cursor row = (Cursor) cityListAdapter.getItem(position);

        if (tvCityOBError != null && tvCityOBError.getVisibility() == View.VISIBLE) {
            tvCityOBError.setText("");
            tvCityOBError.setVisibility(View.GONE);
            isCityOBError = false;
            handleHeaderError();
        }
        edt_city_of_birth.setText(row.getString(row.getColumnIndex("city_name")));
        edt_city_of_birth.setSelection(edt_city_of_birth.getText().toString().length());
    }

    /**
     * Picking a country refills the state suggestions for its Country_Id.
     */
    private void countryItemClicked(CountryListAdapter adapter, AdapterView<?> parent, View view, int position, long id) {
        Cursor cursor = (Cursor) adapter.getItem(position);
        edt_country.setText(cursor.getString(cursor.getColumnIndex("Country")));
        edt_country.setSelection(edt_country.getText().toString().length());
        resetValueAddressState(cursor.getInt(cursor.getColumnIndex("Country_Id")));

        // The state and city are cleared because they may belong to another country. Clearing the
        // state text also runs the state watcher, which clears the city again.
        if (edt_state != null) {
            edt_state.setText("");
        }
        if (edt_city != null) {
            edt_city.setText("");
        }
        cursor.close();
    }

    /**
     * On focus loss, a typed country found in the database is replaced with its stored name and
     * the state suggestions are refilled. Unlike a tap, this keeps the state and city text.
     */
    private void countryFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            try {
                Cursor cursor = databaseManager.readManualTypeCountryfromDb(edt_country.getText().toString());

                if (!cursor.isClosed()) {
                    if (cursor.getCount() > 0) {
                        edt_country.setText(cursor.getString(cursor.getColumnIndex("Country")));
                        edt_country.setSelection(edt_country.getText().toString().length());
                        resetValueAddressState(cursor.getInt(cursor.getColumnIndex("Country_Id")));
                    }
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The country id comes from matching the country text by name against countryArrayList. When
     * nothing matches, the city suggestions and the city text stay as they were.
     */
    private void stateItemClicked(AdapterView<?> parent, View view, int position, long id) {
        Cursor cursor = (Cursor) stateListAdapter.getItem(position);
        edt_state.setText(cursor.getString(cursor.getColumnIndex("State_Name")));
        edt_state.setSelection(cursor.getString(cursor.getColumnIndex("State_Name")).trim().length());
        for (int i = 0; i < countryArrayList.size(); i++) {
            if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(edt_country.getText().toString())) {
                resetValueAddressCity(countryArrayList.get(i).getCountryId(), cursor.getInt(cursor.getColumnIndex("State_Id")));
                if (edt_city != null) {
                    edt_city.setText("");
                }
                break;
            }
        }
        cursor.close();
    }

    // Matches a manually typed state against the selected country and refills the city list.
    private void stateFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            try {
                for (int i = 0; i < countryArrayList.size(); i++) {
                    // The loop stops at the typed country: its cities of the typed state, or all of
                    // its cities when that state is not found there.
                    if (countryArrayList.size() > 0 && countryArrayList.get(i).getCountryName().equalsIgnoreCase(edt_country.getText().toString())) {
                        if (!TextUtils.isEmpty(edt_state.getText().toString())) {
                            Cursor cursor = databaseManager.readManualTypeStatefromDb(edt_state.getText().toString(), countryArrayList.get(i).getCountryId());
                            if (!cursor.isClosed() && cursor.getCount() > 0) {
                                edt_state.setText(cursor.getString(cursor.getColumnIndex("State_Name")));
                                resetValueAddressCity(countryArrayList.get(i).getCountryId(), cursor.getInt(cursor.getColumnIndex("State_Id")));
                                cursor.close();
                                break;
                            }
                            cursor.close();
                        }
                        resetValueAddressCity(countryArrayList.get(i).getCountryId(), 0);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call opens a new cursor with no filter text and wraps it in a new adapter that is also
     * given the two ids; the city field then receives that adapter.
     */
    private void resetValueAddressCity(int countryId, int stateId) {
        Cursor cursor = databaseManager.readCityAccordingToStateCodefromDb(null, countryId, stateId);
        cityAddressListAdapter = new CityAddressListAdapter(mActivity, cursor, countryId, stateId);
        if (edt_city != null) {
            edt_city.setAdapter(cityAddressListAdapter);
        }
    }

    /**
     * Same pattern for the state suggestions of one country.
     */
    private void resetValueAddressState(int countryId) {
        Cursor cursor = databaseManager.readStatefromDb(null, countryId);
        stateListAdapter = new StateListAdapter(mActivity, cursor, countryId);
        if (edt_state != null) {
            edt_state.setAdapter(stateListAdapter);
        }
    }

    /**
     * Each extra applicant's city handler reads from its own adapter, but resetValuesBirthCity
     * gives all three adapters the first applicant's cursor.
     */
    private void applicant2CityItemClicked(AdapterView<?> parent, View view, int position, long id) {
        Cursor cursor = (Cursor) cityListAdapter2.getItem(position);
        edt_city_of_birth_applicant2.setText(cursor.getString(cursor.getColumnIndex("city_name")));
        edt_city_of_birth_applicant2.setSelection(edt_city_of_birth_applicant2.getText().toString().length());
    }

    private void applicant3CityItemClicked(AdapterView<?> parent, View view, int position, long id) {
        Cursor cursor = (Cursor) cityListAdapter3.getItem(position);
        edt_city_of_birth_applicant3.setText(cursor.getString(cursor.getColumnIndex("city_name")));
        edt_city_of_birth_applicant3.setSelection(edt_city_of_birth_applicant3.getText().toString().length());
    }

    /**
     * One cursor for the given country is opened and shared by all three adapters.
     */
    private void resetValuesBirthCity(int countryId) {
        Cursor cursor = databaseManager.readCityfromDb(null, countryId);
        cityListAdapter = new CityListAdapter(mActivity, cursor, countryId);
        if (edt_city_of_birth != null) {
            edt_city_of_birth.setAdapter(cityListAdapter);
        }
        // The second and third adapters wrap the same cursor as the first, so they share its rows
        // and position.
        cityListAdapter2 = new CityListAdapter(mActivity, cursor, countryId);
        if (edt_city_of_birth_applicant2 != null) {
            edt_city_of_birth_applicant2.setAdapter(cityListAdapter2);
        }
        cityListAdapter3 = new CityListAdapter(mActivity, cursor, countryId);
        if (edt_city_of_birth_applicant3 != null) {
            edt_city_of_birth_applicant3.setAdapter(cityListAdapter3);
        }
    }

    /**
     * Fills the form fields from the given client details.
     */
    private void setAccountUpdationData(ClientCreationBean accountUpdationBean) {
        // Everything sits in one try block. The first exception, for example from a null gender or
        // holding code, ends the rest of the prefill and is only printed, so fields further down
        // keep their defaults.
        try {
            // For a client code that is neither empty nor "0", both gender boxes are disabled.
            // onActivityCreated uses the same "0" test when it decides whether to show the draft
            // button.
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
            // This test is case-sensitive, unlike most other tax-status tests. For 03 the three
            // applicants' city-of-birth fields come from the first three FATCA records' POBIRINC,
            // in order; otherwise only the first applicant's comes from getCityOfBirth.
            if(tax_status.equals("03"))
            {
                if (accountUpdationBean.getClientFatcaReportUpload() != null && accountUpdationBean.getClientFatcaReportUpload().size() > 0)
                {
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

            // Only "F", in any case, ticks female. Any other or empty gender code ticks male,
            // including the empty client gender that getValueFromValidation writes for tax status
            // 03. A null client master also ends with male ticked.
            if (accountUpdationBean.getClientMasterMFD() != null && (accountUpdationBean.getClientMasterMFD().getCLIENTGENDER().equalsIgnoreCase("F"))) {
                if (checkbox_female != null) {
                    checkbox_female.setChecked(true);
                }
            } else {
                if (checkbox_male != null) {
                    checkbox_male.setChecked(true);
                }
            }
            if (edt_country != null) {
                if (accountUpdationBean.getClientMasterMFD()!=null) {
                    edt_country.setText(accountUpdationBean.getClientMasterMFD().getCLIENTCOUNTRY());
                }
            }

            // The address country is found by name. Its states are loaded, the state suggestions
            // replaced, and the state text set from the stored state code through setStateName,
            // which also refills the cities.
            if (accountUpdationBean.getClientMasterMFD() != null) {
                for (int i = 0; i < countryArrayList.size(); i++) {
                    if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(accountUpdationBean.getClientMasterMFD().getCLIENTCOUNTRY())) {
                        stateArrayList = databaseManager.getStateList(countryArrayList.get(i).getCountryId());
                        resetValueAddressState(countryArrayList.get(i).getCountryId());
                        setStateName(accountUpdationBean.getClientMasterMFD().getCLIENTSTATE(), countryArrayList.get(i).getCountryId());

                        break;
                    }
                }
            }
            if (accountUpdationBean.getClientFatcaReportUpload() != null && accountUpdationBean.getClientFatcaReportUpload().size() > 0) {
                for (int i = 0; i < countryArrayList.size(); i++) {
                    // The residential country is the one whose trimmed code equals the first FATCA
                    // record's TAXRES1. Nothing is set while the field is hidden.
                    if (edt_place_residential_country != null && edt_place_residential_country.getVisibility() == View.VISIBLE) {
                        if (countryArrayList.get(i).getCountryCode().trim().equalsIgnoreCase(accountUpdationBean.getClientFatcaReportUpload().get(0).getTAXRES1().trim())) {
                            edt_place_residential_country.setText(countryArrayList.get(i).getCountryName());
                            tax_res1 = countryArrayList.get(i).getCountryCode().trim();
                            break;
                        }
                    }
                }

                // Only j == 0 does any work, and the break leaves only the inner loop. Each
                // address type is therefore compared once with the first record's ADDRTYPE, and
                // the matching one is selected; for example, type "3" selects the third entry.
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
                // Same matching for the second applicant against the second FATCA record.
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
                // Same matching for the third applicant against the third FATCA record.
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


            // Address fields are copied as stored, including null values when the client master
            // has none.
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
                // setUpCheckNomineeLayout fills the field and also makes the nominee block
                // visible.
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

                // Only the first nominee is read. Its minor flag "Y", in any case, counts as
                // minor.
                boolean isMinor = false;
                if (accountUpdationBean.getClientMasterMFD().getNominee() != null && accountUpdationBean.getClientMasterMFD().getNominee().size() > 0) {
                    isMinor = accountUpdationBean.getClientMasterMFD().getNominee().get(0).getNomineeMinorFlag().equalsIgnoreCase("Y");
                }

                // Ticking here runs onMinorCBChecked, which shows the minor block, and the fields
                // below are then filled. Unticking runs the same handler, which hides and empties
                // them.
                if (checkbox_minor != null) {
                    checkbox_minor.setChecked(isMinor);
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
                    // The guardian PAN comes from the client master's getIsPanVal. A null value
                    // there throws and ends the prefill through the catch.
                    if (edt_pan_number != null) {
                        edt_pan_number.setText(accountUpdationBean.getClientMasterMFD().getIsPanVal().toString());
                    }
                }
            }

            // A probe bean with only the upper-cased code stands for the stored holding type. The
            // spinner selection is posted to run after this method and the rest of
            // onActivityCreated, while the field is set right away.
            if (accountUpdationBean.getClientMasterMFD() != null) {
                ClientHoldingType clientHoldingType = new ClientHoldingType();
                clientHoldingType.setCode(accountUpdationBean.getClientMasterMFD().getCLIENTHOLDING().toUpperCase());
                if (spinner_account_holding_type != null)
                    spinner_account_holding_type.post(() -> selectHoldingType(clientHoldingType));
                // The local bean shadows the field, and this. assigns the field. If no list entry
                // equals the probe, indexOf gives -1, get throws IndexOutOfBoundsException, and
                // the catch ends the prefill here.
                this.clientHoldingType = clientHoldingTypeArrayList.get(clientHoldingTypeArrayList.indexOf(clientHoldingType));
            }

            // Account holding type
            if (accountUpdationBean.getClientMasterMFD() != null && (accountUpdationBean.getClientMasterMFD().getCLIENTHOLDING().equalsIgnoreCase("JO") || accountUpdationBean.getClientMasterMFD().getCLIENTHOLDING().equalsIgnoreCase("AS"))) {
                // Joint holdings lock the holding spinner. The non-empty second- and third-holder
                // email and mobile are copied into their fields.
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
                    // A probe bean carrying only this record's PEP value, matched by indexOf
                    // against the flag list through IamPepFlag.equals.
                    IamPepFlag iamPepFlag = new IamPepFlag();
                    iamPepFlag.setPepFlagValuee(accountUpdationBean.getClientFatcaReportUpload().get(i).getPEPFLAG());
                    // The first record also hides both extra applicants and resets their flags.
                    // Records two and three show their applicant again only when the matching name
                    // and PAN are both stored.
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
                        // The birth city of the second applicant is taken from its record only
                        // when that value is non-empty, so an earlier value is kept otherwise.
                        if(edt_city_of_birth_applicant2!=null) {
                            if(accountUpdationBean.getClientFatcaReportUpload().get(i).getPOBIRINC() != null && !TextUtils.isEmpty(accountUpdationBean.getClientFatcaReportUpload().get(i).getPOBIRINC()))
                            edt_city_of_birth_applicant2.setText(accountUpdationBean.getClientFatcaReportUpload().get(i).getPOBIRINC());
                        }
                        // The second applicant is restored only when name2 and PAN2 are both
                        // non-empty; checkApplicantStatus is told that it is shown.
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

                            // The tag is set around setText so the PAN watcher starts no lookup
                            // for a stored value, and it is removed straight after so later typing
                            // still starts one. The watcher's onTextChanged still sets the
                            // "incorrect" icon, which is replaced further down.
                            edt_aaplicant_two_pan_number.setTag("arbitrary value");
                            edt_aaplicant_two_pan_number.setText(accountUpdationBean.getClientMasterMFD().getCLIENTPAN2());
                            edt_aaplicant_two_pan_number.setTag(null);
                            edt_aaplicant_two_pekrn_number.setTag("arbitrary value");
                            edt_aaplicant_two_pekrn_number.setText(accountUpdationBean.getClientMasterMFD().getClientPekrn2());
                            edt_aaplicant_two_pekrn_number.setTag(null);

                            edt_dob_applicant2.setText(accountUpdationBean.getClientFatcaReportUpload().get(i).getDOB());

                            // When the address-type list or its spinner is missing, the second
                            // applicant section is hidden again.
                            if (addressTypeList2 != null && spinner_add_type_applicant2 != null) {
                                for (int j = 0; j < addressTypeList2.size(); j++) {
                                    if (addressTypeList2.get(j).getType().equalsIgnoreCase(accountUpdationBean.getClientFatcaReportUpload().get(i).getADDRTYPE())) {
                                        spinner_add_type_applicant2.setSelection(j);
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
                        if (!TextUtils.isEmpty(accountUpdationBean.getClientMasterMFD().getCLIENTAPPNAME3()) && !TextUtils.isEmpty(accountUpdationBean.getClientMasterMFD().getCLIENTPAN3())) {
                            if (spinner_i_am_applicant3 != null) {
                                this.spinner_i_am_applicant3.setSelection(iamPepFlagArrayList.indexOf(iamPepFlag));
                            }
                            checkApplicantStatus.onStatusChangeApplicant3(true);
                            layout_applicant_3.setVisibility(View.VISIBLE);
                            ll_i_am_appllicant3.setVisibility(View.VISIBLE);
                            checkApplicant3status = true;

                            // For the third applicant the PAN tab is set here. After the loop, a
                            // check of the stored PAN3 picks PAN or PEKRN entry again.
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
                                    if (addressTypeList3.get(j).getType().equalsIgnoreCase(accountUpdationBean.getClientFatcaReportUpload().get(i).getADDRTYPE())) {
                                        spinner_add_type_applicant3.setSelection(j);
                                        spinner_add_type_applicant3.setSelected(true);
                                    }
                                }
                            }

                        }
                    }
                }
            }

            // The PAN tab is chosen when the stored PAN2, trimmed, is not empty; otherwise the
            // PEKRN tab. A null PAN2 throws and is caught.
            if (accountUpdationBean.getClientMasterMFD() != null && accountUpdationBean.getClientMasterMFD().getCLIENTPAN2().trim().length() > 0) {
                AccountCreationActivity.setTabHighLight(mActivity, tab1Pan, tab1Pekrn, edt_aaplicant_two_pan_number, edt_aaplicant_two_pekrn_number, true);
            } else {
                AccountCreationActivity.setTabHighLight(mActivity, tab1Pekrn, tab1Pan, edt_aaplicant_two_pan_number, edt_aaplicant_two_pekrn_number, false);
            }

            if (accountUpdationBean.getClientMasterMFD() != null && accountUpdationBean.getClientMasterMFD().getCLIENTPAN3().trim().length() > 0) {
                AccountCreationActivity.setTabHighLight(mActivity, tab2Pan, tab2Pekrn, edt_aaplicant_three_pan_number, edt_aaplicant_three_pekrn_number, true);
            } else {
                AccountCreationActivity.setTabHighLight(mActivity, tab2Pekrn, tab2Pan, edt_aaplicant_three_pan_number, edt_aaplicant_three_pekrn_number, false);
            }


            // Icons come from the saved lookup results: 0 shows "incorrect" and any other value
            // "correct"; onSuccessResponse stores 1 or 0. This runs after the prefill's setText
            // calls, whose watchers had set "incorrect".
            if (accountUpdationBean.getTwo_pan_status() == 0){
                edt_aaplicant_two_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
            }
            else {
                edt_aaplicant_two_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_correct, 0);
            }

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

    private void setAgeListener(AgeListener ageListener) {
        this.ageListener = ageListener;
    }

    /**
     * This listener is told whenever the second or third applicant section is shown or hidden.
     */
    private void setStatusCheck(CheckApplicantStatus checkApplicantStatus) {
        this.checkApplicantStatus = checkApplicantStatus;
    }

   /**
    * Matches by state code, not name, and stops at the first match; stateArrayList must already
    * hold that country's states. With no match, the state text and the city suggestions stay
    * unchanged.
    */
   private void setStateName(String stateCode, Integer countryId) {
        for (int i = 0; i < stateArrayList.size(); i++) {
            if (stateArrayList.get(i).getStateCode().equalsIgnoreCase(stateCode)) {
                if (edt_state != null) {
                    edt_state.setText(stateArrayList.get(i).getStateName());
                }
                resetValueAddressCity(countryId, stateArrayList.get(i).getStateId());
                break;
            }
        }
    }

    /**
     * Builds the five address types "1" to "5" once and puts the same objects into all three
     * lists, so the lists share their items. Only the first applicant's spinner gets an adapter
     * here; holdingTypeSelected gives the second one its adapter and addAccount the third.
     */
    private void setAddressType() {
        addressTypeList = new ArrayList<>();
        addressTypeList2 = new ArrayList<>();
        addressTypeList3 = new ArrayList<>();

        AddressTypeModel addressTypeModel = new AddressTypeModel();
        addressTypeModel.setType("1");
        addressTypeModel.setAddress("Residential Or Business");
        addressTypeList.add(addressTypeModel);
        addressTypeList2.add(addressTypeModel);
        addressTypeList3.add(addressTypeModel);

        AddressTypeModel addressTypeModel2 = new AddressTypeModel();
        addressTypeModel2.setType("2");
        addressTypeModel2.setAddress("Residential");
        addressTypeList.add(addressTypeModel2);
        addressTypeList2.add(addressTypeModel2);
        addressTypeList3.add(addressTypeModel2);

        AddressTypeModel addressTypeModel3 = new AddressTypeModel();
        addressTypeModel3.setType("3");
        addressTypeModel3.setAddress("Business");
        addressTypeList.add(addressTypeModel3);
        addressTypeList2.add(addressTypeModel3);
        addressTypeList3.add(addressTypeModel3);

        AddressTypeModel addressTypeModel4 = new AddressTypeModel();
        addressTypeModel4.setType("4");
        addressTypeModel4.setAddress("Registered Office");
        addressTypeList.add(addressTypeModel4);
        addressTypeList2.add(addressTypeModel4);
        addressTypeList3.add(addressTypeModel4);

        AddressTypeModel addressTypeModel5 = new AddressTypeModel();
        addressTypeModel5.setType("5");
        addressTypeModel5.setAddress("Unspecified");
        addressTypeList.add(addressTypeModel5);
        addressTypeList2.add(addressTypeModel5);
        addressTypeList3.add(addressTypeModel5);

        addressTypeAdapter = new AddressTypeAdapter(mActivity, addressTypeList);
        spinner_add_type.setAdapter(addressTypeAdapter);

        // The first type, "1", is the default until the user picks another.
        if (addressTypeList.size() > 0) {
            add_type = addressTypeList.get(0).getType();
        }

        spinner_add_type.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner spinner, View view, int position, long id) {
                if (addressTypeList.size() > 0) {
                    add_type = addressTypeList.get(position).getType();
                }
            }
        });
    }

    /**
     * The birth and residential country fields share one country cursor and adapter, and the
     * address country gets its own. The birth-city, state and address-city adapters start from
     * queries with id 0. This method also wires item clicks, focus changes and text watchers that
     * clear errors and clear the fields further down the country-state-city chain.
     */
    private void setUpAutoCompleteTextView() {

        Cursor cursor = databaseManager.readCountryfromDb(null);
        CountryListAdapter countryAdapter = new CountryListAdapter(mActivity, cursor);

        if (edt_place_country_birth != null) {
            edt_place_country_birth.setAdapter(countryAdapter);
            edt_place_country_birth.setOnItemClickListener((parent, view, position, id) ->
                    birthCountryItemClicked(countryAdapter, parent, view, position, id));
            edt_place_country_birth.setOnFocusChangeListener((v, hasFocus) ->
                    birthCountryFocusChanged(v, hasFocus));
            edt_place_country_birth.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Any edit, even one that empties the field, clears a shown birth-country
                    // error and its header flag.
                    if (tvCOBError != null && tvCOBError.getVisibility() == View.VISIBLE) {
                        tvCOBError.setText("");
                        tvCOBError.setVisibility(View.GONE);
                        isCOBError = false;
                        handleHeaderError();
                    }
                    // Emptying the birth country clears the city of birth and resets all three
                    // birth-city adapters to country 0.
                    if (editable.length() == 0) {
                        if (edt_city_of_birth != null) {
                            edt_city_of_birth.setText("");
                        }
                        resetValuesBirthCity(0);
                    }
                }
            });
        }

        if (edt_place_residential_country != null) {
            edt_place_residential_country.setAdapter(countryAdapter);
            edt_place_residential_country.setOnItemClickListener((parent, view, position, id) ->
                    residentialCountryItemClicked(countryAdapter, parent, view, position, id));
        }

        Cursor birthCityCursor = databaseManager.readCityfromDb(null, 0);
        cityListAdapter = new CityListAdapter(mActivity, birthCityCursor, 0);

        if (edt_city_of_birth != null) {
            edt_city_of_birth.setAdapter(cityListAdapter);
            edt_city_of_birth.setOnItemClickListener((parent, view, position, id) ->
                    birthCityItemClicked(parent, view, position, id));
        }

        // The second and third applicants' city adapters share the cursor opened for the first
        // applicant.
        cityListAdapter2 = new CityListAdapter(mActivity, birthCityCursor, 0);

        if (edt_city_of_birth_applicant2 != null) {
            edt_city_of_birth_applicant2.setAdapter(cityListAdapter2);
            edt_city_of_birth_applicant2.setOnItemClickListener((parent, view, position, id) ->
                    applicant2CityItemClicked(parent, view, position, id));
        }

        cityListAdapter3 = new CityListAdapter(mActivity, birthCityCursor, 0);

        if (edt_city_of_birth_applicant3 != null) {
            edt_city_of_birth_applicant3.setAdapter(cityListAdapter3);
            edt_city_of_birth_applicant3.setOnItemClickListener((parent, view, position, id) ->
                    applicant3CityItemClicked(parent, view, position, id));
        }

        Cursor addressCountryCursor = databaseManager.readCountryfromDb(null);
        CountryListAdapter addressCountryAdapter = new CountryListAdapter(mActivity, addressCountryCursor);

        if (edt_country != null) {
            edt_country.setAdapter(addressCountryAdapter);
            edt_country.setOnItemClickListener((parent, view, position, id) ->
                    countryItemClicked(addressCountryAdapter, parent, view, position, id));
            edt_country.setOnFocusChangeListener((v, hasFocus) ->
                    countryFocusChanged(v, hasFocus));
            edt_country.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (tvCountryError != null && tvCountryError.getVisibility() == View.VISIBLE) {
                        tvCountryError.setText("");
                        tvCountryError.setVisibility(View.GONE);
                        isCountryError = false;
                        handleHeaderError();
                    }
                    // Emptying the address country clears the state text, which through the state
                    // watcher also clears the city, and resets the state and city suggestions with
                    // id 0.
                    if (editable.length() == 0) {
                        if (edt_state != null) {
                            edt_state.setText("");
                        }
                        resetValueAddressState(0);
                        resetValueAddressCity(0, 0);
                    }
                }
            });
        }

        Cursor stateCursor = databaseManager.readStatefromDb(null, 0);
        stateListAdapter = new StateListAdapter(mActivity, stateCursor, 0);

        if (edt_state != null) {
            edt_state.setAdapter(stateListAdapter);
            edt_state.setOnItemClickListener((parent, view, position, id) ->
                    stateItemClicked(parent, view, position, id));

            edt_state.setOnFocusChangeListener((v, hasFocus) ->
                    stateFocusChanged(v, hasFocus));
            edt_state.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (tvStateError != null && tvStateError.getVisibility() == View.VISIBLE) {
                        tvStateError.setText("");
                        tvStateError.setVisibility(View.GONE);
                        isStateError = false;
                        handleHeaderError();
                    }
                    // Emptying the state clears only the city text; the city suggestions stay as
                    // they were.
                    if (editable.length() == 0) {
                        if (edt_city != null) {
                            edt_city.setText("");
                        }
                    }
                }
            });
        }

        Cursor cityCursor = databaseManager.readCityAccordingToStateCodefromDb(null, 0, 0);
        cityAddressListAdapter = new CityAddressListAdapter(mActivity, cityCursor, 0, 0);

        if (edt_city != null) {
            edt_city.setAdapter(cityAddressListAdapter);
            edt_city.setOnItemClickListener((parent, view, position, id) ->
                    cityItemClicked(parent, view, position, id));
        }
    }

    /**
     * caseNo 1 sets the nominee name and 2 the relationship; any other value only shows the
     * nominee block, which both cases also do.
     */
    private void setUpCheckNomineeLayout(String value, int caseNo) {
        switch (caseNo) {
            case 1:
                edt_nominee_name.setText(value);
                break;
            case 2:
                edt_nominee_relationship.setText(value);
                break;
            default:
                break;
        }
        ll_nominee.setVisibility(View.VISIBLE);
    }

    /**
     * Used in the update flow. Unlike validationCheck, it does not stop at the first problem. Each
     * empty required field gets its inline error and adds one to errorCount, each filled one
     * clears its error and header flag, and the header follows the count. It then attaches
     * watchers that clear the pincode, address and nominee errors on any edit; each call adds
     * another set of watchers.
     */
    private void validationForEdit() {
        try {
            int errorCount = 0;
            // Birth country, city of birth and the nominee fields are checked only for statuses
            // other than 03, and the nominee fields only while their layouts are visible.
            if (!tax_status.equalsIgnoreCase("03")) {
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

            // For 03, the residential country shares isCOBError, and the place of incorporation
            // reuses the city-of-birth error view with its own message.
            if (tax_status.equalsIgnoreCase("03")) {
                if (edt_place_residential_country != null && TextUtils.isEmpty(edt_place_residential_country.getText().toString())) {
                    tvResidentialCountryError.setVisibility(View.VISIBLE);
                    tvResidentialCountryError.setText(mActivity.getResources().getString(R.string.enter_residential_country));
                    errorCount++;
                } else {
                    tvResidentialCountryError.setText("");
                    tvResidentialCountryError.setVisibility(View.GONE);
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


            // Only emptiness is checked here; validationCheck adds the length and format checks.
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

            // The extra applicants' dates of birth are checked only while their sections are
            // visible.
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


            // Example: one empty state field gives errorCount 1 and shows the header; with no
            // errors the header is hidden.
            if (errorCount != 0) {
                if (tvErrorMessage != null) {
                    tvErrorMessage.setVisibility(View.VISIBLE);
                }
            } else {
                if (tvErrorMessage != null) {
                    tvErrorMessage.setVisibility(View.GONE);
                }
            }
            // These watchers clear the error on any edit, even one that empties the field; the
            // next validationCheck catches that case.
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
    @OnClick(R.id.txt_add_Account)
    public void addAccount() {
        // One tap takes both steps: the first block makes the second applicant visible, so the
        // second block finds it visible and shows the third as well. Each tap gives the third
        // applicant a new address-type adapter and resets its type to "1".
        if (layout_applicant_2 != null) {
            checkApplicant2status = true;
            if (layout_applicant_2.getVisibility() == View.GONE) {
                layout_applicant_2.setVisibility(View.VISIBLE);
            }
            if(ll_i_am_appllicant2.getVisibility() == View.GONE){
                ll_i_am_appllicant2.setVisibility(View.VISIBLE);
            }

            checkApplicantStatus.onStatusChangeApplicant2(true);
        }
        if (layout_applicant_3 != null && layout_applicant_2.getVisibility() == View.VISIBLE) {
            checkApplicant3status = true;
            layout_applicant_3.setVisibility(View.VISIBLE);
            ll_i_am_appllicant3.setVisibility(View.VISIBLE);

            checkApplicantStatus.onStatusChangeApplicant3(true);

            addressTypeAdapter = new AddressTypeAdapter(mActivity, addressTypeList3);
            spinner_add_type_applicant3.setAdapter(addressTypeAdapter);
            // Needs setAddressType to have filled addressTypeList3 first.
            add_type_app3 = addressTypeList3.get(0).getType();

            spinner_add_type_applicant3.setOnItemSelectedListener((parent, view, position, id) ->
                    applicant3AddressTypeSelected(parent, view, position, id));
        }
    }

    /**
     * Returns to the first page. Nothing entered on this page is copied to the parent here.
     */
    @OnClick({R.id.btn_back, R.id.btn_back_fragment})
    public void backEvent() {
        if (((AccountCreationActivity) mActivity).view_pager != null) {
            ((AccountCreationActivity) mActivity).view_pager.setCurrentItem(0);
        }
    }

    /**
     * For statuses other than 03, true hides the whole nominee block together with the minor box
     * and minor details, and false shows the nominee fields and the minor box again. For 03 the
     * block is hidden whatever the argument.
     */
    public void checkMinor(boolean isChecked) {
        if (tax_status != null && !tax_status.equalsIgnoreCase("03")) {
            if (isChecked) {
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
                // Unlike the hiding branch, this branch does not hide layout_minor_info itself;
                // unticking the minor box below keeps it hidden.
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
                    // Unticking hides and clears the minor fields through onMinorCBChecked.
                    checkbox_minor.setChecked(false);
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

    /**
     * Opens a date picker for the second applicant that covers the last 100 years up to today.
     * Until a date has been chosen, it preselects the date 25 years ago. The keyboard is hidden
     * first, using the field's window token.
     */
    @OnClick(R.id.edt_dob_applicant2)
    public void dateOfBirthSetApplicant2() {
        calendar = Calendar.getInstance();
        InputMethodManager inputManager = (InputMethodManager) mActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(mActivity.findViewById(R.id.edt_dob_applicant2).getWindowToken(), 0);

        MonthAdapter.CalendarDay minDate =
                new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR)-100,calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
        MonthAdapter.CalendarDay maxDate =
                new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
        if (!isDateSelected) {
            selectedYear = calendar.get(Calendar.YEAR) - 25;
            selectedMonth = calendar.get(Calendar.MONTH);
            selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
        Utils.showLog("calenderInitDate", selectedDay + "/" + selectedMonth + "/" + selectedYear, "", "");
        CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                    @Override
                    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                        isDateSelected = true;

                        // The date is written as dd/MM/yyyy with the day and month padded to two
                        // digits. The picker's month is 0-based, so one is added for display and
                        // taken off again when stored. Example: year 1990, monthOfYear 0 and
                        // dayOfMonth 5 give "05/01/1990" and selectedMonth 0.
                        String day = "";

                        if (dayOfMonth < 10)
                            day = "0" + dayOfMonth;
                        else
                            day = dayOfMonth + "";

                        monthOfYear = monthOfYear+1;

                        String month = "";

                        if (monthOfYear < 10)
                            month = "0" + monthOfYear;
                        else
                            month = monthOfYear + "";

                        edt_dob_applicant2.setText(day + "/" + month + "/" + year);
                        selectedYear = year;
                        selectedMonth = monthOfYear-1;
                        selectedDay = dayOfMonth;

                        Utils.showLog("SelectedDate_", edt_dob_applicant2.getText().toString());

                        // Choosing a date clears a shown date-of-birth error and its header flag.
                        if (tvDOBError2 != null && tvDOBError2.getVisibility() == View.VISIBLE) {
                            tvDOBError2.setText("");
                            tvDOBError2.setVisibility(View.GONE);
                            isDOBError2=false;
                            handleHeaderError();
                        }
                   }
                })
                .setPreselectedDate(selectedYear, selectedMonth, selectedDay)
                .setDateRange(minDate, maxDate)
                .setDoneText("Okay")
                .setCancelText("Cancel");


        // The theme is set on the dialog right after show is called.
        cdp.show(mActivity.getSupportFragmentManager(), DATEPICKER_TAG);
        cdp.setThemeCustom(R.style.MyCustomBetterPickerTheme);
    }

    /**
     * Same as the second applicant's picker but with its own selection fields, so the two keep
     * separate dates.
     */
    @OnClick(R.id.edt_dob_applicant3)
    public void dateOfBirthSetApplicant3() {
        calendar = Calendar.getInstance();
        InputMethodManager inputManager = (InputMethodManager) mActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(mActivity.findViewById(R.id.edt_dob_applicant3).getWindowToken(), 0);

        MonthAdapter.CalendarDay minDate =
                new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR)-100,calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
        MonthAdapter.CalendarDay maxDate =
                new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
        if (!isDateSelected_applicant3) {
            selectedYear_applicant3 = calendar.get(Calendar.YEAR) - 25;
            selectedMonth_applicant3 = calendar.get(Calendar.MONTH);
            selectedDay_applicant3 = calendar.get(Calendar.DAY_OF_MONTH);
        }
        Utils.showLog("calenderInitDate", selectedDay_applicant3 + "/" + selectedMonth_applicant3 + "/" + selectedYear_applicant3);
        CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                    @Override
                    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                        isDateSelected_applicant3 = true;

                        String day = "";

                        if (dayOfMonth < 10)
                            day = "0" + dayOfMonth;
                        else
                            day = dayOfMonth + "";

                        monthOfYear = monthOfYear+1;

                        String month = "";

                        if (monthOfYear < 10)
                            month = "0" + monthOfYear;
                        else
                            month = monthOfYear + "";

                        edt_dob_applicant3.setText(day + "/" + month + "/" + year);
                        selectedYear_applicant3 = year;
                        selectedMonth_applicant3 = monthOfYear-1;
                        selectedDay_applicant3 = dayOfMonth;

                        Utils.showLog("SelectedDate_", edt_dob_applicant3.getText().toString());

                        if (tvDOBError3 != null && tvDOBError3.getVisibility() == View.VISIBLE) {
                            tvDOBError3.setText("");
                            tvDOBError3.setVisibility(View.GONE);
                            isDOBError3=false;
                            handleHeaderError();
                        }
                   }
                })
                .setPreselectedDate(selectedYear_applicant3, selectedMonth_applicant3, selectedDay_applicant3)
                .setDateRange(minDate, maxDate)
                .setDoneText("Okay")
                .setCancelText("Cancel");


        cdp.show(mActivity.getSupportFragmentManager(), DATEPICKER_TAG);
        cdp.setThemeCustom(R.style.MyCustomBetterPickerTheme);
    }

    /**
     * Picker for the nominee's minor date of birth, with the same range, default and format as the
     * applicant pickers.
     */
    @OnClick(R.id.edt_minor_dob)
    public void dateOfBirthSet() {
        calendar = Calendar.getInstance();
        InputMethodManager inputManager = (InputMethodManager) mActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(mActivity.findViewById(R.id.edt_minor_dob).getWindowToken(), 0);

        MonthAdapter.CalendarDay minDate =
                new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR)-100,calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
        MonthAdapter.CalendarDay maxDate =
                new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
        // This picker reads and writes the same isDateSelected and selectedYear/selectedMonth/selectedDay fields
        // as the applicant 2 picker, so a date chosen in either one becomes the preselected date
        // of the other.
        if (!isDateSelected) {
            selectedYear = calendar.get(Calendar.YEAR) - 25;
            selectedMonth = calendar.get(Calendar.MONTH);
            selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
        Utils.showLog("calenderInitDate", selectedDay + "/" + selectedMonth + "/" + selectedYear, "", "");
        CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                    @Override
                    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                        isDateSelected = true;

                        String day = "";

                        if (dayOfMonth < 10)
                            day = "0" + dayOfMonth;
                        else
                            day = dayOfMonth + "";

                        monthOfYear = monthOfYear+1;

                        String month = "";

                        if (monthOfYear < 10)
                            month = "0" + monthOfYear;
                        else
                            month = monthOfYear + "";

                        edt_minor_dob.setText(day + "/" + month + "/" + year);
                        selectedYear = year;
                        selectedMonth = monthOfYear-1;
                        selectedDay = dayOfMonth;

                        // The check gets the 0-based month held in selectedMonth, not the 1-based month
                        // shown in the text.
                        isMinorCheck = Utils.onDateSetCheck(year, selectedMonth, selectedDay);
                        Utils.showLog("SelectedDate_", edt_minor_dob.getText().toString() + "   isMinor:- " + isMinorCheck, "", "");

                        // An accepted date stays in the field as written.
                        if (isMinorCheck) {
                            Utils.showLog("isMinorCheck", "isMinor:- 18+: " + isMinorCheck, "", "");
                        } else {
                            // Only the shown text is cleared and replaced by a red hint.
                            // isDateSelected and selectedYear/selectedMonth/selectedDay still hold the rejected
                            // date, so the next open preselects it.
                            Utils.showLog("isMinorCheck", "isMinor:- 18-: " + isMinorCheck, "", "");
                            edt_minor_dob.setText("");
                            edt_minor_dob.setHint("Selected person is not Minor");
                            edt_minor_dob.setHintTextColor(getResources().getColor(R.color.colorRedOne));
                        }
                   }
                })
                .setPreselectedDate(selectedYear, selectedMonth, selectedDay)
                .setDateRange(minDate, maxDate)
                .setDoneText("Okay")
                .setCancelText("Cancel");


        cdp.show(mActivity.getSupportFragmentManager(), DATEPICKER_TAG);
        cdp.setThemeCustom(R.style.MyCustomBetterPickerTheme);
    }

    /**
     * Copies the values entered on the second step of account creation (applicant details,
     * addresses, tax and FATCA data, nominee, PAN and contact fields) into the client master
     * and FATCA report objects held by the parent activity.
     */
    @Override
    public void getValueFromValidation() {

        // For tax status 03, the typed place goes to POBIRINC; for other statuses POBIRINC is "IN"
        // and the typed city becomes the city of birth. A later block repeats these writes and its
        // values are the ones kept: for 03 the city of birth ends up "".
        if (edt_city_of_birth != null) {
            if (tax_status != null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setPOBIRINC(edt_city_of_birth.getText().toString());
                ((AccountCreationActivity) mActivity).clientCreationBean.setCityOfBirth(edt_city_of_birth.getText().toString());

            }else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setPOBIRINC("IN");
                ((AccountCreationActivity) mActivity).clientCreationBean.setCityOfBirth(edt_city_of_birth.getText().toString());
            }
        }

        // For 03, the country of birth is tax_res1 in both places. Otherwise it is the name
        // checkBirthCountry stored during validationCheck, or the typed text when that bean has no
        // name, and COBIRINC is "IN".
        if (tax_status != null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setCOBIRINC(tax_res1);
            if (((AccountCreationActivity) mActivity).clientCreationBean != null) {
                ((AccountCreationActivity) mActivity).clientCreationBean.setCountryOfBirth(tax_res1);
            }
        } else {
            if (((AccountCreationActivity) mActivity).clientCreationBean != null) {
                if (edt_place_country_birth != null) {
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



        // This test is case-sensitive. For 03 the residential code is written only when the
        // residential field is bound; other statuses write "IN".
        if (tax_status != null && !tax_status.equals("") && tax_status.equals("03")) {
            if(edt_place_residential_country != null) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setTAXRES1(tax_res1);
            }
        } else {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setTAXRES1("IN");

        }





        // Gender comes from the male box's selected state, not its checked state. For 03 the
        // client gender is "" and the gender goes to UBOGENDER; for 04 the client gender is "" and
        // no gender is written; other statuses get "M" or "F".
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



        // The name matched by checkAddressCountry wins over the typed country text.
        if (((AccountCreationActivity) mActivity).clientMasterMFD != null) {
            if (countryBean.getCountryName() == null) {
                ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCOUNTRY(edt_country.getText().toString());
            } else {
                ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCOUNTRY(countryBean.getCountryName());
            }
        }

        if (((AccountCreationActivity) mActivity).clientMasterMFD != null && edt_city != null) {
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCITY(edt_city.getText().toString());
        }


        if (edt_city_of_birth != null) {
            if (tax_status != null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setPOBIRINC(edt_city_of_birth.getText().toString());
                ((AccountCreationActivity) mActivity).clientCreationBean.setCityOfBirth("");

            }else {
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setPOBIRINC("IN");
                ((AccountCreationActivity) mActivity).clientCreationBean.setCityOfBirth(edt_city_of_birth.getText().toString());
            }
        }

        if (edt_country != null) {
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCOUNTRY(countryBean.getCountryName() != null ? countryBean.getCountryName() : edt_country.getText().toString());
        }
        if (edt_city != null) {
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCITY(edt_city.getText().toString());
        }

        // The state code comes from checkAddressState when it matched. Otherwise it is looked up
        // by the typed name through the database manager, and it stays null when the state field
        // is not bound.
        if (stateBean.getStateCode() != null) {
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTSTATE(stateBean.getStateCode());
        }else {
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
        // Starts from no nomination. For statuses other than 02 and 03, commonCodeForNominee then
        // sets "Y" and "O" and one nominee; 02 and 03 get an empty nominee list.
        if (((AccountCreationActivity) mActivity).clientMasterMFD != null) {
            ((AccountCreationActivity) mActivity).clientMasterMFD.setNominationOptFlag("N");
            ((AccountCreationActivity) mActivity).clientMasterMFD.setNominationAuthMode("");
        }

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
            // The PAN field is copied only when the minor checkbox is checked. Otherwise any
            // earlier value is kept.
            if (checkbox_minor.isChecked()) {
                ((AccountCreationActivity) mActivity).clientMasterMFD.setIsPanVal(edt_pan_number.getText().toString());
            }
        }
        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTHOLDING(clientHoldingType.getCode());
        // The extra applicants' names, PANs and PEKRNs are written whatever the holding type; a
        // non-joint choice in holdingTypeSelected has already emptied those fields.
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


        // Address types are written only for tax status 03 and are "" otherwise.
        if (tax_status != null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setADDRTYPE(add_type);
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUBOADDTY(add_type);
        } else {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setADDRTYPE("");
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUBOADDTY("");

        }



        // Joint holdings fill the second and third FATCA records. The PAN text goes to PANRP,
        // TPIN1 and LOGNAME, and the name only when it is non-empty, so an earlier name is kept;
        // date of birth, PEP flag, PEKRN and birth city follow. The third record is filled even
        // without a third applicant, from the empty fields. Holder contacts and declaration
        // statuses close the block.
        if (clientHoldingType.getCode().equalsIgnoreCase("JO") || clientHoldingType.getCode().equalsIgnoreCase("AS")) {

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

            // For 03, the second applicant takes the first applicant's birth-country name, or the
            // typed birth country when none was matched, plus tax_res1. Otherwise both values are
            // "IN".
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


            // The third applicant follows the same rules as the second.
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

    /**
     * Returns the listener that getInstance stored.
     */
    public CheckApplicantStatus getCheckApplicantStatus() {
        return checkApplicantStatus;
    }

    /**
     * The tapped tab is passed first and its partner second. true selects PAN entry and false
     * PEKRN entry for that applicant's pair of fields.
     */
    @OnClick({R.id.tab_1_pan, R.id.tab_1_pekrn, R.id.tab_2_pan, R.id.tab_2_pekrn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_1_pan:
                AccountCreationActivity.setTabHighLight(mActivity,
                        tab1Pan, tab1Pekrn, edt_aaplicant_two_pan_number,
                        edt_aaplicant_two_pekrn_number, true);
                break;
            case R.id.tab_1_pekrn:
                AccountCreationActivity.setTabHighLight(mActivity,
                        tab1Pekrn, tab1Pan, edt_aaplicant_two_pan_number,
                        edt_aaplicant_two_pekrn_number, false);
                break;
            case R.id.tab_2_pan:
                AccountCreationActivity.setTabHighLight(mActivity,
                        tab2Pan, tab2Pekrn, edt_aaplicant_three_pan_number,
                        edt_aaplicant_three_pekrn_number, true);
                break;
            case R.id.tab_2_pekrn:
                AccountCreationActivity.setTabHighLight(mActivity,
                        tab2Pekrn, tab2Pan, edt_aaplicant_three_pan_number,
                        edt_aaplicant_three_pekrn_number, false);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.btn_next)
    public void next() {
        Utility.keyboardhide(mActivity);
        // validationCheck must run before getValueFromValidation, because its country, state and
        // birth-country lookups fill the beans that are copied. On failure it has already shown a
        // dialog, and nothing is copied or changed.
        if (validationCheck()) {
            getValueFromValidation();
            // The pager moves to index 2 only after the values have been copied.
            if (((AccountCreationActivity) mActivity).view_pager != null) {
                ((AccountCreationActivity) mActivity).view_pager.setCurrentItem(2);
            }
            if (((AccountCreationActivity) mActivity).clientMasterMFD != null) {
                Gson jsonHelper = new Gson();

                // Debug log of the client master as JSON.
                Log.d("Alex", "nextEvent: " + jsonHelper.toJson(((AccountCreationActivity) mActivity).clientMasterMFD));
            }
        }
    }

    /**
     * Runs after onCreateView. It binds again with ButterKnife, sends the declaration request when
     * the view exists, then sets databaseManager before init, setUpAutoCompleteTextView and
     * setAddressType, which all read it. A null root view skips the binding and the request, and
     * init then throws when it looks up the draft button.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View rootView = getView();
        if (rootView != null) {
            ButterKnife.bind(this, rootView);
            getFlagdropdown(SharedPrefrenceDataMethods.getToken(mActivity));


        }
        databaseManager =DatabaseManager.getInstance(mActivity);

        init(rootView);
        setUpAutoCompleteTextView();
        // The address-type lists are built before an existing client's types are matched to them.
        setAddressType();

        // Update flow, taken only when the parent holds a ClientCreationBean.
        if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
            if (((AccountCreationActivity) mActivity).clientCreationBean != null) {
                ClientCreationBean clientCreationBean = Objects.requireNonNull(((AccountCreationActivity) mActivity).clientCreationBean);
                setAccountUpdationData(clientCreationBean);
                // The draft button shows only when the stored client code is "0"; a null client
                // master hides it.
                if (((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD() != null) {
                    if (((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0"))
                        tvBtnDraft.setVisibility(View.VISIBLE);
                    else tvBtnDraft.setVisibility(View.GONE);
                } else tvBtnDraft.setVisibility(View.GONE);
                CustomViewPager viewPager = (CustomViewPager) ((AccountCreationActivity) mActivity).view_pager;
                PagerAdapter pagerAdapter = Objects.requireNonNull(viewPager).getAdapter();
                // The first page's fragment is fetched from the pager adapter's registered
                // fragments. When its date of birth is filled, its getBirthDateCheck result
                // rebuilds the holding types through checkMinorAccount. The holding selection
                // posted by setAccountUpdationData runs after this, so it is applied to the
                // rebuilt list.
                StepOneAccountCreationFragment stepOneAccountCreationFragment = (pagerAdapter != null) ? (StepOneAccountCreationFragment) ((AccountCreationAdapter) pagerAdapter).getRegisteredFragment(0) : null;
                if (stepOneAccountCreationFragment != null) {
                    if (stepOneAccountCreationFragment.edt_dob != null && !TextUtils.isEmpty(stepOneAccountCreationFragment.edt_dob.getText().toString())) {
                        refreshListDropdownAccHoldingType(stepOneAccountCreationFragment.getBirthDateCheck());
                    }
                }
                // Runs last, marking every empty required field of the prefilled form at once.
                validationForEdit();
            }
        } else {
            // New account: male is ticked, birth and address country default to the database's
            // country with suggestions loaded for it, state and city start empty, and the extra
            // applicants' PEP rows are hidden.
            if (checkbox_male != null) {
                checkbox_male.setChecked(true);
            }

            CountryBean countryBean = DatabaseManager.getInstance(mActivity).getCountry();
            if (edt_place_country_birth != null)
                edt_place_country_birth.setText(countryBean.getCountryName());
            if (edt_place_country_birth != null)
                edt_place_country_birth.setSelection(edt_place_country_birth.getText().toString().length());
            if (edt_place_residential_country != null)
                edt_place_residential_country.setSelection(edt_place_residential_country.getText().toString().length());

            // parseInt throws NumberFormatException, which is not caught here, when the stored
            // country id is not a plain integer.
            resetValuesBirthCity(Integer.parseInt(countryBean.getCountryId()));
            if (edt_city_of_birth != null)
                edt_city_of_birth.setText("");
            if (edt_country != null)
                edt_country.setText(countryBean.getCountryName());
            resetValueAddressState(Integer.parseInt(countryBean.getCountryId()));
            if (edt_state != null)
                edt_state.setText("");
            if (edt_city != null)
                edt_city.setText("");
            // These rows stay hidden until a joint holding or addAccount shows them.
            ll_i_am_appllicant2.setVisibility(View.GONE);
            ll_i_am_appllicant3.setVisibility(View.GONE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second_step_account, container, false);
        // This binding's Unbinder is the one released in onDestroyView. onActivityCreated binds a
        // second time without keeping the Unbinder it returns.
        unbinder = ButterKnife.bind(this, view);

        // The nominee percentage gets an InputFilterMinMax with the bounds "1" and "100".
        edt_nominee_percentage.setFilters(new InputFilter[]{new InputFilterMinMax("1", "100")});
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind resets the bound view fields, so view code must not run after this.
        unbinder.unbind();
    }

    /**
     * Error and failure replies only log and close the progress dialog; the declaration spinners
     * then stay without data.
     */
    @Override
    public void onError(Response<ResponseBody> networkResponse, int requestType, Activity activity) {
        Log.e(TAG, "error-> " + networkResponse);
        Common.dismisDialog();
    }

    @Override
    public void onFailure(Throwable throwable, int requestType, Activity activity) {
        Log.e(TAG, "failure-> " + throwable);
        Common.dismisDialog();
    }

    /**
     * The minor box's selected state mirrors its checked state. Ticking shows the minor details.
     * Unticking hides them and clears the minor date of birth, guardian name and guardian PAN;
     * checkMinor, holdingTypeSelected and setHufTaxStatusData untick the box to get this clearing.
     */
    @OnCheckedChanged(R.id.checkbox_minor)
    public void onMinorCBChecked(CompoundButton checkBox, boolean isChecked) {
        switch (checkBox.getId()) {
            /**
             * @function: Is Account Holder Minor
             */
            case R.id.checkbox_minor:
                checkBox.setSelected(isChecked);
                if (isChecked) {
                    layout_minor_info.setVisibility(View.VISIBLE);
                } else {
                    layout_minor_info.setVisibility(View.GONE);
                    if (edt_minor_dob != null)
                        edt_minor_dob.setText("");
                    if (edt_guardian_name != null)
                        edt_guardian_name.setText("");
                    if (edt_pan_number != null)
                        edt_pan_number.setText("");
                }
                break;
        }
    }

    /**
     * Public entry that rebuilds the holding-type choices for a minor or a non-minor account.
     */
    public void refreshListDropdownAccHoldingType(boolean isMinor) {
        checkMinorAccount(isMinor);
    }

    /**
     * @param jsonObject
     * @function -> On Success Response Listener
     */
    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        // Reads the reply as a PanCompleteResponse. Status code 200 gives the "correct" icon and a
        // saved status of 1; anything else, including a missing response part, gives "incorrect"
        // and 0. panStatus picks the applicant.
        super.onSuccessResponse(jsonObject);
        Gson jsonHelper = new Gson();
        PanCompleteResponse pan = jsonHelper.fromJson(jsonObject.toString(), PanCompleteResponse.class);
        if (pan.getResponse() != null && pan.getResponse().getStatusCode() == 200) {
            if (panStatus == PanStatus.APP_TWO) {
                edt_aaplicant_two_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_correct, 0);
                if (((AccountCreationActivity) mActivity).clientCreationBean != null)
                    ((AccountCreationActivity) mActivity).clientCreationBean.setTwo_pan_status(1);
            } else {
                edt_aaplicant_three_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_correct, 0);
                if (((AccountCreationActivity) mActivity).clientCreationBean != null)
                    ((AccountCreationActivity) mActivity).clientCreationBean.setThree_pan_status(1);
            }
        } else {
            if (panStatus == PanStatus.APP_TWO) {
                edt_aaplicant_two_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                if (((AccountCreationActivity) mActivity).clientCreationBean != null)
                    ((AccountCreationActivity) mActivity).clientCreationBean.setTwo_pan_status(0);
            } else {
                edt_aaplicant_three_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                if (((AccountCreationActivity) mActivity).clientCreationBean != null)
                    ((AccountCreationActivity) mActivity).clientCreationBean.setThree_pan_status(0);
            }
        }
    }

    /**
     * Handles the declaration-list reply. The progress dialog is closed only when the reply
     * belongs to this fragment's activity.
     */
    @Override
    public void onResponse(Response<ResponseBody> networkResponse, int requestType, Activity activity) {
        /*  hide the progress dialog*/
        if (activity == mActivity) {
            Common.dismisDialog();
        }

        if (networkResponse != null) {
            String responseBodyString;
            try {
                // A response body can be read only once, so it is turned into a string a single
                // time. A null body throws here and is caught below.
                responseBodyString = networkResponse.body().string();

                Gson jsonHelper = new Gson();
                DeclarationResponse declarationResponse = jsonHelper.fromJson(responseBodyString, DeclarationResponse.class);

                // Both lists get copies of the same flags. The email adapter serves both email
                // spinners and the mobile adapter both mobile spinners.
                if (declarationResponse != null && declarationResponse.getDeclarationFlags() != null && declarationResponse.getDeclarationFlags().size() > 0) {
                    declarationFlagsList1 = new ArrayList<>();



                    declarationFlagsList1.addAll(declarationResponse.getDeclarationFlags());
                    Filler1Adapter emailDeclarationAdapter = new Filler1Adapter(mActivity, declarationFlagsList1);
                    spinner_email_declaration.setAdapter(emailDeclarationAdapter);
                    spinner_email_declaration_1.setAdapter(emailDeclarationAdapter);

                    declarationFlagsList2 = new ArrayList<>();
                    declarationFlagsList2.addAll(declarationResponse.getDeclarationFlags());
                    Filler2Adapter mobileDeclarationAdapter = new Filler2Adapter(mActivity, declarationFlagsList2);
                    spinner_mobile_declaration.setAdapter(mobileDeclarationAdapter);
                    spinner_mobile_declaration_1.setAdapter(mobileDeclarationAdapter);

                    // The loop does not stop at a match, so with several "SE" ids the last one is
                    // preselected. With none, no preselection is made and the four statuses stay
                    // "".
                    for(int i = 0;i< declarationFlagsList1.size();i++)
                    {
                        if (declarationFlagsList1.get(i).getFlagId().equalsIgnoreCase("SE"))
                        {
                            spinner_email_declaration.setSelection(i);
                            spinner_email_declaration.setSelected(true);
                            spinner_mobile_declaration.setSelection(i);
                            spinner_mobile_declaration.setSelected(true);
                            email_declaration_status  =  declarationFlagsList1.get(i).getFlagId();
                            mobile_declaration_status = declarationFlagsList1.get(i).getFlagId();

                            spinner_email_declaration_1.setSelection(i);
                            spinner_email_declaration_1.setSelected(true);
                            spinner_mobile_declaration_1.setSelection(i);
                            spinner_mobile_declaration_1.setSelected(true);
                            email_declaration_status1  =  declarationFlagsList1.get(i).getFlagId();
                            mobile_declaration_status1  =  declarationFlagsList1.get(i).getFlagId();
                        }
                    }



                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reports the screen by class name; any exception there is printed and ignored.
            Utils.screenTrackingFragment(SteptwoAccountCreationFragment.class.getSimpleName(), mActivity);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * Stores the tax status and reshapes the form for it. Before the view exists, isView becomes
     * 1, and since the views and lists are still null, little more than tax_status is stored; init
     * replays the call later.
     */
    public void setHufTaxStatusData(String taxStatus) {
        if (taxStatus != null) {
            if (getView() == null) {
                isView = 1;
            } else {
                isView = 0;
            }
            tax_status = taxStatus;

            // For 03: the nominee and minor parts are hidden, male is ticked, the residential
            // country and address types are shown, the mothers' name fields are hidden, and the
            // hints switch to the incorporation strings. The holding list is cut down to the "SI"
            // entries.
            if (taxStatus.equalsIgnoreCase("03")) {
                if (ll_nominee != null)
                    ll_nominee.setVisibility(View.GONE);

                if (checkbox_male != null) {
                    checkbox_male.setChecked(true);
                }

                // The spinner position is worked out over the list as it is now, before the refill
                // further down.
                if (clientHoldingTypeArrayList != null) {
                    // Stops at the first "Single" entry, or at the list size when there is none
                    int position;
                    for (position = 0; position < clientHoldingTypeArrayList.size(); position++) {
                        if (clientHoldingTypeArrayList.get(position).getDetails().contains("Single")) {
                            break;
                        }
                    }

                    if (spinner_account_holding_type != null)
                        spinner_account_holding_type.setSelection(position);

                }

                if (edt_place_country_birth != null) {
                    edt_place_country_birth.setHint(mActivity.getResources().getString(R.string.country_of_incorporation));
                }
                if (edt_place_residential_country != null)
                    edt_place_residential_country.setHint(mActivity.getResources().getString(R.string.residential_country));
                if (rlResidential_country != null)
                    rlResidential_country.setVisibility(View.VISIBLE);
                if (edt_place_residential_country != null)
                    edt_place_residential_country.setVisibility(View.VISIBLE);
                if (edt_city_of_birth != null)
                    edt_city_of_birth.setHint(mActivity.getResources().getString(R.string.place_of_incorporation));
                // Guarded only by the spinner test. Before binding, the spinner is null, so the
                // PEP list, which init creates, is not touched.
                if (spinner_i_am_applicant3 != null)
                    spinner_i_am_applicant3.setSelection(iamPepFlagArrayList.indexOf(iamPepFlag));
                if (llAddType != null) {
                    llAddType.setVisibility(View.VISIBLE);
                }

                if (llAddType_applicant2 != null) {
                    llAddType_applicant2.setVisibility(View.VISIBLE);
                }

                if (llAddType_applicant3 != null) {
                    llAddType_applicant3.setVisibility(View.VISIBLE);
                }
                if (edt_mothers_name_applicant2 != null)
                    edt_mothers_name_applicant2.setVisibility(View.GONE);
                if (edt_mothers_name_applicant3 != null)
                    edt_mothers_name_applicant3.setVisibility(View.GONE);
                if (llGender != null)
                    llGender.setVisibility(View.VISIBLE);
                // The list is emptied here and refilled below with only the "SI" entries, and then
                // the adapter is refreshed.
                if (clientHoldingTypeArrayList != null) {
                    if (clientHoldingTypeArrayList.size() > 0) {
                        clientHoldingTypeArrayList.clear();
                    }
                }
                if (tv_nominee_title != null)
                    tv_nominee_title.setVisibility(View.GONE);
                if (tlNomineeName != null)
                    tlNomineeName.setVisibility(View.GONE);
                if (tlNomineeRelationship != null)
                    tlNomineeRelationship.setVisibility(View.GONE);

                if (edt_place_country_birth != null)
                    edt_place_country_birth.setVisibility(View.GONE);

                if (checkbox_minor != null)
                    checkbox_minor.setVisibility(View.GONE);

                if (layout_minor_info != null)
                    layout_minor_info.setVisibility(View.GONE);

                // Inside this branch the tax test always holds. The inner test needs
                // databaseManager, which is null before onActivityCreated.
                if (tax_status != null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
                    if (databaseManager != null && databaseManager.getClientHoldingTypeList() != null && clientHoldingTypeArrayList != null) {
                        for (int i = 0; i < databaseManager.getClientHoldingTypeList().size(); i++) {
                            if (databaseManager.getClientHoldingTypeList().get(i).getCode().equalsIgnoreCase("SI")) {
                                ClientHoldingType clientHoldingType = new ClientHoldingType();
                                clientHoldingType.setCode(databaseManager.getClientHoldingTypeList().get(i).getCode());
                                clientHoldingType.setDetails(databaseManager.getClientHoldingTypeList().get(i).getDetails());
                                clientHoldingTypeArrayList.add(clientHoldingType);
                            }
                        }

                        accountHoldingTypeAdapter.refresh(clientHoldingTypeArrayList);
                    }
                }

            } else {
                // Other statuses get the birth-country hints back, the residential country and
                // address types hidden, and gender shown. 02 hides the nominee block; any other
                // status shows it and unticks the minor box.
                if (edt_place_country_birth != null)
                    edt_place_country_birth.setHint(mActivity.getResources().getString(R.string.hint_country_of_birth));
                if (rlResidential_country != null)
                    rlResidential_country.setVisibility(View.GONE);
                if (edt_place_residential_country != null)
                    edt_place_residential_country.setVisibility(View.GONE);
                if (edt_city_of_birth != null)
                    edt_city_of_birth.setHint(mActivity.getResources().getString(R.string.hint_city_of_birth));
                if (llAddType != null) {
                    llAddType.setVisibility(View.GONE);
                }

                if (llAddType_applicant2 != null) {
                    llAddType_applicant2.setVisibility(View.GONE);
                }

                if (llAddType_applicant3 != null) {
                    llAddType_applicant3.setVisibility(View.GONE);
                }
                if (llGender != null)
                    llGender.setVisibility(View.VISIBLE);
                if (taxStatus.equalsIgnoreCase("02")) {
                    if (ll_nominee != null)
                        ll_nominee.setVisibility(View.GONE);

                    if (tv_nominee_title != null)
                        tv_nominee_title.setVisibility(View.GONE);
                    if (tlNomineeName != null)
                        tlNomineeName.setVisibility(View.GONE);
                    if (tlNomineeRelationship != null)
                        tlNomineeRelationship.setVisibility(View.GONE);

                    if (checkbox_minor != null)
                        checkbox_minor.setVisibility(View.GONE);
                    if (layout_minor_info != null)
                        layout_minor_info.setVisibility(View.GONE);
                } else {
                    if (tv_nominee_title != null)
                        tv_nominee_title.setVisibility(View.VISIBLE);
                    if (tlNomineeName != null)
                        tlNomineeName.setVisibility(View.VISIBLE);
                    if (tlNomineeRelationship != null)
                        tlNomineeRelationship.setVisibility(View.VISIBLE);
                    if (checkbox_minor != null) {
                        // Unticking hides and clears the minor fields through onMinorCBChecked.
                        checkbox_minor.setChecked(false);
                        checkbox_minor.setVisibility(View.VISIBLE);
                    }

                }
                if (edt_place_country_birth != null)
                    edt_place_country_birth.setVisibility(View.VISIBLE);
                // The holding list becomes the full database list again. The test on the field
                // skips this while init has not yet created the list.
                if (databaseManager != null && databaseManager.getClientHoldingTypeList() != null && clientHoldingTypeArrayList != null) {
                    clientHoldingTypeArrayList = databaseManager.getClientHoldingTypeList();
                    if (accountHoldingTypeAdapter != null)
                        accountHoldingTypeAdapter.refresh(clientHoldingTypeArrayList);
                }

            }
        }
    }

    /**
     * Shows or hides only the outer nominee layout; the fields inside keep their own visibility.
     */
    public void setNomineeCheck(boolean isShowNominee) {
        Utils.showLog("isShowNominee", "-->" + isShowNominee);
        if (isShowNominee) {
            if (ll_nominee != null)
                ll_nominee.setVisibility(View.VISIBLE);
        } else {
            if (ll_nominee != null)
                ll_nominee.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the birth, residential, address, minor, nominee and joint applicant fields in order,
     * focusing the first invalid field and showing a dialog for it.
     */
    @Override
    public boolean validationCheck() {
        // Checks run in a fixed order and return at the first failure, after focusing the field
        // and showing a dialog. For tax status 03, an empty or unmatched birth country returns
        // true at once, so none of the later checks run then. Some checks also fill beans:
        // checkBirthCountry, checkAddressCountry and checkAddressState store the matched names,
        // ids and codes that getValueFromValidation copies.
        if (edt_place_country_birth != null && TextUtils.isEmpty(edt_place_country_birth.getText().toString())) {
            if (tax_status.equals("03")) {
                return true;
            } else {
                edt_place_country_birth.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.country_birth));
                return false;
            }
        } else if (edt_place_country_birth != null && !checkBirthCountry(edt_place_country_birth.getText().toString())) {
            if (tax_status.equals("03")) {
                return true;
            } else {
                edt_place_country_birth.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.country_birth));
                return false;
            }
        } else if (edt_place_residential_country != null && edt_place_residential_country.getVisibility() == View.VISIBLE && TextUtils.isEmpty(edt_place_residential_country.getText().toString())) {
            // The residential country is required only for 03. For any other status, an empty
            // visible residential field returns true at once.
            if (tax_status.equalsIgnoreCase("03")) {
                edt_place_residential_country.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_residential_country));
                return false;
            } else {
                return true;
            }
        } else if (edt_city_of_birth != null && TextUtils.isEmpty(edt_city_of_birth.getText().toString())) {
            // The message names the place of incorporation for 03 and the city of birth otherwise.
            edt_city_of_birth.requestFocus();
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
            // An unknown country name fails here; a known one has already replaced the state
            // suggestions with that country's states.
            edt_country.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.country));
            return false;
        } else if (edt_state != null && TextUtils.isEmpty(edt_state.getText().toString())) {
            edt_state.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.state));
            return false;
        } else if (edt_state != null && !checkAddressState(edt_state.getText().toString())) {
            // The state must be one of the chosen country's states, matched by name, ignoring
            // case.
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
            // Example: "56001" has five characters and fails here; a six-character value goes on
            // to Utility.isValidIndianPinCode.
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
        // These three minor checks depend on the checkbox's checked state.
        if (checkbox_minor != null && checkbox_minor.isChecked()) {
            if (edt_minor_dob != null && TextUtils.isEmpty(edt_minor_dob.getText().toString())) {
                edt_minor_dob.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.minor_dob));
                return false;
            }
        }
        if (checkbox_minor != null && checkbox_minor.isChecked()) {
            if (edt_guardian_name != null && TextUtils.isEmpty(edt_guardian_name.getText().toString())) {
                edt_guardian_name.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.minor_guardian));
                return false;
            }
        }
        if (checkbox_minor != null && checkbox_minor.isChecked()) {
            if (edt_pan_number != null && (TextUtils.isEmpty(edt_pan_number.getText().toString()))) {
                edt_pan_number.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.please_enter_nominee_pan));
                return false;
            }
        }
        // Nominee name, relationship and percentage are required for every status except 02 and
        // 03.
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
            // The trimmed percentage text must be exactly three characters long.
            edt_nominee_percentage.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.invalid_nominee_percentage));
            return false;
        }  else if (clientHoldingType != null && (clientHoldingType.getCode() == null || clientHoldingType.getCode().equalsIgnoreCase("-1"))) {
            // A null code or "-1" means no real holding type is chosen. A null code stops here, so
            // the later getCode calls never see null.
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.holding_type));
            return false;
        } else if (clientHoldingType != null && (clientHoldingType.getCode().equalsIgnoreCase("JO") || clientHoldingType.getCode().equalsIgnoreCase("AS")) && edt_applicant_two_name != null && TextUtils.isEmpty(edt_applicant_two_name.getText().toString())) {
            // Joint holdings require, in this order, the second applicant's name, PAN, date of
            // birth and city of birth, and then a PEP flag whose id is neither null nor -1.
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

        } else if ((clientHoldingType != null && (clientHoldingType.getCode().equalsIgnoreCase("JO") || clientHoldingType.getCode().equalsIgnoreCase("AS"))) && ((iamPepFlag_applicant2 != null && iamPepFlag_applicant2.getId() == null) || iamPepFlag_applicant2 != null && iamPepFlag_applicant2.getId() == -1)) {
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.iam));
            return false;
        } else if (clientHoldingType != null && (clientHoldingType.getCode().equalsIgnoreCase("JO") || clientHoldingType.getCode().equalsIgnoreCase("AS")) && edt_applicant_three_name != null && !TextUtils.isEmpty(edt_applicant_three_name.getText().toString())) {
            // The third applicant is checked only when its name is filled: the PAN here, then date
            // of birth, city of birth and a PEP flag with an id in the blocks that follow.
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
        // entered; a flag with no id is not -1.
        if ((iamPepFlag_applicant3 != null && iamPepFlag_applicant3.getId() != null && iamPepFlag_applicant3.getId() == -1)) {
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.iam));
            return false;
        }
        // Last check: the first applicant's PEP flag needs an id that is neither null nor -1, and
        // only then does validation pass.
        if ((iamPepFlag != null && iamPepFlag.getId() == null) || iamPepFlag != null && iamPepFlag.getId() == -1) {
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.iam));
            return false;
        } else {
            return true;
        }

    }

    /**
     * Saving a draft skips every field check.
     */
    @Override
    public boolean validationCheckForDraft() {
        return true;
    }

}
