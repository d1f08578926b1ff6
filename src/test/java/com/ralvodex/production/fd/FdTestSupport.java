package com.ralvodex.production.fd;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils_Functions;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.backend.StubBackend;

/** The state the login leaves for the FD client (fd.json: fd.investor@example.com, role 5) and waiting for replies. */
final class FdTestSupport {

    private static final String LOGIN = "fd.investor@example.com";

    private FdTestSupport() {
    }

    /** Logs in at the backend as the login screen does; keeps the session and the client in use (clientCode) as it does. */
    static void loginClient(StubBackend backend, String clientCode) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        String passwordSha256 = "";
        try (InputStreamReader reader = new InputStreamReader(FdTestSupport.class.getResourceAsStream("/fd.json"), StandardCharsets.UTF_8)) {
            for (JsonElement user : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("users")) {
                if (LOGIN.equals(user.getAsJsonObject().get("email").getAsString())) {
                    passwordSha256 = user.getAsJsonObject().get("passwordSha256").getAsString();
                }
            }
        }
        String timeStamp = Utils_Functions.getCurrentDateStamp();
        JsonObject login = new JsonObject();
        login.addProperty("EmailOrMobile", LOGIN);
        login.addProperty("Password", Utility.convert_sha256_2X(passwordSha256 + timeStamp));
        String token = post(backend, "AppLogin_V2", login, "time_stamp", timeStamp).get("Token").getAsString();
        JsonObject body = new JsonObject();
        body.addProperty("ClientCode", clientCode);
        JsonObject detail = post(backend, "GetClientDetailV2_S", body, "token", token);
        EditProfileManager.setClientCreationBean(new Gson().fromJson(detail.getAsJsonObject("ObjectResponse").get("ClientDetails"), ClientCreationBean.class));
        SharedPrefrenceDataMethods.setToken(context, token);
        SharedPrefrenceDataMethods.setLoginRole(5, context, "LOGIN ROLE");
        SharedPrefrenceDataMethods.setClientCode(clientCode, context, "Client Code");
        SharedPrefrenceDataMethods.setSubBrokerID("SB1001", context, "SubBrokerId");
        SharedPrefrenceDataMethods.setUserUid("1701", context, "Get User Uid Code");
        SharedPrefrenceDataMethods.setLanguage("en", context, "LANGUAGE");
    }

    /** Idles the main looper (replies, delayed posts) until done holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        AppTestSupport.idleMainUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        }, 15000);
    }

    private static JsonObject post(StubBackend backend, String endpoint, JsonObject body, String header, String value) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + "/api/" + endpoint).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty(header, value);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
