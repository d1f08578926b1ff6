/*
 * Drives the bank-details page (pager index 2) of the referrer wizard under Robolectric against a
 * stub backend started fresh for each test. Most tests reach the page through atBankPage, pick a
 * bank from the IFSC suggestions, type an account number and start the account check with the
 * keyboard's Done action. Results are read from the account field's end drawable (tick, cross or
 * none), from dialogs and toasts, and from the bank validations that the stub recorded. setUp logs
 * in without a token, so the first account check in every test must go through the token refresh.
 */
package com.ralvodex.production.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.ReferrerEndpoints;
import stubs.backend.StubBackend;

/** Create_Referrer_Three (bank details), with the token refresh the account check rests on. */
@RunWith(RobolectricTestRunner.class)
public class CreateReferrerBankStepTest {

    /**
     * Started anew before each test and stopped after it, so saved validations never carry from
     * one test to the next.
     */
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // Leaves a logged-in session that holds no token, which forces the first account check in
        // each test through the refresh path.
        ReferrerWizard.loggedInWithoutToken();
        // The static referrer name and mobile are reset to empty so that a value left by an
        // earlier test cannot satisfy the account check's need for step one's name.
        Constants.ReferrerName = "";
        Constants.ReferrerMobile = "";
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Fills step one with the given name and fixed email, mobile and date of birth, and accepts
     * step two as the helper fills it. It then asserts index 2, so a Next refused by validation
     * fails here rather than in a later assertion.
     */
    private static ReferrerWizard atBankPage(String name) {
        ReferrerWizard w = ReferrerWizard.start("SB3");
        w.stepOne(name, "anita.desai@example.com", "9820011223", "12/05/1990");
        w.next();
        w.stepTwo();
        w.next();
        assertEquals(2, w.page());
        return w;
    }

    /**
     * Takes the right-hand compound drawable (index 2 in left, top, right, bottom order) and maps
     * it back to the resource id Robolectric recorded when it was created. A result of 0 means
     * there is no end icon, which is how tests tell that a check has not finished or that the mark
     * was cleared.
     */
    private static int endIcon(ReferrerWizard w) {
        Drawable icon = ((EditText) w.view(R.id.edt_create_referrer_account_no)).getCompoundDrawables()[2];
        return icon == null ? 0 : shadowOf(icon).getCreatedFromResId();
    }

    /**
     * Sends the keyboard's Done action to the account field; this is what starts the account check
     * in these tests.
     */
    private static void pressDone(ReferrerWizard w) {
        ((EditText) w.view(R.id.edt_create_referrer_account_no)).onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * Waits for the suggestion list to appear, picks the entry equal to the typed code, and waits
     * for the bank address block, so the bank is filled before the account number is typed. This
     * only works for codes that the stub returns as suggestions.
     */
    private void enterBank(ReferrerWizard w, String ifsc, String accountNo) {
        w.type(R.id.actv_create_referrer_ifsc, ifsc);
        ReferrerWizard.idleUntil(() -> w.view(R.id.filter_list_layout).getVisibility() == View.VISIBLE);
        w.tapSuggestion(ifsc);
        ReferrerWizard.idleUntil(() -> w.view(R.id.ll_container_bank_address).getVisibility() == View.VISIBLE);
        w.type(R.id.edt_create_referrer_account_no, accountNo);
    }

    /** The Advisor's stars, the payment toggle, and Next held back with the IFSC and account hints. */
    @Test
    public void bankFormChecksIfscAndAccount() {
        ReferrerWizard w = atBankPage("Anita Desai");
        assertEquals("*", w.text(R.id.tv_star_create_referrer_ifsc_search));
        assertEquals("*", w.text(R.id.tv_star_create_referrer_account_no));

        // With both fields empty, Next stays on index 2 and shows the IFSC hint, while the account
        // hint holds the plain account_no label.
        w.next();
        assertEquals(2, w.page());
        assertEquals(w.activity.getString(R.string.please_enter_ifsc_code), w.text(R.id.tv_ifscerrorhint));
        assertEquals(View.VISIBLE, w.view(R.id.tv_ifscerrorhint).getVisibility());
        assertEquals(w.activity.getString(R.string.account_no), w.text(R.id.tv_ifscerroraccno));

        // A seven-character code breaks the 11-character rule, and the error is set on the field
        // itself rather than in the hint.
        w.type(R.id.actv_create_referrer_ifsc, "HDFC000");
        w.next();
        assertEquals(2, w.page());
        assertEquals(w.activity.getString(R.string.valid_ifsc_11_character), ((EditText) w.view(R.id.actv_create_referrer_ifsc)).getError().toString());

        // The selected toggle shows white text and the other one black.
        w.click(R.id.btn_toggle_cheque);
        assertEquals(w.activity.getColor(R.color.color_FFFFFF), ((TextView) w.view(R.id.btn_toggle_cheque)).getCurrentTextColor());
        assertEquals(w.activity.getColor(R.color.color_000000), ((TextView) w.view(R.id.btn_toggle_direct_credit)).getCurrentTextColor());

        // An 11-character code plus an account number is enough for Next to reach index 3, even
        // though no suggestion was picked.
        w.type(R.id.actv_create_referrer_ifsc, "HDFC0000123");
        w.type(R.id.edt_create_referrer_account_no, "50100099887766");
        w.next();
        assertEquals(3, w.page());
    }

    /** Suggestions from the 8th character, a pick fills the bank; an unknown prefix clears with a toast. */
    @Test
    public void ifscSuggestionsFillTheBank() {
        ReferrerWizard w = atBankPage("Anita Desai");
        // Eight characters is where suggestions start; the stub answers this prefix with two
        // matches.
        w.type(R.id.actv_create_referrer_ifsc, "HDFC0000");
        ReferrerWizard.idleUntil(() -> w.view(R.id.filter_list_layout).getVisibility() == View.VISIBLE);
        assertEquals(2, w.suggestions().getAdapter().getItemCount());

        // The pick hides the list and copies the code, bank name and address from the chosen entry
        // into the form.
        w.tapSuggestion("HDFC0000124");
        ReferrerWizard.idleUntil(() -> w.view(R.id.ll_container_bank_address).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, w.view(R.id.filter_list_layout).getVisibility());
        assertEquals("HDFC0000124", w.text(R.id.actv_create_referrer_ifsc));
        assertEquals("HDFC BANK", w.text(R.id.edt_create_referrer_bank_name));
        assertEquals("5 Brigade Road, Bengaluru 560025", w.text(R.id.tv_create_referrer_bank_address));

        w.view(R.id.actv_create_referrer_ifsc).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        // A prefix that the stub has no data for raises the toast, clears the bank name and hides
        // the address block.
        w.type(R.id.actv_create_referrer_ifsc, "ZZZZ0000");
        ReferrerWizard.idleUntil(() -> ShadowToast.showedToast("No Data found, Try again..!!"));
        assertEquals("", w.text(R.id.edt_create_referrer_bank_name));
        assertEquals(View.GONE, w.view(R.id.ll_container_bank_address).getVisibility());
    }

    /** The 650 path: Done with an expired token refreshes it (hashed password + time_stamp), retries, and ticks. */
    @Test
    public void accountCheckRefreshesTheTokenAndVerifies() {
        ReferrerWizard w = atBankPage("Anita Desai");
        enterBank(w, "HDFC0000123", "50100099887766");
        pressDone(w);
        // The check runs off the main thread, so the test waits for any end icon first and only
        // then asserts which one it is.
        ReferrerWizard.idleUntil(() -> endIcon(w) != 0);
        assertEquals(R.drawable.ic_right_tick, endIcon(w));
        // A non-empty stored token shows that the refresh wrote a new one to shared preferences.
        assertFalse(SharedPrefrenceDataMethods.getToken(ApplicationProvider.getApplicationContext()).isEmpty());
        assertEquals("Verified", ReferrerEndpoints.savedBankValidations(backend).get(0).getAsJsonObject().get("Result").getAsString());

        // Editing the number removes the mark.
        w.type(R.id.edt_create_referrer_account_no, "5010009988776");
        // Dropping one digit from the number clears the end icon back to 0.
        assertEquals(0, endIcon(w));
    }

    /** A name that differs at the bank asks to confirm; Yes saves the confirmation and ticks, No crosses. */
    @Test
    public void nameMismatchAsksToConfirm() {
        ReferrerWizard w = atBankPage("Anita Desai");
        // The stub holds a different holder name for this account, so the check asks for
        // confirmation instead of ticking.
        enterBank(w, "ICIC0000012", "001201112233");
        pressDone(w);
        // The wait condition requires the confirm button, because a different dialog can be the
        // latest one while the check is running.
        ReferrerWizard.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.sweet_confirm_button) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Name as per bank is A K DESAI. Do you want to continue with this account?",
                ((TextView) confirm.findViewById(R.id.sweet_content_text)).getText().toString());
        // Yes sets the tick, and the confirmation is the second saved validation, with
        // ValidationFlag "3" as a string.
        confirm.findViewById(R.id.sweet_confirm_button).performClick();
        ReferrerWizard.idleUntil(() -> endIcon(w) != 0);
        assertEquals(R.drawable.ic_right_tick, endIcon(w));
        assertEquals("3", ReferrerEndpoints.savedBankValidations(backend).get(1).getAsJsonObject().get("ValidationFlag").getAsString());

        // Done runs the check again on the same account, so the confirmation is shown a second
        // time.
        pressDone(w);
        // the new confirmation, not the wait dialog shown while the check runs
        ReferrerWizard.idleUntil(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.sweet_cancel_button) != null);
        // No sets the cross straight away; no wait is needed before the assertion.
        ShadowDialog.getLatestDialog().findViewById(R.id.sweet_cancel_button).performClick();
        assertEquals(R.drawable.kyc_incorrect, endIcon(w));
    }

    /** Error paths: an account the bank does not know is crossed and the server's message is shown; a failed check is crossed. */
    @Test
    public void unknownAccountIsCrossed() {
        ReferrerWizard w = atBankPage("Anita Desai");
        // For an account the stub does not know, the result is a cross plus a dialog carrying the
        // server's own message.
        enterBank(w, "HDFC0000123", "111122223333");
        pressDone(w);
        ReferrerWizard.idleUntil(() -> endIcon(w) != 0);
        assertEquals(R.drawable.kyc_incorrect, endIcon(w));
        assertTrue(AppTestSupport.latestDialogTexts().contains("Account number 111122223333 is not valid at HDFC0000123."));

        // A dormant account: the bank answers 200 with status "Failed", which is crossed too.
        w.type(R.id.edt_create_referrer_account_no, "50100011112222");
        pressDone(w);
        ReferrerWizard.idleUntil(() -> endIcon(w) != 0);
        assertEquals(R.drawable.kyc_incorrect, endIcon(w));
    }

    /** The keyboard check needs the name from step one. */
    @Test
    public void accountCheckNeedsTheNameFromStepOne() {
        // Setting the pager directly skips step one, so no name is held when Done is pressed.
        ReferrerWizard w = ReferrerWizard.start("SB3");
        ((androidx.viewpager.widget.ViewPager) w.view(R.id.vp_create_referrer)).setCurrentItem(2);
        ReferrerWizard.idle();
        w.type(R.id.actv_create_referrer_ifsc, "HDFC0000123");
        w.type(R.id.edt_create_referrer_account_no, "50100099887766");
        pressDone(w);
        ReferrerWizard.idle();
        // The check stops at the full_name prompt, and nothing reaches the stub.
        assertTrue(AppTestSupport.latestDialogTexts().contains(w.activity.getString(R.string.full_name)));
        assertEquals(0, ReferrerEndpoints.savedBankValidations(backend).size());
    }
}
