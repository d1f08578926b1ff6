package com.ralvodex.production.model;

import h8.a_2;
import h8.c_2;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the default is computed from the class shape. Adding or
 * removing a field makes earlier serialized instances unreadable.
 */
public class RiskProfileCategoryResponse implements Serializable {

    /**
     * Both this and riskProfileCategoryObjResponse stay null unless set, so callers must check
     * whichever one they read.
     */
    @c_2("DataObject")
    @a_2
    private RiskProfileCategoryDataResponse riskProfileCategoryDataResponse;

    @c_2("Message")
    @a_2
    private String message;

    @c_2("ObjectResponse")
    @a_2
    private RiskProfileCategoryObjResponse riskProfileCategoryObjResponse;

    @c_2("response")
    @a_2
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
