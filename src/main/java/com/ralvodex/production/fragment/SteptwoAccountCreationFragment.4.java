package com.ralvodex.production.fragment;

import android.database.Cursor;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.CityAddressListAdapter;
import com.ralvodex.production.adapter.CityListAdapter;
import com.ralvodex.production.adapter.CountryListAdapter;
import com.ralvodex.production.adapter.StateListAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.Country;

import java.util.ArrayList;

/**
 * Drives the country, state and city autocomplete fields of the address and the birth-city fields
 * of up to three applicants. Each choice reloads the list of the level below it.
 */
public class SteptwoAccountCreationFragment extends ValidationBaseFragment implements ApiCallback {
    DatabaseManager databaseManager;
    @BindView(R.id.edt_country)
    public CustomRobotoRegularAutoCompleteTextview edt_country;
    @BindView(R.id.edt_state)
    public CustomRobotoRegularAutoCompleteTextview edt_state;
    @BindView(R.id.edt_city)
    public CustomRobotoRegularAutoCompleteTextview edt_city;
    @BindView(R.id.edt_city_of_birth)
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth;
    @BindView(R.id.edt_city_of_birth_applicant2)
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth_applicant2;
    @BindView(R.id.edt_city_of_birth_applicant3)
    public CustomRobotoRegularAutoCompleteTextview edt_city_of_birth_applicant3;
    private CityListAdapter cityListAdapter, cityListAdapter2, cityListAdapter3;
    private StateListAdapter stateListAdapter;
    private CityAddressListAdapter cityAddressListAdapter;
    private ArrayList<Country> countryArrayList;

    private void countryItemClicked(CountryListAdapter adapter, AdapterView<?> parent, View view, int position, long id) {
        Cursor cursor = (Cursor) adapter.getItem(position);
        edt_country.setText(cursor.getString(cursor.getColumnIndex("Country")));
        // Moves the caret to the end after the programmatic setText.
        edt_country.setSelection(edt_country.getText().toString().length());
        // The state list is reloaded for the new country before state and city are cleared, since
        // earlier picks belonged to the previous country.
        resetValueAddressState(cursor.getInt(cursor.getColumnIndex("Country_Id")));

        // Address views are null-checked because they may not be bound in every layout.
        if (edt_state != null) {
            edt_state.setText("");
        }
        if (edt_city != null) {
            edt_city.setText("");
        }
        cursor.close();
    }

    private void countryFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            try {
                Cursor cursor = databaseManager.readManualTypeCountryfromDb(edt_country.getText().toString());

                // A typed country is replaced by its stored spelling only when the lookup returns
                // a row. Otherwise the typed text stays and no state list is loaded.
                if (!cursor.isClosed()) {
                    if (cursor.getCount() > 0) {
                        edt_country.setText(cursor.getString(cursor.getColumnIndex("Country")));
                        edt_country.setSelection(edt_country.getText().toString().length());
                        resetValueAddressState(cursor.getInt(cursor.getColumnIndex("Country_Id")));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void stateItemClicked(AdapterView<?> parent, View view, int position, long id) {
        Cursor cursor = (Cursor) stateListAdapter.getItem(position);
        edt_state.setText(cursor.getString(cursor.getColumnIndex("State_Name")));
        // The caret is placed using the trimmed length, but the field holds the untrimmed name.
        // For "Goa " (4 chars) the caret lands at 3, before the trailing space.
        edt_state.setSelection(cursor.getString(cursor.getColumnIndex("State_Name")).trim().length());
        // The country id comes from a case-insensitive name match against countryArrayList. If no
        // name matches, the city list is left as it was and the city field is not cleared.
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
    private void cityFocusChanged(View v, boolean hasFocus) {
        // Runs only when focus leaves the field.
        if (!hasFocus) {
            try {
                for (int i = 0; i < countryArrayList.size(); i++) {
                    // The loop stops only once the typed state is found within the matching
                    // country. Every entry whose name differs from the typed country rebuilds the
                    // city list with state id 0, so the last such entry decides the list.
                    if (countryArrayList.size() > 0 && countryArrayList.get(i).getCountryName().equalsIgnoreCase(edt_country.getText().toString())) {
                        if (!TextUtils.isEmpty(edt_state.getText().toString())) {
                            Cursor cursor = databaseManager.readManualTypeCityfromDb(edt_state.getText().toString(), countryArrayList.get(i).getCountryId());
                            if (!cursor.isClosed() && cursor.getCount() > 0) {
                                edt_state.setText(cursor.getString(cursor.getColumnIndex("State_Name")));
                                resetValueAddressCity(countryArrayList.get(i).getCountryId(), cursor.getInt(cursor.getColumnIndex("State_Id")));
                                break;
                            }
                        }
                    } else {
                        resetValueAddressCity(countryArrayList.get(i).getCountryId(), 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void resetValueAddressCity(int countryId, int stateId) {
        Cursor cursor = databaseManager.readCityAccordingToStateCodefromDb(null, countryId, stateId);
        cityAddressListAdapter = new CityAddressListAdapter(mActivity, cursor, countryId, stateId);
        if (edt_city != null) {
            edt_city.setAdapter(cityAddressListAdapter);
        }
    }

    private void resetValueAddressState(int countryId) {
        Cursor cursor = databaseManager.readStatefromDb(null, countryId);
        stateListAdapter = new StateListAdapter(mActivity, cursor, countryId);
        if (edt_state != null) {
            edt_state.setAdapter(stateListAdapter);
        }
    }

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
     * One cursor backs all three birth-city adapters, so all three fields offer the same cities
     * for countryId.
     */
    private void resetValuesBirthCity(int countryId) {
        Cursor cursor = databaseManager.readCityfromDb(null, countryId);
        cityListAdapter = new CityListAdapter(mActivity, cursor, countryId);
        if (edt_city_of_birth != null) {
            edt_city_of_birth.setAdapter(cityListAdapter);
        }
        cityListAdapter2 = new CityListAdapter(mActivity, cursor, countryId);
        if (edt_city_of_birth_applicant2 != null) {
            edt_city_of_birth_applicant2.setAdapter(cityListAdapter2);
        }
        cityListAdapter3 = new CityListAdapter(mActivity, cursor, countryId);
        if (edt_city_of_birth_applicant3 != null) {
            edt_city_of_birth_applicant3.setAdapter(cityListAdapter3);
        }
    }

}
