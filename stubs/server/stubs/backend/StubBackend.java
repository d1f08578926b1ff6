/*
 * Stand-in for the app's real backend. The hosts the code calls (https://api.fundapp.example/api/…
 * and the like) can't be had, so this small HTTP server (JDK com.sun.net.httpserver plus Gson)
 * serves the endpoints the code calls. The app keeps its paths and swaps the host for this
 * server's base URL (ProvidentialApplicationClass.backendUrl). Each answer is computed from the
 * request and the data in seed.json (stubs/data), which is kept in memory together with what is
 * posted. The documents its replies name (PDFs under /Content/…) it serves itself, at its own address.
 *
 * Start alone:  java -cp <classes>:<gson.jar> stubs.backend.StubBackend [port|0] [seed.json]
 * From tests:   StubBackend backend = StubBackend.start(0); … backend.baseUrl(); … backend.stop();
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;

import static stubs.backend.Store.str;

public final class StubBackend {

    /** One call: its query parameters, headers and JSON body. */
    static final class Call {
        final Map<String, String> query;
        final HttpExchange exchange;
        final JsonObject body;
        /** The body as sent (a form or multipart body has no JSON: body is then empty). */
        final byte[] raw;

        Call(Map<String, String> query, HttpExchange exchange, byte[] raw) {
            this.query = query;
            this.exchange = exchange;
            this.raw = raw;
            this.body = parseBody(raw);
        }

        String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null ? "" : value;
        }

        String query(String name) {
            String value = query.get(name);
            return value == null ? "" : value;
        }

        String body(String field) {
            return str(body, field);
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final Store store;
    private final Map<String, Function<Call, JsonObject>> handlers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** Endpoints the app calls with header "token" (the _Encrypt helpers and the raw buy-more request). */
    private final Set<String> tokenEndpoints = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
    private boolean logCalls;
    /** The body of the document at a path (GET /Content/…), or null when no reply names it (InvestmentEndpoints sets it). */
    Function<String, byte[]> documents = path -> null;

    private StubBackend(Store store, int port) throws IOException {
        this.store = store;
        handlers.put("AppLogin_V2", this::appLoginV2);
        handlers.put("AppLogin_V4", this::appLoginV4);
        handlers.put("GetToken_V2", this::getTokenV2);
        handlers.put("getSubBrokerDetails", this::subBrokerDetails);
        handlers.put("getSubBrokerDetails_S1", this::subBrokerDetails);
        handlers.put("GetRMDetails_S1", this::rmDetails);
        handlers.put("GetClientDetailV2_S", this::clientDetail);
        handlers.put("SaveContentBasedReferralClicks", this::saveReferralClick);
        handlers.put("BuyMoreForMultipleSchemes_V1", this::buyMoreForMultipleSchemes);
        handlers.put("UpdateLogInStatusV2", this::updateLogInStatus);
        handlers.put("UpdateNotificationStatus", this::updateNotificationStatus);
        handlers.put("FilterIFSCCode", this::filterIfscCode);
        tokenEndpoints.addAll(List.of("getSubBrokerDetails_S1", "GetRMDetails_S1", "GetClientDetailV2_S",
                "BuyMoreForMultipleSchemes_V1"));
        // Endpoints of the other parts of the app, one class each (<Area>Endpoints.register(this, store)).
        ReferrerEndpoints.register(this, store);
        NiveshFdEndpoints.register(this, store);
        ProfileEndpoints.register(this, store);
        InvestmentEndpoints.register(this, store);
        StepTwoEndpoints.register(this, store);
        FdEndpoints.register(this, store);

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
    }

    /** Adds an endpoint; with needsToken a call must carry header "token" with an issued token. */
    void register(String endpoint, Function<Call, JsonObject> handler, boolean needsToken) {
        handlers.put(endpoint, handler);
        if (needsToken) {
            tokenEndpoints.add(endpoint);
        }
    }

    /** Starts a backend on the port (0 = a free one) with the seed from /seed.json on the class path. */
    public static StubBackend start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts a backend on the port (0 = a free one) with the seed from the file (null = /seed.json). */
    public static StubBackend start(int port, Path seedFile) throws IOException {
        StubBackend backend = new StubBackend(Store.load(seedFile), port);
        backend.server.start();
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A copy of what the backend keeps under name (e.g. "loginStatus"), for tests to check. */
    public JsonArray stored(String name) {
        synchronized (store) {
            return store.list(name).deepCopy();
        }
    }

    /** args: [port (0 = free port)] [seed.json path]; prints the base URL and serves until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path seed = args.length > 1 ? Path.of(args[1]) : null;
        if (seed == null && StubBackend.class.getResource("/seed.json") == null) {
            seed = Path.of("stubs", "data", "seed.json");
        }
        StubBackend backend = start(port, seed);
        backend.logCalls = true;
        System.out.println(backend.baseUrl());
    }

    // ---- HTTP --------------------------------------------------------------------------------

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            int api = path.indexOf("/api/");
            byte[] document;
            synchronized (store) {
                document = api < 0 ? documents.apply(path) : null;
            }
            if (document != null) {
                exchange.getResponseHeaders().set("Content-Type", "application/pdf");
                exchange.sendResponseHeaders(200, document.length);
                exchange.getResponseBody().write(document);
                return;
            }
            String endpoint = api < 0 ? "" : path.substring(path.lastIndexOf('/') + 1);
            Function<Call, JsonObject> handler = handlers.get(endpoint);
            JsonObject reply;
            int httpStatus = 200;
            if (handler == null) {
                httpStatus = 404;
                reply = status(404, "No such endpoint: " + path);
            } else {
                Call call = new Call(parseQuery(exchange.getRequestURI().getRawQuery()), exchange, exchange.getRequestBody().readAllBytes());
                synchronized (store) {
                    if (tokenEndpoints.contains(endpoint) && store.userByToken(call.header("token")) == null) {
                        reply = status(650, "Token expired");
                    } else {
                        reply = handler.apply(call);
                    }
                }
            }
            byte[] bytes = GSON.toJson(reply.has(JSON_STRING_BODY) ? reply.get(JSON_STRING_BODY) : reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(httpStatus, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            if (logCalls) {
                System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + statusOf(reply));
            }
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static JsonObject parseBody(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (!text.startsWith("{")) {
            return new JsonObject();
        }
        JsonElement json = JsonParser.parseString(text);
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** The reply envelope {"response":{"status_code":…,"message":…}}. */
    /** Marks a reply whose body is one JSON string (see jsonString). */
    private static final String JSON_STRING_BODY = "#jsonString";

    /** A reply whose body is the text as one JSON string ("{\"A\":1}"), as some endpoints answer. */
    static JsonObject jsonString(String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty(JSON_STRING_BODY, text);
        return reply;
    }

    static JsonObject status(int code, String message) {
        JsonObject reply = new JsonObject();
        setStatus(reply, code, message);
        return reply;
    }

    private static void setStatus(JsonObject reply, int code, String message) {
        JsonObject response = new JsonObject();
        response.addProperty("status_code", code);
        response.addProperty("message", message);
        reply.add("response", response);
    }

    private static String statusOf(JsonObject reply) {
        JsonObject response = reply.has("response") ? reply.getAsJsonObject("response") : reply.getAsJsonObject("Response");
        return response == null ? "?" : response.toString();
    }

    // ---- login -------------------------------------------------------------------------------

    /** Email/mobile + password login: Password = UPPERHEX(sha256(sha256(password) + time_stamp)). */
    private JsonObject appLoginV2(Call call) {
        String timeStamp = call.header("time_stamp");
        JsonObject user = store.userByLogin(call.body("EmailOrMobile"));
        if (user == null) {
            return status(300, "This email address or mobile number is not registered with us.");
        }
        if (!Store.isFresh(timeStamp)) {
            return status(300, "Your login request has expired. Please check the date and time of your device and try again.");
        }
        if (!Store.passwordMatches(user, call.body("Password"), timeStamp)) {
            return status(300, "Invalid email/mobile number or password.");
        }
        return loginReply(user);
    }

    /** Google login: the user with this Google id, else with this email; 110 asks for a mobile number. */
    private JsonObject appLoginV4(Call call) {
        String googleId = call.body("GoogleId");
        String email = call.body("EmailOrMobile").trim();
        String contactNumber = call.body("Contactnumber").trim();
        if (googleId.isEmpty()) {
            return status(300, "Google sign-in failed. Please try again.");
        }
        JsonObject user = store.find("users", "googleId", googleId);
        if (user == null) {
            user = store.find("users", "email", email);
            if (user != null && !str(user, "googleId").isEmpty()) {
                return status(300, "This email address is linked to another Google account.");
            }
        }
        if (user == null || str(user, "mobile").isEmpty()) {
            if (contactNumber.isEmpty()) {
                return status(110, "Please enter your mobile number to continue.");
            }
            if (user == null) {
                user = store.addGoogleUser(googleId, email, call.body("Username").trim(), contactNumber);
            } else {
                user.addProperty("mobile", contactNumber);
            }
        }
        user.addProperty("googleId", googleId);
        return loginReply(user);
    }

    /** Token refresh: header time_stamp + Password like the login (email logins) or Soc_Id (Google logins). */
    private JsonObject getTokenV2(Call call) {
        JsonObject user = store.userByLogin(call.body("Email_Mob"));
        if (user == null) {
            return status(300, "This email address or mobile number is not registered with us.");
        }
        String password = call.header("Password");
        if (!password.isEmpty()) {
            if (!Store.isFresh(call.header("time_stamp"))) {
                return status(300, "Your request has expired. Please check the date and time of your device and try again.");
            }
            if (!Store.passwordMatches(user, password, call.header("time_stamp"))) {
                return status(300, "Invalid email/mobile number or password.");
            }
        } else if (call.body("Soc_Id").isEmpty() || !call.body("Soc_Id").equals(str(user, "googleId"))) {
            return status(300, "Invalid login details. Please log in again.");
        }
        JsonObject reply = status(200, "Token generated successfully.");
        reply.addProperty("Token", store.issueToken(user));
        return reply;
    }

    /** 200 with a Token, or 100 (OTP first) for users flagged otpRequired in the seed. */
    private JsonObject loginReply(JsonObject user) {
        JsonObject reply = status(200, "Login successful.");
        List<JsonObject> clients = store.clientsOf(user);
        JsonArray roles = new JsonArray();
        for (JsonElement r : user.getAsJsonArray("roles")) {
            JsonObject role = new JsonObject();
            role.addProperty("RoleId", r.getAsJsonObject().get("RoleId").getAsInt());
            role.addProperty("Code", str(r.getAsJsonObject(), "Code"));
            role.addProperty("Name", str(user, "name"));
            role.addProperty("MobileNumber", str(user, "mobile"));
            roles.add(role);
        }
        reply.add("ApploginRole", roles);
        reply.add("SubBrokerDetails", loginSubBroker(user, clients));
        JsonObject referral = new JsonObject();
        referral.addProperty("Uid", user.get("uid").getAsInt());
        referral.addProperty("ReferralCode", str(user, "referralCode"));
        referral.add("ReferralMessage", user.get("referralMessage"));
        referral.addProperty("ReferralLink", str(user, "referralLink"));
        referral.addProperty("ReferralCount", store.referralCount(user));
        reply.add("UserReferralInfo", referral);
        JsonArray clientList = new JsonArray();
        for (JsonObject client : clients) {
            clientList.add(clientBean(client));
        }
        reply.add("ObjClinetDetailList", clientList);
        if (user.has("otpRequired") && user.get("otpRequired").getAsBoolean()) {
            String mobile = str(user, "mobile");
            setStatus(reply, 100, "OTP sent@@@" + store.nextOtpId() + "###An OTP has been sent to your mobile number ending with "
                    + mobile.substring(Math.max(0, mobile.length() - 4)) + ".");
            return reply;
        }
        reply.addProperty("Token", store.issueToken(user));
        return reply;
    }

    /** The sub-broker a login belongs to: the user's own (role 3/4), the first client's, else the RM's EUIN. */
    private JsonObject loginSubBroker(JsonObject user, List<JsonObject> clients) {
        for (JsonElement r : user.getAsJsonArray("roles")) {
            int roleId = r.getAsJsonObject().get("RoleId").getAsInt();
            if (roleId == 3 || roleId == 4) {
                return subBroker(str(r.getAsJsonObject(), "Code"));
            }
        }
        if (!clients.isEmpty()) {
            return subBroker(str(clients.get(0), "subBrokerCode"));
        }
        for (JsonElement r : user.getAsJsonArray("roles")) {
            if (r.getAsJsonObject().get("RoleId").getAsInt() == 2) {
                JsonObject rm = store.find("rms", "RMCode", str(r.getAsJsonObject(), "Code"));
                JsonObject details = new JsonObject();
                details.addProperty("Name", str(rm, "RMName"));
                details.addProperty("EUINNo", str(rm, "EUINNo"));
                details.addProperty("EmailId", str(rm, "Email"));
                details.addProperty("MobileNo", str(rm, "MobileNo"));
                details.addProperty("MasterBroker", false);
                return details;
            }
        }
        return subBroker(str(store.seed, "directSubBrokerCode"));
    }

    /** A sub-broker record as the app's SubBrokerDetails ({} when unknown). */
    private JsonObject subBroker(String code) {
        JsonObject record = store.find("subBrokers", "SubBrokerCode", code);
        JsonObject details = record == null ? new JsonObject() : record.deepCopy();
        details.remove("Languageid");
        details.remove("RMCode");
        return details;
    }

    /** A client record as the app's ClientBean (the login's client list). */
    private static JsonObject clientBean(JsonObject client) {
        JsonObject bean = new JsonObject();
        bean.addProperty("Client_code", str(client, "clientCode"));
        bean.addProperty("Client_name", str(client, "name"));
        bean.addProperty("Email", str(client, "email"));
        bean.addProperty("Mobile", str(client, "mobile"));
        bean.addProperty("Sub_broker_code", str(client, "subBrokerCode"));
        return bean;
    }

    // ---- profiles ----------------------------------------------------------------------------

    /** GET …?SubBrokerCode=: the sub-broker's details and language. */
    private JsonObject subBrokerDetails(Call call) {
        String code = call.query("SubBrokerCode");
        JsonObject record = store.find("subBrokers", "SubBrokerCode", code);
        if (record == null) {
            return status(300, "No sub broker found for code " + code + ".");
        }
        JsonObject reply = status(200, "Success");
        reply.add("SubBrokerdetails", subBroker(code));
        reply.addProperty("Languageid", record.has("Languageid") ? record.get("Languageid").getAsInt() : 1);
        return reply;
    }

    /** {"SBCode","RMCode"}: the RM by code, or the RM of the sub-broker. */
    private JsonObject rmDetails(Call call) {
        String rmCode = call.body("RMCode");
        if (rmCode.isEmpty()) {
            rmCode = str(store.find("subBrokers", "SubBrokerCode", call.body("SBCode")), "RMCode");
        }
        JsonObject rm = store.find("rms", "RMCode", rmCode);
        if (rm == null) {
            return status(300, "No relationship manager found.");
        }
        JsonObject details = new JsonObject();
        for (String field : new String[]{"RMCode", "RMName", "Email", "MobileNo"}) {
            details.addProperty(field, str(rm, field));
        }
        JsonObject reply = status(200, "Success");
        reply.add("ObjectResponse", details);
        return reply;
    }

    /** ClientDetailRequest: the client's full profile (ClientDetailFilledData) as ObjectResponse. */
    private JsonObject clientDetail(Call call) {
        JsonObject client = store.find("clients", "clientCode", call.body("ClientCode"));
        if (client == null) {
            return status(300, "No client found for code " + call.body("ClientCode") + ".");
        }
        JsonObject data = new JsonObject();
        data.add("ClientDetails", clientDetails(client));
        data.addProperty("Languageid", client.has("Languageid") ? client.get("Languageid").getAsInt() : 1);
        int transactions = 0;
        for (JsonElement f : store.list("folios")) {
            if (str(client, "clientCode").equalsIgnoreCase(str(f.getAsJsonObject(), "ClientCode"))) {
                transactions += f.getAsJsonObject().get("Transactions").getAsInt();
            }
        }
        data.addProperty("TransactionCount", transactions);
        JsonArray members = new JsonArray();
        for (JsonElement e : store.list("clients")) {
            JsonObject other = e.getAsJsonObject();
            String parentId = str(other.getAsJsonObject("ClientDetails").getAsJsonObject("ClientMasterMFD"), "ParentId");
            if (other != client && parentId.equalsIgnoreCase(str(client, "clientCode"))) {
                JsonObject member = new JsonObject();
                member.addProperty("ClientCode", str(other, "clientCode"));
                member.addProperty("ClientName", str(other, "name"));
                members.add(member);
            }
        }
        data.add("MembersList", members);
        JsonObject reply = status(200, "Success");
        reply.add("ObjectResponse", data);
        return reply;
    }

    /** The client's ClientDetails from the seed, with code, name, email, mobile and sub-broker filled in. */
    private static JsonObject clientDetails(JsonObject client) {
        JsonObject details = client.getAsJsonObject("ClientDetails").deepCopy();
        JsonObject master = details.getAsJsonObject("ClientMasterMFD");
        master.addProperty("CLIENT_CODE", str(client, "clientCode"));
        master.addProperty("CLIENTAPPNAME1", str(client, "name"));
        master.addProperty("CLIENTEMAIL", str(client, "email"));
        master.addProperty("CMMOBILE", str(client, "mobile"));
        details.addProperty("Mobile", str(client, "mobile"));
        details.addProperty("sub_broker_code", str(client, "subBrokerCode"));
        details.addProperty("created_by", str(client, "subBrokerCode"));
        return details;
    }

    // ---- referral, buy more, status updates --------------------------------------------------

    /** Stores the click; it counts towards the referrer's ReferralCount at their next login. */
    private JsonObject saveReferralClick(Call call) {
        store.list("referralClicks").add(call.body.deepCopy());
        return status(200, "Referral click saved.");
    }

    /**
     * {"ClientCode","SchemeCode","UserRequest"}: the schemes named in SchemeCode (comma-separated scheme
     * codes or ISINs) with their SIP options; IsClientSchemeAvailable is "1" (and FolioNo set) when the
     * client holds a folio in it. With "FolioNo" (buying more of a holding) that folio must be the
     * client's folio in the scheme, else the call is refused.
     */
    private JsonObject buyMoreForMultipleSchemes(Call call) {
        String clientCode = call.body("ClientCode");
        if (store.find("clients", "clientCode", clientCode) == null) {
            return status(300, "No client found for code " + clientCode + ".");
        }
        JsonArray schemeList = new JsonArray();
        for (String code : call.body("SchemeCode").split(",")) {
            JsonObject scheme = store.find("schemes", "SchemeCode", code.trim());
            if (scheme == null) {
                scheme = store.find("schemes", "ISIN", code.trim());
            }
            if (scheme == null) {
                continue;
            }
            String folioNo = "";
            for (JsonElement f : store.list("folios")) {
                if (clientCode.equalsIgnoreCase(str(f.getAsJsonObject(), "ClientCode"))
                        && str(scheme, "SchemeCode").equalsIgnoreCase(str(f.getAsJsonObject(), "SchemeCode"))) {
                    folioNo = str(f.getAsJsonObject(), "FolioNo");
                }
            }
            if (!call.body("FolioNo").isEmpty() && !call.body("FolioNo").equalsIgnoreCase(folioNo)) {
                return status(300, "Folio " + call.body("FolioNo") + " in " + str(scheme, "SchemeName") + " is not held by client " + clientCode + ".");
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("SchemeCode", str(scheme, "SchemeCode"));
            detail.addProperty("SchemeName", str(scheme, "SchemeName"));
            detail.addProperty("AMCCode", str(scheme, "AMCCode"));
            detail.addProperty("IsIMandateAllowed", str(scheme, "IsIMandateAllowed"));
            detail.addProperty("IsClientSchemeAvailable", folioNo.isEmpty() ? "0" : "1");
            detail.addProperty("ClientCode", clientCode);
            detail.addProperty("FolioNo", folioNo);
            JsonArray sipOptions = new JsonArray();
            for (JsonElement sipCode : scheme.getAsJsonArray("SipSchemeCodes")) {
                JsonObject sip = new JsonObject();
                sip.addProperty("SchemeCode", sipCode.getAsString());
                JsonObject option = new JsonObject();
                option.add("SipSchemeDetails", sip);
                sipOptions.add(option);
            }
            JsonObject entry = new JsonObject();
            entry.add("SchemesDetail", detail);
            entry.add("SipSchemeDetailsLists", sipOptions);
            schemeList.add(entry);
        }
        if (schemeList.size() == 0) {
            return status(300, "No scheme found for " + call.body("SchemeCode") + ".");
        }
        JsonObject reply = status(200, "Success");
        reply.add("SchemeList", schemeList);
        return reply;
    }

    /** Keeps the latest login status per CustomCode, DeviceId and RoleId. */
    private JsonObject updateLogInStatus(Call call) {
        replace(store.list("loginStatus"), call.body, "CustomCode", "DeviceId", "RoleId");
        return status(200, "Login status updated.");
    }

    /** Keeps the latest status per NotificationId and DeviceID. */
    private JsonObject updateNotificationStatus(Call call) {
        replace(store.list("notificationStatus"), call.body, "NotificationId", "DeviceID");
        return status(200, "Notification status updated.");
    }

    /** Replaces the entry that has the same key fields, or adds one. */
    private static void replace(JsonArray list, JsonObject entry, String... keys) {
        for (int i = 0; i < list.size(); i++) {
            boolean same = true;
            for (String key : keys) {
                same &= str(list.get(i).getAsJsonObject(), key).equals(str(entry, key));
            }
            if (same) {
                list.set(i, entry.deepCopy());
                return;
            }
        }
        list.add(entry.deepCopy());
    }

    // ---- mandates ----------------------------------------------------------------------------

    /** ?clientcode=&MandateType=: the client's bank accounts eligible for that mandate type, one marked default. */
    private JsonObject filterIfscCode(Call call) {
        String clientCode = call.query("clientcode");
        String type = call.query("MandateType");
        JsonObject reply = new JsonObject();
        JsonObject response = new JsonObject();
        reply.add("Response", response);
        if (store.find("clients", "clientCode", clientCode) == null) {
            response.addProperty("StatusCode", 300);
            response.addProperty("Message", "No client found for code " + clientCode + ".");
            return reply;
        }
        JsonArray accounts = new JsonArray();
        boolean hasDefault = false;
        for (JsonElement e : store.list("bankAccounts")) {
            JsonObject account = e.getAsJsonObject();
            if (clientCode.equalsIgnoreCase(str(account, "ClientCode"))
                    && !type.isEmpty() && str(account, "MandateTypes").toUpperCase().contains(type.toUpperCase())) {
                JsonObject ifsc = new JsonObject();
                for (String field : new String[]{"DefaultFlag", "AccountType", "AccountNo", "IFSCCode", "BankName"}) {
                    ifsc.addProperty(field, str(account, field));
                }
                hasDefault |= "Y".equalsIgnoreCase(str(account, "DefaultFlag"));
                accounts.add(ifsc);
            }
        }
        if (!hasDefault && accounts.size() > 0) {
            accounts.get(0).getAsJsonObject().addProperty("DefaultFlag", "Y");
        }
        response.addProperty("StatusCode", 200);
        response.addProperty("Message", accounts.size() + " bank account(s) eligible for mandate type " + type + ".");
        reply.add("FilterIFSCs", accounts);
        return reply;
    }
}
