/*
 * Gson model of the PAN-check reply, holding only the shared status object, which is null when the
 * reply has no "response" key.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of PanCheck_S: {"response":{"status_code":200,"message":".."}}; 200 = the PAN is verified.
 */
public class PanCompleteResponse {

    @Expose
    @SerializedName("response")
    private Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
