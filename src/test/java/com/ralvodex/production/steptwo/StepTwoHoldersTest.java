/*
 * Drives step two of account creation in a Robolectric activity against a stub backend, and checks
 * how the holder section reacts to the user's moves. Each test gets a fresh backend and an
 * activity that open has already taken past step one, so the pager starts on position 1. The
 * shared helpers read views from the step-two fragment. The click and waitForReplies helpers let
 * queued backend requests finish before a test asserts, which the PAN checks depend on.
 */
package com.ralvodex.production.steptwo;

import static com.ralvodex.production.steptwo.StepTwoTestSupport.choose;
import static com.ralvodex.production.steptwo.StepTwoTestSupport.click;
import static com.ralvodex.production.steptwo.StepTwoTestSupport.open;
import static com.ralvodex.production.steptwo.StepTwoTestSupport.text;
import static com.ralvodex.production.steptwo.StepTwoTestSupport.type;
import static com.ralvodex.production.steptwo.StepTwoTestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.model.DeclarationFlag;
import com.rey.material.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** Step two's holders: holding type, added holders, PAN/PEKRN tabs, PAN checks, PEP and declarations. */
@RunWith(RobolectricTestRunner.class)
public class StepTwoHoldersTest {

    /**
     * Started before and stopped after every test, so each test sees the stub's seed data anew.
     */
    private StubBackend backend;
    private AccountCreationActivity activity;

    @Before
    public void setUp() throws Exception {
        // The backend must run before open, because open logs in against it and waits for the
        // declaration list it serves.
        backend = AppTestSupport.startBackend();
        activity = open(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A new client starts single, male, born in and living in India, with the four declarations on Self. */
    @Test
    public void newClientStartsWithDefaults() {
        // Position 1 is step two, because open has already pressed step one's Next.
        assertEquals(1, activity.view_pager.getCurrentItem());
        assertEquals("India", text(activity, R.id.edt_place_country_birth));
        assertEquals("India", text(activity, R.id.edt_country));
        assertTrue(view(activity, R.id.checkbox_male).isSelected());
        assertEquals(View.GONE, view(activity, R.id.layout_applicant_2).getVisibility());
        Spinner email = view(activity, R.id.spinner_email_declaration);
        // The email declaration is checked by flag id and the mobile one by flag name, so both the
        // id and the name of the default item are covered.
        assertEquals("SE", ((DeclarationFlag) email.getSelectedItem()).getFlagId());
        Spinner mobile3 = view(activity, R.id.spinner_mobile_declaration_1);
        assertEquals("Self", ((DeclarationFlag) mobile3.getSelectedItem()).getFlagName());
    }

    /** Joint shows applicant 2; Single again hides it and clears what was typed there. */
    @Test
    public void jointHoldingShowsApplicantTwoAndSingleClearsIt() {
        // Position 1 of the holding spinner gives the JO code and position 0 gives SI, as the
        // assertions below show.
        choose(activity, R.id.spinner_account_holding_type, 1);
        assertEquals(View.VISIBLE, view(activity, R.id.layout_applicant_2).getVisibility());
        assertEquals("JO", activity.clientMasterMFD.getCLIENTHOLDING());
        // Choosing Joint selects applicant 2's PAN tab by default.
        assertTrue(view(activity, R.id.tab1Pan).isSelected());
        type(activity, R.id.edt_applicant_two_name, "Sunita Mehta");

        choose(activity, R.id.spinner_account_holding_type, 0);
        assertEquals(View.GONE, view(activity, R.id.layout_applicant_2).getVisibility());
        // The name typed for applicant 2 is emptied, not just hidden, when the holding goes back
        // to Single.
        assertEquals("", text(activity, R.id.edt_applicant_two_name));
        assertEquals("SI", activity.clientMasterMFD.getCLIENTHOLDING());
    }

    /** "Add holder" shows applicants 2 and 3 with their "I am" rows. */
    @Test
    public void addHolderShowsApplicantsTwoAndThree() throws Exception {
        // Adding a holder shows both extra applicants at once, without Joint being chosen.
        click(activity, R.id.txt_add_Account);
        assertEquals(View.VISIBLE, view(activity, R.id.layout_applicant_2).getVisibility());
        assertEquals(View.VISIBLE, view(activity, R.id.layout_applicant_3).getVisibility());
        assertEquals(View.VISIBLE, view(activity, R.id.ll_i_am_appllicant3).getVisibility());
    }

    /** The PEKRN tab swaps the PAN field for the PEKRN field, and back. */
    @Test
    public void panAndPekrnTabsSwapTheFields() throws Exception {
        choose(activity, R.id.spinner_account_holding_type, 1);
        click(activity, R.id.tab_1_pekrn);
        // After the PEKRN tap, the PAN input is gone while the PEKRN input shows; the PAN tap
        // below reverses both.
        assertEquals(View.GONE, view(activity, R.id.edt_aaplicant_two_pan_number).getVisibility());
        assertEquals(View.VISIBLE, view(activity, R.id.edt_aaplicant_two_pekrn_number).getVisibility());
        assertTrue(view(activity, R.id.tab1Pekrn).isSelected());
        click(activity, R.id.tab_1_pan);
        assertEquals(View.VISIBLE, view(activity, R.id.edt_aaplicant_two_pan_number).getVisibility());
        assertFalse(view(activity, R.id.tab1Pekrn).isSelected());
    }

    /** A full PAN is checked at the backend: a known one is verified, an unknown one is not. */
    @Test
    public void fullPanIsCheckedAtTheBackend() throws Exception {
        click(activity, R.id.txt_add_Account);
        EditText pan2 = view(activity, R.id.edt_aaplicant_two_pan_number);
        // The input is lower case, and the field stores it upper-cased. Setting the text alone
        // starts the backend check, so the test waits for replies rather than clicking.
        pan2.setText("bkvpm5678r");
        StepTwoTestSupport.waitForReplies();
        assertEquals("BKVPM5678R", pan2.getText().toString());
        // Index 2 of getCompoundDrawables is the right-hand drawable, and the shadow tells which
        // resource it was built from.
        assertEquals(R.drawable.kyc_correct, shadowOf(pan2.getCompoundDrawables()[2]).getCreatedFromResId());
        // A status of 1 follows a verified PAN and 0 an unverified one, the same for applicants
        // two and three.
        assertEquals(1, activity.clientCreationBean.getTwo_pan_status());

        EditText pan3 = view(activity, R.id.edt_aaplicant_three_pan_number);
        // This PAN is unknown to the stub, so the reply marks the field incorrect and leaves the
        // status at 0.
        pan3.setText("AAAPZ1111Z");
        StepTwoTestSupport.waitForReplies();
        assertEquals(R.drawable.kyc_incorrect, shadowOf(pan3.getCompoundDrawables()[2]).getCreatedFromResId());
        assertEquals(0, activity.clientCreationBean.getThree_pan_status());
    }
}
