/*
 * Gives fragments a single request path. The execute methods decide whether the saved token header
 * goes along and whether a refused token is refreshed; sendRequest then checks the network, parses
 * the body, shows the progress dialog and queues a Volley JsonObjectRequest. A reply first passes
 * the 650 check, then parseResponseForStatusCode, which saves any Token and forwards the whole
 * reply to onSuccessResponse. Network, timeout and server errors end in a dialog rather than a
 * subclass callback, and callbacks that arrive after the fragment is detached are dropped.
 */
package com.ralvodex.production.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.BaseActivity;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialogWithoutTitleText;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the app's fragments, the fragment side of BaseActivity: sends the JSON requests through
 * the app's request queue and hands every reply that carries a status code to
 * {@link #onSuccessResponse(JSONObject)}; the fragment decides what each code means. A "Token" in a
 * reply is saved for the calls that follow; a session call whose token is refused (650) gets a fresh
 * token and is sent once more.
 */
public class BaseFragment extends Fragment {

    /**
     * Set in onAttach and used by all request and dialog code, so requests must not start before
     * the fragment is attached.
     */
    protected Activity mActivity;
    /**
     * One dialog per fragment, created on first use and shared by every request.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host context is not an Activity.
        mActivity = (Activity) context;
    }

    /** Receives each reply of the requests below that carries a status code. */
    public void onSuccessResponse(JSONObject response) {
        // Subclasses override this to read the status code; the default only logs the reply.
        Utils.showLog(getClass().getSimpleName(), "onSuccessResponse-> " + response);
    }

    /** True when the fragment handled the back press itself; the host then does nothing more. */
    public boolean onBackPressed() {
        return false;
    }

    /** Which of several fragments gets the back press first: the highest value. */
    public int getBackPriority() {
        return 0;
    }

    /** Calls that need the session: the saved token goes along as header token. */
    protected void executeJsonObjectRequest_Encrypt(int method, String url, String jsonBody, String screenName, String apiName) {
        executeJsonObjectRequest_Encrypt(true, method, url, jsonBody, screenName, apiName);
    }

    /** The same as above; showProgress says whether the progress dialog shows while it runs. */
    protected void executeJsonObjectRequest_Encrypt(boolean showProgress, int method, String url, String jsonBody, String screenName, String apiName) {
        Map<String, String> headers = new HashMap<>();
        // The token is read at send time; a 650 retry reads it again after the refresh.
        headers.put("token", SharedPrefrenceDataMethods.getToken(mActivity));
        sendRequest(showProgress, method, url, jsonBody, headers, apiName, true);
    }

    protected void executeJsonObjectRequest(int method, String url, String jsonBody, String screenName, String apiName) {
        // No token header and no 650 refresh, and the progress dialog always shows.
        sendRequest(true, method, url, jsonBody, new HashMap<>(), apiName, false);
    }

    protected void executeJsonObjectRequest(boolean showProgress, int method, String url, String jsonBody, String screenName, String apiName) {
        sendRequest(showProgress, method, url, jsonBody, new HashMap<>(), apiName, false);
    }

    private void sendRequest(boolean showProgress, int method, final String url, String jsonBody, final Map<String, String> headers, final String apiName, boolean refreshOn650) {
        // Checked first: when offline, nothing is queued, no progress dialog shows and the
        // subclass gets no callback.
        if (!Common.isNetworkAvailable(mActivity)) {
            Utility.showDialogValidation(mActivity, getString(R.string.error_network));
            return;
        }
        JSONObject requestJson = null;
        // A null body sends the request with no JSON body. A body that does not parse is logged
        // and dropped, with no dialog and no callback.
        if (jsonBody != null) {
            try {
                requestJson = new JSONObject(jsonBody);
            } catch (JSONException e) {
                Utility.saveExceptionLog(mActivity, e);
                return;
            }
        }
        Utils.showLog("BaseFragment", "URL_API -> " + url + "  JsonData-> " + jsonBody, "", "");
        if (showProgress) {
            showProgressDialog();
        }
        JsonObjectRequest request = new JsonObjectRequest(method, url, requestJson, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Hidden before the isAdded check, so the dialog closes even for a reply the
                // fragment ignores. Because one dialog serves all requests, the first reply hides
                // it even while others are still running.
                hideProgressDialog();
                // A reply that arrives after the fragment left its screen has no views to fill.
                if (!isAdded()) {
                    return;
                }
                // A true result means refreshTokenOn650 took over the reply. Its callback writes
                // the new token into the same headers map and resends with refreshOn650 false, so
                // a second 650 is treated as a normal reply and no loop can arise.
                if (refreshOn650 && BaseActivity.refreshTokenOn650(mActivity, response, () -> {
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
                if (!isAdded()) {
                    return;
                }
                // Only timeouts and lost connections get their own message; every other failure,
                // such as HTTP error codes or an unparsable reply, falls into the last branch,
                // which names the url.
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
                // Copied on every call, so Content-Type is added without changing the shared map,
                // and a token written there by a refresh is picked up.
                Map<String, String> params = new HashMap<>(headers);
                params.put("Content-Type", "application/json");
                return params;
            }
        };
        // A 40 s timeout with zero retries means Volley never resends on its own, so a request
        // that times out here may still have reached the server.
        request.setRetryPolicy(new DefaultRetryPolicy(40000, 0, 1f));
        ProvidentialApplicationClass.getInstance().addToRequestQueue(request);
    }

    /**
     * Accepts a "response" or "Response" object holding status_code, or a top-level status_code.
     * A body with none of these is only logged.
     */
    private void parseResponseForStatusCode(JSONObject jsonObject, String apiName) {
        // Saved before the status check, so a token is kept even from a reply that is only logged.
        if (jsonObject.has("Token")) {
            SharedPrefrenceDataMethods.setToken(mActivity, jsonObject.optString("Token"));
        }
        // The order is "response", then "Response", then the top level. Example:
        // {"Response":{"status_code":"1"}} is found on the second lookup; if "response" exists but
        // lacks status_code, the top level is never checked and the reply is only logged.
        JSONObject status = jsonObject.optJSONObject("response");
        if (status == null) {
            status = jsonObject.optJSONObject("Response");
        }
        if (status == null && jsonObject.has("status_code")) {
            status = jsonObject;
        }
        if (status != null && status.has("status_code")) {
            // The whole reply goes to the subclass, not the inner status object, so the subclass
            // must find status_code itself.
            onSuccessResponse(jsonObject);
        } else {
            Utility.logError(apiName, "status_code is missing in API.");
        }
    }

    /** Tells the user that the request went through, with the server's message. */
    public void dialog_Uploadsuccess(String message) {
        // mActivity is null before attach, and a dialog shown on a finishing activity has no
        // window to attach to.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        new SweetAlertDialogWithoutTitleText(mActivity, SweetAlertDialogWithoutTitleText.SUCCESS_TYPE)
                .setContentText(message)
                .show();
    }

    /** Tells the user that the request failed, with the server's message. */
    public void dialog_Uploadfail(String message) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        new SweetAlertDialogWithoutTitleText(mActivity, SweetAlertDialogWithoutTitleText.ERROR_TYPE)
                .setContentText(message)
                .show();
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            // Built with the activity held at first use and reused by later calls.
            progressDialog = new ProgressDialog(mActivity);
            progressDialog.setMessage(getString(R.string.txt_Please_wait));
            progressDialog.setCancelable(false);
        }
        // The isShowing check keeps overlapping requests from showing it twice.
        if (!mActivity.isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
