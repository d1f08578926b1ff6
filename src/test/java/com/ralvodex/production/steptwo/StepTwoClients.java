/*
 * Builds Gson JsonObjects shaped like a client-detail reply and maps them to ClientCreationBean,
 * so tests can open account creation on a known client. details returns the editable tree, which a
 * test may change before bean converts it. client does both steps in one call.
 */
package com.ralvodex.production.steptwo;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;

/** Clients as GetClientDetailV2_S sends them ("ClientDetails"), for opening account creation on an existing client. */
final class StepTwoClients {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private StepTwoClients() {
    }

    /** A single-holder client, address in Mumbai, one adult nominee, with the given tax status. */
    static JsonObject details(String taxStatus) {
        JsonObject master = new JsonObject();
        master.addProperty("CLIENT_CODE", "0");
        master.addProperty("ums_id", "7601");
        master.addProperty("CLIENTAPPNAME1", "Anil Mehta");
        master.addProperty("CLIENTDOB", "10/05/1985");
        master.addProperty("CLIENTGENDER", "M");
        master.addProperty("CLIENTHOLDING", "SI");
        master.addProperty("CLIENTTAXSTATUS", taxStatus);
        master.addProperty("CLIENTCOUNTRY", "India");
        master.addProperty("CLIENTSTATE", "MH");
        master.addProperty("CLIENTCITY", "Mumbai");
        master.addProperty("CLIENTPINCODE", "400001");
        master.addProperty("CLIENTADD1", "1 Marine Drive");
        master.addProperty("CLIENTADD2", "");
        master.addProperty("CLIENTADD3", "");
        master.addProperty("CLIENTPAN2", "");
        master.addProperty("CLIENTPAN3", "");
        master.addProperty("IsPanVal", "");
        // A single nominee with a 100 percent share, flagged as not a minor.
        JsonObject nominee = new JsonObject();
        nominee.addProperty("NomineeName", "Sunita Mehta");
        nominee.addProperty("NomineeRelationship", "Spouse");
        nominee.addProperty("NomineeApplicablePercent", "100");
        nominee.addProperty("NomineeMinorFlag", "N");
        nominee.addProperty("NomineePAN", "BKVPM5678R");
        JsonArray nominees = new JsonArray();
        nominees.add(nominee);
        master.add("Nominee", nominees);
        // The FATCA rows form a one-element array; ADDRTYPE starts empty, and tests may set it on
        // element 0.
        JsonObject fatca = new JsonObject();
        fatca.addProperty("PEPFLAG", "N");
        fatca.addProperty("TAXRES1", "IN");
        fatca.addProperty("ADDRTYPE", "");
        fatca.addProperty("POBIRINC", "Mumbai");
        JsonArray fatcaRows = new JsonArray();
        fatcaRows.add(fatca);
        JsonObject details = new JsonObject();
        details.add("ClientMasterMFD", master);
        details.add("ClientFatcaReportUpload", fatcaRows);
        details.addProperty("Mobile", "9810000601");
        details.addProperty("CountryOfBirth", "India");
        details.addProperty("CityOfBirth", "Mumbai");
        return details;
    }

    static ClientCreationBean client(String taxStatus) {
        return bean(details(taxStatus));
    }

    static ClientCreationBean bean(JsonObject details) {
        // Uses a new Gson per call and maps fields by name, so keys the bean lacks are ignored.
        return new Gson().fromJson(details, ClientCreationBean.class);
    }
}
