/*
 * Gson model of the RM detail object: four strings, each null when its key is missing.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The RM's own details in the GetRMDetails_S1 reply.
 */
public class RMObjectResponse {

    /**
     * Kept as text, so any leading zeros survive.
     */
    @Expose
    @SerializedName("RMCode")
    private String rMCode;
    @Expose
    @SerializedName("RMName")
    private String rMName;
    @Expose
    @SerializedName("Email")
    private String email;
    /**
     * MobileNo is text, not a number, so its exact digits and any prefix are kept.
     */
    @Expose
    @SerializedName("MobileNo")
    private String mobileNo;

    public RMObjectResponse() {
    }

    /**
     * Getter names use the capitalised forms, getRMCode and getRMName, while the fields keep
     * lowercase starts.
     */
    public String getRMCode() {
        return rMCode;
    }

    public void setRMCode(String rMCode) {
        this.rMCode = rMCode;
    }

    public String getRMName() {
        return rMName;
    }

    public void setRMName(String rMName) {
        this.rMName = rMName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
