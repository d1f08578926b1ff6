package com.ralvodex.production.fragment;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.AccountHoldingTypeAdapter;
import com.ralvodex.production.adapter.PepFlagAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.AgeListener;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.CheckApplicantStatus;
import com.ralvodex.production.model.AddressTypeModel;
import com.ralvodex.production.model.City;
import com.ralvodex.production.model.ClientHoldingType;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.model.IamPepFlag;
import com.ralvodex.production.model.State;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.retrofitClient.ApiClient;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;
import java.util.Objects;

public class SteptwoAccountCreationFragment extends ValidationBaseFragment implements ApiCallback {

    /**
     * Defaults to APP_TWO and is overwritten just before each PAN lookup.
     */
    public PanStatus panStatus = PanStatus.APP_TWO;
    private TextView tvBtnDraft;
    public enum PanStatus {
        APP_TWO, APP_THREE;
    }

    DatabaseManager databaseManager;
    @BindView
    public Spinner spinner_i_am, spinner_i_am_applicant2, spinner_i_am_applicant3;
    @BindView
    public CheckBox checkbox_male, checkbox_female;
    @BindView
    public Spinner spinner_account_holding_type;

    @BindView
    CustomRobotoRegularEdittextLength edt_guardian_name, edt_pan_number, edt_aaplicant_two_pan_number, edt_aaplicant_three_pan_number;
    @BindView
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pekrn_number, edt_aaplicant_three_pekrn_number;
    @BindView
    LinearLayout layout_minor_info;

    @BindView
    public CustomRobotoRegularEdittextLength edt_addres_1, edt_addres_2, edt_addres_3,edt_nominee_name, edt_nominee_relationship;

    @BindView
    CheckBox checkbox_minor;
    private AccountHoldingTypeAdapter accountHoldingTypeAdapter;
    private ArrayList<City> cityArrayList;
    private ArrayList<State> stateArrayList;
    private ArrayList<Country> countryArrayList;
    private ArrayList<IamPepFlag> iamPepFlagArrayList;
    private ArrayList<AddressTypeModel> addressTypeList3;
    private ArrayList<ClientHoldingType> clientHoldingTypeArrayList;
    private City cityBean;
    private Country countryBean,countryBirthBean;
    private State stateBean;
    private ClientHoldingType clientHoldingType;
    private IamPepFlag iamPepFlag, iamPepFlag_applicant2, iamPepFlag_applicant3;
    private PepFlagAdapter pepFlagAdapter;

    int isView = 0;
    String tax_status = "";
    private String add_type_app3 = "";
    /**
     * Every flag starts true, meaning "not yet valid". The header message therefore stays up until
     * each flag that handleHeaderError checks for the current tax status has been cleared.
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

    @BindView
    CustomRobotoRegularTextView tvErrorMessage;

    @BindView
    Spinner spinner_email_declaration, spinner_email_declaration_1, spinner_mobile_declaration, spinner_mobile_declaration_1;


    /**
     * Wires the applicant-status and age callbacks in at creation, since the fragment itself is
     * built with the no-argument constructor.
     */
    public static SteptwoAccountCreationFragment getInstance(AgeListener ageListener, CheckApplicantStatus checkApplicantStatus) {
        SteptwoAccountCreationFragment fragment = new SteptwoAccountCreationFragment();
        fragment.setStatusCheck(checkApplicantStatus);
        fragment.setAgeListener(ageListener);
        return fragment;
    }


    /**
     * Sets up filters, default selections and listeners for the step-two form. The view argument
     * is used only to find tvBtnDraft.
     */
    private void init(View view) {
        layout_minor_info.setVisibility(View.GONE);
        checkbox_minor.setSelected(false);
        // Upper-cases input and caps it at 10 characters, the length the PAN watchers below wait
        // for.
        edt_aaplicant_two_pan_number.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        edt_aaplicant_three_pan_number.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});

        // The PEKRN fields get the same upper-case, 10-character filters as the PAN fields.
        edt_aaplicant_two_pekrn_number.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        edt_aaplicant_three_pekrn_number.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});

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

        // Placeholder beans keep these fields non-null before the user makes any selection.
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
            // Copies only entries coded "SI" into fresh objects. If none match, the holding-type
            // list stays empty.
            for (int i = 0; i < databaseManager.getClientHoldingTypeList().size(); i++) {
                if (databaseManager.getClientHoldingTypeList().get(i).getCode().equalsIgnoreCase("SI")) {
                    ClientHoldingType clientHoldingType = new ClientHoldingType();
                    clientHoldingType.setCode(databaseManager.getClientHoldingTypeList().get(i).getCode());
                    clientHoldingType.setDetails(databaseManager.getClientHoldingTypeList().get(i).getDetails());
                    clientHoldingTypeArrayList.add(clientHoldingType);
                }
            }
        } else {
            // Any other tax status uses the database list as returned, with no filtering.
            clientHoldingTypeArrayList = databaseManager.getClientHoldingTypeList();
        }




        countryArrayList = databaseManager.getCountryList();

        iamPepFlagArrayList = databaseManager.getPEPflagList();

        // Index 2 is the default PEP flag for all three applicants. The size check guarantees that
        // index exists; with fewer than three flags, the new IamPepFlag() placeholders stay.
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


        accountHoldingTypeAdapter = new AccountHoldingTypeAdapter(mActivity, clientHoldingTypeArrayList);
        if (spinner_account_holding_type != null)
            spinner_account_holding_type.setAdapter(accountHoldingTypeAdapter);
        // i is declared outside the loop so the first index whose details contain "Single" is
        // still available after the break.
        int i;
        for (i = 0; i < clientHoldingTypeArrayList.size(); i++) {
            if (clientHoldingTypeArrayList.get(i).getDetails().contains("Single")) {
                break;
            }
        }
        if (spinner_account_holding_type != null)
            spinner_account_holding_type.setSelection(i);
        // Guards the empty list, where get(0) would throw. With no entries the placeholder
        // ClientHoldingType from above is kept.
        if (clientHoldingTypeArrayList.size() > 0)
            clientHoldingType = clientHoldingTypeArrayList.get(0);

        pepFlagAdapter = new PepFlagAdapter(mActivity, iamPepFlagArrayList);

        if (spinner_i_am != null)
            spinner_i_am.setAdapter(pepFlagAdapter);
        if (spinner_i_am_applicant2 != null)
            spinner_i_am_applicant2.setAdapter(pepFlagAdapter);

        if (spinner_i_am_applicant3 != null)
            spinner_i_am_applicant3.setAdapter(pepFlagAdapter);

        spinner_i_am.setOnItemSelectedListener((spinner, view12, position, id) ->
                _lambda$init$12(spinner, view12, position, id));

        spinner_i_am_applicant2.setOnItemSelectedListener((spinner, view1, position, id) ->
                _lambda$init$13(spinner, view1, position, id));

        spinner_i_am_applicant3.setOnItemSelectedListener((spinner, view13, position, id) ->
                _lambda$init$14(spinner, view13, position, id));

        spinner_account_holding_type.setOnItemSelectedListener((spinner, view14, position, id) ->
                _lambda$init$15(spinner, view14, position, id));

        if (checkbox_male != null)
            checkbox_male.setOnCheckedChangeListener((buttonView, isChecked) -> _lambda$init$16(buttonView, isChecked));

        if (checkbox_female != null)
            checkbox_female.setOnCheckedChangeListener((buttonView, isChecked) -> _lambda$init$17(buttonView, isChecked));



        edt_aaplicant_two_pan_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                Editable text = edt_aaplicant_two_pan_number.getText();
                Objects.requireNonNull(text);
                String pan = text.toString();
                // Any non-empty text of up to 10 characters shows the kyc_incorrect icon. Only an
                // empty field clears it.
                if (pan != null && pan.length() <= 10 && pan.length() > 0) {
                    edt_aaplicant_two_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                } else {
                    edt_aaplicant_two_pan_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // look up the PAN once all 10 characters are entered
                if (edt_aaplicant_two_pan_number.getTag() == null) {
                    Editable text = edt_aaplicant_two_pan_number.getText();
                    Objects.requireNonNull(text);
                    String pan = text.toString();
                    if (pan.length() == 10 && pan.length() > 0) {
                        if (Common.isNetworkAvailable(mActivity)) {
                            // panStatus records which applicant's field started the lookup. Both
                            // watchers share callPanCardApi, and this field is the only thing that
                            // tells them apart.
                            panStatus = PanStatus.APP_TWO;
                            callPanCardApi(pan);
                        }
                    }
                }
            }
        });
        edt_aaplicant_three_pan_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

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
                if (edt_aaplicant_three_pan_number.getTag() == null) {
                    Editable text = edt_aaplicant_three_pan_number.getText();
                    Objects.requireNonNull(text);
                    String addharno = text.toString();
                    if (addharno.length() == 10 && addharno.length() > 0) {
                        if (Common.isNetworkAvailable(mActivity)) {
                            // Same 10-character rule as applicant two, but it tags the lookup as
                            // APP_THREE.
                            panStatus = PanStatus.APP_THREE;
                            callPanCardApi(addharno);
                        }

                    }
                }
            }
        });

        tvBtnDraft = view.findViewById(R.id.tvBtnDraft);
        tvBtnDraft.setOnClickListener(v -> _lambda$init$18(v));

        // The tax status is pushed through setHufTaxStatusData only when isView is 1.
        if (isView == 1) {
            setHufTaxStatusData(tax_status);


        }
        spinner_email_declaration.setOnItemSelectedListener((spinner, view15, position, id) ->
                _lambda$init$19(spinner, view15, position, id));

        spinner_email_declaration_1.setOnItemSelectedListener((spinner, view16, position, id) ->
                _lambda$init$20(spinner, view16, position, id));

        spinner_mobile_declaration.setOnItemSelectedListener((spinner, view17, position, id) ->
                _lambda$init$21(spinner, view17, position, id));

        spinner_mobile_declaration_1.setOnItemSelectedListener((spinner, view18, position, id) ->
                _lambda$init$22(spinner, view18, position, id));


    }


    /**
     * Only hides the header error and never shows it. For tax status "03" the nominee flags are
     * ignored and the DOB flags for applicants two and three are required to be clear. For any
     * other status the nominee flags count and the DOB flags do not.
     */
    private void handleHeaderError() {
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
     * Stores the type string of the chosen entry from addressTypeList3, indexed by spinner
     * position.
     */
    private void _lambda$addAccount$23(Spinner spinner, View view, int position, long id) {
        add_type_app3 = addressTypeList3.get(position).getType();
    }

    /**
     * Positions index iamPepFlagArrayList directly, which lines up because the shared
     * pepFlagAdapter is built on that same list.
     */
    private void _lambda$init$12(Spinner spinner, View view, int position, long id) {
        iamPepFlag = iamPepFlagArrayList.get(position);
    }

    private void _lambda$init$13(Spinner spinner, View view, int position, long id) {
        iamPepFlag_applicant2 = iamPepFlagArrayList.get(position);
    }

    private void _lambda$init$14(Spinner spinner, View view, int position, long id) {
        iamPepFlag_applicant3 = iamPepFlagArrayList.get(position);
    }


    /**
     * Sends nothing when the network is unavailable. Request code 10115 and the
     * "GET_DECLARATION_LIST" tag are what identify the response in the ApiCallback methods.
     */
    private void getFlagdropdown(String panCardNo) {
        if (Common.isNetworkAvailable(mActivity)) {
            new ApiClient().apiRequest(ApiClient.getClient().getFlagdropdown(panCardNo),
                    this, 10115, mActivity, StepOneAccountCreationFragment.class.getSimpleName(),
                    null, "GET_DECLARATION_LIST");

        }
    }


}
