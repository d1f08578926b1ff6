/*
 * Wraps the status envelope, the sub-broker profile and the language choice of one reply; Gson
 * fills it through the no-argument constructor, and each key must match exactly, including the
 * lower-case d of SubBrokerdetails.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getSubBrokerDetails / getSubBrokerDetails_S1. Languageid 2 means Hindi; any other value
 * means English.
 */
public class SubBrokerResponse {

    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("SubBrokerdetails")
    private SubBrokerDetails subBrokerdetails;
    /**
     * Primitive int, so a reply without Languageid reads 0 and therefore counts as English.
     */
    @Expose
    @SerializedName("Languageid")
    private int languageid;

    public SubBrokerResponse() {
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public SubBrokerDetails getSubBrokerdetails() {
        return subBrokerdetails;
    }

    public void setSubBrokerdetails(SubBrokerDetails subBrokerdetails) {
        this.subBrokerdetails = subBrokerdetails;
    }

    public int getLanguageid() {
        return languageid;
    }

    public void setLanguageid(int languageid) {
        this.languageid = languageid;
    }
}
