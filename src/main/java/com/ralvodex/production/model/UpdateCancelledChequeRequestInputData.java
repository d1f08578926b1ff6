package com.ralvodex.production.model;

import h8.a_2;
import h8.c_2;

import java.io.Serializable;

/**
 * Serializable bank-detail payload held entirely as strings. Values such as the account number
 * therefore keep any leading zeros, and unset fields stay null.
 */
public class UpdateCancelledChequeRequestInputData implements Serializable {
    @a_2
    @c_2("Name")
    private String name;

    @a_2
    @c_2("Contact")
    private String contact;

    @a_2
    @c_2("Address")
    private String address;

    @a_2
    @c_2("AccountNumber")
    private String accountNumber;

    /**
     * BankType and HoldingMode start with a capital letter, unlike the other fields. Their
     * accessors still follow the usual getBankType/getHoldingMode form.
     */
    @a_2
    @c_2("BankType")
    private String BankType;

    @a_2
    @c_2("IFSC")
    private String iFSC;

    @a_2
    @c_2("MICRCode")
    private String mICRCode;

    @a_2
    @c_2("HoldingMode")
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

    /**
     * getIFSC/getMICRCode act on the fields iFSC and mICRCode. The accessor names differ from the
     * field names only in letter case.
     */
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
