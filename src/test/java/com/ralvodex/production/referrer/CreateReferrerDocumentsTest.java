/*
 * Exercises the documents-and-terms page (pager index 4), reached by setting the pager directly so
 * that no earlier step is filled. The wizard's attachPdf and attachImage helpers return a file to
 * an upload row as if it had been picked, and the tests then check the row's file-name text, its
 * star and its tick. Other tests cover the address-proof popup, the terms dialog with its WebView
 * and progress dialog, and the permission flow. In that flow Robolectric's application shadow
 * denies or grants camera and storage permission, and the activity shadow queues the intents that
 * were started.
 */
package com.ralvodex.production.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubs.backend.StubBackend;

/** Create_Referrer_Five (documents and terms). */
@RunWith(RobolectricTestRunner.class)
public class CreateReferrerDocumentsTest {

    /**
     * A fresh stub backend for each test, stopped in tearDown.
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
     * Setting the pager skips Next's validation entirely; idle lets the page change and its setup
     * run before the test looks at views.
     */
    private static ReferrerWizard atDocumentsPage(String parentType) {
        ReferrerWizard w = ReferrerWizard.start(parentType);
        ((ViewPager) w.view(R.id.vp_create_referrer)).setCurrentItem(4);
        ReferrerWizard.idle();
        return w;
    }

    /** A PDF from the chooser (opened, or made new in it) and a gallery image each show their name, hide the star and show the tick. */
    @Test
    public void attachedDocumentsShowTheirNameAndTick() throws Exception {
        ReferrerWizard w = atDocumentsPage("SB3");
        // For SB3 the ARN upload row is shown; for SB4 it is gone.
        assertEquals(View.VISIBLE, w.view(R.id.ll_parent_upload_arn_card).getVisibility());
        assertEquals("*", w.text(R.id.tv_blank_pancard));

        w.attachPdf(R.id.ll_container_upload_pancard, ReferrerWizard.file("pan_scan.pdf"));
        assertEquals("pan_scan.pdf", w.text(R.id.edt_get_pancard));
        assertEquals(View.GONE, w.view(R.id.tv_blank_pancard).getVisibility());
        assertEquals(View.VISIBLE, w.view(R.id.iv_right_pancard).getVisibility());

        // A file made new in the chooser comes back as its folder and the new name.
        w.attachPdf(R.id.ll_container_upload_cheque, new Intent().putExtra("output_new_file_name", "cheque_new.pdf")
                .putExtra("output_file_object", ReferrerWizard.file("cheque_new.pdf").getParentFile()));
        assertEquals("cheque_new.pdf", w.text(R.id.edt_get_cheque));
        assertEquals(View.VISIBLE, w.view(R.id.iv_right_cancelledcheque).getVisibility());

        w.attachImage(R.id.ll_container_upload_profile, ReferrerWizard.file("profile.png"));
        // The profile row shows "Profile.png" even though the picked file is profile.png, and it
        // also reveals the profile block.
        assertEquals("Profile.png", w.text(R.id.edt_get_profile));
        assertEquals(View.VISIBLE, w.view(R.id.ll_profile).getVisibility());
        assertEquals(View.VISIBLE, w.view(R.id.iv_right_profile).getVisibility());
    }

    /** The agreement PDF goes straight to the chooser and its tick is shown, not hidden. */
    @Test
    public void agreementPdfShowsItsTick() throws Exception {
        ReferrerWizard w = atDocumentsPage("SB4");
        assertEquals(View.GONE, w.view(R.id.ll_parent_upload_arn_card).getVisibility());
        w.attachPdf(R.id.ll_container_upload_agreement_file, ReferrerWizard.file("agreement.pdf"));
        assertEquals("agreement.pdf", w.text(R.id.edt_get_agreement_file));
        assertEquals(View.GONE, w.view(R.id.tv_blank_agreement).getVisibility());
        assertEquals(View.VISIBLE, w.view(R.id.iv_right_agreement).getVisibility());
    }

    /** The address-proof hint shows the accepted documents in a bubble. */
    @Test
    public void addressProofHintShowsTheAcceptedDocuments() {
        ReferrerWizard w = atDocumentsPage("SB3");
        w.click(R.id.rl_address_proof_hint);
        // The bubble is found as the application's latest popup window, and its content view is a
        // TextView that lists the documents.
        PopupWindow popup = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("Driving License, Aadhaar Card, Electricity Bill", ((TextView) popup.getContentView()).getText().toString());
    }

    /** The T&C link opens the terms page in a full-screen dialog; the page end closes the progress, OK closes it. */
    @Test
    public void termsOpenInADialog() {
        ReferrerWizard w = atDocumentsPage("SB3");
        w.click(R.id.customRobotoRegularTextView5);
        Dialog terms = null;
        // Picks out the dialog that holds the terms WebView, keeping the last one if several
        // match, because other dialogs are shown alongside it.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.webView_need_help) != null) {
                terms = dialog;
            }
        }
        WebView webView = terms.findViewById(R.id.webView_need_help);
        assertEquals("https://www.company.example/en/terms-and-conditions", shadowOf(webView).getLastLoadedUrl());
        // The latest dialog is the progress shown while the page loads, a separate dialog from the
        // terms one.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Robolectric loads nothing, so the client's onPageFinished is called by hand; that call
        // must be what dismisses the progress.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertFalse(progress.isShowing());

        terms.findViewById(R.id.btn_ok).performClick();
        assertFalse(terms.isShowing());
    }

    /** Without camera and storage permission a source asks for both and opens nothing. */
    @Test
    public void pickingWithoutPermissionAsksForIt() {
        ReferrerWizard w = atDocumentsPage("SB3");
        shadowOf((Application) ApplicationProvider.getApplicationContext()).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        w.click(R.id.ll_container_upload_cheque);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // With both permissions denied, tapping the PDF source leaves the sheet open.
        sheet.findViewById(R.id.rl_container_pdf).performClick();
        ReferrerWizard.idle();
        assertTrue(sheet.isShowing());
        // The only screen started is the system's permission request, not the chooser.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(w.activity).getNextStartedActivityForResult().intent.getAction());
        // The started-activity queue is read destructively, so null here proves that the chooser
        // was never started after the permission request.
        assertNull(shadowOf(w.activity).getNextStartedActivityForResult());
        // Both permissions are asked for together, camera first.
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(shadowOf(w.activity).getLastRequestedPermission().requestedPermissions));
    }

    /** A denial reaches the step, which explains; once granted the next tap opens the gallery. */
    @Test
    public void deniedPermissionShowsTheStepsDialog() {
        ReferrerWizard w = atDocumentsPage("SB3");
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric is told that a rationale should be shown for camera, which is the state this
        // test uses to reach the explanation dialog asserted below.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        w.click(R.id.ll_container_upload_cheque);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.rl_container_gallery).performClick();
        // the user denies both in the system's prompt, answered to the activity as Android does
        ShadowActivity.PermissionsRequest request = shadowOf(w.activity).getLastRequestedPermission();
        // The results are given in the order requested, both denied.
        w.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ReferrerWizard.idle();
        AlertDialog explained = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("the step's permission dialog", explained);
        assertEquals("Service Permissions are required for this app", shadowOf(explained).getMessage().toString());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Removes the queued permission-request intent so that the next read returns what the
        // gallery tap starts.
        shadowOf(w.activity).getNextStartedActivityForResult(); // the system's prompt
        sheet.findViewById(R.id.rl_container_gallery).performClick();
        // With permission granted, the gallery tap starts a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(w.activity).getNextStartedActivityForResult().intent.getAction());
    }
}
