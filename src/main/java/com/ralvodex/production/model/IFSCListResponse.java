/*
 * Gson model of the IFSC prefix-search reply: a status object and the matching codes as plain
 * strings.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GetIFSC_Autofill: the IFSC codes that start with the typed prefix. Its status comes as
 * "Response":{"status_code":200,"message":"..."}.
 */
public class IFSCListResponse {

    /**
     * The key is "Response" with a capital R, but its inner keys are lowercase, so the
     * package-level Response type fits it.
     */
    @Expose
    @SerializedName("Response")
    private Response response;
    @Expose
    @SerializedName("IFSCCodes")
    private List<String> iFSCCodes;

    public IFSCListResponse() {
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * The getter keeps the field's spelling, getiFSCCodes. It returns null when the reply has no
     * IFSCCodes list.
     */
    public List<String> getiFSCCodes() {
        return iFSCCodes;
    }

    public void setiFSCCodes(List<String> iFSCCodes) {
        this.iFSCCodes = iFSCCodes;
    }
}
