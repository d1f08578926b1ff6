package com.ralvodex.production.model;

import h8.a_2;
import h8.c_2;

import java.io.Serializable;

public class UpdateFatcaFormRequest implements Serializable {

    @a_2
    @c_2("user")
    private User user;

    @a_2
    @c_2("ClientCode")
    private String ClientCode;

    @a_2
    @c_2("PAN")
    private String pAN;

    @a_2
    @c_2("FatcaData")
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

    /**
     * getPAN/setPAN and getpAN/setpAN both read and write the single pAN field, so either pair
     * gives the same result.
     */
    public String getPAN() {
        return pAN;
    }

    public void setPAN(String pAN) {
        this.pAN = pAN;
    }
}
