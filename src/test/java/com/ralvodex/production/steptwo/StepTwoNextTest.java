/*
 * Checks what step two's Next, Back and draft buttons do with the form, and how an existing
 * client's data appears when the step opens in edit mode. Each test starts a stub backend and
 * opens the activity through the support helpers, either as a new client or with a bean built by
 * StepTwoClients. It then fills or alters fields and reads the pager position, the texts of the
 * latest dialog, or the client objects the host activity holds. Tests that change the app database
 * do so before open, so the step builds its lists from the changed rows.
 */
package com.ralvodex.production.steptwo;

import static com.ralvodex.production.AppTestSupport.latestDialogTexts;
import static com.ralvodex.production.steptwo.StepTwoTestSupport.choose;
import static com.ralvodex.production.steptwo.StepTwoTestSupport.click;
import static com.ralvodex.production.steptwo.StepTwoTestSupport.open;
import static com.ralvodex.production.steptwo.StepTwoTestSupport.type;
import static com.ralvodex.production.steptwo.StepTwoTestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.Nominee;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** Step two's Next, Back and draft, the edit-mode errors, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class StepTwoNextTest {

    /**
     * Open is left to each test, so any database change can be made before the activity reads it.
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

    /** Fills what a single holder needs (birth country India stays as prefilled). */
    private static void fillSingleHolder(AccountCreationActivity activity) {
        type(activity, R.id.edt_city_of_birth, "Mumbai");
        type(activity, R.id.edt_state, "Maharashtra");
        type(activity, R.id.edt_city, "Mumbai");
        // A six-digit pin that does not begin with 0; one beginning with 0 is rejected in
        // firstFailingCheckIsReported.
        type(activity, R.id.edt_pin_code, "400001");
        type(activity, R.id.edt_addres_1, "1 Marine Drive");
        type(activity, R.id.edt_nominee_name, "Sunita Mehta");
        type(activity, R.id.edt_nominee_relationship, "Spouse");
        // Only 100 passes the percentage check, and 50 is rejected in firstFailingCheckIsReported.
        type(activity, R.id.edt_nominee_percentage, "100");
    }

    /** A valid form moves to step three with its values in the host's client objects (Single starts chosen, listed last). */
    @Test
    public void validFormMovesOnWithItsValues() throws Exception {
        // Raising Single's _id changes its place among the holding rows; asserting SI after Next
        // shows it is still the one chosen at start.
        DatabaseManager.getInstance(ApplicationProvider.getApplicationContext()).getWritableDatabase()
                .execSQL("UPDATE client_holding_type SET _id = 99 WHERE Code = ?", new Object[]{"SI"});
        AccountCreationActivity activity = open(backend);
        fillSingleHolder(activity);
        click(activity, R.id.btn_next);
        assertEquals(2, activity.view_pager.getCurrentItem());
        assertEquals("India", activity.clientMasterMFD.getCLIENTCOUNTRY());
        // The state is typed as a name but stored as the code MH.
        assertEquals("MH", activity.clientMasterMFD.getCLIENTSTATE());
        assertEquals("Mumbai", activity.clientMasterMFD.getCLIENTCITY());
        assertEquals("400001", activity.clientMasterMFD.getCLIENTPINCODE());
        assertEquals("M", activity.clientMasterMFD.getCLIENTGENDER());
        assertEquals("SI", activity.clientMasterMFD.getCLIENTHOLDING());
        // Nomination is flagged Y because a nominee was entered.
        assertEquals("Y", activity.clientMasterMFD.getNominationOptFlag());
        Nominee nominee = activity.clientMasterMFD.getNominee().get(0);
        assertEquals("Sunita Mehta", nominee.getNomineeName());
        assertEquals("100", nominee.getNomineeApplicablePercent());
        assertEquals("Mumbai", activity.clientCreationBean.getCityOfBirth());
        assertEquals("India", activity.clientCreationBean.getCountryOfBirth());
        // With no i-am choice made, the single holder's PEP flag is N and the first tax residency
        // IN.
        assertEquals("N", activity.clientFatcaReportUpload.getPEPFLAG());
        assertEquals("IN", activity.clientFatcaReportUpload.getTAXRES1());
    }

    /** The first failing check is reported and the step stays; then the percentage rule (only 100). */
    @Test
    public void firstFailingCheckIsReported() throws Exception {
        AccountCreationActivity activity = open(backend);
        // With nothing typed, the city of birth is the first check that fails, and the pager stays
        // on step two.
        click(activity, R.id.btn_next);
        assertEquals(activity.getString(R.string.city_birth), latestDialogTexts().get(0));
        assertEquals(1, activity.view_pager.getCurrentItem());

        fillSingleHolder(activity);
        // Every other field is valid here, so the pin beginning with 0 is the one reported.
        type(activity, R.id.edt_pin_code, "012345");
        click(activity, R.id.btn_next);
        assertEquals(activity.getString(R.string.pincode), latestDialogTexts().get(0));
        type(activity, R.id.edt_pin_code, "400001");
        type(activity, R.id.edt_nominee_percentage, "50");
        click(activity, R.id.btn_next);
        assertEquals(activity.getString(R.string.invalid_nominee_percentage), latestDialogTexts().get(0));
        assertEquals(1, activity.view_pager.getCurrentItem());
    }

    /** For joint holders: applicant 2's PEP and declarations go into their FATCA row and the client. */
    @Test
    public void jointHoldersCarryTheirPepAndDeclarations() throws Exception {
        AccountCreationActivity activity = open(backend);
        fillSingleHolder(activity);
        choose(activity, R.id.spinner_account_holding_type, 1);
        click(activity, R.id.btn_next);
        // Joint adds applicant 2's fields to the checks, and their name is reported first.
        assertEquals(activity.getString(R.string.applicant_name), latestDialogTexts().get(0));

        type(activity, R.id.edt_applicant_two_name, "Sunita Mehta");
        // Typing the PAN starts its backend check, which is waited for so the verified status is
        // set before Next.
        type(activity, R.id.edt_aaplicant_two_pan_number, "BKVPM5678R");
        StepTwoTestSupport.waitForReplies();
        click(activity, R.id.edt_dob_applicant2);
        // The month is 0-based, so month 2 is the third month and appears as 03 in the stored date
        // of birth.
        StepTwoTestSupport.pickDate(activity, 1987, 2, 3);
        type(activity, R.id.edt_city_of_birth_applicant2, "Pune");
        type(activity, R.id.edt_email, "sunita@example.com");
        // Position 0 of an i-am spinner gives Y and position 1 gives R in the FATCA rows, and
        // position 1 of the email declaration gives SP.
        choose(activity, R.id.spinner_i_am, 0);
        choose(activity, R.id.spinner_i_am_applicant2, 1);
        choose(activity, R.id.spinner_email_declaration, 1);
        click(activity, R.id.btn_next);

        assertEquals(2, activity.view_pager.getCurrentItem());
        assertEquals("JO", activity.clientMasterMFD.getCLIENTHOLDING());
        assertEquals("Y", activity.clientFatcaReportUpload.getPEPFLAG());
        assertEquals("R", activity.clientFatcaReportUpload2.getPEPFLAG());
        assertEquals("Sunita Mehta", activity.clientFatcaReportUpload2.getINVNAME());
        assertEquals("03/03/1987", activity.clientFatcaReportUpload2.getDOB());
        assertEquals("sunita@example.com", activity.clientMasterMFD.getSecondHolderEmail());
        assertEquals("SP", activity.clientMasterMFD.getSecondHolderEmailDeclaration());
        // The mobile declaration was not touched, so it keeps its default SE.
        assertEquals("SE", activity.clientMasterMFD.getSecondHolderMobileDeclaration());
        assertEquals(1, activity.clientCreationBean.getTwo_pan_status());
    }

    /** Back returns to step one. */
    @Test
    public void backReturnsToStepOne() throws Exception {
        AccountCreationActivity activity = open(backend);
        assertEquals(1, activity.view_pager.getCurrentItem());
        // Back moves the pager from position 1 to position 0.
        click(activity, R.id.btn_back);
        assertEquals(0, activity.view_pager.getCurrentItem());
    }

    /** The draft button stores the client with what the step holds, and says so. */
    @Test
    public void draftIsSavedLocally() throws Exception {
        // An existing client is opened in edit mode, where the draft button is shown.
        AccountCreationActivity activity = open(backend, StepTwoClients.client("01"));
        assertEquals(View.VISIBLE, view(activity, R.id.tvBtnDraft).getVisibility());
        type(activity, R.id.edt_addres_2, "Nariman Point");
        click(activity, R.id.tvBtnDraft);
        assertEquals(activity.getString(R.string.steptwo_draft_saved), latestDialogTexts().get(0));
        // The draft is read back from the local database under the id that client 01 is stored
        // with.
        ClientCreationBean draft = DatabaseManager.getInstance(activity).getClientDataById("7601");
        assertEquals("Nariman Point", draft.getClientMasterMFD().getCLIENTADD2());
        assertEquals("Sunita Mehta", draft.getClientMasterMFD().getNominee().get(0).getNomineeName());
    }

    /** An existing client with gaps shows each field's error; typing clears the field's error. */
    @Test
    public void editModeShowsFieldErrors() throws Exception {
        JsonObject details = StepTwoClients.details("01");
        // Blanking the city and the pin makes them the gaps the edit screen must flag.
        details.getAsJsonObject("ClientMasterMFD").addProperty("CLIENTCITY", "");
        details.getAsJsonObject("ClientMasterMFD").addProperty("CLIENTPINCODE", "");
        AccountCreationActivity activity = open(backend, StepTwoClients.bean(details));
        assertEquals(View.VISIBLE, view(activity, R.id.tvErrorMessage).getVisibility());
        // The city error appears in a separate text view, while the pin code error is set on its
        // TextInputLayout.
        assertEquals(activity.getString(R.string.city), ((TextView) view(activity, R.id.tvCityError)).getText().toString());
        TextInputLayout pinCode = view(activity, R.id.tlPinCode);
        assertEquals(activity.getString(R.string.pincode), pinCode.getError().toString());
        // Fields that have values are still filled in, here the city of birth.
        assertEquals("Mumbai", ((TextView) view(activity, R.id.edt_city_of_birth)).getText().toString());
        type(activity, R.id.edt_pin_code, "400001");
        // Typing a pin clears that field's error at once, without pressing Next.
        assertNull(pinCode.getError());
    }

    /** An existing female client with a minor nominee shows both boxes ticked and keeps the guardian's PAN. */
    @Test
    public void existingMinorNomineeKeepsGuardianPan() throws Exception {
        JsonObject details = StepTwoClients.details("01");
        JsonObject master = details.getAsJsonObject("ClientMasterMFD");
        // The client's IsPanVal is what comes back as the nominee's guardian PAN after Next.
        master.addProperty("IsPanVal", "AHMPM4321Q");
        master.addProperty("CLIENTGENDER", "F");
        JsonObject nominee = master.getAsJsonArray("Nominee").get(0).getAsJsonObject();
        nominee.addProperty("NomineeMinorFlag", "Y");
        nominee.addProperty("NomineeDOB", "01/01/2015");
        nominee.addProperty("NomineeGuardian", "Anil Mehta");
        AccountCreationActivity activity = open(backend, StepTwoClients.bean(details));
        assertTrue(((CheckBox) view(activity, R.id.checkbox_minor)).isChecked());
        assertTrue(((CheckBox) view(activity, R.id.checkbox_female)).isChecked());
        click(activity, R.id.btn_next);
        assertEquals(2, activity.view_pager.getCurrentItem());
        Nominee saved = activity.clientMasterMFD.getNominee().get(0);
        assertEquals("Y", saved.getNomineeMinorFlag());
        assertEquals("AHMPM4321Q", saved.getNomineeGaurdianPAN());
        assertEquals("F", activity.clientMasterMFD.getCLIENTGENDER());
    }

    /** A ticked minor nominee stays one when the holding type changes: its fields are asked for and sent. */
    @Test
    public void tickedMinorNomineeSurvivesAHoldingChange() throws Exception {
        AccountCreationActivity activity = open(backend);
        fillSingleHolder(activity);
        click(activity, R.id.checkbox_minor);
        // Going to Joint and back must not drop the minor tick, so Next then asks for the minor's
        // date of birth first.
        choose(activity, R.id.spinner_account_holding_type, 1);
        choose(activity, R.id.spinner_account_holding_type, 0);
        click(activity, R.id.btn_next);
        assertEquals(activity.getString(R.string.minor_dob), latestDialogTexts().get(0));
        click(activity, R.id.edt_minor_dob);
        // Month 0 is the first month, so the stored date carries 01 as its month.
        StepTwoTestSupport.pickDate(activity, 2020, 0, 15);
        type(activity, R.id.edt_guardian_name, "Anil Mehta");
        type(activity, R.id.edt_pan_number, "AHMPM4321Q");
        click(activity, R.id.btn_next);
        assertEquals(2, activity.view_pager.getCurrentItem());
        Nominee saved = activity.clientMasterMFD.getNominee().get(0);
        assertEquals("Y", saved.getNomineeMinorFlag());
        assertEquals("15/01/2020", saved.getNomineeDOB());
        assertEquals("Anil Mehta", saved.getNomineeGuardian());
        assertEquals("AHMPM4321Q", saved.getNomineeGaurdianPAN());
        // The guardian PAN is also written to the client's IsPanVal.
        assertEquals("AHMPM4321Q", activity.clientMasterMFD.getIsPanVal());
    }

    /** With only two PEP choices a single holder who picked one can go on (no crash on the unset joint ones). */
    @Test
    public void singleHolderPassesWithUnsetJointPepFlags() throws Exception {
        // Deleting the N row leaves two PEP choices and no default, so Next first reports the i-am
        // message, and position 1 then gives R.
        DatabaseManager.getInstance(ApplicationProvider.getApplicationContext()).getWritableDatabase()
                .delete("pep_flag", "Value = ?", new String[]{"N"});
        AccountCreationActivity activity = open(backend);
        fillSingleHolder(activity);
        click(activity, R.id.btn_next);
        assertEquals(activity.getString(R.string.iam), latestDialogTexts().get(0));
        choose(activity, R.id.spinner_i_am, 1);
        click(activity, R.id.btn_next);
        // Reaching step three shows that the unset joint PEP flags do not block a single holder.
        assertEquals(2, activity.view_pager.getCurrentItem());
        assertEquals("R", activity.clientFatcaReportUpload.getPEPFLAG());
    }
}
