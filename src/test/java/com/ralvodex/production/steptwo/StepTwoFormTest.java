/*
 * Tests step two of account creation against the stub backend, which is started fresh before each
 * test and stopped after it. Each test opens AccountCreationActivity through
 * StepTwoTestSupport.open, optionally with a client bean, and acts on step two's views. It then
 * asserts visibility, text, hints, adapter counts, or the values the draft button writes into
 * clientMasterMFD and clientFatcaReportUpload. The local pick and count helpers drive
 * AutoCompleteTextView fields whose cursor-backed lists filter asynchronously, so both wait on the
 * main looper until the filter has answered.
 */
package com.ralvodex.production.steptwo;

import static com.ralvodex.production.steptwo.StepTwoTestSupport.choose;
import static com.ralvodex.production.steptwo.StepTwoTestSupport.click;
import static com.ralvodex.production.steptwo.StepTwoTestSupport.open;
import static com.ralvodex.production.steptwo.StepTwoTestSupport.pickDate;
import static com.ralvodex.production.steptwo.StepTwoTestSupport.stepTwo;
import static com.ralvodex.production.steptwo.StepTwoTestSupport.text;
import static com.ralvodex.production.steptwo.StepTwoTestSupport.type;
import static com.ralvodex.production.steptwo.StepTwoTestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CursorAdapter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.adapter.AccountCreationAdapter;
import com.rey.material.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import stubs.backend.StubBackend;

/** Step two's form: date pickers, minor nominee, gender, places with their lists, and the tax-status layouts. */
@RunWith(RobolectricTestRunner.class)
public class StepTwoFormTest {

    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Each date field opens the picker; a minor's date must be under 18 years ago. */
    @Test
    public void datePickersFillTheDatesAndCheckTheMinor() throws Exception {
        AccountCreationActivity activity = open(backend);
        // Tapped first so the later applicants' date fields are there to click.
        click(activity, R.id.txt_add_Account);
        click(activity, R.id.edt_dob_applicant2);
        pickDate(activity, 1990, 4, 12);
        assertEquals("12/05/1990", text(activity, R.id.edt_dob_applicant2));
        click(activity, R.id.edt_dob_applicant3);
        pickDate(activity, 1988, 11, 1);
        assertEquals("01/12/1988", text(activity, R.id.edt_dob_applicant3));

        click(activity, R.id.checkbox_minor);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        click(activity, R.id.edt_minor_dob);
        // Thirty years back is over the 18-year limit, so the field stays empty and its hint
        // reports the refusal.
        pickDate(activity, year - 30, 0, 15);
        TextView minorDob = view(activity, R.id.edt_minor_dob);
        assertEquals("", minorDob.getText().toString());
        assertEquals("Selected person is not Minor", minorDob.getHint().toString());
        click(activity, R.id.edt_minor_dob);
        // Five years back is under 18, so this date is accepted and shown.
        pickDate(activity, year - 5, 0, 15);
        assertEquals("15/01/" + (year - 5), minorDob.getText().toString());
    }

    /** The minor box shows the minor's fields; unticking hides them and clears what was typed. */
    @Test
    public void minorBoxShowsAndClearsTheMinorFields() throws Exception {
        AccountCreationActivity activity = open(backend);
        click(activity, R.id.checkbox_minor);
        assertEquals(View.VISIBLE, view(activity, R.id.layout_minor_info).getVisibility());
        type(activity, R.id.edt_guardian_name, "Anil Mehta");
        type(activity, R.id.edt_pan_number, "AHMPM4321Q");
        // A second tap unticks the box, which hides the minor layout and clears its fields.
        click(activity, R.id.checkbox_minor);
        assertEquals(View.GONE, view(activity, R.id.layout_minor_info).getVisibility());
        assertEquals("", text(activity, R.id.edt_guardian_name));
        assertEquals("", text(activity, R.id.edt_pan_number));
    }

    /** Male starts ticked; ticking female ticks and selects female and unselects male; the draft carries "F". */
    @Test
    public void femaleReplacesMale() throws Exception {
        AccountCreationActivity activity = open(backend);
        assertTrue(((CheckBox) view(activity, R.id.checkbox_male)).isChecked());
        click(activity, R.id.checkbox_female);
        assertTrue(view(activity, R.id.checkbox_female).isSelected());
        assertTrue(((CheckBox) view(activity, R.id.checkbox_female)).isChecked());
        assertFalse(view(activity, R.id.checkbox_male).isSelected());
        // Saving a draft copies the form into clientMasterMFD, where the gender is then read.
        click(activity, R.id.tvBtnDraft);
        assertEquals("F", activity.clientMasterMFD.getCLIENTGENDER());
    }

    /** Country, then state, then city, each list narrowed by the level above; clearing the country clears the state. */
    @Test
    public void countryStateAndCityCascade() throws Exception {
        AccountCreationActivity activity = open(backend);
        AutoCompleteTextView country = view(activity, R.id.edt_country);
        pick(country, "United K", "United Kingdom");
        assertEquals("United Kingdom", country.getText().toString());
        AutoCompleteTextView state = view(activity, R.id.edt_state);
        // For this country, an empty filter on the state field offers no entries at all.
        assertEquals(0, count(state, ""));

        pick(country, "Ind", "India");
        pick(state, "Maha", "Maharashtra");
        AutoCompleteTextView city = view(activity, R.id.edt_city);
        // With the country and state chosen, an empty filter offers exactly three cities.
        assertEquals(3, count(city, ""));
        pick(city, "Pu", "Pune");
        assertEquals("Pune", city.getText().toString());

        // Clearing the country also clears the state and city once the posted work has run.
        country.setText("");
        StepTwoTestSupport.idle();
        assertEquals("", state.getText().toString());
        assertEquals("", city.getText().toString());
    }

    /** A typed state that the country lacks leaves that country's cities, not another country's. */
    @Test
    public void unknownTypedStateKeepsTheCountrysCities() throws Exception {
        AccountCreationActivity activity = open(backend);
        pick(view(activity, R.id.edt_country), "Ind", "India");
        AutoCompleteTextView state = view(activity, R.id.edt_state);
        state.setText("Nowhere");
        // Calls the focus listener directly, as losing focus would, so the typed state is checked
        // at that point.
        state.getOnFocusChangeListener().onFocusChange(state, false);
        // A non-zero count for Pune shows the city list still holds the chosen country's cities.
        assertTrue(count(view(activity, R.id.edt_city), "Pune") > 0);
    }

    /** Tax status 03 (non-individual) switches the layout; another status switches it back. */
    @Test
    public void taxStatusSwitchesTheLayout() throws Exception {
        JsonObject details = StepTwoClients.details("03");
        // An empty nominee array and address type 2 are set before conversion, because the bean is
        // built from this edited tree.
        details.getAsJsonObject("ClientMasterMFD").add("Nominee", new JsonArray());
        details.getAsJsonArray("ClientFatcaReportUpload").get(0).getAsJsonObject().addProperty("ADDRTYPE", "2");
        AccountCreationActivity activity = open(backend, StepTwoClients.bean(details));
        click(activity, R.id.tvBtnDraft);
        assertEquals("2", activity.clientFatcaReportUpload.getADDRTYPE());
        assertEquals(View.VISIBLE, view(activity, R.id.edt_place_residential_country).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.ll_nominee).getVisibility());
        assertEquals(activity.getString(R.string.place_of_incorporation), ((TextView) view(activity, R.id.edt_city_of_birth)).getHint().toString());
        // A non-individual status leaves one holding type, whereas status 01 later gives three.
        assertEquals(1, ((Spinner) view(activity, R.id.spinner_account_holding_type)).getAdapter().getCount());
        assertEquals(View.VISIBLE, view(activity, R.id.llAddType).getVisibility());
        // Spinner position 3 is saved as ADDRTYPE 4 by the next draft.
        choose(activity, R.id.spinner_add_type, 3);
        click(activity, R.id.tvBtnDraft);
        assertEquals("4", activity.clientFatcaReportUpload.getADDRTYPE());

        // Switches the status by calling the fragment directly rather than through a view, then
        // idles so the layout updates.
        stepTwo(activity).setHufTaxStatusData("01");
        StepTwoTestSupport.idle();
        assertEquals(View.GONE, view(activity, R.id.edt_place_residential_country).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.llAddType).getVisibility());
        assertEquals(activity.getString(R.string.hint_city_of_birth), ((TextView) view(activity, R.id.edt_city_of_birth)).getHint().toString());
        assertEquals(3, ((Spinner) view(activity, R.id.spinner_account_holding_type)).getAdapter().getCount());
    }

    /** A minor client (date of birth in step one) gets only the single holding type and no nominee. */
    @Test
    public void minorClientGetsSingleHoldingAndNoNominee() throws Exception {
        AccountCreationActivity activity = open(backend);
        // Back returns to step one, whose view is fetched from the adapter's registered fragment
        // at index 0.
        click(activity, R.id.btn_back);
        View stepOne = ((AccountCreationAdapter) activity.view_pager.getAdapter()).getRegisteredFragment(0).getView();
        stepOne.findViewById(R.id.edt_dob).performClick();
        StepTwoTestSupport.idle();
        // A birth date ten years back makes the client a minor; Next then lands on page index 1,
        // step two.
        pickDate(activity, Calendar.getInstance().get(Calendar.YEAR) - 10, 0, 1);
        stepOne.findViewById(R.id.btn_next_step_one).performClick();
        StepTwoTestSupport.idle();
        assertEquals(1, activity.view_pager.getCurrentItem());
        assertEquals(1, ((Spinner) view(activity, R.id.spinner_account_holding_type)).getAdapter().getCount());
        assertEquals(View.GONE, view(activity, R.id.ll_nominee).getVisibility());
    }

    /** Types the start of a name, waits for the list to offer it, and taps that entry. */
    private static void pick(AutoCompleteTextView field, String typed, String entry) throws InterruptedException {
        // Focused first so the completion popup can show for this field.
        field.requestFocus();
        field.setText(typed);
        // Waits up to 5 seconds until the first filtered row converts to the expected entry, so a
        // list left over from earlier text is not tapped.
        AppTestSupport.idleMainUntil(() -> field.getAdapter().getCount() > 0
                && entry.equals(((CursorAdapter) field.getAdapter()).convertToString((Cursor) field.getAdapter().getItem(0)).toString()), 5000);
        field.showDropDown();
        StepTwoTestSupport.idle();
        // Selecting row 0 and completing fills the field from that row and runs the item-click
        // handling, as a tap would.
        field.setListSelection(0);
        field.performCompletion();
        StepTwoTestSupport.idle();
    }

    /** How many entries the field's list offers for the typed text. */
    private static int count(AutoCompleteTextView field, String typed) throws InterruptedException {
        // -1 means no answer yet; the filter callback stores the count of entries offered.
        int[] result = {-1};
        ((Filterable) field.getAdapter()).getFilter().filter(typed, c -> result[0] = c);
        // The filter answers through the main looper, so this idles it until the count arrives or
        // 5 seconds pass.
        AppTestSupport.idleMainUntil(() -> result[0] >= 0, 5000);
        return result[0];
    }
}
