/*
 * Drives the family section of the profile screen for client C5101 against a stub backend. Each
 * test opens a fresh screen. It then either searches through the add-member dialog or unlinks a
 * member from the family list, and checks the dialogs, toasts and list rows that follow. The
 * search helper and the row reader both work on the live views of the activity opened in setUp, so
 * a test must not use them after the screen is gone.
 */
package com.ralvodex.production.profile;

import static com.ralvodex.production.profile.ProfileTestSupport.dialogTexts;
import static com.ralvodex.production.profile.ProfileTestSupport.click;
import static com.ralvodex.production.profile.ProfileTestSupport.fragment;
import static com.ralvodex.production.profile.ProfileTestSupport.open;
import static com.ralvodex.production.profile.ProfileTestSupport.finishAnimation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.ClientProfileActivity;
import com.ralvodex.production.model.GetClientDetail.MembersList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.StubBackend;

/** Linking and unlinking family members under the family head Anil (C5101). */
@RunWith(RobolectricTestRunner.class)
public class ClientProfileFamilyTest {

    /**
     * Started in setUp and stopped in tearDown, so every test gets its own backend.
     */
    private StubBackend backend;
    private ClientProfileActivity activity;

    /**
     * Opening the screen logs in, stores the client and waits for its whole load chain, so each
     * test starts from a fully loaded profile.
     */
    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        activity = open(backend, "C5101");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the add-family-member dialog, types into it and taps its button. */
    private Dialog search(String pan, String email, String mobile) throws Exception {
        // This tap works because open() has already idled past the 3 s window in which this button
        // ignores taps. A second search in the same test must first wait that window out with
        // idleAfterDebounce.
        activity.findViewById(R.id.tv_create_family_head).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog slides in, and its animation is run to the end so the dialog is settled
        // before anything is typed into it.
        View container = dialog.findViewById(R.id.ll_container_add_family_head);
        finishAnimation(container);
        ((EditText) dialog.findViewById(R.id.edt_add_family_head_pan)).setText(pan);
        ((EditText) dialog.findViewById(R.id.edt_add_family_head_email)).setText(email);
        ((EditText) dialog.findViewById(R.id.edt_add_family_head_mobile)).setText(mobile);
        // click also waits for the search reply and any request that reply sends. That is how a
        // single match is linked before the slide-out is run below.
        click(dialog.findViewById(R.id.tv_create_family_head_sendotp));
        // A linked member closes the dialog with its slide-out.
        finishAnimation(container);
        // The dialog is returned even when it has closed, so callers can assert it is no longer
        // showing. After several matches, the latest dialog is the picker instead.
        return dialog;
    }

    /**
     * Nothing is drawn in the test host, and a RecyclerView creates no child rows until it is laid
     * out, so it is measured and laid out by hand. The position counts visible children, and a
     * 1000 px square holds the few rows these tests use.
     */
    private String familyRow(int position) {
        RecyclerView family = activity.findViewById(R.id.rv_family_member);
        family.measure(0, 0);
        family.layout(0, 0, 1000, 1000);
        return ((TextView) family.getChildAt(position).findViewById(R.id.tv_member_name)).getText().toString();
    }

    @Test
    public void aSingleMatchIsLinkedAtOnce() throws Exception {
        // This searches by PAN alone with the other two fields empty, which passes because any one
        // of the three is enough.
        Dialog dialog = search("FGHPM7890N", "", "");
        assertFalse(dialog.isShowing());
        assertTrue(dialogTexts().contains("Sunita Mehta has been added to your family."));
        // There are two rows: the member already linked when the screen loaded and the new one.
        // The new member is shown first.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_family_member)).getAdapter().getItemCount());
        assertEquals("Sunita Mehta", familyRow(0));
    }

    @Test
    public void severalMatchesArePickedFromAList() throws Exception {
        // An email shared by two clients opens a picker instead of linking at once.
        search("", "mehta.kids@example.com", "");
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker slides in too, and its animation is run out before its list is measured.
        View container = picker.findViewById(R.id.ll_container_checkfamilymember);
        finishAnimation(container);
        RecyclerView list = picker.findViewById(R.id.rv_family_memberlist);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getAdapter().getItemCount());
        // Tara has no mobile number, so she cannot be linked.
        list.getChildAt(1).performClick();
        // The refused row only raises a toast and leaves the picker open, so the first row can
        // still be tapped.
        assertEquals("Mobile Number not found", ShadowToast.getTextOfLatestToast());
        list.getChildAt(0).performClick();
        // The row tap does not go through click, so the slide-out is run and the link reply is
        // awaited by hand.
        finishAnimation(container);
        ProfileTestSupport.waitForReplies();
        assertFalse(picker.isShowing());
        assertTrue(dialogTexts().contains("Kabir Mehta has been added to your family."));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_family_member)).getAdapter().getItemCount());
    }

    @Test
    public void theSearchNeedsInputAndMayFindNobody() throws Exception {
        // An all-empty search is rejected before any request is sent, and the dialog is left open.
        search("", "", "");
        assertEquals("Please enter any one of the information", ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is closed through its own close button and slide-out, so the next search
        // opens a new dialog.
        dialog.findViewById(R.id.tv_close_dialog_add_family_head).performClick();
        finishAnimation(dialog.findViewById(R.id.ll_container_add_family_head));
        assertFalse(dialog.isShowing());
        // Without this wait, the next tap falls within 3 s of the first and is ignored, leaving
        // the closed dialog as the latest one.
        ProfileTestSupport.idleAfterDebounce();
        // A mobile number that matches no client.
        search("", "", "9899999999");
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unlinkingRemovesTheMember() throws Exception {
        // The member linked when this profile loads, and the only row in the list.
        assertEquals("Nisha Mehta", familyRow(0));
        RecyclerView family = activity.findViewById(R.id.rv_family_member);
        click(family.getChildAt(0).findViewById(R.id.iv_remove_member));
        assertTrue(dialogTexts().contains("Nisha Mehta has been removed from your family."));
        // Removing the only member empties the list and hides the member name and code header with
        // it.
        assertEquals(0, family.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_container_mname_mcode_title).getVisibility());
    }

    @Test
    public void unlinkingSomeoneOutsideTheFamilyFails() throws Exception {
        // The on-screen list has no row for C5102, so a bare member holding only a client code is
        // handed to the fragment directly, as if row 0 had been tapped.
        MembersList stranger = new MembersList();
        stranger.setClientCode("C5102");
        fragment(activity).itemRemoveFamilyMember(0, stranger);
        // The direct call bypasses click, so the refusal reply is awaited here.
        ProfileTestSupport.waitForReplies();
        assertTrue(dialogTexts().contains("Sunita Mehta is not a member of your family."));
    }
}
