/*
 * View and dialog helpers that hold no state. They provide a time stamp, recursive enabling
 * through CommonKeyUtility, one back-key handler shared by plain dialogs and bottom sheets, and a
 * measure pass that sizes a ListView to its rows.
 */
package com.ralvodex.production.util;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralvodex.production.common.CommonKeyUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small static helpers for views, dialogs and time stamps.
 */
public class Utils_Functions {

    /**
     * The current time as "yyyyMMddHHmmss" (English digits). It salts the login password hash and
     * is sent beside it as the time_stamp header.
     */
    public static String getCurrentDateStamp() {
        // Fourteen digits with no separators, in the device time zone. Locale.ENGLISH keeps the
        // digits ASCII, so the same instant always gives the same stamp text whatever the device
        // language.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date());
    }

    /**
     * Enables or disables every view below viewGroup, at any depth. The group itself keeps its
     * state.
     */
    public static void enableDisableViewGroup(ViewGroup viewGroup, boolean enabled) {
        CommonKeyUtility.enableDisableViewGroup(viewGroup, enabled);
    }

    /**
     * The back key closes the bottom sheet.
     */
    public static void bottomsheetBackClick(BottomSheetDialog bottomSheetDialog) {
        // BottomSheetDialog is a Dialog, so the same key listener works for it.
        dialogBackClick(bottomSheetDialog);
    }

    /**
     * The back key closes the dialog (on key up, so one press closes one dialog).
     */
    public static void dialogBackClick(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            // Back is consumed on both key down and key up by returning true, so the dialog's own
            // back handling does not also run. Other keys return false and behave normally.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dialogInterface.dismiss();
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Gives a ListView (inside a scrolling parent) the full height of all its rows and dividers,
     * so every row shows without the list scrolling by itself. Does nothing without an adapter.
     */
    public static void setListViewHeightBasedOnItems(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // Once the list has been laid out, rows are measured against its width; before that the
        // width is 0 and rows are measured without a width limit.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                listView.getWidth() > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED);
        int totalItemsHeight = 0;
        int numberOfItems = listAdapter.getCount();
        for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
            // Passing no recycled view makes getView build each row fresh, so every row of the
            // adapter is created once per call.
            View item = listAdapter.getView(itemPos, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalItemsHeight += item.getMeasuredHeight();
        }
        // Dividers sit only between rows. Three rows of 40 px with a 2 px divider and 8 px padding
        // at top and bottom give 120 + 4 + 16 = 140 px, and zero rows give no negative divider
        // count.
        int totalDividersHeight = listView.getDividerHeight() * Math.max(0, numberOfItems - 1);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params == null) {
            // A list not yet attached to a parent has no params, so a full-width one is made to
            // carry the height.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        params.height = totalItemsHeight + totalDividersHeight + listView.getPaddingTop() + listView.getPaddingBottom();
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
}
