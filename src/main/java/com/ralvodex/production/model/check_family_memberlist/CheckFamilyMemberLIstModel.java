/*
 * Typed form of the member-check reply: Gson fills response with the status and otpDetails with
 * one OtpDetail per matching client.
 */
package com.ralvodex.production.model.check_family_memberlist;

import com.ralvodex.production.model.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of CheckMemeberPresentOrNot: {"response":{...}, "otpDetails":[...]}, the existing clients
 * that match the PAN, email or mobile asked about.
 */
public class CheckFamilyMemberLIstModel {

    @Expose
    @SerializedName("response")
    private Response response;
    /**
     * Null when the reply has no otpDetails key and empty when it sends [], so callers must treat
     * both as no match.
     */
    @Expose
    @SerializedName("otpDetails")
    private List<OtpDetail> otpDetails;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public List<OtpDetail> getOtpDetails() {
        return otpDetails;
    }

    public void setOtpDetails(List<OtpDetail> otpDetails) {
        this.otpDetails = otpDetails;
    }
}
