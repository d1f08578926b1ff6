/*
 * Collects and checks the first wizard page. The host activity registers this fragment in onAttach
 * and later calls performActionOne(). That method marks each field that fails, builds the page
 * JSON only when all checks pass, and always reports to the host through dataOne with page index
 * 0. On success it also stores the name and mobile in the static Constants fields for later pages.
 * The date field is filled only through a date picker.
 */
package com.ralvodex.production.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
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
import com.ralvodex.production.interfaces.CreateReferrer_OneAction;
import com.ralvodex.production.interfaces.CreateReferrer_OneData;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import org.json.JSONObject;

import java.util.Calendar;
import java.util.Locale;

/**
 * Page 0 of the create advisor / referrer wizard: name, email, mobile, date of birth (or
 * incorporation), qualification and gender. Name, a valid email and a 10-digit mobile are needed;
 * an Advisor also needs the date. The name and mobile also go to Constants for the bank check of
 * page 2.
 */
public class Create_Referrer_One extends Fragment implements CreateReferrer_OneAction {

    /**
     * The order must match the spinner items, because the selected index is used directly to pick
     * the value sent as Gender. Index 0 is "Male", which is also the default when nothing is
     * touched.
     */
    private static final String[] GENDER = {"Male", "Female", "Other"};

    EditText edt_create_referrer_name;
    EditText edt_create_referrer_email;
    EditText edt_create_referrer_mobile;
    EditText edt_create_referrer_dob;
    EditText edt_create_referrer_qualification;
    MaterialSpinner msp_create_referrer_gender;

    /**
     * Set in onActivityCreated; performActionOne must not run before then.
     */
    private CreateReferrer_OneData createReferrer_oneData;

    /**
     * type goes to the static CommonKeyUtility.str_Type shared by all pages, so the most recent
     * newInstance call decides the Advisor rules.
     */
    public static Create_Referrer_One newInstance(String text, String type) {
        Create_Referrer_One create_referrer_one = new Create_Referrer_One();
        Bundle args = new Bundle();
        args.putString("msg", text);
        create_referrer_one.setArguments(args);
        CommonKeyUtility.str_Type = type;
        return create_referrer_one;
    }

    /**
     * Casting to Create_Referrer_Activity throws if another activity hosts this fragment. The
     * assignment lets the host call performActionOne.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((Create_Referrer_Activity) getActivity()).referrer_oneAction = this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.create_referrer_one_fragment, container, false);
        edt_create_referrer_name = view.findViewById(R.id.edt_create_referrer_name);
        edt_create_referrer_email = view.findViewById(R.id.edt_create_referrer_email);
        edt_create_referrer_mobile = view.findViewById(R.id.edt_create_referrer_mobile);
        edt_create_referrer_dob = view.findViewById(R.id.edt_create_referrer_dob);
        edt_create_referrer_qualification = view.findViewById(R.id.edt_create_referrer_qualification);
        msp_create_referrer_gender = view.findViewById(R.id.msp_create_referrer_gender);
        Utils.showLog("Open_Create_Referrer_One", "OK", "", "");
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must implement CreateReferrer_OneData as well.
        createReferrer_oneData = (CreateReferrer_OneData) getActivity();

        msp_create_referrer_gender.setItems(GENDER);
        edt_create_referrer_dob.setOnClickListener(v -> showDatePicker(edt_create_referrer_dob));
    }

    /**
     * Fills the field with the picked date as dd/MM/yyyy.
     */
    private void showDatePicker(EditText editText) {
        // The picker opens on today's date, and month is zero-based. Clearing the error removes
        // the "enter date" marker left by a failed check as soon as a date is chosen.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
            editText.setText(String.format(Locale.ENGLISH, "%02d/%02d/%04d", dayOfMonth, month + 1, year));
            editText.setError(null);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * All four checks run, so every faulty field is marked in one pass.
     */
    @Override
    public void performActionOne() {
        Utils.showLog("Create_Referrer_One", "performAction_ONE->  OK");
        String name = edt_create_referrer_name.getText().toString().trim();
        String email = edt_create_referrer_email.getText().toString().trim();
        String mobile = edt_create_referrer_mobile.getText().toString().trim();
        String dob = edt_create_referrer_dob.getText().toString().trim();

        boolean isError = false;
        if (TextUtils.isEmpty(name)) {
            edt_create_referrer_name.setError(getString(R.string.referrer_enter_name));
            isError = true;
        }
        // An empty string does not match EMAIL_ADDRESS, so a blank email always fails.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            edt_create_referrer_email.setError(getString(R.string.referrer_enter_email));
            isError = true;
        }
        if (!Utility.isValidMobileNo(mobile)) {
            edt_create_referrer_mobile.setError(getString(R.string.referrer_enter_mobile));
            isError = true;
        }
        // Only the Advisor type requires a date; other types may send an empty string.
        if (CommonKeyUtility.str_Type.equalsIgnoreCase("Advisor") && TextUtils.isEmpty(dob)) {
            edt_create_referrer_dob.setError(getString(R.string.referrer_enter_dob));
            isError = true;
        }

        JSONObject registerJson = new JSONObject();
        if (!isError) {
            try {
                registerJson.put("Name", name);
                registerJson.put("Email_Id", email);
                registerJson.put("Mobile_No", mobile);
                registerJson.put("DateOfBirth_IncorporationDate", dob);
                registerJson.put("Educational_Qualification", edt_create_referrer_qualification.getText().toString().trim());
                registerJson.put("Gender", GENDER[msp_create_referrer_gender.getSelectedIndex()]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // These are written only after a successful check, so a failing attempt leaves the
            // previous values in place.
            Constants.ReferrerName = name;
            Constants.ReferrerMobile = mobile;
        }
        // Page index 0. On error the host receives an empty JSON object.
        createReferrer_oneData.dataOne(isError, 0, registerJson);
    }
}
