/*
 * Request built through setters and serialized by Gson. It ties the current user (User_uid) to the
 * referral's uid and referrer code and to what the link pointed at: scheme code, ISIN, product id
 * and the link itself.
 */
package com.ralvodex.production.model.ContentBasedLink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of SaveContentBasedReferralClicks: records that the logged-in user came through a
 * content-based referral link. Referral_TypeId is "1", "2" or "3"; Referral_ProductId is the
 * product (category) id of the link.
 */
public class SaveContentBasedReferralClicks {

    @Expose
    @SerializedName("User_uid")
    private String user_uid;
    @Expose
    @SerializedName("Referral_uid")
    private String referral_uid;
    @Expose
    @SerializedName("Referral_ReferrerCode")
    private String referral_ReferrerCode;
    /**
     * Text, not a number, so set "1" rather than 1; Gson writes it as a quoted string.
     */
    @Expose
    @SerializedName("Referral_TypeId")
    private String referral_TypeId;
    /**
     * A primitive int, so an unset product id is sent as 0.
     */
    @Expose
    @SerializedName("Referral_ProductId")
    private int referral_ProductId;
    @Expose
    @SerializedName("Referral_ISIN")
    private String referral_ISIN;
    @Expose
    @SerializedName("Referral_SchemeCode")
    private String referral_SchemeCode;
    /**
     * The full link text as used, stored alongside its separate parts.
     */
    @Expose
    @SerializedName("Referral_ReferralLink")
    private String referral_ReferralLink;

    /**
     * Explicit no-arg constructor; all fields start null except Referral_ProductId, which starts
     * at 0.
     */
    public SaveContentBasedReferralClicks() {
    }

    public String getUser_uid() {
        return user_uid;
    }

    public void setUser_uid(String user_uid) {
        this.user_uid = user_uid;
    }

    public String getReferral_uid() {
        return referral_uid;
    }

    public void setReferral_uid(String referral_uid) {
        this.referral_uid = referral_uid;
    }

    public String getReferral_ReferrerCode() {
        return referral_ReferrerCode;
    }

    public void setReferral_ReferrerCode(String referral_ReferrerCode) {
        this.referral_ReferrerCode = referral_ReferrerCode;
    }

    public String getReferral_TypeId() {
        return referral_TypeId;
    }

    public void setReferral_TypeId(String referral_TypeId) {
        this.referral_TypeId = referral_TypeId;
    }

    public int getReferral_ProductId() {
        return referral_ProductId;
    }

    public void setReferral_ProductId(int referral_ProductId) {
        this.referral_ProductId = referral_ProductId;
    }

    public String getReferral_ISIN() {
        return referral_ISIN;
    }

    public void setReferral_ISIN(String referral_ISIN) {
        this.referral_ISIN = referral_ISIN;
    }

    public String getReferral_SchemeCode() {
        return referral_SchemeCode;
    }

    public void setReferral_SchemeCode(String referral_SchemeCode) {
        this.referral_SchemeCode = referral_SchemeCode;
    }

    public String getReferral_ReferralLink() {
        return referral_ReferralLink;
    }

    public void setReferral_ReferralLink(String referral_ReferralLink) {
        this.referral_ReferralLink = referral_ReferralLink;
    }
}
