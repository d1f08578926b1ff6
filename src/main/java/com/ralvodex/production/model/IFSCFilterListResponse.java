/*
 * Gson model of the bank-account filter reply: a status object and the list of matching accounts.
 * The status uses capitalised keys and a boxed code, so it needs its own nested type rather than
 * the shared one. Gson fills both fields through the no-argument constructor, and either stays
 * null when its key is absent.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of FilterIFSCCode: the client's bank accounts that can carry the asked mandate type. Its
 * status comes in the nested Response below, not in the package-level Response.
 */
public class IFSCFilterListResponse {

    /**
     * The simple name Response here resolves to the nested class below, because a member type
     * shadows the same-named class of the package; importing the package class would not change
     * that.
     */
    @Expose
    @SerializedName("Response")
    private Response response;
    /**
     * Null, not empty, when the reply leaves FilterIFSCs out, so callers must check before
     * iterating.
     */
    @Expose
    @SerializedName("FilterIFSCs")
    private List<FilterIFSC> filterIFSCs;

    public IFSCFilterListResponse() {
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public List<FilterIFSC> getFilterIFSCs() {
        return filterIFSCs;
    }

    public void setFilterIFSCs(List<FilterIFSC> filterIFSCs) {
        this.filterIFSCs = filterIFSCs;
    }

    /**
     * Status part of this reply, sent as "Response":{"StatusCode":200,"Message":"..."}. StatusCode
     * is boxed, so it is null when the reply has none.
     */
    public static class Response {

        /**
         * Because StatusCode is an Integer, comparing it with == 200 unboxes it and throws
         * NullPointerException when the reply sent no code.
         */
        @Expose
        @SerializedName("StatusCode")
        private Integer statusCode;
        @Expose
        @SerializedName("Message")
        private String message;

        public Integer getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(Integer statusCode) {
            this.statusCode = statusCode;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
