package com.ralvodex.production.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network check and the one shared progress dialog.
 */
@SuppressWarnings("deprecation")
public class Common {

    /**
     * The dialog opened by progressDialog. There is only one: opening another replaces it, and
     * dismisDialog closes whichever is current.
     */
    private static ProgressDialog mProgressDialog;

    /**
     * True when the device has a connected network. Callers skip their request otherwise.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Shows a non-cancelable progress dialog with the message. An open one is closed first.
     */
    public static void progressDialog(Context context, String message) {
        dismisDialog();
        try {
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
        } catch (Exception e) {
            Utils.showLog("Common", "progressDialog -> " + e);
            mProgressDialog = null;
        }
    }

    /**
     * Closes the progress dialog if one is showing; safe to call when none is.
     */
    public static void dismisDialog() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            Utils.showLog("Common", "dismisDialog -> " + e);
        }
        mProgressDialog = null;
    }
}
