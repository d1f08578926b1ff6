/*
 * Wraps one Create_Referrer_Activity built by Robolectric and drives its wizard through the
 * activity's own views. start grants camera and storage permissions, launches the activity with
 * the parent-type and code extras, and waits until referrer_fiveAction is set. After that, the
 * helpers type into fields, tap buttons, pick spinner items and deliver file-chooser results.
 * Every tapping helper then runs the main looper, so posted work settles before the next step
 * reads the screen. Attachments go through a source-sheet dialog and the next activity started for
 * result, so a slot must be tapped before its result can be delivered.
 */
package com.ralvodex.production.referrer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.Create_Referrer_Activity;
import com.ralvodex.production.common.EncryptionDecryption;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drives Create_Referrer_Activity as a user would: start, type, pick, attach, Next/Back/Submit. */
final class ReferrerWizard {

    /**
     * The activity under test, shared by every helper and fixed for the wizard's whole life.
     */
    final Create_Referrer_Activity activity;

    private ReferrerWizard(Create_Referrer_Activity activity) {
        this.activity = activity;
    }

    /** Started by intent as the host does: PARENT_TYPE "SB3" (Advisor) or "SB4" (Referrer), CODE SB1001. */
    static ReferrerWizard start(String parentType) {
        Context context = ApplicationProvider.getApplicationContext();
        // Granted before the activity is built, so it finds camera and storage permissions already
        // held when it starts.
        shadowOf((android.app.Application) context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(context, Create_Referrer_Activity.class);
        intent.putExtra("PARENT_TYPE", parentType);
        intent.putExtra("CODE", "SB1001");
        // setup() runs create, start, resume and visible, so the views exist once this returns.
        ReferrerWizard wizard = new ReferrerWizard(Robolectric.buildActivity(Create_Referrer_Activity.class, intent).setup().get());
        // referrer_fiveAction is filled later than setup, so start blocks until it is non-null
        // before any step touches the form.
        idleUntil(() -> wizard.activity.referrer_fiveAction != null);
        return wizard;
    }

    /** The office login of SB1001 (referrer.json), as the login screen leaves it, without a token. */
    static void loggedInWithoutToken() {
        // Stores the login email, login type, the encrypted Base64 password and the user uid, and
        // sets the token to an empty string; call it before start so the activity sees this login.
        Context context = ApplicationProvider.getApplicationContext();
        SharedPrefrenceDataMethods.setLoginEmail("desk.sb1001@example.com", context, "LOGIN_EMAIL");
        SharedPrefrenceDataMethods.setLogin_Type("EMAIL", context, "LOGINTYPE");
        SharedPrefrenceDataMethods.setLoginPassword(new EncryptionDecryption().encryptAsBase64("Desk@2024"), context, "LOGIN_PASSWORD");
        SharedPrefrenceDataMethods.setUserUid("1101", context, "Get User Uid Code");
        SharedPrefrenceDataMethods.setToken(context, "");
    }

    /**
     * Advances the main looper 50 ms of simulated time per turn, with a 5 ms real sleep to let
     * background threads progress, until done holds. It fails with an AssertionError after 15
     * seconds of wall-clock time, and on interrupt.
     */
    static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void idle() {
        // Runs main-looper work that falls due within the next 500 ms of simulated time; the
        // helpers call this after each tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    <T extends View> T view(int id) {
        // The generic return lets the caller's target type choose the cast, so a wrong type fails
        // with ClassCastException at the call site, and an unknown id yields null.
        return activity.findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Sets the text directly, with no focus or key events and no idling, so text watchers run but
     * posted work waits for the next idle.
     */
    void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    void click(int id) {
        view(id).performClick();
        idle();
    }

    int page() {
        // Zero-based index of the wizard's current page.
        return ((androidx.viewpager.widget.ViewPager) view(R.id.vp_create_referrer)).getCurrentItem();
    }

    void next() {
        click(R.id.iv_create_referrer_next);
    }

    /** Picks item index (0 = the first item) from a MaterialSpinner's drop-down, as a tap does. */
    void pick(int spinnerId, int index) {
        MaterialSpinner spinner = view(spinnerId);
        // Waits until the spinner holds more than index items, so the wanted item exists before it
        // is tapped.
        idleUntil(() -> spinner.getItems().size() > index);
        // The drop-down is taken to leave out the selected item, so later entries shift up by one.
        // With item 2 selected, index 3 taps list position 2, while index 1 taps position 1.
        int position = index > spinner.getSelectedIndex() ? index - 1 : index;
        ListView list = spinner.getListView();
        list.performItemClick(null, position, position);
        idle();
    }

    void stepOne(String name, String email, String mobile, String dob) {
        // Only fills the first page's fields, with qualification always B.Com; advancing is left
        // to the caller.
        type(R.id.edt_create_referrer_name, name);
        type(R.id.edt_create_referrer_email, email);
        type(R.id.edt_create_referrer_mobile, mobile);
        type(R.id.edt_create_referrer_dob, dob);
        type(R.id.edt_create_referrer_qualification, "B.Com");
    }

    void stepTwo() {
        type(R.id.edt_create_referrer_address, "21 Residency Road");
        type(R.id.edt_create_referrer_pin, "560025");
        // State is picked before city; each pick waits for its own spinner, so the city pick waits
        // until that list has at least two entries.
        pick(R.id.msp_create_referrer_state, 1);
        pick(R.id.msp_create_referrer_city, 1);
    }

    void stepFour() {
        type(R.id.edt_create_referrer_arn_no, "ARN-220011");
        type(R.id.edt_create_referrer_euin_no, "E300011");
        pick(R.id.msp_create_referrer_branch, 1);
        pick(R.id.msp_create_referrer_category, 1);
    }

    /** The IFSC suggestion rows laid out, so a row can be tapped. */
    RecyclerView suggestions() {
        RecyclerView list = view(R.id.filter_list);
        // Measures 1080 px wide and up to 1920 px tall, then lays out at the measured height, so
        // the RecyclerView creates its row views; unlaid out, it has no children to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    void tapSuggestion(String ifsc) {
        RecyclerView list = suggestions();
        // Only rows created by the layout above are searched, so a suggestion beyond the 1920 px
        // limit is not found and the call fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.tv_ifsc_code);
            if (row.getText().toString().equals(ifsc)) {
                list.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no suggestion " + ifsc);
    }

    static File file(String name) throws Exception {
        // Writes into the cache directory, overwriting any file of that name: a 4 by 4 ARGB PNG
        // for .png names, or else a short PDF header followed by the name, so each PDF's content
        // differs.
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (name.endsWith(".png")) {
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
                out.write(png.toByteArray());
            } else {
                out.write(("%PDF-1.4 " + name).getBytes());
            }
        }
        return file;
    }

    private static Dialog sourceSheet() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Scans from newest to oldest and returns the first dialog still showing that contains the
        // PDF option, so a dialog shown later does not hide the sheet; returns null when there is
        // none.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.rl_container_pdf) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Taps the slot, picks "PDF" in the source sheet (except the agreement) and hands in the file as the chooser does. */
    void attachPdf(int slotId, File pdf) {
        // Wraps the file in the output_file_object extra, the form in which this chooser result is
        // delivered.
        attachPdf(slotId, new Intent().putExtra("output_file_object", pdf));
    }

    /** As attachPdf, with the chooser's own result (e.g. a new file: its folder and "output_new_file_name"). */
    void attachPdf(int slotId, Intent result) {
        click(slotId);
        // The agreement slot goes straight to the chooser with no source sheet, so there is
        // nothing to pick there.
        if (slotId != R.id.ll_container_upload_agreement_file) {
            // the source sheet, even when a reply's dialog (e.g. the bank check) showed after it
            idleUntil(() -> sourceSheet() != null);
            sourceSheet().findViewById(R.id.rl_container_pdf).performClick();
            idle();
        }
        ShadowActivity shadow = shadowOf(activity);
        // Takes the next queued start-for-result, so an earlier unconsumed one would be answered
        // instead of the chooser.
        ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
        // Delivers RESULT_OK with the given data to the activity's onActivityResult, under the
        // request code the chooser was started with.
        shadow.receiveResult(chooser.intent, Activity.RESULT_OK, result);
        idle();
    }

    /** Taps the slot, picks "Gallery" and hands back the picked image's Uri. */
    void attachImage(int slotId, File image) throws Exception {
        click(slotId);
        // Unlike attachPdf, this uses the newest dialog, so it assumes the source sheet is the
        // last dialog shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_container_gallery).performClick();
        idle();
        Uri uri = Uri.fromFile(image);
        // Registers the file's stream under its Uri so the activity can read the image through its
        // content resolver.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new java.io.FileInputStream(image));
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    /** PAN, address proof, agreement, ARN card, cheque and profile. */
    void attachAllDocuments() throws Exception {
        // Each attach consumes the next started-for-result activity, so the slots are handled one
        // after another; PNG files take the gallery path and the rest take the PDF path.
        attachPdf(R.id.ll_container_upload_pancard, file("pan_scan.pdf"));
        attachPdf(R.id.ll_container_upload_addressproof, file("address_proof.pdf"));
        attachPdf(R.id.ll_container_upload_agreement_file, file("agreement.pdf"));
        attachImage(R.id.ll_container_upload_arn_card, file("arn_card.png"));
        attachPdf(R.id.ll_container_upload_cheque, file("cheque.pdf"));
        attachImage(R.id.ll_container_upload_profile, file("profile.png"));
    }
}
