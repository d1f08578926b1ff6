/*
 * Shows the schemes picked on an earlier screen, lets the user fill in amounts, details and
 * document photos for each, and sends one call-log entry per scheme to the server. On start, init
 * sends one details request per scheme, and parseSchemeDetails fills that entry and refreshes the
 * list when the reply for the last index arrives. Document photos come from the camera or gallery
 * through a bottom sheet and are uploaded as type 10137. The upload reply marks the proof on the
 * row that onDocUpload recorded. Pressing buy runs validation and then sends the batch. All server
 * replies share onResponse, which branches on the request type and, for batch requests, on
 * globalPosition as set by replyFor.
 */
package com.ralvodex.production.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.FDBuyInvestmentAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.DocUploadListener;
import com.ralvodex.production.model.ContentBasedLink.ContentBasedLinkInfo;
import com.ralvodex.production.model.DeleteSchemeCode;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.FD_Scheme;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.ImageFilePath;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import com.google.gson.Gson;

import retrofit2.Response;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class FixedDepositBuySchemesActivity extends BaseActivity implements View.OnClickListener, DocUploadListener, ApiCallback {

    private final String TAG = getClass().getName();

    public static final String DATEPICKER_TAG = "datepicker";
    private RecyclerView buyInvestmentRecyclerView;
    private FDBuyInvestmentAdapter buyInvestmentAdapter;
    /**
     * Product name from the intent. init also stores it in SchemeListManager, whose type later
     * picks the SubTypeId in fdTransactionApi.
     */
    String categoryName = "";

    CardView card_lyt_buy_now;

    LinearLayout layout_back;
    LinearLayout layout_cancel_btn;
    CustomRobotoRegularTextView txt_module_name;
    TextView internet_bar;
    /**
     * The list the adapter reported with the last onDocUpload. The upload reply updates the entry
     * at doc_position in this list and hands the list back to the adapter.
     */
    List<FD_Scheme> AllList;
    private ArrayList<DeleteSchemeCode> deletedSchemes = new ArrayList<>();
    TextView text_buy_more;
    /**
     * Body of the call-log request built last. Each fdTransactionApi call replaces it, so during a
     * batch the error reports of responseFDTransaction receive the body of the last item sent.
     */
    private JSONObject rawJobj;
    /**
     * Replaced by every GetSchemeListFromProductDetails call, so after the init loop it holds the
     * last scheme's request. parseSchemeDetails uses it in the error report for any reply.
     */
    private JSONObject jsonObjectRequest;
    /**
     * The adapter's list, saved when buy is pressed. Type 2 replies read their entry from it by
     * globalPosition.
     */
    private List<FD_Scheme> listFDScheme;

    /**
     * Path of the temporary file the camera writes into. createImageFile sets it, and
     * onCaptureImageResult reads it back when the camera returns.
     */
    private String imageFilePath = "";
    BottomSheetDialog bs_profile;
    /**
     * Content URI of that file. It is non-null only after a camera launch that got a file, and
     * onActivityResult checks it before uploading.
     */
    Uri imageUri;

    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    /**
     * Request codes for the gallery picker (1) and the camera (0), which onActivityResult tells
     * apart. SELECT_FILE has the same value as REQUEST_ID_MULTIPLE_PERMISSIONS, but the two arrive
     * at different callbacks.
     */
    private int SELECT_FILE = 1;
    private int REQUEST_CAMERA = 0;

    /**
     * Set to 0 when the extra holds no int. SchemeListManager gets the same value, and the rest of
     * the activity reads it from there.
     */
    private int Category_id;

    String clientcode = "";
    /**
     * Row index from the last onDocUpload. It decides which entry the upload reply updates.
     */
    int doc_position;
    ImageView doc_img;

    /**
     * Read once in init. fdTransactionApi copies it to Constants.GETLOGINROLE and chooses the
     * codes it sends by the role: 2, 3 or 4 versus 5.
     */
    private int LoginRole;
    private Dialog dialogWebview;
    private WebView webView;
    /**
     * 1 for English and for any unrecognised setting, 2 for Hindi. It is sent as LanguageId and
     * passed to the adapter.
     */
    int Language = 1;

    FD_Scheme doc_scheme;
    List<FD_Scheme> selectedSchemeList;
    private long mLastClickTime = 0;
    /**
     * Stays -1 until the first batch reply. replyFor writes the index of the request whose reply
     * is about to be handled.
     */
    private int globalPosition = -1;

    /**
     * The listener of one request of a multi-request loop. Replies arrive one at a time on the
     * main thread; this one points globalPosition at its request's own index just before it is
     * handled, so each reply fills its own entry.
     */
    private ApiCallback replyFor(int position) {
        return new ApiCallback() {
            @Override
            public void onResponse(Response<ResponseBody> response, int type, Activity activity) {
                // The index is written on the main thread right before the shared handler runs, so
                // no other reply can change it between the two steps.
                globalPosition = position;
                FixedDepositBuySchemesActivity.this.onResponse(response, type, activity);
            }

            @Override
            public void onError(Response<ResponseBody> response, int type, Activity activity) {
                // Errors and failures leave globalPosition unchanged, because the shared handlers
                // only close the progress dialog.
                FixedDepositBuySchemesActivity.this.onError(response, type, activity);
            }

            @Override
            public void onFailure(Throwable t, int type, Activity activity) {
                FixedDepositBuySchemesActivity.this.onFailure(t, type, activity);
            }
        };
    }

    /**
     * Requests one scheme's details. Reply type 10136 goes to parseSchemeDetails, and position is the
     * index in selectedSchemeList that the reply fills.
     */
    private void GetSchemeListFromProductDetails(int CategoryId, String SchemeBaseName, List<FD_Scheme> schemeList, int position, String SchemeCode) {

        try {

            jsonObjectRequest = new JSONObject();
            jsonObjectRequest.put("ProductId", CategoryId);
            jsonObjectRequest.put("LanguageId", Language);
            jsonObjectRequest.put("SchemeBaseName", SchemeBaseName);
            jsonObjectRequest.put("SchemeCode", SchemeCode);

            String logUrl = jsonObjectRequest.toString();
            Utility.logError(TAG + "JSON", logUrl);
            Utils.showLog("FixedDepositBuySchemesActivity", "GetSchemeData_URL-> " + logUrl);

            String postJsonRequest = jsonObjectRequest.toString();
            RequestBody postBody = RequestBody.create(MediaType.get("application/json; charset=utf-8"), postJsonRequest);
            // For type 10136, onResponse reads globalPosition to decide which entry of
            // selectedSchemeList the reply fills. The loop in init() sends every request before any
            // reply arrives, so the index travels with the request: replyFor sets the field to it
            // just before this reply is handled.

            new ApiClient().apiRequest(ApiClient.getClient().getSchemeListFromProductDetails(SharedPrefrenceDataMethods.getToken(mActivity), postBody),
                    replyFor(position), 10136, mActivity, CustomerDetailsActivity.class.getSimpleName(), jsonObjectRequest, "getIFSCAutoFill");
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building one request closes the shared progress dialog, and the loop
            // in init still moves on to the next scheme.
            Common.dismisDialog();
        }
    }

    private void apiForFDTransaction(List<FD_Scheme> resultsItem) {

        // One progress dialog covers the whole batch. onResponse closes it on every reply, and
        // responseFDTransaction closes it again at the last index.
        Common.progressDialog(mContext, mContext.getString(R.string.txt_Please_wait));

        // Requests go out in list order, each tagged with its index i. replyFor carries i back so
        // that each reply writes its own entry.
        for (int i = 0; i < resultsItem.size(); i++) {
            fdTransactionApi(resultsItem, i);
        }
    }

    @Override
    public void onResponse(Response<ResponseBody> response, int type, Activity activity) {
        // Every reply, whatever its type, closes the progress dialog first. In a batch, the first
        // reply to arrive ends the spinner while the other requests are still pending.
        Common.dismisDialog();

        try {
            // The body is read once as a string. A read error or invalid JSON falls to the outer
            // catch, which only prints the stack trace.
            String rawJson = response.body().string();
            JSONObject rawJson_JsonObject = new JSONObject(rawJson);

            // Type 2 is a call-log reply from fdTransactionApi, 10136 a scheme-details reply from
            // GetSchemeListFromProductDetails, and 10137 a document upload from
            // upload_Referrer_Profile. Any other type is parsed and then ignored.
            if (type == 2) {
                // listFDScheme is the adapter list saved in onClick and is passed on as an
                // ArrayList.
                responseFDTransaction(rawJson_JsonObject, (ArrayList<FD_Scheme>) listFDScheme, globalPosition, rawJobj, "https://api.fdportal.example/api/SaveCallLog_V2");
            } else if (type == 10136) {
                parseSchemeDetails(rawJson_JsonObject, selectedSchemeList, globalPosition, jsonObjectRequest, "https://api.fdportal.example/api/GetSchemeListFromProductDetails");

            } else if (type == 10137) {
                Utils.showLog("DocumentProfile_onResponse", "onResponse-> " + rawJson_JsonObject);
                try {
                    // Upload success is decided by status_code 200 inside the nested response
                    // object, not by the HTTP status.
                    JSONObject responseObject = rawJson_JsonObject.getJSONObject("response");
                    if (responseObject.has("status_code") && responseObject.getInt("status_code") == 200) {
                        Utils.showLog("Raw_Response ", rawJson_JsonObject.toString());

                        // docType is compared, ignoring case, with the three document names of the
                        // row chosen in onDocUpload. The first match stores ImageName as that
                        // proof and sets its upload flag to 2. If none match, nothing is stored,
                        // but the adapter is still refreshed and the toast still shows.
                        if (docType.equalsIgnoreCase(AllList.get(doc_position).getPANDocName())) {
                            AllList.get(doc_position).setIdentityProof(ImageName);
                            AllList.get(doc_position).setUploadIdentityProof(2);
                        } else if (docType.equalsIgnoreCase(AllList.get(doc_position).getDocAadhaarame())) {
                            AllList.get(doc_position).setAddressProof(ImageName);
                            AllList.get(doc_position).setUploadAddressProof(2);

                        } else if (docType.equalsIgnoreCase(AllList.get(doc_position).getDocChequeName())) {
                            AllList.get(doc_position).setChequeProof(ImageName);
                            AllList.get(doc_position).setUploadchequeProof(2);
                        }

                        // Passes the updated list and the row index back to the adapter so it can
                        // change that row's status image.
                        buyInvestmentAdapter.changeStatusImage(AllList, doc_position);

                        Utils.showToast_Long(mActivity, docType + " uploaded");
                    } else {
                        // The failure message is read from the top-level object, not from the
                        // nested response. Without a message no toast is shown, but the error is
                        // still captured.
                        if (rawJson_JsonObject.has("message")) {
                            String messageText = rawJson_JsonObject.optString("message");
                            Utils.showLog("Create_Referrer_Activity", "Error_upload_Referrer_Profile-> " + messageText);
                            Utils.showToast_Short(mActivity, messageText);
                        }
                        Utils.captureErrorResponse(FixedDepositBuySchemesActivity.class.getSimpleName(), "null", rawJson_JsonObject.toString(), "upload_Referrer_Profile", "https://api.fdportal.example/api/UploadClientImages");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Utils.captureErrorResponse(FixedDepositBuySchemesActivity.class.getSimpleName(), "null", ex.getMessage(), "upload_Referrer_Profile", "https://api.fdportal.example/api/UploadClientImages");
                }

            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<ResponseBody> response, int type, Activity activity) {
        Common.dismisDialog();
    }

    @Override
    public void onFailure(Throwable t, int type, Activity activity) {
        Common.dismisDialog();
    }

    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);
        // The network extra defaults to false, so an intent that lacks it shows the offline bar.
        if (intent.getBooleanExtra("network", false)) {
            internet_bar.setVisibility(View.GONE);
        } else {
            internet_bar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_buy_fd_schemes);
        // Installs a VM policy built with no detections enabled, which replaces any VM policy set
        // earlier in the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        setStatusBarColor(R.color.color_790023);
        Utils.showLog("Open_FixedDepositBuySchemesActivity", "OK");
        init();
    }

    private void init() {

        // Read before the adapter is built, because setUpRecyclerView passes it on and upload
        // names include it.
        clientcode = SharedPrefrenceDataMethods.getClientcode("Client Code", FixedDepositBuySchemesActivity.this);

        card_lyt_buy_now = findViewById(R.id.card_lyt_buy_now);
        layout_back = findViewById(R.id.layout_back);
        layout_cancel_btn = findViewById(R.id.layout_cancel_btn);
        txt_module_name = findViewById(R.id.txt_module_name);

        layout_back.setOnClickListener(this);
        card_lyt_buy_now.setOnClickListener(this);
        layout_cancel_btn.setOnClickListener(this);
        buyInvestmentRecyclerView = findViewById(R.id.recycler_view_buy_investments);
        txt_module_name.setText(R.string.buy_investments);

        internet_bar = findViewById(R.id.network_tv);
        text_buy_more = findViewById(R.id.text_buy_more);
        // Shows the network state at start. OnInternetListener updates the bar later.
        if (Common.isNetworkAvailable(mActivity)) {
            internet_bar.setVisibility(View.GONE);
        } else {
            internet_bar.setVisibility(View.VISIBLE);
        }

        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", FixedDepositBuySchemesActivity.this).equalsIgnoreCase("en")) {
            Language = 1;
        } else if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", FixedDepositBuySchemesActivity.this).equalsIgnoreCase("hi")) {
            Language = 2;
        } else {
            Language = 1;
        }
        selectedSchemeList = new ArrayList<>();
        if (getIntent() != null) {
            // The empty list is replaced by the intent's extra, which is null when the extra is
            // missing. setUpRecyclerView and the loop below both check for null.
            selectedSchemeList = getIntent().getParcelableArrayListExtra("list");
        }

        // SchemeListManager keeps the category and product name for validation, fdTransactionApi
        // and upload names.
        if (getIntent() != null && getIntent().hasExtra("Category Id") && !TextUtils.isEmpty("Category Id")) {
            Category_id = getIntent().getIntExtra("Category Id", 0);
            categoryName = getIntent().getStringExtra("Product NAME");
            SchemeListManager.setType(categoryName);
            SchemeListManager.setCategoryId(Category_id);
        }

        // The adapter is built before any details arrive. parseSchemeDetails later fills the same
        // list objects and calls refresh.
        setUpRecyclerView();
        // runOnUiThread from the new thread posts the block to the main queue. The loop therefore
        // runs after onCreate returns and after the bottom sheet below is set up.
        new Thread(() -> mActivity.runOnUiThread(() -> {
            if (selectedSchemeList != null && selectedSchemeList.size() > 0) {
                Common.progressDialog(this, getResources().getString(R.string.txt_Please_wait));
                for (int i = 0; i < selectedSchemeList.size(); i++) {


                    // Resets the three upload flags of every scheme to 0. Each document then shows
                    // as not uploaded until an upload reply sets its flag to 2.
                    selectedSchemeList.get(i).setUploadIdentityProof(0);
                    selectedSchemeList.get(i).setUploadAddressProof(0);
                    selectedSchemeList.get(i).setUploadchequeProof(0);

                    GetSchemeListFromProductDetails(SchemeListManager.getCategoryId(), selectedSchemeList.get(i).getSchemeBaseName(), selectedSchemeList, i, selectedSchemeList.get(i).getSchemeCode());
                }
                Utils.showLog("list", "-->" + selectedSchemeList);
                // Runs as soon as all requests are queued, before any reply. parseSchemeDetails
                // dismisses again when it handles the last index.
                Common.dismisDialog();
            }
        })).start();

        init_bottomsheet_ProfileImage();
        Utils_Functions.bottomsheetBackClick(bs_profile);
    }

    /**
     * Fills one entry of the list from a details reply; the parameters shadow the fields of the
     * same names. status_code comes from the nested response object. On 200, the tenure,
     * frequency, document and field lists are stored as raw JSON strings. SchemeData then supplies
     * the minimum and maximum amounts and a scheme code that overwrites the one sent. Any other
     * status, or a missing key, only captures an error report with the request and URL passed in.
     */
    private void parseSchemeDetails(JSONObject rawJson, List<FD_Scheme> selectedSchemeList, int globalPosition, JSONObject jsonObjectRequest, String requestUrl) {

        Utils.showLog("FixedDepositBuySchemesActivity", "rawJson -> " + rawJson);
        try {
            String response = rawJson.getString("response");
            JSONObject responseobj = new JSONObject(response);
            int status_code = responseobj.getInt("status_code");
            if (status_code == 200) {
                String Object_Response = rawJson.getString("ObjectResponse");
                JSONObject jsonObject = new JSONObject(Object_Response);
                String TenureDropdownList = jsonObject.getString("TenureDropdownList");   //get Term List
                String SchemeFrequencyList = jsonObject.getString("SchemeFrequencyList");
                String DocumentList = jsonObject.getString("DocumentList");   //get Document List
                String FieldList = jsonObject.getString("FieldList");


                selectedSchemeList.get(globalPosition).setTenureDropdownList(TenureDropdownList);
                selectedSchemeList.get(globalPosition).setSchemeFrequencyList(SchemeFrequencyList);
                selectedSchemeList.get(globalPosition).setDocumentList(DocumentList);
                selectedSchemeList.get(globalPosition).setFieldList(FieldList);
                /* SchemeFrequencyList, TenureDropdownList, FieldList, DocumentList, SchemeData*/
                String SchemeData = jsonObject.getString("SchemeData");
                JSONObject jsonObjectSchemeData = new JSONObject(SchemeData);
                // getDouble throws for a missing or non-numeric value. The reply then goes to the
                // catch with the four lists already stored on the entry.
                selectedSchemeList.get(globalPosition).setOtherProductMINAmount(jsonObjectSchemeData.getDouble("OtherProductMINAmount"));
                selectedSchemeList.get(globalPosition).setOtherProductMAXAmount(jsonObjectSchemeData.getDouble("OtherProductMAXAmount"));
                selectedSchemeList.get(globalPosition).setSchemeCode(jsonObjectSchemeData.getString("SchemeCode"));

                // Only the reply for the last index closes the dialog and refreshes. With three
                // schemes that is index 2, whatever order the replies arrive in.
                if (globalPosition == selectedSchemeList.size() - 1) {
                    Common.dismisDialog();
                    Utils.showLog("selectedSchemeList", " -->" + selectedSchemeList);
                    // The adapter redraws with the filled list 500 ms later, through a handler on
                    // the main thread.
                    new Handler().postDelayed(() -> buyInvestmentAdapter.refresh(selectedSchemeList), 500);
                }

            } else {
                Utils.captureErrorResponse(FixedDepositBuySchemesActivity.class.getSimpleName(), jsonObjectRequest.toString(), rawJson.toString(), "init()", requestUrl);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Utils.captureErrorResponse(FixedDepositBuySchemesActivity.class.getSimpleName(), jsonObjectRequest.toString(), ex.getMessage(), "init()", requestUrl);
        }
    }

    /**
     * Creates the adapter only for a non-empty list; otherwise buyInvestmentAdapter stays null.
     * The list passed here is the one parseSchemeDetails fills in and later passes to refresh().
     */
    private void setUpRecyclerView() {
        if (selectedSchemeList != null && selectedSchemeList.size() > 0) {
            buyInvestmentAdapter = new FDBuyInvestmentAdapter(mActivity, selectedSchemeList, true, getSupportFragmentManager(),
                    clientcode, this, Language, (responce, readTimeout, getUlNewURL, jsonRequest, screeName, e_name) -> onShareScheme(responce, readTimeout, getUlNewURL, jsonRequest, screeName, e_name));
            buyInvestmentRecyclerView.setAdapter(buyInvestmentAdapter);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(FixedDepositBuySchemesActivity.this);
            buyInvestmentRecyclerView.setLayoutManager(mLayoutManager);
            buyInvestmentRecyclerView.setItemAnimator(new DefaultItemAnimator());
            buyInvestmentRecyclerView.setHasFixedSize(false);
            buyInvestmentRecyclerView.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Uses only jsonRequest and ignores the other callback values. The request goes through
     * executeJsonObjectRequest with a fixed endpoint and a share label, and its JSON reply comes
     * back to onSuccessResponse.
     */
    private void onShareScheme(boolean responce, int readTimeout, String getUlNewURL, String jsonRequest, String screeName, String e_name) {
        String URL = "https://api.fdportal.example/api/GenerateContentBasedLink";
        executeJsonObjectRequest(true,
                1,
                URL,
                jsonRequest,
                FixedDepositBuySchemesActivity.class.getSimpleName(),
                "share_btn");
    }

    @Override
    public void onSuccessResponse(JSONObject rawJson) {
        super.onSuccessResponse(rawJson);
        Gson gson = new Gson();
        ContentBasedLinkInfo contentBasedLinkInfo = gson.fromJson(rawJson.toString(), ContentBasedLinkInfo.class);

        if (contentBasedLinkInfo != null && contentBasedLinkInfo.getResponse() != null &&
                contentBasedLinkInfo.getResponse().getStatusCode() == 200
                && contentBasedLinkInfo.getContentBasedReferral() != null) {
            try {
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Share Link");
                intent.putExtra(Intent.EXTRA_TEXT, contentBasedLinkInfo.getContentBasedReferral().getReferralLink());
                startActivity(Intent.createChooser(intent, "Share via"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * transection API's
     */
    private void fdTransactionApi(List<FD_Scheme> resultsItem, int globalPosition) {

        try {
            String CreatedBy = "", CreatedUserType = "";
            String ClientCode = "";
            String ClientName = "";
            int SubTypeId = 0;
            // Both static fields are written before the role check below, which reads GETLOGINROLE
            // back.
            Constants.GETSUBBROKERID = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            Constants.GETLOGINROLE = LoginRole;
            // The client bean must already be set in EditProfileManager, because its CLIENTCODE is
            // read for logging before any role check.
            ClientCreationBean clientCreationBean = EditProfileManager.getClientCreationBean();

            Utils.showLog("GETSUBBROKERID ", Constants.GETSUBBROKERID);
            Utils.showLog("GETLOGINROLE ", String.valueOf(Constants.GETLOGINROLE));
            Utils.showLog("GETClientCode ", clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            Utils.showLog("GETClientCoding ", SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity));
            Utils.showLog("GETClientName ", SharedPrefrenceDataMethods.getClientName("CLEINT NAME", mActivity));

            // Roles 2, 3 and 4 send the sub-broker id as ClientCode and the bean's client code as
            // CreatedBy. Role 5 sends the stored client code as both. Any other role leaves both
            // as empty strings.
            if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4 || Constants.GETLOGINROLE == 2) {
                ClientCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
                CreatedBy = clientCreationBean.getClientMasterMFD().getCLIENTCODE();
                CreatedUserType = SharedPrefrenceDataMethods.getSubBrokerName("SUBBROKER NAME", mActivity);
            } else if (Constants.GETLOGINROLE == 5) {
                ClientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                CreatedBy = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                ClientName = clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1();
            }

            // The stored product type picks SubTypeId 141 to 145. A type matching none of the five
            // strings sends 0. The outgoing "CallTypeId" field is always "25".
            if (SchemeListManager.getType().equalsIgnoreCase(getString(R.string.txt_fixed_deposit))) {
                SubTypeId = 141;
            } else if (SchemeListManager.getType().equalsIgnoreCase(getString(R.string.txt_p2p))) {
                SubTypeId = 142;
            } else if (SchemeListManager.getType().equalsIgnoreCase(getString(R.string.txt_nps))) {
                SubTypeId = 143;
            } else if (SchemeListManager.getType().equalsIgnoreCase(getString(R.string.txt_bond))) {
                SubTypeId = 144;
            }
            else if (SchemeListManager.getType().equalsIgnoreCase(getString(R.string.txt_capitalgainbond))) {
                SubTypeId = 145;
            }

            // Example: base name "Gold Plus", amount "50000", a non-empty tenure list with tenure
            // "1 Year", and frequency list "[]" give "Gold_Plus #Amount: 50000 #Tenure: 1 Year".
            // Only the spaces in the base name are replaced; the appended values keep theirs.
            String beforeSpaceCut = resultsItem.get(globalPosition).getSchemeBaseName();
            beforeSpaceCut = beforeSpaceCut.replace(" ", "_");

            if (!TextUtils.isEmpty(resultsItem.get(globalPosition).getAmount()))
                beforeSpaceCut += " #Amount: " + resultsItem.get(globalPosition).getAmount();

            // A list starting with "[]" is the empty JSON array stored by parseSchemeDetails. Tenure and
            // frequency are added only when the scheme offers choices.
            if (resultsItem.get(globalPosition).getTenureDropdownList() != null && !resultsItem.get(globalPosition).getTenureDropdownList().startsWith("[]"))
                beforeSpaceCut += " #Tenure: " + resultsItem.get(globalPosition).getTenureName();

            if (resultsItem.get(globalPosition).getSchemeFrequencyList() != null && !resultsItem.get(globalPosition).getSchemeFrequencyList().startsWith("[]"))
                beforeSpaceCut += " #Frequency: " + resultsItem.get(globalPosition).getFrequencyName();

            // Parent names are added only when filled. validation requires them in categories 2
            // and 4 when the scheme asks for them.
            if (!TextUtils.isEmpty(resultsItem.get(globalPosition).getFatherName()))
                beforeSpaceCut += " #FatherName: " + resultsItem.get(globalPosition).getFatherName();

            if (!TextUtils.isEmpty(resultsItem.get(globalPosition).getMotherName()))
                beforeSpaceCut += " #MotherName: " + resultsItem.get(globalPosition).getMotherName();

            // Category 7 adds depository IDs with no space before each tag, for example
            // "#CDSLCLIENTID:12345678#CDSLDPID:87654321". Each pair is added only when its client
            // id is non-empty.
            if (SchemeListManager.getCategoryId() == 7) {
                if (!resultsItem.get(globalPosition).getCdslClientId().isEmpty())
                    beforeSpaceCut += "#CDSLCLIENTID:" + resultsItem.get(globalPosition).getCdslClientId() + "#CDSLDPID:" + resultsItem.get(globalPosition).getCdslDPId();

                if (!resultsItem.get(globalPosition).getNsdllClientId().isEmpty())
                    beforeSpaceCut += "#NSDLCLIENTID:" + resultsItem.get(globalPosition).getNsdllClientId() + "#NSDLDPID:" + resultsItem.get(globalPosition).getNsdlDPId();
            }


            // Joins the uploaded proof names in identity, address, cheque order, each with ".jpg"
            // added and separated by single spaces. Identity "2_PAN_AB12" and cheque
            // "2_Cheque_AB12" give "2_PAN_AB12.jpg 2_Cheque_AB12.jpg". With no proofs the value
            // stays empty.
            String fileUpload = "";
            if (resultsItem.get(globalPosition).getIdentityProof() != null) {
                fileUpload += resultsItem.get(globalPosition).getIdentityProof() + ".jpg";
            }
            if (resultsItem.get(globalPosition).getAddressProof() != null) {
                if (!fileUpload.isEmpty()) {
                    fileUpload += " " + resultsItem.get(globalPosition).getAddressProof() + ".jpg";
                } else
                    fileUpload += resultsItem.get(globalPosition).getAddressProof() + ".jpg";
            }
            if (resultsItem.get(globalPosition).getChequeProof() != null) {
                if (!fileUpload.isEmpty()) {
                    fileUpload += " " + resultsItem.get(globalPosition).getChequeProof() + ".jpg";
                } else
                    fileUpload += resultsItem.get(globalPosition).getChequeProof() + ".jpg";
            }

            // "Code" carries CreatedBy, while "CreatedBy" and "ModifiedBy" carry ClientCode.
            // ModeId, CallTypeId and SubTypeId are sent as strings and the other numbers as ints.
            rawJobj = new JSONObject();
            rawJobj.put("FileUpload", fileUpload);
            rawJobj.put("Type", "Client");
            rawJobj.put("Code", CreatedBy);
            rawJobj.put("ModeId", "5");
            rawJobj.put("CallTypeId", "25");
            rawJobj.put("SubTypeId", String.valueOf(SubTypeId));
            rawJobj.put("LogTypeId", 1);
            rawJobj.put("AssignedToRole", 3);
            rawJobj.put("Status", 1);
            rawJobj.put("Description", beforeSpaceCut);
            rawJobj.put("CreatedBy", ClientCode);
            rawJobj.put("ModifiedBy", ClientCode);

            Utils.showLog("FixedDepositBuySchemesActivity", "GetSchemeData_URL-> " + rawJobj);

            RequestBody postBody = RequestBody.create(rawJobj.toString(), MediaType.get("application/json; charset=utf-8"));
            // For type 2, responseFDTransaction reads the field globalPosition to find the entry. It
            // shows the closing dialog only when the field equals the last index. The requests go
            // out back to back, so replyFor sets the field to this request's index just before its
            // reply is handled.

            new ApiClient().apiRequest(ApiClient.getClient().getSaveCallLogV2(postBody), replyFor(globalPosition), 2, mActivity, SwitchToActivity.class.getName(), rawJobj, "getSaveCallLogV2");


        } catch (Exception ex) {
            // A build error for one item closes the batch's dialog and re-enables the buy card.
            // The loop in apiForFDTransaction still sends the remaining items.
            Common.dismisDialog();
            card_lyt_buy_now.setEnabled(true);
            ex.printStackTrace();
        }
    }

    /**
     * Returns true only when both the camera and the storage-write permission are granted.
     * Otherwise it asks for the missing ones on API level M and later and returns false. The
     * tapped camera or gallery action then does nothing and has to be tapped again after the
     * grant.
     */
    private boolean checkAndRequestPermissions() {
        int permissionCamera = ContextCompat.checkSelfPermission(Objects.requireNonNull(mActivity), Manifest.permission.CAMERA);
        int writeExternalStorage = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (writeExternalStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(listPermissionsNeeded.toArray(new String[]{}), REQUEST_ID_MULTIPLE_PERMISSIONS);
            }
            return false;
        }
        return true;
    }

    /**
     * Both buttons share one listener. Callers act only on BUTTON_POSITIVE, so Cancel just closes
     * the dialog.
     */
    private void showDialogOK(DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(mActivity)
                .setMessage("Service Permissions are required for this app")
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", okListener)
                .create()
                .show();
    }

    /**
     * Closes the inherited progressDialog when a page finishes. Returning true from
     * shouldOverrideUrlLoading keeps every followed link inside the same WebView.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Offers to open this app's page in system settings; Cancel does nothing.
     */
    private void explain(String msg) {
        final android.app.AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
        dialog.setMessage(msg)
                .setPositiveButton("Yes", (dialogInterface, which) -> {
                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
                })
                .setNegativeButton("Cancel", (dialogInterface, which) -> {
                });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Utils.showLog("Permission_FN ", "callback_called_ok");
        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS:
                // Both permissions start as granted in the map and are then overwritten by the
                // results received. A permission absent from the results therefore counts as
                // granted.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // An empty result array, which the platform delivers when the request is
                // cancelled, skips all handling.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }
                    if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Utils.showLog("Permission_FN ", "All Permission Granted");
                    } else {
                        Utils.showLog("Permission_FN ", "Some permissions are not granted ask again", "", "");
                        //permission is denied (this is the first time, when "never ask again" is not checked) so ask again explaining the usage of permission
                        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CAMERA)) {
                            showDialogOK((dialog, which) -> {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        checkAndRequestPermissions();
                                        break;
                                }
                            });
                        }
                        else if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showDialogOK((dialog, which) -> {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        checkAndRequestPermissions();
                                        break;
                                }
                            });
                        } else {
                            explain("You need to give some mandatory permissions to continue. Do you want to go to app settings?");
                        }
                    }
                }
        }
    }

    /**
     * Server-side name of the latest upload. upload_Referrer_Profile builds it, and the type 10137
     * reply stores it on the scheme, so it must not change between the two.
     */
    private String ImageName;

    /**
     * Uploads one document image as a multipart request. The name joins category, document type
     * and client code with underscores and replaces spaces: category 2, docType "PAN Card" and
     * client "AB12" give "2_PAN_Card_AB12". The reply reaches onResponse as type 10137 with this
     * activity as listener, so it leaves globalPosition unchanged. Errors while building the
     * request are only printed.
     */
    private void upload_Referrer_Profile(File sdCardFile, String docType) {

        ImageName = SchemeListManager.getCategoryId() + "_" + docType + "_" + clientcode;
        ImageName = ImageName.replace(" ", "_");
        Utils.showLog("ImageName", ImageName);
        Common.progressDialog(mActivity, "Please wait... Profile uploaded!!");
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("ImageName", ImageName);
            // The file goes in the "image" form part under its own file name. The server-side name
            // travels as a separate part.
            RequestBody requestFile = RequestBody.create(sdCardFile, MediaType.get("multipart/form-data"));
            MultipartBody.Part body = MultipartBody.Part.createFormData("image", sdCardFile.getName(), requestFile);
            RequestBody name = RequestBody.create(ImageName, MediaType.get("application/json; charset=utf-8"));

            new ApiClient().apiRequest(ApiClient.getClient().getUploadClientImage(body, name),
                    FixedDepositBuySchemesActivity.this, 10137, mActivity, FixedDepositBuySchemesActivity.class.getSimpleName(), jsonObj, "getUploadClientImage");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;

            case R.id.layout_cancel_btn:
                // Utility handles the confirmation for deleting all chosen investments.
                Utility.showDialogForDeleteInvetment(mActivity, getResources().getString(R.string.delete_all_investment));
                break;
            case R.id.card_lyt_buy_now:
                // The buy card reads the adapter's current list. The list must hold at least one
                // scheme and pass validation before any request is sent, and listFDScheme keeps it
                // for the type 2 replies.
                if (buyInvestmentAdapter.getSchemeDetailsList().size() > 0) {
                    if (validation(buyInvestmentAdapter.getSchemeDetailsList())) {
                        listFDScheme = buyInvestmentAdapter.getSchemeDetailsList();
                        apiForFDTransaction(listFDScheme);
                    }
                } else {
                    card_lyt_buy_now.setEnabled(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDocUpload(String documentName, FD_Scheme doc_scheme, ImageView doc_img, int position, List<FD_Scheme> listFDSchemeItem) {
        // Saves the document name, scheme, image view, row and list that the adapter reported. The
        // upload reply later uses docType, doc_position and AllList to update the right proof.
        bs_profile.show();
        this.docType = documentName;
        this.doc_scheme = doc_scheme;
        this.doc_img = doc_img;
        this.doc_position = position;
        this.AllList = listFDSchemeItem;
    }

    String docType;

    /**
     * Checks the items in order and stops at the first problem, showing one dialog and returning
     * false. Categories 2 and 4 check the amount, its limits, parent names and proofs where
     * required. Categories 6 and 8 check only the amount and its limits. Category 7 checks the
     * amount, then the IDs: CDSL client and DP need 8 characters, NSDL client 6, NSDL DP 8. Other
     * categories always pass. A limit counts only when above 0. A minimum of 1000.0 prints as
     * "1000"; 1000.5 stays as it is.
     */
    public boolean validation(List<FD_Scheme> items) {
        boolean isValid = true;
        for (int i = 0; i < items.size(); i++) {
            if (SchemeListManager.getCategoryId() == 2 || SchemeListManager.getCategoryId() == 4) {
                if (TextUtils.isEmpty(items.get(i).getAmount())) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please enter amount in " + items.get(i).getSchemeBaseName());
                    isValid = false;
                    break;
                } else if (!TextUtils.isEmpty(items.get(i).getAmount()) && Double.parseDouble(items.get(i).getAmount()) == 0) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please enter valid amount in " + items.get(i).getSchemeBaseName());
                    isValid = false;
                    break;
                } else if (items.get(i).getOtherProductMINAmount() != null && items.get(i).getOtherProductMINAmount() > 0 && items.get(i).getOtherProductMINAmount() > Double.parseDouble(items.get(i).getAmount())) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please enter minimum amount of " + String.valueOf(items.get(i).getOtherProductMINAmount()).replaceAll("\\.0*$", ""));
                    isValid = false;
                    break;
                } else if (items.get(i).getOtherProductMAXAmount() != null && items.get(i).getOtherProductMAXAmount() > 0 && items.get(i).getOtherProductMAXAmount() < Double.parseDouble(items.get(i).getAmount())) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please enter amount less than " + String.valueOf(items.get(i).getOtherProductMAXAmount()).replaceAll("\\.0*$", ""));
                    isValid = false;
                    break;
                } else if ((items.get(i).isGetFatherName() == 1) && items.get(i).getFatherName().isEmpty()) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please enter Father's Name in " + items.get(i).getSchemeBaseName());
                    isValid = false;
                    break;
                } else if (items.get(i).isGetMotherName() == 1 && items.get(i).getMotherName().isEmpty()) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please enter Mother's Name in " + items.get(i).getSchemeBaseName());
                    isValid = false;
                    break;
                } else if (items.get(i).isGetIdentityProof() == 1 && items.get(i).getIdentityProof() == null) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please upload PAN in " + items.get(i).getSchemeBaseName());
                    isValid = false;
                    break;
                } else if (items.get(i).isGetAddressProof() == 1 && items.get(i).getAddressProof() == null) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please upload Address Proof in " + items.get(i).getSchemeBaseName());
                    isValid = false;
                    break;
                } else if (items.get(i).isGetchequeProof() == 1 && items.get(i).getChequeProof() == null) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please upload Cancelled Cheque in " + items.get(i).getSchemeBaseName());
                    isValid = false;
                    break;
                }
            } else if (SchemeListManager.getCategoryId() == 6 || SchemeListManager.getCategoryId() == 8) {
                if (TextUtils.isEmpty(items.get(i).getAmount())) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please enter amount in " + items.get(i).getSchemeBaseName());
                    isValid = false;
                    break;
                } else if (!TextUtils.isEmpty(items.get(i).getAmount()) && Double.parseDouble(items.get(i).getAmount()) == 0) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please enter valid amount in " + items.get(i).getSchemeBaseName());
                    isValid = false;
                    break;
                } else if (items.get(i).getOtherProductMINAmount() != null && items.get(i).getOtherProductMINAmount() > 0 && items.get(i).getOtherProductMINAmount() > Double.parseDouble(items.get(i).getAmount())) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please enter amount greater than " + String.valueOf(items.get(i).getOtherProductMINAmount()).replaceAll("\\.0*$", ""));
                    isValid = false;
                    break;
                } else if (items.get(i).getOtherProductMAXAmount() != null && items.get(i).getOtherProductMAXAmount() > 0 && items.get(i).getOtherProductMAXAmount() < Double.parseDouble(items.get(i).getAmount())) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please enter amount less than " + String.valueOf(items.get(i).getOtherProductMAXAmount()).replaceAll("\\.0*$", ""));
                    isValid = false;
                    break;
                }
            } else if (SchemeListManager.getCategoryId() == 7) {
                if (TextUtils.isEmpty(items.get(i).getAmount())) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please enter amount in " + items.get(i).getSchemeBaseName());
                    isValid = false;
                    break;
                } else if (!TextUtils.isEmpty(items.get(i).getAmount()) && Double.parseDouble(items.get(i).getAmount()) == 0) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please enter valid amount in " + items.get(i).getSchemeBaseName());
                    isValid = false;
                    break;
                } else if (items.get(i).getOtherProductMINAmount() != null && items.get(i).getOtherProductMINAmount() > 0 && items.get(i).getOtherProductMINAmount() > Double.parseDouble(items.get(i).getAmount())) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please enter amount greater than " + String.valueOf(items.get(i).getOtherProductMINAmount()).replaceAll("\\.0*$", ""));
                    isValid = false;
                    break;
                } else if (items.get(i).getOtherProductMAXAmount() != null && items.get(i).getOtherProductMAXAmount() > 0 && items.get(i).getOtherProductMAXAmount() < Double.parseDouble(items.get(i).getAmount())) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please enter amount less than " + String.valueOf(items.get(i).getOtherProductMAXAmount()).replaceAll("\\.0*$", ""));
                    isValid = false;
                    break;
                }
                // In category 7 the ID checks form a separate chain. They run only when every
                // amount check passed, since a failed amount check breaks out of the loop first.
                if (items.get(i).getIsCDSLClientID() == 1 && items.get(i).getCdslClientId().isEmpty()) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please enter CDSL Client ID of " + items.get(i).getSchemeBaseName());
                    isValid = false;
                    break;
                } else if (items.get(i).getIsCDSLClientID() == 1 && !items.get(i).getCdslClientId().isEmpty() && items.get(i).getCdslClientId().length() != 8) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please enter valid CDSL Client ID of " + items.get(i).getSchemeBaseName());
                    isValid = false;
                    break;
                } else if (items.get(i).getIsCDSLDPID() == 1 && items.get(i).getCdslDPId().isEmpty()) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please enter CDSL DP ID of " + items.get(i).getSchemeBaseName());
                    isValid = false;
                    break;
                } else if (items.get(i).getIsCDSLDPID() == 1 && !items.get(i).getCdslDPId().isEmpty() && items.get(i).getCdslDPId().length() != 8) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please enter valid CDSL DP ID of " + items.get(i).getSchemeBaseName());
                    isValid = false;
                    break;
                } else if (items.get(i).getIsNSDLClientID() == 1 && items.get(i).getNsdllClientId().isEmpty()) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please enter NSDL Client ID of " + items.get(i).getSchemeBaseName());
                    isValid = false;
                    break;
                } else if (items.get(i).getIsNSDLClientID() == 1 && !items.get(i).getNsdllClientId().isEmpty() && items.get(i).getNsdllClientId().length() != 6) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please enter valid NSDL Client ID of " + items.get(i).getSchemeBaseName());
                    isValid = false;
                    break;
                } else if (items.get(i).getIsNSDLDPID() == 1 && items.get(i).getNsdlDPId().isEmpty()) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please enter NSDL DP ID of " + items.get(i).getSchemeBaseName());
                    isValid = false;
                    break;
                } else if (items.get(i).getIsNSDLDPID() == 1 && !items.get(i).getNsdlDPId().isEmpty() && items.get(i).getNsdlDPId().length() != 8) {
                    Utility.showDialogValidation(FixedDepositBuySchemesActivity.this, "Please enter valid NSDL DP ID of " + items.get(i).getSchemeBaseName());
                    isValid = false;
                    break;
                }
            }
        }

        return isValid;
    }

    /**
     * Builds the photo-source bottom sheet once, in init, before onDocUpload can show it. Touching
     * outside or pressing back does not close it. It closes through Cancel, or through camera or
     * gallery once permissions are granted. The PDF option is hidden.
     */
    public void init_bottomsheet_ProfileImage() {

        View view = getLayoutInflater().inflate(R.layout.bottomsheet_select_image, null);
        bs_profile = new BottomSheetDialog(mActivity);
        bs_profile.setContentView(view);

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        layoutParams.getBehavior();

        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        bs_profile.setCanceledOnTouchOutside(false);
        bs_profile.setCancelable(false);

        TextView tv_dialog_cancel = view.findViewById(R.id.tv_dialog_cancel);
        RelativeLayout rl_container_camera = view.findViewById(R.id.rl_container_camera);
        RelativeLayout rl_container_gallery = view.findViewById(R.id.rl_container_gallery);
        RelativeLayout rl_container_pdf = view.findViewById(R.id.rl_container_pdf);
        rl_container_pdf.setVisibility(View.GONE);

        tv_dialog_cancel.setOnClickListener(v -> {
            bs_profile.dismiss();
        });

        rl_container_camera.setOnClickListener(v -> {
            Utils.showLog("SelectImage", "Camera");
            if (checkAndRequestPermissions()) {
                bs_profile.dismiss();
                openCameraIntent();
            }
        });
        rl_container_gallery.setOnClickListener(v -> {
            Utils.showLog("SelectImage", "Gallery");
            if (checkAndRequestPermissions()) {
                bs_profile.dismiss();
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // The chooser offers any image type, and the result returns to onActivityResult
                // under SELECT_FILE.
                startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
            }
        });
    }

    /**
     * Starts the camera only if an app can handle the capture and a temporary file was created.
     * The photo is written straight to that file through a FileProvider URI whose authority is the
     * package name plus ".provider". imageUri is set just before launch, and onActivityResult
     * needs it set before it uploads.
     */
    private void openCameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {

            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(mActivity,
                        mActivity.getPackageName() + ".provider", photoFile);
                imageUri = photoURI;

                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, REQUEST_CAMERA);
            }
        }
    }

    /**
     * Wraps the result of getOutputMediaFile in a file URI.
     */
    public Uri getOutputMediaFileUri(int type, String ImageName) {
        return Uri.fromFile(getOutputMediaFile(type, ImageName));
    }

    /**
     * Creates an empty, uniquely named jpg in the app's own external Pictures folder, with a
     * prefix built from the current display date. createTempFile adds random digits so names do
     * not clash. The path goes to imageFilePath for the camera result.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        File storageDir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                "IMG_" + Utility.getCurrentDateForDisplay() + "_",  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        imageFilePath = image.getAbsolutePath();
        Utils.showLog("Path_Image", "-> " + imageFilePath);

        return image;
    }


    /**
     * Picks a file in a folder under the shared Pictures directory and creates the folder if
     * needed; it returns null when the folder cannot be made. Type 1 gives ImageName plus a
     * timestamp and ".jpg", type 3 gives "VID_" plus a timestamp and ".mp4", and any other type
     * gives null.
     */
    private File getOutputMediaFile(int type, String ImageName) {

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "/CompanyMedia");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Utils.showLog("/CompanyMedia", "Oops! Failed create "
                        + "/CompanyMedia" + " directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == 1) {

            mediaFile = new File(mediaStorageDir.getPath() + File.separator + ImageName + timeStamp + ".jpg");
        } else if (type == 3) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }
        return mediaFile;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Utils.showLog("onActivityResult", "OK");
        // A cancelled pick only logs. A camera result also needs imageUri to be set, and the
        // upload reads the photo from imageFilePath, not from data.
        if (resultCode == Activity.RESULT_OK) {
            Utils.showLog("onActivityResult", "--> Result_Ok");
            if (requestCode == SELECT_FILE) {
                Utils.showLog("onActivityResult", "--> Result_Ok_SELECT_FILE");
                onSelectFromGalleryResult(data);
            } else if (requestCode == REQUEST_CAMERA) {
                if (imageUri != null) {
                    onCaptureImageResult(imageFilePath);
                }
            }
        } else {
            Utils.showLog("onActivityResult", "--> Result_isNotOk -> " + resultCode);
        }
    }

    private void onSelectFromGalleryResult(Intent data) {
        if (data != null) {
            try {
                // ImageFilePath turns the picked content URI into a file path. Any failure there,
                // or while setting up the upload, is only printed.
                upload_Referrer_Profile(new File(ImageFilePath.getPath(mActivity, data.getData())), docType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void onCaptureImageResult(String imageFilePath) {
        File destinationFile_Camera = new File(imageFilePath);
        Utils.showLog("destination_File_Camera", "-->   " + destinationFile_Camera.getAbsolutePath());
        upload_Referrer_Profile(destinationFile_Camera, docType);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super finishes the activity first, and then the list shared with the adapter is emptied.
        selectedSchemeList.clear();
    }

    /**
     * Handles one call-log reply for the entry at globalPosition. ObjectResponse is parsed before
     * the status check, so a reply without it goes to the catch. On 200, category 2 stores Result,
     * the nested message and Url on the entry. At the last index it closes the dialog, re-enables
     * the buy card, and opens Url in the web view, or shows Result when Url is empty. Other
     * categories only read Result and show it at the last index. Non-200 replies and errors are
     * captured with the request body.
     */
    private void responseFDTransaction(JSONObject rawJson, ArrayList<FD_Scheme> listFDScheme, int globalPosition, JSONObject rawJobj, String requestUrl) {

        Utils.showLog("FixedDepositBuySchemesActivity", "getSIPDetail:  rawJson -> " + rawJson);
        try {
            String response = rawJson.getString("response");
            JSONObject responseobj = new JSONObject(response);

            int status_code = responseobj.getInt("status_code");
            String Object_Response = rawJson.getString("ObjectResponse");

            JSONObject jsonObject = new JSONObject(Object_Response);

            if (status_code == 200) {
                if (SchemeListManager.getCategoryId() == 2) {
                    String Result = jsonObject.getString("Result");
                    listFDScheme.get(globalPosition).setResultMessage(Result);

                    String message = responseobj.getString("message");
                    listFDScheme.get(globalPosition).setResultStatus(message);

                    String url = jsonObject.getString("Url");
                    listFDScheme.get(globalPosition).setResultUrl(url);

                    // With three schemes, only the reply for index 2 ends the flow; earlier
                    // replies just store their values.
                    if (globalPosition == listFDScheme.size() - 1) {
                        Common.dismisDialog();
                        card_lyt_buy_now.setEnabled(true);
                        if (url != null && !url.isEmpty()) {
                            showWebView(mActivity, url, "Purchase FD");
                        } else
                            showConfirmMessage(Result);
                    }
                } else {
                    String Result = jsonObject.getString("Result");
                    if (globalPosition == listFDScheme.size() - 1) {
                        Common.dismisDialog();
                        card_lyt_buy_now.setEnabled(true);
                        showConfirmMessage(Result);
                    }
                }
            } else {
                Utils.captureErrorResponse(FixedDepositBuySchemesActivity.class.getSimpleName(), rawJobj.toString(), rawJson.toString(), "card_lyt_buy_now", requestUrl);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Utils.captureErrorResponse(FixedDepositBuySchemesActivity.class.getSimpleName(), rawJobj.toString(), ex.getMessage(), "card_lyt_buy_now", requestUrl);
        }
    }

    /**
     * Shows the result text in a full-screen dialog whose width and height are set after show().
     * OK closes it, clears the task stack and starts the dashboard as the new root.
     */
    private void showConfirmMessage(String result) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_rta_statement);
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        TextView tv_rta_statement_message = dialog.findViewById(R.id.tv_rta_statement_message);
        CardView cl_rta_statement_continue = dialog.findViewById(R.id.cl_rta_statement_continue);
        TextView txt_button = dialog.findViewById(R.id.txt_button);

        txt_button.setText(getString(R.string.txt_OK));
        tv_rta_statement_message.setText(result);

        cl_rta_statement_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(FixedDepositBuySchemesActivity.this, DashBoardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Opens url in a full-screen dialog that cannot be cancelled, with JavaScript, DOM storage and
     * pinch zoom enabled. Back steps through the page history. With no history the key is not
     * consumed, and the dialog ignores it because it cannot be cancelled. The close text plays the
     * slide-out animation and then opens the dashboard as a new task. Views stay disabled while
     * each animation runs.
     */
    private void showWebView(Activity mActivity, String url, String mode) {
        try {

            dialogWebview = new Dialog(mActivity);
            dialogWebview.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogWebview.setContentView(R.layout.dialog_subbroker_commission);
            dialogWebview.setCancelable(false);
            dialogWebview.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            RelativeLayout rl_root_dialog_commission = dialogWebview.findViewById(R.id.rl_root_dialog_commission);
            LinearLayout ll_container_commission = dialogWebview.findViewById(R.id.ll_container_commission);
            CustomRobotoBoldTextView tv_close_dialog_commission = dialogWebview.findViewById(R.id.tv_close_dialog_commission);
            CustomRobotoRegularTextView tv_commission_header = dialogWebview.findViewById(R.id.tv_commission_header);
            ImageView ivShare = dialogWebview.findViewById(R.id.ivShare);
            ImageView ivDownload = dialogWebview.findViewById(R.id.ivDownload);
            webView = dialogWebview.findViewById(R.id.wv_commission);
            ivShare.setVisibility(View.GONE);
            ivDownload.setVisibility(View.GONE);
            rl_root_dialog_commission.setVisibility(View.VISIBLE);
            // A newly built dialog is not yet showing, so this branch shows it.
            if (dialogWebview.isShowing()) {
                dialogWebview.dismiss();
            } else {
                dialogWebview.show();
            }
            dialogWebview.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Utils.showLog("URL", " -- > " + url);
            tv_commission_header.setText(mode != null ? mode : "");

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);

            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);

            webView.loadUrl(url);
            webView.setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    WebView webView = (WebView) v;

                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if (webView.canGoBack()) {
                                webView.goBack();
                                return true;
                            }
                            break;
                    }
                }

                return false;
            });

            webView.setWebChromeClient(new WebChromeClient() {
                private ProgressDialog mProgress;

                public void onProgressChanged(WebView view, int progress) {
                    //make the bar disappear after URL is loaded, and changes string to Loading...
                    if (!mActivity.isFinishing()) {
                        // Each page load gets its own progress dialog. It is created on the first
                        // progress event, updated with the percentage, and dropped at 100 so that
                        // the next load makes a new one. Nothing is shown once the activity is
                        // finishing.
                        if (mProgress == null) {
                            mProgress = new ProgressDialog(mActivity);
                            mProgress.show();
                        }
                        mProgress.setMessage("Loading " + progress + "%");

                        if (progress == 100) {
                            mProgress.dismiss();
                            mProgress = null;
                        }
                    }
                }

            });
            webView.setWebViewClient(new WebViewClient() {
                // A page still without a title after one reload is left as it is.
                private boolean reloaded;

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (TextUtils.isEmpty(view.getTitle()) && !reloaded) {
                        reloaded = true;
                        view.reload();
                    }

                }
            });

            Animation bottomUp = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_in);
            bottomUp.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Utils.showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Utils.showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // The slide-in starts with the dialog's content disabled until the animation ends.
            ll_container_commission.startAnimation(bottomUp);

            tv_close_dialog_commission.setOnClickListener(v -> {

                // The dashboard opens only after the slide-out finishes, inside onAnimationEnd, so
                // the close animation is seen before the task is cleared.
                Animation bottomDown = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_out);
                bottomDown.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        Utils.showLog("main_container ", "up anim Start");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Utils.showLog("main_container ", "up anim End");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                        dialogWebview.dismiss();
                        Intent intent = new Intent(FixedDepositBuySchemesActivity.this, DashBoardActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                ll_container_commission.startAnimation(bottomDown);
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
