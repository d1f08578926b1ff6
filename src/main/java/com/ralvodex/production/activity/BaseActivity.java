/*
 * Every call passes through one private sender. It checks the network, parses the body, shows a
 * progress dialog and queues a Volley JSON request that is tried once with a 40-second timeout.
 * For session calls only, replies first go through the static 650 handler, which may fetch a token
 * and send the call once more. Other replies are scanned for a status code before they reach the
 * overridable callback. Errors become dialogs here and never reach subclasses, and a connectivity
 * receiver is registered only between onResume and onPause.
 */
package com.ralvodex.production.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ralvodex.production.R;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.EncryptionDecryption;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the app's screens: sends the JSON requests through the app's request queue and hands every
 * reply that carries a status code to {@link #onSuccessResponse(JSONObject)}; the screen decides what
 * each code means. A "Token" in a reply is saved for the calls that follow; a session call whose token
 * is refused (650) gets a fresh token and is sent once more.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Both point at this activity once onCreate has run; the requests and dialogs below use them.
     */
    protected Activity mActivity;
    protected Context mContext;
    /**
     * Created on first use and then reused, so each screen has at most one dialog.
     */
    protected ProgressDialog progressDialog;

    /** Connectivity changes, passed on to OnInternetListener while the screen is in front. */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The online state is checked again here instead of being read from the broadcast, and
            // it is passed on in a new Intent.
            OnInternetListener(new Intent().putExtra("network", Common.isNetworkAvailable(context)));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so the pair stays balanced and no reports arrive
        // while the screen is in the background.
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        // This must mirror the registration in onResume; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(networkReceiver);
        super.onPause();
    }

    /** The network came or went: extra "network" is true when the device is online. */
    public void OnInternetListener(Intent intent) {
        // The default only logs; screens override this to react.
        Utils.showLog(getClass().getSimpleName(), "network-> " + intent.getBooleanExtra("network", false));
    }

    protected void setStatusBarColor(int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    /** Receives each reply of the requests below that carries a status code. */
    public void onSuccessResponse(JSONObject response) {
        // The default only logs; screens override this to act on the status code.
        Utils.showLog(getClass().getSimpleName(), "onSuccessResponse-> " + response);
    }

    /** Login calls: the time stamp that went into the password hash goes along as header time_stamp. */
    protected void executeJsonObjectRequest_Login_Encrypt(int method, String url, String jsonBody, String timeStamp, String screenName, String apiName) {
        // Login calls never take part in the 650 refresh, because refreshOn650 is false.
        Map<String, String> headers = new HashMap<>();
        headers.put("time_stamp", timeStamp);
        sendRequest(true, method, url, jsonBody, headers, apiName, false);
    }

    /** Calls that need the session: the saved token goes along as header token. */
    protected void executeJsonObjectRequest_Encrypt(int method, String url, String jsonBody, String screenName, String apiName) {
        Map<String, String> headers = new HashMap<>();
        // The token is read when the call is built; a 650 replay reads it again after the refresh.
        headers.put("token", SharedPrefrenceDataMethods.getToken(mActivity));
        sendRequest(true, method, url, jsonBody, headers, apiName, true);
    }

    protected void executeJsonObjectRequest(int method, String url, String jsonBody, String screenName, String apiName) {
        // Sends no extra headers and skips the token refresh; the progress dialog always shows.
        sendRequest(true, method, url, jsonBody, new HashMap<>(), apiName, false);
    }

    /** The same as above; showProgress says whether the progress dialog shows while it runs. */
    protected void executeJsonObjectRequest(boolean showProgress, int method, String url, String jsonBody, String screenName, String apiName) {
        sendRequest(showProgress, method, url, jsonBody, new HashMap<>(), apiName, false);
    }

    private void sendRequest(boolean showProgress, int method, final String url, String jsonBody, final Map<String, String> headers, final String apiName, boolean refreshOn650) {
        // When offline, a dialog shows and no request is queued, so onSuccessResponse is never
        // called.
        if (!Common.isNetworkAvailable(mActivity)) {
            Utility.showDialogValidation(mActivity, getString(R.string.error_network));
            return;
        }
        JSONObject requestJson = null;
        // A null body sends no JSON. Malformed JSON is logged and the call is dropped before the
        // dialog shows, so no dialog is left spinning.
        if (jsonBody != null) {
            try {
                requestJson = new JSONObject(jsonBody);
            } catch (JSONException e) {
                Utility.saveExceptionLog(mActivity, e);
                return;
            }
        }
        Utils.showLog("BaseActivity", "URL_API -> " + url + "  JsonData-> " + jsonBody, "", "");
        if (showProgress) {
            showProgressDialog();
        }
        JsonObjectRequest request = new JsonObjectRequest(method, url, requestJson, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The dialog hides before any branch, including the replay, which shows it again
                // when showProgress is set.
                hideProgressDialog();
                // The replay is sent with refreshOn650 false, so a call is refreshed at most once,
                // and a second 650 goes on to parseResponseForStatusCode like any other reply. The
                // headers map of this call gets the new token in place.
                if (refreshOn650 && refreshTokenOn650(mActivity, response, () -> {
                    headers.put("token", SharedPrefrenceDataMethods.getToken(mActivity));
                    sendRequest(showProgress, method, url, jsonBody, headers, apiName, false);
                })) {
                    return;
                }
                parseResponseForStatusCode(response, apiName);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                // A screen that is already closing gets no dialog.
                if (isFinishing()) {
                    return;
                }
                if (error instanceof TimeoutError) {
                    Utility.showDialogValidation(mActivity, "Timeout error. Please try again!");
                } else if (error instanceof NoConnectionError) {
                    Utility.showDialogValidation(mActivity, getString(R.string.error_network));
                } else {
                    Utility.showDialogValidation(mActivity, getString(R.string.error_internal) + " ApiName --> " + url);
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // A new map is built on each call, so adding Content-Type leaves the headers map
                // unchanged.
                Map<String, String> params = new HashMap<>(headers);
                params.put("Content-Type", "application/json");
                return params;
            }
        };
        // 40000 ms timeout, 0 retries, backoff multiplier 1: each request is sent exactly once.
        request.setRetryPolicy(new DefaultRetryPolicy(40000, 0, 1f));
        ProvidentialApplicationClass.getInstance().addToRequestQueue(request);
    }

    /**
     * Status 650 (the token was refused): asks GetToken_V2 for a new token with the stored login, as
     * Create_Referrer_Three does, saves it and runs replay; a refused refresh shows the reply's message.
     * False when the reply is not a 650.
     */
    public static boolean refreshTokenOn650(final Activity activity, JSONObject reply, final Runnable replay) {
        // Only the lower-case response object is checked here, so a 650 under Response or at the
        // top level is not handled as a refused token.
        JSONObject status = reply.optJSONObject("response");
        if (status == null || status.optInt("status_code") != 650) {
            return false;
        }
        final Map<String, String> headers = new HashMap<>();
        JSONObject requestJson = new JSONObject();
        try {
            // The login identity is read from shared preferences under the keys passed.
            requestJson.put("Email_Mob", SharedPrefrenceDataMethods.getLoginEmail("LOGIN_EMAIL", activity));
            requestJson.put("Uid", SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", activity));
            requestJson.put("Soc_Id", SharedPrefrenceDataMethods.getLogin_SOCIALID("KEY_LOGIN_SOCIALID", activity));
            requestJson.put("DeviceId", String.valueOf(Utility.getDeviceInfo(activity).getDeviceId()));
        } catch (JSONException e) {
            Utility.saveExceptionLog(activity, e);
            // Returning true makes the caller treat the reply as handled, so the call is neither
            // replayed nor parsed.
            return true;
        }
        // Email logins send the hash of the stored password and the time stamp; other logins an empty Password.
        String timeStamp = Utils_Functions.getCurrentDateStamp();
        headers.put("time_stamp", timeStamp);
        headers.put("Password", !SharedPrefrenceDataMethods.getLogin_Type("LOGINTYPE", activity).equalsIgnoreCase("EMAIL") ? ""
                : Utility.convert_sha256_2X(Utility.convert_sha256(new EncryptionDecryption().decrypt(
                SharedPrefrenceDataMethods.getLoginPassword("LOGIN_PASSWORD", activity))) + timeStamp));
        Utils.showLog("BaseActivity", "Token_Expire-> " + CommonKeyUtility.GetFreshToken_V2_Encrypt + "  JsonData-> " + requestJson);
        // The new token is saved before replay runs, so the replay reads it.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, CommonKeyUtility.GetFreshToken_V2_Encrypt, requestJson, response -> {
            JSONObject refreshStatus = response.optJSONObject("response");
            // Success needs status 200 and a Token key; anything else shows the reply's message,
            // and the original call is never replayed.
            if (refreshStatus != null && refreshStatus.optInt("status_code") == 200 && response.has("Token")) {
                SharedPrefrenceDataMethods.setToken(activity, response.optString("Token"));
                replay.run();
            } else {
                Utility.showDialogValidation(activity, refreshStatus == null ? activity.getString(R.string.error_internal) : refreshStatus.optString("message"));
            }
        }, error -> Utility.showDialogValidation(activity, activity.getString(R.string.error_internal) + " ApiName --> " + CommonKeyUtility.GetFreshToken_V2_Encrypt)) {
            @Override
            public Map<String, String> getHeaders() {
                // Sends the map filled above: time_stamp and Password.
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(40000, 0, 1f));
        ProvidentialApplicationClass.getInstance().addToRequestQueue(request);
        // True means this method has taken over the reply: the caller stops, and the outcome comes
        // from the refresh.
        return true;
    }

    /**
     * Accepts a "response" or "Response" object holding status_code, or a top-level status_code.
     * A body with none of these is only logged.
     */
    private void parseResponseForStatusCode(JSONObject jsonObject, String apiName) {
        // A Token is saved even when the reply has no status code.
        if (jsonObject.has("Token")) {
            SharedPrefrenceDataMethods.setToken(mActivity, jsonObject.optString("Token"));
        }
        // The lower-case response object is tried first, then Response, then the body itself; the
        // whole body, not the status object, goes to onSuccessResponse.
        JSONObject status = jsonObject.optJSONObject("response");
        if (status == null) {
            status = jsonObject.optJSONObject("Response");
        }
        if (status == null && jsonObject.has("status_code")) {
            status = jsonObject;
        }
        if (status != null && status.has("status_code")) {
            onSuccessResponse(jsonObject);
        } else {
            Utility.logError(apiName, "status_code is missing in API.");
        }
    }

    public void launchActivity(Activity activity, Class<?> target, boolean finishCurrent) {
        activity.startActivity(new Intent(activity, target));
        if (finishCurrent) {
            activity.finish();
        }
    }

    /** Opens second above first, so Back from second lands on first. */
    public void launchActivities(Activity activity, Class<?> first, Class<?> second, boolean finishCurrent) {
        activity.startActivities(new Intent[]{new Intent(activity, first), new Intent(activity, second)});
        if (finishCurrent) {
            activity.finish();
        }
    }

    public void showProgressDialog() {
        // The dialog cannot be cancelled by the user, so it stays up until hideProgressDialog
        // runs.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mActivity);
            progressDialog.setMessage(getString(R.string.txt_Please_wait));
            progressDialog.setCancelable(false);
        }
        // A closing screen, or a dialog that is already up, gets no second show.
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        // Does nothing when no dialog exists or none is showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
