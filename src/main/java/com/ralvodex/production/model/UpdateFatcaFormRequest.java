/*
 * Request body for a FATCA form update: Gson sends the user, client code, PAN and a nested
 * FatcaData object under the keys given in the annotations.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateFatcaFormRequest implements Serializable {

    @Expose
    @SerializedName("user")
    private User user;

    @Expose
    @SerializedName("ClientCode")
    private String ClientCode;

    @Expose
    @SerializedName("PAN")
    private String pAN;

    /**
     * The nested object goes under "FatcaData"; for Java serialization of this request it must
     * also be Serializable.
     */
    @Expose
    @SerializedName("FatcaData")
    private UpdateFatcaFormRequestFatcaData fatcaData;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    /**
     * getpAN/setpAN and getPAN/setPAN further down read and write the same pAN field, so either
     * naming works.
     */
    public String getpAN() {
        return pAN;
    }

    public void setpAN(String pAN) {
        this.pAN = pAN;
    }

    public UpdateFatcaFormRequestFatcaData getFatcaData() {
        return fatcaData;
    }

    public void setFatcaData(UpdateFatcaFormRequestFatcaData fatcaData) {
        this.fatcaData = fatcaData;
    }

    public String getPAN() {
        return pAN;
    }

    public void setPAN(String pAN) {
        this.pAN = pAN;
    }
}
