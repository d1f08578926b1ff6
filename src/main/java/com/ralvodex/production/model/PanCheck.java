/*
 * Gson request body for the joint-holder PAN check. The caller sets all four strings before the
 * call.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of PanCheck_S: the PAN of a joint holder, checked for the client's mobile and
 * sub-broker.
 */
public class PanCheck {

    /**
     * ClientCode and SubBrokerCode tie the check to the client; they are not validated here.
     */
    @Expose
    @SerializedName("ClientCode")
    private String clientCode;
    @Expose
    @SerializedName("MobileNumber")
    private String mobileNumber;
    /**
     * Sent exactly as set. Nothing here changes its case or checks its format.
     */
    @Expose
    @SerializedName("PanNumber")
    private String panNumber;
    /**
     * A default Gson leaves a null field out of the body instead of sending it as null.
     */
    @Expose
    @SerializedName("SubBrokerCode")
    private String subBrokerCode;

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPanNumber() {
        return panNumber;
    }

    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }
}
