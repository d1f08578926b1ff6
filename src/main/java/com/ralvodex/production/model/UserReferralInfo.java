/*
 * Carries the referral fields of the login reply as Gson parses them, with getters and setters
 * only; each JSON key must match its @SerializedName exactly.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Referral data and user id from the login reply. ReferralMessage may be null, in which case only
 * the link is shown. Uid is boxed and stays null when the reply has none.
 */
public class UserReferralInfo {

    @Expose
    @SerializedName("ReferralCode")
    private String referralCode;
    @Expose
    @SerializedName("ReferralMessage")
    private String referralMessage;
    @Expose
    @SerializedName("ReferralLink")
    private String referralLink;
    /**
     * Primitive int: an absent or null ReferralCount reads 0, which looks the same as a real count
     * of zero.
     */
    @Expose
    @SerializedName("ReferralCount")
    private int referralCount;
    /**
     * Boxed so a missing Uid can be told from a real value; unboxing it into an int without a null
     * check throws NullPointerException.
     */
    @Expose
    @SerializedName("Uid")
    private Integer uid;

    public UserReferralInfo() {
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getReferralMessage() {
        return referralMessage;
    }

    public void setReferralMessage(String referralMessage) {
        this.referralMessage = referralMessage;
    }

    public String getReferralLink() {
        return referralLink;
    }

    public void setReferralLink(String referralLink) {
        this.referralLink = referralLink;
    }

    public int getReferralCount() {
        return referralCount;
    }

    public void setReferralCount(int referralCount) {
        this.referralCount = referralCount;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }
}
