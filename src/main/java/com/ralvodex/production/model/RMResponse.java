/*
 * Gson model of the RM detail reply, pairing the shared status with the RM object.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GetRMDetails_S1.
 */
public class RMResponse {

    /**
     * Lowercase "response" uses the shared Response, whose status code is 0 when absent.
     */
    @Expose
    @SerializedName("response")
    private Response response;
    /**
     * Null when the reply has no ObjectResponse, so check it before reading the RM fields.
     */
    @Expose
    @SerializedName("ObjectResponse")
    private RMObjectResponse objectResponse;

    public RMResponse() {
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public RMObjectResponse getObjectResponse() {
        return objectResponse;
    }

    public void setObjectResponse(RMObjectResponse objectResponse) {
        this.objectResponse = objectResponse;
    }
}
