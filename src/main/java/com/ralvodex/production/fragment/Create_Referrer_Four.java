/*
 * Collects and checks the third wizard page. Its host activity supplies the branch and category
 * lists as JSON strings in the fragment arguments and later calls performActionFour() through the
 * CreateReferrer_FourAction reference that onAttach registers. The spinners list a hint at index 0
 * followed by the entries, so each selected index is shifted down by one to find its JSON object.
 * Validation marks fields with errors and reports through dataFour. That callback gets either the
 * page data or an empty object, together with the page index 3. The Advisor rules read the static
 * CommonKeyUtility.str_Type, which the most recent newInstance call of any page sets.
 */
package com.ralvodex.production.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.Create_Referrer_Activity;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.interfaces.CreateReferrer_FourAction;
import com.ralvodex.production.interfaces.CreateReferrer_FourData;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Page 3 of the wizard: ARN and EUIN, the AMFI certificate dates, branch, partner category and
 * the mutual-fund business. The branch and category lists come from the host's dropdown data
 * (BranchId/BranchName, CategoryId/CategoryName; either may be missing). An Advisor needs the
 * ARN, EUIN, a branch and a category; a ticked MF business needs a 4-digit start year. The other
 * MF business AUM is a number, 0 when blank.
 */
public class Create_Referrer_Four extends Fragment implements CreateReferrer_FourAction {

    /**
     * Found by id in onCreateView; all are null until the view is created.
     */
    EditText edt_create_referrer_arn_no;
    EditText edt_create_referrer_euin_no;
    EditText edt_create_referrer_passing_amfi;
    EditText edt_create_referrer_expiry_amfi;
    MaterialSpinner msp_create_referrer_branch;
    MaterialSpinner msp_create_referrer_category;
    CheckBox cb_create_referrer_mf_business;
    EditText edt_create_referrer_mf_start_year;
    EditText edt_create_referrer_other_mf_aum;
    EditText edt_create_referrer_other_business;

    /**
     * The host activity cast to its data callback. It is assigned in onActivityCreated, so
     * performActionFour must not run before then.
     */
    private CreateReferrer_FourData createReferrer_fourData;
    /**
     * Both lists start empty so names() and the index lookups work even if argument parsing fails
     * or a list was null.
     */
    private JSONArray jarrayBranchList = new JSONArray();
    private JSONArray jarrayCategoryList = new JSONArray();

    /**
     * A null list is stored as "[]", so the spinner then shows only its hint. type is written to a
     * shared static, not to this fragment's arguments; creating another page afterwards with a
     * different type changes what this page validates against.
     */
    public static Create_Referrer_Four newInstance(String text, JSONArray branchList, JSONArray categoryList, String type) {
        Create_Referrer_Four create_referrer_four = new Create_Referrer_Four();
        Bundle args = new Bundle();
        args.putString("msg", text);
        args.putString("branchList", branchList == null ? "[]" : branchList.toString());
        args.putString("categoryList", categoryList == null ? "[]" : categoryList.toString());
        create_referrer_four.setArguments(args);
        CommonKeyUtility.str_Type = type;
        return create_referrer_four;
    }

    /**
     * The host must be Create_Referrer_Activity, or this cast throws ClassCastException.
     * Registering here is what lets the activity trigger validation of this page.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((Create_Referrer_Activity) getActivity()).referrer_fourAction = this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.create_referrer_four_fragment, container, false);
        edt_create_referrer_arn_no = view.findViewById(R.id.edt_create_referrer_arn_no);
        edt_create_referrer_euin_no = view.findViewById(R.id.edt_create_referrer_euin_no);
        edt_create_referrer_passing_amfi = view.findViewById(R.id.edt_create_referrer_passing_amfi);
        edt_create_referrer_expiry_amfi = view.findViewById(R.id.edt_create_referrer_expiry_amfi);
        msp_create_referrer_branch = view.findViewById(R.id.msp_create_referrer_branch);
        msp_create_referrer_category = view.findViewById(R.id.msp_create_referrer_category);
        cb_create_referrer_mf_business = view.findViewById(R.id.cb_create_referrer_mf_business);
        edt_create_referrer_mf_start_year = view.findViewById(R.id.edt_create_referrer_mf_start_year);
        edt_create_referrer_other_mf_aum = view.findViewById(R.id.edt_create_referrer_other_mf_aum);
        edt_create_referrer_other_business = view.findViewById(R.id.edt_create_referrer_other_business);
        Utils.showLog("Open_Create_Referrer_Four", "OK", "", "");
        return view;
    }

    /**
     * The host must also implement CreateReferrer_FourData. If the branch string fails to parse,
     * both lists stay empty. If only the category string fails, branches load and categories stay
     * empty.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        createReferrer_fourData = (CreateReferrer_FourData) getActivity();

        try {
            jarrayBranchList = new JSONArray(requireArguments().getString("branchList", "[]"));
            jarrayCategoryList = new JSONArray(requireArguments().getString("categoryList", "[]"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        msp_create_referrer_branch.setItems(names(jarrayBranchList, "BranchName", R.string.referrer_select_branch));
        msp_create_referrer_category.setItems(names(jarrayCategoryList, "CategoryName", R.string.referrer_select_category));
        edt_create_referrer_passing_amfi.setOnClickListener(v -> showDatePicker(edt_create_referrer_passing_amfi));
        edt_create_referrer_expiry_amfi.setOnClickListener(v -> showDatePicker(edt_create_referrer_expiry_amfi));
    }

    /**
     * The hint first, then the name of each entry, so index i is entry i-1.
     */
    private List<String> names(JSONArray list, String key, int hint) {
        // The hint occupies index 0. For example, with two branches the spinner shows [hint, A,
        // B], and selecting index 2 means list entry 1.
        List<String> names = new ArrayList<>();
        names.add(getString(hint));
        for (int i = 0; i < list.length(); i++) {
            names.add(list.optJSONObject(i).optString(key));
        }
        return names;
    }

    private void showDatePicker(EditText editText) {
        // The dialog opens on today's date. DatePickerDialog months are zero-based, hence month +
        // 1: picking 5 March 2024 gives month 2 and the text "05/03/2024".
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) ->
                editText.setText(String.format(Locale.ENGLISH, "%02d/%02d/%04d", dayOfMonth, month + 1, year)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Runs every field check before returning, so all faulty fields are marked at once. A field
     * that passes keeps any error set by an earlier run.
     */
    @Override
    public void performActionFour() {
        Utils.showLog("Create_Referrer_Four", "performAction_FOUR->  OK");
        String arnNo = edt_create_referrer_arn_no.getText().toString().trim();
        String euinNo = edt_create_referrer_euin_no.getText().toString().trim();
        String mfStartYear = edt_create_referrer_mf_start_year.getText().toString().trim();
        int branchPosition = msp_create_referrer_branch.getSelectedIndex();
        int categoryPosition = msp_create_referrer_category.getSelectedIndex();
        boolean isAdvisor = CommonKeyUtility.str_Type.equalsIgnoreCase("Advisor");
        boolean isMFBusiness = cb_create_referrer_mf_business.isChecked();

        boolean isError = false;
        if (isAdvisor && TextUtils.isEmpty(arnNo)) {
            edt_create_referrer_arn_no.setError(getString(R.string.referrer_enter_arn));
            isError = true;
        }
        if (isAdvisor && TextUtils.isEmpty(euinNo)) {
            edt_create_referrer_euin_no.setError(getString(R.string.referrer_enter_euin));
            isError = true;
        }
        // The start year must be exactly four digits, and only when the MF business box is ticked.
        // "2015" passes, while "15" and "2015a" fail. When unticked, the field is ignored.
        if (isMFBusiness && !mfStartYear.matches("[0-9]{4}")) {
            edt_create_referrer_mf_start_year.setError(getString(R.string.referrer_enter_mf_start_year));
            isError = true;
        }
        // Blank becomes 0, and "12.5" gives 12.5. "abc" throws from parseDouble, while "NaN" and
        // "Infinity" parse successfully, so they are rethrown to reach the same field error.
        double otherMFBusinessAUM = 0;
        try {
            String aum = edt_create_referrer_other_mf_aum.getText().toString().trim();
            otherMFBusinessAUM = aum.isEmpty() ? 0 : Double.parseDouble(aum);
            // Gson refuses NaN and infinity when the host serializes the model.
            if (Double.isNaN(otherMFBusinessAUM) || Double.isInfinite(otherMFBusinessAUM)) {
                throw new NumberFormatException(aum);
            }
        } catch (NumberFormatException e) {
            edt_create_referrer_other_mf_aum.setError(getString(R.string.referrer_enter_aum));
            isError = true;
        }
        // The dialog appears only when no field has an error, so the user sees field markers first
        // and then at most one dialog. The branch message takes precedence when both spinners are
        // still on the hint.
        if (!isError && isAdvisor && (branchPosition == 0 || categoryPosition == 0)) {
            Utility.showDialogValidation(getActivity(), getString(branchPosition == 0 ? R.string.referrer_select_branch : R.string.referrer_select_category));
            isError = true;
        }

        // On error this empty object is what the host receives.
        JSONObject registerJson = new JSONObject();
        if (!isError) {
            try {
                registerJson.put("ARN_No", arnNo);
                registerJson.put("EUIN_No", euinNo);
                registerJson.put("Passing_AMFI_Certificate", edt_create_referrer_passing_amfi.getText().toString().trim());
                registerJson.put("Expiry_AMFI_Certificate", edt_create_referrer_expiry_amfi.getText().toString().trim());
                // BranchId is sent as a string ("" when none is chosen), while CategoryId is sent
                // as an int (0 when none is chosen or the key is missing). Non-advisors may leave
                // either spinner on the hint.
                registerJson.put("BranchId", branchPosition > 0 ? jarrayBranchList.optJSONObject(branchPosition - 1).optString("BranchId") : "");
                registerJson.put("CategoryId", categoryPosition > 0 ? jarrayCategoryList.optJSONObject(categoryPosition - 1).optInt("CategoryId") : 0);
                registerJson.put("IsMFBusiness", isMFBusiness);
                // A year typed while the box was ticked is dropped if the box is later unticked.
                registerJson.put("MFStartYear", isMFBusiness ? mfStartYear : "");
                registerJson.put("OtherMFBusinessAUM", otherMFBusinessAUM);
                registerJson.put("OtherBusiness", edt_create_referrer_other_business.getText().toString().trim());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 3 is this page's index in the wizard; pages One, Two and Four report 0, 1 and 3.
        createReferrer_fourData.dataFour(isError, 3, registerJson);
    }
}
