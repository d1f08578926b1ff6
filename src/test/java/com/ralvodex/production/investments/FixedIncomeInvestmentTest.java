/*
 * Checks the fixed-deposit holdings cards on InvestmentCategoryWise opened for product 9, and the
 * screens their buttons lead to. setUp logs in with role 5, opens the category and waits for the
 * two seeded deposits, so every test starts from a bound list. Tests reach cards with row and act
 * with click. They then check what was started, through the activity shadow, or which dialog was
 * shown.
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
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.FixedDepositBuySchemesActivity;
import com.ralvodex.production.activity.InvestmentCategoryWise;
import com.ralvodex.production.activity.ProductDetailsActivity;
import com.ralvodex.production.model.FD_Scheme;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import stubs.backend.StubBackend;

/** NCDInvestmentAdapter in InvestmentCategoryWise for product 9 (Fixed Deposit): the client's two deposits. */
@RunWith(RobolectricTestRunner.class)
public class FixedIncomeInvestmentTest {

    private StubBackend backend;
    private InvestmentCategoryWise activity;
    /**
     * Filled in setUp. Its adapter holds two items by the time any test starts.
     */
    private RecyclerView deposits;

    @Before
    public void setUp() throws Exception {
        backend = com.ralvodex.production.AppTestSupport.startBackend();
        loginClient(backend, 5);
        activity = open(9, "Fixed Deposit");
        deposits = activity.findViewById(R.id.rv_fd_investments);
        // The wait is on the item count rather than the child count, so both deposits have
        // arrived. row then lays each one out on demand.
        waitFor(() -> deposits.getAdapter().getItemCount() == 2);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsADepositAndSkipsMissingValues() throws Exception {
        View card = row(deposits, 0);
        assertEquals("Shriram Fixed Deposit - Cumulative", text(card, R.id.tv_name));
        assertEquals("Receipt Number", text(card, R.id.tv_folio));
        assertEquals("FDR778899", text(card, R.id.txt_folio_number));
        // The expected text uses the same Indian-locale number format, so 254567.5 is compared in
        // whatever grouping that locale produces.
        assertEquals("Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(254567.5), text(card, R.id.tv_currentvalue_val));
        assertEquals("8.25%", text(card, R.id.returnvalue));
        assertEquals("01 Apr 2026", text(card, R.id.tv_units_val));
        View other = row(deposits, 1);
        // The second deposit has no receipt number or maturity date, and those views are expected
        // to stay empty with no placeholder.
        assertEquals("", text(other, R.id.txt_folio_number));
        assertEquals("", text(other, R.id.tv_units_val));
        TextView rate = other.findViewById(R.id.returnvalue);
        assertEquals("0.50%", rate.getText().toString());
        // The 0.50% rate must also appear in this specific colour rather than the default text
        // colour.
        assertEquals(Color.parseColor("#C7080F"), rate.getCurrentTextColor());
    }

    @Test
    public void opensTheProductDetails() throws Exception {
        click(row(deposits, 0), R.id.tvDetails);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Both extras are strings, so they are read with getStringExtra.
        assertEquals("9", intent.getStringExtra("productId"));
        assertEquals("1", intent.getStringExtra("language"));
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        // Building the details activity from the same intent checks that these extras are enough
        // for it to load the product.
        assertEquals("Product 9, AMC SHRIRAM, Language 1", ((TextView) details.findViewById(R.id.txt_screen_detail)).getText().toString());
    }

    @Test
    public void sharesALinkToTheProduct() throws Exception {
        click(row(deposits, 0), R.id.share_btn);
        // The share intent is started some time after the click, so the test waits for it. The
        // started intent is a chooser that carries the actual send intent under EXTRA_INTENT.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.fundapp.example/refer/RAVI1004?type=3&action=BuyProduct&scheme=SHRIRAM-FD-36", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void buyMoreOpensThePurchaseWithTheScheme() throws Exception {
        click(row(deposits, 0), R.id.buy_more_layout);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FixedDepositBuySchemesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(9, intent.getIntExtra("Category Id", 0));
        // The schemes travel as parcelable FD_Scheme items, and the first one holds the deposit's
        // scheme code.
        ArrayList<FD_Scheme> schemes = intent.getParcelableArrayListExtra("list");
        assertEquals("SHRIRAM-FD-36", schemes.get(0).getSchemeCode());
        RecyclerView rows = Robolectric.buildActivity(FixedDepositBuySchemesActivity.class, intent).setup().get().findViewById(R.id.recycler_view_buy_investments);
        // Waits for the single row to bind its minimum amount before reading it.
        waitFor(() -> rows.getChildCount() == 1 && !text(rows.getChildAt(0), R.id.txt_min_amount).isEmpty());
        assertEquals("Min. amount Rs. 5000", text(rows.getChildAt(0), R.id.txt_min_amount));
        // The tenure spinner's fourth entry is expected to be 60 Months.
        assertEquals("60 Months", ((Spinner) rows.getChildAt(0).findViewById(R.id.spinner_tenure)).getItemAtPosition(3));
    }

    @Test
    public void sellIsLoggedForTheTeamAfterConfirming() throws Exception {
        click(row(deposits, 0), R.id.layout_sell);
        // The confirmation text is the sell prompt string followed by the deposit's name. The
        // request is only logged after continue is pressed.
        waitForDialog(activity.getString(R.string.sell_other_investment) + " Shriram Fixed Deposit - Cumulative");
        dialog().findViewById(R.id.card_lyt_continue).performClick();
        waitForDialog("Your request for Shriram Fixed Deposit - Cumulative is logged as CL");
    }

    @Test
    public void togglesTheGainSection() throws Exception {
        View card = row(deposits, 0);
        // The same control toggles the section: the first click shows the gain section and the
        // second hides it.
        click(card, R.id.layout_see_transaction);
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_gain_root).getVisibility());
        assertEquals("Accrued Interest", text(card, R.id.tv_accumulated_gain));
        click(card, R.id.layout_see_transaction);
        assertEquals(View.GONE, card.findViewById(R.id.ll_gain_root).getVisibility());
    }
}
