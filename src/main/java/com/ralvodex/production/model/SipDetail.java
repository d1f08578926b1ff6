/*
 * Gson reads the whole reply into one object. getSchemeList gives one entry per scheme, each
 * pairing a SchemesDetail with its SIP option list. The option list uses the nested type of
 * Scheme, so one stored JSON serves both this view and the Scheme view.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of BuyMoreForMultipleSchemes_V1: the schemes asked for, with their SIP options. The same
 * JSON is stored by DatabaseManager.saveSipData and read back as Scheme objects.
 */
public class SipDetail {

    /**
     * Response is read as-is and is null when the reply lacks it. Its contents are not checked
     * here.
     */
    @Expose
    @SerializedName("response")
    private Response response;
    /**
     * Null when the key is absent, and it may be empty, so check both before indexing.
     */
    @Expose
    @SerializedName("SchemeList")
    private List<SchemeList> schemeList;

    /**
     * This public no-argument constructor leaves both fields null until Gson or the setters fill
     * them.
     */
    public SipDetail() {
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public List<SchemeList> getSchemeList() {
        return schemeList;
    }

    public void setSchemeList(List<SchemeList> schemeList) {
        this.schemeList = schemeList;
    }

    /**
     * One scheme of the reply: its details and its SIP options.
     */
    public static class SchemeList {

        @Expose
        @SerializedName("SchemesDetail")
        private SchemesDetail schemesDetail;
        /**
         * Typed with Scheme.SipSchemeDetailsList rather than a local class, so any change to that
         * nested type changes how this reply is read too.
         */
        @Expose
        @SerializedName("SipSchemeDetailsLists")
        private List<Scheme.SipSchemeDetailsList> sipSchemeDetailsLists;

        public SchemesDetail getSchemesDetail() {
            return schemesDetail;
        }

        public void setSchemesDetail(SchemesDetail schemesDetail) {
            this.schemesDetail = schemesDetail;
        }

        public List<Scheme.SipSchemeDetailsList> getSipSchemeDetailsLists() {
            return sipSchemeDetailsLists;
        }

        public void setSipSchemeDetailsLists(List<Scheme.SipSchemeDetailsList> sipSchemeDetailsLists) {
            this.sipSchemeDetailsLists = sipSchemeDetailsLists;
        }
    }

    /**
     * Scheme details. IsClientSchemeAvailable "1" means the client already holds the scheme.
     */
    public static class SchemesDetail {

        @Expose
        @SerializedName("SchemeCode")
        private String schemeCode;
        /**
         * SchemeName has a getter but no setter, so it only gets a value through Gson reading
         * JSON.
         */
        @Expose
        @SerializedName("SchemeName")
        private String schemeName;
        @Expose
        @SerializedName("AMCCode")
        private String aMCCode;
        /**
         * IsIMandateAllowed is kept as a string flag, not a boolean, and is passed on exactly as
         * received.
         */
        @Expose
        @SerializedName("IsIMandateAllowed")
        private String isIMandateAllowed;
        /**
         * Compare with "1".equals(...) so that a null from a missing key reads as not held instead
         * of throwing.
         */
        @Expose
        @SerializedName("IsClientSchemeAvailable")
        private String isClientSchemeAvailable;

        public String getSchemeCode() {
            return schemeCode;
        }

        public void setSchemeCode(String schemeCode) {
            this.schemeCode = schemeCode;
        }

        public String getSchemeName() {
            return schemeName;
        }

        public String getAMCCode() {
            return aMCCode;
        }

        public void setAMCCode(String aMCCode) {
            this.aMCCode = aMCCode;
        }

        public String getIsIMandateAllowed() {
            return isIMandateAllowed;
        }

        public void setIsIMandateAllowed(String isIMandateAllowed) {
            this.isIMandateAllowed = isIMandateAllowed;
        }

        public String getIsClientSchemeAvailable() {
            return isClientSchemeAvailable;
        }

        public void setIsClientSchemeAvailable(String isClientSchemeAvailable) {
            this.isClientSchemeAvailable = isClientSchemeAvailable;
        }
    }
}
