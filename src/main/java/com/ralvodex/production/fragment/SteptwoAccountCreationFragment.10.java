package com.ralvodex.production.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.adapter.AccountCreationAdapter;
import com.ralvodex.production.adapter.Filler1Adapter;
import com.ralvodex.production.adapter.Filler2Adapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.CheckApplicantStatus;
import com.ralvodex.production.model.CountryBean;
import com.ralvodex.production.model.DeclarationFlag;
import com.ralvodex.production.model.DeclarationResponse;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.PanCompleteResponse;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.InputFilterMinMax;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.viewpager.CustomViewPager;
import com.rey.material.widget.Spinner;

import g8.e_2;

import hb.u_2;

import ja.g0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Second step of account creation. It holds the PAN/PEKRN inputs for applicants two and three, the
 * birth and address fields, the minor details and the email/mobile declaration spinners. It
 * receives the declaration-flag and PAN-check responses through ApiCallback.
 */
public class SteptwoAccountCreationFragment extends ValidationBaseFragment implements ApiCallback {

    /**
     * Read by onSuccessResponse to decide which applicant's PAN field a result marks. Any value
     * other than APP_TWO is applied to applicant three, so set it before each PAN request.
     */
    public PanStatus panStatus = PanStatus.APP_TWO;
    @BindView
    LinearLayout ll_i_am_appllicant2, ll_i_am_appllicant3;
    @BindView
    public CheckBox checkbox_male;
    @BindView
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pan_number,
            edt_aaplicant_three_pan_number,
            edt_aaplicant_two_pekrn_number,
            edt_aaplicant_three_pekrn_number;

    @BindView
    CustomRobotoRegularTextView tab2Pan,
            tab2Pekrn,
            tab1Pan,
            tab1Pekrn;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_place_country_birth, edt_city_of_birth;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_country, edt_state, edt_city;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_place_residential_country;


    @BindView
    LinearLayout
            layout_minor_info;

    @BindView
    CustomRobotoRegularTextView edt_minor_dob;

    @BindView
    CustomRobotoRegularEdittextLength  edt_guardian_name, edt_pan_number;
    @BindView
    Spinner spinner_email_declaration, spinner_mobile_declaration,spinner_email_declaration_1, spinner_mobile_declaration_1;
    @BindView
    EditText edt_nominee_percentage;

    private String TAG = getClass().getName();
    /**
     * These stay empty unless the declaration response contains a flag with id "SE".
     */
    private String
            email_declaration_status = "",
            mobile_declaration_status = "",
            email_declaration_status1 = "",
            mobile_declaration_status1 = "";
    private TextView tvBtnDraft;
    private CheckApplicantStatus checkApplicantStatus;

    /**
     * These stay null until a declaration response with at least one flag arrives.
     */
    List<DeclarationFlag> declarationFlagsList1 = null;
    List<DeclarationFlag> declarationFlagsList2 = null;


    private Unbinder unbinder;
    DatabaseManager databaseManager;

    public CheckApplicantStatus getcheck() {
        return checkApplicantStatus;
    }

    public enum PanStatus {
        APP_TWO, APP_THREE
    }

    /**
     * The tab_1 pair drives applicant two's fields and the tab_2 pair drives applicant three's.
     * The last argument is true for the PAN tab and false for the PEKRN tab.
     */
    @OnClick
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



    @OnClick
    public void next() {
        Utility.keyboardhide(mActivity);
        // Values are copied and the pager advanced only when validation passes. Index 2 is the
        // third page.
        if (validationCheck()) {
            getValueFromValidation();
            if (((AccountCreationActivity) mActivity).view_pager != null) {
                ((AccountCreationActivity) mActivity).view_pager.setCurrentItem(2);
            }
            if (((AccountCreationActivity) mActivity).clientMasterMFD != null) {
                e_2 jsonHelper = new e_2();

                Log.d("Alex", "nextEvent: " + jsonHelper.r(((AccountCreationActivity) mActivity).clientMasterMFD));
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View rootView = getView();
        if (rootView != null) {
            ButterKnife.bind(this, rootView);
            // The flag request is sent only when a root view exists, because its response fills
            // bound spinners.
            getFlagdropdown(SharedPrefrenceDataMethods.getToken(mActivity));


        }
        databaseManager =DatabaseManager.getInstance(mActivity);

        init(rootView);
        setUpAutoCompleteTextView();

        if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
            if (((AccountCreationActivity) mActivity).clientCreationBean != null) {
                ClientCreationBean clientCreationBean = (ClientCreationBean) Objects.requireNonNull(((AccountCreationActivity) mActivity).clientCreationBean);
                setAccountUpdationData(clientCreationBean);
                if (((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD() != null) {
                    // The draft button is shown only for a client whose code is "0". In every
                    // other case, including a missing client master, it is hidden.
                    if (((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0"))
                        tvBtnDraft.setVisibility(View.VISIBLE);
                    else tvBtnDraft.setVisibility(View.GONE);
                } else tvBtnDraft.setVisibility(View.GONE);
                CustomViewPager viewPager = (CustomViewPager) ((AccountCreationActivity) mActivity).view_pager;
                PagerAdapter pagerAdapter = Objects.requireNonNull(viewPager).getAdapter();
                // Step one is looked up at registered position 0. If that page is not created yet,
                // the minor-type refresh below is skipped.
                StepOneAccountCreationFragment stepOneAccountCreationFragment = (pagerAdapter != null) ? (StepOneAccountCreationFragment) ((AccountCreationAdapter) pagerAdapter).getRegisteredFragment(0) : null;
                if (stepOneAccountCreationFragment != null) {
                    // The refresh needs a birth date, so it is skipped while step one's date field
                    // is empty.
                    if (stepOneAccountCreationFragment.edt_dob != null && !TextUtils.isEmpty(stepOneAccountCreationFragment.edt_dob.getText().toString())) {
                        refreshListDropdownAccHoldingType(stepOneAccountCreationFragment.getBirthDateCheck());
                    }
                }
                validationForEdit();
            }
        } else {
            // New account: the country fields are prefilled from the stored country, and the state
            // and city fields start empty.
            if (checkbox_male != null) {
                checkbox_male.setSelected(true);
            }

            CountryBean countryBean = (CountryBean) DatabaseManager.getInstance(mActivity).getCountry();
            if (edt_place_country_birth != null)
                edt_place_country_birth.setText(countryBean.getCountryName());
            if (edt_place_country_birth != null)
                edt_place_country_birth.setSelection(edt_place_country_birth.getText().toString().length());
            if (edt_place_residential_country != null)
                edt_place_residential_country.setSelection(edt_place_residential_country.getText().toString().length());

            // Integer.parseInt throws NumberFormatException if the stored country id is not
            // numeric. The city list is reset for the country before the city text is cleared.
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
            // Applicant two and three sections start hidden for a new account. These two calls
            // have no null check, unlike the fields above.
            ll_i_am_appllicant2.setVisibility(View.GONE);
            ll_i_am_appllicant3.setVisibility(View.GONE);
        }
        setAddressType();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second_step_account, container, false);
        // The Unbinder kept here is released in onDestroyView. It must be unbound there so views
        // are not held after destruction.
        unbinder = ButterKnife.bind(this, view);

        // Nominee percentage is filtered with bounds "1" and "100".
        edt_nominee_percentage.setFilters(new InputFilter[]{new InputFilterMinMax("1", "100")});
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onError(u_2<g0_2> networkResponse, int requestType, Activity activity) {
        Log.e(TAG, "error-> " + networkResponse);
        // Both error paths dismiss the dialog so a failed call does not leave the progress
        // indicator showing.
        Common.dismisDialog();
    }

    @Override
    public void onFailure(Throwable throwable, int requestType, Activity activity) {
        Log.e(TAG, "failure-> " + throwable);
        Common.dismisDialog();
    }

    @OnCheckedChanged
    public void onMinorCBChecked(CompoundButton chkbox, boolean ischeked) {
        switch (chkbox.getId()) {
            /**
             * @function: Is Account Holder Minor
             */
            case R.id.checkbox_minor:
                // The selected state mirrors the checked state. Unchecking also clears the minor
                // date, guardian name and PAN, so hidden fields keep no stale values.
                chkbox.setSelected(ischeked);
                if (ischeked) {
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
     * The flag passed here comes from step one's birth date check.
     */
    public void refreshListDropdownAccHoldingType(boolean isAccTypeOptionType) {
        checkMinorAccount(isAccTypeOptionType);
    }

    /**
     * @param jsonObject
     * @function -> On Success Response Listener
     */
    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        super.onSuccessResponse(jsonObject);
        e_2 jsonHelper = new e_2();
        PanCompleteResponse pan = jsonHelper.h(jsonObject.toString(), PanCompleteResponse.class);
        // Only status 200 counts as verified: it sets the correct icon and status 1. A null
        // response or any other code sets the incorrect icon and status 0. If clientCreationBean
        // is null, only the icon changes.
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

    @Override
    public void onResponse(u_2<g0_2> networkResponse, int requestType, Activity activity) {
        /*  hide the progress dialog*/
        if (activity == mActivity) {
            Common.dismisDialog();
        }

        if (networkResponse != null) {
            String responseBodyString;
            try {
                responseBodyString = networkResponse.a().o();

                e_2 jsonHelper = new e_2();
                DeclarationResponse declarationResponse = jsonHelper.h(responseBodyString, DeclarationResponse.class);

                // A null or empty flag list leaves the spinners and status fields as they were.
                if (declarationResponse != null && declarationResponse.getDeclarationFlags() != null && declarationResponse.getDeclarationFlags().size() > 0) {
                    // Two separate copies are made, one per adapter type. Both email spinners
                    // share one adapter, and both mobile spinners share the other.
                    declarationFlagsList1 = new ArrayList<>();



                    declarationFlagsList1.addAll(declarationResponse.getDeclarationFlags());
                    Filler1Adapter declarationFlagAdapter = new Filler1Adapter(mActivity, declarationFlagsList1);
                    spinner_email_declaration.setAdapter(declarationFlagAdapter);
                    spinner_email_declaration_1.setAdapter(declarationFlagAdapter);

                    declarationFlagsList2 = new ArrayList<>();
                    declarationFlagsList2.addAll(declarationResponse.getDeclarationFlags());
                    Filler2Adapter declarationFlagAdapter2 = new Filler2Adapter(mActivity, declarationFlagsList2);
                    spinner_mobile_declaration.setAdapter(declarationFlagAdapter2);
                    spinner_mobile_declaration_1.setAdapter(declarationFlagAdapter2);

                    // Every "SE" match sets all four spinners and all four status fields. The loop
                    // has no break, so the last match wins. With no match, the statuses keep their
                    // earlier values.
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
                // Any read or parse failure is only printed. Spinners set before the failure keep
                // their adapters.
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // A tracking failure is printed and does not interrupt onResume.
        try {
            Utils.screenTrackingFragment(SteptwoAccountCreationFragment.class.getSimpleName(), mActivity);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
