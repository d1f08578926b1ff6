/*
 * Exercises the address step of KYC onboarding on a KYCOnboardingActivity launched with the login
 * and client extras. tap clicks a view and then drains the main looper. pick sets a date on the
 * fragment tagged datepicker and presses its done button. The tests then read the resulting field
 * texts, error dialogs, view visibility or the activity's finishing state.
 */
package com.ralvodex.production.steptwo;

import static com.ralvodex.production.AppTestSupport.latestDialogTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.KYCOnboardingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.util.Calendar;

/** The address-proof step of KYC onboarding, as the login opens it. */
@RunWith(RobolectricTestRunner.class)
public class KYCStepTwoFragmentTest {

    private KYCOnboardingActivity activity;

    @Before
    public void setUp() {
        // The extras mark a client creation reached through login and pass the client's name,
        // email and mobile.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), KYCOnboardingActivity.class)
                .putExtra("login_flag", true).putExtra("client_create", true)
                .putExtra("client_full_name", "Sana Khan").putExtra("client_email", "sana.khan@example.com")
                .putExtra("client_mobile", "9810000011");
        activity = Robolectric.buildActivity(KYCOnboardingActivity.class, intent).setup().get();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pick(int year, int month, int day) {
        // Relies on the preceding tap having shown the picker under the tag datepicker; otherwise
        // picker is null and the next line fails.
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("datepicker");
        ((DatePicker) picker.getView().findViewById(R.id.date_picker)).updateDate(year, month, day);
        // The month argument is zero-based as in Calendar, so month 0 appears as 01 in the field.
        picker.getView().findViewById(R.id.done_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void datesAreChosenInTheirRanges() {
        tap(R.id.edt_addr_dob);
        pick(1990, 0, 31);
        assertEquals("31/01/1990", text(R.id.edt_addr_dob));
        tap(R.id.edt_cp_addr_dob);
        pick(1991, 1, 2);
        assertEquals("02/02/1991", text(R.id.edt_cp_addr_dob));
        // Issue and expiry dates are set relative to the current year, two years back and three
        // ahead, so they stay in range whatever year the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        tap(R.id.tv_cp_issue_date);
        pick(year - 2, 3, 4);
        assertEquals("04/04/" + (year - 2), text(R.id.tv_cp_issue_date));
        tap(R.id.tv_cp_expiry_date);
        pick(year + 3, 5, 30);
        assertEquals("30/06/" + (year + 3), text(R.id.tv_cp_expiry_date));
    }

    @Test
    public void verifyReportsTheFirstGap() {
        tap(R.id.cv_addr_verify);
        // With nothing filled, verifying reports the document number first.
        assertEquals(activity.getString(R.string.steptwo_kyc_enter_doc_no), latestDialogTexts().get(0));
        ((TextView) activity.findViewById(R.id.edt_cp_doc_no)).setText("P1234567");
        ((TextView) activity.findViewById(R.id.edt_cp_full_name)).setText("Sana Khan");
        tap(R.id.edt_cp_addr_dob);
        pick(1990, 0, 31);
        // Once the document number, name and birth date are set, the next gap reported is the
        // issue date.
        tap(R.id.cv_cpaddr_verify);
        assertEquals(activity.getString(R.string.steptwo_kyc_enter_issue_date), latestDialogTexts().get(0));
    }

    @Test
    public void uploadShowsTheImageUpToFiveMegabytes() throws Exception {
        tap(R.id.tv_upload_poa);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        Uri big = Uri.parse("content://com.android.providers.downloads.documents/document/big.jpg");
        // Six MiB of zeros is above the 5 MB limit, so the limit notice is shown.
        shadowOf(activity.getContentResolver()).registerInputStream(big, new ByteArrayInputStream(new byte[6 * 1024 * 1024]));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(big));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_5mb_img_limit).getVisibility());

        tap(R.id.tv_upload_poa);
        request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri small = Uri.parse("content://com.android.providers.downloads.documents/document/address.jpg");
        // 200 KiB is under the limit, so the notice hides, and the shown name matches the Uri's
        // last path segment.
        shadowOf(activity.getContentResolver()).registerInputStream(small, new ByteArrayInputStream(new byte[200 * 1024]));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(small));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_5mb_img_limit).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_upload_image_address).getVisibility());
        assertEquals("address.jpg", text(R.id.txt_upload_image_address));
    }

    @Test
    public void backLeavesTheStep() {
        // Back on this step finishes the activity rather than moving to another step.
        tap(R.id.btn_back);
        assertTrue(activity.isFinishing());
    }
}
