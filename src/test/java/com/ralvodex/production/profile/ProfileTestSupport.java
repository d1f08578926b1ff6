/*
 * Prepares and drives the profile screen for the tests in this package. open builds the state a
 * host would leave behind: the session in preferences, and the client bean in EditProfileManager
 * and the draft table. It then hooks a counter onto the app's Volley queue and builds the
 * activity. waitForReplies idles the main looper until that counter is back to zero, and click,
 * finishAnimation and dialogTexts stand in for tapping, watching animations and reading dialogs on
 * a device. The counter is static and replaced by each open, so waitForReplies must not run before
 * open.
 */
package com.ralvodex.production.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import androidx.test.core.app.ApplicationProvider;

import com.android.volley.RequestQueue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.activity.ClientProfileActivity;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.fragment.ClientProfileInfoFragment;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.backend.StubBackend;

/** The state a host leaves behind before it opens the profile: a logged-in sub-broker and the client in use. */
final class ProfileTestSupport {

    /**
     * Also the value the eKYC screen is expected to receive as CODE.
     */
    static final String SUB_BROKER = "SB1001";
    private static final String SUB_BROKER_LOGIN = "sb.vikram@example.com";

    /**
     * Requests queued minus requests finished, for the screen most recently opened.
     */
    private static AtomicInteger inFlight;

    private ProfileTestSupport() {
    }

    /**
     * Logs the sub-broker in at the backend as the login screen does, keeps the session in prefs, puts the
     * client (as the login copies it from GetClientDetailV2_S) into EditProfileManager and the local
     * draft table, then opens the profile screen and waits for its load chain.
     */
    static ClientProfileActivity open(StubBackend backend, String clientCode) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The login runs as the login screen would, but its token is stored into preferences here
        // by hand.
        String token = AppTestSupport.login(backend, "/seed.json", SUB_BROKER_LOGIN);
        SharedPrefrenceDataMethods.setToken(context, token);
        SharedPrefrenceDataMethods.setLoginRole(3, context, "LOGIN ROLE");
        SharedPrefrenceDataMethods.setSubBrokerID(SUB_BROKER, context, "SubBrokerId");
        SharedPrefrenceDataMethods.setUserUid("1002", context, "Get User Uid Code");
        JsonObject body = new JsonObject();
        body.addProperty("ClientCode", clientCode);
        // This request is sent before the counter below exists, so it is never counted.
        JsonObject reply = AppTestSupport.post(backend, "GetClientDetailV2_S", body, "token", token);
        // The bean is the ClientDetails object inside the reply's ObjectResponse.
        ClientCreationBean bean = new Gson().fromJson(reply.getAsJsonObject("ObjectResponse").get("ClientDetails"), ClientCreationBean.class);
        EditProfileManager.setClientCreationBean(bean);
        DatabaseManager.getInstance(context).clientDraftDataIntoDb(bean);
        // A device has been up for a while: the family-head button ignores taps within 3 s of "boot".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // The lambda reads the static field at each event, so every listener ever added updates
        // the current counter. Each listener both adds and subtracts, so the count still returns
        // to zero.
        inFlight = new AtomicInteger();
        RequestQueue queue = ProvidentialApplicationClass.getInstance().getRequestQueue();
        queue.addRequestEventListener((request, event) -> {
            // Volley reports a request finished only after its reply has been delivered. A request
            // queued from a reply handler is therefore counted before the count can drop to zero.
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                inFlight.incrementAndGet();
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                inFlight.decrementAndGet();
            }
        });
        // setup runs the activity through create, start, resume and visible, so the fragment has
        // queued its first requests before the wait.
        ClientProfileActivity activity = Robolectric.buildActivity(ClientProfileActivity.class,
                new Intent(context, ClientProfileActivity.class)).setup().get();
        waitForReplies();
        return activity;
    }

    /** Idles the main looper until every request sent so far (and those its replies sent) is answered. */
    static void waitForReplies() throws InterruptedException {
        // Idles while polling the counter, with 15000 passed to idleMainUntil as its limit.
        AppTestSupport.idleMainUntil(() -> inFlight.get() == 0, 15000);
    }

    static ClientProfileInfoFragment fragment(ClientProfileActivity activity) {
        // Finds the fragment by the tag constant the fragment class exposes.
        return (ClientProfileInfoFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ClientProfileInfoFragment.ClientProfileInfoFragmentData);
    }

    static void click(View view) throws InterruptedException {
        // performClick runs the listener at once, and the wait then covers any requests it queued.
        view.performClick();
        waitForReplies();
    }

    /** Waits out the 3 s in which the family-head button ignores a second tap. */
    static void idleAfterDebounce() {
        // 3100 ms is 100 ms past the 3 s window, so the next tap is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
    }

    /**
     * Runs the view's slide-in/out animation to its end, as the frames drawn on a device would (the
     * test host draws no frames, so a view animation never starts by itself).
     */
    static void finishAnimation(View view) {
        Animation animation = view.getAnimation();
        if (animation != null) {
            // The first call starts the animation at the current time. The second call lands one
            // millisecond past its full duration hint, which ends it.
            long now = AnimationUtils.currentAnimationTimeMillis();
            animation.getTransformation(now, new Transformation());
            animation.getTransformation(now + animation.computeDurationHint() + 1, new Transformation());
        }
        // Runs anything the animation's end posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of every dialog on screen (a progress dialog shown later does not hide an earlier message). */
    static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        // getShownDialogs also keeps dialogs that have since been dismissed, so only those still
        // showing and with a window are read.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                AppTestSupport.collectTexts(dialog.getWindow().getDecorView(), texts);
            }
        }
        return texts;
    }
}
