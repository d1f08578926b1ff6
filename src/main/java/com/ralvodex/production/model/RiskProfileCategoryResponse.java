/*
 * Top-level envelope that Gson fills from a risk-profile category reply. The "ObjectResponse" part
 * leads through RiskProfileCategoryObjResponse to the profile entries, and "DataObject", "Message"
 * and "response" are kept alongside it. Each part is set independently and stays null when absent
 * from the JSON, so callers check for null before following the chain.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RiskProfileCategoryResponse implements Serializable {

    @SerializedName("DataObject")
    @Expose
    private RiskProfileCategoryDataResponse riskProfileCategoryDataResponse;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("ObjectResponse")
    @Expose
    private RiskProfileCategoryObjResponse riskProfileCategoryObjResponse;

    @SerializedName("response")
    @Expose
    private Response response;

    public String getMessage() {
        return message;
    }

    public Response getResponse() {
        return response;
    }

    public RiskProfileCategoryDataResponse getRiskProfileCategoryDataResponse() {
        return riskProfileCategoryDataResponse;
    }

    public RiskProfileCategoryObjResponse getRiskProfileCategoryObjResponse() {
        return riskProfileCategoryObjResponse;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setRiskProfileCategoryDataResponse(RiskProfileCategoryDataResponse riskProfileCategoryDataResponse) {
        this.riskProfileCategoryDataResponse = riskProfileCategoryDataResponse;
    }

    public void setRiskProfileCategoryObjResponse(RiskProfileCategoryObjResponse riskProfileCategoryObjResponse) {
        this.riskProfileCategoryObjResponse = riskProfileCategoryObjResponse;
    }

}
