/*
 * Wraps a reply that carries client details next to a response status block; Gson fills both
 * fields from the keys clientResponseDetails and response, and the accessors only return or
 * replace them.
 */
package com.ralvodex.production.model;

import com.ralvodex.production.model.GetClientDetail.ClientResponseDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MandateStatusParse {

    /**
     * Either field stays null when its key is missing from the JSON, so callers check before
     * reading nested values.
     */
    @Expose
    @SerializedName("clientResponseDetails")
    private ClientResponseDetails clientResponseDetails;
    @Expose
    @SerializedName("response")
    private Response response;

    /**
     * 
     * @return
     *     The clientResponseDetails
     */
    public ClientResponseDetails getClientResponseDetails() {
        return clientResponseDetails;
    }

    /**
     * 
     * @param clientResponseDetails
     *     The clientResponseDetails
     */
    public void setClientResponseDetails(ClientResponseDetails clientResponseDetails) {
        this.clientResponseDetails = clientResponseDetails;
    }

    /**
     * 
     * @return
     *     The response
     */
    public Response getResponse() {
        return response;
    }

    /**
     * 
     * @param response
     *     The response
     */
    public void setResponse(Response response) {
        this.response = response;
    }

}
