/*
 * Runs the bank-details step of referrer creation: an IFSC field with online lookup, an account
 * number with a two-stage server check, a status spinner and a payment-mode toggle, which are then
 * packed into JSON and handed to the host activity through dataThree. IFSC lookups go through
 * ApiClient with request codes 10134 and 10135, which onResponse routes to the list or detail
 * parser. Account checks go through Volley; the api field records which check is in flight so the
 * shared response handlers can branch on it. A 650 status triggers a token refresh that replays
 * the last Volley request from the saved base fields. The host must be a Create_Referrer_Activity
 * implementing CreateReferrer_ThreeData, and performActionThree only works after onActivityCreated
 * has stored that reference.
 */
package com.ralvodex.production.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.Create_Referrer_Activity;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.adapter.BankDetailsListAdapter;
import com.ralvodex.production.adapter.BankDetailsListAdapter_Online;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.EncryptionDecryption;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.CreateReferrer_ThreeAction;
import com.ralvodex.production.interfaces.CreateReferrer_ThreeData;
import com.ralvodex.production.interfaces.JsonResponseListner;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.IFSCListResponse;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.retrofitClient.ApiClient;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialogStart;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class Create_Referrer_Three extends Fragment implements CreateReferrer_ThreeAction, JsonResponseListner, ApiCallback {

    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * Items for the status spinner. strStatus starts as "Individual", the first item, so a user
     * who never touches the spinner still submits a status.
     */
    private static final String[] MSP_STATUS = {"Individual", "Company", "Partnership Firm", "HUF"};

    @BindView(R.id.pb_create_referrer_three_frag)
    ProgressBar pb_create_referrer_three_frag;
    @BindView(R.id.actv_create_referrer_ifsc)
    CustomRobotoRegularEditText actv_create_referrer_ifsc;
    @BindView(R.id.edt_create_referrer_account_no)
    EditText edt_create_referrer_account_no;
    @BindView(R.id.tv_ifscerrorhint)
    TextView tv_ifscerrorhint;
    @BindView(R.id.tv_ifscerroraccno)
    TextView tv_ifscerroraccno;
    @BindView(R.id.edt_create_referrer_bank_name)
    CustomRobotoLightTextInputEditText edt_create_referrer_bank_name;
    @BindView(R.id.ll_container_bank_address)
    LinearLayout ll_container_bank_address;
    @BindView(R.id.tv_create_referrer_bank_address)
    TextView tv_create_referrer_bank_address;
    @BindView(R.id.tv_next_create_referrer_three)
    TextView tv_next_create_referrer_three;
    @BindView(R.id.btn_toggle_direct_credit)
    TextView btn_toggle_direct_credit;
    @BindView(R.id.btn_toggle_cheque)
    TextView btn_toggle_cheque;
    @BindView(R.id.msp_create_referrer_status)
    MaterialSpinner msp_create_referrer_status;
    @BindView(R.id.tv_star_create_referrer_account_no)
    TextView tv_star_create_referrer_account_no;
    @BindView(R.id.tv_star_create_referrer_ifsc_search)
    TextView tv_star_create_referrer_ifsc_search;
    @BindView(R.id.filter_list_layout)
    LinearLayout filter_list_layout;
    @BindView(R.id.filter_list)
    RecyclerView filter_list;
    @BindView(R.id.iv_search)
    ImageView iv_search;

    /**
     * Verification state of the account number. -1 means no check is pending or accepted, so a
     * submit may start one. 0 is set just before the first-stage call and stays 0 after a verified
     * answer, so later submits do not resend. Editing the account number, answering No in the
     * dialog, a failed first-stage answer and a Volley error on that call all set it back to -1.
     */
    int bankAccountCheckState = -1;
    /**
     * Rebuilt on every successful IFSC list response, so the RecyclerView always shows the newest
     * prefix's results.
     */
    BankDetailsListAdapter_Online bankDetailsListAdapter_online;
    /**
     * The host activity, cast in onActivityCreated. Both submit paths pass it the collected JSON
     * with the constant 2; the boolean is false for good data and, only on the Advisor path, true
     * with an empty object when validation failed.
     */
    private CreateReferrer_ThreeData createReferrer_threeData;
    private DatabaseManager databaseManager;
    /**
     * Created on first use by showProgressDialog and reused, so show and hide work on the same
     * instance.
     */
    private ProgressDialog progressDialog;
    /**
     * Payment mode sent as Mode_OF_Payment. The two toggle buttons switch it between "Direct
     * Credit" and "Cheque"; it starts on "Direct Credit", matching the button drawn green by
     * default.
     */
    private String strPaymentMode = "Direct Credit";
    private String strStatus = "Individual";
    /**
     * Which Volley validation call was sent last. It is set just before each call and read by
     * onSuccessResponse and onErrorResponse, so a newer call replaces the marker of an older one
     * still in flight.
     */
    Api api;
    /**
     * base_jsonString, base_url and base_requestType hold the last Volley request so a token
     * refresh can resend it unchanged.
     */
    private String base_jsonString;
    private String base_url;
    private int base_requestType;
    private String strToken = "";
    /**
     * strTimeStamp and str2Hash are filled while building the token request and read later by that
     * request's getHeaders, so they must be set before the request is queued.
     */
    private String strTimeStamp = "";
    private String str2Hash = "";
    private String strDeviceID = "";
    /**
     * Counts 650 answers over this fragment's life. It is never reset in this class, so the
     * refresh limit applies across all calls, not per request.
     */
    private int tokenCounter = 0;
    /**
     * True while the user is typing the IFSC. It is set false just before a picked code is
     * fetched, so the setText in parseBankINfo does not clear the bank fields or start another
     * list lookup. Touching the field sets it back to true.
     */
    private boolean isIfscEdit = true;

    /**
     * The type goes into the static CommonKeyUtility.str_Type rather than the arguments. It is
     * shared by the whole process, and the last instance created decides the role id, the
     * asterisks and which submit path runs. The "msg" argument is not read in this class.
     */
    public static Create_Referrer_Three newInstance(String text, String type) {
        Create_Referrer_Three create_referrer_three = new Create_Referrer_Three();
        Bundle args = new Bundle();
        args.putString("msg", text);
        create_referrer_three.setArguments(args);
        CommonKeyUtility.str_Type = type;
        return create_referrer_three;
    }

    /**
     * Second-stage check, sent after the user confirms the dialog. It sends ValidationFlag 3 with
     * NameAtBank empty. IFSC and account number are read from the fields at call time, not copied
     * from the first call.
     */
    private void bankApiTwoVerification(String name, String mobile) {
        try {
            JSONObject json = new JSONObject();
            json.put("NameAtBank", "");
            json.put("NameInSystem", name);
            json.put("BankIFSC", actv_create_referrer_ifsc.getText().toString());
            json.put("BankAccountNo", edt_create_referrer_account_no.getText().toString());
            json.put("BankNo", 1);
            json.put("ums_id", "");
            json.put("ValidationFlag", 3);
            // Role id is the string "3" for Advisor and "4" for every other type;
            // callBankAccNumberApi uses the same rule.
            if (CommonKeyUtility.str_Type.equalsIgnoreCase("Advisor")) {
                json.put("RoleId", "3");
            } else {
                json.put("RoleId", "4");
            }
            // Must be set before the request is sent, because the response handler uses it to
            // accept any status as a pass for this call.
            api = Api.bankAccNo2Api1;
            String url = "https://api.provider.example/api/Save_BankValidationStatus_S";
            String jsonString = json.toString();
            // Goes through the shared Volley path, so a 650 answer can refresh the token and
            // replay this exact body.
            executeJsonObjectRequest_Encrypt(Request.Method.POST, url, jsonString);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First-stage check. Name and phone come from Constants filled by earlier steps; IFSC and
     * account number come from the arguments.
     */
    private void callBankAccNumberApi(String str_BankACNo, String str_AccIFSC) {
        try {
            JSONObject json = new JSONObject();
            json.put("Name", Constants.ReferrerName);
            json.put("PhoneNo", Constants.ReferrerMobile);
            json.put("IFSC", str_AccIFSC);
            json.put("BankAccountNo", str_BankACNo);
            json.put("BankNo", 1);
            json.put("ums_id", "");
            if (CommonKeyUtility.str_Type.equalsIgnoreCase("Advisor")) {
                json.put("RoleId", "3");
            } else {
                json.put("RoleId", "4");
            }
            // Marks this as the first-stage call. A failure then resets bankAccountCheckState so
            // the next submit can try again.
            api = Api.bankAccNo1Api1;
            String url = "https://api.provider.example/api/BankValidationAPI_S";
            String jsonString = json.toString();
            executeJsonObjectRequest_Encrypt(Request.Method.POST, url, jsonString);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shown when the first check says Success but its message is not "Verified". The text is the
     * outer "Message" field, turned from HTML into plain text. No keeps the account unverified and
     * marks it wrong; Yes sends the second-stage call.
     */
    private void dialogConfirm(Context context, String message) {
        new SweetAlertDialogStart(context, SweetAlertDialogStart.WARNING_TYPE)
                .setContentText(Html.fromHtml(message).toString())
                .setCancelText("No")
                .setConfirmText("Yes")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialogStart.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialogStart sDialog) {
                        sDialog.dismiss();
                        // Back to -1, so the next submit with a valid IFSC and account starts a
                        // new first-stage check.
                        bankAccountCheckState = -1;
                        edt_create_referrer_account_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                    }
                })
                .setConfirmClickListener(new SweetAlertDialogStart.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialogStart sDialog) {
                        sDialog.dismiss();
                        bankApiTwoVerification(Constants.ReferrerName, Constants.ReferrerMobile);
                    }
                })
                .show();
    }

    /**
     * Routes a Volley answer by status code. 100, 101, 200, 300, 400, 600 and 700 all go to
     * onSuccessResponse, which reads the inner status itself. 403 and 422 show the server's
     * message. 500 shows a generic error naming the URL. 650 refreshes the token. Any other code
     * is dropped with no message. str_apiName holds the request URL.
     */
    private void doStatusAction(int statusCode, JSONObject jsonObject, boolean isObjectExit, String str_apiName) {
        switch (statusCode) {
            case 100: {
                onSuccessResponse(jsonObject);
                break;
            }
            case 101: {
                onSuccessResponse(jsonObject);
                break;
            }
            case 200: {
                onSuccessResponse(jsonObject);
                break;
            }
            case 300:
                onSuccessResponse(jsonObject);
                break;

            case 400:
                onSuccessResponse(jsonObject);
                break;
            case 403: {
                String str_Message = null;
                try {
                    // Reads the lowercase "response" key. A payload that only has "Response"
                    // throws here, so the generic message with the URL is shown instead.
                    str_Message = jsonObject.getJSONObject("response").getString("message");
                    Utility.showDialogValidation(getActivity(), str_Message);
                } catch (Exception e) {
                    e.printStackTrace();
                    Utility.showDialogValidation(getActivity(),
                            getActivity().getString(R.string.error_internal)
                                    + " ApiName --> " + str_apiName);
                }
                break;
            }
            case 422: {
                try {
                    // Handle Model Error
                    String str_Message = jsonObject.getJSONObject("response")
                            .getString("message");
                    Utility.showDialogValidation(getActivity(), str_Message);

                } catch (Exception e) {
                    e.printStackTrace();

                    Utility.showDialogValidation(getActivity(),
                            getActivity().getString(R.string.error_internal)
                                    + " ApiName --> " + str_apiName);
                }
                break;
            }
            case 500:
                Utility.showDialogValidation(getActivity(),
                        getActivity().getString(R.string.error_internal)
                                + " ApiName --> " + str_apiName);
                break;
            case 600:
                onSuccessResponse(jsonObject);
                break;

            case 650:
                Utils.showLog("BaseFragment", "Token_Expire_OK-> STATUS_650");
                // Pre-increment, so the first three 650 answers each start a refresh and the
                // fourth shows "No more Request". For example, counter 3 becomes 4 and the toast
                // appears.
                if (++tokenCounter == 4) {
                    Utility.showToast(getActivity(), "No more Request");
                } else {
                    Utils.showLog("BaseFragment", "tokenCounter-> " + tokenCounter);
                    executeJsonObjectRequest_FreshToken_Encrypt();
                }
                break;
            case 700:
                onSuccessResponse(jsonObject);
                break;
        }
    }

    /**
     * Fetches bank name and address for one full IFSC through ApiClient with request code 10135;
     * onResponse routes the result to parseBankINfo. The progress bar shown here is hidden by
     * onResponse, onError or onFailure.
     */
    private void getBankIFSCInfo(String strIFSCTxt) {
        Utils.showLog("GetBankDetailsFromIFSC ", " -> " + strIFSCTxt, "URL", "https://api.provider.example/api/GetBankDetailsFromIFSC?ifscCode={ifscCode}");
        pb_create_referrer_three_frag.setVisibility(View.VISIBLE);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ifscCode", strIFSCTxt);
            ApiClient apiClient = new ApiClient();

            // The JSON object is passed next to the call; the code sent is the path argument
            // strIFSCTxt.
            apiClient.apiRequest(ApiClient.getClient().getBankDetailsFromIFSC(strIFSCTxt), this, 10135, getActivity(), Create_Referrer_Three.class.getSimpleName(), jsonObject, "getBankDetailsFromIFSC");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches IFSC codes matching a prefix, with request code 10134 that onResponse routes to
     * parseIFSCList. If building the JSON fails, the request is still sent, since the prefix
     * travels as the call argument.
     */
    private void getBankIFSCList(String strIFSCTxt) {


        pb_create_referrer_three_frag.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("prefix", strIFSCTxt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient apiClient = new ApiClient();
        apiClient.apiRequest(ApiClient.getClient().getIFSCAutoFill(strIFSCTxt), this, 10134, getActivity(), Create_Referrer_Three.class.getSimpleName(), jsonObject, "getIFSCAutoFill");


    }

    /**
     * Every pick overwrites strStatus with the item text. Choosing nothing leaves the previous
     * value.
     */
    private void initSpinner() {
        msp_create_referrer_status.setItems(MSP_STATUS);
        msp_create_referrer_status.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {

            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                Utils.showLog("Spinner_Status", "Data: POS->" + position + "   id: " + id + "  String->" + item, "", "");
                strStatus = item;
            }
        });
        msp_create_referrer_status.setOnNothingSelectedListener(new MaterialSpinner.OnNothingSelectedListener() {

            @Override
            public void onNothingSelected(MaterialSpinner spinner) {
                Utils.showLog("Spinner_Status", "Data: Nothing", "", "");
            }
        });


    }

    /**
     * Wires every input listener. It runs from onActivityCreated, after ButterKnife has bound the
     * views in onCreateView.
     */
    private void initclick_CreateReferrerThree() {

        Utils.showLog("Create_Referrer_Three", "init_Type -> " + CommonKeyUtility.str_Type);

        if (actv_create_referrer_ifsc != null) {
            // Caps the IFSC at 11 upper-case characters. With the 8-character lookup threshold,
            // typing a full code sends list requests at lengths 8, 9, 10 and 11, so four requests
            // in all.
            actv_create_referrer_ifsc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            actv_create_referrer_ifsc.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            actv_create_referrer_ifsc.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only user edits clear the bank name and address. A picked code written back
                    // by parseBankINfo arrives with isIfscEdit false and leaves them in place.
                    if (isIfscEdit) {
                        edt_create_referrer_bank_name.setText("");
                        ll_container_bank_address.setVisibility(View.GONE);
                        tv_create_referrer_bank_address.setText("");


                        // Below 8 characters the suggestion list is hidden and no request is sent;
                        // for example, "ABCD012" with 7 characters only hides the list.
                        if (s.length() >= 8) {

                            getBankIFSCList(actv_create_referrer_ifsc.getText().toString());

                        } else {
                            if (filter_list_layout != null)
                                filter_list_layout.setVisibility(View.GONE);

                        }
                    }

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });


            // The keyboard Search action runs the same 8-character rule as the search icon. It
            // returns true only for that action, so other editor actions keep their default
            // handling.
            actv_create_referrer_ifsc.setOnEditorActionListener((view, actionId, event) -> {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        if (actv_create_referrer_ifsc.getText().toString().length() >= 8) {
                            if (filter_list_layout != null)
                                filter_list_layout.setVisibility(View.VISIBLE);

                            getBankIFSCList(actv_create_referrer_ifsc.getText().toString());

                        } else {
                            if (filter_list_layout != null)
                                filter_list_layout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    handled = true;
                }

                return handled;
            });
        }
        // Touching the field puts it back into edit mode so later typing clears fields and
        // searches again. It returns false so the touch still moves the cursor and opens the
        // keyboard.
        actv_create_referrer_ifsc.setOnTouchListener((v, event) -> {
            isIfscEdit = true;
            return false;
        });

        // Asterisks on the account and IFSC labels appear only for Advisor, which is also the type
        // that uses the compulsory submit path.
        if (CommonKeyUtility.str_Type.equalsIgnoreCase("Advisor")) {
            tv_star_create_referrer_account_no.setText(getResources().getString(R.string.star));
            tv_star_create_referrer_ifsc_search.setText(getResources().getString(R.string.star));

        }
        if (iv_search != null) {
            // The search icon shows the list and queries when there are at least 8 characters, and
            // hides it otherwise.
            iv_search.setOnClickListener(v -> {
                try {
                    if (actv_create_referrer_ifsc.getText().toString().length() >= 8) {
                        if (filter_list_layout != null)
                            filter_list_layout.setVisibility(View.VISIBLE);

                        getBankIFSCList(actv_create_referrer_ifsc.getText().toString());

                    } else {
                        if (filter_list_layout != null)
                            filter_list_layout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
        // Verify the bank account number when Done is pressed
        edt_create_referrer_account_no.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Verification from the keyboard needs the referrer name and mobile from the
                    // earlier steps. Unlike submit, it does not test bankAccountCheckState, so every
                    // Done with valid input sends a new request.
                    if (validated()) {
                        // Needs exactly 11 IFSC characters and a non-empty account number. A
                        // 10-character IFSC sends nothing, but focus is still cleared.
                        if (actv_create_referrer_ifsc.getText().toString().length() == 11 && edt_create_referrer_account_no.getText().toString().length() > 0) {
                            if (Common.isNetworkAvailable(getActivity())) {
                                // Set before the call so a submit's delayed check, which tests for
                                // -1, does not send a duplicate while this one is pending.
                                bankAccountCheckState = 0;
                                callBankAccNumberApi(edt_create_referrer_account_no.getText().toString(), actv_create_referrer_ifsc.getText().toString());
                            }
                        }
                        edt_create_referrer_account_no.clearFocus();
                    }
                }
                // Returns false so the system still performs its default Done handling after this
                // check.
                return false;
            }
        });
        edt_create_referrer_account_no.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Any change to the account number drops the earlier result: the state returns to
                // -1 and the tick or cross icon is removed, so the next Done or submit checks
                // again.
                bankAccountCheckState = -1;
                edt_create_referrer_account_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if (s.toString().trim().length() > 0) {
                    tv_ifscerroraccno.setText("");
                }
            }
        });

        // Selects Direct Credit and redraws both halves of the toggle. The Cheque listener below
        // mirrors it, so exactly one half is green after each tap.
        btn_toggle_direct_credit.setOnClickListener(view -> {
            strPaymentMode = "Direct Credit";
            btn_toggle_direct_credit.setBackgroundResource(R.drawable.bg_toggle_email_physical_left_green);
            btn_toggle_direct_credit.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_FFFFFF));
            btn_toggle_cheque.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_000000));
            btn_toggle_cheque.setBackgroundResource(R.drawable.bg_toggle_email_physical_right_grey);
        });

        btn_toggle_cheque.setOnClickListener(view -> {
            strPaymentMode = "Cheque";
            btn_toggle_cheque.setBackgroundResource(R.drawable.bg_toggle_email_physical_right_green);
            btn_toggle_cheque.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_FFFFFF));
            btn_toggle_direct_credit.setBackgroundResource(R.drawable.bg_toggle_email_physical_left_grey);
            btn_toggle_direct_credit.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_000000));
        });
    }

    /**
     * Expects a top-level "Response" object with status_code 200, and reads IFSC, BANK and ADDRESS
     * from the top level beside it. Without "Response" only the progress bar is hidden. Any other
     * status clears the bank fields and shows a toast.
     */
    private void parseBankINfo(JSONObject response) {
        pb_create_referrer_three_frag.setVisibility(View.GONE);

        try {
            if (response.has("Response")) {
                JSONObject res = response.optJSONObject("Response");
                if (res.has("status_code") && res.optInt("status_code") == 200) {
                    Utils.showLog("Raw_Response_parse ", res.toString());
                    if (response.has("IFSC")) {
                        String ifscCode = response.optString("IFSC");
                        if (actv_create_referrer_ifsc != null) {
                            // Writing the code fires the IFSC TextWatcher. On the pick path
                            // isIfscEdit is already false, so the watcher neither clears the
                            // fields nor starts a list lookup.
                            actv_create_referrer_ifsc.setText(ifscCode);
                            // Puts the cursor after the last character so further typing appends.
                            actv_create_referrer_ifsc.setSelection(actv_create_referrer_ifsc.getText().toString().length());
                        }
                    }
                    if (response.has("BANK")) {
                        Utils.showLog("Raw_Response_Has ", "BANK");
                        String bankName = response.optString("BANK");
                        edt_create_referrer_bank_name.setText(bankName);
                        Utils.showLog("Raw_Response_BankName ", "-> " + bankName);
                    } else {
                        Utils.showLog("rawFor_BankName ", "notFound");
                    }
                    if (response.has("ADDRESS")) {
                        Utils.showLog("Raw_Response_Has ", "ADDRESS");
                        String address = response.optString("ADDRESS");
                        // The address row stays hidden until an ADDRESS value arrives; a user edit
                        // of the IFSC hides and empties it again.
                        ll_container_bank_address.setVisibility(View.VISIBLE);
                        tv_create_referrer_bank_address.setText(address);
                        Utils.showLog("Raw_Response_ADDRESS ", "-> " + address);
                    } else {
                        Utils.showLog("rawFor_ADDRESS ", "notFound");
                    }
                } else {
                    Utils.showToast_Short(getContext(), "No Data found, Try again..!!");
                    edt_create_referrer_bank_name.setText("");
                    ll_container_bank_address.setVisibility(View.GONE);
                    tv_create_referrer_bank_address.setText("");
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a Volley error into an ErrorResponse. The message is the raw response body as text
     * when there is one, and a fixed fallback otherwise. The status is set to 500 no matter what
     * the server sent.
     */
    private void parseException(VolleyError error) {
        try {
            String errorMessage = null;
            if (error != null) {
                if (error.networkResponse != null) {
                    if (error.networkResponse.data != null) {
                        errorMessage = new String(error.networkResponse.data);
                    } else {
                        errorMessage = "data is null";
                    }
                } else {
                    errorMessage = getString(R.string.wentWrong);
                }
            } else {
                errorMessage = "volleyError is null";
            }

            ErrorResponse errorResponse = new ErrorResponse();
            // With the status fixed at 500, the switch below takes the 500 branch and calls
            // onErrorResponse, which resets the account check state after a first-stage failure.
            errorResponse.setStatusCode(500);
            errorResponse.setMessage(errorMessage);
            Utility.logError("errorResponse is ", " --> " + errorResponse.getStatusCode());
            Utility.logError("resError is ", " -- > " + errorResponse);

            switch (errorResponse.getStatusCode()) {
                case 650:
                    Utils.showLog("BaseFragment", "Token_Expire_OK-> 650");
                    executeJsonObjectRequest_FreshToken_Encrypt();
                    break;
                case 300:
                    onErrorResponse(errorResponse);
                    break;
                case 400:
                    onErrorResponse(errorResponse);
                    break;
                case 503:
                    onErrorResponse(errorResponse);
                    break;
                case 600:
                    onErrorResponse(errorResponse);
                    break;
                case 500:
                    onErrorResponse(errorResponse);
                    break;
                default:
                    onErrorResponse(errorResponse);
            }
        } catch (Exception e) {
            Utility.saveExceptionLog(getActivity(), "",
                    String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
    }

    /**
     * Maps the body with Gson. Status 200 with a non-empty code list builds a new adapter and
     * shows the list. Status 200 with an empty list leaves the screen as it was. A missing
     * envelope or any other status clears the bank fields and hides the list.
     */
    private void parseIFSCList(JSONObject response) {
        pb_create_referrer_three_frag.setVisibility(View.GONE);
        Utils.showLog("GetBankDetailsFromIFSC_Response", "fullResponse-> " + response);
        try {
            Gson gson = new Gson();
            IFSCListResponse ifscListResponse = gson.fromJson(response.toString(), IFSCListResponse.class);

            if (ifscListResponse != null && ifscListResponse.getResponse()!=null && ifscListResponse.getResponse().getStatusCode() == 200) {


                if (ifscListResponse.getiFSCCodes() != null && ifscListResponse.getiFSCCodes().size() > 0) {
                    // Picking a code leaves edit mode, hides the list and fetches that code's
                    // details. Empty selections are ignored.
                    bankDetailsListAdapter_online = new BankDetailsListAdapter_Online(getActivity(), selectedIfsc -> {
                        try {
                            if (!TextUtils.isEmpty(selectedIfsc)) {
                                // Must be cleared before getBankIFSCInfo, because its reply writes
                                // the IFSC text back and would otherwise trigger the clearing and
                                // searching TextWatcher.
                                isIfscEdit = false;
                                if (filter_list_layout != null)
                                    filter_list_layout.setVisibility(View.GONE);
                                getBankIFSCInfo(selectedIfsc);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, ifscListResponse.getiFSCCodes());

                    filter_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                    filter_list.setAdapter(bankDetailsListAdapter_online);
                    filter_list_layout.setVisibility(View.VISIBLE);
                }

            } else {
                Utils.showToast_Short(getContext(), "No Data found, Try again..!!");
                edt_create_referrer_bank_name.setText("");
                ll_container_bank_address.setVisibility(View.GONE);
                tv_create_referrer_bank_address.setText("");
                filter_list_layout.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts three answer shapes, checked in order: a lowercase "response" object, a capitalised
     * "Response" object (with a sibling "Token" saved as the new session token), or a top-level
     * status_code. For example, {"Response":{"status_code":200},"Token":"t"} stores t and then
     * routes status 200.
     */
    private void parseResponseForStatusCode(JSONObject jsonObject, String str_apiName) {
        try {
            // If "response" holds something other than an object, getJSONObject throws and the
            // JSONException branch below shows the parser message.
            if (jsonObject.has("response") && jsonObject.getJSONObject("response") != null) {
                doStatusAction(jsonObject.getJSONObject("response").getInt(
                        "status_code"), jsonObject, true, str_apiName);
            } else if (jsonObject.has("Response")) {
                if (jsonObject.has("Token")) {
                    // Saved before routing, so any request sent while handling this answer already
                    // carries the new token in its header.
                    strToken = jsonObject.optString("Token");
                    SharedPrefrenceDataMethods.setToken(getActivity(), strToken);
                }
                doStatusAction(jsonObject.getJSONObject("Response").getInt(
                        "status_code"), jsonObject, true, str_apiName);
            } else if (jsonObject.has("status_code")) {
                doStatusAction(jsonObject.getInt("status_code"), jsonObject, false, str_apiName);
            } else {
                Utility.logError("",
                        "status_code is missing in API.");
            }
        } catch (JSONException e) {
            // Exception logging has its own try so a failure there cannot stop the dialog below
            // from showing.
            try {
                Utility.saveExceptionLog(getActivity(), "",
                        String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            } catch (Exception ex) {
                e.printStackTrace();
            }
            e.printStackTrace();
            if (e.getMessage() != null) {
                Utility.showDialogValidation(
                        getActivity(),
                        e.getMessage());
            } else {
                Utility.showDialogValidation(getActivity(),
                        getActivity().getString(R.string.error_internal)
                                + " ApiName --> " + str_apiName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Utility.saveExceptionLog(getActivity(), "",
                        String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            e.printStackTrace();
            if (e.getMessage() != null) {
                Utility.showDialogValidation(
                        getActivity(),
                        e.getMessage());
            } else {
                Utility.showDialogValidation(getActivity(),
                        getActivity().getString(R.string.error_internal)
                                + " ApiName --> " + str_apiName);
            }
        }
    }

    /**
     * Handles both validation calls. "response" is read as text and parsed again, which accepts
     * the inner object whether it is nested or sent as a JSON string. The outer "Message" is
     * required; if it is missing, the exception is caught and neither the icon nor the dialogs
     * change.
     */
    private void responseBankAccNumberVolley(JSONObject response) {
        try {
            String strResponse = response.getString("response");
            JSONObject jObject = new JSONObject(strResponse);
            int status_code = jObject.getInt("status_code");
            String message = response.getString("Message");

            // Inside a 200, status must be exactly "Success" and message "Verified" in any case
            // for a tick. For example, status "Success" with message "Name mismatch" opens the
            // confirm dialog showing the outer Message.
            if (status_code == 200) {
                String status = jObject.getString("status");
                String message_res = jObject.getString("message");
                if (status.equals("Success")) {
                    if (message_res.equalsIgnoreCase("Verified")) {
                        edt_create_referrer_account_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                    } else {
                        dialogConfirm(getActivity(), message);
                    }
                } else if (api == Api.bankAccNo2Api1) {
                    // The confirmation call answers with its own status (e.g. "Saved").
                    edt_create_referrer_account_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_tick, 0);
                } else {
                    // A first-stage answer that is not Success marks the account wrong and returns
                    // the state to -1 so it can be checked again.
                    bankAccountCheckState = -1;
                    edt_create_referrer_account_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                }
            } else if (status_code == 300 || status_code == 400) {
                bankAccountCheckState = -1;
                edt_create_referrer_account_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                Utility.showDialogValidation(getActivity(), jObject.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setUpAutoCompleteIfscTextView() {

        Cursor cursor = DatabaseManager.getInstance(getActivity()).readIFSCfromDb(null);

        final CustomRobotoRegularAutoCompleteTextview autoCompleteTextView = getActivity().findViewById(getResources().getIdentifier("actv_create_referrer_ifsc", "id", getActivity().getPackageName()));

        CustomRobotoLightTextInputEditText bankNameTextView = getActivity().findViewById(getResources().getIdentifier("edt_create_referrer_bank_name", "id", getActivity().getPackageName()));
        CustomRobotoRegularTextView bankAddressTextView = getActivity().findViewById(getResources().getIdentifier("tv_create_referrer_bank_address", "id", getActivity().getPackageName()));

        final BankDetailsListAdapter bankDetailsListAdapter = new BankDetailsListAdapter(getActivity(), cursor);
        autoCompleteTextView.setAdapter(bankDetailsListAdapter);
        bankNameTextView.setVisibility(View.VISIBLE);
        bankAddressTextView.setVisibility(View.GONE);

        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Cursor cursor = (Cursor) bankDetailsListAdapter.getItem(position);
                bankNameTextView.setVisibility(View.VISIBLE);
                bankAddressTextView.setVisibility(View.VISIBLE);
                bankNameTextView.setText(cursor.getString(cursor.getColumnIndex("BANK")));
                bankAddressTextView.setText(cursor.getString(cursor.getColumnIndex("ADDRESS")));
            }
        });
        autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    bankNameTextView.setVisibility(View.GONE);
                    bankAddressTextView.setVisibility(View.GONE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().trim().length() > 0) {
                    autoCompleteTextView.setError(null);
                    tv_ifscerrorhint.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Submit for non-Advisor types. It shows the IFSC and account errors, posts a delayed bank
     * check, and passes data to the host only when both fields pass; with errors the host gets no
     * call at all.
     */
    private void submitThreeData() {
        boolean wantToCloseDialog = false;
        if (TextUtils.isEmpty(actv_create_referrer_ifsc.getText().toString())
                || actv_create_referrer_ifsc.getText().toString().length() != 11) {
            // A non-empty IFSC shorter than 11 gets the 11-character error. Only an empty IFSC
            // gets the "please enter" hint text.
            if (!TextUtils.isEmpty(actv_create_referrer_ifsc.getText().toString()) && actv_create_referrer_ifsc.getText().toString().length() < 11) {
                actv_create_referrer_ifsc.setError(getString(R.string.valid_ifsc_11_character));
                tv_ifscerrorhint.setVisibility(View.VISIBLE);
                wantToCloseDialog = true;
            } else if (!TextUtils.isEmpty(actv_create_referrer_ifsc.getText().toString())) {
                // longer than 11 characters: no error shown
            } else {
                tv_ifscerrorhint.setText(getString(R.string.please_enter_ifsc_code));
                tv_ifscerrorhint.setVisibility(View.VISIBLE);
                wantToCloseDialog = true;
            }
        } else {
            tv_ifscerrorhint.setVisibility(View.GONE);
        }
        // An account number of only spaces counts as empty.
        if (edt_create_referrer_account_no.getText().toString().trim().isEmpty()
                || edt_create_referrer_account_no.getText().toString().equalsIgnoreCase("")) {
            tv_ifscerroraccno.setText(getString(R.string.account_no));
            tv_ifscerroraccno.setVisibility(View.VISIBLE);
            wantToCloseDialog = true;

        } else {
            Utils.showLog("Create_Referrer_Three", "Referrer_AccountNo.->" + edt_create_referrer_account_no.getText().toString(), "", "");
            tv_ifscerroraccno.setVisibility(View.GONE);
        }
        // The check runs 400 ms later on the looper of the calling thread and reads the fields at
        // that moment, so dataThree below has already run with whatever the check state was at
        // submit time.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (Common.isNetworkAvailable(getActivity())) {
                    if (actv_create_referrer_ifsc.getText().toString().length() == 11 && Objects.requireNonNull(edt_create_referrer_account_no.getText()).toString().length() > 0) {
                        // Only starts a check when none is pending or accepted. A verified account
                        // stays at 0 and is not sent again until it is edited.
                        if (bankAccountCheckState == -1) {
                            bankAccountCheckState = 0;
                            callBankAccNumberApi(edt_create_referrer_account_no.getText().toString(), actv_create_referrer_ifsc.getText().toString());
                        }
                    }
                }
            }


        }, 400);

        // Values are trimmed before being sent; the bank name and address are whatever the IFSC
        // lookup last filled in, possibly empty.
        if (!wantToCloseDialog) {
            String str_referrer_accountNo = edt_create_referrer_account_no.getText().toString().trim();
            String str_referrer_IFSC = actv_create_referrer_ifsc.getText().toString().trim();
            String str_referrer_BankName = edt_create_referrer_bank_name.getText().toString().trim();
            String str_referrer_BankAddress = tv_create_referrer_bank_address.getText().toString().trim();

            JSONObject registerJson = new JSONObject();
            try {
                registerJson.put("Account_No", str_referrer_accountNo);
                registerJson.put("IFSC_No", str_referrer_IFSC);
                registerJson.put("BankName", str_referrer_BankName);
                registerJson.put("BankAddress", str_referrer_BankAddress);
                registerJson.put("Status_SubBroker", strStatus);
                registerJson.put("Mode_OF_Payment", strPaymentMode);

                createReferrer_threeData.dataThree(false, 2, registerJson);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Submit for Advisor. Validation and the delayed bank check match submitThreeData, but the
     * host is called in every case: with the data when valid, or with true and an empty object
     * when a field failed.
     */
    private void submitThreeData_Compalsory() {

        boolean wantToCloseDialog = false;
        if (TextUtils.isEmpty(actv_create_referrer_ifsc.getText().toString())
                || actv_create_referrer_ifsc.getText().toString().length() != 11) {
            if (!TextUtils.isEmpty(actv_create_referrer_ifsc.getText().toString()) && actv_create_referrer_ifsc.getText().toString().length() < 11) {
                actv_create_referrer_ifsc.setError(getString(R.string.valid_ifsc_11_character));
                tv_ifscerrorhint.setVisibility(View.VISIBLE);
                wantToCloseDialog = true;
            } else if (!TextUtils.isEmpty(actv_create_referrer_ifsc.getText().toString())) {
                // longer than 11 characters: no error shown
            } else {
                tv_ifscerrorhint.setText(getString(R.string.please_enter_ifsc_code));
                tv_ifscerrorhint.setVisibility(View.VISIBLE);
                wantToCloseDialog = true;
            }
        } else {
            tv_ifscerrorhint.setVisibility(View.GONE);
        }
        if (edt_create_referrer_account_no.getText().toString().trim().isEmpty()
                || edt_create_referrer_account_no.getText().toString().equalsIgnoreCase("")) {
            tv_ifscerroraccno.setText(getString(R.string.account_no));
            tv_ifscerroraccno.setVisibility(View.VISIBLE);
            wantToCloseDialog = true;

        } else {
            Utils.showLog("Create_Referrer_Three", "Referrer_AccountNo.->" + edt_create_referrer_account_no.getText().toString(), "", "");
            tv_ifscerroraccno.setVisibility(View.GONE);
        }
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (Common.isNetworkAvailable(getActivity())) {
                    if (actv_create_referrer_ifsc.getText().toString().length() == 11 && Objects.requireNonNull(edt_create_referrer_account_no.getText()).toString().length() > 0) {
                        if (bankAccountCheckState == -1) {
                            bankAccountCheckState = 0;
                            callBankAccNumberApi(edt_create_referrer_account_no.getText().toString(), actv_create_referrer_ifsc.getText().toString());
                        }
                    }
                }
            }


        }, 400);

        JSONObject registerJson = new JSONObject();
        if (!wantToCloseDialog) {

            try {
                String str_referrer_accountNo = edt_create_referrer_account_no.getText().toString().trim();
                String str_referrer_IFSC = actv_create_referrer_ifsc.getText().toString().trim();
                String str_referrer_BankName = edt_create_referrer_bank_name.getText().toString().trim();
                String str_referrer_BankAddress = tv_create_referrer_bank_address.getText().toString().trim();


                registerJson.put("Account_No", str_referrer_accountNo);
                registerJson.put("IFSC_No", str_referrer_IFSC);
                registerJson.put("BankName", str_referrer_BankName);
                registerJson.put("BankAddress", str_referrer_BankAddress);
                registerJson.put("Status_SubBroker", strStatus);
                registerJson.put("Mode_OF_Payment", strPaymentMode);

                createReferrer_threeData.dataThree(false, 2, registerJson);

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            // Tells the host this step failed validation; the empty object carries no fields.
            createReferrer_threeData.dataThree(true, 2, registerJson);
        }


    }

    /**
     * Requires the referrer name and mobile from earlier steps and shows a dialog for the first
     * one missing, name before mobile. Both must be non-null strings.
     */
    private boolean validated() {
        if (Constants.ReferrerName.isEmpty()) {
            Utility.showDialogValidation(getActivity(), getActivity().getString(R.string.full_name));
            return false;
        } else if (Constants.ReferrerMobile.isEmpty()) {
            Utility.showDialogValidation(getActivity(), getActivity().getString(R.string.mobile));
            return false;
        }

        return true;

    }

    /**
     * Shared Volley sender for both validation calls. It stores the request in the base fields
     * before sending so a 650 answer can replay it. Without network it returns before showing
     * progress or storing anything.
     */
    protected void executeJsonObjectRequest_Encrypt(int requestType,
                                                    final String url, String jsonString) {

        Utils.showLog("BaseFragment",
                "executeJsonObjectRequest_Encrypt-> url-> " + url
                        + ",   jsonString-> " + jsonString);

        if (!Common.isNetworkAvailable(getActivity())) {
            return;
        }

        showProgressDialog();

        // Only POST parses the body. Other methods, or a body that fails to parse, send a null
        // JSON body.
        JSONObject requestJson = null;
        this.base_requestType = requestType;
        this.base_url = url;
        this.base_jsonString = jsonString;

        if (requestType == Request.Method.POST) {
            try {
                requestJson = new JSONObject(jsonString);
                Utils.showLog("BaseFragment_executeJsonObjectRequest_Encrypt",
                        "URL_API -> " + url + "  JsonData-> "
                                + requestJson, "", "");
            } catch (Exception e) {
                e.printStackTrace();
                Utility.saveExceptionLog(getActivity(), "",
                        String.valueOf(new Throwable().getStackTrace()[0]
                                .getLineNumber()), e);
            }
        }

        JsonObjectRequest request = new JsonObjectRequest(requestType, url,
                requestJson, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Utils.showLog("BaseFragment_executeJsonObjectRequest_Encrypt",
                        "onResponse-> "
                                + response.toString());
                hideProgressDialog();

                // The URL doubles as the api name in error dialogs further down.
                parseResponseForStatusCode(response, url);


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                hideProgressDialog();
                // Stops once the fragment is detached, since the dialogs below need an activity.
                if (getActivity() == null) {
                    return;
                }

                if (error instanceof TimeoutError) {
                    Utility.showDialogValidation(
                            getActivity(),
                            "Timeout error. Please try again!");
                } else if (error instanceof NoConnectionError) {
                    Utility.showDialogValidation(
                            getActivity(),
                            getActivity().getString(R.string.error_network));
                } else if (error instanceof ServerError) {
                    Utility.showDialogValidation(getActivity(),
                            getActivity().getString(R.string.error_internal)
                                    + " ApiName --> " + url);
                } else {
                    Utility.showDialogValidation(getActivity(),
                            getActivity().getString(R.string.error_internal)
                                    + " ApiName --> " + url);
                }

                // Runs after the dialog so onErrorResponse can reset the check state for a failed
                // first-stage call.
                parseException(error);

            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // The session token header is read at send time, so a replay after refresh picks
                // up the token just saved.
                params.put("token", SharedPrefrenceDataMethods.getToken
                        (getActivity()));
                params.put("Content-Type",
                        "application/json");
                return params;
            }
        };
        // Adding retry policy in case of Timeout
        int time = 40000;
        int count = 0;
        // A single attempt with a 40-second timeout; zero retries means a timeout goes straight to
        // the error listener.
        request.setRetryPolicy(new DefaultRetryPolicy(time, count, 1f));

        ProvidentialApplicationClass.getInstance().addToRequestQueue(request);
    }

    /**
     * Requests a new session token, then replays the saved request. The body carries the stored
     * login email, uid, social id and device id. For EMAIL logins the stored password is
     * decrypted, hashed with SHA-256, joined to a fresh timestamp and hashed again with
     * convert_sha256_2X; other login types send an empty Password header.
     */
    protected void executeJsonObjectRequest_FreshToken_Encrypt() {

        if (!Common.isNetworkAvailable(getActivity())) {
            return;
        }

        showProgressDialog();


        JSONObject requestJson = null;
        try {
            requestJson = new JSONObject();
            requestJson.put(
                    "Email_Mob",
                    SharedPrefrenceDataMethods.getLoginEmail("LOGIN_EMAIL",
                            getActivity()));
            requestJson.put(
                    "Uid",
                    SharedPrefrenceDataMethods.getUserUid("Get User Uid Code",
                            getActivity()));
            requestJson.put(
                    "Soc_Id",
                    SharedPrefrenceDataMethods.getLogin_SOCIALID("KEY_LOGIN_SOCIALID", getActivity()));

            if (SharedPrefrenceDataMethods.getLogin_Type("LOGINTYPE", getActivity()).equalsIgnoreCase("EMAIL")) {
                EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
                String decryptedPassword = encryptionDecryption.decrypt(SharedPrefrenceDataMethods.getLoginPassword("LOGIN_PASSWORD", getActivity()));
                // Only this branch updates the timestamp, so for non-email logins the time_stamp
                // header keeps its last value, or "" on first use.
                strTimeStamp = Utils_Functions.getCurrentDateStamp();

                String convert_sha256 = Utility.convert_sha256(decryptedPassword);
                Utils.showLog("BaseFragment", "LoginEmail -> " + SharedPrefrenceDataMethods.getLoginEmail("LOGIN_EMAIL",
                        getActivity()));
                str2Hash = convert_sha256 + strTimeStamp;
                str2Hash = Utility.convert_sha256_2X(str2Hash);
            } else {
                str2Hash = "";
            }

            strDeviceID = String.valueOf(Utility.getDeviceInfo(getActivity()).getDeviceId());
            Utils.showLog("BaseFragment_strDeviceID", "-> " + strDeviceID);

            requestJson.put("DeviceId", strDeviceID);
            Utils.showLog("BaseFragment_FreshToken_Request",
                    "URL_API -> https://api.provider.example/api/GetToken_V2  JsonData-> " + requestJson
                            + ",     Header-> time_stamp :" + strTimeStamp);

        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(getActivity(), "",
                    String.valueOf(new Throwable().getStackTrace()[0]
                            .getLineNumber()), e);
        }

        // If building the body threw part-way, the request still goes out with whatever fields
        // were added.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                "https://api.provider.example/api/GetToken_V2", requestJson,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject tokenResponse) {

                        Utils.showLog("BaseFragment_onResponse_FreshToken", "-> " + tokenResponse.toString());
                        hideProgressDialog();
                        try {
                            // The new token must be under "Token" beside a lowercase "response"
                            // object. Without that object nothing is saved or replayed.
                            if (tokenResponse.has("response")
                                    && tokenResponse.getJSONObject("response") != null) {
                                if (tokenResponse.has("Token")) {
                                    strToken = tokenResponse.optString("Token");
                                    Utils.showLog("token", "Token_Refreshed");
                                    SharedPrefrenceDataMethods.setToken(getActivity(),
                                            strToken);
                                }
                                JSONObject jsonObject = tokenResponse.getJSONObject("response");
                                if (jsonObject.has("status_code")) {
                                    // Only status 200 replays the saved request. Any other status
                                    // hides the progress and stops, leaving the original call
                                    // without an answer.
                                    if (jsonObject.getInt("status_code") == 200) {
                                        Utils.showLog("BaseFragment",
                                                "Token_Success_200-> URL_Previous_Called-> " + base_url
                                                        + ",     Data-> " + base_jsonString);
                                        // Replays through the normal sender, which re-reads the
                                        // token header and can itself count another 650.
                                        executeJsonObjectRequest_Encrypt(base_requestType,
                                                base_url, base_jsonString);
                                    }
                                } else {
                                    Utility.logError("",
                                            "status_code is missing in API.");
                                }
                            } else {
                                Utility.logError("",
                                        "response is missing in API.");
                            }
                        } catch (JSONException e) {
                            try {
                                Utility.saveExceptionLog(getActivity(), "",
                                        String.valueOf(new Throwable().getStackTrace()[0]
                                                .getLineNumber()), e);
                            } catch (Exception ex) {
                                e.printStackTrace();
                            }
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                            try {
                                Utility.saveExceptionLog(getActivity(), "",
                                        String.valueOf(new Throwable().getStackTrace()[0]
                                                .getLineNumber()), e);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                hideProgressDialog();
                if (getActivity() == null) {
                    return;
                }

                if (error instanceof TimeoutError) {
                    Utility.showDialogValidation(
                            getActivity(),
                            "Timeout error. Please try again!");
                } else if (error instanceof NoConnectionError) {
                    Utility.showDialogValidation(
                            getActivity(),
                            getActivity().getString(R.string.error_network));
                } else if (!(error instanceof ServerError)) {
                    Utility.showDialogValidation(getActivity(),
                            getActivity().getString(R.string.error_internal)
                                    + " ApiName --> https://api.provider.example/api/GetToken_V2");
                }
                parseException(error);
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

                params.put("time_stamp", strTimeStamp);
                params.put("Password", str2Hash);
                return params;
            }
        };
        // Adding retry policy in case of Timeout
        int time = 40000;
        int count = 0;
        request.setRetryPolicy(new DefaultRetryPolicy(time, count, 1f));

        ProvidentialApplicationClass.getInstance().addToRequestQueue(request);
    }

    protected void hideProgressDialog() {
        // Dismisses only a showing dialog on an attached fragment, so a second call after a replay
        // does nothing.
        if (getActivity() != null && progressDialog != null
                && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        createReferrer_threeData = (CreateReferrer_ThreeData) getActivity();

        initclick_CreateReferrerThree();
        initSpinner();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((Create_Referrer_Activity) getActivity()).referrer_threeAction = this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.create_referrer_three_fragment, container, false);
        if (view != null) {
            ButterKnife.bind(this, view);
        }
        Utils.showLog("Open_Create_Referrer_Three", "OK", "", "");
        return view;
    }

    @Override
    public void onError(retrofit2.Response<ResponseBody> response, int requestCode, Activity activity) {
        pb_create_referrer_three_frag.setVisibility(View.GONE);

    }

    @Override
    public void onErrorResponse(ErrorResponse errorResponse) {
        if (api == Api.bankAccNo1Api1) {
            bankAccountCheckState = -1;
        }
    }

    @Override
    public void onFailure(Throwable t, int requestCode, Activity activity) {
        pb_create_referrer_three_frag.setVisibility(View.GONE);

    }

    @Override
    public void onResponse(retrofit2.Response<ResponseBody> response, int requestCode, Activity activity) {

        Common.dismisDialog();
        pb_create_referrer_three_frag.setVisibility(View.GONE);
        try {
            JSONObject res = new JSONObject(response.body().string());
            Utils.showLog("Raw_Response ", res.toString());
            switch (requestCode) {
                case 10134:
                    parseIFSCList(res);
                    break;
                case 10135:
                    parseBankINfo(res);
                    break;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            Utils.screenTrackingFragment(Create_Referrer_Three.class.getSimpleName(), getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        if (api == Api.bankAccNo1Api1) {
            responseBankAccNumberVolley(response);
        } else if (api == Api.bankAccNo2Api1) {
            responseBankAccNumberVolley(response);
        }
    }

    @Override
    public void performActionThree() {
        Utils.showLog("Create_Referrer_Three", "performAction_THREE->  OK");
        if (CommonKeyUtility.str_Type.equalsIgnoreCase("Advisor")) {
            submitThreeData_Compalsory();
        } else {
            submitThreeData();
        }
    }

    protected void showProgressDialog() {
        // Made on first use. Shows only when not already showing, so a refresh followed by a
        // replay does not stack dialogs.
        if (getActivity() != null && progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        if (getActivity() != null && progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(getString(R.string.txt_Please_wait) + "...");
            progressDialog.setCancelable(false);
        }
    }

    /**
     * Marks which bank validation call is outstanding: the first-stage check or the confirmation
     * sent after the user says Yes.
     */
    public enum Api {
        bankAccNo1Api1,
        bankAccNo2Api1
    }

}
