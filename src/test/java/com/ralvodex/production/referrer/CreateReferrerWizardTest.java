/*
 * Covers the wizard activity as a whole: opening for each type, moving with Next and Back, and
 * submitting. A submit merges every step into one record sent to the stub backend, uploads the
 * attached documents one after another, then finishes and opens the tab screen. ReferrerWizard
 * drives the screen, and ReferrerEndpoints reads back what the stub saved so tests can check
 * record fields and document order. One test changes the static backend address in
 * ProvidentialApplicationClass to make uploads fail, then points it back at the stub.
 */
package com.ralvodex.production.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.ClientRefferal_TABActivity;
import com.ralvodex.production.activity.ProvidentialApplicationClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import stubs.backend.ReferrerEndpoints;
import stubs.backend.StubBackend;

/** Create_Referrer_Activity (open, Next/Back, merge, submit, create, upload, close). */
@RunWith(RobolectricTestRunner.class)
public class CreateReferrerWizardTest {

    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // No token at start, so the account check run by the bank page has to refresh one.
        ReferrerWizard.loggedInWithoutToken();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Each type opens with its title, the pages from the dropdown data and step one's buttons. */
    @Test
    public void opensAdvisorAndReferrer() {
        // SB3 opens with the create_advisor title, and on step one Back, Submit and the global
        // progress are all hidden.
        ReferrerWizard advisor = ReferrerWizard.start("SB3");
        assertEquals(advisor.activity.getString(R.string.create_advisor), advisor.text(R.id.tv_toolbar_sipdetail));
        assertEquals(advisor.activity.getString(R.string.step_one_title), advisor.text(R.id.tv_section_label));
        assertEquals(View.GONE, advisor.view(R.id.iv_create_referrer_back).getVisibility());
        assertEquals(View.GONE, advisor.view(R.id.tv_create_referrer_submit).getVisibility());
        assertEquals(View.GONE, advisor.view(R.id.ll_container_pb_create_referrer_global).getVisibility());
        assertEquals(0, advisor.page());

        ReferrerWizard referrer = ReferrerWizard.start("SB4");
        assertEquals(referrer.activity.getString(R.string.create_referrer_), referrer.text(R.id.tv_toolbar_sipdetail));
    }

    /** Next moves only when the step's check passes (and shows the step's errors); Back always moves. */
    @Test
    public void nextChecksTheStepAndBackGoesBack() {
        // With step one empty, Next stays on index 0 and sets errors on the name and date of birth
        // fields.
        ReferrerWizard w = ReferrerWizard.start("SB3");
        w.next();
        assertEquals(0, w.page());
        assertEquals(w.activity.getString(R.string.referrer_enter_name), ((EditText) w.view(R.id.edt_create_referrer_name)).getError().toString());
        assertEquals(w.activity.getString(R.string.referrer_enter_dob), ((EditText) w.view(R.id.edt_create_referrer_dob)).getError().toString());

        w.stepOne("Anita Desai", "anita.desai@example.com", "9820011223", "12/05/1990");
        w.next();
        assertEquals(1, w.page());
        assertEquals(w.activity.getString(R.string.step_two_title), w.text(R.id.tv_section_label));
        assertEquals(View.VISIBLE, w.view(R.id.iv_create_referrer_back).getVisibility());

        // Step two is left unfilled here, so Next stays on index 1; Back moves without any check
        // and hides itself again on index 0.
        w.next();
        assertEquals(1, w.page());
        w.click(R.id.iv_create_referrer_back);
        assertEquals(0, w.page());
        assertEquals(View.GONE, w.view(R.id.iv_create_referrer_back).getVisibility());
    }

    /** Advisor: all steps merged into one record, then PAN, address, agreement, ARN, cheque, profile in turn; a failed upload leaves the screen usable. */
    @Test
    public void advisorSubmitCreatesTheRecordAndUploadsTheDocumentsInTurn() throws Exception {
        ReferrerWizard w = ReferrerWizard.start("SB3");
        w.stepOne("Anita Desai", "anita.desai@example.com", "9820011223", "12/05/1990");
        w.next();
        w.stepTwo();
        w.next();
        w.type(R.id.actv_create_referrer_ifsc, "HDFC0000");
        ReferrerWizard.idleUntil(() -> w.view(R.id.filter_list_layout).getVisibility() == View.VISIBLE);
        w.tapSuggestion("HDFC0000123");
        ReferrerWizard.idleUntil(() -> w.text(R.id.edt_create_referrer_bank_name).equals("HDFC BANK"));
        w.type(R.id.edt_create_referrer_account_no, "50100099887766");
        // Next moves on after only typing the account number, with no Done pressed.
        w.next();
        // The page's deferred account check (400 ms later) refreshes the missing token and is verified.
        ReferrerWizard.idleUntil(() -> ReferrerEndpoints.savedBankValidations(backend).size() == 1);
        ReferrerWizard.idle();
        w.stepFour();
        w.next();
        assertEquals(4, w.page());
        assertEquals(View.VISIBLE, w.view(R.id.tv_create_referrer_submit).getVisibility());

        // Attaches every document the Advisor needs and ticks the terms, so submit's own checks
        // pass.
        w.attachAllDocuments();
        ((CheckBox) w.view(R.id.cb_agree_create_referrer)).setChecked(true);
        // The network drops once the record is made: the PAN card upload fails and the screen stays usable.
        w.view(R.id.tv_create_referrer_submit).performClick();
        // Polls up to 3000 times at 5 ms, about 15 s, and stops as soon as the stub holds the
        // record. This lets the address switch below take effect before the uploads start.
        for (int i = 0; i < 3000 && ReferrerEndpoints.savedReferrers(backend).size() == 0; i++) {
            Thread.sleep(5); // the reply waits on the main looper meanwhile
        }
        // Loopback port 1 is not the stub, so the uploads that follow fail.
        ProvidentialApplicationClass.backendUrl = "http://127.0.0.1:1";
        ReferrerWizard.idleUntil(() -> w.view(R.id.ll_container_pb_create_referrer_global).getVisibility() == View.GONE);
        // After the failure the global progress is gone and Submit is enabled again.
        assertTrue(w.view(R.id.tv_create_referrer_submit).isEnabled());
        // Submit again with the network back: only the documents are sent.
        ProvidentialApplicationClass.backendUrl = backend.baseUrl();
        w.click(R.id.tv_create_referrer_submit);
        // The second submit runs until the activity finishes.
        ReferrerWizard.idleUntil(w.activity::isFinishing);

        JsonArray saved = ReferrerEndpoints.savedReferrers(backend);
        // Two submits still leave a single record, because the second one only sends documents.
        assertEquals(1, saved.size());
        JsonObject record = saved.get(0).getAsJsonObject();
        assertEquals("Advisor", record.get("Type").getAsString());
        // TypeId is 3 for the Advisor here and 4 for the Referrer below; the code SB1001 comes
        // from the stub.
        assertEquals(3, record.get("TypeId").getAsInt());
        assertEquals("SB1001", record.get("Code").getAsString());
        assertEquals("Anita Desai", record.get("Name").getAsString());
        assertEquals(1, record.get("StateId").getAsInt());
        assertEquals(11, record.get("CityId").getAsInt());
        assertEquals("HDFC0000123", record.get("IFSCNo").getAsString());
        assertEquals("HDFC BANK", record.get("BankName").getAsString());
        assertEquals("Direct Credit", record.get("ModeOFPayment").getAsString());
        assertEquals("BR01", record.get("BranchId").getAsString());
        assertEquals(1, record.get("CategoryId").getAsInt());
        // Joins the Document_ID values in the order saved; "123456" means ids 1 to 6 arrived in
        // the order the test name lists the documents.
        StringBuilder order = new StringBuilder();
        for (int i = 0; i < record.getAsJsonArray("Documents").size(); i++) {
            order.append(record.getAsJsonArray("Documents").get(i).getAsJsonObject().get("Document_ID").getAsString());
        }
        assertEquals("123456", order.toString());
        for (String toast : new String[]{"PanCard uploaded", "AddressProof uploaded", "Agreement uploaded", "ARN Card uploaded", "Profile uploaded"}) {
            assertTrue(toast, ShadowToast.showedToast(toast));
        }
        // The finish starts the tab activity with TAB_POS as the string "1", and building that
        // activity from the same intent selects tab index 1.
        Intent next = shadowOf(w.activity).getNextStartedActivity();
        assertEquals(ClientRefferal_TABActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("TAB_POS"));
        ClientRefferal_TABActivity tabs = Robolectric.buildActivity(ClientRefferal_TABActivity.class, next).setup().get();
        assertEquals(1, ((TabLayout) tabs.findViewById(R.id.tab_client_refferal)).getSelectedTabPosition());
    }

    /** Referrer: only step one is needed; the attached documents are sent and the tab screen opens at once. */
    @Test
    public void referrerSubmitCreatesTheRecordAndSendsTheAttachedDocuments() throws Exception {
        ReferrerWizard w = ReferrerWizard.start("SB4");
        // An empty date of birth is accepted for SB4, and the two Nexts that follow pass without
        // step two being filled.
        w.stepOne("Ravi Menon", "ravi.menon@example.com", "9830022334", "");
        w.next();
        w.next();
        // The bank is typed directly without picking a suggestion; Next then runs the account
        // check, and the test waits for its one saved validation.
        w.type(R.id.actv_create_referrer_ifsc, "ICIC0000012");
        w.type(R.id.edt_create_referrer_account_no, "001201112233");
        w.next();
        ReferrerWizard.idleUntil(() -> ReferrerEndpoints.savedBankValidations(backend).size() == 1);
        ReferrerWizard.idle();
        w.next();
        assertEquals(4, w.page());
        w.attachPdf(R.id.ll_container_upload_pancard, ReferrerWizard.file("ravi_pan.pdf"));
        ((CheckBox) w.view(R.id.cb_agree_create_referrer)).setChecked(true);
        w.click(R.id.tv_create_referrer_submit);
        ReferrerWizard.idleUntil(w.activity::isFinishing);
        // Uploads continue after the activity has started finishing, so the test waits on the
        // stub's document count rather than on the screen.
        ReferrerWizard.idleUntil(() -> ReferrerEndpoints.savedReferrers(backend).get(0).getAsJsonObject().getAsJsonArray("Documents").size() == 1);

        JsonObject record = ReferrerEndpoints.savedReferrers(backend).get(0).getAsJsonObject();
        assertEquals("Referrer", record.get("Type").getAsString());
        assertEquals(4, record.get("TypeId").getAsInt());
        assertEquals("ravi_pan.pdf", record.getAsJsonArray("Documents").get(0).getAsJsonObject().get("FileName").getAsString());
        assertEquals(ClientRefferal_TABActivity.class.getName(), shadowOf(w.activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Submit's rules: the T&C tick first, then (Advisor) every required document, then the steps, which send the user back. */
    @Test
    public void submitAsksForTermsDocumentsAndMissingSteps() throws Exception {
        ReferrerWizard w = ReferrerWizard.start("SB3");
        // A swipe to the last page moves without the checks.
        ((androidx.viewpager.widget.ViewPager) w.view(R.id.vp_create_referrer)).setCurrentItem(4);
        ReferrerWizard.idle();
        assertEquals(4, w.page());

        // Submit checks the terms tick first, then the Advisor documents, then the steps. A
        // missing step sends the pager back to index 0 and nothing is saved.
        w.click(R.id.tv_create_referrer_submit);
        assertEquals(w.activity.getString(R.string.step_five_warning_checkbox), ShadowToast.getTextOfLatestToast());

        ((CheckBox) w.view(R.id.cb_agree_create_referrer)).setChecked(true);
        w.click(R.id.tv_create_referrer_submit);
        assertEquals(w.activity.getString(R.string.warning_alldocmandatery), ShadowToast.getTextOfLatestToast());

        w.attachAllDocuments();
        w.click(R.id.tv_create_referrer_submit);
        assertEquals("Please fill all * fields", ShadowToast.getTextOfLatestToast());
        assertEquals(0, w.page());
        assertEquals(0, ReferrerEndpoints.savedReferrers(backend).size());
    }

    /** Error path: a mobile number already registered is refused with the server's message and nothing is uploaded. */
    @Test
    public void creationRefusedShowsTheServersMessage() throws Exception {
        // Two rounds with the same mobile: the first creates the record and finishes, the second
        // gets the stub's refusal toast and stays open. round is copied to a final local so the
        // lambda can read it.
        for (int i = 0; i < 2; i++) {
            final int round = i;
            ReferrerWizard w = ReferrerWizard.start("SB4");
            w.stepOne("Ravi Menon", "ravi.menon@example.com", "9830022334", "");
            w.next();
            ((androidx.viewpager.widget.ViewPager) w.view(R.id.vp_create_referrer)).setCurrentItem(4);
            ReferrerWizard.idle();
            ((CheckBox) w.view(R.id.cb_agree_create_referrer)).setChecked(true);
            w.click(R.id.tv_create_referrer_submit);
            ReferrerWizard.idleUntil(() -> round == 0 ? w.activity.isFinishing() : ShadowToast.showedToast("Mobile number 9830022334 is already registered."));
            if (round == 1) {
                assertFalse(w.activity.isFinishing());
            }
        }
        // Only the first round's record is saved.
        assertEquals(1, ReferrerEndpoints.savedReferrers(backend).size());
    }

    /** A creation reply without ",<id>" no longer throws at get(1); nothing is uploaded and the wizard stays. */
    @Test
    public void creationReplyWithoutIdLeavesTheWizardOpen() {
        ReferrerWizard w = ReferrerWizard.start("SB3");
        // Hands the activity's callback a successful reply whose message holds no id, without
        // going through the network; afterwards the wizard must still be open and must have
        // started nothing.
        w.activity.onResponse(retrofit2.Response.success(ResponseBody.create("{\"status_code\":200,\"message\":\"Advisor created successfully\"}",
                MediaType.get("application/json"))), 10120, w.activity);
        ReferrerWizard.idle();
        assertFalse(w.activity.isFinishing());
        assertEquals(null, shadowOf(w.activity).getNextStartedActivity());
    }

    /** The toolbar's back closes the wizard. */
    @Test
    public void backArrowCloses() {
        ReferrerWizard w = ReferrerWizard.start("SB4");
        // The toolbar back control finishes the activity directly, with no confirmation shown.
        w.click(R.id.rl_back_create_referrer);
        assertTrue(w.activity.isFinishing());
        assertNotNull(w.activity);
    }
}
