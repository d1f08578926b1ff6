/*
 * Collects and checks the second wizard page. Its state and city spinners are filled from a
 * GetSubBrokerDropDownData request that the page sends itself, so they show only their hints until
 * the response arrives. Selecting a state rebuilds the city spinner from that state's cityList.
 * Each spinner's index is shifted down by one to find its JSON entry. performActionTwo, called by
 * the host through the reference set in onAttach, turns the selected positions into StateId and
 * CityId and reports through dataTwo with page index 1.
 */
package com.ralvodex.production.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.Create_Referrer_Activity;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.CreateReferrer_TwoAction;
import com.ralvodex.production.interfaces.CreateReferrer_TwoData;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Page 1 of the wizard: address, pin, state, city and contact numbers. The states, each with its
 * cities, come from the stateList of GetSubBrokerDropDownData, which this page asks for itself.
 * An Advisor needs the address, a valid pin, a state and a city; for other types the page is
 * optional, but a pin that is given must be valid.
 */
public class Create_Referrer_Two extends Fragment implements CreateReferrer_TwoAction, ApiCallback {

    /**
     * All found by id in onCreateView and null before that.
     */
    EditText edt_create_referrer_address;
    EditText edt_create_referrer_address2;
    EditText edt_create_referrer_pin;
    MaterialSpinner msp_create_referrer_state;
    MaterialSpinner msp_create_referrer_city;
    EditText edt_create_referrer_contact_residence;
    EditText edt_create_referrer_contact_office;

    /**
     * Assigned in onActivityCreated, before the host can call performActionTwo.
     */
    private CreateReferrer_TwoData createReferrer_twoData;
    /**
     * The states as received: StateId, StateName and cityList (CityId, CityName).
     */
    private JSONArray jarrayStateList = new JSONArray();

    /**
     * type goes to the shared static CommonKeyUtility.str_Type, so the newest page created decides
     * whether the Advisor rules apply here.
     */
    public static Create_Referrer_Two newInstance(String text, String type) {
        Create_Referrer_Two create_referrer_two = new Create_Referrer_Two();
        Bundle args = new Bundle();
        args.putString("msg", text);
        create_referrer_two.setArguments(args);
        CommonKeyUtility.str_Type = type;
        return create_referrer_two;
    }

    /**
     * The host must be Create_Referrer_Activity, or the cast throws.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((Create_Referrer_Activity) getActivity()).referrer_twoAction = this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.create_referrer_two_fragment, container, false);
        edt_create_referrer_address = view.findViewById(R.id.edt_create_referrer_address);
        edt_create_referrer_address2 = view.findViewById(R.id.edt_create_referrer_address2);
        edt_create_referrer_pin = view.findViewById(R.id.edt_create_referrer_pin);
        msp_create_referrer_state = view.findViewById(R.id.msp_create_referrer_state);
        msp_create_referrer_city = view.findViewById(R.id.msp_create_referrer_city);
        edt_create_referrer_contact_residence = view.findViewById(R.id.edt_create_referrer_contact_residence);
        edt_create_referrer_contact_office = view.findViewById(R.id.edt_create_referrer_contact_office);
        Utils.showLog("Open_Create_Referrer_Two", "OK", "", "");
        return view;
    }

    /**
     * The spinners are filled from the empty list first, so both show only their hints until the
     * request replies.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        createReferrer_twoData = (CreateReferrer_TwoData) getActivity();

        setStateItems();
        // Each state selection replaces the city items, so a city picked under one state never
        // carries over to another.
        msp_create_referrer_state.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> setCityItems(position));
        // The reply arrives through onResponse, onError or onFailure on this fragment. 10136 is
        // passed as the request's api code, and none of those callbacks check it.
        new ApiClient().apiRequest(ApiClient.getClient().getSubBrokerDropDownData(), this, 10136, getActivity(), Create_Referrer_Two.class.getSimpleName(), null, "getSubBrokerDropDownData");
    }

    /**
     * Index 0 of both spinners is the "select" hint; index i of the state spinner is state i-1.
     */
    private void setStateItems() {
        // For example, with stateList [A, B] the spinner shows [hint, A, B], and index 2 means
        // state B.
        List<String> states = new ArrayList<>();
        states.add(getString(R.string.referrer_select_state));
        for (int i = 0; i < jarrayStateList.length(); i++) {
            states.add(jarrayStateList.optJSONObject(i).optString("StateName"));
        }
        msp_create_referrer_state.setItems(states);
        // Rebuilding the states also resets the cities to just their hint, because no state is
        // selected yet.
        setCityItems(0);
    }

    private void setCityItems(int statePosition) {
        List<String> cities = new ArrayList<>();
        cities.add(getString(R.string.referrer_select_city));
        JSONArray cityList = cityListOf(statePosition);
        for (int i = 0; i < cityList.length(); i++) {
            cities.add(cityList.optJSONObject(i).optString("CityName"));
        }
        msp_create_referrer_city.setItems(cities);
    }

    /**
     * Returns an empty array for the hint (0), for any position past the end, and when a state has
     * no cityList. Callers can therefore always iterate the result.
     */
    private JSONArray cityListOf(int statePosition) {
        if (statePosition <= 0 || statePosition > jarrayStateList.length()) {
            return new JSONArray();
        }
        JSONArray cityList = jarrayStateList.optJSONObject(statePosition - 1).optJSONArray("cityList");
        return cityList == null ? new JSONArray() : cityList;
    }

    @Override
    public void performActionTwo() {
        Utils.showLog("Create_Referrer_Two", "performAction_TWO->  OK");
        String address = edt_create_referrer_address.getText().toString().trim();
        String pin = edt_create_referrer_pin.getText().toString().trim();
        int statePosition = msp_create_referrer_state.getSelectedIndex();
        int cityPosition = msp_create_referrer_city.getSelectedIndex();
        // 0 means no state was chosen. The city index is resolved within the currently selected
        // state's list, so a city position always refers to that state.
        int stateId = statePosition > 0 ? jarrayStateList.optJSONObject(statePosition - 1).optInt("StateId") : 0;
        int cityId = cityPosition > 0 ? cityListOf(statePosition).optJSONObject(cityPosition - 1).optInt("CityId") : 0;
        boolean isAdvisor = CommonKeyUtility.str_Type.equalsIgnoreCase("Advisor");

        boolean isError = false;
        if (isAdvisor && TextUtils.isEmpty(address)) {
            edt_create_referrer_address.setError(getString(R.string.referrer_enter_address));
            isError = true;
        }
        // An Advisor always needs a valid pin. For other types, a blank pin passes, but any typed
        // pin must be valid.
        if ((isAdvisor || !pin.isEmpty()) && !Utility.isValidIndianPinCode(pin)) {
            edt_create_referrer_pin.setError(getString(R.string.referrer_enter_pin));
            isError = true;
        }
        // Unlike page Four, this dialog shows even when field errors are already marked. The state
        // message takes precedence over the city message.
        if (isAdvisor && (stateId == 0 || cityId == 0)) {
            Utility.showDialogValidation(getActivity(), getString(stateId == 0 ? R.string.referrer_select_state : R.string.referrer_select_city));
            isError = true;
        }

        // On error the host receives an empty JSON object.
        JSONObject registerJson = new JSONObject();
        if (!isError) {
            try {
                registerJson.put("Address_Details", address);
                registerJson.put("Address2", edt_create_referrer_address2.getText().toString().trim());
                registerJson.put("Pin", pin);
                registerJson.put("State", stateId);
                registerJson.put("City", cityId);
                registerJson.put("ContactNo_Residence", edt_create_referrer_contact_residence.getText().toString().trim());
                registerJson.put("ContactNo_Office", edt_create_referrer_contact_office.getText().toString().trim());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Page index 1 in the wizard.
        createReferrer_twoData.dataTwo(isError, 1, registerJson);
    }

    /**
     * The state list is replaced only when the Response block reports status_code 200 and a
     * stateList is present. The isAdded check skips the spinner refresh when the fragment has been
     * detached, since getString needs an attached fragment. Any parse failure is logged, and the
     * spinners keep their current items.
     */
    @Override
    public void onResponse(Response<ResponseBody> response, int apiCode, Activity activity) {
        try {
            JSONObject job = new JSONObject(response.body().string());
            JSONObject status = job.optJSONObject("Response");
            if (status != null && status.optInt("status_code") == 200 && job.has("stateList")) {
                jarrayStateList = job.optJSONArray("stateList");
                if (isAdded()) {
                    setStateItems();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-success HTTP reply is only logged, so the state and city spinners stay at their hints.
     * An Advisor cannot pass this page until data loads.
     */
    @Override
    public void onError(Response<ResponseBody> response, int apiCode, Activity activity) {
        Utils.showLog("Create_Referrer_Two", "getSubBrokerDropDownData-> " + response.code());
    }

    /**
     * Network failures are handled the same way as onError: logged, with no retry.
     */
    @Override
    public void onFailure(Throwable t, int apiCode, Activity activity) {
        Utils.showLog("Create_Referrer_Two", "getSubBrokerDropDownData-> " + t);
    }
}
