/*
 * Part of the stand-in for the app's real backend (see StubBackend): the FD purchase endpoints
 * (FixedDepositBuySchemesActivity, FDStepsActivity and StepOneFDFragment); the share link
 * (GenerateContentBasedLink) is InvestmentEndpoints'. Its data comes from fd.json (class path,
 * else stubs/data); its users and clients join seed.json's lists. Every
 * answer is computed from the request and that data; what is posted (uploads, call logs,
 * workflow runs, step forms) is kept and used by later answers.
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import static stubs.backend.Store.str;

final class FdEndpoints {

    private final Store store;
    private final JsonObject fd;

    private FdEndpoints(Store store, JsonObject fd) {
        this.store = store;
        this.fd = fd;
    }

    static void register(StubBackend backend, Store store) {
        JsonObject fd;
        try (InputStream in = FdEndpoints.class.getResourceAsStream("/fd.json");
             Reader reader = in != null ? new InputStreamReader(in, StandardCharsets.UTF_8)
                     : Files.newBufferedReader(Path.of("stubs", "data", "fd.json"), StandardCharsets.UTF_8)) {
            fd = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("fd.json is neither on the class path nor in stubs/data", e);
        }
        for (String list : new String[]{"users", "clients"}) {
            for (JsonElement e : fd.getAsJsonArray(list)) {
                store.list(list).add(e.deepCopy());
            }
        }
        FdEndpoints endpoints = new FdEndpoints(store, fd);
        backend.register("GetSchemeListFromProductDetails", endpoints::schemeDetails, true);
        backend.register("UploadClientImages", endpoints::uploadClientImages, true);
        backend.register("SaveCallLog_V2", endpoints::saveCallLog, true);
        backend.register("StartWorkflow", endpoints::startWorkflow, true);
        backend.register("GetNextForm", endpoints::getNextForm, true);
        backend.register("GetRoiDetailsV2", endpoints::roiDetails, true);
        backend.register("CalculateMaturityamount", endpoints::maturityAmount, true);
    }

    // ---- basket ------------------------------------------------------------------------------

    private JsonObject productScheme(int productId, String schemeCode, String baseName) {
        for (JsonElement e : fd.getAsJsonArray("productSchemes")) {
            JsonObject scheme = e.getAsJsonObject();
            if (scheme.get("ProductId").getAsInt() == productId
                    && (str(scheme, "SchemeCode").equalsIgnoreCase(schemeCode)
                    || (schemeCode.isEmpty() && str(scheme, "SchemeBaseName").equalsIgnoreCase(baseName)))) {
                return scheme;
            }
        }
        return null;
    }

    /** {ProductId, LanguageId, SchemeBaseName, SchemeCode}: the scheme's choices, documents, extra fields and limits. */
    private JsonObject schemeDetails(StubBackend.Call call) {
        int productId = call.body.has("ProductId") ? call.body.get("ProductId").getAsInt() : 0;
        JsonObject scheme = productScheme(productId, call.body("SchemeCode"), call.body("SchemeBaseName"));
        if (scheme == null) {
            return StubBackend.status(300, "No scheme " + call.body("SchemeBaseName") + " found for product " + productId + ".");
        }
        JsonArray tenures = new JsonArray();
        for (JsonElement t : scheme.getAsJsonArray("Tenures")) {
            JsonObject tenure = new JsonObject();
            tenure.addProperty("TenureId", t.getAsString().replaceAll("\\D", ""));
            tenure.addProperty("TenureName", t.getAsString());
            tenures.add(tenure);
        }
        JsonArray frequencies = new JsonArray();
        int id = 1;
        for (JsonElement f : scheme.getAsJsonArray("Frequencies")) {
            JsonObject frequency = new JsonObject();
            frequency.addProperty("FrequencyId", id++);
            frequency.addProperty("FrequencyName", f.getAsString());
            frequencies.add(frequency);
        }
        JsonArray fields = new JsonArray();
        for (JsonElement f : scheme.getAsJsonArray("Fields")) {
            JsonObject field = new JsonObject();
            field.addProperty("FieldName", f.getAsString());
            fields.add(field);
        }
        JsonObject schemeData = new JsonObject();
        schemeData.addProperty("SchemeCode", str(scheme, "SchemeCode"));
        schemeData.addProperty("SchemeBaseName", str(scheme, "SchemeBaseName"));
        schemeData.add("OtherProductMINAmount", scheme.get("OtherProductMINAmount"));
        schemeData.add("OtherProductMAXAmount", scheme.get("OtherProductMAXAmount"));
        JsonObject details = new JsonObject();
        details.add("TenureDropdownList", tenures);
        details.add("SchemeFrequencyList", frequencies);
        details.add("DocumentList", scheme.getAsJsonArray("Documents").deepCopy());
        details.add("FieldList", fields);
        details.add("SchemeData", schemeData);
        JsonObject reply = StubBackend.status(200, "Success");
        reply.add("ObjectResponse", details);
        return reply;
    }

    /**
     * Multipart: part "image" (the file) and part "ImageName" (the name to keep it under). Stored
     * by name; a later upload under the same name replaces it. An empty file is refused with a
     * top-level message.
     */
    private JsonObject uploadClientImages(StubBackend.Call call) {
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        parseMultipart(call.header("Content-Type"), call.raw, parts, fileNames);
        String imageName = parts.containsKey("ImageName") ? new String(parts.get("ImageName"), StandardCharsets.UTF_8).trim() : "";
        byte[] image = parts.get("image");
        if (imageName.isEmpty() || image == null || image.length == 0) {
            JsonObject reply = StubBackend.status(300, "Upload failed");
            reply.addProperty("message", imageName.isEmpty() ? "Image name is missing." : "The selected image is empty. Please choose another one.");
            return reply;
        }
        JsonArray uploads = store.list("clientImages");
        for (int i = 0; i < uploads.size(); i++) {
            if (str(uploads.get(i).getAsJsonObject(), "ImageName").equalsIgnoreCase(imageName)) {
                uploads.remove(i);
                break;
            }
        }
        JsonObject upload = new JsonObject();
        upload.addProperty("ImageName", imageName);
        upload.addProperty("FileName", fileNames.get("image"));
        upload.addProperty("Size", image.length);
        uploads.add(upload);
        JsonObject reply = StubBackend.status(200, "Image uploaded successfully.");
        reply.addProperty("ImageName", imageName);
        return reply;
    }

    private static void parseMultipart(String contentType, byte[] raw, Map<String, byte[]> parts, Map<String, String> fileNames) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").trim();
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            java.util.regex.Matcher fileName = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (fileName.find()) {
                fileNames.put(name.group(1), fileName.group(1));
            }
        }
    }

    /**
     * A purchase request logged as a call log. The client (Code) must be known and every file in
     * FileUpload must have been uploaded. An FD (SubTypeId 141) of a scheme bought online gets the
     * purchase page's URL.
     */
    private JsonObject saveCallLog(StubBackend.Call call) {
        JsonObject empty = new JsonObject();
        empty.addProperty("Result", "");
        empty.addProperty("Url", "");
        if (store.find("clients", "clientCode", call.body("Code")) == null) {
            JsonObject reply = StubBackend.status(300, "No client found for code " + call.body("Code") + ".");
            reply.add("ObjectResponse", empty);
            return reply;
        }
        for (String file : call.body("FileUpload").trim().split(" ")) {
            if (!file.isEmpty() && store.find("clientImages", "ImageName", file.replaceAll("\\.jpg$", "")) == null) {
                JsonObject reply = StubBackend.status(300, "The document " + file + " has not been uploaded.");
                reply.add("ObjectResponse", empty);
                return reply;
            }
        }
        String description = call.body("Description");
        String baseName = description.split(" #|#")[0].replace("_", " ");
        java.util.regex.Matcher amount = java.util.regex.Pattern.compile("#Amount: (\\S+)").matcher(description);
        JsonArray logs = store.list("fdCallLogs");
        JsonObject log = call.body.deepCopy();
        String logId = "CL" + (1000 + logs.size() + 1);
        log.addProperty("CallLogId", logId);
        logs.add(log);

        String url = "";
        for (JsonElement e : fd.getAsJsonArray("productSchemes")) {
            JsonObject scheme = e.getAsJsonObject();
            if (str(scheme, "SchemeBaseName").equalsIgnoreCase(baseName) && "141".equals(call.body("SubTypeId"))
                    && scheme.get("OnlinePurchase").getAsBoolean()) {
                url = "http://" + call.header("Host") + "/FDPurchase?CallLogId=" + logId;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("Result", "Your request for " + baseName + (amount.find() ? " of Rs. " + amount.group(1) : "")
                + " is logged as " + logId + ". Our team will contact you shortly.");
        result.addProperty("Url", url);
        JsonObject reply = StubBackend.status(200, "Call log saved.");
        reply.add("ObjectResponse", result);
        return reply;
    }

    // ---- FD steps ----------------------------------------------------------------------------

    /** {SchemeCode, ClientCode, CreatedBy, RoleId}: a new run of the scheme's workflow with its step-one form. */
    private JsonObject startWorkflow(StubBackend.Call call) {
        JsonObject workflow = null;
        for (JsonElement e : fd.getAsJsonArray("workflows")) {
            if (str(e.getAsJsonObject(), "SchemeCode").equalsIgnoreCase(call.body("SchemeCode"))) {
                workflow = e.getAsJsonObject();
            }
        }
        if (workflow == null) {
            return StubBackend.status(300, "No FD workflow found for scheme " + call.body("SchemeCode") + ".");
        }
        if (store.find("clients", "clientCode", call.body("ClientCode")) == null) {
            return StubBackend.status(300, "No client found for code " + call.body("ClientCode") + ".");
        }
        JsonArray runs = store.list("fdWorkflowRuns");
        JsonObject run = new JsonObject();
        run.addProperty("WorkflowInstanceId", 9001 + runs.size());
        run.addProperty("WorkflowId", workflow.get("WorkflowId").getAsInt());
        run.addProperty("SchemeCode", str(workflow, "SchemeCode"));
        run.addProperty("ClientCode", call.body("ClientCode"));
        run.addProperty("CreatedBy", call.body("CreatedBy"));
        run.addProperty("Step", 1);
        runs.add(run);

        JsonObject instance = new JsonObject();
        instance.addProperty("WorkflowInstanceId", run.get("WorkflowInstanceId").getAsInt());
        instance.addProperty("CreatedBy", call.body("CreatedBy"));
        instance.addProperty("CreatedRole", call.body("RoleId"));
        JsonObject info = new JsonObject();
        info.addProperty("ImageLink", "http://" + call.header("Host") + str(workflow, "ImageLink"));
        JsonObject reply = StubBackend.status(200, "Workflow started.");
        reply.addProperty("WorkflowId", workflow.get("WorkflowId").getAsInt());
        reply.add("Workflow", info);
        reply.add("Form", workflow.getAsJsonObject("Form").deepCopy());
        reply.add("WorkflowInstanceModel", instance);
        return reply;
    }

    private static final String[][] STEP_ONE_FIELDS = {{"20291", "Deposit amount"}, {"20292", "Interest payout"},
            {"20293", "Tenure"}, {"20294", "Rate of interest"}, {"20295", "Maturity instruction"}, {"20296", "Tax deduction"},
            {"20297", "Nominee"}};

    /** GetNextFormRequest of step one: every step-one field needs a value and the amount at least 5000. */
    private JsonObject getNextForm(StubBackend.Call call) {
        JsonObject instance = call.body.has("WorkflowInstanceModel") && call.body.get("WorkflowInstanceModel").isJsonObject()
                ? call.body.getAsJsonObject("WorkflowInstanceModel") : new JsonObject();
        JsonObject run = null;
        for (JsonElement e : store.list("fdWorkflowRuns")) {
            if (str(e.getAsJsonObject(), "WorkflowInstanceId").equals(str(instance, "WorkflowInstanceId"))
                    && str(e.getAsJsonObject(), "WorkflowId").equals(call.body("WorkflowId"))) {
                run = e.getAsJsonObject();
            }
        }
        if (run == null) {
            return StubBackend.status(300, "This FD request has expired. Please start again.");
        }
        Map<String, String> values = new HashMap<>();
        JsonObject form = call.body.has("Form") && call.body.get("Form").isJsonObject() ? call.body.getAsJsonObject("Form") : new JsonObject();
        if (form.has("FormFieldModel") && form.get("FormFieldModel").isJsonArray()) {
            for (JsonElement e : form.getAsJsonArray("FormFieldModel")) {
                values.put(str(e.getAsJsonObject(), "FormFieldID"), str(e.getAsJsonObject(), "FieldValue"));
            }
        }
        for (String[] field : STEP_ONE_FIELDS) {
            if (values.getOrDefault(field[0], "").trim().isEmpty()) {
                return StubBackend.status(300, field[1] + " is required.");
            }
        }
        double amount;
        try {
            amount = Double.parseDouble(values.get("20291").replace(",", ""));
        } catch (NumberFormatException e) {
            return StubBackend.status(300, "Deposit amount is not a number.");
        }
        if (amount < 5000) {
            return StubBackend.status(300, "The minimum deposit amount is Rs. 5000.");
        }
        JsonObject stepOne = new JsonObject();
        for (Map.Entry<String, String> value : values.entrySet()) {
            stepOne.addProperty(value.getKey(), value.getValue());
        }
        run.add("StepOne", stepOne);
        run.addProperty("Step", 2);
        return StubBackend.status(200, "Step one saved: Rs. " + values.get("20291") + " for " + values.get("20293") + " months at "
                + values.get("20294") + "% (" + values.get("20292") + "), " + values.get("20295") + ".");
    }

    /** True when the client (by code) is 60 or older. */
    private boolean isSenior(String clientCode) {
        JsonObject client = store.find("clients", "clientCode", clientCode);
        if (client == null) {
            return false;
        }
        String dob = str(client.getAsJsonObject("ClientDetails").getAsJsonObject("ClientMasterMFD"), "CLIENTDOB");
        try {
            Calendar born = Calendar.getInstance();
            born.setTime(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(dob));
            Calendar sixty = Calendar.getInstance();
            sixty.add(Calendar.YEAR, -60);
            return !born.after(sixty);
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * {Clientcode, SubBrokerId}: the rate card, with the senior-citizen bonus for a client aged 60
     * or more. Sent as a JSON string holding the JSON, as the app expects.
     */
    private JsonObject roiDetails(StubBackend.Call call) {
        double bonus = isSenior(call.body("Clientcode")) ? fd.get("seniorCitizenBonus").getAsDouble() : 0;
        JsonObject rates = fd.getAsJsonObject("fdRates");
        JsonObject result = new JsonObject();
        for (String list : new String[]{"SchemeFetchSDR", "SchemeFetchFDR"}) {
            JsonArray rows = new JsonArray();
            for (JsonElement e : rates.getAsJsonArray(list)) {
                JsonObject row = new JsonObject();
                for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                    if (field.getKey().equals("Perdmonth")) {
                        row.add("Perdmonth", field.getValue());
                    } else {
                        row.addProperty(field.getKey(), String.format(Locale.ENGLISH, "%.2f", field.getValue().getAsDouble() + bonus));
                    }
                }
                rows.add(row);
            }
            result.add(list, rows);
        }
        JsonArray results = new JsonArray();
        results.add(result);
        JsonObject table = new JsonObject();
        table.add("FetchSchemeRatesResult", results);
        return StubBackend.jsonString(table.toString());
    }

    /**
     * {Amount ("1,00,000"), IntrestPayout, ROI, Tenure (years)}: for Cumulative the amount at maturity,
     * compounded yearly (amount x (1 + ROI/100)^years); for a periodic payout the interest paid
     * each period (Monthly, Quarterly, HalfYearly, Yearly).
     */
    private JsonObject maturityAmount(StubBackend.Call call) {
        double amount;
        double rate;
        double years;
        try {
            amount = Double.parseDouble(call.body("Amount").replace(",", ""));
            rate = Double.parseDouble(call.body("ROI"));
            years = Double.parseDouble(call.body("Tenure"));
        } catch (NumberFormatException e) {
            return StubBackend.status(300, "Amount, ROI and Tenure must be numbers.");
        }
        if (amount <= 0 || rate <= 0 || years <= 0) {
            return StubBackend.status(300, "Amount, ROI and Tenure must be more than 0.");
        }
        Map<String, Integer> periodsPerYear = Map.of("monthly", 12, "quarterly", 4, "halfyearly", 2, "yearly", 1, "annual", 1);
        String payout = call.body("IntrestPayout").toLowerCase(Locale.ENGLISH);
        double result;
        if (payout.equals("cumulative")) {
            result = amount * Math.pow(1 + rate / 100, years);
        } else if (periodsPerYear.containsKey(payout)) {
            result = amount * rate / 100 / periodsPerYear.get(payout);
        } else {
            return StubBackend.status(300, "Unknown interest payout " + call.body("IntrestPayout") + ".");
        }
        JsonObject reply = StubBackend.status(200, "Success");
        reply.addProperty("MaturityAmount", String.format(Locale.ENGLISH, "%.2f", result));
        return reply;
    }
}
