/*
 * Drives the holdings list of the investment category screen against a stub backend, with one
 * Robolectric test for each card behaviour. setUp starts the backend, logs in with role 5, opens
 * the screen and waits until all three holding cards are bound. tearDown stops the backend, so
 * every test starts from fresh stub data. Tests reach rows through card and expanded, which look a
 * row up again after each click, and place orders through order. Most checks wait for a dialog
 * text or a started intent, then read the card again once waitForReplies returns.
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
import static com.ralvodex.production.investments.InvestmentsTestSupport.waitForReplies;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.BuyInvestmentsActivity;
import com.ralvodex.production.activity.GoalBasedTrackingDetailsActivity;
import com.ralvodex.production.activity.InvestmentCategoryWise;
import com.ralvodex.production.activity.NavHistory_Graph;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import stubs.backend.StubBackend;

/**
 * MutualFundInvestmentAdapter in InvestmentsFragment: the client's holdings 0 Large Cap (SIP5001 runs on M1001),
 * 1 Liquid (STP5001, instant redemption) and 2 Small Cap (under a lien, linked to goal G102).
 */
@RunWith(RobolectricTestRunner.class)
public class MutualFundInvestmentTest {

    /**
     * A new backend is started in every setUp, so state changed by one test, such as a paused SIP
     * or a sold unit count, never carries over into another test.
     */
    private StubBackend backend;
    private InvestmentCategoryWise activity;
    /**
     * The list of holding cards. Positions 0, 1 and 2 are the three holdings described in the
     * class comment, and every index used below refers to them.
     */
    private RecyclerView holdings;

    @Before
    public void setUp() throws Exception {
        backend = com.ralvodex.production.AppTestSupport.startBackend();
        // Role 5 is the login role that a client login stores in LoginTest, so the screen opens
        // with a client's holdings.
        loginClient(backend, 5);
        activity = open(0, null);
        holdings = activity.findViewById(R.id.rv_investments);
        // The adapter fills in after the backend replies, so no test may read a row before all
        // three cards are present.
        waitFor(() -> holdings.getAdapter().getItemCount() == 3);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Looks the row up afresh on each call instead of keeping the view. After a click or a refresh
     * the row can be rebound, and a stale view would show old text.
     */
    private View card(int i) throws InterruptedException {
        return row(holdings, i);
    }

    /**
     * Taps the card's see-transaction toggle, then fetches the row again so the caller gets the
     * rebound, expanded view and not the one that was clicked.
     */
    private View expanded(int i) throws InterruptedException {
        click(card(i), R.id.layout_see_transaction);
        return card(i);
    }

    /** Taps an order button of card i, types the amount into the order dialog and sends it. */
    private void order(int i, int button, String amount) throws InterruptedException {
        // The button must open the order dialog with an amount field. If the app shows a refusal
        // message instead, the lookups below find no such view.
        click(card(i), button);
        Dialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.edt_transaction_amount)).setText(amount);
        dialog.findViewById(R.id.btn_transaction_confirm).performClick();
    }

    /**
     * Formats amounts with the en-IN number format whatever the device locale is. The default
     * keeps at most three fraction digits, so 812.3456 becomes 812.346 and 122258 has no decimals.
     */
    private static String rs(double amount) {
        return "Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(amount);
    }

    /**
     * Opens the category filter, ticks only the second option (Debt: Liquid) and applies it, which
     * must leave just the liquid holding on screen.
     */
    @Test
    public void filtersHoldingsByChosenCategories() throws Exception {
        activity.findViewById(R.id.txt_filter).performClick();
        ListView options = dialog().findViewById(R.id.list_options);
        waitFor(() -> options.getChildCount() == 3);
        View liquid = options.getChildAt(1);
        assertEquals("Debt: Liquid", text(liquid, R.id.txt_alert));
        // The tap goes to the row's layout, not to the check view, so the test waits until the
        // check shows as selected before applying.
        liquid.findViewById(R.id.layout_reason).performClick();
        waitFor(() -> options.getChildAt(1).findViewById(R.id.check_alert).isSelected());
        dialog().findViewById(R.id.btn_apply).performClick();
        waitFor(() -> holdings.getAdapter().getItemCount() == 1);
        assertEquals("Liquid Fund - Growth", text(card(0), R.id.tv_name));
    }

    /**
     * Card 0 values fit together: 150.50 units at 812.3456 make 122258.01, which rounds to Rs.
     * 122258, and a gain of 22258.01 on 100000 gives 22.26%.
     */
    @Test
    public void showsAHoldingCard() throws Exception {
        View card = card(0);
        assertEquals("Large Cap Fund - Growth", text(card, R.id.tv_name));
        assertEquals("150.50", text(card, R.id.tv_units));
        assertEquals(rs(122258), text(card, R.id.tv_currentvalue_val));
        assertEquals("22.26%", text(card, R.id.returnvalue));
        assertEquals("14.56%", text(card, R.id.tv_returnvalue_val));
        assertEquals("28 Mar 2024", text(card, R.id.tv_units_date));
        // Card 2 shows its loss without a minus sign, so the red text colour is the only sign that
        // the value is negative.
        TextView loss = card(2).findViewById(R.id.tv_returnvalue_val);
        assertEquals("9.87%", loss.getText().toString());
        assertEquals(Color.parseColor("#C7080F"), loss.getCurrentTextColor());
        // Card 1 shows a dash where the other cards show an annualised return.
        assertEquals("-", text(card(1), R.id.tv_returnvalue_val));
    }

    /**
     * Under the German qualifier the decimal separator is a comma, yet the card must still match
     * the en-IN text built by rs. The unit value 812.3456 is expected as Rs. 812.346.
     */
    @Test
    @Config(qualifiers = "de")
    public void showsTheWholeCardWhereTheDecimalSeparatorIsAComma() throws Exception {
        assertEquals(rs(812.3456), text(card(0), R.id.tv_units_val));
        assertEquals(rs(122258), text(card(0), R.id.tv_currentvalue_val));
    }

    /**
     * Expanding shows the transaction list and free units. The total profit adds 1500 to the
     * 22258.01 gain, giving Rs. 23,758.01, and a tap on the gain row collapses the card again.
     */
    @Test
    public void expandsAndCollapsesTheCard() throws Exception {
        View card = expanded(0);
        assertEquals(View.VISIBLE, card.findViewById(R.id.layout_transaction_list).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_free_units).getVisibility());
        assertEquals(rs(1500 + 22258.01), text(card, R.id.tv_total_profit));
        card.findViewById(R.id.ll_gain_root).performClick();
        assertEquals(View.GONE, card(0).findViewById(R.id.layout_transaction_list).getVisibility());
    }

    /**
     * Card 0 has no goal, so its link opens a chooser of two goals and picks the first. Card 2 is
     * already linked to G102, so the same link opens the goal's detail screen.
     */
    @Test
    public void linksAHoldingToAGoalOrOpensItsGoal() throws Exception {
        click(card(0), R.id.tv_link_to_goal);
        waitFor(() -> dialog() instanceof AlertDialog && dialog().isShowing());
        ListView goals = ((AlertDialog) dialog()).getListView();
        waitFor(() -> goals.getChildCount() == 2);
        goals.performItemClick(goals.getChildAt(0), 0, 0);
        waitForDialog("Linked to goal Retirement.");
        // Waits for the pending backend replies so the rebound card shows the new goal label
        // before it is read.
        waitForReplies();
        assertEquals("Linked to goal: Retirement", text(card(0), R.id.tv_link_to_goal));

        click(card(2), R.id.tv_link_to_goal);
        Intent goal = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoalBasedTrackingDetailsActivity.class.getName(), goal.getComponent().getClassName());
        // Builds the started screen from the captured intent so the test can check that the goal
        // id passed through the intent.
        GoalBasedTrackingDetailsActivity screen = Robolectric.buildActivity(GoalBasedTrackingDetailsActivity.class, goal).setup().get();
        assertEquals("Goal G102", ((TextView) screen.findViewById(R.id.txt_screen_detail)).getText().toString());
    }

    /**
     * The share button starts a chooser whose EXTRA_INTENT holds the send intent. The shared text
     * must carry the referral code, the action type and the scheme's ISIN.
     */
    @Test
    public void sharesALinkToTheScheme() throws Exception {
        click(card(0), R.id.share_investment_btn);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.fundapp.example/refer/RAVI1004?type=3&action=BuyBuildWealthInvestment&scheme=INF179K01BE2",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * The fund-house form dialog keeps the PDF's URL, relative to the stub backend's base URL, as
     * the tag of its download view.
     */
    @Test
    public void opensTheFundHouseForm() throws Exception {
        click(expanded(0), R.id.llPdf);
        waitForDialog("AMC Form");
        assertEquals(backend.baseUrl() + "/Content/AMCForms/HDFC_Common_Form.pdf", dialog().findViewById(R.id.ivDownload).getTag());
    }

    /**
     * Card 1 has no product note, so its row stays hidden, while card 0 opens a Product Note
     * dialog from its expanded view.
     */
    @Test
    public void opensTheProductNoteWhereThereIsOne() throws Exception {
        assertEquals(View.GONE, card(1).findViewById(R.id.llPdf_product_notes).getVisibility());
        click(expanded(0), R.id.llPdf_product_notes);
        waitForDialog("Product Note");
    }

    /**
     * Points downloads at a test folder, shares the note and checks two things: that a chooser was
     * started and that the saved file, named after the scheme code under pdfdownload, holds
     * exactly the bytes of the bundled document.pdf.
     */
    @Test
    public void sharesTheProductNoteTheBackendServes() throws Exception {
        File downloads = com.ralvodex.production.AppTestSupport.mountDownloads();
        click(expanded(0), R.id.llPdf_product_notes);
        waitForDialog("Product Note");
        dialog().findViewById(R.id.ivShare).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        assertArrayEquals(getClass().getResourceAsStream("/document.pdf").readAllBytes(),
                Files.readAllBytes(new File(downloads, "pdfdownload/HDFC-TOP100-G.pdf").toPath()));
    }

    /**
     * The NAV history screen gets the scheme code as SCHEME_CODE. Its three rows must run from the
     * newest date in row 0 to the oldest in row 2.
     */
    @Test
    public void opensTheNavHistoryNewestFirst() throws Exception {
        click(expanded(0), R.id.ll_nav_history);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("HDFC-TOP100-G", intent.getStringExtra("SCHEME_CODE"));
        NavHistory_Graph graph = Robolectric.buildActivity(NavHistory_Graph.class, intent).setup().get();
        RecyclerView navs = graph.findViewById(R.id.rv_nav_history);
        waitFor(() -> navs.getAdapter().getItemCount() == 3);
        assertEquals("28/03/2024", text(row(navs, 0), R.id.tv_item_navTable_date));
        assertEquals("812.3456", text(row(navs, 0), R.id.tv_item_navTable_NavValue));
        assertEquals("25/03/2024", text(row(navs, 2), R.id.tv_item_navTable_date));
    }

    /**
     * The active-plans list starts on the SIP tab. Switching to SWP shows the empty state and
     * gives the SWP tab the selected colour. On the liquid card the STP tab lists a transfer whose
     * detail ends with the target scheme.
     */
    @Test
    public void showsTheActivePlansTabByTab() throws Exception {
        View card = expanded(0);
        assertEquals("SIP5001", text(row(card.findViewById(R.id.list_item), 0), R.id.tv_active_reg_no));
        click(card, R.id.txt_active_swp);
        assertEquals(View.VISIBLE, card.findViewById(R.id.layout_no_active_).getVisibility());
        assertEquals(ContextCompat.getColor(activity, R.color.color_0050a1), ((ColorDrawable) card.findViewById(R.id.txt_active_swp).getBackground()).getColor());
        View liquid = expanded(1);
        click(liquid, R.id.txt_active_stp);
        assertTrue(text(row(liquid.findViewById(R.id.list_item), 0), R.id.tv_active_detail).endsWith("-> Large Cap Fund - Growth"));
    }

    /**
     * On an active SIP the cancel control first offers a pause and hides the outright cancel
     * button. The second choice, at index 1, means two installments.
     */
    @Test
    public void pausesThenCancelsTheSip() throws Exception {
        click(row(expanded(0).findViewById(R.id.list_item), 0), R.id.tv_active_cancel);
        Dialog pause = dialog();
        assertEquals(View.GONE, pause.findViewById(R.id.btnCancelSIP).getVisibility());
        ListView choices = pause.findViewById(R.id.rview_installment);
        waitFor(() -> choices.getChildCount() == 3);
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        waitForDialog("SIP SIP5001 paused for 2 installment(s).");
        waitForReplies();
        // The card is expanded again after the reply because the rebound row shows the new PAUSED
        // status.
        View sip = row(expanded(0).findViewById(R.id.list_item), 0);
        assertEquals("PAUSED", text(sip, R.id.tv_active_status));

        // Once the SIP is paused, the same control asks for confirmation and cancels it, after
        // which the card shows no active plan.
        click(sip, R.id.tv_active_cancel);
        assertTrue(waitForDialog(activity.getString(R.string.txt_cancel_msg)).length() > 0);
        dialog().findViewById(R.id.confirm_button).performClick();
        waitForDialog("SIP SIP5001 cancelled.");
        waitForReplies();
        assertEquals(View.VISIBLE, card(0).findViewById(R.id.layout_no_active_).getVisibility());
    }

    /**
     * Cancels the liquid card's STP first, then shifts the large-cap SIP to another mandate. The
     * chooser offers exactly one mandate, M1003, and not the M1001 the SIP already runs on.
     */
    @Test
    public void cancelsAnStpAndShiftsTheSipMandate() throws Exception {
        View liquid = expanded(1);
        click(liquid, R.id.txt_active_stp);
        click(row(liquid.findViewById(R.id.list_item), 0), R.id.tv_active_cancel);
        dialog().findViewById(R.id.confirm_button).performClick();
        waitForDialog("STP STP5001 cancelled.");
        waitForReplies();

        click(row(expanded(0).findViewById(R.id.list_item), 0), R.id.tv_active_mandate_shift);
        ListView mandates = ((AlertDialog) dialog()).getListView();
        waitFor(() -> mandates.getChildCount() == 1);
        assertEquals("M1003 - STATE BANK OF INDIA", ((TextView) mandates.getChildAt(0)).getText().toString());
        mandates.performItemClick(mandates.getChildAt(0), 0, 0);
        waitForDialog("SIP SIP5001 now runs on mandate M1003.");
    }

    /**
     * waitForDialog returns the dialog's text. The folio transaction row puts two spaces between
     * date, type, amount and units.
     */
    @Test
    public void listsTheFolioTransactions() throws Exception {
        click(expanded(0), R.id.layout_view_transaction);
        assertTrue(waitForDialog("SIP Purchase").contains("05 Feb 2023  SIP Purchase  Rs. 5000  8.123"));
    }

    /**
     * The From date defaults to three months back. Calendar.add clamps the day, so a run on 31 May
     * expects the last day of February.
     */
    @Test
    public void requestsTheRtaStatementForTheLastThreeMonths() throws Exception {
        click(expanded(0), R.id.ll_req_rts_statement);
        Dialog request = dialog();
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Calendar from = Calendar.getInstance();
        from.add(Calendar.MONTH, -3);
        assertEquals(format.format(from.getTime()), text(request.getWindow().getDecorView(), R.id.edt_fromdate));
        ((TextView) request.findViewById(R.id.edt_fromdate)).setText("");
        request.findViewById(R.id.btn_submit).performClick();
        waitForDialog(activity.getString(R.string.from_date1));
        ((TextView) request.findViewById(R.id.edt_fromdate)).setText("01/01/2024");
        request.findViewById(R.id.btn_submit).performClick();
        waitForDialog("The statement of folio 1234567/89 for Ravi Kumar from 01/01/2024");
    }

    /**
     * Selling Rs. 1000 at a NAV of 812.3456 takes about 1.23 units, so 150.50 falls to 149.27.
     * Confirming a switch with no amount asks for one, and the lien on card 2 refuses both sell
     * and switch.
     */
    @Test
    public void sellsAndSwitchesOrSaysWhyNot() throws Exception {
        order(0, R.id.txt_sell, "1000");
        waitForDialog("Redemption of Rs. 1000 from Large Cap Fund - Growth placed.");
        waitForReplies();
        assertEquals("149.27", text(card(0), R.id.tv_units));
        click(card(0), R.id.txt_switch);
        // The switch dialog preselects the liquid scheme as its target.
        assertEquals("Liquid Fund - Growth", ((Spinner) dialog().findViewById(R.id.spn_to_scheme)).getSelectedItem());
        dialog().findViewById(R.id.btn_transaction_confirm).performClick();
        waitForDialog(activity.getString(R.string.adapters_enter_amount));
        click(card(2), R.id.txt_sell);
        waitForDialog("SELL is not allowed while the folio is under a lien.");
        click(card(2), R.id.txt_switch);
        waitForDialog("SWITCH is not allowed while the folio is under a lien.");
    }

    /**
     * Cards 0 and 1 each start the purchase screen in Buy More mode for their own scheme and
     * folio. Card 2 is under a lien and gets a refusal instead.
     */
    @Test
    public void buyMoreOpensThePurchaseOfTheHoldingOrSaysWhyNot() throws Exception {
        String[] schemes = {"Large Cap Fund - Growth", "Liquid Fund - Growth"};
        // Each pass consumes its started intent with getNextStartedActivity, so the next card's
        // intent is the next one in the queue.
        for (int i = 0; i < schemes.length; i++) {
            click(card(i), R.id.txt_buy_more);
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent buy = shadowOf(activity).getNextStartedActivity();
            assertEquals(BuyInvestmentsActivity.class.getName(), buy.getComponent().getClassName());
            assertTrue(buy.getBooleanExtra("Buy More", false));
            BuyInvestmentsActivity screen = Robolectric.buildActivity(BuyInvestmentsActivity.class, buy).setup().get();
            assertEquals("Buy more\n" + schemes[i] + ", folio 1234567/89", ((TextView) screen.findViewById(R.id.txt_screen_detail)).getText().toString());
        }
        click(card(2), R.id.txt_buy_more);
        waitForDialog("BUY MORE is not allowed while the folio is under a lien.");
    }

    /**
     * The liquid card is worth less than the Rs. 60000 minimum and is refused. The large-cap card,
     * worth about Rs. 122258, registers a weekly STP into the liquid fund. The liened card is
     * refused.
     */
    @Test
    public void registersAnStpAboveTheMinimumValue() throws Exception {
        click(card(1), R.id.txt_stp);
        waitForDialog("An STP needs a holding worth at least Rs. 60000.");
        order(0, R.id.txt_stp, "1000");
        waitForDialog("of Rs. 1000 a week to Liquid Fund - Growth registered.");
        click(card(2), R.id.txt_stp);
        waitForDialog("STP is not allowed while the folio is under a lien.");
    }

    /**
     * The liquid card keeps its SWP button INVISIBLE, so it still takes up space but cannot be
     * tapped.
     */
    @Test
    public void registersAnSwpWhereAllowed() throws Exception {
        assertEquals(View.INVISIBLE, card(1).findViewById(R.id.txt_swp).getVisibility());
        order(0, R.id.txt_swp, "500");
        waitForDialog("of Rs. 500 a month from Large Cap Fund - Growth registered.");
        // After the monthly SWP is registered, the reply must arrive before the SWP tab can list
        // the new plan, whose number starts with SWP.
        waitForReplies();
        View card = expanded(0);
        click(card, R.id.txt_active_swp);
        assertTrue(text(row(card.findViewById(R.id.list_item), 0), R.id.tv_active_reg_no).startsWith("SWP"));
    }

    /**
     * Only the liquid card allows instant redemption. On card 0 the layout is hidden and the
     * button is disabled as well.
     */
    @Test
    public void redeemsInstantlyWhereAllowed() throws Exception {
        assertEquals(View.INVISIBLE, card(0).findViewById(R.id.instant_reedme_layout).getVisibility());
        assertFalse(card(0).findViewById(R.id.txt_instant_reedme).isEnabled());
        order(1, R.id.txt_instant_reedme, "1000");
        waitForDialog("Instant redemption of Rs. 1000 from Liquid Fund - Growth placed.");
    }

    /**
     * Applying the filter twice rebinds every row. The nested plan list must still hold a single
     * item decoration, because one added on every bind would pile up.
     */
    @Test
    public void refreshingAddsNoSecondDivider() throws Exception {
        activity.findViewById(R.id.txt_filter).performClick();
        dialog().findViewById(R.id.btn_apply).performClick();
        activity.findViewById(R.id.txt_filter).performClick();
        dialog().findViewById(R.id.btn_apply).performClick();
        // Waits for row 0 to be bound again after the second refresh before its nested list is
        // read.
        waitFor(() -> holdings.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, ((RecyclerView) card(0).findViewById(R.id.list_item)).getItemDecorationCount());
    }
}
