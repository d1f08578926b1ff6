/*
 * Gives the tests one way to start the backend and point the app's static backend URL at it, to
 * launch the activity the manifest names, to log in the way the app does, and to drive the main
 * looper until asynchronous replies show up. Static state that outlives a test, namely the click
 * debounce flag and FileProvider's root cache, is reset here so tests don't leak into each other.
 * Screen and dialog checks read texts through collectTexts, which walks only visible views.
 */
package com.ralvodex.production;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils_Functions;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.backend.StubBackend;

/** What the tests share: the stub backend, the start as the host does it, and waiting for replies. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the stub backend on a free loopback port and points the app at it. */
    public static StubBackend startBackend() throws Exception {
        // Reset first, because an earlier test may have left the flag off.
        resetClickDebounce();
        // Port 0 lets the system pick a free port, so tests can't collide on one.
        StubBackend backend = StubBackend.start(0);
        // A static field, so it must be set before any activity builds its requests.
        ProvidentialApplicationClass.backendUrl = backend.baseUrl();
        return backend;
    }

    /**
     * ButterKnife's click listeners share one static "enabled" flag that a posted runnable sets back;
     * a test that ends before its looper runs that runnable would leave every later click ignored.
     */
    public static void resetClickDebounce() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // A static field, hence the null target.
        enabled.setBoolean(null, true);
    }

    /**
     * As on a device: storage mounted, the public Downloads folder inside it; gives Downloads. Each test has its
     * own storage folder, while FileProvider keeps the roots it read first for the whole run: they are read anew.
     */
    public static File mountDownloads() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Public folders are rooted at this test's own external storage directory.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        return downloads;
    }

    /** Logs in at the backend as the login screen does, with the user's password hash from the seed file; the session token. */
    public static String login(StubBackend backend, String seedFile, String email) throws Exception {
        // Stays empty when no seed user has this email, and the password sent is then derived from
        // the timestamp alone.
        String passwordSha256 = "";
        try (InputStreamReader reader = new InputStreamReader(AppTestSupport.class.getResourceAsStream(seedFile), StandardCharsets.UTF_8)) {
            for (JsonElement user : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("users")) {
                // Every user is checked, so with duplicate emails the last one wins.
                if (email.equals(user.getAsJsonObject().get("email").getAsString())) {
                    passwordSha256 = user.getAsJsonObject().get("passwordSha256").getAsString();
                }
            }
        }
        String timeStamp = Utils_Functions.getCurrentDateStamp();
        JsonObject body = new JsonObject();
        body.addProperty("EmailOrMobile", email);
        // Hashes the stored hash plus the timestamp. The same timestamp goes out as the time_stamp
        // header, so the backend can recompute the hash.
        body.addProperty("Password", Utility.convert_sha256_2X(passwordSha256 + timeStamp));
        // A reply without Token makes get return null, and this line then throws.
        return post(backend, "AppLogin_V2", body, "time_stamp", timeStamp).get("Token").getAsString();
    }

    /** Posts the body to the backend's /api/endpoint with the one header; the reply. */
    public static JsonObject post(StubBackend backend, String endpoint, JsonObject body, String header, String value) throws Exception {
        // Opens a new connection on every call; nothing is shared between calls.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + "/api/" + endpoint).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty(header, value);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for an HTTP error status, so a failing endpoint fails the test
        // with an IOException.
        try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** The activity that the manifest names as the launcher, started with the launcher's intent. */
    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> launchFromManifest() throws Exception {
        android.content.Context context = ApplicationProvider.getApplicationContext();
        // The package manager derives this intent from the manifest's MAIN/LAUNCHER filter;
        // without one it returns null and this method throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() runs create, start, post-create, resume and visible, so the returned activity is
        // on screen.
        return (ActivityController<Activity>) Robolectric.buildActivity(launcher, launch).setup();
    }

    /**
     * Runs posted main-thread work in a loop until the condition holds, sleeping 10 ms between
     * rounds so background threads can deliver replies; it throws AssertionError once timeoutMs
     * has passed.
     */
    public static void idleMainUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The texts of the dialog shown last, or an empty list. */
    public static List<String> latestDialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        // A dismissed dialog yields nothing, so an empty list means no dialog is showing.
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            // Starts at the decor view so the dialog's own title and buttons are included.
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** Every non-empty text of the views under root, in layout order. */
    public static void collectTexts(View root, List<String> texts) {
        // A hidden parent stops the walk, so texts under GONE or INVISIBLE views never appear.
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so labels and typed input are collected as
        // well.
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collectTexts(((ViewGroup) root).getChildAt(i), texts);
            }
        }
    }
}
