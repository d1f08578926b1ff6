/*
 * Drives the first step of the fixed-deposit purchase screen against the stub backend, building
 * one activity per test. Each test logs a client in through FdTestSupport, starts FDStepsActivity
 * with the scheme extras, and then works the form only through its views: typing the amount,
 * picking payout and tenure from bottom-sheet lists, and pressing buy now. Backend replies arrive
 * on the main looper, so every check that depends on one goes through waitFor. Messages are read
 * as the texts of the latest shown dialog.
 */
package com.ralvodex.production.fd;

import static com.ralvodex.production.AppTestSupport.latestDialogTexts;
import static com.ralvodex.production.fd.FdTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.R;
import com.clevertap.android.sdk.CleverTapAPI;
import com.ralvodex.production.activity.FDStepsActivity;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.model.ShriramFDModel.FormFieldModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.StubBackend;

/** FD step one (StepOneFDFragment) inside FDStepsActivity, for the Sunrise Finance FD workflow. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h3000dp")
public class FdStepOneTest {

    /**
     * Started in setUp and stopped in tearDown around every test.
     */
    private StubBackend backend;
    /**
     * Assigned by open; every helper below reads its views from it, so open must have run first.
     */
    private FDStepsActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the steps for a scheme as the scheme screen does and waits for the workflow's form. */
    private void open(String clientCode, String schemeCode) throws Exception {
        // Stores the session and the client code before the activity is built.
        FdTestSupport.loginClient(backend, clientCode);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FDStepsActivity.class)
                .putExtra("SchemeCode", schemeCode).putExtra("SchemeName", "Sunrise Finance FD").putExtra("Rating", "AAA");
        // The field is static and outlives a test, so it is cleared here. The last test reads it
        // after buy now, and a response left over from an earlier test could otherwise satisfy its
        // checks.
        FDStepsActivity.startWorkFlowResponse = null;
        // setup() runs create, start and resume, so the workflow request starts here, but its
        // reply still has to be waited for.
        activity = Robolectric.buildActivity(FDStepsActivity.class, intent).setup().get();
    }

    private void openSunrise(String clientCode) throws Exception {
        open(clientCode, "SUNFIN-FD");
        // Two laid-out TDS choices in rv_tds show that the workflow form has been bound. The very
        // tall screen qualifier gives the list room to lay both rows out.
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rv_tds)).getChildCount() == 2);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The rows of the open bottom list (payout or tenure). */
    private List<View> listRows() throws InterruptedException {
        // The list belongs to the dialog opened last, so this must be called right after the click
        // that opens it.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dropdown);
        // Waits until every adapter item has a laid-out row, so the loop below sees the whole list
        // and not only its first rows.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private void choosePayout(String payout) throws InterruptedException {
        activity.findViewById(R.id.txt_interest_payout).performClick();
        for (View row : listRows()) {
            // Every row whose text matches is clicked. If none matches, nothing is clicked and the
            // later assertions fail instead.
            if (((TextView) row).getText().toString().equals(payout)) {
                row.performClick();
            }
        }
    }

    /** Picks the tenure once the rate table is in (the list stays empty until it is), then waits for the maturity amount. */
    private void chooseTenure(String months) throws InterruptedException {
        // Kept so the final wait can tell when the new maturity amount is shown. A tenure that
        // leaves this text unchanged would make that wait run out its time.
        String before = text(R.id.txt_maturity_amount);
        // Each attempt opens the tenure list. While its adapter is still missing, the dialog is
        // closed again so the next attempt opens a fresh one.
        waitFor(() -> {
            activity.findViewById(R.id.txt_interest_tenure).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean ready = ((RecyclerView) dialog.findViewById(R.id.rv_dropdown)).getAdapter() != null;
            if (!ready) {
                dialog.dismiss();
            }
            return ready;
        });
        for (View row : listRows()) {
            // Tenure rows show the month count with a " Months" suffix, so "36" is matched against
            // "36 Months".
            if (((TextView) row.findViewById(R.id.txt_tenure)).getText().toString().equals(months + " Months")) {
                row.performClick();
            }
        }
        // The picked tenure only takes effect once the list's continue button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue).performClick();
        waitFor(() -> !text(R.id.txt_maturity_amount).equals(before));
    }

    private void typeAmount(String amount) {
        ((EditText) activity.findViewById(R.id.edit_deposit_amount)).setText(amount);
    }

    /** Waits for a message other than the progress dialog, which may still show while the reply is on its way. */
    private void awaitMessage() throws InterruptedException {
        // Both conditions are needed. An empty list means no dialog text has appeared yet, and the
        // please-wait text means the progress dialog is still the latest one.
        waitFor(() -> !latestDialogTexts().isEmpty() && !latestDialogTexts().contains(activity.getString(R.string.txt_Please_wait)));
    }

    private String buyNowMessage() {
        activity.findViewById(R.id.card_lyt_buy_now).performClick();
        // Read without waiting, so this expects the validation dialog to appear during the click
        // itself.
        return latestDialogTexts().get(0);
    }

    @Test
    public void workflowFillsTheForm() throws Exception {
        openSunrise("C5701");

        assertEquals("Sunrise Finance FD", text(R.id.txt_scheme_name_fd));
        assertEquals("AAA", text(R.id.txt_rating));
        assertEquals("Deposit Amount (Rs.)", text(R.id.txt_inv_amount));
        assertEquals("On maturity", text(R.id.txt_maturityInstruction));
        assertEquals("Minimum amount: Rs. 5000", text(R.id.min_amount));
        RadioButton firstTds = (RadioButton) ((RecyclerView) activity.findViewById(R.id.rv_tds)).getChildAt(0);
        assertEquals("I will submit Form 15G-H (no TDS)", firstTds.getText().toString());
        assertTrue(firstTds.isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_tax_deduction).getVisibility());
        assertEquals("Submit Form 15G/15H at the branch within 7 days of the deposit.", text(R.id.txt_tax_deduction));
    }

    @Test
    public void screenIsTracked() throws Exception {
        openSunrise("C5701");

        CleverTapAPI cleverTap = ProvidentialApplicationClass.getClevertapDefaultInstance();
        waitFor(() -> cleverTap.getDetails("Screen Event") != null);
    }

    @Test
    public void refusedWorkflowStartIsShown() throws Exception {
        open("C5701", "METRO-FD");
        awaitMessage();

        assertEquals("No FD workflow found for scheme METRO-FD.", latestDialogTexts().get(0));
    }

    @Test
    public void amountIsGroupedAndSpelledOut() throws Exception {
        openSunrise("C5701");

        // 125000 is expected back with Indian grouping as 1,25,000, along with its amount in
        // words. Clearing the field then hides the words.
        typeAmount("125000");
        assertEquals("1,25,000", text(R.id.edit_deposit_amount));
        assertEquals("Rs. One Lakh Twenty Five Thousand Only", text(R.id.min_amount_in_words));
        typeAmount("");
        assertEquals(View.GONE, activity.findViewById(R.id.min_amount_in_words).getVisibility());
    }

    @Test
    public void payoutSwitchesTheLabels() throws Exception {
        openSunrise("C5701");

        // Monthly switches the form to the non-cumulative labels, and Cumulative switches them
        // back.
        choosePayout("Monthly");
        assertEquals("Monthly", text(R.id.txt_interest_payout));
        assertEquals("Monthly", text(R.id.txt_interest_payment));
        assertEquals("Non-Cumulative ROI", text(R.id.cumulative_text));
        assertEquals("Interest Payout", text(R.id.txtMaturityAmt));

        choosePayout("Cumulative");
        assertEquals("Cumulative ROI", text(R.id.cumulative_text));
        assertEquals("Maturity Amount", text(R.id.txtMaturityAmt));
    }

    @Test
    public void tenureShowsItsRateAndTheMaturityAmount() throws Exception {
        openSunrise("C5701");
        typeAmount("100000");

        choosePayout("Cumulative");
        // The expected 124229.69 equals 100000 × 1.075³ = 124229.6875, rounded. The monthly 566.67
        // below equals 100000 × 6.80% / 12 = 566.666….
        chooseTenure("36");
        assertEquals("36", text(R.id.txt_interest_tenure));
        assertEquals("7.50 %", text(R.id.txt_cumulative_roi));
        assertEquals("Rs. 124229.69", text(R.id.txt_maturity_amount));

        // Payout is picked before tenure each time, because chooseTenure waits for the maturity
        // text to change after both are set.
        choosePayout("Monthly");
        chooseTenure("12");
        assertEquals("6.80 %", text(R.id.txt_cumulative_roi));
        assertEquals("Rs. 566.67", text(R.id.txt_maturity_amount));
    }

    @Test
    public void seniorCitizenGetsTheHigherRate() throws Exception {
        // C5702 is expected to get 7.75% for the same 36-month cumulative pick that gives C5701
        // 7.50%.
        openSunrise("C5702");
        typeAmount("100000");

        choosePayout("Cumulative");
        chooseTenure("36");
        assertEquals("7.75 %", text(R.id.txt_cumulative_roi));
    }

    @Test
    public void buyNowChecksEachRule() throws Exception {
        openSunrise("C5701");

        // Each step fixes the previous failure and expects the next rule's message: no amount,
        // then 4000 under the 5000 minimum, then no payout, then no tenure.
        assertEquals(activity.getString(R.string.valid_enter_amount), buyNowMessage());
        typeAmount("4000");
        assertEquals(activity.getString(R.string.fd_amount), buyNowMessage());
        typeAmount("50000");
        assertEquals(activity.getString(R.string.valid_interest_payout), buyNowMessage());
        choosePayout("Cumulative");
        assertEquals(activity.getString(R.string.valid_interest_tenure), buyNowMessage());
    }

    @Test
    public void buyNowSendsTheFilledFormToTheWorkflow() throws Exception {
        openSunrise("C5701");
        typeAmount("100000");
        choosePayout("Cumulative");
        chooseTenure("36");
        ((RadioButton) activity.findViewById(R.id.rb_auto_renew)).setChecked(true);
        ((RecyclerView) activity.findViewById(R.id.rv_tds)).getChildAt(1).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.txt_tax_deduction).getVisibility());

        activity.findViewById(R.id.card_lyt_buy_now).performClick();
        awaitMessage();

        // Every step-one field reached the workflow, also the one right after a removed field.
        assertEquals("Step one saved: Rs. 1,00,000 for 36 months at 7.50% (Cumulative), Auto Renewal.", latestDialogTexts().get(0));
        // Read from the static field that open cleared, so this response can only come from this
        // test's buy now.
        List<FormFieldModel> fields = FDStepsActivity.startWorkFlowResponse.getForm().getFormFieldModel();
        for (FormFieldModel field : fields) {
            // Neither of these two field IDs may be in the form that was sent, and no sent field
            // may carry a field type.
            assertTrue(field.getFormFieldID() != 50291 && field.getFormFieldID() != 30329);
            assertNull(field.getFieldType());
        }
        assertEquals(7, fields.size());
    }
}
