package com.ralvodex.production.fragment;
import android.database.Cursor;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.ralvodex.production.adapter.AddressTypeAdapter;
import com.ralvodex.production.adapter.CityAddressListAdapter;
import com.ralvodex.production.adapter.CityListAdapter;
import com.ralvodex.production.adapter.CountryListAdapter;
import com.ralvodex.production.adapter.StateListAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.AgeListener;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.CheckApplicantStatus;
import com.ralvodex.production.model.AddressTypeModel;
import com.ralvodex.production.model.State;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;

/**
 * Step-two form for birth places, residential and address country, state, city, address type and
 * nominee. Country, state and city fields depend on each other, so clearing a parent field also
 * clears the fields below it.
 */
public class SteptwoAccountCreationFragment extends ValidationBaseFragment implements ApiCallback {

    @BindView
    CustomRobotoRegularTextView tvCOBError;
    @BindView
    CustomRobotoRegularTextView tvCountryError;
    @BindView
    CustomRobotoRegularTextView tvStateError;
    @BindView
    public CustomRobotoRegularEdittextLength edt_nominee_name;

    @BindView
    public CustomRobotoRegularEdittextLength edt_nominee_relationship;

    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_place_country_birth;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_place_residential_country;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_country;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_state;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city;

    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth_applicant2;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth_applicant3;
    /**
     * The error flags start as true and only become false when the user edits a field while its
     * error text is showing.
     */
    private boolean isCOBError = true;
    private boolean isCountryError = true;
    private boolean isStateError = true;

    private AgeListener ageListener;
    private CheckApplicantStatus checkApplicantStatus;

    DatabaseManager databaseManager;


    private void setAgeListener(AgeListener ageListener) {
        this.ageListener = ageListener;
    }

    private void setStatusCheck(CheckApplicantStatus checkApplicantStatus) {
        this.checkApplicantStatus = checkApplicantStatus;
    }

   /**
    * Requires stateArrayList to be filled before the call. The state code is matched ignoring
    * case, and only the first match is used. If no state matches, neither the state text nor the
    * city list changes.
    */
   private void setCityName(String stateCode, Integer cityCode) {
        for (int i = 0; i < stateArrayList.size(); i++) {
            if (stateArrayList.get(i).getStateCode().equalsIgnoreCase(stateCode)) {
                if (edt_state != null) {
                    edt_state.setText(stateArrayList.get(i).getStateName());
                }
                resetValueAddressCity(cityCode, stateArrayList.get(i).getStateId());
                break;
            }
        }
    }

    /**
     * Stays empty until setAddressType runs. After that it holds the type code of the selected
     * address type.
     */
    private String add_type = "";


    private StateListAdapter stateListAdapter;
    private CityAddressListAdapter cityAddressListAdapter;

    @BindView
    Spinner spinner_add_type;

    /**
     * All three lists hold the same five model objects in the same order, so a change to one model
     * shows up in every list. Only addressTypeList backs the spinner here.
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

        // Always true here because five entries were just added. Without this step add_type would
        // stay empty until the user picked an entry. With it, add_type defaults to "1".
        if (addressTypeList.size() > 0) {
            add_type = addressTypeList.get(0).getType();
        }

        spinner_add_type.setOnItemSelectedListener(new Spinner.g_2() {
            @Override
            public void onItemSelected(Spinner spinner, View view, int position, long id) {
                // The position comes from the spinner's adapter, which was built from
                // addressTypeList. The list and the adapter must stay in the same order, or the
                // wrong type code is stored.
                if (addressTypeList.size() > 0) {
                    add_type = addressTypeList.get(position).getType();
                }
            }
        });
    }

    private ArrayList<State> stateArrayList;
    private ArrayList<AddressTypeModel> addressTypeList;
    private ArrayList<AddressTypeModel> addressTypeList2;
    private ArrayList<AddressTypeModel> addressTypeList3;
    private AddressTypeAdapter addressTypeAdapter;

    private CityListAdapter cityListAdapter;
    private CityListAdapter cityListAdapter2;
    private CityListAdapter cityListAdapter3;

    private void setUpAutoCompleteTextView() {

        Cursor cursor = databaseManager.readCountryfromDb(null);
        CountryListAdapter countryAdapter = new CountryListAdapter(mActivity, cursor);

        // Bound views may be null, so each view is checked before it is used.
        if (edt_place_country_birth != null) {
            edt_place_country_birth.setAdapter(countryAdapter);
            edt_place_country_birth.setOnItemClickListener((parent, view, position, id) ->
                    _lambda$setUpAutoCompleteTextView$0(countryAdapter, parent, view, position, id));
            edt_place_country_birth.setOnFocusChangeListener((v, hasFocus) ->
                    _lambda$setUpAutoCompleteTextView$1(v, hasFocus));
            edt_place_country_birth.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The error is cleared only while it is visible, so handleHeaderError runs
                    // once per error and not on every keystroke.
                    if (tvCOBError != null && tvCOBError.getVisibility() == View.VISIBLE) {
                        tvCOBError.setText("");
                        tvCOBError.setVisibility(View.GONE);
                        isCOBError = false;
                        handleHeaderError();
                    }
                    // An empty country of birth also empties the city of birth and resets its city
                    // list, so no city is left over from the previous country.
                    if (editable.length() == 0) {
                        if (edt_city_of_birth != null) {
                            edt_city_of_birth.setText("");
                        }
                        resetValuesBirthCity(0);
                    }
                }
            });
        }

        // The residential country field uses the same adapter, and so the same cursor, as the
        // country of birth field.
        if (edt_place_residential_country != null) {
            edt_place_residential_country.setAdapter(countryAdapter);
            edt_place_residential_country.setOnItemClickListener((parent, view, position, id) ->
                    _lambda$setUpAutoCompleteTextView$2(countryAdapter, parent, view, position, id));
        }

        // All three birth-city adapters get this same Cursor object. Closing it through one
        // adapter leaves the other two with a closed cursor.
        Cursor cursorCity = databaseManager.readCityfromDb(null, 0);
        cityListAdapter = new CityListAdapter(mActivity, cursorCity, 0);

        if (edt_city_of_birth != null) {
            edt_city_of_birth.setAdapter(cityListAdapter);
            edt_city_of_birth.setOnItemClickListener((parent, view, position, id) ->
                    _lambda$setUpAutoCompleteTextView$3(parent, view, position, id));
        }

        cityListAdapter2 = new CityListAdapter(mActivity, cursorCity, 0);

        if (edt_city_of_birth_applicant2 != null) {
            edt_city_of_birth_applicant2.setAdapter(cityListAdapter2);
            edt_city_of_birth_applicant2.setOnItemClickListener((parent, view, position, id) ->
                    _lambda$setUpAutoCompleteTextView$4(parent, view, position, id));
        }

        cityListAdapter3 = new CityListAdapter(mActivity, cursorCity, 0);

        if (edt_city_of_birth_applicant3 != null) {
            edt_city_of_birth_applicant3.setAdapter(cityListAdapter3);
            edt_city_of_birth_applicant3.setOnItemClickListener((parent, view, position, id) ->
                    _lambda$setUpAutoCompleteTextView$5(parent, view, position, id));
        }

        // The address country field gets its own cursor and adapter, separate from the two birth
        // and residence country fields.
        Cursor cursor2 = databaseManager.readCountryfromDb(null);
        CountryListAdapter countryAdapter2 = new CountryListAdapter(mActivity, cursor2);

        if (edt_country != null) {
            edt_country.setAdapter(countryAdapter2);
            edt_country.setOnItemClickListener((parent, view, position, id) ->
                    _lambda$setUpAutoCompleteTextView$6(countryAdapter2, parent, view, position, id));
            edt_country.setOnFocusChangeListener((v, hasFocus) ->
                    _lambda$setUpAutoCompleteTextView$7(v, hasFocus));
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
                    // An empty country empties the state text and resets both the state and city
                    // lists. This keeps a state or city from a country that is no longer selected
                    // from staying available.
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

        Cursor cursor3 = databaseManager.readStatefromDb(null, 0);
        stateListAdapter = new StateListAdapter(mActivity, cursor3, 0);

        if (edt_state != null) {
            edt_state.setAdapter(stateListAdapter);
            edt_state.setOnItemClickListener((parent, view, position, id) ->
                    _lambda$setUpAutoCompleteTextView$8(parent, view, position, id));

            edt_state.setOnFocusChangeListener((v, hasFocus) ->
                    _lambda$setUpAutoCompleteTextView$9(v, hasFocus));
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
                    // An empty state only clears the city text. The city list itself is not reset
                    // here.
                    if (editable.length() == 0) {
                        if (edt_city != null) {
                            edt_city.setText("");
                        }
                    }
                }
            });
        }

        Cursor cursor4 = databaseManager.readCityAccordingToStateCodefromDb(null, 0, 0);
        cityAddressListAdapter = new CityAddressListAdapter(mActivity, cursor4, 0, 0);

        if (edt_city != null) {
            edt_city.setAdapter(cityAddressListAdapter);
            edt_city.setOnItemClickListener((parent, view, position, id) ->
                    _lambda$setUpAutoCompleteTextView$10(parent, view, position, id));
        }
    }

    @BindView
    LinearLayout ll_nominee;

    /**
     * caseNo 1 fills the nominee name and 2 fills the relationship. Any other value fills nothing,
     * but the nominee layout is still shown.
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
}
