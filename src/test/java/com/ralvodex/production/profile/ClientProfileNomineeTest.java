/*
 * Checks nominee verification on the profile screen. Tapping Verify requests an OTP for the
 * client's mobile, and the screen shows an entry box and a countdown. Submitting the OTP either
 * marks the nominee verified or swaps the entry for a resend button. Each OTP is read back from
 * the stub backend, so the tests follow what was really sent instead of a fixed code. Timing cases
 * move the main looper's clock forward to reach expiry. The rest cover checks made before any
 * request: empty and short entries, a client with no nominee, and a tax status that needs none.
 */
package com.ralvodex.production.profile;

import static com.ralvodex.production.profile.ProfileTestSupport.dialogTexts;
import static com.ralvodex.production.profile.ClientProfileTest.text;
import static com.ralvodex.production.profile.ProfileTestSupport.click;
import static com.ralvodex.production.profile.ProfileTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.ClientProfileActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubs.backend.ProfileEndpoints;
import stubs.backend.StubBackend;

/** Nominee verification by OTP and the checks before it. */
@RunWith(RobolectricTestRunner.class)
public class ClientProfileNomineeTest {

    /**
     * The mobile of C5101 and also of C5105. The screen shows only its last four digits, 0021.
     */
    private static final String MOBILE = "9810000021";
    /**
     * Started per test. The OTPs each test reads back are the ones this backend recorded.
     */
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Anil (nominee recorded, not verified) taps Verify and gets an OTP. */
    private ClientProfileActivity requestOtp() throws Exception {
        ClientProfileActivity activity = open(backend, "C5101");
        // click waits for the OTP request, so the entry box and countdown are already shown when
        // this returns.
        click(activity.findViewById(R.id.txt_nominee_verify));
        return activity;
    }

    /**
     * Types the OTP and taps submit, then waits for the verify reply. Entries that fail the local
     * checks send nothing and show a dialog instead.
     */
    private void submit(ClientProfileActivity activity, String otp) throws Exception {
        ((EditText) activity.findViewById(R.id.edt_otp)).setText(otp);
        click(activity.findViewById(R.id.card_lyt_submit));
    }

    @Test
    public void verifyRequestsAnOtpAndStartsTheCountdown() throws Exception {
        ClientProfileActivity activity = requestOtp();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_otp).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edt_otp).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.txt_nominee_verify).getVisibility());
        assertEquals("An OTP has been sent to your mobile number ending with 0021.", text(activity, R.id.txtResponseMsg));
        // The countdown starts at 10:00 and may tick before the reply wait ends, so either 10:00
        // or any 09:5x passes.
        assertTrue(text(activity, R.id.txt_otp_time).matches("Valid For: (10:00|09:5\\d) Mins\\."));
    }

    @Test
    public void theRightOtpVerifiesTheNominee() throws Exception {
        ClientProfileActivity activity = requestOtp();
        // The OTP the backend last recorded for this mobile, read back so the test does not depend
        // on how OTPs are made.
        submit(activity, ProfileEndpoints.lastOtpSentTo(backend, MOBILE));
        assertEquals("Verified", text(activity, R.id.txt_nominee_status));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_otp).getVisibility());
        // The verified status is also written to the app's preferences under this key.
        assertEquals("Verified", activity.getSharedPreferences(SharedPrefrenceDataMethods.PREFERENCE_NAME, 0).getString("NOMINEE STATUS", ""));
        // The backend keeps it: the next load shows the nominee verified.
        ProfileTestSupport.fragment(activity).setData();
        ProfileTestSupport.waitForReplies();
        assertEquals(View.GONE, activity.findViewById(R.id.txt_nominee_verify).getVisibility());
    }

    @Test
    public void aWrongOtpIsRefusedAndOffersAResend() throws Exception {
        ClientProfileActivity activity = requestOtp();
        // This picks whichever of two four-digit codes differs from the real OTP. The entry is
        // then always wrong but still passes the length check, so it does reach the backend.
        submit(activity, ProfileEndpoints.lastOtpSentTo(backend, MOBILE).equals("1111") ? "2222" : "1111");
        assertEquals("The OTP you entered is incorrect. Please request a new OTP.", text(activity, R.id.txtResponseMsg));
        assertEquals(View.GONE, activity.findViewById(R.id.edt_otp).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.card_lyt_submit).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card_lyt_resend).getVisibility());
        // The resend brings a new OTP, and that one works.
        click(activity.findViewById(R.id.txtResend));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edt_otp).getVisibility());
        submit(activity, ProfileEndpoints.lastOtpSentTo(backend, MOBILE));
        assertEquals("Verified", text(activity, R.id.txt_nominee_status));
    }

    @Test
    public void emptyAndShortOtpsAreCheckedBeforeSending() throws Exception {
        ClientProfileActivity activity = requestOtp();
        // Neither entry reaches the backend. An empty entry and a two-digit one each raise their
        // own validation dialog.
        submit(activity, "");
        assertTrue(dialogTexts().contains(activity.getString(R.string.valid_empty_otp)));
        submit(activity, "12");
        assertTrue(dialogTexts().contains(activity.getString(R.string.valid_otp)));
        ((EditText) activity.findViewById(R.id.edt_otp)).setText("123456");
        // The field keeps at most four characters, so six typed digits are cut to the first four.
        assertEquals("1234", ((EditText) activity.findViewById(R.id.edt_otp)).getText().toString());
    }

    @Test
    public void theOtpExpiresAfterTenMinutes() throws Exception {
        ClientProfileActivity activity = requestOtp();
        // 601 s is one second past the ten-minute countdown, so its finish has run: the entry and
        // timer are hidden, resend is offered and the expiry dialog is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(601));
        assertEquals(View.GONE, activity.findViewById(R.id.edt_otp).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.txt_otp_time).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card_lyt_resend).getVisibility());
        assertTrue(dialogTexts().contains(activity.getString(R.string.otp_expired)));
    }

    /** Turning the device mid-countdown rebuilds the screen: the old countdown ends with it, and no expiry shows. */
    @Test
    public void theCountdownStopsWhenTheScreenIsRebuilt() throws Exception {
        ClientProfileActivity activity = requestOtp();
        // recreate destroys this activity and builds a new one. The variable still refers to the
        // old instance, and afterwards it is used only for getString.
        activity.recreate();
        // The rebuilt screen reloads its data, and those requests are awaited before the clock
        // moves.
        ProfileTestSupport.waitForReplies();
        // Had the first countdown kept running, its finish would show the expiry dialog within
        // these 601 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(601));
        assertFalse(dialogTexts().contains(activity.getString(R.string.otp_expired)));
    }

    @Test
    public void withoutANomineeTheClientIsAskedToAddOne() throws Exception {
        // C5107 has no nominee, so Verify stops at a dialog and no OTP is requested.
        ClientProfileActivity activity = open(backend, "C5107");
        click(activity.findViewById(R.id.txt_nominee_verify));
        assertTrue(dialogTexts().contains(activity.getString(R.string.validNomineeStatus)));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_otp).getVisibility());
    }

    /** Tax status "02" or "03" (minor, HUF) needs no nominee, so the OTP is requested. */
    @Test
    public void aMinorNeedsNoNomineeToVerify() throws Exception {
        ClientProfileActivity activity = open(backend, "C5105");
        click(activity.findViewById(R.id.txt_nominee_verify));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_otp).getVisibility());
        // C5105 shares the mobile of C5101, so the same message ending in 0021 appears.
        assertEquals("An OTP has been sent to your mobile number ending with 0021.", text(activity, R.id.txtResponseMsg));
    }
}
