/*
 * Signs a user in, either with email or phone plus password or with a Google account, then routes
 * the session by role to the next screen. Every server call is preceded by a method that sets
 * actionType, and onSuccessResponse reads that field to decide how to parse the reply, so the
 * field always describes the most recent request sent. Password login sends the password hashed by
 * Utility.convert_sha256, rehashed with a timestamp appended, along with that same timestamp;
 * Google login sends the account id with an empty password. Both wait until seven runtime
 * permissions are granted. The login reply yields roles and client lists that lead to choice
 * dialogs, the OTP screen, or follow-up sub-broker, RM or client detail calls, each of which
 * clears cached data when the user changed and writes the new session into shared preferences.
 */
package com.ralvodex.production.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.clevertap.android.sdk.InAppNotificationButtonListener;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.common.EncryptionDecryption;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.ApploginRole;
import com.ralvodex.production.model.BuyMoreMultipleSchemeRequest;
import com.ralvodex.production.model.ClientBean;
import com.ralvodex.production.model.ContentBasedLink.SaveContentBasedReferralClicks;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientDetailFilledData;
import com.ralvodex.production.model.GetClientDetail.ClientDetailRequest;
import com.ralvodex.production.model.GetClientDetail.ClientDetails;
import com.ralvodex.production.model.GetClientDetail.ClientMasterMFD;
import com.ralvodex.production.model.Login;
import com.ralvodex.production.model.LoginCompleteResponse;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.RMObjectResponse;
import com.ralvodex.production.model.RMResponse;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SubBrokerDetails;
import com.ralvodex.production.model.SubBrokerResponse;
import com.ralvodex.production.model.UserReferralInfo;
import com.ralvodex.production.model.UserRequest;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.PopupUtils;
import com.ralvodex.production.util.RootUtil;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnConnectionFailedListener because init passes this activity to enableAutoManage as
 * the failure listener, and InAppNotificationButtonListener because onCreate registers it with the
 * application's default CleverTap instance.
 */
public class LoginActivity extends BaseActivity
        implements
        GoogleApiClient.OnConnectionFailedListener,
        InAppNotificationButtonListener {

    /**
     * Holds the email or phone typed by the user, or the Google account email after a Google
     * sign-in; it is read again at many later steps (login payload, client email, the
     * email-versus-mobile test), so its content at response time matters, not only at submit time.
     */
    @BindView(R.id.edit_email_or_phone)
    CustomRobotoRegularEdittextLength edit_email_or_phone;
    @BindView(R.id.activity_main)
    public RelativeLayout activity_main;
    @BindView(R.id.btn_google_plus)
    public CardView btn_google_plus;
    @BindView(R.id.btn_login)
    public CustomRobotoLightTextView btn_login;
    @BindView(R.id.btn_register)
    public LinearLayout btn_register;
    @BindView(R.id.ll_loginwith)
    public LinearLayout ll_loginwith;
    @BindView(R.id.btn_forgot_password)
    public CustomRobotoRegularTextView btn_forgot_password;
    @BindView(R.id.edit_password)
    public CustomRobotoRegularEdittextLength edit_password;
    @BindView(R.id.layout_register)
    public LinearLayout layout_register;
    @BindView(R.id.ll_container_social_login)
    public LinearLayout ll_container_social_login;
    @BindView(R.id.ll_container_social_login_google)
    public LinearLayout ll_container_social_login_google;
    private String name;
    /**
     * Set only from a Google account in handleSignInResult; the login payload uses it instead of
     * the text field whenever isCustomLogin is "1".
     */
    private String email;
    @BindView(R.id.txt_version_login)
    public CustomRobotoLightTextView txt_version_login;
    /**
     * Starts as an empty object from init so that setDataSocilaLogin and clientLoginDetail can
     * read EUIN and ARN values before any login reply; a successful ACCOUNT_LOGIN reply replaces
     * it with the server's sub-broker details.
     */
    private SubBrokerDetails subBrokerDetailsClient;
    /**
     * Filled from the ACCOUNT_LOGIN reply and read later by the sub-broker, RM and client branches
     * for the user uid and referral link, so those branches rely on an earlier login reply in the
     * same activity.
     */
    private UserReferralInfo userReferralInfo;
    /**
     * Replaced by the role list of each login reply; the login-as and OTP dialogs, the sub-broker
     * branch and setDataSocilaLogin all iterate this field, not a fresh copy.
     */
    private ArrayList<ApploginRole> apploginRoles;
    private SaveContentBasedReferralClicks saveContentBasedReferralClicks;
    private DatabaseManager databaseManager;
    /**
     * Code of the role the user ends up with; persisted as the login code once a profile reply
     * succeeds.
     */
    private String Code;
    @BindView(R.id.txtPrivacyPolicy)
    CustomRobotoBoldTextView txtPrivacyPolicy;
    @BindView(R.id.txtTC)
    CustomRobotoBoldTextView txtTC;
    private static final String TAG = "SignInActivity";
    /**
     * Request code that lets onActivityResult tell a Google sign-in result apart from the client
     * picker result.
     */
    private static final int RC_SIGN_IN = 9001;
    // GoogleApiClient wraps our service connection to Google Play services and
    // provides access to the users sign in state and Google's APIs.
    private GoogleApiClient mGoogleApiClient;
    Tracker mTracker;
    /**
     * First and last name are cut from the Google display name and joined with a space for the
     * login username when isCustomLogin is "1"; setDataSocilaLogin also uses them as a fallback
     * client name.
     */
    private String mfirstName = "";
    private String mlastName = "";
    /**
     * FacebookId and GoogleId remember which identity the last login request used; both empty
     * means password login, which decides between the encrypted and plain calls in
     * dialogForLoginAs and after a permission result.
     */
    private String FacebookId = "";
    private String GoogleId = "";
    /**
     * Request code 0 shared by both permission requests; onRequestPermissionsResult only handles
     * results carrying this code.
     */
    private final int READ_PHONE_STATUS = 0;
    /**
     * Stays -1 until a role is chosen from the login reply or a dialog; it is what gets written as
     * the stored login role after a profile reply.
     */
    private int Role_Id = -1;
    /**
     * Built from the client detail reply in clientLoginDetail, written to the local database, then
     * replaced by the record read back by UMS id.
     */
    protected ClientCreationBean clientCreationBean = new ClientCreationBean();
    /**
     * Client name taken from the single-role reply, the identifier filter dialog or the client
     * picker result.
     */
    private String clientName = "";
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * "1" for Google login and "0" for password login; kept in a field so that a permission result
     * can rebuild the same kind of request.
     */
    private String isCustomLogin;
    /**
     * Request code for SwitchProfileActivity; its RESULT_OK data carries the chosen client code
     * and name.
     */
    private static final int REQUEST_CODE_FOR_CLIENT = 69;

    @BindView(R.id.iv_login_logo)
    ImageView iv_login_logo;
    /**
     * Tells onSuccessResponse which reply shape to expect; each call method sets the matching
     * value just before sending.
     */
    public enum AccountLoginType {
        ACCOUNT_LOGIN,
        ACCOUNT_LOGIN_CLIENT,
        GET_SUBBROKER_DETAIL,
        ACCOUNT_LOGIN_SUBBROKER,
        ACCOUNT_LOGIN_RM
    }

    /**
     * Shared by all requests; because each call overwrites it before sending, a reply is always
     * parsed according to the latest call.
     */
    public AccountLoginType actionType = AccountLoginType.ACCOUNT_LOGIN;

    /**
     * Order matters here: ButterKnife.bind must run before anything touches the bound views, since
     * setFlavorIcon_Branding uses iv_login_logo and init writes txt_version_login.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity for in-app notification button clicks before the layout is
        // built; the handler only logs the payload.
        ProvidentialApplicationClass.getClevertapDefaultInstance().setInAppNotificationButtonListener(this);
        setContentView(R.layout.activity_login);
        Utils.showLog("Open_LoginActivity","OK");
        ButterKnife.bind(this);

        Utility.setFlavorIcon_Branding(iv_login_logo);
        setStatusBarColor(R.color.color_790023);
        // FirebaseApp is initialised before FirebaseAnalytics.getInstance on the next line so the
        // analytics instance has an app to bind to.
        FirebaseApp.initializeApp(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        init();
        Utility.setNavBackgroundColor_RelativeLayout(activity_main, mActivity);
        Utility.getFacebookhashKey(mActivity, Utility.PackageName(mContext));
        // Logs the key returned by Utility.getFacebookhashKey for the current package name.
        Utils.showLog("Login_getKEY_FB", Utility.getFacebookhashKey(mActivity, Utility.PackageName(mContext)));

        // Sends a single screen-view hit for the login screen through the application's default
        // tracker.
        mTracker = (((ProvidentialApplicationClass) getApplication()).getDefaultTracker());
        mTracker.setScreenName("Login Screen");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        // The privacy link goes through Utility.getprivacyPolicyLink, so the page shown can differ
        // from the default passed in; the terms link below is used as given.
        txtPrivacyPolicy.setOnClickListener(view -> dialogTCPrivacyPolicy(Utility.getprivacyPolicyLink("https://privacy.fundapp.example/"), getString(R.string.privacy_policy)));

        txtTC.setOnClickListener(view -> dialogTCPrivacyPolicy("https://www.fundapp.example/en/terms-and-conditions", getString(R.string.termsandconditions1)));

        // The rooted-device dialog is shown after the whole screen is set up, so the login views
        // exist behind it.
        if (RootUtil.isDeviceRooted())
            PopupUtils.dialogRootDevice(this, getResources().getString(R.string.app_deactivated), getResources().getString(R.string.rooted_device_security));
    }



    /**
     * Only logs the notification payload; no navigation or state change follows a button click.
     */
    @Override
    public void onInAppButtonClick(HashMap<String, String> payload) {
        Utils.showLog("notification_clevertap",payload.toString());
    }

    /**
     * Setting a WebViewClient keeps link navigation inside the dialog's WebView instead of handing
     * it to a browser; the override only returns the default decision and page completion is
     * ignored.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return (super.shouldOverrideUrlLoading(view, url));
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }
    }

    /**
     * Shows the given page in a full-screen, title-less dialog with a transparent background, so
     * only the layout's own shapes are visible.
     */
    private void dialogTCPrivacyPolicy(String url, String titleHeader) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_t_c);
        CustomRobotoRegularTextView title = dialog.findViewById(R.id.wv_titleTxt);
        title.setText(titleHeader);
        dialog.show();
        // Current window attributes are copied first so only width and height change to
        // MATCH_PARENT; the attributes are applied after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        Objects.requireNonNull(dialog.getWindow()).setAttributes(lp);
        WebView webViewNeedHelp = dialog.findViewById(R.id.webView_need_help);
        TextView txtKnowMore = dialog.findViewById(R.id.txt_cancel);
        TextView btnOk = dialog.findViewById(R.id.btn_ok);
        webViewNeedHelp.setWebViewClient(new MyWebViewClient());
        webViewNeedHelp.loadUrl(url);
        // JavaScript and DOM storage are turned on for pages that need them; both buttons in the
        // layout only dismiss the dialog.
        webViewNeedHelp.getSettings().setJavaScriptEnabled(true);
        webViewNeedHelp.getSettings().setDomStorageEnabled(true);
        txtKnowMore.setOnClickListener(v -> dialog.dismiss());
        btnOk.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Logs a standard LOGIN event with the sign-in method as its parameter; called once per login
     * attempt from the Google and request paths.
     */
    private void firebaseLogEvent(String method) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, method);

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    /**
     * Prepares per-screen state: an empty role list and empty sub-broker details so later reads
     * have objects, the database singleton, the Google client, and the version label.
     */
    public void init() {
        apploginRoles = new ArrayList<>();
        subBrokerDetailsClient = new SubBrokerDetails();
        databaseManager = DatabaseManager.getInstance(mActivity);
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope(Scopes.PLUS_LOGIN))
                .requestEmail().requestProfile()
                .build();
        // Build a GoogleApiClient with access to the Google Sign-In API and the
        // options specified by gso.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this,
                        this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        // Reads this app's own package info to show "V " plus the version name and store it; a
        // missing package only logs the error and leaves the label unchanged.
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(
                    getPackageName(), 0);

            String appVersionName = info.versionName;
            txt_version_login.setText("V " + appVersionName);
            SharedPrefrenceDataMethods.setVersionCode(appVersionName, mActivity, "Version Code");
        } catch (PackageManager.NameNotFoundException e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
    }

    /**
     * Both validators must pass, otherwise nothing is sent; on success the login email, type
     * "EMAIL", an empty social id and the password encrypted by encryptAsBase64 are stored before
     * the request.
     */
    @OnClick(R.id.btn_login)
    public void buttonLogin() {
        if (Utility.isValidUser(this, edit_email_or_phone.getText().toString()) && Utility.isValidPassword(this, edit_password.getText().toString())) {
            SharedPrefrenceDataMethods.setLoginEmail(edit_email_or_phone.getText().toString(), LoginActivity.this, "LOGIN_EMAIL");
            SharedPrefrenceDataMethods.setLogin_Type("EMAIL", LoginActivity.this, "LOGINTYPE");
            SharedPrefrenceDataMethods.setLogin_SOCIALID("", LoginActivity.this, "KEY_LOGIN_SOCIALID");
            SharedPrefrenceDataMethods.setLoginPassword(new EncryptionDecryption().encryptAsBase64(edit_password.getText().toString()), LoginActivity.this, "LOGIN_PASSWORD");

            // Resetting actionType to ACCOUNT_LOGIN is required because earlier profile calls may
            // have left another value, and the reply would otherwise be parsed as the wrong type.
            actionType = AccountLoginType.ACCOUNT_LOGIN;
            // "0" marks a non-Google login, so the payload takes the identifier from the text
            // field rather than the Google email.
            callLoginService_Encrypt("0");
        }
    }

    /**
     * Builds the login payload for a Google login, or its retry with a mobile number after status
     * 110; the password is always empty and contactnumber carries the number from popupForMobileNo
     * or "".
     */
    private void callLoginService(String fbId, String googleId, String isCustomLogin,String contactnumber) {
        Login login = new Login();
        final DeviceInfo deviceInfo = Utility.getDeviceInfo(this);
        login.setEmailOrMobile(isCustomLogin.equalsIgnoreCase("1") ? email : edit_email_or_phone.getText().toString().trim().length() > 0 ? edit_email_or_phone.getText().toString().trim() : "");
        SharedPrefrenceDataMethods.setLoginEmail(edit_email_or_phone.getText().toString(), LoginActivity.this, "LOGIN_EMAIL");
        login.setFbId(fbId);
        login.setGoogleId(googleId);
        login.setIsCustom(isCustomLogin);
        login.setContactnumber(contactnumber);
        // Username is "first last" only for Google logins; a display name with one word gives the
        // first word followed by a single space.
        login.setUsername(isCustomLogin.equalsIgnoreCase("1") ? mfirstName + " " + mlastName : "");
        login.setPassword("");
        login.setDeviceInfo(deviceInfo);
        login.setIsDistributor(true);
        login.setReferralCode("");
        login.setRegisterUserReferralCode("");
        login.setRegisterUserReferralLink("");

        // serializeNulls makes null fields appear as JSON null instead of being left out of the
        // body.
        Gson converter = new GsonBuilder().serializeNulls().create();
        String json = converter.toJson(login);
        Utility.logError("JSON", json);

        try {
            // The identities and custom flag are saved before sending so that
            // onRequestPermissionsResult and a later 110 reply can rebuild this same request.
            FacebookId = fbId;
            GoogleId = googleId;
            LoginActivity.this.isCustomLogin = isCustomLogin;
            requestForApi(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the password login payload; the social ids are always empty and the password field
     * carries a timestamped hash instead of the clear text.
     */
    private void callLoginService_Encrypt(String isCustomLogin) {
        Login login = new Login();
        final DeviceInfo deviceInfo = Utility.getDeviceInfo(this);
        login.setEmailOrMobile(isCustomLogin.equalsIgnoreCase("1") ? email : edit_email_or_phone.getText().toString().trim().length() > 0 ? edit_email_or_phone.getText().toString().trim() : "");
        login.setFbId("");
        login.setGoogleId("");
        login.setIsCustom(isCustomLogin);
        login.setContactnumber("");
        login.setUsername(isCustomLogin.equalsIgnoreCase("1") ? mfirstName + " " + mlastName : "");
        // The trimmed password is hashed first; for example " secret " and "secret" give the same
        // hash here.
        String passwordSha256 = Utility.convert_sha256(edit_password.getText().toString().trim());
        // Stores the untrimmed password encrypted by encryptAsBase64 under the same
        // "LOGIN_PASSWORD" key that buttonLogin wrote, so this value replaces the earlier one.
        SharedPrefrenceDataMethods.setLoginPassword_Hash(new EncryptionDecryption().encryptAsBase64(edit_password.getText().toString()), LoginActivity.this, "LOGIN_PASSWORD");
        // One timestamp is both appended to the first hash and passed to requestForApi_Encrypt, so
        // the value sent with the request is the one mixed into passwordHash.
        String strTimeStamp = Utils_Functions.getCurrentDateStamp();
        Utils.showLog("strTimeStamp", "-> " + strTimeStamp);
        String passwordHash = Utility.convert_sha256_2X(passwordSha256 + strTimeStamp);
        Utils.showLog("Convert_str2Hash", "-> " + passwordHash);

        login.setPassword(passwordHash);

        login.setDeviceInfo(deviceInfo);
        login.setIsDistributor(true);
        login.setReferralCode("");
        login.setRegisterUserReferralCode("");
        login.setRegisterUserReferralLink("");

        Gson converter = new GsonBuilder().serializeNulls().create();
        String json = converter.toJson(login);
        Utility.logError("JSON", json);

        try {
            // Clearing the stored social ids makes a later permission result or login-as choice
            // take the encrypted password path.
            FacebookId = "";
            GoogleId = "";
            LoginActivity.this.isCustomLogin = isCustomLogin;
            requestForApi_Encrypt(json, strTimeStamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens cls with login_flag true and client_create set to isLogin, clears activities above it
     * in the task, and closes this screen.
     */
    void launchActivityForKyc(Class<? extends Activity> cls, boolean isLogin) {
        Intent intent = new Intent(LoginActivity.this, cls);
        intent.putExtra("login_flag", true);
        intent.putExtra("client_create", isLogin);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Used when the only role is 5 and the reply lists no clients; everything cached is wiped
     * first, so the session values written below survive and nothing from a previous user remains.
     */
    private void setDataSocilaLogin() {
        SharedPrefrenceDataMethods.clearApplication(mActivity);
        DatabaseManager.getInstance(mActivity).deleteAllData();
        EditProfileManager.setClientCreationBean(null);
        if (MandateManager.getClientCreationBean().getObjMandateList() != null && MandateManager.getClientCreationBean().getObjMandateList().size() > 0) {
            MandateManager.getClientCreationBean().getObjMandateList().clear();
        }

        // EUIN and ARN come from the login reply's sub-broker details; an empty value is stored as
        // "".
        SharedPrefrenceDataMethods.setEUINumber(TextUtils.isEmpty(subBrokerDetailsClient.getEUINNo()) ? "" : subBrokerDetailsClient.getEUINNo(), LoginActivity.this, "EUIN Number.");
        SharedPrefrenceDataMethods.setARNumber(TextUtils.isEmpty(subBrokerDetailsClient.getARNNo()) ? "" : subBrokerDetailsClient.getARNNo(), LoginActivity.this, "ARNN Number.");
        SharedPrefrenceDataMethods.setLoginExist(true, LoginActivity.this, "Login Exist");
        SharedPrefrenceDataMethods.setLoginRole(Role_Id, LoginActivity.this, "LOGIN ROLE");
        SharedPrefrenceDataMethods.setLoginCode(Code, LoginActivity.this, "LOGIN CODE");
        SharedPrefrenceDataMethods.setSubBrokerName("", LoginActivity.this, "SUBBROKER NAME");
        SharedPrefrenceDataMethods.setSubBrokerJoiningDate("", LoginActivity.this, "SUBBROKER _JOINING_DATE");
        SharedPrefrenceDataMethods.setSubBrokerID(subBrokerDetailsClient.getSubBrokerCode(), LoginActivity.this, "SubBrokerId");

        SharedPrefrenceDataMethods.setClientUmsID("", LoginActivity.this, "Client Ums Id");
        SharedPrefrenceDataMethods.setClientCode("", LoginActivity.this, "Client Code");
        // Prefers the Google email; for a password login email is still empty, so the typed
        // identifier is stored.
        SharedPrefrenceDataMethods.setClientEmail(TextUtils.isEmpty(email) ? edit_email_or_phone.getText().toString() : email, LoginActivity.this, "CLEINT EMAIL");

        String clientFullName = "";
        String clientMobilePhone = "";
        // Every role in this path has id 5, since it runs only when one distinct id exists and the
        // first is 5, so the last such entry's name and phone win.
        for (int i = 0; i < apploginRoles.size(); i++) {
            if (apploginRoles.get(i).getRoleId() == 5) {
                clientFullName = apploginRoles.get(i).getName();
                clientMobilePhone = apploginRoles.get(i).getMobileNumber();
                SharedPrefrenceDataMethods.setClientName(apploginRoles.get(i).getName(), LoginActivity.this, "CLEINT NAME");
                SharedPrefrenceDataMethods.setClientPhoneNo(apploginRoles.get(i).getMobileNumber(), LoginActivity.this, "CLIENT PHONE");
            } else {
                String namevalue = mfirstName + " " + mlastName;
                SharedPrefrenceDataMethods.setClientName(namevalue, LoginActivity.this, "CLEINT NAME");

            }
        }


        // Opens KYC onboarding as a new client with the name and phone from the loop and the typed
        // identifier as email, then closes this screen.
        Intent intent = new Intent(this, KYCOnboardingActivity.class);
        intent.putExtra("login_flag", true);
        intent.putExtra("client_create", true);
        intent.putExtra("client_full_name", clientFullName);
        intent.putExtra("client_email", edit_email_or_phone.getText().toString());
        intent.putExtra("client_mobile", clientMobilePhone);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }

    /**
     * Used when several clients match but their other identifier differs: a user who signed in
     * with an email is asked for a mobile number, and one who used a phone number is asked for an
     * email; mobileNoOrEmail is not read here.
     */
    private void showDialogForMobileNo(final ArrayList<ClientBean> mList, final boolean isEmail, final Set<String> mobileNoOrEmail) {
        final Dialog dialog = new Dialog(LoginActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.alert_filter_email_or_mobile);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        CardView card_lyt_continue;
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        card_lyt_continue = dialog.findViewById(R.id.card_lyt_continue);
        EditText etEnteredText = dialog.findViewById(R.id.etEnteredText);
        if (isEmail) {
            etEnteredText.setHint("Enter your mobile number");
            etEnteredText.setInputType(InputType.TYPE_CLASS_PHONE);
            // The length filter caps input at 10 characters, so the later length checks only ever
            // see 10 or fewer.
            etEnteredText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        } else {
            etEnteredText.setHint("Enter your email adddress");
            etEnteredText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
        card_lyt_continue.setOnClickListener(v -> {
            Utils.showLog("LoginActivity","card_lyt_continueCLick OK", "", "");
            Utility.keyboardhide(LoginActivity.this);
            String clickedValue = etEnteredText.getText().toString();
            // Empty input shows a prompt naming the identifier that is expected and keeps the
            // dialog open.
            if (TextUtils.isEmpty(clickedValue)) {
                if (!isEmail)
                    Utility.showDialogValidation(mActivity, "Please enter your email address to proceed");
                else
                    Utility.showDialogValidation(mActivity, "Please enter your mobile number to proceed");
                return;
            }
            if (!isEmail) {
                if (!Patterns.EMAIL_ADDRESS.matcher(clickedValue).matches()) {
                    Utility.showDialogValidation(mActivity, "Invalid email ! please check email address");
                    return;
                }
            } else {
                // Under 10 digits is rejected outright; exactly 10 digits must also pass
                // isValidMobileNo and then isIndianMobileNo, each with its own message.
                if (clickedValue.length() < 10) {
                    Utility.showDialogValidation(mActivity, getResources().getString(R.string.inValid_phone));
                    return;
                } else if (clickedValue.length() == 10 && (!Utility.isValidMobileNo(clickedValue))) {
                    Utility.showDialogValidation(mActivity, getResources().getString(R.string.inValid_phone));
                    return;
                } else if (clickedValue.length() == 10 && !Utility.isIndianMobileNo(clickedValue)) {
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.inValid_indian_phone));
                    return;
                }
            }

            // Filters the clients by case-insensitive match on the asked identifier; for clients
            // with mobiles m1, m2, m1 and input m1, two clients remain.
            ArrayList<ClientBean> newClientList = new ArrayList<>();
            for (ClientBean item : mList) {
                Utils.showLog("LoginActivity","ClientList_Print", "", "");
                if (isEmail) {
                    if (item.getMobile().equalsIgnoreCase(clickedValue)) {
                        Utils.showLog("LoginActivity","ClientList_Print_if", "", "");
                        newClientList.add(item);
                    }
                } else {
                    if (item.getEmail().equalsIgnoreCase(clickedValue)) {
                        Utils.showLog("LoginActivity","ClientList_Print_else_if", "", "");
                        newClientList.add(item);
                    }
                }
            }
            // No match keeps the dialog open with a message naming the identifier that failed.
            if (newClientList.size() == 0) {
                if (isEmail)
                    Utility.showDialogValidation(mActivity, " There is no account found associated to this mobile number");
                else
                    Utility.showDialogValidation(mActivity, " There is no account found associated to this email address");

                return;
            }

            // One match fetches that client's details directly; several matches open
            // SwitchProfileActivity, whose choice returns through onActivityResult.
            if (newClientList.size() == 1) {
                Utils.showLog("LoginActivity","ClientList_size_1", "", "");
                clientName = newClientList.get(0).getClient_name();
                dialog.dismiss();
                Utils.showLog("LoginActivity","mList.size() -> OK", "", "");
                callClientDetailsApi(newClientList.get(0).getClient_code());
            } else {
                dialog.dismiss();
                Intent intent = new Intent(mActivity, SwitchProfileActivity.class);
                intent.putParcelableArrayListExtra("client_list", newClientList);
                startActivityForResult(intent, REQUEST_CODE_FOR_CLIENT);
            }
        });
    }

    /**
     * Shown when the login reply has status 110: it collects a mobile number and resends the same
     * login with that number as contactnumber.
     */
    private void popupForMobileNo(final String FId, final String GId, final String isCustom) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.mobile_number_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        final CustomRobotoRegularEditText edt_mobile_number = dialog.findViewById(R.id.edt_mobile_number);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnOk = dialog.findViewById(R.id.btnOk);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order (empty, then format by isValidMobileNo, then
                // isIndianMobileNo), and each failure refocuses the field and keeps the dialog
                // open.
                if (TextUtils.isEmpty(edt_mobile_number.getText().toString())) {
                    edt_mobile_number.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.mobile));
                    return;
                } else if (!Utility.isValidMobileNo(edt_mobile_number.getText().toString())) {
                    edt_mobile_number.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.inValid_phone));
                    return;
                } else if (!Utility.isIndianMobileNo(Objects.requireNonNull(edt_mobile_number.getText()).toString())) {
                    edt_mobile_number.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.inValid_indian_phone));
                    return;
                }
                final String mobileNumber = edt_mobile_number.getText().toString().trim();
                // The login is resent with the original identities and custom flag saved by
                // callLoginService, then the dialog closes.
                callLoginService(FId, GId, isCustom,mobileNumber);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shown after a 200 login reply whose roles hold a count of distinct ids other than one,
     * letting the user choose between sub-broker and client login; it cannot be dismissed by back
     * or an outside touch.
     */
    private void dialogForLoginAs(ArrayList<ApploginRole> apploginRoles, ArrayList<ClientBean> mList) {
        Utils.showLog("LoginActivity","DialogForLoginAs SHOWS-> OK", "", "");
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.row_login_as_layout);
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        Objects.requireNonNull(dialog.getWindow()).setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        final CardView card_lyt_cancel, card_lyt_continue;
        final CustomRobotoRegularTextView close_image, checkbox_client, checkbox_sub_broker;
        card_lyt_cancel = dialog.findViewById(R.id.card_lyt_cancel);
        card_lyt_continue = dialog.findViewById(R.id.card_lyt_continue);
        close_image = dialog.findViewById(R.id.close_image);
        checkbox_client = dialog.findViewById(R.id.checkbox_client);
        checkbox_sub_broker = dialog.findViewById(R.id.checkbox_sub_broker);
        // The device info is used here only in log lines.
        final DeviceInfo deviceInfo = Utility.getDeviceInfo(this);

        card_lyt_cancel.setOnClickListener(v -> dialog.dismiss());
        close_image.setOnClickListener(v -> dialog.dismiss());

        card_lyt_continue.setOnClickListener(v -> {
            // Neither option is selected when the dialog opens, so Continue is refused until one
            // of the two toggles has been tapped.
            if (!checkbox_sub_broker.isSelected() && !checkbox_client.isSelected()) {
                Utility.showDialogValidation(mActivity, "Please select login type.");
                return;
            }
            dialog.dismiss();
            if (checkbox_sub_broker.isSelected()) {
                Utils.showLog("LoginActivity","DialogForLoginAs -> checkbox_sub_broker", "LoginROleSize", "-> " + apploginRoles.size());
                // Takes the first role with id 4 or 3; Role_Id and Code are read from the field
                // list, which is the same list passed in from onSuccessResponse.
                for (int i = 0; i < apploginRoles.size(); i++) {
                    if (apploginRoles.get(i).getRoleId() == 4 || apploginRoles.get(i).getRoleId() == 3) {

                        Role_Id = LoginActivity.this.apploginRoles.get(i).getRoleId();
                        Code = apploginRoles.get(i).getCode();
                        Utils.showLog("LoginActivity","DialogForLoginAs -> checkbox_sub_broker UserId -> " + apploginRoles.get(i).getCode() + "      RoleId  ->  " + apploginRoles.get(i).getRoleId() + "      DeviceId ->  " + deviceInfo.getDeviceId(), "", "");

                        // Password logins, where both social ids are empty, use the encrypted
                        // sub-broker call; social logins use the plain GET call.
                        if (TextUtils.isEmpty(FacebookId) && TextUtils.isEmpty(GoogleId)) {
                            callSubBrokerProfileApi_Encryption(apploginRoles.get(i).getCode());
                        } else {
                            callSubBrokerProfileApi(apploginRoles.get(i).getCode());
                        }
                        break;
                    }
                }
            } else {
                Utils.showLog("LoginActivity","DialogForLoginAs -> checkbox_client", "", "");
                // Client path: zero clients shows a toast, one client loads its details, several
                // clients decide between the picker and the identifier dialog.
                Role_Id = 5;
                if (mList != null) {
                    if (mList.size() == 0) {
                        Toast.makeText(mActivity, "No clients found", Toast.LENGTH_SHORT).show();
                    } else if (mList.size() == 1) {
                        Utils.showLog("LoginActivity","DialogForLoginAs -> checkbox_client ClientCode -> " + mList.get(0).getClient_code() + "      Client_RoleID  ->  " + Role_Id + "      DeviceId ->  " + deviceInfo.getDeviceId());
                        callClientDetailsApi(mList.get(0).getClient_code());
                    } else if (mList.size() > 1) {
                        // Collects the distinct other identifier over all clients: with an email
                        // login the mobile numbers, otherwise the emails. One distinct value, for
                        // example three clients sharing m1, opens the picker directly; several
                        // values ask the user to enter one.
                        boolean isEmail = Patterns.EMAIL_ADDRESS.matcher(edit_email_or_phone.getText().toString()).matches();
                        Set<String> mobileNoOrEmail = new HashSet<>();
                        for (ClientBean item : mList) {
                            if (isEmail) {
                                mobileNoOrEmail.add(item.getMobile());
                            } else {
                                mobileNoOrEmail.add(item.getEmail());
                            }
                        }
                        if (mobileNoOrEmail.size() == 1) {
                            Intent intent = new Intent(mActivity, SwitchProfileActivity.class);
                            intent.putParcelableArrayListExtra("client_list", mList);
                            startActivityForResult(intent, REQUEST_CODE_FOR_CLIENT);
                        } else {
                            if (mobileNoOrEmail.size() > 1) {
                                showDialogForMobileNo(mList, isEmail, mobileNoOrEmail);
                            }
                        }
                    }
                }
            }
        });
        // The two text views behave as a pair of radio buttons: tapping either flips both, so
        // after the first tap exactly one is selected.
        checkbox_sub_broker.setOnClickListener(v -> {
            if (checkbox_sub_broker.isSelected()) {
                checkbox_sub_broker.setSelected(false);
                checkbox_client.setSelected(true);
            } else {
                checkbox_sub_broker.setSelected(true);
                checkbox_client.setSelected(false);
            }
        });
        checkbox_client.setOnClickListener(v -> {
            if (checkbox_client.isSelected()) {
                checkbox_client.setSelected(false);
                checkbox_sub_broker.setSelected(true);
            } else {
                checkbox_client.setSelected(true);
                checkbox_sub_broker.setSelected(false);
            }
        });
    }

    /**
     * Shown when the reply has status 100 but more than one role; it reuses the login-as layout
     * and the same toggle pair.
     */
    private void dialogForOtp(ArrayList<ApploginRole> apploginRoles) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.row_login_as_layout);
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        Objects.requireNonNull(dialog.getWindow()).setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        final CardView card_lyt_cancel, card_lyt_continue;
        final CustomRobotoRegularTextView close_image, checkbox_client, checkbox_sub_broker;
        card_lyt_cancel = dialog.findViewById(R.id.card_lyt_cancel);
        card_lyt_continue = dialog.findViewById(R.id.card_lyt_continue);
        close_image = dialog.findViewById(R.id.close_image);
        checkbox_client = dialog.findViewById(R.id.checkbox_client);
        checkbox_sub_broker = dialog.findViewById(R.id.checkbox_sub_broker);

        card_lyt_cancel.setOnClickListener(v -> dialog.dismiss());
        close_image.setOnClickListener(v -> dialog.dismiss());

        card_lyt_continue.setOnClickListener(v -> {
            if (!checkbox_sub_broker.isSelected() && !checkbox_client.isSelected()) {
                Utility.showDialogValidation(mActivity, "Please select login type.");
                return;
            }
            dialog.dismiss();
            if (checkbox_sub_broker.isSelected()) {
                // The sub-broker choice always uses the encrypted profile call, whatever the login
                // identity was.
                for (int i = 0; i < apploginRoles.size(); i++) {
                    if (apploginRoles.get(i).getRoleId() == 4 || apploginRoles.get(i).getRoleId() == 3) {
                        Role_Id = LoginActivity.this.apploginRoles.get(i).getRoleId();
                        Code = LoginActivity.this.apploginRoles.get(i).getCode();
                        callSubBrokerProfileApi_Encryption(apploginRoles.get(i).getCode());
                        break;
                    }
                }

            } else {
                // The client choice opens the OTP screen for the first role with id 5, passing
                // email, mobile and name but no OTP id or text, then closes this screen.
                for (int i = 0; i < apploginRoles.size(); i++) {
                    if (apploginRoles.get(i).getRoleId() == 5) {

                        Intent intent = new Intent(mActivity, OtpActivity.class);
                        intent.putExtra("Email_id", edit_email_or_phone.getText().toString());
                        intent.putExtra("Mobile_No", LoginActivity.this.apploginRoles.get(i).getMobileNumber());
                        intent.putExtra("Name", LoginActivity.this.apploginRoles.get(i).getName());
                        startActivity(intent);
                        finish();
                        break;
                    }
                }
            }
        });
        checkbox_sub_broker.setOnClickListener(v -> {
            if (checkbox_sub_broker.isSelected()) {
                checkbox_sub_broker.setSelected(false);
                checkbox_client.setSelected(true);
            } else {
                checkbox_sub_broker.setSelected(true);
                checkbox_client.setSelected(false);
            }
        });
        checkbox_client.setOnClickListener(v -> {
            if (checkbox_client.isSelected()) {
                checkbox_client.setSelected(false);
                checkbox_sub_broker.setSelected(true);
            } else {
                checkbox_client.setSelected(true);
                checkbox_sub_broker.setSelected(false);
            }
        });
    }

    /**
     * Opens registration with the refer code and link stored in preferences, leaving this screen
     * on the back stack.
     */
    @OnClick(R.id.btn_register)
    public void buttonRegister() {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("RefferCode", SharedPrefrenceDataMethods.getReferCode("Refer Code", mActivity));
        intent.putExtra("RefferLink", SharedPrefrenceDataMethods.getReferLink("Refer Link", mActivity));
        startActivity(intent);
    }

    @OnClick(R.id.btn_forgot_password)
    public void forgrtPassword() {
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }

    /**
     * Clears both fields first so a typed password is never mixed into the Google login; without a
     * network nothing happens and no message is shown.
     */
    @OnClick(R.id.btn_google_plus)
    public void googlePlusImageLogin() {
        edit_email_or_phone.setText("");
        edit_password.setText("");
        if (Common.isNetworkAvailable(mActivity)) {
            signIn();
        }
    }

    /**
     * The sign-in intent is taken from the client before the client is disconnected, and the
     * result returns with RC_SIGN_IN.
     */
    private void signIn() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        if (null != mGoogleApiClient && mGoogleApiClient.isConnected())
            mGoogleApiClient.disconnect();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Both request codes are checked independently; the client picker result is used only with
     * RESULT_OK, and then its chosen client code and name drive the detail call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult googleSignInHandleResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(googleSignInHandleResult);
        }
        if (requestCode == REQUEST_CODE_FOR_CLIENT) {
            if (resultCode == RESULT_OK) {
                String selectedClientCode = data.getStringExtra("client_code");
                clientName = data.getStringExtra("CLEINT NAME");
                callClientDetailsApi(selectedClientCode);
            }
        }
    }

    /**
     * On success the display name is split on single spaces: "first middle last" gives first name
     * "first" and last name "middle", later words are dropped, and a null display name gives two
     * empty names.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        Utils.showLog(TAG, "handleSignInResult:" + result.isSuccess());
        Utils.showLog("LoginActivity","handleSignInResult-> " + result);
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            if (acct != null) {
                email = acct.getEmail();
                mfirstName = (acct.getDisplayName() != null && acct.getDisplayName().split(" ").length > 0 && acct.getDisplayName().split(" ")[0] != null && acct.getDisplayName().split(" ")[0].length() > 0) ? acct.getDisplayName().split(" ")[0] : "";
                mlastName = (acct.getDisplayName() != null && acct.getDisplayName().split(" ").length > 1 && acct.getDisplayName().split(" ")[1] != null && acct.getDisplayName().split(" ")[1].length() > 0) ? acct.getDisplayName().split(" ")[1] : "";
                // The account email is put into the field because later steps, such as the client
                // email and the email-versus-mobile test, read the field rather than the email
                // variable.
                edit_email_or_phone.setText(email);
                SharedPrefrenceDataMethods.setLoginType(1, mActivity, "LOGIN TYPE");
                SharedPrefrenceDataMethods.setLogin_SOCIALID(acct.getId(), LoginActivity.this, "KEY_LOGIN_SOCIALID");
                SharedPrefrenceDataMethods.setLogin_Type("SOCIAL_GOOGLE", LoginActivity.this, "LOGINTYPE");
                firebaseLogEvent("GOOGLE+");
                // Sends a Google login with an empty Facebook id, custom flag "1" and no contact
                // number.
                callLoginService("", acct.getId(), "1","");
            } else {
                // A success without an account, or any failure, clears the email and names; only
                // the failure shows "Login fail".
                email = mfirstName = mlastName = "";
            }
        } else {
            email = mfirstName = mlastName = "";
            Utility.showDialogValidation(this, "Login fail");
        }
    }

    /**
     * A Google service connection failure is only logged; the screen stays usable for password
     * login.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Utility.logVerbose(result + "onConnectionFailed:", "SignInActivity");
    }

    /**
     * finish() after super makes sure this screen is closed even if the base class only pops the
     * back stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Sends the social login only when all seven permissions are granted; otherwise it asks for
     * all seven at once and the send happens in onRequestPermissionsResult.
     */
    public void requestForApi(final String json) {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED)) {
            Utils.showLog("Permission_ELSE", "ok");
            firebaseLogEvent("FUNDAPP");
            Utils.showLog("LoginActivity","API_GetAppLogin_V4-> https://api.fundapp.example/api/AppLogin_V4,     Data-> " + json);
            // The timestamp here is taken fresh at send time, since the social payload carries no
            // password hash that would need a matching value.
            executeJsonObjectRequest_Login_Encrypt(Request.Method.POST, "https://api.fundapp.example/api/AppLogin_V4", json, Utils_Functions.getCurrentDateStamp(), LoginActivity.class.getSimpleName(), "GetAppLogin_V4/requestForApi");
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.WRITE_CONTACTS,
                            Manifest.permission.USE_FINGERPRINT},
                    READ_PHONE_STATUS);
            Utils.showLog("Permission_IF", "ok");
        }
    }

    /**
     * Same permission gate as requestForApi, but the timestamp comes from the caller so it matches
     * the one inside the password hash.
     */
    public void requestForApi_Encrypt(final String json, String strTimeStamp) {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED)) {
            Utils.showLog("Permission_ELSE", "ok");
            firebaseLogEvent("FUNDAPP");
            Utils.showLog("LoginActivity","API_GetAppLogin_Encrypt-> https://api.fundapp.example/api/AppLogin_V2,     Data-> " + json);
            executeJsonObjectRequest_Login_Encrypt(Request.Method.POST, "https://api.fundapp.example/api/AppLogin_V2", json, strTimeStamp, LoginActivity.class.getSimpleName(), "GetAppLogin_Encrypt");
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.WRITE_CONTACTS,
                            Manifest.permission.USE_FINGERPRINT},
                    READ_PHONE_STATUS);
            Utils.showLog("Permission_IF", "ok", "", "");
        }
    }

    /**
     * Counts granted results from the start and stops at the first denial; j equals the length
     * only when all are granted, which includes an empty result array.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == READ_PHONE_STATUS) {
            int j = 0;
            while (j < grantResults.length) {
                if (grantResults[j] != PackageManager.PERMISSION_GRANTED) {
                    break;
                } else {
                    j++;
                }
            }
            // With all granted the original request is rebuilt: empty social ids mean the password
            // path, otherwise the social path with no contact number, whose own permission check
            // runs again.
            if (j == grantResults.length) {
                if (TextUtils.isEmpty(FacebookId) && TextUtils.isEmpty(GoogleId))
                    callLoginService_Encrypt(isCustomLogin);
                else
                    callLoginService(FacebookId, GoogleId, isCustomLogin,"");
            } else {
                // With any denial the login is still sent, always to the encrypted endpoint with
                // empty social ids, so a Google attempt goes out with custom flag "1", the Google
                // email and the empty password field.
                Login login = new Login();
                final DeviceInfo deviceInfo = Utility.getDeviceInfo(this);
                login.setEmailOrMobile(isCustomLogin.equalsIgnoreCase("1") ? email : edit_email_or_phone.getText().toString().trim().length() > 0 ? edit_email_or_phone.getText().toString() : "");
                login.setFbId("");
                login.setGoogleId("");
                login.setIsCustom(isCustomLogin);
                login.setContactnumber("");
                login.setUsername(isCustomLogin.equalsIgnoreCase("1") ? mfirstName + " " + mlastName : "");

                // Unlike callLoginService_Encrypt, the untrimmed text is hashed here, so " secret"
                // and "secret" give different hashes.
                String passwordSha256 = Utility.convert_sha256(edit_password.getText().toString().trim().length() > 0 ? edit_password.getText().toString() : "");
                String strTimeStamp = Utils_Functions.getCurrentDateStamp();
                Utils.showLog("strTimeStamp", "-> " + strTimeStamp);
                String passwordHash = Utility.convert_sha256_2X(passwordSha256 + strTimeStamp);
                Utils.showLog("Convert_str2Hash", "-> " + passwordHash);
                login.setPassword(passwordHash);

                login.setDeviceInfo(deviceInfo);
                login.setIsDistributor(true);
                login.setReferralCode("");
                login.setRegisterUserReferralCode("");
                login.setRegisterUserReferralLink("");

                Gson converter = new GsonBuilder().serializeNulls().create();
                String json = converter.toJson(login);
                Utility.logError("JSON", json);

                try {
                    Utils.showLog("LoginActivity","API_GetAppLogin_Encrypt-> https://api.fundapp.example/api/AppLogin_V2,     Data-> " + json);
                    executeJsonObjectRequest_Login_Encrypt(Request.Method.POST, "https://api.fundapp.example/api/AppLogin_V2", json, strTimeStamp, LoginActivity.class.getSimpleName(), "GetAppLogin_Encrypt");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Dispatches on actionType, which the last call method set; each branch expects a different
     * reply shape.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        Utils.showLog("LoginActivity","onSuccessResponse\n" + response);
        Utility.logVerbose("Login Response", response.toString());
        Gson converter = new Gson();
        if (actionType == AccountLoginType.ACCOUNT_LOGIN) {
            Utils.showLog("LoginActivity_onSuccessResponse","SelectType -> AccountLogin");
            LoginCompleteResponse loginCompleteResponse = converter.fromJson(response.toString(), LoginCompleteResponse.class);

            apploginRoles = (ArrayList<ApploginRole>) loginCompleteResponse.getApploginRole();
            subBrokerDetailsClient = loginCompleteResponse.getSubBrokerDetails();
            userReferralInfo = loginCompleteResponse.getUserReferralInfo();
            ArrayList<ClientBean> mList = (ArrayList<ClientBean>) loginCompleteResponse.getObjClinetDetailList();
            Response loginStatus = loginCompleteResponse.getResponse();
            // roleSize counts distinct role ids, not entries: ids [5, 5] give 1 and use the first
            // entry, while [3, 5] give 2 and open the login-as dialog; a missing or empty list
            // gives 0 and also opens the dialog.
            int roleSize = 0;
            Set<String> roleId = new HashSet<>();
            Utils.showLog("apploginRoles"," -> "+apploginRoles);
            if (apploginRoles != null) {
                if (apploginRoles.size() > 0) {
                    for (int i = 0; i < apploginRoles.size(); i++) {
                        roleId.add(String.valueOf(apploginRoles.get(i).getRoleId()));
                    }
                    roleSize = roleId.size();
                }
            }
            if (loginStatus.getStatusCode() == 200) {
                if (roleSize == 1) {
                    Role_Id = apploginRoles.get(0).getRoleId();
                    Code = apploginRoles.get(0).getCode();
                    name = apploginRoles.get(0).getName();
                    // Referral data is stored only in the single-role path; the link is the
                    // message followed by the link, or the link alone when the message is null.
                    SharedPrefrenceDataMethods.setReferralCode(userReferralInfo.getReferralCode(), getApplicationContext(), "Referral Code");
                    SharedPrefrenceDataMethods.setReferralLink(userReferralInfo.getReferralMessage() == null ? userReferralInfo.getReferralLink() : (userReferralInfo.getReferralMessage() + userReferralInfo.getReferralLink()), getApplicationContext(), "Refferal Link");
                    SharedPrefrenceDataMethods.setReferralCount(userReferralInfo.getReferralCount(), getApplicationContext(), "Refferal Count");
                    SharedPrefrenceDataMethods.setUserUid(userReferralInfo.getUid().toString(), getApplicationContext(), "Get User Uid Code");
                    // Role ids 4 and 3 fetch sub-broker details, 5 takes the client path, and 2
                    // fetches RM details; any other id leads nowhere.
                    if (apploginRoles.get(0).getRoleId() == 4 || apploginRoles.get(0).getRoleId() == 3)
                        callSubBrokerProfileApi_Encryption(apploginRoles.get(0).getCode());
                    else if (apploginRoles.get(0).getRoleId() == 5) {
                        Role_Id = 5;
                        clientName = apploginRoles.get(0).getName();
                        // Role and sub-broker id are written to preferences before
                        // callClientDetailsApi, which reads them when it builds its request.
                        SharedPrefrenceDataMethods.setLoginRole(Role_Id, LoginActivity.this, "LOGIN ROLE");
                        if (loginCompleteResponse.getObjClinetDetailList() != null && loginCompleteResponse.getObjClinetDetailList().size() > 0) {
                            SharedPrefrenceDataMethods.setSubBrokerID(loginCompleteResponse.getObjClinetDetailList().get(0).getSub_broker_code(), LoginActivity.this, "SubBrokerId");
                        }
                        if (loginCompleteResponse.getObjClinetDetailList() != null) {
                            // No clients starts fresh onboarding through setDataSocilaLogin; one
                            // client loads its details; several clients choose between the picker
                            // and the identifier dialog as in dialogForLoginAs.
                            if (mList.size() == 0) {
                                setDataSocilaLogin();
                            } else if (mList.size() == 1) {
                                callClientDetailsApi(mList.get(0).getClient_code());
                            } else if (mList.size() > 1) {
                                boolean isEmail = Patterns.EMAIL_ADDRESS.matcher(edit_email_or_phone.getText().toString()).matches();
                                Set<String> mobileNoOrEmail = new HashSet<>();
                                for (ClientBean item : mList) {
                                    if (isEmail) {
                                        mobileNoOrEmail.add(item.getMobile());
                                    } else {
                                        mobileNoOrEmail.add(item.getEmail());
                                    }
                                }
                                if (mobileNoOrEmail.size() == 1) {
                                    Intent intent = new Intent(mActivity, SwitchProfileActivity.class);
                                    intent.putParcelableArrayListExtra("client_list", mList);
                                    startActivityForResult(intent, REQUEST_CODE_FOR_CLIENT);
                                } else {
                                    if (mobileNoOrEmail.size() > 1) {
                                        Utils.showLog("LoginActivity","showDialogForMobileNo");
                                        showDialogForMobileNo(mList, isEmail, mobileNoOrEmail);
                                    }
                                }
                            }
                        }
                    } else if (apploginRoles.get(0).getRoleId() == 2) {
                        callRMProfileApi_Encryption(apploginRoles.get(0).getCode());
                    }
                } else {
                    dialogForLoginAs(apploginRoles, mList);
                }
            } else {
                // Status 110 asks for a mobile number and resends, status 100 goes to OTP, any
                // other status shows the server message from the "response" object.
                if (loginStatus.getStatusCode() == 110) {
                    popupForMobileNo(FacebookId, GoogleId, isCustomLogin);
                } else if (loginStatus.getStatusCode() == 100) {
                    try {
                        if (apploginRoles.size() == 1) {
                            Intent intent = new Intent(mActivity, OtpActivity.class);
                            intent.putExtra("Email_id", edit_email_or_phone.getText().toString());
                            intent.putExtra("Mobile_No", apploginRoles.get(0).getMobileNumber());
                            intent.putExtra("Name", apploginRoles.get(0).getName());

                            // The OTP message is split on markers; for "text@@@42###code" the id
                            // is "42" and the text "code". Without both markers the two extras are
                            // null.
                            String otp = loginStatus.getMessage();
                            String otp_id = null, otp_text = null;
                            if (otp.contains("@@@") && otp.contains("###")) {
                                otp_id = otp.split("@@@")[1].split("###")[0];
                                otp_text = otp.split("@@@")[1].split("###")[1];
                            }
                            intent.putExtra("otp_id", otp_id);
                            intent.putExtra("OTP_Send", otp_text);
                            startActivity(intent);
                            finish();
                        } else {
                            // With more than one role the user first picks a login type in
                            // dialogForOtp.
                            Utils.showLog("LoginActivity","showDialogForOtp", "", "");
                            dialogForOtp(apploginRoles);
                        }
                    } catch (Exception exception) {
                        Utility.saveExceptionLog(mActivity, exception);
                    }
                } else {
                    try {
                        JSONObject jsonObject = response.getJSONObject("response");
                        if (jsonObject != null) {
                            Utility.showDialogValidation(mActivity, response.getJSONObject("response").getString("message"));
                        }
                    } catch (JSONException e) {
                        Utility.saveExceptionLog(mActivity, e);
                        e.printStackTrace();
                    }
                }
            }
        } else if (actionType == AccountLoginType.ACCOUNT_LOGIN_SUBBROKER) {
            Utils.showLog("LoginActivity_onSuccessResponse","SelectType -> ACCOUNT_LOGIN_SUBBROKER", "", "");
            SubBrokerResponse subBrokerResponse = converter.fromJson(response.toString(), SubBrokerResponse.class);
            if (subBrokerResponse.getResponse().getStatusCode() == 200) {
                SubBrokerDetails subBrokerdetails = subBrokerResponse.getSubBrokerdetails();
                // Local data is wiped when the stored role is 5 or the stored sub-broker id
                // differs from the reply's code, so cached data from another user or role is not
                // carried over; the comparison uses the previous session's values because the new
                // id is written later.
                if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 5 || !SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity).equalsIgnoreCase(subBrokerdetails.getSubBrokerCode())) {
                    SharedPrefrenceDataMethods.clearApplication(mActivity);
                    DatabaseManager.getInstance(mActivity).deleteAllData();
                    EditProfileManager.setClientCreationBean(null);
                    if (MandateManager.getClientCreationBean().getObjMandateList() != null && MandateManager.getClientCreationBean().getObjMandateList().size() > 0) {
                        MandateManager.getClientCreationBean().getObjMandateList().clear();
                    }
                }
                SharedPrefrenceDataMethods.setEUINumber(TextUtils.isEmpty(subBrokerdetails.getEUINNo()) ? "" : subBrokerdetails.getEUINNo(), LoginActivity.this, "EUIN Number.");
                SharedPrefrenceDataMethods.setARNumber(TextUtils.isEmpty(subBrokerdetails.getARNNo()) ? "" : subBrokerdetails.getARNNo(), LoginActivity.this, "ARNN Number.");
                SharedPrefrenceDataMethods.setSubBrokerName(TextUtils.isEmpty(subBrokerdetails.getName()) ? "" : subBrokerdetails.getName(), LoginActivity.this, "SUBBROKER NAME");

                Utils.showLog("Open_LoginActivity","setSubBrokerJoiningDate -> "+subBrokerdetails.getCreatedDate(),"","");
                SharedPrefrenceDataMethods.setSubBrokerJoiningDate(TextUtils.isEmpty(subBrokerdetails.getCreatedDate()) ? "" : subBrokerdetails.getCreatedDate(), LoginActivity.this, "SUBBROKER _JOINING_DATE");
                SharedPrefrenceDataMethods.setSubBrokerEmail(edit_email_or_phone.getText().toString(), LoginActivity.this, "SUB_BROKER_EMAIL");

                // Every role with id 4 or 3 writes its mobile number, so the last one in the list
                // wins.
                for (int i = 0; i < apploginRoles.size(); i++) {
                    if (apploginRoles.get(i).getRoleId() == 4 || apploginRoles.get(i).getRoleId() == 3) {
                        Utils.showLog("LoginActivity_onSuccessResponse","apploginRoles ->  " + apploginRoles.get(i).getRoleId() + "      getBrokerID -> " + apploginRoles.get(i).getCode(), "", "");
                        SharedPrefrenceDataMethods.setSubBrokerPhone(apploginRoles.get(i).getMobileNumber(), LoginActivity.this, "SUB_BROKER_PHONE");
                    }
                }
                Utils.showLog("getLanguageid", " --> " + subBrokerResponse.getLanguageid());
                // Language id 2 selects "hi"; any other value selects "en".
                if (subBrokerResponse.getLanguageid() == 2) {
                    LanguageSelectionCode("hi");
                } else {
                    LanguageSelectionCode("en");
                }

                // A failure while setting up the analytics user is only printed and does not stop
                // the login.
                try {
                    Utils.userSetupCleverTap(subBrokerdetails.getName(), subBrokerdetails.getSubBrokerCode(), subBrokerdetails.getEmailId(), subBrokerdetails.getMobileNo(), Role_Id);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // The session values are written after the wipe above so they are not cleared by
                // it.
                SharedPrefrenceDataMethods.setLoginExist(true, LoginActivity.this, "Login Exist");
                SharedPrefrenceDataMethods.setSubBrokerID(subBrokerdetails.getSubBrokerCode(), LoginActivity.this, "SubBrokerId");

                SharedPrefrenceDataMethods.setLoginRole(Role_Id, LoginActivity.this, "LOGIN ROLE");
                SharedPrefrenceDataMethods.setLoginCode(Code, LoginActivity.this, "LOGIN CODE");

                Utility.logError("Subbroker response ", subBrokerdetails.toString());
                SharedPrefrenceDataMethods.setSubBroker_isMasterBroker(subBrokerdetails.getMasterBroker(), this, "isMasterBroker");

                Utils.showLog("LoginActivity_onSuccessResponse","GoingFor_DashBoardActivity");
                SharedPrefrenceDataMethods.setUserUid(userReferralInfo.getUid().toString(), getApplicationContext(), "Get User Uid Code");
                SharedPrefrenceDataMethods.setReferral_ReferralLink(userReferralInfo.getReferralLink(), getApplicationContext(), "GET REFERRAL LINK");
                launchActivity(this, DashBoardActivity.class, true);
                Utils.showLog("LoginActivity_onSuccessResponse","Done_DashBoardActivity");
            }
        } else if (actionType == AccountLoginType.ACCOUNT_LOGIN_RM) {
            // RM replies are used only when both the reply and its response object are present and
            // the status is 200; otherwise nothing happens and the screen stays.
            RMResponse rmResponse = converter.fromJson(response.toString(), RMResponse.class);
            if (rmResponse != null && rmResponse.getResponse() != null) {
                if (rmResponse.getResponse().getStatusCode() == 200) {
                    // The stored sub-broker id is compared against the RM code; a stored client
                    // role or a different code clears cached data first.
                    if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 5 || !SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity).equalsIgnoreCase(rmResponse.getObjectResponse().getRMCode())) {
                        SharedPrefrenceDataMethods.clearApplication(mActivity);
                        DatabaseManager.getInstance(mActivity).deleteAllData();
                        EditProfileManager.setClientCreationBean(null);
                        if (MandateManager.getClientCreationBean().getObjMandateList() != null && MandateManager.getClientCreationBean().getObjMandateList().size() > 0) {
                            MandateManager.getClientCreationBean().getObjMandateList().clear();
                        }
                    }

                    try {
                        if (rmResponse.getObjectResponse() != null) {
                            RMObjectResponse rmObjectResponse = rmResponse.getObjectResponse();
                            Utils.userSetupCleverTap(rmObjectResponse.getRMName(), rmObjectResponse.getRMCode(), rmObjectResponse.getEmail(), rmObjectResponse.getMobileNo(), Role_Id);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // EUIN and master-broker flag come from the earlier login reply's sub-broker
                    // details, not from the RM reply.
                    SharedPrefrenceDataMethods.setEUINumber(subBrokerDetailsClient.getEUINNo(), LoginActivity.this, "EUIN Number.");
                    SharedPrefrenceDataMethods.setSubBroker_isMasterBroker(subBrokerDetailsClient.getMasterBroker(), this, "isMasterBroker");
                    SharedPrefrenceDataMethods.setUserUid(userReferralInfo.getUid().toString(), getApplicationContext(), "Get User Uid Code");
                    SharedPrefrenceDataMethods.setLoginExist(true, LoginActivity.this, "Login Exist");
                    SharedPrefrenceDataMethods.setLoginRole(Role_Id, LoginActivity.this, "LOGIN ROLE");
                    SharedPrefrenceDataMethods.setLoginCode(Code, LoginActivity.this, "LOGIN CODE");
                    Utils.showLog("RMName", " --> " + rmResponse.getObjectResponse().getRMName());
                    SharedPrefrenceDataMethods.setRMName(rmResponse.getObjectResponse().getRMName(), LoginActivity.this, "RM_NAME");
                    SharedPrefrenceDataMethods.setRMEmail(rmResponse.getObjectResponse().getEmail(), LoginActivity.this, "RM_EMAIL");
                    SharedPrefrenceDataMethods.setRMPhone(rmResponse.getObjectResponse().getMobileNo(), LoginActivity.this, "RM_PHONE");
                    SharedPrefrenceDataMethods.setRMCode(rmResponse.getObjectResponse().getRMCode(), LoginActivity.this, " RM_CODE");
                    launchActivity(this, DashBoardActivity.class, true);
                    Utils.showLog("LoginActivity_onSuccessResponse","Done_DashBoardActivity");
                }
            }
        } else if (actionType == AccountLoginType.ACCOUNT_LOGIN_CLIENT) {
            try {
                // The "response" member is read as a string and parsed again, and only status_code
                // 200 goes on to clientLoginDetail; any exception is printed and the screen stays.
                String statusJson = response.getString("response");
                JSONObject jsonObject = new JSONObject(statusJson);
                if (jsonObject.getInt("status_code") == 200) {
                    clientLoginDetail(response);
                } else {
                    String msg = jsonObject.getString("message");
                    Utility.showDialogValidation(mActivity, msg);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            Utils.showLog("LoginActivity_onSuccessResponse","SelectType -> else... oooopppssss no action It's Error");
        }
    }

    /**
     * A null or empty RM code sends nothing and leaves actionType unchanged; otherwise actionType
     * is set before the POST with an empty SBCode.
     */
    private void callRMProfileApi_Encryption(String rmCode) {
        Utils.showLog("LoginActivity","callRMProfileApi_Encryption -> https://api.fundapp.example/api/GetRMDetails_S1Code-> " + rmCode);

        if (rmCode != null && !TextUtils.isEmpty(rmCode)) {
            actionType = AccountLoginType.ACCOUNT_LOGIN_RM;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("SBCode", "");
                jsonObject.put("RMCode", rmCode);
                executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundapp.example/api/GetRMDetails_S1", String.valueOf(jsonObject), LoginActivity.class.getSimpleName(), "GET_RM_PROFILE_Encrypt");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Plain GET with the code in the query and no body; the code is also stored as the login user
     * code before sending.
     */
    private void callSubBrokerProfileApi(String brokerId) {
        if (brokerId != null && !TextUtils.isEmpty(brokerId)) {
            Utils.showLog("LoginActivity","callSubBrokerProfileApi -> https://api.fundapp.example/api/getSubBrokerDetails?SubBrokerCodeCode-> " + brokerId);
            actionType = AccountLoginType.ACCOUNT_LOGIN_SUBBROKER;
            SharedPrefrenceDataMethods.setLoginUser_Code(brokerId, LoginActivity.this, "LOGINUSER_CODE");
            executeJsonObjectRequest(Request.Method.GET, "https://api.fundapp.example/api/getSubBrokerDetails?SubBrokerCode=" + brokerId, null, LoginActivity.class.getSimpleName(), "GET_SUBBROKER_PROFILE");
        }
    }

    /**
     * Same as callSubBrokerProfileApi but sent through executeJsonObjectRequest_Encrypt to the _S1
     * endpoint.
     */
    private void callSubBrokerProfileApi_Encryption(String brokerId) {
        if (brokerId != null && !TextUtils.isEmpty(brokerId)) {
            Utils.showLog("LoginActivity","callSubBrokerProfileApi_Encryption -> https://api.fundapp.example/api/getSubBrokerDetails_S1?SubBrokerCodeCode-> " + brokerId);
            actionType = AccountLoginType.ACCOUNT_LOGIN_SUBBROKER;
            SharedPrefrenceDataMethods.setLoginUser_Code(brokerId, LoginActivity.this, "LOGINUSER_CODE");
            executeJsonObjectRequest_Encrypt(Request.Method.GET, "https://api.fundapp.example/api/getSubBrokerDetails_S1?SubBrokerCode=" + brokerId, null, LoginActivity.class.getSimpleName(), "GET_SUBBROKER_PROFILE_Encrypt");
        }
    }

    /**
     * The request takes sub-broker id, user uid and login role from preferences at call time, so
     * whatever was stored before this call is what the server receives.
     */
    private void callClientDetailsApi(String clientCode) {
        Utils.showLog("LoginActivity","callClientDetailsApi -> setClientCode" + clientCode);
        if (clientCode != null && !TextUtils.isEmpty(clientCode)) {
            actionType = AccountLoginType.ACCOUNT_LOGIN_CLIENT;
            ClientDetailRequest clientDetailRequest = new ClientDetailRequest();
            clientDetailRequest.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
            clientDetailRequest.setClientCode(clientCode);
            clientDetailRequest.setAppOrWeb("App");

            UserRequest userRequest = new UserRequest();
            userRequest.setUid(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
            userRequest.setIPAddress("");
            userRequest.setLoggedInRoleId(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
            userRequest.setAppOrWeb("App");
            userRequest.setSource(Utility.getFlavor());
            userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));

            clientDetailRequest.setUserRequest(userRequest);

            Gson converter = new GsonBuilder().serializeNulls().create();
            String json = converter.toJson(clientDetailRequest);
            Utility.logError("JSON", json);

            Utils.showLog("LoginActivity","API_GetClientDetail-> https://api.fundapp.example/api/GetClientDetailV2_S,       Data-> " + json);
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundapp.example/api/GetClientDetailV2_S", json, LoginActivity.class.getSimpleName(), "GetClientDetail");
        }
    }


    /**
     * Parses the client details and status from the reply, replaces the cached session when the
     * user changed, stores the client record, and picks the next screen.
     */
    private void clientLoginDetail(JSONObject response) {
        Utils.showLog("clientDetailResponse","SelectType -> ACCOUNT_LOGIN_CLIENT " + response);
        try {
            JSONObject responseJson = new JSONObject(response.toString());
            String objectResponse = responseJson.getString("ObjectResponse");
            Gson converter = new Gson();
            ClientDetailFilledData clientDetailFilledData = converter.fromJson(objectResponse, ClientDetailFilledData.class);
            Utils.showLog("LoginActivity_onSuccessResponse", "-->" + clientDetailFilledData.getClientDetails());

            String clientDetailResponse = response.getString("response");
            Response responce = converter.fromJson(clientDetailResponse, Response.class);
            int statusCode = responce.getStatusCode();

            if (statusCode == 200) {
                // The cache is cleared when the previous role was 3, 4 or 2, or the stored client
                // code differs from the reply's, so switching from a sub-broker or RM, or to
                // another client, starts clean.
                if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 3 || SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 4 || SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 2 || !SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity).equalsIgnoreCase(clientDetailFilledData.getClientDetails().getClientMasterMFD().getCLIENTCODE())) {

                    SchemeListManager.getSelectedSchemeList().clear();
                    SharedPrefrenceDataMethods.clearApplication(mActivity);
                    DatabaseManager.getInstance(mActivity).deleteAllData();
                    EditProfileManager.setClientCreationBean(null);
                    if (MandateManager.getClientCreationBean().getObjMandateList() != null && MandateManager.getClientCreationBean().getObjMandateList().size() > 0) {
                        MandateManager.getClientCreationBean().getObjMandateList().clear();
                    }
                }

                // EUIN is stored as "" when it is empty or the literal text "null".
                SharedPrefrenceDataMethods.setEUINumber(!TextUtils.isEmpty(subBrokerDetailsClient.getEUINNo()) && !subBrokerDetailsClient.getEUINNo().equalsIgnoreCase("null") ? subBrokerDetailsClient.getEUINNo() : "", LoginActivity.this, "EUIN Number.");
                SharedPrefrenceDataMethods.setARNumber(TextUtils.isEmpty(subBrokerDetailsClient.getARNNo()) ? "" : subBrokerDetailsClient.getARNNo(), LoginActivity.this, "ARNN Number.");
                SharedPrefrenceDataMethods.setLoginExist(true, LoginActivity.this, "Login Exist");
                // Role_Id replaces the stored role only after the comparison above has used the
                // old one.
                SharedPrefrenceDataMethods.setLoginRole(Role_Id, LoginActivity.this, "LOGIN ROLE");
                SharedPrefrenceDataMethods.setLoginCode(Code, LoginActivity.this, "LOGIN CODE");
                SharedPrefrenceDataMethods.setUserUid(userReferralInfo.getUid().toString(), getApplicationContext(), "Get User Uid Code");
                SharedPrefrenceDataMethods.setReferral_ReferralLink(userReferralInfo.getReferralLink(), getApplicationContext(), "GET REFERRAL LINK");
                SharedPrefrenceDataMethods.setClientSubbroakerCode(clientDetailFilledData.getClientDetails().getSubBrokerCode(), LoginActivity.this, "NAVIGATION_SUBBROKER_CODE");

                SharedPrefrenceDataMethods.setCustLoginClientCode(clientDetailFilledData.getClientDetails().getClientMasterMFD().getCLIENTCODE(), LoginActivity.this, "LOGIN_CUST_CLIENT_CODE");
                SharedPrefrenceDataMethods.setEditProfileMsg(clientDetailFilledData.getClientDetails().getEditProfileMessage(), LoginActivity.this, "SET PROFILE_MSG");

                if (clientDetailFilledData.getLanguageid() == 2) {
                    LanguageSelectionCode("hi");
                } else {
                    LanguageSelectionCode("en");
                }

                String ralvodex_client_name = "";
                String ralvodex_client_phone = "";
                // Copies the server fields into clientCreationBean and marks it with IsSync "1"
                // before it is written to the database.
                if (clientDetailFilledData.getClientDetails() != null) {
                    ClientDetails clientDetails = clientDetailFilledData.getClientDetails();
                    clientCreationBean.setClientMasterMFD(clientDetails.getClientMasterMFD());
                    clientCreationBean.setClientFatcaReportUpload(clientDetails.getClientFatcaReportUpload());
                    clientCreationBean.setMobile(clientDetails.getMobile());
                    clientCreationBean.setSubBrokerCode(clientDetails.getSubBrokerCode());
                    clientCreationBean.setCountryOfBirth(clientDetails.getCountryOfBirth());
                    clientCreationBean.setCityOfBirth(clientDetails.getCityOfBirth());
                    clientCreationBean.setAppliaction1ImageName(clientDetails.getAppliaction1ImageName());
                    clientCreationBean.setAppliaction2ImageName(clientDetails.getAppliaction2ImageName());
                    clientCreationBean.setAppliaction3ImageName(clientDetails.getAppliaction3ImageName());
                    clientCreationBean.setChequeImageName(clientDetails.getChequeImageName());
                    clientCreationBean.setApplication1_pan_image_name(clientDetails.getApplication1_pan_image_name());
                    clientCreationBean.setApplication2_pan_image_name(clientDetails.getApplication2_pan_image_name());
                    clientCreationBean.setApplication3_pan_image_name(clientDetails.getApplication3_pan_image_name());
                    clientCreationBean.setCreatedBy(clientDetails.getCreatedBy());
                    clientCreationBean.setModifiedBy(clientDetails.getModifiedBy());
                    clientCreationBean.setCreatedDate(clientDetails.getCreatedDate());
                    clientCreationBean.setModifiedDate(clientDetails.getModifiedDate());
                    clientCreationBean.setIP(clientDetails.getIP());
                    clientCreationBean.setIsSync("1");
                    clientCreationBean.setGuardian_pan_status(clientDetails.getGuardian_pan_status());
                    clientCreationBean.setOne_pan_status(clientDetails.getOne_pan_status());
                    clientCreationBean.setTwo_pan_status(clientDetails.getTwo_pan_status());
                    clientCreationBean.setThree_pan_status(clientDetails.getThree_pan_status());
                    clientCreationBean.setMobile_status(clientDetails.getMobile_status());
                    Utility.logVerbose("Login clientCreationBean", Utility.objectToString(clientCreationBean));

                    SharedPrefrenceDataMethods.setParentId(this, clientDetails.getClientMasterMFD().getParentId());

                    SharedPrefrenceDataMethods.setPartiallyFiled(this,clientDetails.isPartiallyFilled());

                    SharedPrefrenceDataMethods.setSubBrokerName(TextUtils.isEmpty(clientDetails.getClientMasterMFD().getCLIENTAPPNAME1()) ? "" : clientDetails.getClientMasterMFD().getCLIENTAPPNAME1(), LoginActivity.this, "SUBBROKER NAME");
                    SharedPrefrenceDataMethods.setSubBrokerJoiningDate(TextUtils.isEmpty(clientDetails.getCreatedDate()) ? "" : clientDetails.getCreatedDate(), LoginActivity.this, "SUBBROKER _JOINING_DATE");
                    SharedPrefrenceDataMethods.setClientCode(clientDetails.getClientMasterMFD().getCLIENTCODE(), LoginActivity.this, "Client Code");
                    // The client's creator is stored as the sub-broker id, replacing the value
                    // from the login reply.
                    SharedPrefrenceDataMethods.setSubBrokerID(clientDetails.getCreatedBy(), LoginActivity.this, "SubBrokerId");
                    SharedPrefrenceDataMethods.setClientUmsID(clientDetails.getClientMasterMFD().getUmsId(), LoginActivity.this, "Client Ums Id");
                    SharedPrefrenceDataMethods.setClientEmail(edit_email_or_phone.getText().toString(), LoginActivity.this, "CLEINT EMAIL");
                    SharedPrefrenceDataMethods.setClientPhoneNo(clientDetails.getMobile(), LoginActivity.this, "CLIENT PHONE");
                    SharedPrefrenceDataMethods.setClientName(clientDetails.getClientMasterMFD().getCLIENTAPPNAME1(), LoginActivity.this, "CLEINT NAME");
                    ralvodex_client_name = clientDetails.getClientMasterMFD().getCLIENTAPPNAME1();
                    ralvodex_client_phone = clientDetails.getMobile();
                    SharedPrefrenceDataMethods.setClientProfileStatus(clientDetails.getProfileStatus(), mActivity, "SET PROFILE_STATUS");
                    SharedPrefrenceDataMethods.setClientKYCStatus(clientDetails.getKYCstatus(), mActivity, "SET KYC_STATUS");
                    SharedPrefrenceDataMethods.setClientUnifiedMsgStatus(clientDetails.getUnifiedMessage(), mActivity, "SET MSG_STATUS");
                    SharedPrefrenceDataMethods.setClientProfileMsg(clientDetails.getProfileMessage(), mActivity, "PROFILE MSG");
                    SharedPrefrenceDataMethods.setARNExpiredFlag(clientDetails.getARNexpiredFlag(), mActivity, "ARN FLAG");
                    SharedPrefrenceDataMethods.setBankVal1(mActivity, clientDetails.getClientMasterMFD().getIsValBank1());
                    SharedPrefrenceDataMethods.setBankVal2(mActivity, clientDetails.getClientMasterMFD().getIsValBank2());
                    SharedPrefrenceDataMethods.setBankVal3(mActivity, clientDetails.getClientMasterMFD().getIsValBank3());
                    SharedPrefrenceDataMethods.setBankVal4(mActivity, clientDetails.getClientMasterMFD().getIsValBank4());
                    SharedPrefrenceDataMethods.setBankVal5(mActivity, clientDetails.getClientMasterMFD().getIsValBank5());

                    SharedPrefrenceDataMethods.setNomineeAuthStatus(clientDetailFilledData.getClientDetails().getNomineeAuthStatus(), mActivity, "NOMINEE STATUS");
                    SharedPrefrenceDataMethods.setNomineeAuthMessage(clientDetailFilledData.getClientDetails().getNomineeAuthMessage(), mActivity, "NOMINEE MSG");
                }
                // Final copies are needed because the names are captured by the lambda below.
                String finalRalvodex_client_name = ralvodex_client_name;
                String finalRalvodex_client_phone = ralvodex_client_phone;
                // Only a record with a creator is stored; with a null creator nothing after this
                // runs and the screen stays on login.
                if(clientCreationBean.getCreatedBy()!=null){
                    // store the draft off the UI thread, then continue navigation on it
                    new Thread(new Runnable() {
                        @Override public void run () {
                            // The draft is written on a worker thread; the UI-thread block then
                            // reads the record back by UMS id so EditProfileManager holds the
                            // stored copy.
                            databaseManager.clientDraftDataIntoDb(clientCreationBean);
                            mActivity.runOnUiThread(() -> {
                                clientCreationBean = databaseManager.getClientDataById(clientCreationBean.getClientMasterMFD().getUmsId());

                                Utility.logVerbose("login ccb1", Utility.objectToString(clientCreationBean));
                                EditProfileManager.setClientCreationBean(clientCreationBean);

                                // Referral type "1", "2" or "3" first reports the referral click
                                // to the server in a request sent with false as its first
                                // argument.
                                if (SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", getApplicationContext()) != null && (SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", getApplicationContext()).equalsIgnoreCase("1") || SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", getApplicationContext()).equalsIgnoreCase("2") || SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", getApplicationContext()).equalsIgnoreCase("3"))) {
                                    saveContentBasedReferralClicks = new SaveContentBasedReferralClicks();
                                    saveContentBasedReferralClicks.setUser_uid(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
                                    saveContentBasedReferralClicks.setReferral_uid(SharedPrefrenceDataMethods.getReferral_uid("HIDEBACK", mActivity));
                                    saveContentBasedReferralClicks.setReferral_ReferrerCode(SharedPrefrenceDataMethods.getReferralCode("GET USER REFFERAL CODE", mActivity));
                                    saveContentBasedReferralClicks.setReferral_TypeId(SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", mActivity));
                                    saveContentBasedReferralClicks.setReferral_ProductId(SharedPrefrenceDataMethods.getProductID("Product ID", mActivity));
                                    saveContentBasedReferralClicks.setReferral_ISIN(SharedPrefrenceDataMethods.getReferral_ISIN("GET REFERRAL ISIN", mActivity));
                                    saveContentBasedReferralClicks.setReferral_SchemeCode(SharedPrefrenceDataMethods.getReferral_SchemeCode("GET USER REFFERAL SCHEME CODE", mActivity));
                                    saveContentBasedReferralClicks.setReferral_ReferralLink(SharedPrefrenceDataMethods.getReferral_ReferralLink("GET REFERRAL LINK", mActivity));
                                    Gson converter = new Gson();
                                    String json = converter.toJson(saveContentBasedReferralClicks);

                                    Utils.showLog("LoginActivity","API_SaveContentBasedReferralClicks-> https://api.fundapp.example/api/SaveContentBasedReferralClicks,       Data-> " + json);
                                    executeJsonObjectRequest(false, Request.Method.POST, "https://api.fundapp.example/api/SaveContentBasedReferralClicks", json, LoginActivity.class.getSimpleName(), "SaveContentBasedReferralClicks");
                                }

                                // A partially filled client with PAN status 0 goes to KYC
                                // onboarding as an existing client, status 1 goes to account
                                // creation, and any other value starts no screen.
                                if(SharedPrefrenceDataMethods.getPartiallyFiled(LoginActivity.this)){
                                    if (clientCreationBean.getOne_pan_status()==0) {
                                        Intent intent = new Intent(LoginActivity.this, KYCOnboardingActivity.class);
                                        intent.putExtra("login_flag", true);
                                        intent.putExtra("client_create", false);
                                        intent.putExtra("client_full_name", finalRalvodex_client_name);
                                        intent.putExtra("client_email", edit_email_or_phone.getText().toString());
                                        intent.putExtra("client_mobile", finalRalvodex_client_phone);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                        finish();
                                    }
                                    else if (clientCreationBean.getOne_pan_status()==1) {
                                        launchActivityForKyc(AccountCreationActivity.class, true);
                                    }
                                }else {
                                    try {
                                        if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null) {
                                            ClientMasterMFD clientMasterMFD = clientCreationBean.getClientMasterMFD();
                                            Utils.userSetupCleverTap(clientMasterMFD.getCLIENTAPPNAME1(), clientMasterMFD.getCLIENTCODE(), clientMasterMFD.getCLIENTEMAIL(), clientMasterMFD.getCMMOBILE(), SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                    // && binds tighter than ||, so this reads: type null, or no
                                    // transactions and type "". For example type "" with 5
                                    // transactions skips this branch and reaches the final else,
                                    // which opens only the dashboard.
                                    if(SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", getApplicationContext())==null
                                            ||
                                            clientDetailFilledData.getTransactionCount()<=0
                                            && SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id",getApplicationContext()).equalsIgnoreCase("")
                                    )
                                    {
                                        launchActivities(LoginActivity.this, DashBoardActivity.class, BuyNewInvestmentDashboardNew.class, true);
                                    }
                                    else if (SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", getApplicationContext()) != null && SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", getApplicationContext()).equalsIgnoreCase("1")) {

                                        // The referral type is reset to "" before navigation so
                                        // the same referral is not acted on at the next login.
                                        SharedPrefrenceDataMethods.setContentBasedReferralTypeId("", LoginActivity.this.getApplication(), "Get Content Based Referral Id");
                                        launchActivities(LoginActivity.this, DashBoardActivity.class, BuyNewInvestmentDashboardNew.class, true);

                                    } else if (SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", getApplicationContext()) != null && SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", getApplicationContext()).equalsIgnoreCase("2")) {
                                        SharedPrefrenceDataMethods.setContentBasedReferralTypeId("", getApplicationContext(), "Get Content Based Referral Id");
                                        // Starts the dashboard with BuildWealthActivity on top,
                                        // carrying the stored product id as "Category Id" and
                                        // ACTION 1, after finishAffinity closes the current task's
                                        // activities.
                                        Intent intent = new Intent(LoginActivity.this, BuildWealthActivity.class);
                                        intent.putExtra("Category Id", SharedPrefrenceDataMethods.getProductID("Product ID", getApplicationContext()));
                                        intent.putExtra("ACTION", 1);
                                        Intent intents[] = {new Intent(LoginActivity.this, DashBoardActivity.class), intent};
                                        finishAffinity();
                                        startActivities(intents);

                                    } else if (SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id",getApplicationContext()) != null && SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id",getApplicationContext()).equalsIgnoreCase("3")) {
                                        // A client code that is empty or two characters or fewer
                                        // opens the dashboard without resetting the referral type;
                                        // otherwise the type is reset and a buy-more call is made
                                        // for the stored scheme and client codes.
                                        if (TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", getApplicationContext())) || SharedPrefrenceDataMethods.getClientcode("Client Code", getApplicationContext()).length() <= 2) {
                                            launchActivity(LoginActivity.this, DashBoardActivity.class, true);
                                        } else {
                                            SharedPrefrenceDataMethods.setContentBasedReferralTypeId("", getApplicationContext(), "Get Content Based Referral Id");
                                            String clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", getApplicationContext());
                                            String schemeCode = SharedPrefrenceDataMethods.getSchemeCode("GET SCHEME CODE", getApplicationContext());
                                            callBuyMoreForMultipleSchemes(schemeCode, clientCode);

                                        }
                                    } else {
                                        launchActivity(LoginActivity.this, DashBoardActivity.class, true);
                                    }
                                }
                            });
                        }
                    }).start();
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the default locale and this activity's resource configuration to the given code, and
     * stores the code as the chosen language.
     */
    private void LanguageSelectionCode(String language_Code) {
        Locale myLocale = new Locale(language_Code);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        SharedPrefrenceDataMethods.setLanguage(language_Code, LoginActivity.this, "LANGUAGE");
    }

    /**
     * Without a network it returns silently; otherwise it shows progress and posts the client and
     * scheme codes with the user request to the buy-more endpoint.
     */
    private void callBuyMoreForMultipleSchemes(final String schemeCode, final String clientCode) {
        if (!Common.isNetworkAvailable(this))
            return;
        showProgressDialog();
        final BuyMoreMultipleSchemeRequest buyMoreMultipleSchemeRequest = new BuyMoreMultipleSchemeRequest();
        buyMoreMultipleSchemeRequest.setClientCode(clientCode);
        buyMoreMultipleSchemeRequest.setSchemeCode(schemeCode);

        UserRequest userRequest = new UserRequest();
        userRequest.setUid(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
        userRequest.setIPAddress("");
        userRequest.setLoggedInRoleId(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
        userRequest.setAppOrWeb("App");
        userRequest.setSource(Utility.getFlavor());
        userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));

        buyMoreMultipleSchemeRequest.setUserRequest(userRequest);

        Gson converter = new GsonBuilder().serializeNulls().create();
        String json = converter.toJson(buyMoreMultipleSchemeRequest);
        // If the serialized request cannot be parsed, the body stays null and the request is still
        // sent.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        Utils.showLog("LoginActivity","API_GETSIPSCHEMEDETAILS_NEW-> https://api.fundapp.example/api/BuyMoreForMultipleSchemes_V1,       Data-> " + jsonObject);
        Request<JSONObject> req = new JsonObjectRequest(Request.Method.POST, "https://api.fundapp.example/api/BuyMoreForMultipleSchemes_V1", jsonObject,
                new com.android.volley.Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        hideProgressDialog();
                        Utils.showLog("SignInActivity","Response json: " + response);
                        // The reply becomes an intent through
                        // BuyInvestmentsActivity.buyMoreIntent; only a non-null intent launches
                        // the dashboard and then the buy screen with request code 2335, otherwise
                        // the user stays here.
                        Intent intent = BuyInvestmentsActivity.buyMoreIntent(mActivity, response, clientCode);
                        if (intent != null) {
                            launchActivity(LoginActivity.this, DashBoardActivity.class, true);
                            startActivityForResult(intent, 2335);
                        }
                    }

                }, new com.android.volley.Response.ErrorListener() {
            // An error only hides the progress dialog, leaving the user on this screen with no
            // message.
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                hideProgressDialog();
            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("token", SharedPrefrenceDataMethods.getToken(mActivity));
                return headers;
            }
        };
        try {
            Utility.logDebug("SignInActivity", "Request begin: " + req.getHeaders());
        } catch (AuthFailureError e) {
            e.printStackTrace();
        }
        Utility.logDebug("SignInActivity", "Request begin: " + req.getUrl());
        // 40 s timeout, no retries
        DefaultRetryPolicy policy = new DefaultRetryPolicy(40000, 0, 1f);
        req.setRetryPolicy(policy);
        // The request runs on the application's shared queue.
        ProvidentialApplicationClass.getInstance().addToRequestQueue(req);
    }
}
