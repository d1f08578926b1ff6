/*
 * Starts the app as the launcher would, against a local backend, and checks the first screen's
 * texts and that an empty login is refused.
 */
package com.ralvodex.production;

import static com.ralvodex.production.AppTestSupport.collectTexts;
import static com.ralvodex.production.AppTestSupport.latestDialogTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ralvodex.production.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.StubBackend;

/** The start: the manifest's launcher activity opens the login screen (README's start command runs this). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        // A fresh backend for each test; starting it also resets the shared click debounce.
        backend = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // Stopped after every test, so each test starts against its own backend.
        backend.stop();
    }

    @Test
    public void launcherOpensLoginScreenAndChecksAnEmptyLogin() throws Exception {
        // setup() drives the activity through create, start and resume, so its views are laid out
        // before the texts are read.
        Activity activity = AppTestSupport.launchFromManifest().get();
        List<String> shown = new ArrayList<>();
        collectTexts(activity.findViewById(android.R.id.content), shown);
        // Printed only so the test output shows what the run reached.
        System.out.println("Backend: " + backend.baseUrl());
        System.out.println("First screen (" + activity.getClass().getSimpleName() + "): " + shown);

        assertTrue(activity instanceof LoginActivity);
        assertTrue(shown.contains("V 1.0"));
        assertTrue(shown.contains(activity.getString(R.string.login)));
        assertTrue(shown.contains(activity.getString(R.string.privacy_policy)));

        // Clicking login with both fields empty must show the email-or-mobile prompt as the
        // dialog's first text.
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals(activity.getString(R.string.utility_enter_email_or_mobile), latestDialogTexts().get(0));
    }
}
