/*
 * Sets up and drives the account-creation activity for the step-two tests. open stores a login
 * token and the sub-broker id, clears the client held by EditProfileManager, and registers a
 * Volley listener that counts requests still in flight. It then builds the activity with an
 * optional client extra, waits for step two's declaration spinner to get its adapter, completes
 * step one and moves on to step two. The other helpers find views inside the step-two fragment and
 * perform taps, text input, spinner picks and date picks. After each one they drain the main
 * looper, so the app's handlers have run before a test asserts.
 */
package com.ralvodex.production.steptwo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.android.volley.RequestQueue;
import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.adapter.AccountCreationAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.fragment.SteptwoAccountCreationFragment;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.rey.material.widget.Spinner;

import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicInteger;

import stubs.backend.StubBackend;

/** The state the hosts leave before account creation opens (a logged-in sub-broker), and the user's moves. */
final class StepTwoTestSupport {

    static final String SUB_BROKER = "SB1001";
    private static final String SUB_BROKER_LOGIN = "sb.vikram@example.com";
    /**
     * Replaced by each open, and read by waitForReplies, which takes zero as every request
     * answered.
     */
    private static AtomicInteger inFlight;

    private StepTwoTestSupport() {
    }

    /** A new client: the sub-broker is logged in, no client is in use; waits for the declaration list. */
    static AccountCreationActivity open(StubBackend backend) throws Exception {
        return open(backend, null);
    }

    /** With a client (as the profile screen hands it over, extra "ums_id"), or a new one for null. */
    static AccountCreationActivity open(StubBackend backend, ClientCreationBean client) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Stores the token from logging in to the stub with the seed file.
        SharedPrefrenceDataMethods.setToken(context, AppTestSupport.login(backend, "/seed.json", SUB_BROKER_LOGIN));
        SharedPrefrenceDataMethods.setSubBrokerID(SUB_BROKER, context, "SubBrokerId");
        // Clearing the shared client bean keeps a client from an earlier test out of this open.
        EditProfileManager.setClientCreationBean(null);
        inFlight = new AtomicInteger();
        // Counting queued requests up and finished ones down lets waitForReplies wait on the app's
        // own Volley traffic instead of sleeping a fixed time.
        ProvidentialApplicationClass.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                inFlight.incrementAndGet();
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                inFlight.decrementAndGet();
            }
        });
        Intent intent = new Intent(context, AccountCreationActivity.class);
        if (client != null) {
            intent.putExtra("ums_id", client);
        }
        // setup() takes the activity through create, start and resume, and makes it visible.
        AccountCreationActivity activity = Robolectric.buildActivity(AccountCreationActivity.class, intent).setup().get();
        SteptwoAccountCreationFragment step = stepTwo(activity);
        // An adapter on the declaration spinner marks the declaration list as loaded, waiting up
        // to 15000 ms.
        AppTestSupport.idleMainUntil(() -> ((Spinner) step.getView().findViewById(R.id.spinner_email_declaration)).getAdapter() != null, 15000);
        // Step one: the client's date of birth (a new client's is picked), then Next.
        View stepOne = ((AccountCreationAdapter) activity.view_pager.getAdapter()).getRegisteredFragment(0).getView();
        TextView dob = stepOne.findViewById(R.id.edt_dob);
        // An existing client may bring a date of birth already; the picker is used only when the
        // field is empty.
        if (dob.getText().length() == 0) {
            dob.performClick();
            idle();
            // The month is 0-based, so 4 is the fifth month.
            pickDate(activity, 1985, 4, 10);
        }
        stepOne.findViewById(R.id.btn_next_step_one).performClick();
        idle();
        return activity;
    }

    static SteptwoAccountCreationFragment stepTwo(AccountCreationActivity activity) {
        // Index 1 of the adapter's registered fragments is step two.
        return (SteptwoAccountCreationFragment) ((AccountCreationAdapter) activity.view_pager.getAdapter()).getRegisteredFragment(1);
    }

    static <T extends View> T view(AccountCreationActivity activity, int id) {
        // Every lookup is scoped to step two's view, so step one's ids are not found through this.
        return stepTwo(activity).getView().findViewById(id);
    }

    static String text(AccountCreationActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    static void type(AccountCreationActivity activity, int id, String text) {
        TextView field = view(activity, id);
        field.setText(text);
        // Idling runs the work the text change posted before the test looks at the result.
        idle();
    }

    /** Taps the view and lets the app (and the backend) answer. */
    static void click(AccountCreationActivity activity, int id) throws InterruptedException {
        view(activity, id).performClick();
        idle();
        // Idling first lets the tap queue any request, then waiting lasts until the in-flight
        // count is back at zero.
        waitForReplies();
    }

    /** Picks the item at position in the spinner's list, as a tap in its drop-down does. */
    static void choose(AccountCreationActivity activity, int spinnerId, int position) {
        Spinner spinner = view(activity, spinnerId);
        // performItemClick goes through the spinner's own selection path, so its listeners fire as
        // they do on a tap.
        spinner.performItemClick(null, position, spinner.getAdapter().getItemId(position));
        idle();
    }

    /** Sets the open date picker to the date (0-based month) and taps its done button. */
    static void pickDate(AccountCreationActivity activity, int year, int month, int day) {
        // The picker is found by its datepicker tag, so a date field must have been tapped first.
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("datepicker");
        ((DatePicker) picker.getView().findViewById(R.id.date_picker)).updateDate(year, month, day);
        picker.getView().findViewById(R.id.done_button).performClick();
        idle();
    }

    static void idle() {
        // Runs the tasks already due on the main looper, not those scheduled for later.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitForReplies() throws InterruptedException {
        // Waits up to 15000 ms for the in-flight count to reach zero.
        AppTestSupport.idleMainUntil(() -> inFlight.get() == 0, 15000);
    }
}
