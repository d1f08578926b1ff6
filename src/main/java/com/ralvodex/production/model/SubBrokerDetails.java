/*
 * Holds a sub-broker's profile as Gson reads it from either reply; the class has only getter and
 * setter pairs plus toString, so it carries no rules of its own. Gson matches each @SerializedName
 * key exactly, case included, and leaves any key absent from the reply at its Java default.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sub-broker profile: "SubBrokerDetails" of the login reply and "SubBrokerdetails" of
 * getSubBrokerDetails. A new instance (before any login reply) has every field null and
 * MasterBroker false.
 */
public class SubBrokerDetails {

    /**
     * EUIN and ARN are kept as text; a reply without the key leaves the field null, not an empty
     * string.
     */
    @Expose
    @SerializedName("EUINNo")
    private String eUINNo;
    @Expose
    @SerializedName("ARNNo")
    private String aRNNo;
    @Expose
    @SerializedName("SubBrokerCode")
    private String subBrokerCode;
    @Expose
    @SerializedName("Name")
    private String name;
    /**
     * CreatedDate is the reply's text as sent; nothing here parses it as a date.
     */
    @Expose
    @SerializedName("CreatedDate")
    private String createdDate;
    @Expose
    @SerializedName("EmailId")
    private String emailId;
    /**
     * Email and mobile are stored as sent, with no format check in this class.
     */
    @Expose
    @SerializedName("MobileNo")
    private String mobileNo;
    /**
     * Primitive boolean: a reply that omits MasterBroker or sends it as null leaves false, the
     * same as an explicit false, so the two cases cannot be told apart.
     */
    @Expose
    @SerializedName("MasterBroker")
    private boolean masterBroker;

    public SubBrokerDetails() {
    }

    public String getEUINNo() {
        return eUINNo;
    }

    public void setEUINNo(String eUINNo) {
        this.eUINNo = eUINNo;
    }

    public String getARNNo() {
        return aRNNo;
    }

    public void setARNNo(String aRNNo) {
        this.aRNNo = aRNNo;
    }

    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public boolean getMasterBroker() {
        return masterBroker;
    }

    public void setMasterBroker(boolean masterBroker) {
        this.masterBroker = masterBroker;
    }

    /**
     * Logged after a sub-broker login, so it names every field.
     */
    @Override
    public String toString() {
        // Built by plain concatenation, so an unset field prints as the word null inside the
        // quotes, for example EUINNo='null', while MasterBroker prints unquoted as true or false.
        return "SubBrokerDetails{" +
                "EUINNo='" + eUINNo + '\'' +
                ", ARNNo='" + aRNNo + '\'' +
                ", SubBrokerCode='" + subBrokerCode + '\'' +
                ", Name='" + name + '\'' +
                ", CreatedDate='" + createdDate + '\'' +
                ", EmailId='" + emailId + '\'' +
                ", MobileNo='" + mobileNo + '\'' +
                ", MasterBroker=" + masterBroker +
                '}';
    }
}
