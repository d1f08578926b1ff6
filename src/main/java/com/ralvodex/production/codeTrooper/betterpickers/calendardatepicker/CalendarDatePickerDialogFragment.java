/*
 * Builds its DialogFragment in a chained style: the setters only store values and return this, and
 * onCreateView reads them to configure a DatePicker and two buttons. Every setter must therefore
 * run before the dialog is shown, since later changes do not reach the open picker. The done
 * button reads the picker's current year, month and day and passes them to the OnDateSetListener
 * before closing.
 */
package com.ralvodex.production.codeTrooper.betterpickers.calendardatepicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralvodex.production.R;

/**
 * Plain form of the app's copy of the betterpickers calendar date picker: a dialog with a date
 * picker limited to the date range, opened on the preselected date, and a done and a cancel
 * button with the given texts. Done hands the picked date (0-based month) to the listener and
 * closes the dialog; cancel only closes it.
 */
public class CalendarDatePickerDialogFragment extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener mCallBack;
    /**
     * -1 means no date was preselected, so onCreateView leaves the picker on its own starting
     * date, today.
     */
    private int mYear = -1;
    private int mMonth;
    private int mDay;
    private MonthAdapter.CalendarDay mMinDate;
    private MonthAdapter.CalendarDay mMaxDate;
    private String mDoneText;
    private String mCancelText;
    private DatePicker mDatePicker;

    /**
     * Kept public and empty so the framework can recreate the fragment, e.g. after rotation.
     * Configuration comes only from the setters.
     */
    public CalendarDatePickerDialogFragment() {
    }

    /**
     * Returns this so calls can chain, e.g. new
     * CalendarDatePickerDialogFragment().setOnDateSetListener(l).setDateRange(min, max).
     */
    public CalendarDatePickerDialogFragment setOnDateSetListener(OnDateSetListener listener) {
        mCallBack = listener;
        return this;
    }

    public CalendarDatePickerDialogFragment setPreselectedDate(int year, int monthOfYear, int dayOfMonth) {
        mYear = year;
        mMonth = monthOfYear;
        mDay = dayOfMonth;
        return this;
    }

    public CalendarDatePickerDialogFragment setDateRange(MonthAdapter.CalendarDay minDate, MonthAdapter.CalendarDay maxDate) {
        mMinDate = minDate;
        mMaxDate = maxDate;
        return this;
    }

    public CalendarDatePickerDialogFragment setDoneText(String doneText) {
        mDoneText = doneText;
        return this;
    }

    public CalendarDatePickerDialogFragment setCancelText(String cancelText) {
        mCancelText = cancelText;
        return this;
    }

    /** The dialog's theme; it applies when the dialog has not been built yet. */
    public CalendarDatePickerDialogFragment setThemeCustom(int themeCustom) {
        // Once the dialog exists its style is fixed, so a later call is ignored. The theme is
        // paired with STYLE_NO_TITLE, which drops the title area.
        if (getDialog() == null) {
            setStyle(DialogFragment.STYLE_NO_TITLE, themeCustom);
        }
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.calendar_date_picker_dialog, container, false);
        mDatePicker = view.findViewById(R.id.date_picker);
        // The range limits are applied before the date is set. Either bound may be null, and that
        // side is then left open.
        if (mMinDate != null) {
            mDatePicker.setMinDate(mMinDate.getDateInMillis());
        }
        if (mMaxDate != null) {
            mDatePicker.setMaxDate(mMaxDate.getDateInMillis());
        }
        // The month is 0-based, as DatePicker expects: 0 is January, so March 5 is passed as
        // (year, 2, 5).
        if (mYear >= 0) {
            mDatePicker.updateDate(mYear, mMonth, mDay);
        }
        TextView doneButton = view.findViewById(R.id.done_button);
        TextView cancelButton = view.findViewById(R.id.cancel_button);
        // With no text given, the layout's own button labels stay.
        if (mDoneText != null) {
            doneButton.setText(mDoneText);
        }
        if (mCancelText != null) {
            cancelButton.setText(mCancelText);
        }
        // The listener is optional; with none set, done acts like cancel. The month passed on is
        // the picker's 0-based value.
        doneButton.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.onDateSet(this, mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
            }
            dismiss();
        });
        cancelButton.setOnClickListener(v -> dismiss());
        return view;
    }
}
