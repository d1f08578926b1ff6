/*
 * Exercises the mandate list on InvestmentCategoryWise, opened without a category, against four
 * seeded mandates of different kinds. Each test logs in through mandates(role), which waits until
 * the adapter holds all four before returning the ListView. Tests then act on rows and check
 * dialogs, toasts, started intents, the clipboard and web view loads. The two recycling tests call
 * getView with an old row as convertView, checking that a row once bound to one mandate does not
 * carry its buttons or countdown over to another.
 */
package com.ralvodex.production.investments;

import static com.ralvodex.production.investments.InvestmentsTestSupport.click;
import static com.ralvodex.production.investments.InvestmentsTestSupport.dialog;
import static com.ralvodex.production.investments.InvestmentsTestSupport.loginClient;
import static com.ralvodex.production.investments.InvestmentsTestSupport.open;
import static com.ralvodex.production.investments.InvestmentsTestSupport.row;
import static com.ralvodex.production.investments.InvestmentsTestSupport.text;
import static com.ralvodex.production.investments.InvestmentsTestSupport.waitFor;
import static com.ralvodex.production.investments.InvestmentsTestSupport.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.InvestmentCategoryWise;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.NumberFormat;
import java.time.Duration;
import java.util.Locale;

import stubs.backend.StubBackend;

/** MandateListAdapter in InvestmentsFragment: the client's mandates M1001 (physical, used by an SIP), M1002 (E-NACH waiting), M1003 (net banking), M1004 (physical, no scan). */
@RunWith(RobolectricTestRunner.class)
public class MandateListTest {

    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = com.ralvodex.production.AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The role only changes the stored login role. Roles 5 and 3 show different upload behaviour
     * below.
     */
    private ListView mandates(int role) throws Exception {
        loginClient(backend, role);
        InvestmentCategoryWise activity = open(0, null);
        ListView list = activity.findViewById(R.id.list_mandate);
        // Waits on the adapter count, not on laid-out children; row then waits for the child it
        // needs.
        waitFor(() -> list.getAdapter().getCount() == 4);
        return list;
    }

    @Test
    public void showsEachMandate() throws Exception {
        View row = row(mandates(5), 3);
        assertEquals("M1004", text(row, R.id.txt_mandate_id));
        assertEquals("Physical Bank Mandate", text(row, R.id.mandate_id_label));
        assertEquals("Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(1500000.0), text(row, R.id.txt_mandate_amount));
        assertEquals("05 Mar 2024", text(row, R.id.txt_mandate_date));
        assertEquals("SCAN IMAGE NOT UPLOADED", text(row, R.id.txt_mandate_status));
        assertEquals("SBIN0000456", text(row, R.id.txt_mandate_ifsc));
    }

    @Test
    public void viewMoreAndLess() throws Exception {
        ListView list = mandates(5);
        click(row(list, 1), R.id.layout_view_more);
        waitFor(() -> list.getChildAt(1).findViewById(R.id.layout_more_items).getVisibility() == View.VISIBLE);
        click(row(list, 1), R.id.layout_view_less);
        waitFor(() -> list.getChildAt(1).findViewById(R.id.layout_more_items).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.layout_view_more).getVisibility());
    }

    @Test
    public void printOpensTheMandateFormOncePerFiveSeconds() throws Exception {
        ListView list = mandates(5);
        // The net-banking mandate in row 2 offers no print action.
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.layout_print).getVisibility());
        // Moves the clock forward five seconds first, so the print limit lets the first click
        // through. The second click straight after must then open no further dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        click(row(list, 0), R.id.layout_print);
        waitForDialog("Mandate Form");
        // The download button keeps the form's address as its tag, built from the backend's base
        // URL and the mandate id.
        assertEquals(backend.baseUrl() + "/Content/Mandates/M1001.pdf", dialog().findViewById(R.id.ivDownload).getTag());
        int shown = ShadowDialog.getShownDialogs().size();
        click(row(list, 0), R.id.layout_print);
        // An unchanged count of shown dialogs proves that the second click opened nothing new.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void emailSendsTheFormToTheClient() throws Exception {
        click(row(mandates(5), 0), R.id.layout_email);
        waitForDialog("The mandate form of M1001 has been sent to ravi.kumar@example.com.");
    }

    @Test
    public void uploadsTheSignedScanAndShowsIt() throws Exception {
        ListView list = mandates(5);
        View row = row(list, 3);
        // For role 5 the terms checkbox is hidden, so the upload starts without it.
        assertEquals(View.GONE, row.findViewById(R.id.ll_client_mandate_upload_checkbox).getVisibility());
        click(row, R.id.tv_client_mandate_upload);
        Activity activity = (Activity) list.getContext();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File scan = File.createTempFile("mandate", ".jpg");
        // A small temporary file is written and returned as the picked document.
        Files.write(scan.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // Delivering the pick result to the activity starts the upload. The row's status only
        // changes after the backend replies.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(scan)));
        waitForDialog("The signed mandate M1004 has been uploaded.");
        // The list child is looked up again on each check, because the row can be rebound when the
        // status changes.
        waitFor(() -> "MANDATE REGISTRATION DONE SUCCESSFULLY".equals(text(list.getChildAt(3), R.id.txt_mandate_status)));
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.upload_image_applicant_1_preview).getVisibility());
    }

    @Test
    public void otherRolesMustAgreeToTheTermsFirst() throws Exception {
        ListView list = mandates(3);
        View row = row(list, 3);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_client_mandate_upload_checkbox).getVisibility());
        // Ticking row 0's checkbox must not count for row 3: the toast still appears, so agreement
        // is kept per row.
        click(row(list, 0), R.id.cb_client_mandate_upload);
        click(row, R.id.tv_client_mandate_upload);
        assertEquals("Please Agree Terms & Conditions..!!", ShadowToast.getTextOfLatestToast());
        click(row, R.id.cb_client_mandate_upload);
        click(row, R.id.tv_client_mandate_upload);
        // Once row 3's own box is ticked, the same click starts the picker.
        assertNotNull(shadowOf((Activity) list.getContext()).getNextStartedActivityForResult());
    }

    @Test
    public void copiesTheNetBankingMandateId() throws Exception {
        ListView list = mandates(5);
        // Only the net-banking mandate offers copying; the physical one in row 0 hides it.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.layout_copy_umrn).getVisibility());
        click(row(list, 2), R.id.layout_copy_umrn);
        ClipboardManager clipboard = (ClipboardManager) list.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("M1003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removesAMandateAfterConfirmingUnlessAnSipUsesIt() throws Exception {
        ListView list = mandates(5);
        // Row 2 has no remove button, while rows 3 and 0 do.
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.remove_btn).getVisibility());
        click(row(list, 3), R.id.remove_btn);
        assertTrue(waitForDialog("remove this mandate").contains(list.getContext().getString(R.string.confirm_Delete)));
        dialog().findViewById(R.id.card_lyt_continue).performClick();
        waitForDialog("Mandate M1004 removed.");
        // The list shrinks to three mandates. M1001 stays at row 0, and its removal is refused
        // because an SIP uses it.
        waitFor(() -> list.getAdapter().getCount() == 3);
        click(row(list, 0), R.id.remove_btn);
        dialog().findViewById(R.id.card_lyt_continue).performClick();
        waitForDialog("Mandate M1001 is used by SIP SIP5001.");
    }

    @Test
    public void authorizesAnENachMandate() throws Exception {
        ListView list = mandates(5);
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.tv_authorization).getVisibility());
        // The authorization button starts out disabled, so the test waits for it to become enabled
        // before clicking.
        waitFor(() -> list.getChildAt(1).findViewById(R.id.tv_authorization).isEnabled());
        click(row(list, 1), R.id.tv_authorization);
        waitForDialog("MANDATE AUTHORIZATION");
        WebView page = dialog().findViewById(R.id.wv_commission);
        // The dialog's web view is expected to load the authorization page for M1002 and client
        // C5001.
        assertEquals("https://enach.bankauth.example/authorize?mandate=M1002&client=C5001", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aRecycledPhysicalRowHidesItsButtonsOnAnotherMandate() throws Exception {
        ListView list = mandates(5);
        // Row 0 is built fresh and then handed back as convertView for position 2, the net-banking
        // mandate, as a ListView does when it recycles a row.
        View physical = list.getAdapter().getView(0, null, list);
        View recycled = list.getAdapter().getView(2, physical, list);
        // Each of these physical-mandate actions must be hidden once the row shows the other
        // mandate.
        for (int id : new int[]{R.id.layout_print, R.id.layout_email, R.id.tv_client_mandate_upload, R.id.upload_image_applicant_1_preview}) {
            assertEquals(View.GONE, recycled.findViewById(id).getVisibility());
        }
    }

    @Test
    public void aRecycledWaitingRowStopsItsCountdownOnAnotherMandate() throws Exception {
        loginClient(backend, 5);
        JsonObject enach = new JsonObject();
        enach.addProperty("CLIENT_CODE", "C5001");
        enach.addProperty("CLIENT_ACCNO1", "50100012345678");
        enach.addProperty("CLIENT_NEFT_IFSCCODE1", "HDFC0000123");
        enach.addProperty("MandateType", "N");
        // Creating an E-NACH mandate (type N) at the backend adds a fifth mandate whose row shows
        // a waiting countdown.
        com.ralvodex.production.AppTestSupport.post(backend, "GenerateClientMandate", enach, "Accept", "application/json");
        ListView list = open(0, null).findViewById(R.id.list_mandate);
        waitFor(() -> list.getAdapter().getCount() == 5);
        View waiting = list.getAdapter().getView(4, null, list);
        // Waits until the countdown text starts with "Please wait... 0", so the timer is known to
        // be running on this row.
        waitFor(() -> text(waiting, R.id.txt_wait_msg).startsWith("Please wait... 0"));
        // The counting row is reused for position 1. Two more seconds of looper time then give any
        // leftover countdown the chance to write to it.
        View recycled = list.getAdapter().getView(1, waiting, list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Position 1's own authorization button stays enabled and no wait message shows, so the
        // old countdown no longer touches the row.
        assertTrue(recycled.findViewById(R.id.tv_authorization).isEnabled());
        assertEquals(View.GONE, recycled.findViewById(R.id.txt_wait_msg).getVisibility());
    }
}
