/*
 * Exercises the create-mandate dialog that Utils.showCreateMandate opens on the stub backend's
 * bank accounts, and the Utils helpers that fill bank rows. setUp builds a host activity, stores
 * role, client code and sub-broker in shared preferences, and sets a client bean and an e-NACH
 * limit. Each test then opens the dialog, switches its mandate-type tabs, and reads the account
 * list as strings. The listener records a description of every MandateStatus the dialog hands on,
 * so tests can compare what confirm produced. One test routes the app through a local relay that
 * delays and alters net-banking replies, to check that a late reply for a tab no longer shown
 * changes nothing.
 */
package com.ralvodex.production.utils;

import static com.ralvodex.production.AppTestSupport.idleMainUntil;
import static com.ralvodex.production.AppTestSupport.latestDialogTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.FDBuildWealthActivity;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.interfaces.MandateCreationListener;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientMasterMFD;
import com.ralvodex.production.model.IFSCFilterListResponse;
import com.ralvodex.production.model.MandateList;
import com.ralvodex.production.model.MandateStatus;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.util.Utils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import stubs.backend.StubBackend;

/** The create-mandate dialog on the stub's accounts (client C5001: HDFC default for X/I/N, SBI for X/N), and the bank-row helpers. */
@RunWith(RobolectricTestRunner.class)
public class CreateMandateTest {

    private StubBackend backend;
    private HttpServer relay;
    private Activity activity;
    /**
     * Passed to the dialog and set in EditProfileManager; its code C5001 and ums id U77 appear in
     * each handed status.
     */
    private final ClientCreationBean client = new ClientCreationBean();
    /**
     * Only the e-NACH maximum is set, and 10000 makes 12000 too large in amountChecks.
     */
    private final MandateList limits = new MandateList();
    /**
     * Hidden at first, and made visible by the SIP flow once its mandate is done.
     */
    private LinearLayout sipMandates;
    /**
     * Each entry is one describe result, and SIP hand-offs end with sip followed by the position,
     * for example sip4.
     */
    private final List<String> handed = new ArrayList<>();
    private final MandateCreationListener listener = new MandateCreationListener() {
        @Override
        public void mandateCreationListener(MandateStatus status, ListView list) {
            handed.add(describe(status));
        }

        @Override
        public void mandateCreationSipListener(MandateStatus status, int posi) {
            handed.add(describe(status) + " sip" + posi);
        }
    };

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        activity = Robolectric.buildActivity(FDBuildWealthActivity.class).setup().get();
        SharedPrefrenceDataMethods.setLoginRole(5, activity, "LOGIN ROLE");
        SharedPrefrenceDataMethods.setClientCode("C5001", activity, "Client Code");
        SharedPrefrenceDataMethods.setSubBrokerID("SB01", activity, "SubBrokerId");
        client.setClientMasterMFD(new ClientMasterMFD());
        client.getClientMasterMFD().setCLIENTCODE("C5001");
        client.getClientMasterMFD().setUmsId("U77");
        EditProfileManager.setClientCreationBean(client);
        limits.setENACH_MaxMandateAmount("10000");
        sipMandates = new LinearLayout(activity);
        sipMandates.setVisibility(View.GONE);
    }

    @After
    public void tearDown() {
        backend.stop();
        if (relay != null) {
            relay.stop(0);
        }
    }

    /**
     * Joins client code, mandate type, account type, account number, IFSC, amount, creator and ums
     * id with spaces, in that order.
     */
    private static String describe(MandateStatus s) {
        return s.getCLIENTCODE() + " " + s.getMandateType() + " " + s.getAccountType() + " " + s.getCLIENTACCNO1() + " "
                + s.getCLIENTNEFTIFSCCODE1() + " " + s.getAmount() + " " + s.getCreatedBy() + " " + s.getUmsId();
    }

    /** Opens the dialog and lets its own opening taps (physical, then e-NACH) and their fetches finish. */
    private Dialog open(String type, String amount, Scheme scheme) throws Exception {
        // The 4 passed here returns as the SIP position, and UMRN123 is the reference that the
        // created dialog shows.
        Utils.showCreateMandate(type, activity, amount, client, listener, limits, null, "UMRN123", scheme, 4, sipMandates);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The adapter appears once the first account list has arrived.
        idleMainUntil(() -> ((RecyclerView) dialog.findViewById(R.id.rv_mandate)).getAdapter() != null, 10000);
        // The main looper is then idled for one more second, so the dialog's own opening taps and
        // their replies also finish.
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return dialog;
    }

    private static void tab(Dialog dialog, int id) throws Exception {
        RecyclerView list = dialog.findViewById(R.id.rv_mandate);
        RecyclerView.Adapter<?> before = list.getAdapter();
        dialog.findViewById(id).performClick();
        // Each tab fetch installs a new adapter, so a change of adapter object marks the new list
        // as arrived.
        idleMainUntil(() -> list.getAdapter() != before, 10000);
    }

    /** The account rows as shown ("*" = selected). */
    private static List<String> rows(Dialog dialog) {
        RecyclerView list = dialog.findViewById(R.id.rv_mandate);
        // Measuring and laying out the list at 900 by 900 makes the RecyclerView create the child
        // rows that getChildAt reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 900, 900);
        // Ending animations brings rows to their final state before their selection is read.
        list.getItemAnimator().endAnimations();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add((row.findViewById(R.id.tv_select).isSelected() ? "*" : "") + text(row, R.id.tv_bank_name) + " " + text(row, R.id.tv_account_no));
        }
        return rows;
    }

    private static String text(Object parent, int id) {
        // Dialog and View share no type that declares findViewById, hence the instanceof branch.
        return ((TextView) (parent instanceof Dialog ? ((Dialog) parent).findViewById(id) : ((View) parent).findViewById(id))).getText().toString();
    }

    private static void confirm(Dialog dialog, String amount) {
        ((EditText) dialog.findViewById(R.id.edit_amount)).setText(amount);
        dialog.findViewById(R.id.card_lyt_continue).performClick();
    }

    @Test
    public void tabsListEligibleAccountsAndConfirmHandsOnTheChosenOne() throws Exception {
        Dialog dialog = open("BankAccountAdapter", "5000", null);
        // The physical tab lists both accounts, with the default one first and selected.
        String both = "[*HDFC BANK LTD 50100012345678, STATE BANK OF INDIA 30987654321]";
        assertEquals(both, rows(dialog).toString());
        assertEquals("Select the bank account for this mandate", text(dialog, R.id.bank_account_text));
        tab(dialog, R.id.net_banking_mandate);
        // Net banking lists only the first account, the one eligible for type I.
        assertEquals("[*HDFC BANK LTD 50100012345678]", rows(dialog).toString());
        tab(dialog, R.id.physical_bank_mandate);
        assertEquals(both, rows(dialog).toString());
        ((RecyclerView) dialog.findViewById(R.id.rv_mandate)).getChildAt(1).performClick();
        // Tapping the second row moves the selection to it.
        assertEquals("[HDFC BANK LTD 50100012345678, *STATE BANK OF INDIA 30987654321]", rows(dialog).toString());
        confirm(dialog, "5000");
        // Confirm hands on the selected second account with type X and closes the dialog.
        assertEquals("[C5001 X SB 30987654321 SBIN0000456 5000 SB01 U77]", handed.toString());
        assertFalse(dialog.isShowing());
    }

    /** Sends the app through a relay to the backend that answers net banking ("I") 500 ms late and with no default account. */
    private void slowNetBankingWithNoDefault() throws Exception {
        // Port 0 lets the system pick a free loopback port.
        relay = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A cached pool lets the delayed net-banking call block without holding up other requests.
        relay.setExecutor(Executors.newCachedThreadPool());
        relay.createContext("/", exchange -> {
            // Forwards the same path and query to the stub and reads its whole reply.
            String reply = new String(new URL(backend.baseUrl() + exchange.getRequestURI()).openStream().readAllBytes());
            // Net-banking requests end their query with MandateType=I; their reply loses its
            // default flag and comes 500 ms late.
            if (exchange.getRequestURI().getQuery().endsWith("MandateType=I")) {
                reply = reply.replace("\"DefaultFlag\":\"Y\"", "\"DefaultFlag\":\"N\"");
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    return;
                }
            }
            byte[] bytes = reply.getBytes();
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        relay.start();
        // Pointing backendUrl at the relay sends the app's later requests through it.
        ProvidentialApplicationClass.backendUrl = "http://127.0.0.1:" + relay.getAddress().getPort();
    }

    @Test
    public void theMandateTakesAnAccountShownOnTheSelectedTab() throws Exception {
        slowNetBankingWithNoDefault();
        List<String> finished = new ArrayList<>();
        // Records the URL of each finished request, so the test can wait for both tab fetches.
        ProvidentialApplicationClass.getInstance().getRequestQueue().addRequestFinishedListener(r -> finished.add(r.getUrl()));
        Dialog dialog = open("BankAccountAdapter", "5000", null);
        // The rows are laid out first so that the second row exists to be tapped.
        rows(dialog);
        ((RecyclerView) dialog.findViewById(R.id.rv_mandate)).getChildAt(1).performClick();
        tab(dialog, R.id.net_banking_mandate);
        // Without a default in the net-banking reply, the one row shows no selection.
        assertEquals("[HDFC BANK LTD 50100012345678]", rows(dialog).toString());
        confirm(dialog, "5000");
        // Nothing is selected on this tab, so confirm hands nothing on.
        assertEquals("[]", handed.toString());
        // Net banking, then e-NACH before net banking's reply is in: that late reply changes nothing.
        finished.clear();
        dialog.findViewById(R.id.net_banking_mandate).performClick();
        dialog.findViewById(R.id.txt_e_nach).performClick();
        // Both taps come before the slow net-banking reply, and waiting for two finished requests
        // lets that reply land after e-NACH's.
        idleMainUntil(() -> finished.size() == 2, 10000);
        // The e-NACH list with its default stays shown even though the net-banking reply came
        // later.
        assertEquals("[*HDFC BANK LTD 50100012345678, STATE BANK OF INDIA 30987654321]", rows(dialog).toString());
        confirm(dialog, "5000");
        // Type N is e-NACH, and its default account is handed on.
        assertEquals("[C5001 N SB 50100012345678 HDFC0000123 5000 SB01 U77]", handed.toString());
    }

    @Test
    public void amountChecks() throws Exception {
        // An empty amount passed in leaves the field empty, so continue asks for an amount.
        open("BankAccountAdapter", "", null).findViewById(R.id.card_lyt_continue).performClick();
        assertEquals("Please enter the mandate amount", latestDialogTexts().get(0));
        Dialog dialog = open("BankAccountAdapter", "5000", null);
        confirm(dialog, "");
        // A cleared field fails the check that the amount is above zero.
        assertEquals("Mandate amount must be more than ₹ 0", latestDialogTexts().get(0));
        confirm(dialog, "12000");
        // 12000 is over the 10000 e-NACH limit set in setUp.
        assertEquals("E-NACH mandate amount cannot be more than ₹ 10000 /-", latestDialogTexts().get(0));
        confirm(dialog, "7000");
        // 7000 is within the limit but above the 5000 investment amount, so a second dialog asks
        // first, and its continue hands the mandate on.
        assertEquals("The mandate amount is more than the investment amount. Do you want to create this mandate?", latestDialogTexts().get(0));
        ShadowDialog.getLatestDialog().findViewById(R.id.card_lyt_continue).performClick();
        assertEquals("[C5001 N SB 50100012345678 HDFC0000123 7000 SB01 U77]", handed.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sipMandateShowsTheCreatedDialogWithHelp() throws Exception {
        // SIP with no amount and an empty Scheme; confirming opens a created dialog rather than
        // handing on straight away.
        Dialog dialog = open("SIP", "", new Scheme());
        confirm(dialog, "2500");
        Dialog created = ShadowDialog.getLatestDialog();
        assertEquals("UMRN UMRN123", text(created, R.id.umrn) + " " + text(created, R.id.umrn_number));
        created.findViewById(R.id.copy_umrn).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("UMRN123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        created.findViewById(R.id.layout_need_help).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The help page sits in the dialog shown just before the progress dialog, so it is
        // second-last among shown dialogs.
        WebView page = ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 2).findViewById(R.id.webView_need_help);
        assertEquals("https://webassets.fundapp.example/mandate-help true", shadowOf(page).getLastLoadedUrl() + " " + progress.isShowing());
        // Calling onPageFinished on the page's client ends the load, which is followed by the
        // progress dialog closing.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertFalse(progress.isShowing());

        // Done hands the mandate on with SIP position 4, shows the SIP layout and closes both
        // dialogs.
        created.findViewById(R.id.card_lyt_done).performClick();
        assertEquals("[C5001 N SB 50100012345678 HDFC0000123 2500 SB01 U77 sip4]", handed.toString());
        assertEquals(View.VISIBLE, sipMandates.getVisibility());
        assertFalse(created.isShowing() || dialog.isShowing());
    }

    @Test
    public void netBankingFollowsTheScheme() throws Exception {
        Scheme noIMandate = new Scheme();
        noIMandate.setIsIMandateAllowed("0");
        Dialog dialog = open("SIP", "2500", noIMandate);
        dialog.findViewById(R.id.net_banking_mandate).performClick();
        assertEquals(View.INVISIBLE + " I-SIP Not Allowed on this scheme", dialog.findViewById(R.id.card_lyt_continue).getVisibility() + " "
                + text(dialog, R.id.bank_account_text));
        // With no scheme, the net-banking tab lists the eligible account as it does for the
        // lump-sum type.
        Dialog noScheme = open("SIP", "2500", null);
        tab(noScheme, R.id.net_banking_mandate);
        assertEquals("[*HDFC BANK LTD 50100012345678]", rows(noScheme).toString());
    }

    @Test
    public void bankRowHelpers() throws Exception {
        // The stub has no e-NACH-eligible account for C5003, so the list is empty and the message
        // says so.
        SharedPrefrenceDataMethods.setClientCode("C5003", activity, "Client Code");
        Dialog dialog = open("BankAccountAdapter", "5000", null);
        assertEquals("None of your bank accounts are eligible for E-NACH mandate. []", text(dialog, R.id.bank_account_text) + " " + rows(dialog));

        // Two accounts, the second flagged as default and carrying bank name and IFSC.
        IFSCFilterListResponse list = new Gson().fromJson("{\"FilterIFSCs\":[{\"DefaultFlag\":\"N\",\"AccountType\":\"SB\",\"AccountNo\":\"111\"},"
                + "{\"DefaultFlag\":\"Y\",\"AccountType\":\"CA\",\"AccountNo\":\"222\",\"IFSCCode\":\"SBIN0000456\",\"BankName\":\"SBI\"}]}", IFSCFilterListResponse.class);
        LinearLayout[] rows = new LinearLayout[4];
        TextView[][] t = new TextView[4][4];
        // Builds four hidden rows of four text views each, with i / 4 choosing the row and i % 4
        // the view; a new layout starts whenever i % 4 is 0.
        for (int i = 0; i < 16; i++) {
            rows[i / 4] = i % 4 == 0 ? new LinearLayout(activity) : rows[i / 4];
            rows[i / 4].setVisibility(View.GONE);
            t[i / 4][i % 4] = new TextView(activity);
        }
        // Each row is passed with its four text views, and the first text view of each row carries
        // the selection.
        Utils.checkDefaultValMethod(list, rows[0], t[0][0], t[0][1], t[0][2], t[0][3], rows[1], t[1][0], t[1][1], t[1][2], t[1][3],
                rows[2], t[2][0], t[2][1], t[2][2], t[2][3], rows[3], t[3][0], t[3][1], t[3][2], t[3][3]);
        // Two accounts fill two rows and the third stays hidden; the default's row is selected and
        // shows bank name, account number and IFSC in text views 1 to 3.
        assertEquals(View.VISIBLE + " " + View.VISIBLE + " " + View.GONE + " false true SBI 222 SBIN0000456", rows[0].getVisibility() + " "
                + rows[1].getVisibility() + " " + rows[2].getVisibility() + " " + t[0][0].isSelected() + " " + t[1][0].isSelected()
                + " " + t[1][1].getText() + " " + t[1][2].getText() + " " + t[1][3].getText());
        // The status takes the account of the row whose first text view is selected, here the
        // default CA 222.
        MandateStatus status = Utils.mandateStatusCommonMethod(new MandateStatus(), list, t[0][0], t[1][0], t[2][0]);
        assertEquals("CA 222", status.getAccountType() + " " + status.getCLIENTACCNO1());
        Utils.commonCodeForNoneOfBank("I", rows[0], t[0][1], rows[1]);
        assertEquals("None of your bank accounts are eligible for NET BANKING mandate. " + View.GONE + View.GONE, t[0][1].getText() + " "
                + rows[0].getVisibility() + rows[1].getVisibility());
    }
}
