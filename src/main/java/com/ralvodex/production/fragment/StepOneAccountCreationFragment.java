/*
 * Holds the first account-creation page: a single date-of-birth field with a picker. On creation
 * it fills the field from the host's clientMasterMFD when a date is already stored, so returning
 * to the page keeps the value. Next runs validationCheck, getValueFromValidation, the host's
 * onAgeCheck and then the page change, in that order, so the stored date and the minor flag are
 * set before step two appears.
 */
package com.ralvodex.production.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.codeTrooper.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.ralvodex.production.codeTrooper.betterpickers.calendardatepicker.MonthAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.util.Calendar;
import java.util.Locale;

/**
 * First step of account creation (page 0 of the host's pager), in its plainest form: the client's
 * date of birth. Next checks it, stores it as CLIENTDOB, tells the host whether the client is a
 * minor (the host passes that on to step two) and moves to step two.
 */
public class StepOneAccountCreationFragment extends ValidationBaseFragment {

    /** The date of birth, dd/MM/yyyy; step two reads it. */
    public CustomRobotoRegularTextView edt_dob;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_step_account, container, false);
        edt_dob = view.findViewById(R.id.edt_dob);
        edt_dob.setOnClickListener(v -> dateOfBirthSet());
        view.findViewById(R.id.btn_next_step_one).setOnClickListener(v -> next());
        AccountCreationActivity activity = (AccountCreationActivity) mActivity;
        // A stored date is restored only when the host has a record and that date is non-empty;
        // otherwise the field keeps the layout's text.
        if (activity.clientMasterMFD != null && !TextUtils.isEmpty(activity.clientMasterMFD.getCLIENTDOB())) {
            edt_dob.setText(activity.clientMasterMFD.getCLIENTDOB());
        }
        return view;
    }

    /** Opens the date picker on the date shown, else on today 25 years back; today at the latest. */
    private void dateOfBirthSet() {
        Calendar calendar = Calendar.getInstance();
        int[] shown = parseDob();
        // With no date shown, the picker opens on today's day and month 25 years back: for today
        // D/M/Y it opens at D/M/(Y-25). The selectable range runs from 100 years ago to today.
        int year = shown != null ? shown[0] : calendar.get(Calendar.YEAR) - 25;
        int month = shown != null ? shown[1] : calendar.get(Calendar.MONTH);
        int day = shown != null ? shown[2] : calendar.get(Calendar.DAY_OF_MONTH);
        CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener((dialog, y, monthOfYear, dayOfMonth) ->
                        edt_dob.setText(String.format(Locale.ENGLISH, "%02d/%02d/%d", dayOfMonth, monthOfYear + 1, y)))
                .setPreselectedDate(year, month, day)
                .setDateRange(new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)),
                        new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)))
                .setDoneText("Okay")
                .setCancelText("Cancel");
        cdp.show(mActivity.getSupportFragmentManager(), "datepicker");
        cdp.setThemeCustom(R.style.MyCustomBetterPickerTheme);
    }

    /** The date of birth as {year, 0-based month, day}, or null when none is shown. */
    private int[] parseDob() {
        // A null field, as before onCreateView, is treated as no date.
        String dob = edt_dob == null ? "" : edt_dob.getText().toString().trim();
        String[] parts = dob.split("/");
        if (parts.length != 3) {
            return null;
        }
        try {
            // Reverses dd/MM/yyyy into year, 0-based month and day, so "07/11/Y" gives {Y, 10, 7}.
            // Any unreadable part makes the whole result null.
            return new int[]{Integer.parseInt(parts[2]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[0])};
        } catch (NumberFormatException e) {
            Utils.showLog("StepOneAccountCreationFragment", "date of birth not readable -> " + dob);
            return null;
        }
    }

    /** True when the date of birth makes the client a minor. */
    public boolean getBirthDateCheck() {
        int[] dob = parseDob();
        // Returns false both for a date that can't be read and whenever Utils.onDateSetCheck
        // returns false; that method receives the year, 0-based month and day.
        return dob != null && Utils.onDateSetCheck(dob[0], dob[1], dob[2]);
    }

    private void next() {
        Utility.keyboardhide(mActivity);
        // When validation fails, nothing is stored and the page stays; the dialog gives the
        // reason.
        if (validationCheck()) {
            getValueFromValidation();
            AccountCreationActivity activity = (AccountCreationActivity) mActivity;
            // Called before the pager moves to page 1.
            activity.onAgeCheck(getBirthDateCheck());
            activity.view_pager.setCurrentItem(1);
        }
    }

    @Override
    public boolean validationCheck() {
        // Only the dd/MM/yyyy shape with three integers is checked here; the date range is
        // enforced by the picker.
        if (parseDob() == null) {
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.steptwo_enter_client_dob));
            return false;
        }
        return true;
    }

    @Override
    public boolean validationCheckForDraft() {
        // A draft may be saved without a date of birth.
        return true;
    }

    @Override
    public void getValueFromValidation() {
        AccountCreationActivity activity = (AccountCreationActivity) mActivity;
        // Without a host record, the date is not stored anywhere.
        if (activity.clientMasterMFD != null) {
            activity.clientMasterMFD.setCLIENTDOB(edt_dob.getText().toString().trim());
        }
    }
}
