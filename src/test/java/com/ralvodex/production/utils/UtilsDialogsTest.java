/*
 * Drives the Utils UI helpers under Robolectric and checks what they show or start. setUp starts
 * the stub backend and serves an 8-byte PDF header from a loopback HttpServer on a free port. It
 * also builds an FDBuildWealthActivity for the helpers to attach dialogs to. Results are read back
 * through Robolectric shadows: the latest dialog or toast, the shadow DownloadManager's requests,
 * and the activity's started intents. started() runs the main looper until an intent has been
 * queued, because some navigation only happens after posted work runs. Dialog contents are found
 * by layout id and read as text.
 */
package com.ralvodex.production.utils;

import static com.ralvodex.production.AppTestSupport.idleMainUntil;
import static com.ralvodex.production.AppTestSupport.latestDialogTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.FDBuildWealthActivity;
import com.ralvodex.production.activity.InvestmentCategoryWise;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.FactSheetModel;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientMasterMFD;
import com.ralvodex.production.util.Utils;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.StubBackend;

/** Toasts, snackbar, dialogs, navigation, the PDF viewers (PDF served on loopback) and the fact sheet. */
@RunWith(RobolectricTestRunner.class)
public class UtilsDialogsTest {

    private StubBackend backend;
    /**
     * Serves a single path, /files/note.pdf, for the viewer, download and share tests.
     */
    private HttpServer files;
    private String pdf;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // Port 0 lets the system choose a free port, and a backlog of 0 takes the system default.
        files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/files/note.pdf", exchange -> {
            // The declared length 8 matches the bytes of "%PDF-1.4" exactly, as a fixed-length
            // response requires.
            exchange.sendResponseHeaders(200, 8);
            exchange.getResponseBody().write("%PDF-1.4".getBytes());
            exchange.close();
        });
        files.start();
        // Built from the port actually bound. It is used as the Filepath in JSON responses and as
        // the address passed to the viewers.
        pdf = "http://127.0.0.1:" + files.getAddress().getPort() + "/files/note.pdf";
        activity = Robolectric.buildActivity(FDBuildWealthActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // A delay of 0 closes the server at once, without waiting for open exchanges.
        files.stop(0);
        backend.stop();
    }

    private static String text(Dialog dialog, int id) {
        // Fails with an exception if the id is missing from the dialog or is not a TextView.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private Intent started() throws Exception {
        // Peeking leaves the intent queued, and get then consumes it, so the next started() call
        // sees the following intent.
        idleMainUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aNewToastReplacesTheLast() {
        Utils.showToast_Short(activity, "Saved");
        // Utils.toast holds the toast most recently shown. Showing the long toast cancels this
        // first one, as the assertion checks.
        Toast first = Utils.toast;
        Utils.showToast_Long(activity, "Mandate created");
        assertEquals("true Mandate created " + Toast.LENGTH_LONG, shadowOf(first).isCancelled() + " " + ShadowToast.getTextOfLatestToast()
                + " " + ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void successSnackbarAndDialogs() throws Exception {
        // The snackbar helper is handed a layout inside a CoordinatorLayout. The assertion shows
        // the snackbar ends up as the coordinator's second child, at index 1.
        CoordinatorLayout coordinator = new CoordinatorLayout(activity);
        LinearLayout layout = new LinearLayout(activity);
        coordinator.addView(layout);
        activity.setContentView(coordinator);
        Utils.showSucessToast(activity, layout, "Nominee saved");
        // The snackbar is added only after posted work runs, hence idling the main looper before
        // looking for it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Nominee saved", ((TextView) coordinator.getChildAt(1).findViewById(R.id.snackbar_text)).getText().toString());

        Utils.showSuccessDialog(activity, "Profile updated");
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("Profile updated", text(success, R.id.sweet_content_text));
        // The confirm button dismisses the success dialog.
        success.findViewById(R.id.sweet_confirm_button).performClick();
        assertFalse(success.isShowing());

        Utils.showDialogNavigateToDashboard("Session over", activity);
        assertEquals("Session over", latestDialogTexts().get(0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        Intent dashboard = started();
        assertEquals("DashBoardActivity " + (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK),
                dashboard.getComponent().getShortClassName().replace(".activity.", "") + " " + dashboard.getFlags());
    }

    @Test
    public void showLinkOpensTheLinkOrTheFdList() throws Exception {
        // With an empty link, another FDBuildWealthActivity is started. The category id string is
        // parsed into the "Category Id" int extra, and the product name is carried as "Product
        // NAME".
        Utils.commonCodeForShowLink("Corporate FD", "12", "", (FDBuildWealthActivity) activity);
        Intent fd = started();
        assertEquals("FDBuildWealthActivity 12 Corporate FD", fd.getComponent().getShortClassName().replace(".activity.", "") + " "
                + fd.getIntExtra("Category Id", -1) + " " + fd.getStringExtra("Product NAME"));
        Utils.commonCodeForShowLink("Tax FD", "null", "", (FDBuildWealthActivity) activity);
        // The string "null" as a category id becomes 0.
        assertEquals(0, started().getIntExtra("Category Id", -1));

        EditProfileManager.setClientCreationBean(new ClientCreationBean());
        EditProfileManager.getClientCreationBean().setClientMasterMFD(new ClientMasterMFD());
        InvestmentCategoryWise investments = Robolectric.buildActivity(InvestmentCategoryWise.class).setup().get();
        // With a non-empty link, the link is opened with ACTION_VIEW. The intent is read directly,
        // without waiting, and is found at once.
        Utils.commonCodeForShowLink("NPS", "7", "http://127.0.0.1:9/nps", investments);
        Intent link = shadowOf(investments).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " http://127.0.0.1:9/nps", link.getAction() + " " + link.getData());
    }

    @Test
    public void productNoteViewerDownloadsAndShares() throws Exception {
        // Sharing writes the PDF under the downloads directory mounted here, which needs the
        // storage permission granted first.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File downloads = AppTestSupport.mountDownloads();
        // StatusCode 200 opens the viewer dialog. The PDF is shown in a WebView through an
        // embedding viewer URL with the PDF address appended.
        Utils.responseDownloadPDFForProductNote(new JSONObject("{\"Response\":{\"StatusCode\":200},\"Filepath\":\"" + pdf + "\"}"), activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Product Note https://docs.google.com/gview?embedded=true&url=" + pdf, text(dialog, R.id.tv_commission_header) + " "
                + shadowOf((WebView) dialog.findViewById(R.id.wv_commission)).getLastLoadedUrl());

        // The download button enqueues a DownloadManager request for the raw PDF address, titled
        // "Product Note".
        dialog.findViewById(R.id.ivDownload).performClick();
        DownloadManager.Request request = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0);
        assertEquals(pdf + " Product Note", shadowOf(request).getUri() + " " + shadowOf(request).getTitle());

        dialog.findViewById(R.id.ivShare).performClick();
        // Share starts a chooser with the real intent wrapped in EXTRA_INTENT. That intent streams
        // a content URI from the app's provider.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        // The saved pdfdownload/note.pdf holds the served bytes, so the PDF is fetched to local
        // storage before it is shared.
        assertEquals("application/pdf com.ralvodex.production.provider %PDF-1.4", share.getType() + " "
                + ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority() + " "
                + new String(Files.readAllBytes(new File(downloads, "pdfdownload/note.pdf").toPath())));
    }

    @Test
    public void otherViewersAndTheRefusedNote() throws Exception {
        // Any StatusCode other than 200, here 300, opens no dialog.
        Utils.responseDownloadPDFForProductNote(new JSONObject("{\"Response\":{\"StatusCode\":300},\"Filepath\":\"" + pdf + "\"}"), activity);
        assertNull(ShadowDialog.getLatestDialog());
        Utils.showPdf(activity, pdf, "Commission");
        // The plain viewer hides the download button.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.ivDownload).getVisibility());
        Utils.showPdfDialogWithDownloadOption(activity, pdf, "Brochure");
        Dialog brochure = ShadowDialog.getLatestDialog();
        // The download-option viewer shows download but keeps share hidden.
        assertEquals("Brochure " + View.VISIBLE + " " + View.GONE, text(brochure, R.id.tv_commission_header) + " "
                + brochure.findViewById(R.id.ivDownload).getVisibility() + " " + brochure.findViewById(R.id.ivShare).getVisibility());
    }

    @Test
    public void downloadWithoutStorageSaysSo() throws Exception {
        // With external storage unmounted, the task's progress dialog closes, a toast reports the
        // missing card, and nothing is started.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        new Utils.DownloadingTask(activity, pdf, "note.pdf").execute();
        idleMainUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 10000);
        assertEquals("Oops!! There is no SD Card.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void mandateAuthorizationPage() {
        Utils.showAuthorizationUrl(activity, "http://127.0.0.1:9/authorize?id=M1002");
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView page = dialog.findViewById(R.id.wv_commission);
        // The header text has a trailing space, and the page loads with DOM storage enabled.
        assertEquals("MANDATE AUTHORIZATION |http://127.0.0.1:9/authorize?id=M1002|true", text(dialog, R.id.tv_commission_header) + "|"
                + shadowOf(page).getLastLoadedUrl() + "|" + page.getSettings().getDomStorageEnabled());
        dialog.findViewById(R.id.tv_close_dialog_commission).performClick();
        // Close starts a slide-out animation instead of dismissing; the dialog is dismissed only
        // when the animation ends.
        Animation out = dialog.findViewById(R.id.ll_container_commission).getAnimation();
        out.getTransformation(0, new Transformation()); // runs the slide-out as drawn frames would
        // A time past the duration hint finishes the animation, which runs its end callback and
        // dismisses the dialog.
        out.getTransformation(out.computeDurationHint() + 1, new Transformation());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void factSheetListsEntriesOrSaysNotFound() {
        FactSheetModel nav = new FactSheetModel();
        nav.setTitle("NAV");
        nav.setValue("12.5");
        Utils.showFactSheet(activity, new ArrayList<>(List.of(nav)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rvFactSheetList);
        // RecyclerView creates and binds rows only during layout, so measuring and laying it out
        // at 900×900 produces the row whose texts are collected.
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 900, 900);
        List<String> texts = new ArrayList<>();
        AppTestSupport.collectTexts(list, texts);
        // With entries present, the "not found" panel stays hidden.
        assertEquals("[NAV, 12.5] Fact Sheet " + View.GONE, texts + " " + text(dialog, R.id.tv_commission_header) + " "
                + dialog.findViewById(R.id.ll_not_found).getVisibility());

        Utils.showFactSheet(activity, new ArrayList<>());
        Dialog empty = ShadowDialog.getLatestDialog();
        // An empty list shows the "not found" panel and hides the list itself.
        assertEquals(View.VISIBLE + " " + View.GONE, empty.findViewById(R.id.ll_not_found).getVisibility() + " "
                + empty.findViewById(R.id.rvFactSheetList).getVisibility());
    }
}
