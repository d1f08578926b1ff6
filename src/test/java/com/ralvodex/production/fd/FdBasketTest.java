/*
 * Drives the fixed-deposit and bond buy screen against the local backend, logged in as one client.
 * open() passes in the scheme list the way the caller does and waits until every row has its
 * details. After that, the helpers read and type into rows by adapter position and read the
 * dialogs and toasts the activity shows. The tests cover per-row details, document uploads and
 * their permissions, the Buy Now validation order, the logged result of a purchase, sharing,
 * clearing the basket and the offline bar.
 */
package com.ralvodex.production.fd;

import static com.ralvodex.production.AppTestSupport.latestDialogTexts;
import static com.ralvodex.production.fd.FdTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.activity.FixedDepositBuySchemesActivity;
import com.ralvodex.production.adapter.FDBuyInvestmentAdapter;
import com.ralvodex.production.model.FD_Scheme;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.StubBackend;

/** FixedDepositBuySchemesActivity, started as the scheme list starts it, for the FD client C5701. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class FdBasketTest {

    /**
     * Started fresh for every test and stopped in tearDown.
     */
    private StubBackend backend;
    /**
     * Set by open(), so every test must call open() before using the row helpers.
     */
    private FixedDepositBuySchemesActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // Runs before each test body, so every screen opened is for client C5701, whose code ends
        // the uploaded document name.
        FdTestSupport.loginClient(backend, "C5701");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the basket with the schemes (code, name, ...) and waits until every row shows its details. */
    private void open(int categoryId, String product, String... codesAndNames) throws Exception {
        ArrayList<FD_Scheme> list = new ArrayList<>();
        // Arguments come as code, name pairs; an odd count throws ArrayIndexOutOfBoundsException
        // on the last name.
        for (int i = 0; i < codesAndNames.length; i += 2) {
            FD_Scheme scheme = new FD_Scheme();
            scheme.setSchemeCode(codesAndNames[i]);
            scheme.setSchemeBaseName(codesAndNames[i + 1]);
            list.add(scheme);
        }
        Context context = ApplicationProvider.getApplicationContext();
        // Extras are looked up by exact key, so the spaces and capitals in these names matter.
        Intent intent = new Intent(context, FixedDepositBuySchemesActivity.class)
                .putParcelableArrayListExtra("list", list).putExtra("Category Id", categoryId).putExtra("Product NAME", product);
        // setup() brings the activity to resumed with its list laid out.
        activity = Robolectric.buildActivity(FixedDepositBuySchemesActivity.class, intent).setup().get();
        waitFor(() -> {
            for (int i = 0; i < list.size(); i++) {
                // A row counts as ready once it is bound and its minimum-amount text is no longer
                // empty, the sign that its details reply has been applied.
                if (row(i) == null || text(i, R.id.txt_min_amount).isEmpty()) {
                    return false;
                }
            }
            return true;
        });
    }

    private View row(int position) {
        // Null for rows that are not laid out; the tall screen qualifier on the class keeps every
        // row on screen so their holders exist.
        RecyclerView.ViewHolder holder = ((RecyclerView) activity.findViewById(R.id.recycler_view_buy_investments)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private String text(int position, int id) {
        // Throws NullPointerException if the row isn't laid out, so callers use positions that
        // open() waited for.
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private List<FD_Scheme> schemes() {
        // The adapter's list itself, where uploads and purchase results are recorded per scheme.
        return ((FDBuyInvestmentAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view_buy_investments)).getAdapter()).getSchemeDetailsList();
    }

    /**
     * Sets the field directly, as typing would, without key events.
     */
    private void type(int position, int id, String text) {
        ((EditText) row(position).findViewById(id)).setText(text);
    }

    private String buyNowMessage() {
        // The validation dialog must be showing right after the click; otherwise get(0) throws on
        // the empty list.
        activity.findViewById(R.id.card_lyt_buy_now).performClick();
        return latestDialogTexts().get(0);
    }

    /** Picks an image for the row's document as the gallery hands it back; returns the toast. */
    private String uploadFromGallery(int position, int documentRow, byte[] image) throws Exception {
        // Opens the document sheet, chooses the gallery, then plays the chooser's result back to
        // the activity.
        row(position).findViewById(documentRow).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.rl_container_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        // The byte count goes into the URI, so different images get different addresses.
        Uri picked = Uri.parse("content://media/external/images/media/" + image.length);
        // The activity reads the picked image through its ContentResolver, so the bytes are served
        // from here.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(image));
        // Cleared so the wait below sees only the toast this upload produces.
        ShadowToast.reset();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // This is the last toast, whether the upload succeeded or the server refused it.
        return ShadowToast.getTextOfLatestToast();
    }

    private void grantCameraAndStorage() {
        // Granted up front, so choosing the gallery goes straight to the picker instead of asking
        // for permissions.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void eachRowShowsItsOwnSchemeDetails() throws Exception {
        // Category 2 with product Fixed Deposit; the bond test uses category 7.
        open(2, "Fixed Deposit", "SUNFIN-FD", "Sunrise Finance FD", "METRO-FD", "Metro Housing FD");

        assertEquals("Buy Investments", ((TextView) activity.findViewById(R.id.txt_module_name)).getText().toString());
        // The offline bar stays hidden while the network is up.
        assertEquals(View.GONE, activity.findViewById(R.id.network_tv).getVisibility());
        assertEquals("Sunrise Finance FD", text(0, R.id.txt_scheme_name));
        assertEquals("Min. amount Rs. 10000", text(0, R.id.txt_min_amount));
        // The first scheme offers three tenures.
        assertEquals(3, ((Spinner) row(0).findViewById(R.id.spinner_tenure)).getCount());
        // It also asks for a PAN document and a father's name.
        assertEquals("PAN Card", text(0, R.id.txt_doc_pan));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.edit_father_name).getVisibility());
        // Replies that all come back after the last request went out still fill their own row.
        assertEquals("Metro Housing FD", text(1, R.id.txt_scheme_name));
        assertEquals("Min. amount Rs. 25000", text(1, R.id.txt_min_amount));
        assertEquals("60 Months", ((Spinner) row(1).findViewById(R.id.spinner_tenure)).getItemAtPosition(2));
        // The second scheme needs no PAN, so its document row is hidden.
        assertEquals(View.GONE, row(1).findViewById(R.id.ll_doc_pan).getVisibility());
    }

    @Test
    public void documentPhotoFromTheGalleryIsUploadedForItsRow() throws Exception {
        open(2, "Fixed Deposit", "SUNFIN-FD", "Sunrise Finance FD");
        grantCameraAndStorage();

        // With permissions granted, the sheet's gallery choice leads straight to the upload, and
        // the toast names the document.
        assertEquals("PAN Card uploaded", uploadFromGallery(0, R.id.ll_doc_pan, new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3}));

        // The stored proof name starts with the category id passed to open() and ends with the
        // client code from setUp.
        assertEquals("2_PAN_Card_C5701", schemes().get(0).getIdentityProof());
        // The row's document icon switches to the uploaded drawable.
        assertEquals(R.drawable.fd_ic_doc_uploaded, shadowOf(((ImageView) row(0).findViewById(R.id.img_doc_pan)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void emptyImageIsRefusedWithTheServersMessage() throws Exception {
        open(2, "Fixed Deposit", "SUNFIN-FD", "Sunrise Finance FD");
        grantCameraAndStorage();

        // An empty image is refused, and the toast carries the server's message as it is.
        assertEquals("The selected image is empty. Please choose another one.", uploadFromGallery(0, R.id.ll_doc_cheque, new byte[0]));
        // A refused upload leaves the scheme's cheque proof unset.
        assertEquals(null, schemes().get(0).getChequeProof());
    }

    @Test
    public void deniedPermissionsOfferTheAppSettings() throws Exception {
        open(2, "Fixed Deposit", "SUNFIN-FD", "Sunrise Finance FD");
        // No permissions are granted here, so choosing the camera asks for them instead of
        // starting it.
        row(0).findViewById(R.id.ll_doc_pan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_container_camera).performClick();
        assertEquals(FixedDepositBuySchemesActivity.REQUEST_ID_MULTIPLE_PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Takes out whatever was started so far, so the final check sees only the settings screen.
        shadowOf(activity).getNextStartedActivity();

        // Both permissions are denied, as the system would report it.
        activity.onRequestPermissionsResult(FixedDepositBuySchemesActivity.REQUEST_ID_MULTIPLE_PERMISSIONS,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("You need to give some mandatory permissions to continue. Do you want to go to app settings?", latestDialogTexts().get(0));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Runs posted work so that the activity's reaction to the button has happened.
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button opens this app's details page in system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void buyNowChecksEachRuleOfAnFd() throws Exception {
        open(2, "Fixed Deposit", "SUNFIN-FD", "Sunrise Finance FD");

        // The checks run in a fixed order and stop at the first failure: amount present, then
        // positive, at least the minimum and below the maximum, then father's name, then PAN.
        assertEquals("Please enter amount in Sunrise Finance FD", buyNowMessage());
        type(0, R.id.edit_amount, "0");
        assertEquals("Please enter valid amount in Sunrise Finance FD", buyNowMessage());
        type(0, R.id.edit_amount, "5000");
        // The minimum of 10000 matches the one shown on the scheme's row.
        assertEquals("Please enter minimum amount of 10000", buyNowMessage());
        type(0, R.id.edit_amount, "6000000");
        assertEquals("Please enter amount less than 5000000", buyNowMessage());
        type(0, R.id.edit_amount, "50000");
        assertEquals("Please enter Father's Name in Sunrise Finance FD", buyNowMessage());
        type(0, R.id.edit_father_name, "Ramesh");
        assertEquals("Please upload PAN in Sunrise Finance FD", buyNowMessage());
    }

    @Test
    public void buyNowChecksTheDepositoryIdsOfABond() throws Exception {
        // Category 7 switches to the bond rules: a 1000 minimum, and depository IDs instead of PAN
        // and father's name.
        open(7, "Bond", "SGB-2031", "Sovereign Gold Bond");

        type(0, R.id.edit_amount, "500");
        assertEquals("Please enter amount greater than 1000", buyNowMessage());
        type(0, R.id.edit_amount, "2000");
        assertEquals("Please enter CDSL Client ID of Sovereign Gold Bond", buyNowMessage());
        type(0, R.id.edit_cdsl_client_id, "1234");
        // Four digits are rejected; the eight below pass on to the DP ID check.
        assertEquals("Please enter valid CDSL Client ID of Sovereign Gold Bond", buyNowMessage());
        type(0, R.id.edit_cdsl_client_id, "12345678");
        assertEquals("Please enter CDSL DP ID of Sovereign Gold Bond", buyNowMessage());
    }

    @Test
    public void buyNowLogsEverySchemeAndShowsTheLastResult() throws Exception {
        // One scheme ends with an online purchase page and one without, so both kinds of result
        // are covered.
        open(2, "Fixed Deposit", "COASTAL-FD", "Coastal Bank FD", "METRO-FD", "Metro Housing FD");
        type(0, R.id.edit_amount, "50000");
        type(1, R.id.edit_amount, "75000");

        // One click submits every scheme in the basket.
        activity.findViewById(R.id.card_lyt_buy_now).performClick();
        // The two replies may arrive in either order; the dialog waits only for the last scheme's.
        waitFor(() -> latestDialogTexts().contains("OK") && schemes().get(0).getResultMessage() != null);

        // The dialog shows the last scheme's message, which begins with its name and amount and
        // then a log id.
        assertTrue(latestDialogTexts().get(0).startsWith("Your request for Metro Housing FD of Rs. 75000 is logged as CL"));
        // Each reply stays with its own scheme: the online one keeps its purchase page.
        assertTrue(schemes().get(0).getResultMessage().startsWith("Your request for Coastal Bank FD of Rs. 50000"));
        assertTrue(schemes().get(0).getResultUrl().contains("/FDPurchase?CallLogId="));
        // The other scheme gets an empty URL rather than null.
        assertEquals("", schemes().get(1).getResultUrl());

        // Continue leaves for the dashboard as a new task that clears the back stack.
        ShadowDialog.getLatestDialog().findViewById(R.id.cl_rta_statement_continue).performClick();
        Intent dashboard = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), dashboard.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, dashboard.getFlags());
    }

    @Test
    public void onlineFdOpensThePurchasePage() throws Exception {
        open(2, "Fixed Deposit", "COASTAL-FD", "Coastal Bank FD");
        // Only an amount is entered, and this scheme goes on to its purchase page with it.
        type(0, R.id.edit_amount, "20000");

        activity.findViewById(R.id.card_lyt_buy_now).performClick();
        // The purchase dialog is recognised by its Purchase FD text.
        waitFor(() -> latestDialogTexts().contains("Purchase FD"));

        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.wv_commission);
        // Its WebView loads the purchase page for the logged call.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("/FDPurchase?CallLogId="));
    }

    @Test
    public void shareOpensTheChooserWithTheSchemesLink() throws Exception {
        open(2, "Fixed Deposit", "SUNFIN-FD", "Sunrise Finance FD");

        row(0).findViewById(R.id.img_share).performClick();
        // The chooser starts only after an asynchronous step, hence the wait.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent itself is wrapped inside the chooser.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Share Link", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The link ends with the scheme's own code.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("scheme=SUNFIN-FD"));
    }

    @Test
    public void deleteAllEmptiesTheBasketAndBackCloses() throws Exception {
        open(2, "Fixed Deposit", "METRO-FD", "Metro Housing FD");

        activity.findViewById(R.id.layout_cancel_btn).performClick();
        // Confirming this prompt empties the basket and finishes the screen.
        assertEquals(activity.getString(R.string.delete_all_investment), latestDialogTexts().get(0));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Lets the dialog's click handling run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // The first activity has finished, so a new one is opened for the back button.
        open(2, "Fixed Deposit", "METRO-FD", "Metro Housing FD");
        // Back closes the screen without a prompt.
        activity.findViewById(R.id.layout_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void networkBarFollowsTheConnection() throws Exception {
        open(2, "Fixed Deposit", "METRO-FD", "Metro Housing FD");
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the connection can be restored afterwards.
        NetworkInfo online = connectivity.getActiveNetworkInfo();

        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The activity follows connectivity broadcasts, so the change is announced as the system
        // would announce it.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> activity.findViewById(R.id.network_tv).getVisibility() == View.VISIBLE);

        shadowOf(connectivity).setActiveNetworkInfo(online);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Restoring the network hides the bar again.
        waitFor(() -> activity.findViewById(R.id.network_tv).getVisibility() == View.GONE);
    }
}
