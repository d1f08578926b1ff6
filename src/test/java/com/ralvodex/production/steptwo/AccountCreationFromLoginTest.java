/*
 * Checks that logging in as a client whose account opening is unfinished opens
 * AccountCreationActivity in update mode, with the saved details loaded. Each test starts the stub
 * backend, grants the permissions the screens use, and stops the backend afterwards. The test
 * builds LoginActivity, submits credentials, and waits for the activity it starts. It then builds
 * the target activity from that exact intent and checks what it shows.
 */
package com.ralvodex.production.steptwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** A client part way through account opening logs in and lands in account creation, on what it has filled. */
@RunWith(RobolectricTestRunner.class)
public class AccountCreationFromLoginTest {

    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        // The login and account screens receive their replies from this backend; tearDown stops it
        // after each test.
        backend = AppTestSupport.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.USE_FINGERPRINT);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void partlyFilledClientContinuesAccountCreation() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.edit_email_or_phone)).setText("kavya.menon@example.com");
        ((TextView) login.findViewById(R.id.edit_password)).setText("Kavya@2024");
        login.findViewById(R.id.btn_login).performClick();
        Intent[] opened = {null};
        // Each poll drains every queued started activity and keeps the last one that names a
        // component, skipping intents without one; the wait gives up after 20 seconds.
        AppTestSupport.idleMainUntil(() -> {
            Intent started;
            while ((started = shadowOf(login).getNextStartedActivity()) != null) {
                if (started.getComponent() != null) {
                    opened[0] = started;
                }
            }
            return opened[0] != null;
        }, 20000);
        Intent next = opened[0];
        assertEquals(AccountCreationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("login_flag", false));
        assertTrue(next.getBooleanExtra("client_create", false));

        // Built from the captured intent, so its login_flag and client_create extras decide the
        // action type checked next.
        AccountCreationActivity activity = Robolectric.buildActivity(AccountCreationActivity.class, next).setup().get();
        assertEquals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION, activity.getActionType());
        assertEquals("10/05/1985", activity.clientMasterMFD.getCLIENTDOB());
        // The birth country comes from the loaded client and appears on step two's fragment.
        TextView birthCountry = StepTwoTestSupport.stepTwo(activity).getView().findViewById(R.id.edt_place_country_birth);
        assertEquals("India", birthCountry.getText().toString());
    }
}
