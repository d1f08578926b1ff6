/*
 * Bank and holder details nested inside the cancelled cheque request under "inputData". Gson maps
 * each field to the capitalised key in its annotation, and the class only stores and returns
 * strings. Being Serializable lets it travel with the outer request through Java serialization.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateCancelledChequeRequestInputData implements Serializable {
    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("Contact")
    private String contact;

    @Expose
    @SerializedName("Address")
    private String address;

    /**
     * Held as a String, so leading zeros in an account number are kept; no format check happens
     * here.
     */
    @Expose
    @SerializedName("AccountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("BankType")
    private String BankType;

    /**
     * Accessors use upper-case names such as getIFSC and getMICRCode while the fields start with a
     * lower-case letter; only the annotation key decides the JSON name.
     */
    @Expose
    @SerializedName("IFSC")
    private String iFSC;

    @Expose
    @SerializedName("MICRCode")
    private String mICRCode;

    @Expose
    @SerializedName("HoldingMode")
    private String HoldingMode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBankType() {
        return BankType;
    }

    public void setBankType(String bankType) {
        BankType = bankType;
    }

    public String getIFSC() {
        return iFSC;
    }

    public void setIFSC(String iFSC) {
        this.iFSC = iFSC;
    }

    public String getMICRCode() {
        return mICRCode;
    }

    public void setMICRCode(String mICRCode) {
        this.mICRCode = mICRCode;
    }

    public String getHoldingMode() {
        return HoldingMode;
    }

    public void setHoldingMode(String holdingMode) {
        HoldingMode = holdingMode;
    }
}
