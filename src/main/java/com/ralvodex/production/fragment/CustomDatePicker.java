/*
 * Wraps a DatePickerDialog in a DialogFragment, so it can be shown through a fragment manager. The
 * dialog opens on the date given to the constructor and reports the chosen date to the given
 * listener. Each range limit is applied to the dialog's DatePicker only when it is not -1, so
 * either end, or both, can stay unbounded.
 */
package com.ralvodex.production.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * A date picker opened on year/month/day (month zero-based) that allows only dates between
 * minDate and maxDate (epoch milliseconds; -1 leaves that end open).
 */
public class CustomDatePicker extends DialogFragment {

    private final Context context;
    private final int year, month, day;
    private final long minDate, maxDate;
    private final DatePickerDialog.OnDateSetListener listener;

    public CustomDatePicker(Context context, int year, int month, int day, long minDate, long maxDate, DatePickerDialog.OnDateSetListener listener) {
        this.context = context;
        this.year = year;
        this.month = month;
        this.day = day;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DatePickerDialog dialog = new DatePickerDialog(context, listener, year, month, day);
        // The -1 sentinel is matched exactly, so any other value, including 0 or another negative
        // time, is passed to the picker as a real bound.
        if (minDate != -1) {
            dialog.getDatePicker().setMinDate(minDate);
        }
        if (maxDate != -1) {
            dialog.getDatePicker().setMaxDate(maxDate);
        }
        return dialog;
    }
}
