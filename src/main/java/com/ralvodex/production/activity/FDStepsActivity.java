/*
 * Runs the first step of buying a fixed-deposit scheme. onCreate reads the scheme extras and the
 * login from shared preferences, picks the acting id, works out senior status and attaches the
 * step fragment. It then starts the workflow. The StartWorkflow reply is parsed into the static
 * field and handed to the fragment through setData. The fragment later calls stepOneApi, and that
 * reply is only shown as a message. apiCall tells onSuccessResponse which request a reply belongs
 * to.
 */
package com.ralvodex.production.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.fragment.StepOneFDFragment;
import com.ralvodex.production.interfaces.FDInterface;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.ShriramFDModel.StartWorkFlowResponse;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Host of the FD purchase steps for one scheme (intent extras "SchemeCode", "SchemeName",
 * "Rating"). It starts the scheme's workflow (StartWorkflow) for the client in use, keeps the
 * reply in startWorkFlowResponse for its step fragment (StepOneFDFragment), and sends the step's
 * filled form (stepOneApi) to GetNextForm, showing the reply.
 */
public class FDStepsActivity extends BaseActivity implements FDInterface {

    /** The workflow run and the form of the current step; the step fragment fills the form in place. */
    public static StartWorkFlowResponse startWorkFlowResponse;
    /**
     * Static like startWorkFlowResponse, so the step fragment can read them without a reference.
     * Each new instance overwrites them from its intent, and they keep their values after the
     * activity finishes.
     */
    public static String schemeName;
    public static String rating;

    /** The login role (2 RM, 3/4 sub-broker, 5 client), sent as the session and creating role. */
    public int LoginRole;
    /** Who acts: the sub-broker id for roles 2/3/4, the client code for role 5. */
    public String CreatedBy;
    /** The client is 60 or older (by date of birth), which the rates already include. */
    public boolean isSeniorCitizen;

    private StepOneFDFragment stepOneFDFragment;
    private String schemeCode;
    /** Which request the next reply answers (replies come one at a time, in order of sending). */
    private String apiCall = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fd_steps);
        schemeCode = getIntent().getStringExtra("SchemeCode");
        schemeName = getIntent().getStringExtra("SchemeName");
        rating = getIntent().getStringExtra("Rating");
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", this);
        if (LoginRole == 5) {
            CreatedBy = SharedPrefrenceDataMethods.getClientcode("Client Code", this);
        } else {
            CreatedBy = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", this);
        }
        // Worked out once here, so a profile change while this screen is open does not update it.
        isSeniorCitizen = isSenior(EditProfileManager.getClientCreationBean());

        stepOneFDFragment = StepOneFDFragment.getInstance(this);
        // commitNow attaches the fragment synchronously. It is therefore in place before
        // startWorkflow sends the request whose reply calls setData on it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fd_steps_container, stepOneFDFragment).commitNow();
        startWorkflow();
    }

    /** The client whose FD this is: the profile in use, else (client login) the stored client code. */
    private String clientCode() {
        ClientCreationBean bean = EditProfileManager.getClientCreationBean();
        // Any missing link gives the stored client code instead: no profile, no master record, or
        // an empty code.
        if (bean != null && bean.getClientMasterMFD() != null && !TextUtils.isEmpty(bean.getClientMasterMFD().getCLIENTCODE())) {
            return bean.getClientMasterMFD().getCLIENTCODE();
        }
        return SharedPrefrenceDataMethods.getClientcode("Client Code", this);
    }

    /** Date of birth dd/MM/yyyy at least 60 years back; false when unknown. */
    private static boolean isSenior(ClientCreationBean bean) {
        // No profile, no master record or an empty date of birth all count as not senior.
        if (bean == null || bean.getClientMasterMFD() == null || TextUtils.isEmpty(bean.getClientMasterMFD().getCLIENTDOB())) {
            return false;
        }
        try {
            Calendar dob = Calendar.getInstance();
            // The stored date is first passed through Utility.changeDateTimeFormatSecondDecode,
            // and the result must read as dd/MM/yyyy; anything else throws ParseException and
            // gives false. Calendar.MONTH is zero-based, so 15/03/1960 is passed as year 1960,
            // month 2, day 15.
            dob.setTime(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(Utility.changeDateTimeFormatSecondDecode(bean.getClientMasterMFD().getCLIENTDOB())));
            // The result is the negation of Utils.SeniorCitizenCheck for that year, zero-based
            // month and day.
            return !Utils.SeniorCitizenCheck(dob.get(Calendar.YEAR), dob.get(Calendar.MONTH), dob.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            return false;
        }
    }

    private void startWorkflow() {
        try {
            JSONObject request = new JSONObject();
            request.put("SchemeCode", schemeCode);
            request.put("ClientCode", clientCode());
            request.put("CreatedBy", CreatedBy);
            request.put("RoleId", LoginRole);
            // Set before sending so that the reply is matched to this request when it arrives.
            apiCall = "StartWorkflow";
            // Sent encrypted, like GetNextForm. If building the body throws JSONException, the
            // exception is only logged and nothing is sent, so setData is never called.
            executeJsonObjectRequest_Encrypt(1, CommonKeyUtility.START_WORKFLOW, request.toString(), FDStepsActivity.class.getSimpleName(), "StartWorkflow");
        } catch (JSONException e) {
            Utility.saveExceptionLog(this, e);
        }
    }

    /** Step one's filled form (GetNextFormRequest as JSON) goes to the workflow. */
    @Override
    public void stepOneApi(String json) {
        // The json string is sent exactly as the fragment built it; nothing here checks its
        // content.
        apiCall = "GetNextForm";
        executeJsonObjectRequest_Encrypt(1, CommonKeyUtility.GetNextForm, json, FDStepsActivity.class.getSimpleName(), "GetNextForm");
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        JSONObject status = response.optJSONObject("response");
        // A reply without a "response" object counts as status 0 with an empty message, so it
        // falls through to the dialog branch.
        int statusCode = status != null ? status.optInt("status_code") : 0;
        String message = status != null ? status.optString("message") : "";
        if (apiCall.equals("StartWorkflow") && statusCode == 200) {
            // The whole reply, not only its inner objects, is mapped onto StartWorkFlowResponse.
            // setData then lets the fragment read it from the static field.
            startWorkFlowResponse = new Gson().fromJson(response.toString(), StartWorkFlowResponse.class);
            stepOneFDFragment.setData();
        } else {
            // A refused start, and every GetNextForm reply, is shown as the server words it.
            Utility.showDialogValidation(mActivity, message);
        }
    }
}
