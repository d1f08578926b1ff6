/*
 * Checks which events and profile fields the Utils analytics helpers hand to the CleverTap SDK.
 * setUp resets the SDK's instances, takes the app's default instance, switches it offline so
 * events stay in its local queue, and waits for its device id. Each test calls helpers, then reads
 * the regular-event queue back through sent. sent polls the queue database until enough matching
 * entries appear; its string form takes the newest match and joins the chosen keys with "|". The
 * queue keeps growing during a test, so counts and newest-entry lookups depend on call order.
 */
package com.ralvodex.production.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.db.QueueCursor;
import com.clevertap.android.sdk.events.EventGroup;
import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

/** What reaches the CleverTap SDK, read back from the SDK's own send queue (kept, as the instance is offline). */
@RunWith(RobolectricTestRunner.class)
public class UtilsAnalyticsTest {

    /**
     * Application context, used both to write shared preferences and to query the SDK's queue
     * database.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    private CleverTapAPI cleverTap;

    @Before
    public void setUp() throws Exception {
        // Dropping the SDK's cached instances means the default instance fetched next is newly
        // built rather than carrying an earlier test's queue.
        CleverTapAPI.setInstances(null);
        cleverTap = ProvidentialApplicationClass.getClevertapDefaultInstance();
        // While offline, events are held in the local queue instead of being sent, which is what
        // sent reads.
        cleverTap.setOffline(true);
        // As on a device, the SDK has its device id before anyone logs in (it drops a login made earlier).
        AppTestSupport.idleMainUntil(() -> cleverTap.getCleverTapID() != null, 15000);
    }

    /** Waits for `count` queued events of that name ("profile": profile pushes, listed while no event waits); their data. */
    private List<JSONObject> sent(String name, int count) throws Exception {
        // Reused across polls and cleared on each attempt, so matches from an earlier pass are not
        // counted twice.
        List<JSONObject> found = new ArrayList<>();
        AppTestSupport.idleMainUntil(() -> {
            found.clear();
            // Reads at most 100 regular events; a null cursor is treated as an empty queue.
            QueueCursor queue = cleverTap.getCoreState().getDatabaseManager().getQueuedEvents(context, 100, null, EventGroup.REGULAR);
            JSONArray items = queue == null ? new JSONArray() : queue.getData();
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                // A profile push carries its data under a key named after it, and an event carries
                // evtName with data in evtData. Either form counts as a match.
                if (item.has(name) || name.equals(item.optString("evtName"))) {
                    found.add(item.has(name) ? item.optJSONObject(name) : item.optJSONObject("evtData"));
                }
            }
            // Uses >= so that more matches than requested still end the wait.
            return found.size() >= count;
        }, 15000);
        return found;
    }

    private String sent(String name, String... keys) throws Exception {
        List<JSONObject> all = sent(name, 1);
        StringBuilder values = new StringBuilder();
        for (String key : keys) {
            // The newest match supplies every value, with "|" only between values. A missing key
            // makes opt return null, which appends as "null".
            values.append(values.length() > 0 ? "|" : "").append(all.get(all.size() - 1).opt(key));
        }
        return values.toString();
    }

    @Test
    public void userIdentityIsCodeAndRole() throws Exception {
        // Identity joins custom code and role id with an underscore: "C5001" and 5 give "C5001_5".
        // Source and Platform are fixed values.
        Utils.userSetupCleverTap("Asha Rao", "C5001", "asha@example.in", "9876543210", 5);
        assertEquals("C5001_5|Asha Rao|asha@example.in|9876543210|5|ralvodex|Android",
                sent("profile", "Identity", "Name", "Email", "Phone", "RoleId", "Source", "Platform"));
        // The name is also readable from the SDK's locally held profile, not just from the queue.
        assertEquals("Asha Rao", cleverTap.getProperty("Name"));
        // The new-user helper records a "New Client" event rather than a profile push, with the
        // same code_role identity: "SB01_3".
        Utils.newUserSetupCleverTap("Ravi", "SB01", "ravi@example.in", "9876500000", 3);
        assertEquals("SB01_3|Ravi", sent("New Client", "Identity", "Name"));
    }

    @Test
    public void screenEventNamesTheUserOfTheRole() throws Exception {
        SharedPrefrenceDataMethods.setLoginRole(2, context, "LOGIN ROLE");
        SharedPrefrenceDataMethods.setRMName("Meera", context, "RM_NAME");
        // The fragment form takes its role and name from the shared preferences set just above.
        Utils.screenTrackingFragment("Dashboard", context);
        assertEquals("Dashboard|2|Meera|ralvodex|Android", sent("Screen Event", "ScreenName", "RoleId", "Name", "Source", "Platform"));
        SharedPrefrenceDataMethods.setLoginRole(9, context, "LOGIN ROLE");
        // With role 9 stored, the fragment form's data equals the explicit call given 9 and "NA",
        // so the stored name "Meera" is not sent for this role.
        Utils.screenTrackingFragment("Home", context);
        Utils.screenTracking("Home", 9, "NA");
        // Three Screen Events are queued, in call order: Dashboard, then the two Home events at
        // indexes 1 and 2.
        List<JSONObject> screens = sent("Screen Event", 3);
        assertEquals(screens.get(2).toString(), screens.get(1).toString());
    }

    @Test
    public void buySellEventsSendOnlyTheGivenFields() throws Exception {
        Utils.buySellRequestEvent("5000", "", null, "S1", "SB01", "U1", "C5001", "", "2024-03-01", 5, 0, "Buy", "BuyScreen", "BuyMore", "", "", "", "", "");
        // Arguments passed as "" or null are left out of the event, which is why
        // INSTALLMENT_AMOUNT and RedeemDate read back as "null".
        assertEquals("5000|S1|2024-03-01|C5001|null|null", sent("BuySellRequest Event", "AMOUNT", "SchemeCd", "start_date", "ClientCode", "INSTALLMENT_AMOUNT", "RedeemDate"));
        Utils.BuySellResponseEvent(null, null, "", "BuyScreen", "Buy", "BuyMore", 5);
        // A null status gives status_code 0 and a null message gives an empty string. The empty
        // client code is omitted.
        assertEquals("0||null", sent("BuySellResponse Event", "status_code", "message", "ClientCode"));
        Utils.BuySellErrorResponseEvent(500, "Server error", "C5001", "BuyScreen", "Buy", "timeout", "BuyMore", 5);
        // The error event carries the numeric code, the client code and the volley message text.
        assertEquals("500|C5001|timeout", sent("BuySellError Event", "status_code", "ClientCode", "volley_message"));
    }

    @Test
    public void apiErrorAndRequestTracking() throws Exception {
        Utils.captureErrorResponse("Create Referrer", "code 7", "status 500", "Submit", "SaveReferrer");
        // Request and response text are prefixed with "Request- " and "Response- ", and the last
        // argument becomes Api_URL.
        assertEquals("Create Referrer|SaveReferrer|Request- code 7|Response- status 500|Submit",
                sent("Api Error Request/Response", "ScreenName", "Api_URL", "ApiRequest", "Response", "ButtonName"));
        Utils.apiRequestTracking("Create Referrer", "code 7", "Submit", "SaveReferrer");
        assertEquals("code 7|Submit", sent("Screen Api Request", "Request", "ButtonName"));
    }

    @Test
    public void notificationEvents() throws Exception {
        Utils.notificationClickedEvent("open", "42", "SIP due", "dev-1", "Home");
        // Both events are queued before either is read back; each is matched by its own event
        // name.
        Utils.notificationReceiveEvent("receive", "43", "SIP due", "dev-1", "Home");
        assertEquals("open|42|SIP due|dev-1|Home|ralvodex",
                sent("RalvodexNotificationClicked", "ActionType", "NotificationId", "Title", "DeviceID", "ScreenName", "Source"));
        assertEquals("receive|43", sent("NotificationReceive", "ActionType", "NotificationId"));
    }

    @Test
    public void slowNetworkIsReportedOnlyBelowTheThreshold() throws Exception {
        // The first call reports 300000 bytes read over about 60 s. The second reports 1000 bytes
        // over about 100 ms. Only the first produces a Slow Internet Event.
        Utils.bandwidth(context, System.currentTimeMillis() - 60000, new ByteArrayInputStream(new byte[300000]), "http://127.0.0.1:9/slow");
        Utils.bandwidth(context, System.currentTimeMillis() - 100, new ByteArrayInputStream(new byte[1000]), "http://127.0.0.1:9/fast");
        Utils.screenTracking("Done", 5, "Asha");
        // The Screen Event queued after both bandwidth calls must appear first, so the count below
        // is taken once the queue has caught up at least that far.
        sent("Screen Event", 1);
        assertEquals(1, sent("Slow Internet Event", 1).size());
        assertEquals("http://127.0.0.1:9/slow|300000", sent("Slow Internet Event", "url", "fileSize"));
        assertTrue(Integer.parseInt(sent("Slow Internet Event", "kilobyte_per_sec")) <= 150);
        // Exactly one toast appears: the one from the slow report.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Your internet is slow", ShadowToast.getTextOfLatestToast());
    }
}
