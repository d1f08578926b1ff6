/*
 * Verifies that opening step two records a CleverTap screen event carrying the logged-in role, the
 * sub-broker name and the platform. The SDK instance is fetched anew and set offline, so recorded
 * events stay in its local queue. The test polls that queue for a Screen Event whose ScreenName is
 * the step-two fragment. The login role and sub-broker name are stored before open so that they
 * are in place when the step appears.
 */
package com.ralvodex.production.steptwo;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.db.QueueCursor;
import com.clevertap.android.sdk.events.EventGroup;
import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import stubs.backend.StubBackend;

/** Arriving on step two sends CleverTap's "Screen Event", read back from the (offline) SDK's send queue. */
@RunWith(RobolectricTestRunner.class)
public class StepTwoScreenTrackingTest {

    private StubBackend backend;

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void arrivingOnStepTwoTracksTheScreenForTheSubBroker() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        backend = AppTestSupport.startBackend();
        CleverTapAPI.setInstances(null);
        CleverTapAPI cleverTap = ProvidentialApplicationClass.getClevertapDefaultInstance();
        // Offline keeps queued events from being sent, so they can still be read from the queue.
        cleverTap.setOffline(true);
        // Waits up to 15000 ms until the SDK has a CleverTap ID before any screen is opened.
        AppTestSupport.idleMainUntil(() -> cleverTap.getCleverTapID() != null, 15000);
        SharedPrefrenceDataMethods.setLoginRole(3, context, "LOGIN ROLE");
        SharedPrefrenceDataMethods.setSubBrokerName("Vikram Singh", context, "SUBBROKER NAME");

        StepTwoTestSupport.open(backend);

        AtomicReference<JSONObject> screen = new AtomicReference<>();
        AppTestSupport.idleMainUntil(() -> {
            // Reads up to 100 regular events on each poll; the cursor may be null, and is then
            // treated as an empty list.
            QueueCursor queue = cleverTap.getCoreState().getDatabaseManager().getQueuedEvents(context, 100, null, EventGroup.REGULAR);
            JSONArray items = queue == null ? new JSONArray() : queue.getData();
            for (int i = 0; i < items.length(); i++) {
                JSONObject data = items.optJSONObject(i).optJSONObject("evtData");
                if ("Screen Event".equals(items.optJSONObject(i).optString("evtName"))
                        && "SteptwoAccountCreationFragment".equals(data.optString("ScreenName"))) {
                    // The last matching event in the queue is kept, and polling stops once one has
                    // been found.
                    screen.set(data);
                }
            }
            return screen.get() != null;
        }, 15000);
        // The three fields are joined into one string, so a single assertion shows every mismatch
        // at once.
        assertEquals("3|Vikram Singh|Android", screen.get().optInt("RoleId") + "|" + screen.get().optString("Name") + "|" + screen.get().optString("Platform"));
    }
}
