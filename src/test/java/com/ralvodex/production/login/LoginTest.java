/*
 * Tests the login screen end to end against a stub backend: password, Google sign-in, role choice,
 * mobile choice, OTP, KYC and referral routing. setUp starts the backend, grants the permissions
 * the login asks for and builds the screen. login types the credentials, taps login and drains the
 * main looper. Results are read from three places: the stored preferences, the latest dialog, and
 * the screens collected by screens(). Those screens build up in the shared started list, and
 * awaitStarted takes them out one at a time in order.
 */
package com.ralvodex.production.login;

import static com.ralvodex.production.AppTestSupport.idleMainUntil;
import static com.ralvodex.production.AppTestSupport.latestDialogTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AUMActivity;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.activity.ForgetPasswordActivity;
import com.ralvodex.production.activity.KYCOnboardingActivity;
import com.ralvodex.production.activity.LoginActivity;
import com.ralvodex.production.activity.OtpActivity;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.activity.RegisterActivity;
import com.ralvodex.production.activity.SwitchProfileActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.model.ClientBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.backend.StubBackend;

/** The login screen's jobs against the stub backend (users from stubs/data/seed.json). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Granted in setUp so that a normal login does not stop at a permission request. The
     * permissions test denies the same set to force that request.
     */
    private static final String[] LOGIN_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.USE_FINGERPRINT};

    private StubBackend backend;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOGIN_PERMISSIONS);
        // Each test gets a fresh LoginActivity that has already gone through setup, bound to the
        // backend just started.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void login(String user, String password) {
        ((EditText) activity.findViewById(R.id.edit_email_or_phone)).setText(user);
        ((EditText) activity.findViewById(R.id.edit_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        // Runs all pending main-thread work once, so checks made just after login see dialogs
        // shown synchronously, such as input validation.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Keeps collected screen intents across calls. Each call to screens() drains the shadow's
     * queue into this list, so an intent read once is not lost.
     */
    private final List<Intent> started = new ArrayList<>();

    /** Collects the screens the login opened so far (the permission request is not a screen). */
    private List<Intent> screens() {
        // The loop ends when getNextStartedActivity returns null, meaning the queue is empty.
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            // Only intents whose component is inside the app's own package count as screens. That
            // leaves out the permission request and any intent with no component.
            if (next.getComponent() != null && next.getComponent().getClassName().startsWith("com.ralvodex")) {
                started.add(next);
            }
        }
        return started;
    }

    /** Waits for the screens the login opens and gives the first of them. */
    private Intent awaitStarted() throws InterruptedException {
        // Polls the main looper until at least one screen is collected, then removes and returns
        // the oldest. Repeated calls therefore walk through the screens in the order they were
        // started.
        idleMainUntil(() -> !screens().isEmpty(), 15_000);
        return started.remove(0);
    }

    /**
     * Uses short class names, relative to the app package, for example
     * .activity.DashBoardActivity. They are in the same order as started, so an index here also
     * points into that list.
     */
    private List<String> screenNames() {
        List<String> names = new ArrayList<>();
        for (Intent intent : screens()) {
            names.add(intent.getComponent().getShortClassName());
        }
        return names;
    }

    /**
     * Waits for a dialog that is showing and contains the given view. Custom dialogs are told
     * apart by a view only they have, not by their title.
     */
    private Dialog awaitDialog(int layoutViewId) throws InterruptedException {
        idleMainUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(layoutViewId) != null, 15_000);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Only an AppCompat AlertDialog counts, because the server's refusal comes in a message box
     * and not in one of the custom layouts.
     */
    private List<String> awaitMessage() throws InterruptedException {
        idleMainUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 15_000);
        return latestDialogTexts();
    }

    private String pref(String key) {
        return SharedPrefrenceDataMethods.getClientcode(key, activity);
    }

    /**
     * A client login stores client code C5001, login role 5 and a non-empty token. By the end the
     * activity is either finishing or has queued another screen.
     */
    @Test
    public void clientLoginSetsUpTheClientSession() throws Exception {
        login("ravi.kumar@example.com", "Ravi@1234");
        awaitStarted();
        assertEquals("C5001", pref("Client Code"));
        assertEquals(5, SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity));
        assertFalse(SharedPrefrenceDataMethods.getToken(activity).isEmpty());
        assertTrue(activity.isFinishing() || shadowOf(activity).peekNextStartedActivity() != null);
    }

    @Test
    public void wrongPasswordShowsTheServersRefusal() throws Exception {
        login("ravi.kumar@example.com", "wrong-password");
        List<String> texts = awaitMessage();
        assertTrue(texts.toString(), texts.get(0).toLowerCase().contains("password"));
        assertNotNull(activity.findViewById(R.id.btn_login));
        assertEquals("", pref("Client Code"));
    }

    /**
     * Both refusals are read straight after login with no waiting, which shows that validation
     * happens locally before any request.
     */
    @Test
    public void emptyPasswordAndBadMobileAreRefusedBeforeAnyCall() throws Exception {
        login("ravi.kumar@example.com", "");
        assertEquals(activity.getString(R.string.utility_enter_password), latestDialogTexts().get(0));
        // Closes the first message before the second try, so the text read next belongs to the new
        // dialog.
        ShadowDialog.getLatestDialog().dismiss();
        login("12345", "x");
        assertEquals(activity.getString(R.string.utility_invalid_mobile), latestDialogTexts().get(0));
    }

    @Test
    public void subBrokerLoginOpensTheDashboard() throws Exception {
        login("sb.vikram@example.com", "Vikram@1234");
        assertEquals(DashBoardActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("SB1001", SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
        assertEquals("Vikram Sethi", SharedPrefrenceDataMethods.getSubBrokerName("SUBBROKER NAME", activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rmLoginOpensTheDashboard() throws Exception {
        login("9810000002", "Asha@1234");
        assertEquals(DashBoardActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("Asha Rao", SharedPrefrenceDataMethods.getRMName("RM_NAME", activity));
    }

    @Test
    public void severalRolesAskWhichOneToLogInAs() throws Exception {
        login("dev.malhotra@example.com", "Dev@12345");
        Dialog chooser = awaitDialog(R.id.checkbox_client);
        chooser.findViewById(R.id.card_lyt_continue).performClick();
        assertEquals("Please select login type.", latestDialogTexts().get(0));
        ShadowDialog.getLatestDialog().dismiss();

        TextView client = chooser.findViewById(R.id.checkbox_client);
        TextView subBroker = chooser.findViewById(R.id.checkbox_sub_broker);
        // Tapping sub-broker and then client leaves only client selected, so the two options
        // behave as a single choice.
        subBroker.performClick();
        client.performClick();
        assertTrue(client.isSelected());
        assertFalse(subBroker.isSelected());
        chooser.findViewById(R.id.card_lyt_continue).performClick();
        awaitStarted();
        assertEquals("C5004", pref("Client Code"));
    }

    @Test
    public void oneEmailWithSeveralMobilesAsksForTheMobile() throws Exception {
        login("priya.shah@example.com", "Priya@1234");
        Dialog ask = awaitDialog(R.id.etEnteredText);
        EditText entered = ask.findViewById(R.id.etEnteredText);
        entered.setText("98100");
        ask.findViewById(R.id.card_lyt_continue).performClick();
        assertEquals(activity.getString(R.string.inValid_phone), latestDialogTexts().get(0));
        ShadowDialog.getLatestDialog().dismiss();

        entered.setText("9810000099");
        ask.findViewById(R.id.card_lyt_continue).performClick();
        assertTrue(latestDialogTexts().get(0).contains("no account found"));
        ShadowDialog.getLatestDialog().dismiss();

        // Reads the real number from the seed data, so the test follows whatever mobile the seed
        // gives client C5003.
        String mobile = clientMobile("C5003");
        entered.setText(mobile);
        ask.findViewById(R.id.card_lyt_continue).performClick();
        awaitStarted();
        assertEquals("C5003", pref("Client Code"));
    }

    /**
     * Scans the clients array of the bundled seed for a matching clientCode. If none matches, an
     * AssertionError naming the code makes the test fail.
     */
    private String clientMobile(String clientCode) throws Exception {
        for (com.google.gson.JsonElement client : com.google.gson.JsonParser.parseString(new String(
                getClass().getResourceAsStream("/seed.json").readAllBytes())).getAsJsonObject().getAsJsonArray("clients")) {
            if (clientCode.equals(client.getAsJsonObject().get("clientCode").getAsString())) {
                return client.getAsJsonObject().get("mobile").getAsString();
            }
        }
        throw new AssertionError(clientCode);
    }

    @Test
    public void oneMobileWithSeveralClientsOpensTheClientPickerAndUsesItsChoice() throws Exception {
        login("9810000006", "Priya@1234");
        Intent picker = awaitStarted();
        assertEquals(SwitchProfileActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<ClientBean> clients = picker.getParcelableArrayListExtra("client_list");
        assertEquals(2, clients.size());

        Activity switcher = Robolectric.buildActivity(SwitchProfileActivity.class, picker).setup().get();
        android.widget.ListView list = switcher.findViewById(R.id.lv_clients);
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(switcher.isFinishing());
        Intent result = shadowOf(switcher).getResultIntent();
        // The picker's activity result has to be delivered to the login explicitly, since
        // Robolectric runs the two activities separately.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
        awaitStarted();
        assertEquals(clients.get(1).getClient_code(), pref("Client Code"));
    }

    @Test
    public void otpRequiredOpensOtpScreenWithItsId() throws Exception {
        login("kiran.rao@example.com", "Kiran@1234");
        Intent otp = awaitStarted();
        assertEquals(OtpActivity.class.getName(), otp.getComponent().getClassName());
        assertNotNull(otp.getStringExtra("otp_id"));
        assertEquals("9810000009", otp.getStringExtra("Mobile_No"));
    }

    @Test
    public void otpUserWithSeveralRolesPickingSubBrokerGetsATokenAndOpensTheDashboard() throws Exception {
        login("tara.singh@example.com", "Tara@1234");
        Dialog chooser = awaitDialog(R.id.checkbox_sub_broker);
        chooser.findViewById(R.id.checkbox_sub_broker).performClick();
        chooser.findViewById(R.id.card_lyt_continue).performClick();
        assertEquals(DashBoardActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("SB1004", SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
        assertEquals(3, SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity));
        assertFalse(SharedPrefrenceDataMethods.getToken(activity).isEmpty());
    }

    /** Vikram also holds the other sub-broker role (4, SB1002): picking sub-broker logs in once, as his first role. */
    @Test
    public void bothSubBrokerRolesPickingSubBrokerFetchesOneProfileAndOpensOneDashboard() throws Exception {
        // Adds a second sub-broker role (4, SB1002) to the second user in a copy of the seed, then
        // restarts the backend on that copy. The original seed resource is left as it is.
        com.google.gson.JsonObject seed = com.google.gson.JsonParser.parseString(new String(
                getClass().getResourceAsStream("/seed.json").readAllBytes())).getAsJsonObject();
        seed.getAsJsonArray("users").get(1).getAsJsonObject().getAsJsonArray("roles")
                .add(com.google.gson.JsonParser.parseString("{\"RoleId\": 4, \"Code\": \"SB1002\"}"));
        java.nio.file.Path file = java.nio.file.Files.writeString(java.nio.file.Files.createTempFile("seed", ".json"), seed.toString());
        backend.stop();
        backend = StubBackend.start(0, file);
        // Points the app at the restarted backend, because the earlier backend has been stopped.
        ProvidentialApplicationClass.backendUrl = backend.baseUrl();
        List<String> calls = new ArrayList<>();
        // Records the URL of every request queued through Volley, so the test can count how many
        // times the sub-broker profile is fetched.
        ProvidentialApplicationClass.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == com.android.volley.RequestQueue.RequestEvent.REQUEST_QUEUED) {
                calls.add(request.getUrl());
            }
        });
        login("sb.vikram@example.com", "Vikram@1234");
        Dialog chooser = awaitDialog(R.id.checkbox_sub_broker);
        chooser.findViewById(R.id.checkbox_sub_broker).performClick();
        chooser.findViewById(R.id.card_lyt_continue).performClick();
        // Exactly one profile fetch is expected, and the stored id SB1001 shows that the first
        // sub-broker role was used.
        assertEquals(1, calls.stream().filter(url -> url.contains("getSubBrokerDetails")).count());
        assertEquals(DashBoardActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("SB1001", SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", activity));
        assertEquals(3, SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity));
    }

    @Test
    public void partlyFilledClientGoesToKycOnboarding() throws Exception {
        login("sana.khan@example.com", "Sana@1234");
        Intent kyc = awaitStarted();
        assertEquals(KYCOnboardingActivity.class.getName(), kyc.getComponent().getClassName());
        assertTrue(kyc.getBooleanExtra("login_flag", false));
        assertFalse(kyc.getBooleanExtra("client_create", true));
    }

    /**
     * Builds a sign-in account through its non-public constructor by reflection. The name must
     * have at least two words separated by a space, or indexing [1] throws.
     */
    private static GoogleSignInAccount account(String id, String email, String name) throws Exception {
        Constructor<GoogleSignInAccount> k = GoogleSignInAccount.class.getDeclaredConstructor(int.class, String.class, String.class,
                String.class, String.class, Uri.class, String.class, long.class, String.class, List.class, String.class, String.class);
        k.setAccessible(true);
        List<Scope> scopes = Collections.singletonList(new Scope("email"));
        return k.newInstance(3, id, null, email, name, null, null, Long.MAX_VALUE / 2000, id, scopes,
                name.split(" ")[0], name.split(" ")[1]);
    }

    /**
     * Taps the Google button, captures the sign-in intent the activity started for a result and
     * replies to it. A null account replies RESULT_CANCELED with a status in place of an account.
     */
    private void googleSignIn(GoogleSignInAccount account) {
        activity.findViewById(R.id.btn_google_plus).performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent data = new Intent();
        if (account != null) {
            data.putExtra("googleSignInAccount", account);
        } else {
            data.putExtra("googleSignInStatus", new com.google.android.gms.common.api.Status(12501));
        }
        shadowOf(activity).receiveResult(signIn, account != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
    }

    @Test
    public void googleSignInLogsTheClientIn() throws Exception {
        googleSignIn(account("google-arun-1009", "arun.nair@example.com", "Arun Nair"));
        awaitStarted();
        assertEquals("C5006", pref("Client Code"));
        assertEquals("SOCIAL_GOOGLE", SharedPrefrenceDataMethods.getLogin_Type("LOGINTYPE", activity));
    }

    @Test
    public void cancelledGoogleSignInShowsLoginFail() throws Exception {
        // A cancelled sign-in shows the Login fail message right away, with no wait on the
        // backend.
        googleSignIn(null);
        assertEquals("Login fail", latestDialogTexts().get(0));
    }

    @Test
    public void googleUserWithoutMobileGivesOneThenStartsKyc() throws Exception {
        googleSignIn(account("google-neha-1008", "neha.verma@example.com", "Neha Verma"));
        Dialog popup = awaitDialog(R.id.edt_mobile_number);
        EditText mobile = popup.findViewById(R.id.edt_mobile_number);
        popup.findViewById(R.id.btnOk).performClick();
        assertEquals(activity.getString(R.string.mobile), latestDialogTexts().get(0));
        ShadowDialog.getLatestDialog().dismiss();
        mobile.setText("1234567890");
        popup.findViewById(R.id.btnOk).performClick();
        assertEquals(activity.getString(R.string.inValid_indian_phone), latestDialogTexts().get(0));
        ShadowDialog.getLatestDialog().dismiss();

        mobile.setText("9810000012");
        popup.findViewById(R.id.btnOk).performClick();
        Intent kyc = awaitStarted();
        assertEquals(KYCOnboardingActivity.class.getName(), kyc.getComponent().getClassName());
        assertTrue(kyc.getBooleanExtra("client_create", false));
        assertEquals("neha.verma@example.com", kyc.getStringExtra("client_email"));
    }

    @Test
    public void missingPermissionsAreAskedForAndTheAnswerContinuesTheLogin() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(LOGIN_PERMISSIONS);
        login("ravi.kumar@example.com", "Ravi@1234");
        assertEquals(0, shadowOf(activity).getLastRequestedPermission().requestCode);

        int[] denied = new int[LOGIN_PERMISSIONS.length];
        denied[0] = PackageManager.PERMISSION_DENIED;
        activity.onRequestPermissionsResult(0, LOGIN_PERMISSIONS, denied);
        awaitStarted();
        assertEquals("C5001", pref("Client Code"));
    }

    @Test
    public void registerAndForgotPasswordOpenTheirScreens() {
        activity.findViewById(R.id.btn_register).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent register = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        assertTrue(register.hasExtra("RefferCode"));
        activity.findViewById(R.id.btn_forgot_password).performClick();
        assertEquals(ForgetPasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyPolicyOpensInADialog() {
        activity.findViewById(R.id.txtPrivacyPolicy).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.privacy_policy), ((TextView) dialog.findViewById(R.id.wv_titleTxt)).getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aumScreenGoesBackFromItsBar() {
        Activity aum = Robolectric.buildActivity(AUMActivity.class).setup().get();
        assertEquals(aum.getString(R.string.title_aum), ((TextView) aum.findViewById(R.id.tv_toolbar_Aum)).getText().toString());
        aum.findViewById(R.id.rl_back_upsell).performClick();
        assertTrue(aum.isFinishing());
    }

    @Test
    public void clientWithoutReferralLandsOnBuyNewInvestmentOverTheDashboard() throws Exception {
        login("ravi.kumar@example.com", "Ravi@1234");
        idleMainUntil(() -> screens().size() == 2, 15_000);
        assertTrue(screenNames().containsAll(List.of(".activity.DashBoardActivity", ".activity.BuyNewInvestmentDashboardNew")));
    }

    @Test
    public void referralLinkToASchemeResumesBuyMoreAfterLogin() throws Exception {
        // Stores a content referral id and scheme code before login. After login the client is
        // taken to Buy More for that scheme with action 3.
        activity.getSharedPreferences("RalvodexPreferences", 0).edit().putString("Get Content Based Referral Id", "3")
                .putString("GET SCHEME CODE", "HDFC-TOP100-G").commit();
        login("ravi.kumar@example.com", "Ravi@1234");
        idleMainUntil(() -> screenNames().contains(".activity.BuyInvestmentsActivity"), 20_000);
        Intent buy = started.get(screenNames().indexOf(".activity.BuyInvestmentsActivity"));
        assertTrue(buy.getBooleanExtra("Buy More", false));
        assertEquals(3, buy.getIntExtra("ACTION", 0));
        assertEquals("HDFC-TOP100-G", com.ralvodex.production.model.SchemeListManager.getSelectedSchemeList().get(0).getSchemeCode());
        // The referral id is cleared once it has been used, so the next login does not go back to
        // the same scheme.
        assertEquals("", SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", activity));
    }
}
