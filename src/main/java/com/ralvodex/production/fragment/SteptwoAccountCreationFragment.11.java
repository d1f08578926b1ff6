package com.ralvodex.production.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.AccountHoldingTypeAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoThinTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.ClientHoldingType;
import com.ralvodex.production.model.IamPepFlag;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;

/**
 * Step-two form whose layout is switched by setHufTaxStatusData: code "03" gets one set of fields,
 * "02" and every other code get another, and "02" alone also hides the nominee and minor controls.
 */
public class SteptwoAccountCreationFragment extends ValidationBaseFragment implements ApiCallback {

    @BindView(R.id.rlResidential_country)
    RelativeLayout rlResidential_country;
    @BindView(R.id.edt_place_residential_country)
    public CustomRobotoRegularAutoCompleteTextview edt_place_residential_country;
    @BindView(R.id.llAddType)
    LinearLayout llAddType;
    @BindView(R.id.llAddType_applicant2)
    LinearLayout llAddType_applicant2;
    @BindView(R.id.llAddType_applicant3)
    LinearLayout llAddType_applicant3;
    @BindView(R.id.llGender)
    LinearLayout llGender;
    @BindView(R.id.spinner_i_am_applicant3)
    public Spinner spinner_i_am_applicant3;
    @BindView(R.id.spinner_account_holding_type)
    public Spinner spinner_account_holding_type;
    @BindView(R.id.ll_nominee)
    LinearLayout ll_nominee;
    @BindView(R.id.tlNomineeName)
    TextInputLayout tlNomineeName;
    @BindView(R.id.tlNomineeRelationship)
    TextInputLayout tlNomineeRelationship;
    @BindView(R.id.checkbox_minor)
    CheckBox checkbox_minor;
    @BindView(R.id.layout_minor_info)
    LinearLayout layout_minor_info;
    @BindView(R.id.edt_mothers_name_applicant2)
    CustomRobotoRegularEdittextLength edt_mothers_name_applicant2;
    @BindView(R.id.edt_mothers_name_applicant3)
    CustomRobotoRegularEdittextLength edt_mothers_name_applicant3;
    @BindView(R.id.edt_city_of_birth)
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth;
    @BindView(R.id.edt_place_country_birth)
    public CustomRobotoRegularAutoCompleteTextview edt_place_country_birth;
    @BindView(R.id.tv_nominee_title)
    CustomRobotoThinTextView tv_nominee_title;
    @BindView(R.id.checkbox_male)
    public CheckBox checkbox_male;

    private ArrayList<IamPepFlag> iamPepFlagArrayList;
    private IamPepFlag iamPepFlag;
    private AccountHoldingTypeAdapter accountHoldingTypeAdapter;
    private ArrayList<ClientHoldingType> clientHoldingTypeArrayList;
    DatabaseManager databaseManager;
    /**
     * Set only by setHufTaxStatusData: 1 when the tax status arrived before the fragment had a
     * view, 0 when the view already existed.
     */
    int isView = 0;
    /**
     * Holds the last non-null status passed to setHufTaxStatusData.
     */
    String tax_status = "";

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * A null status changes nothing. Every widget is null-checked because this may run before the
     * views are bound. In that case only the fields are recorded and no widget changes.
     */
    public void setHufTaxStatusData(String _tax_status) {
        if (_tax_status != null) {
            if (getView() == null) {
                isView = 1;
            } else {
                isView = 0;
            }
            tax_status = _tax_status;

            if (_tax_status.equalsIgnoreCase("03")) {
                if (ll_nominee != null)
                    ll_nominee.setVisibility(View.GONE);

                // "03" forces the male checkbox on. The gender block stays visible in both
                // branches.
                if (checkbox_male != null) {
                    checkbox_male.setChecked(true);
                }

                // The selection is taken from the list as it stands before it is cleared and
                // refilled further down, so it indexes the old contents.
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
                // Cleared in place so that the block below can rebuild it with only "SI" entries
                // for "03".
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

                // Hidden for "03" even though its hint was switched above. The other branch
                // restores both the hint and the visibility.
                if (edt_place_country_birth != null)
                    edt_place_country_birth.setVisibility(View.GONE);

                if (checkbox_minor != null)
                    checkbox_minor.setVisibility(View.GONE);

                if (layout_minor_info != null)
                    layout_minor_info.setVisibility(View.GONE);

                // tax_status was just set to this method's argument, so inside this branch only
                // the database and list checks decide whether the list is refilled.
                if (tax_status != null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
                    if (databaseManager != null && databaseManager.getClientHoldingTypeList() != null && clientHoldingTypeArrayList != null) {
                        for (int i = 0; i < databaseManager.getClientHoldingTypeList().size(); i++) {
                            // The code is matched case-insensitively. New ClientHoldingType
                            // objects are added, not the entries returned by the database manager.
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
                // Any status other than "03" restores the birth hints and hides the
                // residential-country and address-type blocks.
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
                // "02" hides the nominee fields and the minor checkbox and info block.
                if (_tax_status.equalsIgnoreCase("02")) {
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
                    // ll_nominee is not touched here. Its visibility for these statuses is left to
                    // setNomineeCheck.
                    if (tv_nominee_title != null)
                        tv_nominee_title.setVisibility(View.VISIBLE);
                    if (tlNomineeName != null)
                        tlNomineeName.setVisibility(View.VISIBLE);
                    if (tlNomineeRelationship != null)
                        tlNomineeRelationship.setVisibility(View.VISIBLE);
                    if (checkbox_minor != null) {
                        // This clears the view's selected state, not its checked state.
                        checkbox_minor.setSelected(false);
                        checkbox_minor.setVisibility(View.VISIBLE);
                    }

                }
                if (edt_place_country_birth != null)
                    edt_place_country_birth.setVisibility(View.VISIBLE);
                // The list is replaced only when one already exists. A list that was never created
                // stays null, and the adapter is not refreshed.
                if (databaseManager != null && databaseManager.getClientHoldingTypeList() != null && clientHoldingTypeArrayList != null) {
                    // This points at the manager's own list rather than a copy, so a later "03"
                    // call clears and refills that same list.
                    clientHoldingTypeArrayList = databaseManager.getClientHoldingTypeList();
                    if (accountHoldingTypeAdapter != null)
                        accountHoldingTypeAdapter.refresh(clientHoldingTypeArrayList);
                }

            }
        }
    }

    /**
     * Toggles only the outer nominee container. It does nothing when called before the view is
     * bound.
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
}
