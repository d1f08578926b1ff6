package com.ralvodex.production.fragment;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.OnClick;
import com.ralvodex.production.R;
import com.ralvodex.production.codeTrooper.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.ralvodex.production.codeTrooper.betterpickers.calendardatepicker.MonthAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.util.Utils;
import java.util.Calendar;

/**
 * Holds the date-of-birth pickers for applicant 2, applicant 3 and a minor. Each picker keeps its
 * last chosen date so the dialog can preselect it when reopened.
 */
public class SteptwoAccountCreationFragment extends ValidationBaseFragment implements ApiCallback {

    private boolean isDateSelected = false;
    private boolean isDateSelected_applicant3 = false;
    /**
     * This starts true and is replaced only by the result of the check in dateOfBirthSet.
     */
    private boolean isMinorCheck = true;
    private int setYear = 0;
    private int setMonth = 0;
    private int setDay = 0;
    private int setYear_applicant3 = 0;
    private int setMonth_applicant3 = 0;
    private int setDay_applicant3 = 0;
    private Calendar calendar;
    private boolean isDOBError2=true;
    private boolean isDOBError3=true;

    @BindView
    CustomRobotoRegularTextView tvDOBError2;
    @BindView
    CustomRobotoRegularTextView tvDOBError3;

    @BindView
    CustomRobotoRegularTextView edt_dob_applicant2;
    @OnClick
    public void dateOfBirthSetApplicant2() {
        calendar = Calendar.getInstance();
        // The soft keyboard is hidden before the date dialog opens.
        InputMethodManager inputManager = (InputMethodManager) mActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(mActivity.findViewById(R.id.edt_dob_applicant2).getWindowToken(), 0);

        // Each open reads the current date again. The picker then allows dates from exactly 100
        // years ago up to today, so a future date cannot be chosen.
        MonthAdapter.CalendarDay minDate =
                new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR)-100,calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
        MonthAdapter.CalendarDay maxDate =
                new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
        // The default is used only until a date has been chosen. It is today's month and day, 25
        // years back. Later opens start at the last picked date.
        if (!isDateSelected) {
            setYear = calendar.get(Calendar.YEAR) - 25;
            setMonth = calendar.get(Calendar.MONTH);
            setDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
        Utils.showLog("calenderInitDate", setDay + "/" + setMonth + "/" + setYear, "", "");
        CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                    @Override
                    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                        isDateSelected = true;

                        String day = "";

                        if (dayOfMonth < 10)
                            day = "0" + dayOfMonth;
                        else
                            day = dayOfMonth + "";

                        // The picker gives a 0-based month, like Calendar.MONTH, so 1 is added
                        // only for display. For example, dayOfMonth 7 and monthOfYear 8 become
                        // "07/09/" followed by the year.
                        monthOfYear = monthOfYear+1;

                        String month = "";

                        if (monthOfYear < 10)
                            month = "0" + monthOfYear;
                        else
                            month = monthOfYear + "";

                        edt_dob_applicant2.setText(day + "/" + month + "/" + year);
                        setYear = year;
                        // Undoing the +1 keeps the stored month 0-based, the same form that
                        // setPreselectedDate and Calendar.MONTH use.
                        setMonth = monthOfYear-1;
                        setDay = dayOfMonth;

                        Utils.showLog("SelectedDate_", edt_dob_applicant2.getText().toString());

                        // The error is cleared only while it is visible. isDOBError2 starts true
                        // and is set false only here, so picking a date while the error is hidden
                        // leaves the flag unchanged.
                        if (tvDOBError2 != null && tvDOBError2.getVisibility() == View.VISIBLE) {
                            tvDOBError2.setText("");
                            tvDOBError2.setVisibility(View.GONE);
                            isDOBError2=false;
                            handleHeaderError();
                        }
                   }
                })
                .setPreselectedDate(setYear, setMonth, setDay)
                .setDateRange(minDate, maxDate)
                .setDoneText("Okay")
                .setCancelText("Cancel");


        // All three pickers share the "datepicker" fragment tag.
        cdp.show(mActivity.getSupportFragmentManager(), "datepicker");
        cdp.setThemeCustom(R.style.MyCustomBetterPickerTheme);
    }

    @BindView
    CustomRobotoRegularTextView edt_dob_applicant3;
    @OnClick
    public void dateOfBirthSetApplicant3() {
        calendar = Calendar.getInstance();
        InputMethodManager inputManager = (InputMethodManager) mActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(mActivity.findViewById(R.id.edt_dob_applicant3).getWindowToken(), 0);

        MonthAdapter.CalendarDay minDate =
                new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR)-100,calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
        MonthAdapter.CalendarDay maxDate =
                new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
        // The default is 25 years back from today until applicant 3 has a chosen date. After that,
        // the picker reopens at the last pick.
        if (!isDateSelected_applicant3) {
            setYear_applicant3 = calendar.get(Calendar.YEAR) - 25;
            setMonth_applicant3 = calendar.get(Calendar.MONTH);
            setDay_applicant3 = calendar.get(Calendar.DAY_OF_MONTH);
        }
        Utils.showLog("calenderInitDate", setDay_applicant3 + "/" + setMonth_applicant3 + "/" + setYear_applicant3);
        CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                    @Override
                    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                        isDateSelected_applicant3 = true;

                        String day = "";

                        if (dayOfMonth < 10)
                            day = "0" + dayOfMonth;
                        else
                            day = dayOfMonth + "";

                        monthOfYear = monthOfYear+1;

                        String month = "";

                        if (monthOfYear < 10)
                            month = "0" + monthOfYear;
                        else
                            month = monthOfYear + "";

                        edt_dob_applicant3.setText(day + "/" + month + "/" + year);
                        // The month is stored back in 0-based form for setPreselectedDate.
                        setYear_applicant3 = year;
                        setMonth_applicant3 = monthOfYear-1;
                        setDay_applicant3 = dayOfMonth;

                        Utils.showLog("SelectedDate_", edt_dob_applicant3.getText().toString());

                        // Same rule as for applicant 2: isDOBError3 changes only when the error
                        // was showing.
                        if (tvDOBError3 != null && tvDOBError3.getVisibility() == View.VISIBLE) {
                            tvDOBError3.setText("");
                            tvDOBError3.setVisibility(View.GONE);
                            isDOBError3=false;
                            handleHeaderError();
                        }
                   }
                })
                .setPreselectedDate(setYear_applicant3, setMonth_applicant3, setDay_applicant3)
                .setDateRange(minDate, maxDate)
                .setDoneText("Okay")
                .setCancelText("Cancel");


        cdp.show(mActivity.getSupportFragmentManager(), "datepicker");
        cdp.setThemeCustom(R.style.MyCustomBetterPickerTheme);
    }

    @BindView
    CustomRobotoRegularTextView edt_minor_dob;
    @OnClick
    public void dateOfBirthSet() {
        calendar = Calendar.getInstance();
        InputMethodManager inputManager = (InputMethodManager) mActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(mActivity.findViewById(R.id.edt_minor_dob).getWindowToken(), 0);

        MonthAdapter.CalendarDay minDate =
                new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR)-100,calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
        MonthAdapter.CalendarDay maxDate =
                new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
        // This picker reads and writes the same isDateSelected and setYear/setMonth/setDay fields
        // as the applicant 2 picker, so a date chosen in either one becomes the preselected date
        // of the other.
        if (!isDateSelected) {
            setYear = calendar.get(Calendar.YEAR) - 25;
            setMonth = calendar.get(Calendar.MONTH);
            setDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
        Utils.showLog("calenderInitDate", setDay + "/" + setMonth + "/" + setYear, "", "");
        CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                    @Override
                    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                        isDateSelected = true;

                        String day = "";

                        if (dayOfMonth < 10)
                            day = "0" + dayOfMonth;
                        else
                            day = dayOfMonth + "";

                        monthOfYear = monthOfYear+1;

                        String month = "";

                        if (monthOfYear < 10)
                            month = "0" + monthOfYear;
                        else
                            month = monthOfYear + "";

                        edt_minor_dob.setText(day + "/" + month + "/" + year);
                        setYear = year;
                        setMonth = monthOfYear-1;
                        setDay = dayOfMonth;

                        // The check gets the 0-based month held in setMonth, not the 1-based month
                        // shown in the text.
                        isMinorCheck = Utils.onDateSetCheck(year, setMonth, setDay);
                        Utils.showLog("SelectedDate_", edt_minor_dob.getText().toString() + "   isMinor:- " + isMinorCheck, "", "");

                        if (isMinorCheck) {
                            Utils.showLog("isMinorCheck", "isMinor:- 18+: " + isMinorCheck, "", "");
                        } else {
                            // Only the shown text is cleared and replaced by a red hint.
                            // isDateSelected and setYear/setMonth/setDay still hold the rejected
                            // date, so the next open preselects it.
                            Utils.showLog("isMinorCheck", "isMinor:- 18-: " + isMinorCheck, "", "");
                            edt_minor_dob.setText("");
                            edt_minor_dob.setHint("Selected person is not Minor");
                            edt_minor_dob.setHintTextColor(getResources().getColor(R.color.colorRedOne));
                        }
                   }
                })
                .setPreselectedDate(setYear, setMonth, setDay)
                .setDateRange(minDate, maxDate)
                .setDoneText("Okay")
                .setCancelText("Cancel");


        cdp.show(mActivity.getSupportFragmentManager(), "datepicker");
        cdp.setThemeCustom(R.style.MyCustomBetterPickerTheme);
    }

}
