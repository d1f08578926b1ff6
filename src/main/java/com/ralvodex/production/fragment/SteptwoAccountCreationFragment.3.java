package com.ralvodex.production.fragment;

import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.adapter.AddressTypeAdapter;
import com.ralvodex.production.adapter.CityAddressListAdapter;
import com.ralvodex.production.adapter.CityListAdapter;
import com.ralvodex.production.adapter.CountryListAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.customview.CustomRobotoThinTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.CheckApplicantStatus;
import com.ralvodex.production.model.AddressTypeModel;
import com.ralvodex.production.model.ClientHoldingType;
import com.ralvodex.production.model.DeclarationFlag;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

public class SteptwoAccountCreationFragment extends ValidationBaseFragment implements ApiCallback {

    @BindView
    public LinearLayout layout_applicant_2;
    @BindView
    public LinearLayout layout_applicant_3;
    @BindView
    public Spinner spinner_account_holding_type;
    @BindView
    TextInputLayout tlNomineeRelationship;
    @BindView
    TextInputLayout tlNomineeName;
    @BindView
    Spinner spinner_add_type_applicant2;
    @BindView
    LinearLayout ll_nominee;
    @BindView
    public CustomRobotoRegularEdittextLength edt_nominee_name;
    @BindView
    public CustomRobotoRegularEdittextLength edt_nominee_relationship;
    @BindView
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pan_number;
    @BindView
    CustomRobotoRegularEdittextLength edt_aaplicant_two_pekrn_number;
    @BindView
    CustomRobotoRegularEdittextLength edt_aaplicant_three_pan_number;
    @BindView
    CustomRobotoRegularEdittextLength edt_aaplicant_three_pekrn_number;
    @BindView
    CustomRobotoRegularTextView edt_dob_applicant2;
    @BindView
    CustomRobotoRegularTextView edt_dob_applicant3;
    @BindView
    CustomRobotoThinTextView tv_nominee_title;
    @BindView
    CheckBox checkbox_minor;
    @BindView
    LinearLayout layout_minor_info;
    @BindView
    CustomRobotoRegularTextView edt_minor_dob;
    @BindView
    CustomRobotoRegularEdittextLength edt_guardian_name;
    @BindView
    CustomRobotoRegularEdittextLength edt_pan_number;
    @BindView
    public CheckBox checkbox_male;
    @BindView
    public CheckBox checkbox_female;
    @BindView
    public CustomRobotoRegularEdittextLength edt_applicant_two_name;
    @BindView
    public CustomRobotoRegularEdittextLength edt_applicant_three_name;
    @BindView
    LinearLayout ll_i_am_appllicant2, ll_i_am_appllicant3;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_place_residential_country;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_place_country_birth;
    @BindView
    CustomRobotoRegularTextView tvCityOBError;
    @BindView
    CustomRobotoRegularTextView tvResidentialCountryError;
    @BindView
    CustomRobotoRegularTextView tvCityError;
    @BindView
    CustomRobotoRegularTextView tab1Pan, tab1Pekrn;

    private ClientHoldingType clientHoldingType;
    DatabaseManager databaseManager;
    private CheckApplicantStatus checkApplicantStatus;
    private AddressTypeAdapter addressTypeAdapter;
    private CityAddressListAdapter cityAddressListAdapter;
    private CityListAdapter cityListAdapter;
    String tax_status = "";
    private boolean checkApplicant2status = false;
    private boolean checkApplicant3status = false;
    private String tax_res1 = "";
    private String add_type_app2 = "";
    private boolean isCOBError = true;
    private boolean isCityOBError = true;
    private boolean isCityError = true;
    private String email_declaration_status = "", mobile_declaration_status = "", email_declaration_status1 = "", mobile_declaration_status1 = "";

    private ArrayList<AddressTypeModel> addressTypeList2;
    private ArrayList<ClientHoldingType> clientHoldingTypeArrayList;

    List<DeclarationFlag> declarationFlagsList1 = null, declarationFlagsList2 = null;

    // Joint holdings show the second applicant; any other holding hides and clears the extra applicants.
    private void _lambda$init$15(Spinner spinner, View view, int position, long id) {
        // Position indexes clientHoldingTypeArrayList directly, so the spinner's items must be in
        // the same order as this list.
        clientHoldingType = clientHoldingTypeArrayList.get(position);

        Utils.showLog("clientHoldingType", " --> " + clientHoldingType);
        // When clientMasterMFD is null, the holding code is not recorded, but the layout below
        // still changes.
        if (((AccountCreationActivity) mActivity).clientMasterMFD != null) {
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTHOLDING(
                    clientHoldingType.getCode());
        }

        // Only the codes "JO" and "AS" show the second applicant; this branch leaves the third
        // applicant layout as it is, while every other code hides and clears both extra
        // applicants.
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


            AccountCreationActivity.setTabHighLight(getContext(), tab1Pan, tab1Pekrn,
                    edt_aaplicant_two_pan_number, edt_aaplicant_two_pekrn_number, true);



            // The adapter is rebuilt on every joint selection, and add_type_app2 defaults to the
            // first address type so it has a value even if the user never touches this spinner.
            // With a null or empty list it keeps its previous value.
            addressTypeAdapter = new AddressTypeAdapter(mActivity, addressTypeList2);
            spinner_add_type_applicant2.setAdapter(addressTypeAdapter);
            if (addressTypeList2 != null && addressTypeList2.size() > 0) {
                add_type_app2 = addressTypeList2.get(0).getType();
            }

            // The listener is installed again on each joint selection. Index i is read from
            // addressTypeList2 because that same list backs the adapter.
            spinner_add_type_applicant2.setOnItemSelectedListener(new Spinner.g_2() {
                @Override
                public void onItemSelected(Spinner adapterView, View view, int i, long l) {
                    if (addressTypeList2 != null && addressTypeList2.size() > 0) {
                        add_type_app2 = addressTypeList2.get(i).getType();
                    }
                }

            });
        } else {

            // Tax status "02" or "03" hides the whole nominee section and empties the nominee,
            // minor DOB, guardian and PAN fields, so hidden fields hold no values. Any other
            // status shows the section again but does not restore cleared text.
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
                    // This resets the selected state of the minor checkbox, not its checked state.
                    checkbox_minor.setSelected(false);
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
            // Both applicant flags and both listener callbacks are reset, even if the third
            // applicant was never shown.
            checkApplicant2status = false;
            checkApplicant3status = false;
            if (checkApplicantStatus != null) {
                checkApplicantStatus.onStatusChangeApplicant2(false);
            }
            if (checkApplicantStatus != null) {
                checkApplicantStatus.onStatusChangeApplicant3(false);
            }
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
     * The chosen gender is held in the selected state, and checked only mirrors the last tap.
     * setChecked(false) on the female box runs its listener only when it was checked, and that
     * listener can adjust both selected states again.
     */
    private void _lambda$init$16(CompoundButton buttonView, boolean isChecked) {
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

        if (checkbox_female != null) {
            checkbox_female.setChecked(false);
        }
    }

    private void _lambda$init$17(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            checkbox_female.setSelected(true);
            checkbox_male.setSelected(false);
        } else {
            checkbox_female.setSelected(false);
            checkbox_male.setSelected(true);
        }
        // This runs the male box's listener only when it was checked, which can flip the selected
        // states once more.
        checkbox_male.setChecked(false);
    }

    private void _lambda$init$18(View view) {
        ((AccountCreationActivity) mActivity).saveClientAsDraft();
    }

    private void _lambda$init$19(Spinner spinner, View view, int position, long id) {
        // Position must index declarationFlagsList1 in the same order as the spinner. With a null
        // or empty list, the earlier email status is kept.
        if (declarationFlagsList1 != null && declarationFlagsList1.size() > 0) {
            email_declaration_status = declarationFlagsList1.get(position).getFlagId();
            Utils.showLog("email_declaration_status", "--->" + email_declaration_status);
        }
    }

    private void _lambda$init$20(Spinner spinner, View view, int position, long id) {
        // Applicant two's email declaration comes from declarationFlagsList2 and is stored in the
        // field with the "1" suffix.
        if (declarationFlagsList2 != null && declarationFlagsList2.size() > 0) {
            email_declaration_status1 = declarationFlagsList2.get(position).getFlagId();
            Utils.showLog("email_declaration_status1", "--->" + email_declaration_status1);
        }
    }

    private void _lambda$init$21(Spinner spinner, View view, int position, long id) {
        // declarationFlagsList1 feeds both the email and mobile status of the first applicant.
        if (declarationFlagsList1 != null && declarationFlagsList1.size() > 0) {
            mobile_declaration_status = declarationFlagsList1.get(position).getFlagId();
            Utils.showLog("mobile_declaration_status", "--->" + mobile_declaration_status);
        }
    }

    private void _lambda$init$22(Spinner spinner, View view, int position, long id) {
        // declarationFlagsList2 feeds both "1"-suffixed statuses.
        if (declarationFlagsList2 != null && declarationFlagsList2.size() > 0) {
            mobile_declaration_status1 = declarationFlagsList2.get(position).getFlagId();
            Utils.showLog("mobile_declaration_status1", "--->" + mobile_declaration_status1);
        }
    }

    private void _lambda$setAccountUpdationData$11(ClientHoldingType holdingType) {
        if (holdingType.getCode() != null && !TextUtils.isEmpty(holdingType.getCode())) {
            // indexOf compares with equals and returns -1 when holdingType is not in
            // clientHoldingTypeArrayList. A null or blank code selects the first entry.
            spinner_account_holding_type.setSelection(clientHoldingTypeArrayList.indexOf(holdingType));
        } else {
            spinner_account_holding_type.setSelection(0);
        }
    }

    private void _lambda$setUpAutoCompleteTextView$0(CountryListAdapter countryListAdapter, AdapterView adapterView,
            View vieww, int i, long l) {
        // The adapter item is a database Cursor positioned on the chosen row, with "Country" and
        // "Country_Id" columns.
        Cursor row = (Cursor) countryListAdapter.getItem(i);
        edt_place_country_birth.setText(row.getString(row.getColumnIndex("Country")));
        // setText puts the caret at the start, so it is moved to the end of the text.
        if (edt_place_country_birth.getText() != null) {
            edt_place_country_birth.setSelection(edt_place_country_birth.getText().toString().length());
        }
        // The birth-city list depends on the country, so it is reloaded for the new Country_Id and
        // the typed city is cleared.
        resetValuesBirthCity(row.getInt(row.getColumnIndex("Country_Id")));
        if (edt_city_of_birth != null) {
            edt_city_of_birth.setText("");
        }
    }

    private void _lambda$setUpAutoCompleteTextView$1(View v, boolean hasFocus) {
        try {
            if (!hasFocus) {
                // On focus loss, free-typed text is looked up in the database. The field is
                // normalised and the city list reloaded only when a row is found; otherwise the
                // typed text stays.
                Cursor row =
                        databaseManager.readManualTypeCountryfromDb(edt_place_country_birth.getText().toString());
                if (!row.isClosed()) {
                    if (row.getCount() > 0) {
                        edt_place_country_birth.setText(row.getString(row.getColumnIndex("Country")));
                        resetValuesBirthCity(row.getInt(row.getColumnIndex("Country_Id")));
                    }
                }
            } else {
                // Gaining focus here passes focus straight on to the city-of-birth field.
                if (edt_city_of_birth != null) {
                    edt_city_of_birth.requestFocus();
                }
            }
        } catch (Exception e) {
            // Any lookup failure is only logged, so a focus change never throws.
            e.printStackTrace();
        }
    }

    private void _lambda$setUpAutoCompleteTextView$10(AdapterView adapterView, View vieww, int i, long l) {
        // Picking a city from the list clears a visible city error before the text is set.
        if (tvCityError != null && tvCityError.getVisibility() == View.VISIBLE) {
            tvCityError.setText("");
            tvCityError.setVisibility(View.GONE);
            isCityError = false;
            handleHeaderError();
        }
        Cursor row = (Cursor) cityAddressListAdapter.getItem(i);
        edt_city.setText(row.getString(row.getColumnIndex("city_name")));
        edt_city.setSelection(edt_city.getText().toString().length());
        // This row is closed after use. The country and birth-city handlers leave theirs open.
        row.close();
    }

    private void _lambda$setUpAutoCompleteTextView$2(CountryListAdapter countryListAdapter1, AdapterView adapterView,
            View vieww, int i, long l) {
        Cursor row = (Cursor) countryListAdapter1.getItem(i);
        edt_place_residential_country.setText(row.getString(row.getColumnIndex("Country")));

        // The trimmed Country_Code is kept as the first residential tax country.
        tax_res1 = row.getString(row.getColumnIndex("Country_Code")).trim();

        if (edt_place_residential_country.getText() != null) {
            edt_place_residential_country.setSelection(edt_place_residential_country.getText().toString().length());
        }

        // The error is cleared only while it is visible. The flag then drops and the header error
        // state is recomputed.
        if (tvResidentialCountryError != null && tvResidentialCountryError.getVisibility() == View.VISIBLE) {
            tvResidentialCountryError.setText("");
            tvResidentialCountryError.setVisibility(View.GONE);
            isCOBError = false;
            handleHeaderError();
        }
    }

    private void _lambda$setUpAutoCompleteTextView$3(AdapterView adapterView, View vieww, int i, long l) {
        Cursor row = (Cursor) cityListAdapter.getItem(i);

        // Choosing a listed birth city clears a visible error in the same way.
        if (tvCityOBError != null && tvCityOBError.getVisibility() == View.VISIBLE) {
            tvCityOBError.setText("");
            tvCityOBError.setVisibility(View.GONE);
            isCityOBError = false;
            handleHeaderError();
        }
        edt_city_of_birth.setText(row.getString(row.getColumnIndex("city_name")));
        edt_city_of_birth.setSelection(edt_city_of_birth.getText().toString().length());
    }

}
