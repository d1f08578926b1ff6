/*
 * Part of the stand-in for the app's real backend (see StubBackend): the investment and mandate
 * endpoints behind InvestmentCategoryWise (InvestmentsFragment, FixedDepositeInvestmentFragment) and
 * NavHistory_Graph. Seed data: /investments.json (stubs/data), merged into the store's lists. Every
 * answer is computed from the request and those lists; what is posted changes them. The documents
 * they name (product notes, fund house forms, mandate forms) are one PDF, /document.pdf (stubs/data),
 * served at this server's base URL.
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
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

import static stubs.backend.StubBackend.status;
import static stubs.backend.Store.str;

final class InvestmentEndpoints {

    /** Statuses of a mandate that an SIP can run on. */
    private static final Set<String> USABLE = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
    /** Statuses of a mandate that may be removed. */
    private static final Set<String> REMOVABLE = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
    /** Largest instant redemption per request (Rs.). */
    private static final BigDecimal INSTANT_REDEMPTION_LIMIT = new BigDecimal("50000");

    static {
        USABLE.addAll(List.of("APPROVED", "MANDATE REGISTRATION DONE SUCCESSFULLY", "REGISTERED BY MEMBER"));
        REMOVABLE.addAll(List.of("MANDATE REGISTRATION DONE SUCCESSFULLY", "REGISTERED BY MEMBER", "SCAN IMAGE NOT UPLOADED"));
    }

    private final StubBackend backend;
    private final Store store;
    private final byte[] document = document();
    private int nextNumber = 1;

    private InvestmentEndpoints(StubBackend backend, Store store) {
        this.backend = backend;
        this.store = store;
    }

    static void register(StubBackend backend, Store store) {
        load(store);
        InvestmentEndpoints e = new InvestmentEndpoints(backend, store);
        backend.documents = e::document;
        backend.register("GetClientMandateList", e::mandateList, true);
        backend.register("DeleteMandate", e::deleteMandate, true);
        backend.register("MandateFileEmail", e::mandateFileEmail, true);
        backend.register("MandateFileUpload", e::mandateFileUpload, true);
        backend.register("GetEMandateAuthURL", e::eMandateAuthUrl, true);
        backend.register("getInvestmentSummaryV5", e::investmentSummary, true);
        backend.register("GetNAVHistory", e::navHistory, false);
        backend.register("GenerateContentBasedLink", e::contentBasedLink, false); // FD basket shares without a token (executeJsonObjectRequest)
        backend.register("DownloadForm_S", e::downloadForm, true);
        backend.register("ProductNote", e::productNote, true);
        backend.register("getTransactionHistory", e::transactionHistory, true);
        backend.register("OneTimeOrderTransaction_V1S1", e::redeem, true);
        backend.register("BirlaIRWithdrawalAmount", e::redeem, true);
        backend.register("SwitchTransaction_S1", e::switchOrStp, true);
        backend.register("STPAMCTransaction", e::switchOrStp, true);
        backend.register("SWPTransaction_S1", e::swp, true);
        backend.register("XSIPCancellation", c -> e.cancelPlan(c, "SIP"), true);
        backend.register("SWPCancellation", c -> e.cancelPlan(c, "SWP"), true);
        backend.register("STPCancellation", c -> e.cancelPlan(c, "STP"), true);
        backend.register("SIPPause", e::pauseSip, true);
        backend.register("MandateShift", e::mandateShift, true);
        backend.register("GetGoals", e::goals, true);
        backend.register("LinkToGoal", e::linkToGoal, true);
        backend.register("GenerateRtaStatement", e::rtaStatement, true);
    }

    /** Adds the lists of /investments.json (class path, else stubs/data) to the store's lists. */
    private static void load(Store store) {
        try (InputStream in = InvestmentEndpoints.class.getResourceAsStream("/investments.json");
             Reader reader = in != null ? new InputStreamReader(in, StandardCharsets.UTF_8)
                     : Files.newBufferedReader(Path.of("stubs", "data", "investments.json"), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                if (entry.getValue().isJsonArray()) {
                    store.list(entry.getKey()).addAll(entry.getValue().getAsJsonArray().deepCopy());
                }
            }
        } catch (IOException ex) {
            throw new IllegalStateException("investments.json is neither on the class path nor in stubs/data", ex);
        }
    }

    /** The bytes of /document.pdf (class path, else stubs/data). */
    private static byte[] document() {
        try (InputStream in = InvestmentEndpoints.class.getResourceAsStream("/document.pdf")) {
            return in != null ? in.readAllBytes() : Files.readAllBytes(Path.of("stubs", "data", "document.pdf"));
        } catch (IOException ex) {
            throw new IllegalStateException("document.pdf is neither on the class path nor in stubs/data", ex);
        }
    }

    /** The PDF if a product note, fund house form or mandate names the path, else null. */
    private byte[] document(String path) {
        return store.find("productNotes", "Filepath", path) != null || store.find("amcForms", "FilePath", path) != null
                || store.find("mandates", "FileURL", path) != null ? document : null;
    }

    /** The document path as a URL at this server ("" stays ""). */
    private String url(String path) {
        return path.isEmpty() ? "" : backend.baseUrl() + path;
    }

    // ---- access ------------------------------------------------------------------------------

    /** The client if the caller's login may act for it: the client itself, its sub-broker or the sub-broker's RM. */
    private JsonObject client(StubBackend.Call call, String clientCode) {
        JsonObject client = store.find("clients", "clientCode", clientCode);
        JsonObject user = store.userByToken(call.header("token"));
        if (client == null || user == null) {
            return null;
        }
        if (store.clientsOf(user).contains(client)) {
            return client;
        }
        String subBroker = str(client, "subBrokerCode");
        for (JsonElement r : user.getAsJsonArray("roles")) {
            int roleId = r.getAsJsonObject().get("RoleId").getAsInt();
            String code = str(r.getAsJsonObject(), "Code");
            if ((roleId == 3 || roleId == 4) && code.equalsIgnoreCase(subBroker)) {
                return client;
            }
            if (roleId == 2 && code.equalsIgnoreCase(str(store.find("subBrokers", "SubBrokerCode", subBroker), "RMCode"))) {
                return client;
            }
        }
        return null;
    }

    private static JsonObject noClient(String clientCode) {
        return status(300, "No client found for code " + clientCode + ".");
    }

    private JsonObject first(String list, Predicate<JsonObject> test) {
        for (JsonElement e : store.list(list)) {
            if (test.test(e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private List<JsonObject> all(String list, Predicate<JsonObject> test) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : store.list(list)) {
            if (test.test(e.getAsJsonObject())) {
                result.add(e.getAsJsonObject());
            }
        }
        return result;
    }

    private static boolean is(JsonObject o, String field, String value) {
        return value.equalsIgnoreCase(str(o, field));
    }

    // ---- mandates ----------------------------------------------------------------------------

    /** GET ?Client_Code=: the client's mandates as they stand. */
    private JsonObject mandateList(StubBackend.Call call) {
        String clientCode = call.query("Client_Code");
        if (client(call, clientCode) == null) {
            return noClient(clientCode);
        }
        addCreatedMandates(clientCode);
        JsonArray list = new JsonArray();
        for (JsonObject m : all("mandates", m -> is(m, "Client_Code", clientCode))) {
            JsonObject row = m.deepCopy();
            row.addProperty("FileURL", url(str(m, "FileURL")));
            list.add(row);
        }
        JsonObject reply = status(200, list.size() + " mandate(s).");
        reply.add("ObjMandateList", list);
        return reply;
    }

    /**
     * Mandates created since (GenerateClientMandate keeps them in clientMandates as the app's
     * MandateStatus) join the list once, waiting for their next step: a physical one for its signed
     * scan, an E-NACH one for the client's authorization.
     */
    private void addCreatedMandates(String clientCode) {
        for (JsonElement e : store.list("clientMandates")) {
            JsonObject created = e.getAsJsonObject();
            String id = str(created, "MandateId");
            if (!is(created, "CLIENT_CODE", clientCode) || first("mandatesSeen", m -> is(m, "MandateId", id)) != null) {
                continue;
            }
            JsonObject seen = new JsonObject();
            seen.addProperty("MandateId", id);
            store.list("mandatesSeen").add(seen);
            String type = str(created, "MandateType").toUpperCase(Locale.ROOT);
            JsonObject account = first("bankAccounts", a -> is(a, "AccountNo", str(created, "CLIENT_ACCNO1")));
            JsonObject mandate = new JsonObject();
            mandate.addProperty("Client_Code", clientCode);
            mandate.addProperty("MandateId", id);
            mandate.addProperty("Mandate_Type", type);
            mandate.addProperty("Mandate_Type_Name", type.equals("X") ? "Physical Bank Mandate" : type.equals("N") ? "E-NACH" : "Net-Banking Mandate");
            mandate.addProperty("Status", type.equals("X") ? "SCAN IMAGE NOT UPLOADED" : type.equals("N") ? "PENDING AUTHORIZATION" : "UNDER PROCESSING");
            mandate.add("Amount", created.has("Amount") ? created.get("Amount") : null);
            mandate.addProperty("BANK", str(account, "BankName"));
            mandate.addProperty("Account_Number", str(created, "CLIENT_ACCNO1"));
            mandate.addProperty("IFSC_code", str(created, "CLIENT_NEFT_IFSCCODE1"));
            mandate.addProperty("Created_date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(new Date()));
            mandate.addProperty("UploadedFileName", "");
            mandate.addProperty("IsFileUploaded", 0);
            mandate.addProperty("MandateFlag", type.equals("N") ? "1" : "0");
            mandate.addProperty("MandateTimer", type.equals("N") ? "5" : "");
            mandate.addProperty("FileURL", type.equals("X") ? "/Content/Mandates/" + id + ".pdf" : "");
            store.list("mandates").add(mandate);
        }
    }

    private JsonObject mandate(String clientCode, String mandateId) {
        return first("mandates", m -> is(m, "Client_Code", clientCode) && is(m, "MandateId", mandateId));
    }

    /** {ClientCode, MandateId}: removes a mandate in a removable state that no running SIP uses. */
    private JsonObject deleteMandate(StubBackend.Call call) {
        String clientCode = call.body("ClientCode");
        if (client(call, clientCode) == null) {
            return noClient(clientCode);
        }
        JsonObject mandate = mandate(clientCode, call.body("MandateId"));
        if (mandate == null) {
            return status(300, "No mandate " + call.body("MandateId") + " found for client " + clientCode + ".");
        }
        if (!REMOVABLE.contains(str(mandate, "Status"))) {
            return status(300, "A mandate with status " + str(mandate, "Status") + " cannot be removed.");
        }
        JsonObject sip = first("activePlans", p -> is(p, "ClientCode", clientCode) && is(p, "MandateId", str(mandate, "MandateId")));
        if (sip != null) {
            return status(300, "Mandate " + str(mandate, "MandateId") + " is used by SIP " + str(sip, "RegNo") + ". Move or cancel the SIP first.");
        }
        store.list("mandates").remove(mandate);
        return status(200, "Mandate " + str(mandate, "MandateId") + " removed.");
    }

    /** {ClientCode, MandateId}: sends the mandate form to the client's email (kept in mandateEmails). */
    private JsonObject mandateFileEmail(StubBackend.Call call) {
        String clientCode = call.body("ClientCode");
        JsonObject client = client(call, clientCode);
        if (client == null) {
            return noClient(clientCode);
        }
        JsonObject mandate = mandate(clientCode, call.body("MandateId"));
        if (mandate == null) {
            return status(300, "No mandate " + call.body("MandateId") + " found for client " + clientCode + ".");
        }
        JsonObject mail = new JsonObject();
        mail.addProperty("ClientCode", clientCode);
        mail.addProperty("MandateId", str(mandate, "MandateId"));
        mail.addProperty("Email", str(client, "email"));
        store.list("mandateEmails").add(mail);
        return status(200, "The mandate form of " + str(mandate, "MandateId") + " has been sent to " + str(client, "email") + ".");
    }

    /** Multipart MandateId, Client_Code, file: keeps the signed scan of a physical mandate. */
    private JsonObject mandateFileUpload(StubBackend.Call call) {
        Map<String, String> parts = multipart(call);
        String clientCode = parts.getOrDefault("Client_Code", "");
        if (client(call, clientCode) == null) {
            return noClient(clientCode);
        }
        JsonObject mandate = mandate(clientCode, parts.getOrDefault("MandateId", ""));
        if (mandate == null) {
            return status(300, "No mandate " + parts.get("MandateId") + " found for client " + clientCode + ".");
        }
        if (!is(mandate, "Mandate_Type", "X")) {
            return status(300, "Only a physical mandate takes a signed scan.");
        }
        String file = parts.getOrDefault("file", "");
        if (file.isEmpty()) {
            return status(300, "The signed mandate file is empty.");
        }
        String name = "Content/ClientUploadImages/" + str(mandate, "MandateId") + ".jpg";
        mandate.addProperty("UploadedFileName", name);
        mandate.addProperty("IsFileUploaded", 1);
        if (is(mandate, "Status", "SCAN IMAGE NOT UPLOADED")) {
            mandate.addProperty("Status", "MANDATE REGISTRATION DONE SUCCESSFULLY");
        }
        JsonObject scan = new JsonObject();
        scan.addProperty("Name", name);
        scan.addProperty("Bytes", file.length());
        store.list("mandateScans").add(scan);
        return status(200, "The signed mandate " + str(mandate, "MandateId") + " has been uploaded.");
    }

    /** The text parts of a multipart body by name; a file part gives its content (ISO-8859-1). */
    private static Map<String, String> multipart(StubBackend.Call call) {
        Map<String, String> parts = new HashMap<>();
        String type = call.header("Content-Type");
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        String body = new String(call.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headerEnd < 0 || nameAt < 0 || nameAt > headerEnd) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            parts.put(name, content);
        }
        return parts;
    }

    /** Form Client_code, BSEMandateId: the bank's authorization link of an E-NACH mandate that waits for it. */
    private JsonObject eMandateAuthUrl(StubBackend.Call call) {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(call.raw, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String clientCode = form.getOrDefault("Client_code", "");
        if (client(call, clientCode) == null) {
            return noClient(clientCode);
        }
        JsonObject mandate = mandate(clientCode, form.getOrDefault("BSEMandateId", ""));
        if (mandate == null) {
            return status(300, "No mandate " + form.get("BSEMandateId") + " found for client " + clientCode + ".");
        }
        if (!is(mandate, "Mandate_Type_Name", "E-NACH") || is(mandate, "Status", "APPROVED") || is(mandate, "Status", "UNDER PROCESSING")) {
            return status(300, "Mandate " + str(mandate, "MandateId") + " does not wait for an authorization.");
        }
        return status(200, "https://enach.bankauth.example/authorize?mandate=" + str(mandate, "MandateId") + "&client=" + clientCode);
    }

    // ---- holdings ----------------------------------------------------------------------------

    private static BigDecimal num(JsonObject o, String field) {
        String s = str(o, field);
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    /** {ClientCode[, ProductId]}: mutual-fund holdings with values computed from units and NAV, or the holdings of one product. */
    private JsonObject investmentSummary(StubBackend.Call call) {
        String clientCode = call.body("ClientCode");
        if (client(call, clientCode) == null) {
            return noClient(clientCode);
        }
        JsonObject reply = status(200, "Success");
        String productId = call.body("ProductId");
        if (!productId.isEmpty()) {
            JsonArray list = new JsonArray();
            all("productHoldings", h -> is(h, "ClientCode", clientCode) && is(h, "ProductId", productId)).forEach(h -> list.add(h.deepCopy()));
            reply.add("ProductInvestmentList", list);
            return reply;
        }
        JsonArray list = new JsonArray();
        for (JsonObject h : all("holdings", h -> is(h, "ClientCode", clientCode))) {
            JsonObject row = h.deepCopy();
            BigDecimal units = num(h, "Units");
            BigDecimal invested = num(h, "TotalInvestment");
            BigDecimal current = units.multiply(num(h, "NAV")).setScale(2, RoundingMode.HALF_UP);
            BigDecimal unrealised = current.subtract(invested);
            row.addProperty("CurrentTotalValue", current);
            row.addProperty("UnrealisedGain", unrealised.toPlainString());
            row.addProperty("TotalProfit", unrealised.add(num(h, "RealisedGain")).add(num(h, "DividendPayout")).toPlainString());
            row.addProperty("AveragePurchaseAmount", units.signum() == 0 ? "0" : invested.divide(units, 2, RoundingMode.HALF_UP).toPlainString());
            row.addProperty("AbsoluteReturn", invested.signum() == 0 ? BigDecimal.ZERO
                    : unrealised.multiply(BigDecimal.valueOf(100)).divide(invested, 2, RoundingMode.HALF_UP));
            if (h.has("FreeUnits")) {
                row.addProperty("FreeUnitsValue", num(h, "FreeUnits").multiply(num(h, "NAV")).setScale(2, RoundingMode.HALF_UP));
            }
            String scheme = str(h, "RTASchemeCode");
            row.addProperty("ProductNoteFlag", first("productNotes", n -> is(n, "SchemeCode", scheme)) != null ? "1" : "0");
            JsonObject link = first("goalLinks", l -> is(l, "ClientCode", clientCode) && is(l, "SchemeCode", scheme) && is(l, "FolioNo", str(h, "FolioNo")));
            JsonObject goal = link == null ? null : first("goals", g -> is(g, "GoalId", str(link, "GoalId")));
            row.addProperty("LinkToGoalFlag", goal == null ? "0" : "1");
            row.addProperty("LinkToGoalMessage", goal == null ? "Link to a goal" : "Linked to goal: " + str(goal, "GoalName"));
            row.addProperty("GoalID", goal == null ? "" : str(goal, "GoalId"));
            for (String kind : new String[]{"SIP", "SWP", "STP"}) {
                JsonArray plans = new JsonArray();
                all("activePlans", p -> is(p, "ClientCode", clientCode) && is(p, "Kind", kind) && is(p, "SchemeCode", scheme))
                        .forEach(p -> plans.add(p.deepCopy()));
                row.add("Active" + kind + "List", plans);
            }
            list.add(row);
        }
        reply.add("InvestmentSummarylist", list);
        return reply;
    }

    /** {SchemeCode}: the scheme's NAVs, newest first. */
    private JsonObject navHistory(StubBackend.Call call) {
        String scheme = call.body("SchemeCode");
        List<JsonObject> navs = all("navHistory", n -> is(n, "SchemeCode", scheme));
        if (navs.isEmpty()) {
            return status(300, "No NAV history for scheme " + scheme + ".");
        }
        navs.sort((a, b) -> date(str(b, "NAVDate")).compareTo(date(str(a, "NAVDate"))));
        JsonArray list = new JsonArray();
        for (JsonObject n : navs) {
            JsonObject row = new JsonObject();
            row.addProperty("NAVDate", str(n, "NAVDate"));
            row.add("NAV", n.get("NAV"));
            list.add(row);
        }
        JsonObject reply = status(200, "Success");
        reply.add("NavHistory", list);
        return reply;
    }

    private static Date date(String ddMMyyyy) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        format.setLenient(false);
        try {
            return format.parse(ddMMyyyy);
        } catch (ParseException e) {
            return null;
        }
    }

    /** A ContentBasedLinkrequest: a share link of the sharer's referral code for the scheme or product (kept in contentLinks). */
    private JsonObject contentBasedLink(StubBackend.Call call) {
        String uid = call.body("Uid");
        JsonObject user = uid.matches("\\d+") ? store.userByUid(Integer.parseInt(uid)) : null;
        if (user == null) {
            return status(300, "Unknown user " + uid + ".");
        }
        String target = !call.body("ISIN").isEmpty() ? call.body("ISIN") : call.body("SchemeCode");
        if (target.isEmpty()) {
            return status(300, "Nothing to share: no scheme given.");
        }
        String code = !call.body("ReferralCode").isEmpty() ? call.body("ReferralCode") : str(user, "referralCode");
        String link = str(store.seed, "referralLinkBase") + code + "?type=" + call.body("ContentBasedReferralTypeId")
                + "&action=" + call.body("ActionName") + "&scheme=" + target;
        JsonObject saved = call.body.deepCopy();
        saved.addProperty("ReferralLink", link);
        store.list("contentLinks").add(saved);
        JsonObject referral = new JsonObject();
        referral.addProperty("ReferralLink", link);
        JsonObject reply = status(200, "Link generated.");
        reply.add("ContentBasedReferral", referral);
        return reply;
    }

    /** {AMCCode}: the fund house's common form. */
    private JsonObject downloadForm(StubBackend.Call call) {
        JsonObject form = store.find("amcForms", "AMCCode", call.body("AMCCode"));
        if (form == null) {
            return status(300, "No form available for fund house " + call.body("AMCCode") + ".");
        }
        JsonObject reply = status(200, "Success");
        reply.addProperty("FilePath", url(str(form, "FilePath")));
        return reply;
    }

    /** {SchemeCode}: the scheme's product note, in the "Response"/"StatusCode" envelope of ProductNoteResponse. */
    private JsonObject productNote(StubBackend.Call call) {
        JsonObject note = store.find("productNotes", "SchemeCode", call.body("SchemeCode"));
        JsonObject response = new JsonObject();
        response.addProperty("StatusCode", note == null ? 300 : 200);
        response.addProperty("Message", note == null ? "No product note for " + call.body("SchemeCode") + "." : "Success");
        JsonObject reply = new JsonObject();
        reply.add("Response", response);
        reply.addProperty("Filepath", url(str(note, "Filepath")));
        return reply;
    }

    /** {ClientCode, SchemeCode, FolioNo}: the folio's transactions in the scheme, newest first. */
    private JsonObject transactionHistory(StubBackend.Call call) {
        String clientCode = call.body("ClientCode");
        if (client(call, clientCode) == null) {
            return noClient(clientCode);
        }
        List<JsonObject> list = all("mfTransactions", t -> is(t, "ClientCode", clientCode) && is(t, "SchemeCode", call.body("SchemeCode"))
                && is(t, "FolioNo", call.body("FolioNo")));
        list.sort((a, b) -> str(b, "TransactionDate").compareTo(str(a, "TransactionDate")));
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        JsonObject reply = status(200, list.size() + " transaction(s).");
        reply.add("TransactionList", array);
        return reply;
    }

    // ---- orders ------------------------------------------------------------------------------

    private JsonObject holding(String clientCode, String scheme, String folio) {
        return first("holdings", h -> is(h, "ClientCode", clientCode) && is(h, "RTASchemeCode", scheme) && is(h, "FolioNo", folio));
    }

    private static BigDecimal currentValue(JsonObject holding) {
        return num(holding, "Units").multiply(num(holding, "NAV")).setScale(2, RoundingMode.HALF_UP);
    }

    /** The amount asked, or null when it is not a positive number within the holding's value. */
    private static BigDecimal amount(StubBackend.Call call, JsonObject holding) {
        try {
            BigDecimal amount = new BigDecimal(call.body("Amount"));
            return amount.signum() > 0 && amount.compareTo(currentValue(holding)) <= 0 ? amount : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void addUnits(JsonObject holding, BigDecimal amount, String type, String clientCode) {
        BigDecimal units = amount.divide(num(holding, "NAV"), 4, RoundingMode.HALF_UP);
        holding.addProperty("Units", num(holding, "Units").add(units));
        JsonObject t = new JsonObject();
        t.addProperty("ClientCode", clientCode);
        t.addProperty("FolioNo", str(holding, "FolioNo"));
        t.addProperty("SchemeCode", str(holding, "RTASchemeCode"));
        t.addProperty("TransactionDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(new Date()));
        t.addProperty("TransactionType", type);
        t.addProperty("Amount", amount.abs().toPlainString());
        t.addProperty("Units", units.abs().toPlainString());
        store.list("mfTransactions").add(t);
    }

    /** A holding the request may trade in, or the refusal as a reply (in out[0]). */
    private JsonObject tradable(StubBackend.Call call, JsonObject[] refusal) {
        String clientCode = call.body("ClientCode");
        if (client(call, clientCode) == null) {
            refusal[0] = noClient(clientCode);
            return null;
        }
        JsonObject holding = holding(clientCode, call.body("SchemeCode"), call.body("FolioNo"));
        if (holding == null) {
            refusal[0] = status(300, "No holding of " + call.body("SchemeCode") + " in folio " + call.body("FolioNo") + ".");
        } else if (!is(holding, "RedemptionAllowed", "Y")) {
            refusal[0] = status(300, str(holding, "TransactionNAMessage").replace("<TRANSACTION>", call.body("TransactionType")));
            return null;
        }
        return holding;
    }

    /** Sell (TransactionType R) or instant redemption (IR): the amount leaves the holding at today's NAV. */
    private JsonObject redeem(StubBackend.Call call) {
        JsonObject[] refusal = new JsonObject[1];
        JsonObject holding = tradable(call, refusal);
        if (holding == null) {
            return refusal[0];
        }
        boolean instant = is(call.body, "TransactionType", "IR");
        if (instant && !is(holding, "Instant_redeem_flag", "Y")) {
            return status(300, "Instant redemption is not available in " + str(holding, "SchemeName") + ".");
        }
        BigDecimal amount = amount(call, holding);
        if (amount == null) {
            return status(300, "Enter an amount between 1 and " + currentValue(holding).toPlainString() + ".");
        }
        if (instant && amount.compareTo(INSTANT_REDEMPTION_LIMIT) > 0) {
            return status(300, "An instant redemption can be at most Rs. " + INSTANT_REDEMPTION_LIMIT + ".");
        }
        addUnits(holding, amount.negate(), instant ? "Instant Redemption" : "Redemption", call.body("ClientCode"));
        return status(200, (instant ? "Instant redemption" : "Redemption") + " of Rs. " + amount.toPlainString() + " from "
                + str(holding, "SchemeName") + " placed. Order no. " + order() + ".");
    }

    private String order() {
        return "ORD" + (1000 + nextNumber++);
    }

    /** Switch (moves the amount now) or STP (registers a weekly transfer) to another scheme the client holds at the same fund house. */
    private JsonObject switchOrStp(StubBackend.Call call) {
        JsonObject[] refusal = new JsonObject[1];
        JsonObject holding = tradable(call, refusal);
        if (holding == null) {
            return refusal[0];
        }
        boolean stp = is(call.body, "TransactionType", "STP");
        JsonObject target = first("holdings", h -> is(h, "ClientCode", call.body("ClientCode")) && is(h, "RTASchemeCode", call.body("ToSchemeCode"))
                && is(h, "AMCCode", str(holding, "AMCCode")));
        if (target == null || target == holding) {
            return status(300, "Choose another scheme of the same fund house to move to.");
        }
        BigDecimal amount = amount(call, holding);
        if (amount == null) {
            return status(300, "Enter an amount between 1 and " + currentValue(holding).toPlainString() + ".");
        }
        if (!stp) {
            addUnits(holding, amount.negate(), "Switch Out", call.body("ClientCode"));
            addUnits(target, amount, "Switch In", call.body("ClientCode"));
            return status(200, "Switch of Rs. " + amount.toPlainString() + " from " + str(holding, "SchemeName") + " to "
                    + str(target, "SchemeName") + " placed. Order no. " + order() + ".");
        }
        if (!is(holding, "STPFLAG", "Y")) {
            return status(300, str(holding, "TransactionNAMessage").replace("<TRANSACTION>", "STP"));
        }
        String regNo = addPlan(call, holding, "STP", amount, "Weekly", str(target, "SchemeName"));
        return status(200, "STP " + regNo + " of Rs. " + amount.toPlainString() + " a week to " + str(target, "SchemeName") + " registered.");
    }

    /** SWP: a monthly withdrawal of the amount. */
    private JsonObject swp(StubBackend.Call call) {
        JsonObject[] refusal = new JsonObject[1];
        JsonObject holding = tradable(call, refusal);
        if (holding == null) {
            return refusal[0];
        }
        if (!is(holding, "SWPFlag", "Y")) {
            return status(300, str(holding, "TransactionNAMessage").replace("<TRANSACTION>", "SWP"));
        }
        BigDecimal amount = amount(call, holding);
        if (amount == null) {
            return status(300, "Enter an amount between 1 and " + currentValue(holding).toPlainString() + ".");
        }
        String regNo = addPlan(call, holding, "SWP", amount, "Monthly", "");
        return status(200, "SWP " + regNo + " of Rs. " + amount.toPlainString() + " a month from " + str(holding, "SchemeName") + " registered.");
    }

    private String addPlan(StubBackend.Call call, JsonObject holding, String kind, BigDecimal amount, String frequency, String toScheme) {
        JsonObject plan = new JsonObject();
        String regNo = kind + (6000 + nextNumber++);
        plan.addProperty("ClientCode", call.body("ClientCode"));
        plan.addProperty("Kind", kind);
        plan.addProperty("RegNo", regNo);
        plan.addProperty("SchemeCode", str(holding, "RTASchemeCode"));
        plan.addProperty("FolioNo", str(holding, "FolioNo"));
        plan.addProperty("Amount", amount);
        plan.addProperty("Frequency", frequency);
        plan.addProperty("StartDate", new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date()));
        plan.addProperty("Status", "ACTIVE");
        plan.addProperty("MandateId", "");
        plan.addProperty("ToSchemeName", toScheme);
        plan.addProperty("MaximumPauseInstallments", 0);
        store.list("activePlans").add(plan);
        return regNo;
    }

    private JsonObject plan(StubBackend.Call call, String kind) {
        return first("activePlans", p -> is(p, "ClientCode", call.body("ClientCode")) && is(p, "Kind", kind) && is(p, "RegNo", call.body("RegNo")));
    }

    /** {ClientCode, RegNo, ...}: ends the running SIP, SWP or STP. */
    private JsonObject cancelPlan(StubBackend.Call call, String kind) {
        if (client(call, call.body("ClientCode")) == null) {
            return noClient(call.body("ClientCode"));
        }
        JsonObject plan = plan(call, kind);
        if (plan == null) {
            return status(300, "No running " + kind + " " + call.body("RegNo") + ".");
        }
        store.list("activePlans").remove(plan);
        return status(200, kind + " " + str(plan, "RegNo") + " cancelled.");
    }

    /** {ClientCode, RegNo, NoOfInstallments}: pauses a running SIP for 1 .. MaximumPauseInstallments-1 installments. */
    private JsonObject pauseSip(StubBackend.Call call) {
        if (client(call, call.body("ClientCode")) == null) {
            return noClient(call.body("ClientCode"));
        }
        JsonObject plan = plan(call, "SIP");
        if (plan == null) {
            return status(300, "No running SIP " + call.body("RegNo") + ".");
        }
        if (is(plan, "Status", "PAUSED")) {
            return status(300, "SIP " + str(plan, "RegNo") + " is already paused.");
        }
        int max = plan.get("MaximumPauseInstallments").getAsInt();
        int n = call.body("NoOfInstallments").matches("\\d+") ? Integer.parseInt(call.body("NoOfInstallments")) : 0;
        if (n < 1 || n >= max) {
            return status(300, "An SIP can be paused for 1 to " + (max - 1) + " installments.");
        }
        plan.addProperty("Status", "PAUSED");
        plan.addProperty("PausedInstallments", n);
        return status(200, "SIP " + str(plan, "RegNo") + " paused for " + n + " installment(s).");
    }

    /** {ClientCode, RegNo, MandateId}: runs the SIP on another usable mandate of the client. */
    private JsonObject mandateShift(StubBackend.Call call) {
        if (client(call, call.body("ClientCode")) == null) {
            return noClient(call.body("ClientCode"));
        }
        JsonObject plan = plan(call, "SIP");
        JsonObject mandate = mandate(call.body("ClientCode"), call.body("MandateId"));
        if (plan == null) {
            return status(300, "No running SIP " + call.body("RegNo") + ".");
        }
        if (mandate == null || !USABLE.contains(str(mandate, "Status"))) {
            return status(300, "Mandate " + call.body("MandateId") + " is not registered yet.");
        }
        plan.addProperty("MandateId", str(mandate, "MandateId"));
        return status(200, "SIP " + str(plan, "RegNo") + " now runs on mandate " + str(mandate, "MandateId") + ".");
    }

    /** {ClientCode}: the client's goals. */
    private JsonObject goals(StubBackend.Call call) {
        String clientCode = call.body("ClientCode");
        if (client(call, clientCode) == null) {
            return noClient(clientCode);
        }
        JsonArray list = new JsonArray();
        all("goals", g -> is(g, "ClientCode", clientCode)).forEach(g -> list.add(g.deepCopy()));
        if (list.size() == 0) {
            return status(300, "Create a goal first.");
        }
        JsonObject reply = status(200, "Success");
        reply.add("GoalList", list);
        return reply;
    }

    /** {ClientCode, SchemeCode, FolioNo, GoalId}: links the holding to one of the client's goals. */
    private JsonObject linkToGoal(StubBackend.Call call) {
        String clientCode = call.body("ClientCode");
        if (client(call, clientCode) == null) {
            return noClient(clientCode);
        }
        JsonObject goal = first("goals", g -> is(g, "ClientCode", clientCode) && is(g, "GoalId", call.body("GoalId")));
        if (goal == null || holding(clientCode, call.body("SchemeCode"), call.body("FolioNo")) == null) {
            return status(300, "No such goal or holding.");
        }
        JsonObject link = new JsonObject();
        for (String field : new String[]{"ClientCode", "SchemeCode", "FolioNo", "GoalId"}) {
            link.addProperty(field, call.body(field));
        }
        JsonObject old = first("goalLinks", l -> is(l, "ClientCode", clientCode) && is(l, "SchemeCode", call.body("SchemeCode"))
                && is(l, "FolioNo", call.body("FolioNo")));
        store.list("goalLinks").remove(old);
        store.list("goalLinks").add(link);
        return status(200, "Linked to goal " + str(goal, "GoalName") + ".");
    }

    /** {ClientCode, FolioNo, FromDate, ToDate (dd/MM/yyyy), EmailFlag}: the folio's statement, mailed to the client. */
    private JsonObject rtaStatement(StubBackend.Call call) {
        String clientCode = call.body("ClientCode");
        JsonObject client = client(call, clientCode);
        if (client == null) {
            return noClient(clientCode);
        }
        if (first("holdings", h -> is(h, "ClientCode", clientCode) && is(h, "FolioNo", call.body("FolioNo"))) == null) {
            return status(300, "No folio " + call.body("FolioNo") + " for client " + clientCode + ".");
        }
        Date from = date(call.body("FromDate"));
        Date to = date(call.body("ToDate"));
        if (from == null || to == null || from.after(to) || to.after(new Date())) {
            return status(300, "Choose a from date on or before the to date, and no date after today.");
        }
        JsonObject request = call.body.deepCopy();
        store.list("rtaStatements").add(request);
        return status(200, "The statement of folio " + call.body("FolioNo") + " for " + call.body("ClientName") + " from " + call.body("FromDate") + " to " + call.body("ToDate")
                + " will be emailed to " + str(client, "email") + ".");
    }
}
