/*
 * Part of the stand-in for the app's real backend (see StubBackend): the endpoints of account
 * creation step two (SteptwoAccountCreationFragment). Its data, /steptwo.json, adds a client part
 * way through account opening (user and client record), the PANs the KYC registry knows as
 * verified and the email/mobile declaration flags. Each PAN check is kept in the Store.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import static stubs.backend.Store.str;

public final class StepTwoEndpoints {

    private final Store store;

    private StepTwoEndpoints(Store store) {
        this.store = store;
    }

    static void register(StubBackend backend, Store store) {
        JsonObject data = load();
        for (String list : new String[]{"users", "clients", "kycPans", "declarationFlags"}) {
            for (JsonElement e : data.getAsJsonArray(list)) {
                store.list(list).add(e.deepCopy());
            }
        }
        StepTwoEndpoints stepTwo = new StepTwoEndpoints(store);
        backend.register("PanCheck_S", stepTwo::panCheck, true);
        backend.register("GetDeclarationList", stepTwo::declarationList, true);
    }

    private static JsonObject load() {
        try (InputStream in = StepTwoEndpoints.class.getResourceAsStream("/steptwo.json")) {
            if (in == null) {
                throw new IOException("steptwo.json is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * PAN of a joint holder (body ClientCode, MobileNumber, PanNumber, SubBrokerCode): 200 when the
     * KYC registry (kycPans) knows it as verified, 300 when not, 400 for text that is no PAN.
     */
    private JsonObject panCheck(StubBackend.Call call) {
        String pan = call.body("PanNumber").trim().toUpperCase();
        JsonObject reply;
        if (!pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
            reply = StubBackend.status(400, "Please enter a valid PAN.");
        } else if (store.find("kycPans", "pan", pan) != null) {
            reply = StubBackend.status(200, "PAN is KYC verified.");
        } else {
            reply = StubBackend.status(300, "PAN is not KYC verified.");
        }
        JsonObject check = new JsonObject();
        check.addProperty("PanNumber", pan);
        check.addProperty("MobileNumber", call.body("MobileNumber"));
        check.addProperty("SubBrokerCode", call.body("SubBrokerCode"));
        check.addProperty("status_code", reply.getAsJsonObject("response").get("status_code").getAsInt());
        store.list("panChecks").add(check);
        return reply;
    }

    /** The email/mobile declaration flags: {"response":…,"DeclarationFlags":[{"FlagId","FlagName"}]}. */
    private JsonObject declarationList(StubBackend.Call call) {
        JsonArray flags = new JsonArray();
        for (JsonElement e : store.list("declarationFlags")) {
            JsonObject flag = new JsonObject();
            flag.addProperty("FlagId", str(e.getAsJsonObject(), "FlagId"));
            flag.addProperty("FlagName", str(e.getAsJsonObject(), "FlagName"));
            flags.add(flag);
        }
        JsonObject reply = StubBackend.status(200, "Success");
        reply.add("DeclarationFlags", flags);
        return reply;
    }
}
