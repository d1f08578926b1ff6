/*
 * Part of the stand-in for the app's real backend (see StubBackend): the endpoints of the client
 * profile screen (ClientProfileInfoFragment). Its data, /profile.json, adds clients to the seed's
 * client list (GetClientDetailV2_S serves them) and holds the eKYC status history per PAN. OTPs,
 * family links and mandates posted here are kept in the Store and show up in later answers.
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
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import static stubs.backend.Store.str;

public final class ProfileEndpoints {

    /** An OTP works once, for this long after it was sent (the app counts down the same 10 minutes). */
    static final long OTP_VALIDITY_MS = 10 * 60 * 1000L;

    /** The store of each running backend, for {@link #lastOtpSentTo}. */
    private static final Map<StubBackend, Store> STORES = Collections.synchronizedMap(new WeakHashMap<>());

    private final Store store;
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();

    private ProfileEndpoints(Store store, JsonObject data) {
        this.store = store;
        this.data = data;
    }

    static void register(StubBackend backend, Store store) {
        ProfileEndpoints profile = new ProfileEndpoints(store, load());
        for (JsonElement client : profile.data.getAsJsonArray("clients")) {
            store.list("clients").add(client.deepCopy());
        }
        STORES.put(backend, store);
        backend.register("GetEKYCStatus", profile::ekycStatus, true);
        backend.register("GetEKYCButtonName", profile::ekycButtonName, true);
        backend.register("ResendOTPV2", profile::resendOtpV2, true);
        backend.register("ResendOTP", profile::resendOtp, false);
        backend.register("ConfirmOTP", profile::confirmOtp, false);
        backend.register("CheckMemeberPresentOrNot", profile::checkMemberPresent, false);
        backend.register("AddUpdateClientHeadV2", profile::addUpdateClientHead, false);
        backend.register("GenerateClientMandate", profile::generateClientMandate, false);
    }

    private static JsonObject load() {
        try (InputStream in = ProfileEndpoints.class.getResourceAsStream("/profile.json")) {
            if (in == null) {
                throw new IOException("profile.json is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The OTP last sent to this mobile number (what the client reads in the SMS), or null. */
    public static String lastOtpSentTo(StubBackend backend, String mobile) {
        Store store = STORES.get(backend);
        synchronized (store) {
            String otp = null;
            for (JsonElement e : store.list("otps")) {
                if (mobile.equals(str(e.getAsJsonObject(), "MobileNumber"))) {
                    otp = str(e.getAsJsonObject(), "OTP");
                }
            }
            return otp;
        }
    }

    // ---- eKYC --------------------------------------------------------------------------------

    /** {"PAN"}: the PAN's eKYC status history, oldest first. */
    private JsonObject ekycStatus(StubBackend.Call call) {
        JsonArray history = history(call.body("PAN"));
        if (history == null) {
            return StubBackend.status(300, "No eKYC request found for PAN " + call.body("PAN") + ".");
        }
        JsonObject list = new JsonObject();
        list.add("StatusList", history.deepCopy());
        JsonObject reply = StubBackend.status(200, "Success");
        reply.add("ObjectResponse", list);
        return reply;
    }

    /** {"ClientCode"}: no button once the PAN is verified; otherwise start or resume the eKYC. */
    private JsonObject ekycButtonName(StubBackend.Call call) {
        JsonObject client = store.find("clients", "clientCode", call.body("ClientCode"));
        if (client == null) {
            return StubBackend.status(300, "No client found for code " + call.body("ClientCode") + ".");
        }
        JsonObject details = client.getAsJsonObject("ClientDetails");
        String buttonName;
        if (details.get("One_pan_status").getAsInt() == 1) {
            buttonName = "";
        } else if (history(str(details.getAsJsonObject("ClientMasterMFD"), "CLIENTPAN")) == null) {
            buttonName = "Start eKYC";
        } else {
            buttonName = "Resume eKYC";
        }
        JsonObject name = new JsonObject();
        name.addProperty("ButtonName", buttonName);
        JsonObject reply = StubBackend.status(200, "Success");
        reply.add("ObjectResponse", name);
        return reply;
    }

    private JsonArray history(String pan) {
        for (JsonElement e : data.getAsJsonArray("ekycStatus")) {
            if (!pan.isEmpty() && pan.equalsIgnoreCase(str(e.getAsJsonObject(), "PAN"))) {
                return e.getAsJsonObject().getAsJsonArray("StatusList");
            }
        }
        return null;
    }

    // ---- OTPs --------------------------------------------------------------------------------

    /** Nominee authentication: sends an OTP to the client's mobile; top-level status 200, "text@@@id###". */
    private JsonObject resendOtpV2(StubBackend.Call call) {
        JsonObject client = store.find("clients", "clientCode", call.body("Client_Code"));
        if (client == null) {
            return topLevel(300, "No client found for code " + call.body("Client_Code") + ".");
        }
        if ("ClientNomineeAuthentication".equals(call.body("OtpType"))
                && "Verified".equalsIgnoreCase(str(client.getAsJsonObject("ClientDetails"), "NomineeAuthStatus"))) {
            return topLevel(300, "Your nominee details are already verified.");
        }
        return sendOtp(call, client, 200);
    }

    /** Mobile verification ("SelfCreation"): as above, but success is reported as status 100. */
    private JsonObject resendOtp(StubBackend.Call call) {
        JsonObject client = store.find("clients", "clientCode", call.body("Client_Code"));
        if (client == null) {
            return topLevel(300, "No client found for code " + call.body("Client_Code") + ".");
        }
        return sendOtp(call, client, 100);
    }

    /** Issues a 4-digit OTP for the mobile the request names, which must be the client's own. */
    private JsonObject sendOtp(StubBackend.Call call, JsonObject client, int successCode) {
        String mobile = call.body("MobileNumber").trim();
        if (mobile.isEmpty() || !mobile.equals(str(client, "mobile"))) {
            return topLevel(300, "This mobile number is not registered for client " + str(client, "clientCode") + ".");
        }
        JsonObject otp = new JsonObject();
        otp.addProperty("OTP_Id", store.nextOtpId());
        otp.addProperty("OTP", String.format("%04d", random.nextInt(10000)));
        otp.addProperty("OtpType", call.body("OtpType"));
        otp.addProperty("ClientCode", str(client, "clientCode"));
        otp.addProperty("MobileNumber", mobile);
        otp.addProperty("EmialId", call.body("EmialId"));
        otp.addProperty("ExpiresAt", System.currentTimeMillis() + OTP_VALIDITY_MS);
        otp.addProperty("Used", false);
        store.list("otps").add(otp);
        return topLevel(successCode, "An OTP has been sent to your mobile number ending with "
                + mobile.substring(Math.max(0, mobile.length() - 4)) + ".@@@" + str(otp, "OTP_Id") + "###");
    }

    /**
     * {"OTP_Id","OTP","MobileNumber",…}: top-level 200 when it is the OTP sent to that mobile, unused and
     * in time; then the nominee (or the mobile) counts as verified. A wrong, used or expired OTP gives 410
     * and must be requested again.
     */
    private JsonObject confirmOtp(StubBackend.Call call) {
        JsonObject otp = null;
        for (JsonElement e : store.list("otps")) {
            if (str(e.getAsJsonObject(), "OTP_Id").equals(call.body("OTP_Id"))) {
                otp = e.getAsJsonObject();
            }
        }
        if (otp == null) {
            return topLevel(410, "This OTP is not valid. Please request a new OTP.");
        }
        if (!str(otp, "MobileNumber").equals(call.body("MobileNumber").trim())) {
            return topLevel(300, "This OTP was not sent to mobile number " + call.body("MobileNumber") + ".");
        }
        if (otp.get("Used").getAsBoolean() || System.currentTimeMillis() > otp.get("ExpiresAt").getAsLong()) {
            return topLevel(410, "This OTP has expired. Please request a new OTP.");
        }
        otp.addProperty("Used", true);
        if (!str(otp, "OTP").equals(call.body("OTP"))) {
            return topLevel(410, "The OTP you entered is incorrect. Please request a new OTP.");
        }
        JsonObject details = store.find("clients", "clientCode", str(otp, "ClientCode")).getAsJsonObject("ClientDetails");
        if ("ClientNomineeAuthentication".equals(str(otp, "OtpType"))) {
            details.addProperty("NomineeAuthStatus", "Verified");
            details.addProperty("NomineeAuthMessage", "");
        } else {
            details.addProperty("mobile_status", 1);
        }
        return topLevel(200, "OTP verified successfully.");
    }

    // ---- family --------------------------------------------------------------------------------

    /** AddUpdateClientHeadModel: the other clients matching the PAN, the email or the mobile. */
    private JsonObject checkMemberPresent(StubBackend.Call call) {
        String pan = call.body("MemberPAN").trim();
        String email = call.body("MemberEmail").trim();
        String phone = call.body("MemberPhone").trim();
        if (pan.isEmpty() && email.isEmpty() && phone.isEmpty()) {
            return StubBackend.status(300, "Please enter the PAN, email address or mobile number of the member.");
        }
        JsonObject head = store.find("clients", "clientCode", call.body("ClientCode"));
        if (head == null) {
            return StubBackend.status(300, "No client found for code " + call.body("ClientCode") + ".");
        }
        JsonArray matches = new JsonArray();
        for (JsonElement e : store.list("clients")) {
            JsonObject client = e.getAsJsonObject();
            if (client == head) {
                continue;
            }
            if ((!pan.isEmpty() && pan.equalsIgnoreCase(str(master(client), "CLIENTPAN")))
                    || (!email.isEmpty() && email.equalsIgnoreCase(str(client, "email")))
                    || (!phone.isEmpty() && phone.equals(str(client, "mobile")))) {
                JsonObject match = new JsonObject();
                match.addProperty("ClientCode", str(client, "clientCode"));
                match.addProperty("Email", str(client, "email"));
                match.addProperty("Mobile", str(client, "mobile"));
                match.addProperty("Name", str(client, "name"));
                matches.add(match);
            }
        }
        JsonObject reply = StubBackend.status(200, matches.size() + " matching client(s) found.");
        reply.add("otpDetails", matches);
        return reply;
    }

    /**
     * Action "Insert" puts MemberCode into ClientCode's family, "Delete" takes it out again (the member
     * becomes its own family head). Top-level status_code/message, plus the family list after the change.
     */
    private JsonObject addUpdateClientHead(StubBackend.Call call) {
        JsonObject head = store.find("clients", "clientCode", call.body("ClientCode"));
        JsonObject member = store.find("clients", "clientCode", call.body("MemberCode"));
        if (head == null) {
            return topLevel(300, "No client found for code " + call.body("ClientCode") + ".");
        }
        if (member == null) {
            return topLevel(300, "No client found for member code " + call.body("MemberCode") + ".");
        }
        String headCode = str(head, "clientCode");
        String memberCode = str(member, "clientCode");
        boolean inFamily = headCode.equalsIgnoreCase(str(master(member), "ParentId"));
        JsonObject reply;
        if ("Insert".equals(call.body("Action"))) {
            if (member == head) {
                return topLevel(300, "A client cannot be added to their own family.");
            }
            if (inFamily) {
                return topLevel(300, str(member, "name") + " is already a member of your family.");
            }
            master(member).addProperty("ParentId", headCode);
            reply = topLevel(200, str(member, "name") + " has been added to your family.");
        } else if ("Delete".equals(call.body("Action"))) {
            if (member == head || !inFamily) {
                return topLevel(300, str(member, "name") + " is not a member of your family.");
            }
            master(member).addProperty("ParentId", memberCode);
            reply = topLevel(200, str(member, "name") + " has been removed from your family.");
        } else {
            return topLevel(300, "Unknown action " + call.body("Action") + ".");
        }
        JsonArray members = new JsonArray();
        for (JsonElement e : store.list("clients")) {
            JsonObject other = e.getAsJsonObject();
            if (other != head && headCode.equalsIgnoreCase(str(master(other), "ParentId"))) {
                JsonObject row = new JsonObject();
                row.addProperty("ClientCode", str(other, "clientCode"));
                row.addProperty("ClientName", str(other, "name"));
                members.add(row);
            }
        }
        reply.add("MembersList", members);
        return reply;
    }

    // ---- mandate -----------------------------------------------------------------------------

    /** MandateStatus: creates the client's mandate for that registered bank account, or names the existing one. */
    private JsonObject generateClientMandate(StubBackend.Call call) {
        JsonObject client = store.find("clients", "clientCode", call.body("CLIENT_CODE"));
        if (client == null) {
            return StubBackend.status(300, "No client found for code " + call.body("CLIENT_CODE") + ".");
        }
        String account = call.body("CLIENT_ACCNO1").trim();
        String ifsc = call.body("CLIENT_NEFT_IFSCCODE1").trim();
        if (account.isEmpty()) {
            return StubBackend.status(300, "Please add a bank account before creating a mandate.");
        }
        if (!isClientAccount(client, account, ifsc)) {
            return StubBackend.status(300, "Bank account " + account + " with IFSC " + ifsc + " is not registered for this client.");
        }
        String ending = account.substring(Math.max(0, account.length() - 4));
        JsonArray mandates = store.list("clientMandates");
        for (JsonElement e : mandates) {
            JsonObject mandate = e.getAsJsonObject();
            if (str(client, "clientCode").equalsIgnoreCase(str(mandate, "CLIENT_CODE")) && account.equals(str(mandate, "CLIENT_ACCNO1"))) {
                return StubBackend.status(200, "Mandate " + str(mandate, "MandateId") + " already exists for the account ending with " + ending + ".");
            }
        }
        JsonObject mandate = call.body.deepCopy();
        mandate.addProperty("MandateId", "MND" + (1001 + mandates.size()));
        mandates.add(mandate);
        return StubBackend.status(200, "Mandate " + str(mandate, "MandateId") + " has been created for the account ending with " + ending + ".");
    }

    private boolean isClientAccount(JsonObject client, String account, String ifsc) {
        JsonObject master = master(client);
        if (account.equals(str(master, "CLIENT_ACCNO1")) && ifsc.equalsIgnoreCase(str(master, "CLIENT_NEFT_IFSCCODE1"))) {
            return true;
        }
        for (JsonElement e : store.list("bankAccounts")) {
            JsonObject bank = e.getAsJsonObject();
            if (str(client, "clientCode").equalsIgnoreCase(str(bank, "ClientCode"))
                    && account.equals(str(bank, "AccountNo")) && ifsc.equalsIgnoreCase(str(bank, "IFSCCode"))) {
                return true;
            }
        }
        return false;
    }

    // ---- helpers -----------------------------------------------------------------------------

    private static JsonObject master(JsonObject client) {
        return client.getAsJsonObject("ClientDetails").getAsJsonObject("ClientMasterMFD");
    }

    /** A reply that carries status_code and message at the top level (the app reads these so). */
    private static JsonObject topLevel(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status_code", code);
        reply.addProperty("message", message);
        return reply;
    }
}
