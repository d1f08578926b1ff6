/*
 * Part of the stand-in for the app's real backend (see StubBackend): the endpoints of the create
 * advisor / referrer wizard (Create_Referrer_Activity and its steps). Seed data: /referrer.json on
 * the class path (stubs/data). Created referrers, their documents and the bank validations are kept
 * in memory with it.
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
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import static stubs.backend.Store.str;

public final class ReferrerEndpoints {

    /** The endpoints of each running backend, so a test can read what was saved. */
    private static final Map<StubBackend, ReferrerEndpoints> BY_BACKEND = Collections.synchronizedMap(new WeakHashMap<>());

    private final JsonObject data;
    private final Store store;

    private ReferrerEndpoints(JsonObject data, Store store) {
        this.data = data;
        this.store = store;
    }

    static void register(StubBackend backend, Store store) {
        ReferrerEndpoints endpoints = new ReferrerEndpoints(load(), store);
        for (JsonElement user : endpoints.data.getAsJsonArray("users")) {
            store.list("users").add(user.deepCopy());
        }
        backend.register("GetSubBrokerDropDownData", endpoints::dropDownData, false);
        backend.register("SubBrokerCreation", endpoints::subBrokerCreation, false);
        backend.register("UploadFile", endpoints::uploadFile, false);
        backend.register("GetIFSC_Autofill", endpoints::ifscAutofill, false);
        backend.register("GetBankDetailsFromIFSC", endpoints::bankDetailsFromIfsc, false);
        backend.register("BankValidationAPI_S", endpoints::bankValidation, true);
        backend.register("Save_BankValidationStatus_S", endpoints::saveBankValidationStatus, true);
        BY_BACKEND.put(backend, endpoints);
    }

    /** The advisors and referrers created on this backend, each with its "Documents" in upload order. */
    public static JsonArray savedReferrers(StubBackend backend) {
        ReferrerEndpoints endpoints = BY_BACKEND.get(backend);
        synchronized (endpoints.store) {
            return endpoints.list("referrers").deepCopy();
        }
    }

    /** The bank validations (both steps) posted to this backend, in order. */
    public static JsonArray savedBankValidations(StubBackend backend) {
        ReferrerEndpoints endpoints = BY_BACKEND.get(backend);
        synchronized (endpoints.store) {
            return endpoints.list("bankValidations").deepCopy();
        }
    }

    private static JsonObject load() {
        try (InputStream in = ReferrerEndpoints.class.getResourceAsStream("/referrer.json")) {
            if (in == null) {
                throw new IOException("referrer.json is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    private JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            if (!value.isEmpty() && value.equalsIgnoreCase(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** {"Response":{"status_code":…,"message":…}}: the status shape of the dropdown and IFSC replies. */
    private static JsonObject capitalStatus(int code, String message) {
        JsonObject status = new JsonObject();
        status.addProperty("status_code", code);
        status.addProperty("message", message);
        JsonObject reply = new JsonObject();
        reply.add("Response", status);
        return reply;
    }

    /** {"status_code":…,"message":…} at the top: the shape of the creation and upload replies. */
    private static JsonObject topStatus(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status_code", code);
        reply.addProperty("message", message);
        return reply;
    }

    // ---- dropdowns -----------------------------------------------------------------------------

    /** The states (with their cities), branches, documents, RMs and partner categories. */
    private JsonObject dropDownData(StubBackend.Call call) {
        JsonObject reply = capitalStatus(200, "Success");
        reply.add("stateList", list("states").deepCopy());
        reply.add("branchList", list("branches").deepCopy());
        reply.add("documentList", list("documents").deepCopy());
        JsonArray rmList = new JsonArray();
        for (JsonElement e : store.list("rms")) {
            JsonObject rm = new JsonObject();
            rm.addProperty("RMCode", str(e.getAsJsonObject(), "RMCode"));
            rm.addProperty("RMName", str(e.getAsJsonObject(), "RMName"));
            rmList.add(rm);
        }
        reply.add("rmList", rmList);
        reply.add("partnercategoryList", list("partnerCategories").deepCopy());
        return reply;
    }

    // ---- creation ------------------------------------------------------------------------------

    /**
     * CreateReferrerSendModel: checks it and stores it under a new code, which goes back as the
     * second comma item of message. An advisor needs an ARN; a mobile number can be registered once.
     */
    private JsonObject subBrokerCreation(StubBackend.Call call) {
        JsonObject body = call.body;
        String type = str(body, "Type");
        String typeId = str(body, "TypeId");
        if (str(body, "Name").trim().isEmpty()) {
            return topStatus(300, "Please enter the name.");
        }
        if (!str(body, "MobileNo").matches("[0-9]{10}")) {
            return topStatus(300, "Please enter a valid mobile number.");
        }
        if (!(type.equals("Advisor") && typeId.equals("3")) && !(type.equals("Referrer") && typeId.equals("4"))) {
            return topStatus(300, "Invalid type " + type + " (" + typeId + ").");
        }
        if (type.equals("Advisor") && str(body, "ARNNo").trim().isEmpty()) {
            return topStatus(300, "ARN number is mandatory for an advisor.");
        }
        if (find("referrers", "MobileNo", str(body, "MobileNo")) != null) {
            return topStatus(300, "Mobile number " + str(body, "MobileNo") + " is already registered.");
        }
        int number = data.get("nextReferrerNo").getAsInt();
        data.addProperty("nextReferrerNo", number + 1);
        String code = (type.equals("Advisor") ? "SB" : "RF") + number;
        JsonObject record = body.deepCopy();
        record.addProperty("SubBrokerCode", code);
        record.add("Documents", new JsonArray());
        list("referrers").add(record);
        return topStatus(200, type + " created successfully," + code);
    }

    // ---- documents -----------------------------------------------------------------------------

    /** Multipart: "image" (the file), "SubbrokerCode" and "Document_ID"; a later file replaces the same document. */
    private JsonObject uploadFile(StubBackend.Call call) {
        Map<String, Part> parts = parseMultipart(call.header("Content-Type"), call.raw);
        String code = parts.containsKey("SubbrokerCode") ? parts.get("SubbrokerCode").text().trim() : "";
        String documentId = parts.containsKey("Document_ID") ? parts.get("Document_ID").text().trim() : "";
        Part image = parts.get("image");
        JsonObject record = find("referrers", "SubBrokerCode", code);
        if (record == null) {
            return topStatus(300, "No advisor or referrer found for code " + code + ".");
        }
        JsonObject document = find("documents", "DocumentId", documentId);
        if (document == null) {
            return topStatus(300, "Invalid document id " + documentId + ".");
        }
        if (image == null || image.bytes.length == 0) {
            return topStatus(300, "Please attach the " + str(document, "DocumentName") + ".");
        }
        JsonArray documents = record.getAsJsonArray("Documents");
        for (int i = 0; i < documents.size(); i++) {
            if (documentId.equals(str(documents.get(i).getAsJsonObject(), "Document_ID"))) {
                documents.remove(i);
                break;
            }
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("Document_ID", documentId);
        saved.addProperty("DocumentName", str(document, "DocumentName"));
        saved.addProperty("FileName", image.fileName);
        saved.addProperty("Size", image.bytes.length);
        documents.add(saved);
        return topStatus(200, str(document, "DocumentName") + " uploaded successfully");
    }

    private static final class Part {
        String fileName = "";
        byte[] bytes = new byte[0];

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, Part> parseMultipart(String contentType, byte[] raw) {
        Map<String, Part> parts = new HashMap<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps every byte as one char, so the file bytes come back unchanged.
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String chunk : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = chunk.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = chunk.substring(0, headerEnd);
            String content = chunk.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headerValue(headers, "name");
            if (name == null) {
                continue;
            }
            Part part = new Part();
            String fileName = headerValue(headers, "filename");
            part.fileName = fileName == null ? "" : fileName;
            part.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            parts.put(name, part);
        }
        return parts;
    }

    private static String headerValue(String headers, String key) {
        String lower = headers.toLowerCase(Locale.ROOT);
        int i = lower.indexOf("; " + key + "=\"");
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 4;
        return headers.substring(start, headers.indexOf('"', start));
    }

    // ---- IFSC ----------------------------------------------------------------------------------

    /** ?prefix=: the IFSC codes that start with it. */
    private JsonObject ifscAutofill(StubBackend.Call call) {
        String prefix = call.query("prefix").trim().toUpperCase(Locale.ROOT);
        JsonArray codes = new JsonArray();
        for (JsonElement e : list("ifsc")) {
            String ifsc = str(e.getAsJsonObject(), "IFSC");
            if (!prefix.isEmpty() && ifsc.toUpperCase(Locale.ROOT).startsWith(prefix)) {
                codes.add(ifsc);
            }
        }
        if (codes.size() == 0) {
            return capitalStatus(300, "No IFSC code found for " + prefix + ".");
        }
        JsonObject reply = capitalStatus(200, codes.size() + " IFSC code(s) found.");
        reply.add("IFSCCodes", codes);
        return reply;
    }

    /** ?ifscCode=: the bank and branch address of one IFSC. */
    private JsonObject bankDetailsFromIfsc(StubBackend.Call call) {
        String ifscCode = call.query("ifscCode").trim();
        JsonObject ifsc = find("ifsc", "IFSC", ifscCode);
        if (ifsc == null) {
            return capitalStatus(300, "No bank found for IFSC " + ifscCode + ".");
        }
        JsonObject reply = capitalStatus(200, "Success");
        reply.addProperty("IFSC", str(ifsc, "IFSC"));
        reply.addProperty("BANK", str(ifsc, "BANK"));
        reply.addProperty("ADDRESS", str(ifsc, "ADDRESS"));
        return reply;
    }

    // ---- bank account validation ---------------------------------------------------------------

    /** The bank validation reply: "response" with status_code, status and message, plus a top-level Message. */
    private static JsonObject validationReply(int code, String status, String message, String topMessage) {
        JsonObject response = new JsonObject();
        response.addProperty("status_code", code);
        response.addProperty("status", status);
        response.addProperty("message", message);
        JsonObject reply = new JsonObject();
        reply.add("response", response);
        reply.addProperty("Message", topMessage);
        return reply;
    }

    private static String nameKey(String name) {
        return name.toUpperCase(Locale.ROOT).replaceAll("[^A-Z]", "");
    }

    /**
     * {Name, PhoneNo, IFSC, BankAccountNo, BankNo, ums_id, RoleId}: the account must exist at that
     * IFSC; "Verified" when the name at the bank is the given name, else "Success" with the name at
     * the bank for the user to confirm. 400 for an unknown IFSC, 300 for an unknown account; a
     * dormant account answers 200 with status "Failed".
     */
    private JsonObject bankValidation(StubBackend.Call call) {
        JsonObject saved = call.body.deepCopy();
        list("bankValidations").add(saved);
        String ifsc = call.body("IFSC").trim();
        String accountNo = call.body("BankAccountNo").trim();
        if (find("ifsc", "IFSC", ifsc) == null) {
            saved.addProperty("Result", "Invalid IFSC");
            return validationReply(400, "Failed", "Invalid IFSC code " + ifsc + ".", "Invalid IFSC code " + ifsc + ".");
        }
        JsonObject account = null;
        for (JsonElement e : list("bankAccounts")) {
            JsonObject a = e.getAsJsonObject();
            if (ifsc.equalsIgnoreCase(str(a, "IFSC")) && accountNo.equals(str(a, "AccountNo"))) {
                account = a;
            }
        }
        if (account == null) {
            saved.addProperty("Result", "Invalid account");
            return validationReply(300, "Failed", "Account number " + accountNo + " is not valid at " + ifsc + ".", "Invalid account number.");
        }
        if (account.has("Dormant") && account.get("Dormant").getAsBoolean()) {
            saved.addProperty("Result", "Dormant");
            return validationReply(200, "Failed", "Account " + accountNo + " is dormant.", "Bank account is dormant.");
        }
        if (nameKey(str(account, "NameAtBank")).equals(nameKey(call.body("Name")))) {
            saved.addProperty("Result", "Verified");
            return validationReply(200, "Success", "Verified", "Bank account verified.");
        }
        saved.addProperty("Result", "Name mismatch");
        return validationReply(200, "Success", "Name mismatch",
                "Name as per bank is " + str(account, "NameAtBank") + ". Do you want to continue with this account?");
    }

    /** {NameAtBank, NameInSystem, BankIFSC, BankAccountNo, BankNo, ums_id, ValidationFlag, RoleId}: stored as confirmed. */
    private JsonObject saveBankValidationStatus(StubBackend.Call call) {
        if (call.body("BankIFSC").trim().isEmpty() || call.body("BankAccountNo").trim().isEmpty()) {
            return validationReply(400, "Failed", "IFSC and account number are required.", "IFSC and account number are required.");
        }
        JsonObject saved = call.body.deepCopy();
        saved.addProperty("Result", "Confirmed by user");
        list("bankValidations").add(saved);
        return validationReply(200, "Saved", "Bank validation status saved.", "Bank validation status saved.");
    }
}
