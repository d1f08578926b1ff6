/*
 * Gson model of the login request body. One class serves both the password login and the social
 * login; which fields matter depends on the call and on IsCustom. A caller fills it through the
 * setters, with DeviceInfo attached, before it is serialised.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login request body for AppLogin_V2 (email/mobile and password) and AppLogin_V4 (social login).
 * IsCustom is "0" for a password login and "1" for a Google login. For AppLogin_V2 the Password
 * holds the salted hash built by the caller, never the plain text.
 */
public class Login {

    /**
     * Holds either an email address or a mobile number as typed. Nothing here checks which one it
     * is.
     */
    @Expose
    @SerializedName("EmailOrMobile")
    private String emailOrMobile;
    /**
     * FbId and GoogleId are social identifiers; a password login can leave them null.
     */
    @Expose
    @SerializedName("FbId")
    private String fbId;
    @Expose
    @SerializedName("GoogleId")
    private String googleId;
    /**
     * A string rather than a boolean, so the value must be exactly the text the server expects,
     * such as "0" or "1".
     */
    @Expose
    @SerializedName("IsCustom")
    private String isCustom;
    @Expose
    @SerializedName("Contactnumber")
    private String contactnumber;
    @Expose
    @SerializedName("Username")
    private String username;
    /**
     * Whatever string is set here is sent as is; this class does no hashing of its own.
     */
    @Expose
    @SerializedName("Password")
    private String password;
    @Expose
    @SerializedName("DeviceInfo")
    private DeviceInfo deviceInfo;
    /**
     * A primitive boolean, so it is always written to the body and defaults to false. A default
     * Gson leaves out null String fields, but never this one.
     */
    @Expose
    @SerializedName("IsDistributor")
    private boolean isDistributor;
    /**
     * ReferralCode and the two RegisterUser referral fields are plain text passed through
     * unchanged, and each is omitted from the body when null.
     */
    @Expose
    @SerializedName("ReferralCode")
    private String referralCode;
    @Expose
    @SerializedName("RegisterUserReferralCode")
    private String registerUserReferralCode;
    @Expose
    @SerializedName("RegisterUserReferralLink")
    private String registerUserReferralLink;

    public Login() {
    }

    public String getEmailOrMobile() {
        return emailOrMobile;
    }

    public void setEmailOrMobile(String emailOrMobile) {
        this.emailOrMobile = emailOrMobile;
    }

    public String getFbId() {
        return fbId;
    }

    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    public String getGoogleId() {
        return googleId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public String getIsCustom() {
        return isCustom;
    }

    public void setIsCustom(String isCustom) {
        this.isCustom = isCustom;
    }

    public String getContactnumber() {
        return contactnumber;
    }

    public void setContactnumber(String contactnumber) {
        this.contactnumber = contactnumber;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Named getIsDistributor rather than isIsDistributor. Gson reads the field directly, so the
     * getter name does not affect the JSON.
     */
    public boolean getIsDistributor() {
        return isDistributor;
    }

    public void setIsDistributor(boolean isDistributor) {
        this.isDistributor = isDistributor;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getRegisterUserReferralCode() {
        return registerUserReferralCode;
    }

    public void setRegisterUserReferralCode(String registerUserReferralCode) {
        this.registerUserReferralCode = registerUserReferralCode;
    }

    public String getRegisterUserReferralLink() {
        return registerUserReferralLink;
    }

    public void setRegisterUserReferralLink(String registerUserReferralLink) {
        this.registerUserReferralLink = registerUserReferralLink;
    }
}
