/*
 * Checks the client profile screen end to end against a stub backend. It covers the fields filled
 * from the client bean the host leaves in EditProfileManager, and the chain of requests sent on
 * load that fills family, declarations, nominee and KYC. It also covers the single taps that start
 * other screens or backend jobs. Each test opens a fresh screen for one seeded client and reads
 * its views by id through text, which the nominee tests share. The token test shows that a refused
 * token makes the screen log in again with the credentials stored in preferences and then replay
 * the load chain. A failed login keeps the old token and shows the backend's message.
 */
package com.ralvodex.production.profile;

import static com.ralvodex.production.profile.ProfileTestSupport.dialogTexts;
import static com.ralvodex.production.profile.ProfileTestSupport.click;
import static com.ralvodex.production.profile.ProfileTestSupport.fragment;
import static com.ralvodex.production.profile.ProfileTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.activity.ClientProfileActivity;
import com.ralvodex.production.activity.KYCOnboardingActivity;
import com.ralvodex.production.activity.OtpActivity;
import com.ralvodex.production.common.EncryptionDecryption;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.fragment.ClientProfileInfoFragment;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.backend.ProfileEndpoints;
import stubs.backend.StubBackend;

/** ClientProfileInfoFragment: the profile, its load chain and the one-tap jobs. */
@RunWith(RobolectricTestRunner.class)
public class ClientProfileTest {

    /**
     * Started and stopped around each test.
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

    /**
     * Package-private and static so the nominee tests can import it. It throws ClassCastException
     * if the id is not a TextView.
     */
    static String text(ClientProfileActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheClientFromTheBean() throws Exception {
        ClientProfileActivity activity = open(backend, "C5101");
        assertEquals("Anil Mehta", text(activity, R.id.txt_client));
        // The phone is shown with a +91 prefix. The extras and the dial intent use the bare
        // ten-digit number.
        assertEquals("+91 9810000021", text(activity, R.id.input_phone));
        assertEquals("12/06/1982", text(activity, R.id.input_dob));
        // Country, state and city are joined with ", " in that order.
        assertEquals("India, Karnataka, Bengaluru", text(activity, R.id.input_country));
        assertEquals("7 Residency Road", text(activity, R.id.input_address));
        assertEquals("Male", text(activity, R.id.input_gender));
        assertEquals("Pan", text(activity, R.id.input_pan_pekrn_label));
        assertEquals("FGHPM6789M", text(activity, R.id.input_pan));
        assertEquals(activity.getString(R.string.kyc_not_verified), text(activity, R.id.applicant_one_kyc));
        // The mobile is not yet verified, so the re-verify link is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_mobile_status_non_verified).getVisibility());
        // An adult family head has no guardian block, and the family-head section is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_guardian).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_root_create_family_head).getVisibility());
    }

    @Test
    public void aRefusedTokenIsRefreshedFromTheStoredLoginAndTheLoadChainReplayed() throws Exception {
        ClientProfileActivity activity = open(backend, "C5101");
        // The same user logs in elsewhere: the backend now refuses the token the app holds.
        AppTestSupport.login(backend, "/seed.json", "sb.vikram@example.com");
        // The token the backend now refuses. It is still the one in preferences because the new
        // login's token was not stored.
        String refused = SharedPrefrenceDataMethods.getToken(activity);
        // These are the stored login details the screen falls back on. The password is kept
        // encrypted, and here it is a wrong one so the first re-login fails.
        SharedPrefrenceDataMethods.setLoginEmail("sb.vikram@example.com", activity, "LOGIN_EMAIL");
        SharedPrefrenceDataMethods.setLogin_Type("EMAIL", activity, "LOGINTYPE");
        SharedPrefrenceDataMethods.setLoginPassword(new EncryptionDecryption().encryptAsBase64("not-the-password"), activity, "LOGIN_PASSWORD");
        // A reload meets the refused token and triggers the re-login.
        fragment(activity).setData();
        ProfileTestSupport.waitForReplies();
        // If the assertion fails, its message prints every dialog text on screen.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Invalid email/mobile number or password."));
        // A failed login leaves the refused token in place.
        assertEquals(refused, SharedPrefrenceDataMethods.getToken(activity));
        // Dismissed so its text does not satisfy any check on the second attempt.
        ShadowDialog.getLatestDialog().dismiss();

        SharedPrefrenceDataMethods.setLoginPassword(new EncryptionDecryption().encryptAsBase64("Vikram@1234"), activity, "LOGIN_PASSWORD");
        ((TextView) activity.findViewById(R.id.btn_ekyc)).setText("");
        fragment(activity).setData();
        ProfileTestSupport.waitForReplies();
        assertEquals("Resume eKYC", text(activity, R.id.btn_ekyc));
        // The successful re-login stored a new token.
        assertFalse(refused.equals(SharedPrefrenceDataMethods.getToken(activity)));
    }

    @Test
    public void aMinorInAnotherFamilyShowsTheGuardianAndNoFamilyHeadSection() throws Exception {
        // C5105 is a minor whose guardian is the family head of C5101. Her KYC is verified, so no
        // eKYC button is offered.
        ClientProfileActivity activity = open(backend, "C5105");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_guardian).getVisibility());
        assertEquals("Anil Mehta", text(activity, R.id.input_guadian_name));
        assertEquals(activity.getString(R.string.kyc_verified), text(activity, R.id.applicant_one_kyc));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_ekyc).getVisibility());
        // The parent id saved by the load chain puts her in Anil's family: no family-head section on the next show.
        fragment(activity).setData();
        ProfileTestSupport.waitForReplies();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_root_create_family_head).getVisibility());
    }

    @Test
    public void loadChainFillsFamilyDeclarationsNomineeAndKyc() throws Exception {
        ClientProfileActivity activity = open(backend, "C5101");
        RecyclerView family = activity.findViewById(R.id.rv_family_member);
        // One member is already linked. The load also stores C5101 as the parent id in
        // preferences.
        assertEquals(1, family.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_container_mname_mcode_title).getVisibility());
        assertEquals("C5101", SharedPrefrenceDataMethods.getParentId(activity));
        assertEquals("Profile: Complete", text(activity, R.id.txt_profile_status));
        assertEquals("Self", text(activity, R.id.input_email_declaration));
        assertEquals("Not Verified", text(activity, R.id.txt_nominee_status));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_nominee_verify).getVisibility());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_nominee)).getAdapter().getItemCount());
        // The PAN status row and the eKYC button are both filled by the load chain. With KYC not
        // verified, the button reads Resume eKYC.
        assertEquals("Under Review", text(activity, R.id.btn_panstatus));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_ekyc).getVisibility());
        assertEquals("Resume eKYC", text(activity, R.id.btn_ekyc));
    }

    @Test
    public void taxStatus02HidesNomineeAndDeclarations() throws Exception {
        // The same minor client as above. Her tax status hides the nominee, declaration and PAN
        // status blocks.
        ClientProfileActivity activity = open(backend, "C5105");
        assertEquals(View.GONE, activity.findViewById(R.id.ll_nominee).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_nominee_list).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_email_declaration).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_pan_status).getVisibility());
    }

    @Test
    public void kycStatusHistoryOpensFromTheStatusRow() throws Exception {
        ClientProfileActivity activity = open(backend, "C5101");
        // performClick is enough because the history dialog appears at once, without waiting for a
        // request.
        activity.findViewById(R.id.ll_kyc_status).performClick();
        ListAdapter items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter();
        // Three history entries, of which the first and last are checked.
        assertEquals(3, items.getCount());
        assertEquals("eKYC Initiated", items.getItem(0).toString());
        assertEquals("Under Review", items.getItem(2).toString());
    }

    @Test
    public void reVerifyingTheMobileOpensTheOtpScreen() throws Exception {
        ClientProfileActivity activity = open(backend, "C5101");
        // click waits for the OTP request, whose id is passed on to the OTP screen.
        click(activity.findViewById(R.id.txt_mobile_status_non_verified));
        // Robolectric records started activities instead of running them, and this takes the first
        // one recorded.
        Intent otp = shadowOf(activity).getNextStartedActivity();
        assertEquals(OtpActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("9810000021", otp.getStringExtra("Mobile_No"));
        assertEquals("Anil Mehta", otp.getStringExtra("Name"));
        assertTrue(otp.getBooleanExtra("isProfile", false));
        // The OTP id must be non-empty, and the backend must hold an OTP for the bare number.
        assertFalse(otp.getStringExtra("otp_id").isEmpty());
        assertNotNull(ProfileEndpoints.lastOtpSentTo(backend, "9810000021"));
    }

    @Test
    public void callsTheClientWhenAllowed() throws Exception {
        ClientProfileActivity activity = open(backend, "C5101");
        // With CALL_PHONE granted, the tap dials at once. The next test shows that without it the
        // phone row asks for the permission instead.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.findViewById(R.id.ivCall).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9810000021", call.getData().toString());
    }

    @Test
    public void asksForThePermissionAndToastsWhenDenied() throws Exception {
        ClientProfileActivity activity = open(backend, "C5101");
        // No permission was granted in this test, so the tap asks for CALL_PHONE.
        activity.findViewById(R.id.llPhoneNumber).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // No prompt is answered in the test host, so the denial is delivered to the fragment by
        // hand, as the system would after a prompt.
        fragment(activity).onRequestPermissionsResult(101, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.call_permission), ShadowToast.getTextOfLatestToast());
        // The permission request itself is recorded as a started activity and is the only one, so
        // no call is placed after a denial.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void createsTheMandateOnceThenNamesIt() throws Exception {
        ClientProfileActivity activity = open(backend, "C5101");
        // The first tap creates the mandate. The second finds it already on the backend and names
        // the same mandate instead of making another.
        click(activity.findViewById(R.id.txt_create_mandate));
        assertTrue(dialogTexts().contains("Mandate MND1001 has been created for the account ending with 2222."));
        click(activity.findViewById(R.id.txt_create_mandate));
        assertTrue(dialogTexts().contains("Mandate MND1001 already exists for the account ending with 2222."));
    }

    @Test
    public void startsTheEkycWithTheClientsDetails() throws Exception {
        ClientProfileActivity activity = open(backend, "C5101");
        activity.findViewById(R.id.btn_ekyc).performClick();
        Intent ekyc = shadowOf(activity).getNextStartedActivity();
        assertEquals(KYCOnboardingActivity.class.getName(), ekyc.getComponent().getClassName());
        assertEquals("C5101", ekyc.getStringExtra("client_code"));
        assertEquals(ProfileTestSupport.SUB_BROKER, ekyc.getStringExtra("CODE"));
        assertEquals("FGHPM6789M", ekyc.getStringExtra("client_pan"));
        // The default is true, so this fails both when the extra is missing and when it is set to
        // true.
        assertFalse(ekyc.getBooleanExtra("client_create", true));
    }

    @Test
    public void validationDialogOpensAccountCreationWithTheSavedClient() throws Exception {
        // The profile of C5106 is incomplete, so Verify shows a complete-your-profile dialog
        // instead of starting a nominee check.
        ClientProfileActivity activity = open(backend, "C5106");
        activity.findViewById(R.id.txt_nominee_verify).performClick();
        assertTrue(dialogTexts().contains(activity.getString(R.string.txt_Please_complete_profile)));
        // The confirm button opens account creation with the client bean, passed under the extra
        // key ums_id.
        ShadowDialog.getLatestDialog().findViewById(R.id.sweet_confirm_button).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountCreationActivity.class.getName(), edit.getComponent().getClassName());
        ClientCreationBean bean = edit.getParcelableExtra("ums_id");
        assertEquals("C5106", bean.getClientMasterMFD().getCLIENTCODE());
    }

    @Test
    public void publicSurface() throws Exception {
        ClientProfileActivity activity = open(backend, "C5101");
        ClientProfileInfoFragment fragment = fragment(activity);
        // The back press is reported as handled.
        assertTrue(fragment.onBackPressed());
        assertEquals(0, fragment.getBackPriority());
        // getInstance gives a new fragment whose argument bundle is empty.
        assertEquals(0, ClientProfileInfoFragment.getInstance().getArguments().size());
        // showTimer takes milliseconds, so 5000 shows as 00:05, and idling lets the first tick
        // write its text.
        fragment.showTimer(5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Valid For: 00:05 Mins.", text(activity, R.id.txt_otp_time));
        // Six seconds outlasts the five-second count, so the expiry dialog shows just as it does
        // after an OTP's ten minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(dialogTexts().contains(activity.getString(R.string.otp_expired)));
    }
}
