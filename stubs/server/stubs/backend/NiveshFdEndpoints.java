/*
 * Part of the stand-in for the app's real backend (see StubBackend): the FD journey's endpoints
 * (com.ralvodex.production.niveshfd, ApiService). Answers come from the request, the seed in
 * niveshfd.json (rates, code masters, states, IFSC codes) and the FD applications posted since.
 * The token refresh is the app's own GetToken_V2.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static stubs.backend.Store.str;

final class NiveshFdEndpoints {

    private final Store store;
    private final JsonObject data;

    private NiveshFdEndpoints(Store store, JsonObject data) {
        this.store = store;
        this.data = data;
    }

    static void register(StubBackend backend, Store store) {
        NiveshFdEndpoints fd = new NiveshFdEndpoints(store, load());
        backend.register("GetFDStepsCount", fd::stepsCount, true);
        backend.register("GetFDRates", fd::rates, true);
        backend.register("GetFDCodes", call -> fd.codes(call, ""), true);
        backend.register("GetFDTitle", call -> fd.codes(call, "Title"), true);
        backend.register("GetFDGender", call -> fd.codes(call, "Gender"), true);
        backend.register("GetFDMaritalStatus", call -> fd.codes(call, "MaritalStatus"), true);
        backend.register("GetFDOccupation", call -> fd.codes(call, "Occupation"), true);
        backend.register("GetFDQualification", call -> fd.codes(call, "Qualification"), true);
        backend.register("GetFDRelationship", call -> fd.codes(call, "Relationship"), true);
        backend.register("GetFDPaymentModes", call -> fd.codes(call, "PaymentMode"), true);
        backend.register("CalculateFDMaturityAmount", fd::maturityAmount, true);
        backend.register("GetFDCustomerList", fd::customerList, true);
        backend.register("GetFDStateMaster", fd::states, true);
        backend.register("GetFDClientDetails", fd::clientDetails, true);
        backend.register("GetFDIFSCList", fd::ifscList, false);
        backend.register("GetFDBankDetails", fd::bankDetails, true);
        backend.register("CreateFD", fd::createFd, true);
        backend.register("SaveFDOtherData", fd::saveOtherData, true);
        backend.register("UploadFDDocument", fd::uploadDocument, true);
        backend.register("FinaliseFDKYC", fd::finaliseKyc, true);
        backend.register("FinaliseFD", fd::finaliseFd, true);
        backend.register("GetFDDetails", fd::fdDetails, true);
        backend.register("FDPaymentReQuery", fd::paymentReQuery, true);
        backend.register("UpdateFDPaymentStatus", fd::updatePaymentStatus, true);
    }

    /** /niveshfd.json on the class path, else stubs/data/niveshfd.json (the backend started alone). */
    private static JsonObject load() {
        try (InputStream in = NiveshFdEndpoints.class.getResourceAsStream("/niveshfd.json");
             Reader reader = in != null ? new InputStreamReader(in, StandardCharsets.UTF_8)
                     : Files.newBufferedReader(Path.of("stubs", "data", "niveshfd.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- replies -----------------------------------------------------------------------------

    /** The FD status fields: Errors (one entry on failure), Message, Status, StatusCode. */
    private static JsonObject fd(int code, String message) {
        JsonObject reply = new JsonObject();
        JsonArray errors = new JsonArray();
        if (code != 200) {
            JsonObject error = new JsonObject();
            error.addProperty("ErrorCode", String.valueOf(code));
            error.addProperty("ErrorMessage", message);
            errors.add(error);
        }
        reply.add("Errors", errors);
        reply.addProperty("Message", message);
        reply.addProperty("Status", code == 200 ? "Success" : "Failure");
        reply.addProperty("StatusCode", code);
        return reply;
    }

    /** The same fields under "Response". */
    private static JsonObject wrapped(JsonObject inner) {
        JsonObject reply = new JsonObject();
        reply.add("Response", inner);
        return reply;
    }

    // ---- clients and applications ------------------------------------------------------------

    /** The clients the token's user may act for: their own (client role) and a sub-broker's clients. */
    private List<JsonObject> customers(StubBackend.Call call) {
        JsonObject user = store.userByToken(call.header("token"));
        List<JsonObject> result = new ArrayList<>(store.clientsOf(user));
        for (JsonElement r : user.getAsJsonArray("roles")) {
            int roleId = r.getAsJsonObject().get("RoleId").getAsInt();
            if (roleId == 3 || roleId == 4) {
                for (JsonElement c : store.list("clients")) {
                    if (str(r.getAsJsonObject(), "Code").equalsIgnoreCase(str(c.getAsJsonObject(), "subBrokerCode"))
                            && !result.contains(c.getAsJsonObject())) {
                        result.add(c.getAsJsonObject());
                    }
                }
            }
        }
        return result;
    }

    /** The user's client with this code, or null. */
    private JsonObject customer(StubBackend.Call call, String clientCode) {
        for (JsonObject client : customers(call)) {
            if (str(client, "clientCode").equalsIgnoreCase(clientCode)) {
                return client;
            }
        }
        return null;
    }

    /** The application named by the body's UniqueId, if it belongs to one of the user's clients. */
    private JsonObject application(StubBackend.Call call) {
        for (JsonElement e : data.getAsJsonArray("applications")) {
            JsonObject app = e.getAsJsonObject();
            if (str(app, "UniqueId").equalsIgnoreCase(call.body("UniqueId"))
                    && customer(call, str(app, "RalvodexClientCode")) != null) {
                return app;
            }
        }
        return null;
    }

    /** The client's latest application with the provider that is not paid yet, or null. */
    private JsonObject openApplication(String provider, String clientCode) {
        JsonObject open = null;
        for (JsonElement e : data.getAsJsonArray("applications")) {
            JsonObject app = e.getAsJsonObject();
            if (str(app, "FDProvider").equalsIgnoreCase(provider) && str(app, "RalvodexClientCode").equalsIgnoreCase(clientCode)
                    && !"Success".equals(str(app, "PaymentStatus"))) {
                open = app;
            }
        }
        return open;
    }

    private static JsonObject noApplication(StubBackend.Call call) {
        return fd(300, "No FD application " + call.body("UniqueId") + " found.");
    }

    /** An application as FDDataResponse. */
    private static JsonObject fdData(JsonObject app) {
        JsonObject fdData = new JsonObject();
        for (String field : new String[]{"UniqueId", "FDProvider", "RalvodexClientCode", "Tenure", "Type", "Frequency",
                "KYCStatus", "PaymentStatus"}) {
            fdData.addProperty(field, str(app, field));
        }
        fdData.addProperty("ApplicantName", String.join(" ", str(app, "FirstName"), str(app, "MiddleName"), str(app, "LastName"))
                .replaceAll(" +", " ").trim());
        fdData.addProperty("Amount", app.get("Amount").getAsDouble());
        fdData.addProperty("ROI", app.get("ROI").getAsDouble());
        fdData.addProperty("StepsCount", app.get("StepsCount").getAsInt());
        fdData.add("Documents", app.getAsJsonArray("Documents").deepCopy());
        return fdData;
    }

    private static void reachStep(JsonObject app, int step) {
        app.addProperty("StepsCount", Math.max(step, app.get("StepsCount").getAsInt()));
    }

    // ---- rates, codes, masters ---------------------------------------------------------------

    /** {FDProvider, RalvodexClientCode}: the steps done on the client's open application (0 = none). */
    private JsonObject stepsCount(StubBackend.Call call) {
        if (customer(call, call.body("RalvodexClientCode")) == null) {
            JsonObject inner = fd(300, "No client found for code " + call.body("RalvodexClientCode") + ".");
            inner.addProperty("StepsCount", 0);
            return wrapped(inner);
        }
        JsonObject app = openApplication(call.body("FDProvider"), call.body("RalvodexClientCode"));
        int steps = app == null ? 0 : app.get("StepsCount").getAsInt();
        JsonObject inner = fd(200, steps + " step(s) completed.");
        inner.addProperty("StepsCount", steps);
        return wrapped(inner);
    }

    /** The rate entries whose Provider is the request's, or with tenure/type/frequency given, the one that matches. */
    private List<JsonObject> rates(String provider, String tenure, String type, String frequency) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("rates")) {
            JsonObject rate = e.getAsJsonObject();
            if (str(rate, "Provider").equalsIgnoreCase(provider)
                    && (tenure == null || str(rate, "Tenure").equals(tenure))
                    && (type == null || str(rate, "Type").equalsIgnoreCase(type))
                    && (frequency == null || frequency.isEmpty() || str(rate, "Frequency").equalsIgnoreCase(frequency))) {
                result.add(rate);
            }
        }
        return result;
    }

    /** {FDProvider}: the provider's tenures and rates. */
    private JsonObject rates(StubBackend.Call call) {
        List<JsonObject> rates = rates(call.body("FDProvider"), null, null, null);
        JsonObject reply = fd(rates.isEmpty() ? 300 : 200,
                rates.isEmpty() ? "No rates found for provider " + call.body("FDProvider") + "." : "Success");
        JsonArray list = new JsonArray();
        rates.forEach(list::add);
        reply.add("ROIDatalist", list);
        return reply;
    }

    /** {FDProvider, CodeType}: the code master CodeType names, else the endpoint's own. */
    private JsonObject codes(StubBackend.Call call, String ownType) {
        String type = call.body("CodeType").isEmpty() ? ownType : call.body("CodeType");
        JsonArray codes = data.getAsJsonObject("codes").getAsJsonArray(type);
        JsonObject reply = fd(codes == null ? 300 : 200, codes == null ? "No codes of type '" + type + "'." : "Success");
        reply.add("Codes", codes == null ? new JsonArray() : codes.deepCopy());
        return reply;
    }

    private double amountLimit(String type) {
        return Double.parseDouble(str(data.getAsJsonObject("codes").getAsJsonArray(type).get(0).getAsJsonObject(), "value"));
    }

    /**
     * {FDProvider, Amount, Tenure (months), Type, Frequency}: the rate for them and what the deposit
     * earns. Cumulative interest compounds yearly and is paid at maturity; non-cumulative interest
     * is paid out, so the amount itself comes back at maturity.
     */
    private JsonObject maturityAmount(StubBackend.Call call) {
        List<JsonObject> rate = rates(call.body("FDProvider"), call.body("Tenure"), call.body("Type"), call.body("Frequency"));
        double amount;
        try {
            amount = Double.parseDouble(call.body("Amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            return fd(300, "Enter the deposit amount.");
        }
        if (rate.isEmpty()) {
            return fd(300, "No " + call.body("Type") + " FD of " + call.body("Tenure") + " months is offered.");
        }
        double roi = rate.get(0).get("ROI").getAsDouble();
        double years = Integer.parseInt(call.body("Tenure")) / 12.0;
        boolean cumulative = "Cumulative".equalsIgnoreCase(call.body("Type"));
        double interest = cumulative ? amount * Math.pow(1 + roi / 100, years) - amount : amount * roi / 100 * years;
        JsonObject reply = fd(200, "Success");
        reply.addProperty("ROI", roi);
        reply.addProperty("InterestAmount", Math.round(interest * 100) / 100.0);
        reply.addProperty("MaturityAmount", Math.round((cumulative ? amount + interest : amount) * 100) / 100.0);
        return reply;
    }

    /** The user's clients as code (key) and name (value). */
    private JsonObject customerList(StubBackend.Call call) {
        JsonArray codes = new JsonArray();
        for (JsonObject client : customers(call)) {
            JsonObject code = new JsonObject();
            code.addProperty("key", str(client, "clientCode"));
            code.addProperty("value", str(client, "name"));
            codes.add(code);
        }
        JsonObject reply = fd(200, codes.size() + " customer(s).");
        reply.add("Codes", codes);
        return reply;
    }

    /** The state master in the app backend's envelope. */
    private JsonObject states(StubBackend.Call call) {
        JsonObject reply = StubBackend.status(200, "Success");
        reply.add("DataObject", data.getAsJsonArray("states").deepCopy());
        reply.addProperty("Message", "Success");
        reply.add("ObjectResponse", null);
        return reply;
    }

    /** {RalvodexClientCode}: the client's saved details for the applicant form. */
    private JsonObject clientDetails(StubBackend.Call call) {
        JsonObject client = customer(call, call.body("RalvodexClientCode"));
        if (client == null) {
            return fd(300, "No client found for code " + call.body("RalvodexClientCode") + ".");
        }
        JsonObject master = client.getAsJsonObject("ClientDetails").getAsJsonObject("ClientMasterMFD");
        String[] names = str(client, "name").trim().split(" +");
        JsonObject reply = fd(200, "Success");
        reply.addProperty("RalvodexClientCode", str(client, "clientCode"));
        reply.addProperty("FirstName", names[0]);
        reply.addProperty("MiddleName", names.length > 2 ? String.join(" ", List.of(names).subList(1, names.length - 1)) : "");
        reply.addProperty("LastName", names.length > 1 ? names[names.length - 1] : "");
        reply.addProperty("DOB", str(master, "CLIENTDOB"));
        reply.addProperty("Gender", str(master, "CLIENTGENDER"));
        reply.addProperty("PANNumber", str(master, "CLIENTPAN"));
        reply.addProperty("MobileNumber", str(client, "mobile"));
        reply.addProperty("Email", str(client, "email"));
        reply.addProperty("AddressLine1", str(master, "CLIENTADD1"));
        reply.addProperty("AddressLine2", str(master, "CLIENTADD2"));
        reply.addProperty("AddressLine3", str(master, "CLIENTADD3"));
        reply.addProperty("City", str(master, "CLIENTCITY"));
        reply.addProperty("State", str(master, "CLIENTSTATE"));
        reply.addProperty("PinCode", str(master, "CLIENTPINCODE"));
        return reply;
    }

    /** GET ?IFSC=: the IFSC codes starting with the typed text. */
    private JsonObject ifscList(StubBackend.Call call) {
        String prefix = call.query("IFSC").trim().toUpperCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("banks")) {
            if (!prefix.isEmpty() && str(e.getAsJsonObject(), "IFSC").startsWith(prefix)) {
                list.add(str(e.getAsJsonObject(), "IFSC"));
            }
        }
        JsonObject reply = fd(list.size() == 0 ? 300 : 200, list.size() == 0 ? "No IFSC code starts with '" + prefix + "'." : "Success");
        reply.add("IFSCList", list);
        return reply;
    }

    /** GET ?IFSC=: the bank and branch of the code. */
    private JsonObject bankDetails(StubBackend.Call call) {
        for (JsonElement e : data.getAsJsonArray("banks")) {
            JsonObject bank = e.getAsJsonObject();
            if (str(bank, "IFSC").equalsIgnoreCase(call.query("IFSC").trim())) {
                JsonObject reply = fd(200, "Success");
                for (String field : new String[]{"IFSC", "BankName", "BranchName"}) {
                    reply.addProperty(field, str(bank, field));
                }
                return reply;
            }
        }
        return fd(300, "Invalid IFSC code " + call.query("IFSC") + ".");
    }

    // ---- the application ---------------------------------------------------------------------

    /**
     * CreateFDRequest: checks the client, the tenure and the amount limits, runs the dedupe on the
     * PAN (an earlier paid FD makes the applicant an existing customer) and saves the application
     * (step 1). The client's open application with the provider is replaced and keeps its UniqueId.
     */
    private JsonObject createFd(StubBackend.Call call) {
        String provider = call.body("FDProvider");
        String clientCode = call.body("RalvodexClientCode");
        double amount;
        try {
            amount = Double.parseDouble(call.body("Amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        List<JsonObject> rate = rates(provider, call.body("Tenure"), call.body("Type"), call.body("Frequency"));
        String error = null;
        if (customer(call, clientCode) == null) {
            error = "No client found for code " + clientCode + ".";
        } else if (rate.isEmpty()) {
            error = "No " + call.body("Type") + " FD of " + call.body("Tenure") + " months is offered.";
        } else if (amount < amountLimit("MinAmount") || amount > amountLimit("MaxAmount")) {
            error = String.format(Locale.ROOT, "The amount must be between %.0f and %.0f.", amountLimit("MinAmount"), amountLimit("MaxAmount"));
        } else if (call.body("PANNumber").isEmpty()) {
            error = "Enter the PAN number.";
        }
        if (error != null) {
            return wrapped(fd(300, error));
        }
        JsonArray applications = data.getAsJsonArray("applications");
        String customerId = null;
        for (JsonElement e : applications) {
            JsonObject app = e.getAsJsonObject();
            if (str(app, "FDProvider").equalsIgnoreCase(provider) && str(app, "PANNumber").equalsIgnoreCase(call.body("PANNumber"))
                    && "Success".equals(str(app, "PaymentStatus"))) {
                customerId = str(app, "CustomerId");
            }
        }
        JsonObject open = openApplication(provider, clientCode);
        JsonObject app = call.body.deepCopy();
        app.addProperty("UniqueId", open != null ? str(open, "UniqueId") : "FD" + (100001 + applications.size()));
        app.addProperty("CustomerId", customerId != null ? customerId : "CUST" + (500001 + applications.size()));
        app.addProperty("Amount", amount);
        app.addProperty("ROI", rate.get(0).get("ROI").getAsDouble());
        app.addProperty("StepsCount", 1);
        app.addProperty("KYCStatus", "Pending");
        app.addProperty("PaymentStatus", "Pending");
        app.add("Documents", new JsonArray());
        if (open != null) {
            applications.remove(open);
        }
        applications.add(app);
        JsonObject inner = fd(200, "FD application " + str(app, "UniqueId") + " saved.");
        JsonObject dedupe = new JsonObject();
        dedupe.addProperty("UniqueId", str(app, "UniqueId"));
        dedupe.addProperty("CustomerId", str(app, "CustomerId"));
        dedupe.addProperty("IsExistingCustomer", customerId != null ? "Y" : "N");
        inner.add("DedupeResponse", dedupe);
        return wrapped(inner);
    }

    /** SaveFDOtherDataRequest: keeps the nominee (and guardian) on the application (step 2). */
    private JsonObject saveOtherData(StubBackend.Call call) {
        JsonObject app = application(call);
        if (app == null) {
            return wrapped(noApplication(call));
        }
        app.add("Nominee", call.body.deepCopy());
        reachStep(app, 2);
        return wrapped(fd(200, "Nominee details saved."));
    }

    /** DocumentUpload: keeps one document per type on the application. */
    private JsonObject uploadDocument(StubBackend.Call call) {
        JsonObject app = application(call);
        if (app == null) {
            return noApplication(call);
        }
        boolean known = false;
        for (JsonElement e : data.getAsJsonObject("codes").getAsJsonArray("DocumentType")) {
            known |= str(e.getAsJsonObject(), "key").equals(call.body("DocumentType"));
        }
        if (!known || call.body("FileData").isEmpty()) {
            return fd(300, known ? "The file " + call.body("FileName") + " is empty." : "Unknown document type '" + call.body("DocumentType") + "'.");
        }
        JsonArray documents = app.getAsJsonArray("Documents");
        for (int i = documents.size() - 1; i >= 0; i--) {
            if (documents.get(i).getAsString().equals(call.body("DocumentType"))) {
                documents.remove(i);
            }
        }
        documents.add(call.body("DocumentType"));
        JsonObject reply = fd(200, "Document uploaded.");
        reply.add("FDDataResponse", fdData(app));
        return reply;
    }

    /** FinalizeKYCRequest: the KYC is complete once a document is uploaded (step 3). */
    private JsonObject finaliseKyc(StubBackend.Call call) {
        JsonObject app = application(call);
        if (app == null) {
            return wrapped(noApplication(call));
        }
        if (app.getAsJsonArray("Documents").size() == 0) {
            return wrapped(fd(300, "Upload the KYC documents first."));
        }
        app.addProperty("KYCStatus", "Completed");
        reachStep(app, 3);
        return wrapped(fd(200, "KYC completed."));
    }

    /** FinalizeFDRequest: the application is final once the nominee is saved (step 4); KYCFlag 1 = KYC completed. */
    private JsonObject finaliseFd(StubBackend.Call call) {
        JsonObject app = application(call);
        if (app == null) {
            return noApplication(call);
        }
        if (app.get("StepsCount").getAsInt() < 2) {
            return fd(300, "Save the nominee details first.");
        }
        app.addProperty("Finalised", true);
        reachStep(app, 4);
        JsonObject reply = fd(200, "FD " + str(app, "UniqueId") + " is ready for payment.");
        reply.addProperty("UniqueId", str(app, "UniqueId"));
        reply.addProperty("KYCFlag", "Completed".equals(str(app, "KYCStatus")) ? 1 : 0);
        return reply;
    }

    /** GetFDDetailsRequest: the application. */
    private JsonObject fdDetails(StubBackend.Call call) {
        JsonObject app = application(call);
        if (app == null) {
            return noApplication(call);
        }
        JsonObject reply = fd(200, "Success");
        reply.add("FDDataResponse", fdData(app));
        return reply;
    }

    /** PaymentReQueryRequest: Status is the payment's ("Success" or "Pending"). */
    private JsonObject paymentReQuery(StubBackend.Call call) {
        JsonObject app = application(call);
        if (app == null) {
            return wrapped(noApplication(call));
        }
        boolean paid = "Success".equals(str(app, "PaymentStatus"));
        JsonObject inner = fd(200, paid ? "Payment received for FD " + str(app, "UniqueId") + "."
                : "Payment for FD " + str(app, "UniqueId") + " is pending.");
        inner.addProperty("Status", str(app, "PaymentStatus"));
        return wrapped(inner);
    }

    /** {FDProvider, RalvodexClientCode}: the gateway's payment for the client's finalised FD is recorded. */
    private JsonObject updatePaymentStatus(StubBackend.Call call) {
        JsonObject app = customer(call, call.body("RalvodexClientCode")) == null ? null
                : openApplication(call.body("FDProvider"), call.body("RalvodexClientCode"));
        JsonObject reply;
        if (app == null || !app.has("Finalised")) {
            reply = fd(300, "No finalised FD awaits payment.");
        } else {
            app.addProperty("PaymentStatus", "Success");
            reply = fd(200, "Payment status of FD " + str(app, "UniqueId") + " updated.");
        }
        reply.add("ROIDatalist", new JsonArray());
        return reply;
    }
}
