/*
 * Gson request body for sending an OTP again. All eight fields are strings that the caller sets
 * before the call. A default Gson leaves null fields out, so only the fields set for this OTP type
 * reach the server.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of ResendOTP: sends an OTP of the given OtpType ("SelfCreation" re-verifies the
 * client's mobile) to the email and mobile. Recipient_Code is the sub-broker who asks, or "0".
 */
public class ReSendOTP {

    /**
     * The key EmialId is spelled exactly as the server reads it. Correcting the spelling here
     * would stop the address being sent under that key.
     */
    @Expose
    @SerializedName("EmialId")
    private String emialId;
    @Expose
    @SerializedName("MobileNumber")
    private String mobileNumber;
    /**
     * Free text, so the caller must pass the exact type string the server recognises.
     */
    @Expose
    @SerializedName("OtpType")
    private String otpType;
    /**
     * The amount travels as text and is not parsed or range-checked here.
     */
    @Expose
    @SerializedName("Amount")
    private String amount;
    /**
     * Schemename is the scheme's name as text.
     */
    @Expose
    @SerializedName("Schemename")
    private String schemename;
    /**
     * The key uses an underscore, Client_Code, unlike the ClientCode key of other request bodies.
     */
    @Expose
    @SerializedName("Client_Code")
    private String client_Code;
    /**
     * LanguageId is a string even though it is an identifier.
     */
    @Expose
    @SerializedName("LanguageId")
    private String languageId;
    /**
     * A string, so "0" must be sent as text, not as a number.
     */
    @Expose
    @SerializedName("Recipient_Code")
    private String recipient_Code;

    public String getEmialId() {
        return emialId;
    }

    public void setEmialId(String emialId) {
        this.emialId = emialId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getOtpType() {
        return otpType;
    }

    public void setOtpType(String otpType) {
        this.otpType = otpType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSchemename() {
        return schemename;
    }

    public void setSchemename(String schemename) {
        this.schemename = schemename;
    }

    public String getClient_Code() {
        return client_Code;
    }

    public void setClient_Code(String client_Code) {
        this.client_Code = client_Code;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String getRecipient_Code() {
        return recipient_Code;
    }

    public void setRecipient_Code(String recipient_Code) {
        this.recipient_Code = recipient_Code;
    }
}
