/*
 * Prepares the state a login leaves behind for the FD client, and drives the main looper until a
 * condition holds. loginClient stores the token, the client details and the preferences that
 * FDStepsActivity is then started against, so it has to run before the activity is built.
 */
package com.ralvodex.production.fd;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.backend.StubBackend;

/** The state the login leaves for the FD client (fd.json: fd.investor@example.com, role 5) and waiting for replies. */
final class FdTestSupport {

    /**
     * The seeded account in fd.json that loginClient signs in with.
     */
    private static final String LOGIN = "fd.investor@example.com";

    private FdTestSupport() {
    }

    /** Logs in at the backend as the login screen does; keeps the session and the client in use (clientCode) as it does. */
    static void loginClient(StubBackend backend, String clientCode) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The token from the seed login authorises the client-detail request and is then stored as
        // the session.
        String token = AppTestSupport.login(backend, "/fd.json", LOGIN);
        JsonObject body = new JsonObject();
        body.addProperty("ClientCode", clientCode);
        JsonObject detail = AppTestSupport.post(backend, "GetClientDetailV2_S", body, "token", token);
        // The ObjectResponse.ClientDetails part of the reply is kept in EditProfileManager.
        EditProfileManager.setClientCreationBean(new Gson().fromJson(detail.getAsJsonObject("ObjectResponse").get("ClientDetails"), ClientCreationBean.class));
        SharedPrefrenceDataMethods.setToken(context, token);
        // Role 5 is fixed here, while the client code is the one passed in, so the same login
        // serves several clients.
        SharedPrefrenceDataMethods.setLoginRole(5, context, "LOGIN ROLE");
        SharedPrefrenceDataMethods.setClientCode(clientCode, context, "Client Code");
        SharedPrefrenceDataMethods.setSubBrokerID("SB1001", context, "SubBrokerId");
        SharedPrefrenceDataMethods.setUserUid("1701", context, "Get User Uid Code");
        SharedPrefrenceDataMethods.setLanguage("en", context, "LANGUAGE");
    }

    /** Idles the main looper (replies, delayed posts) until done holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        AppTestSupport.idleMainUntil(() -> {
            // Each check first moves the main looper's clock forward by 100 ms, so delayed posts
            // and replies run before done is tested.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        }, 15000);
    }
}
