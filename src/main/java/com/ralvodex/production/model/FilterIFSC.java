/*
 * Gson model for one account entry with five string fields. Each field is bound to a fixed JSON
 * key by @SerializedName, so the Java field names can change without changing the wire format.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One bank account of the client that can carry a mandate (FilterIFSCCode reply). DefaultFlag "Y"
 * marks the default account.
 */
public class FilterIFSC {

    /**
     * This is a String, not a boolean, so the flag is read as text and is null when the key is
     * missing.
     */
    @Expose
    @SerializedName("DefaultFlag")
    private String defaultFlag;
    @Expose
    @SerializedName("AccountType")
    private String accountType;
    @Expose
    @SerializedName("AccountNo")
    private String accountNo;
    @Expose
    @SerializedName("IFSCCode")
    private String iFSCCode;
    @Expose
    @SerializedName("BankName")
    private String bankName;

    public FilterIFSC() {
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * Lower-case i, as ObjMandate spells the same accessor.
     */
    public String getiFSCCode() {
        return iFSCCode;
    }

    public void setiFSCCode(String iFSCCode) {
        this.iFSCCode = iFSCCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
