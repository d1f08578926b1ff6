/*
 * Shared helpers for the investments tests: logging a client in, opening InvestmentCategoryWise,
 * waiting on the main looper, and reaching rows, texts and dialogs. Tests call loginClient before
 * open, because open only builds the activity, and the login is what leaves the session, client
 * code and referral code in preferences. Every wait goes through waitFor, so they all share its
 * 15-second limit.
 */
package com.ralvodex.production.investments;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.activity.InvestmentCategoryWise;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.StubBackend;

/** The state the login leaves for a client (Ravi Kumar, C5001, role 5), the start of the host, and waiting for it. */
final class InvestmentsTestSupport {

    private static final String LOGIN = "ravi.kumar@example.com";

    private InvestmentsTestSupport() {
    }

    /** Logs the client in at the backend as the login screen does and keeps the session and the client as it does. */
    static void loginClient(StubBackend backend, int role) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Always signs in the seeded account of seed.json. The role passed in only changes the
        // stored login role.
        String token = AppTestSupport.login(backend, "/seed.json", LOGIN);
        JsonObject body = new JsonObject();
        body.addProperty("ClientCode", "C5001");
        JsonObject detail = AppTestSupport.post(backend, "GetClientDetailV2_S", body, "token", token);
        EditProfileManager.setClientCreationBean(new Gson().fromJson(detail.getAsJsonObject("ObjectResponse").get("ClientDetails"), ClientCreationBean.class));
        SharedPrefrenceDataMethods.setToken(context, token);
        SharedPrefrenceDataMethods.setLoginRole(role, context, "LOGIN ROLE");
        SharedPrefrenceDataMethods.setClientCode("C5001", context, "Client Code");
        SharedPrefrenceDataMethods.setSubBrokerID("SB1001", context, "SubBrokerId");
        SharedPrefrenceDataMethods.setUserUid("1004", context, "Get User Uid Code");
        // The referral code is stored as well, and the share link checked in
        // FixedIncomeInvestmentTest contains it.
        SharedPrefrenceDataMethods.setReferralCode("RAVI1004", context, "Referral Code");
    }

    /** InvestmentCategoryWise as a dashboard opens it: categoryId 0 for mutual funds and mandates. */
    static InvestmentCategoryWise open(int categoryId, String productName) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), InvestmentCategoryWise.class);
        // Category 0 sends no extras, which is how the mandate list is opened. Any other id also
        // passes the product name.
        if (categoryId != 0) {
            intent.putExtra("Category Id", categoryId);
            intent.putExtra("Product NAME", productName);
        }
        return Robolectric.buildActivity(InvestmentCategoryWise.class, intent).setup().get();
    }

    /** Lets the main looper (and its clock, for layout and timers) run until done holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock time, not looper time, because idleFor moves the looper's
        // clock forward much faster than real time.
        long end = System.currentTimeMillis() + 15000;
        // done is checked before any idling, so a condition that already holds returns at once
        // without advancing the clock.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The short real sleep gives background threads time to post their results to the main
            // looper.
            Thread.sleep(5);
        }
    }

    /** Waits until the dialog shown last holds a text containing part; returns all its texts. */
    static String waitForDialog(String part) throws InterruptedException {
        // The latest dialog's texts are joined by newlines, so part can only span two texts across
        // that newline.
        waitFor(() -> String.join("\n", AppTestSupport.latestDialogTexts()).contains(part));
        return String.join("\n", AppTestSupport.latestDialogTexts());
    }

    /** Waits until no call of the host is open (each shows the progress dialog while it runs). */
    static void waitForReplies() throws InterruptedException {
        // Only a ProgressDialog that is still showing blocks this. Any other open dialog does not.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Row i of a list once it is laid out. */
    static View row(ViewGroup list, int i) throws InterruptedException {
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            // A RecyclerView binds only the rows near the screen, so a position without a holder
            // is scrolled to first.
            if (rv.findViewHolderForAdapterPosition(i) == null) {
                rv.scrollToPosition(i);
            }
            waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null);
            return rv.findViewHolderForAdapterPosition(i).itemView;
        }
        ListView lv = (ListView) list;
        waitFor(() -> lv.getChildCount() > i);
        // ListView children are numbered from the first visible row, so position i is shifted by
        // getFirstVisiblePosition. The wait above only ensures that more than i children exist.
        return lv.getChildAt(i - lv.getFirstVisiblePosition());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        AppTestSupport.collectTexts(root, texts);
        return texts;
    }
}
