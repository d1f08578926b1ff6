package com.ralvodex.production.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.ralvodex.production.R;
import com.ralvodex.production.model.PANStatusNew;

import java.util.List;

/**
 * Stand-alone popups: the rooted-device block and the KYC status history.
 */
public class PopupUtils {

    /**
     * Tells the user the app will not run on this device. The dialog cannot be dismissed except by
     * its OK button, which closes the app's task.
     */
    public static void dialogRootDevice(Activity activity, String title, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.popup_ok, (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                    activity.finishAffinity();
                })
                .show();
    }

    /**
     * Lists the PAN/KYC statuses in the order received (oldest first, latest last).
     */
    public static void KycStatusList(Activity activity, List<PANStatusNew> statusList) {
        if (activity == null || activity.isFinishing() || statusList == null) {
            return;
        }
        String[] items = new String[statusList.size()];
        for (int i = 0; i < statusList.size(); i++) {
            items[i] = statusList.get(i).getStatus();
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.popup_kyc_status_title)
                .setItems(items, null)
                .setPositiveButton(R.string.popup_ok, (dialogInterface, which) -> dialogInterface.dismiss())
                .show();
    }
}
