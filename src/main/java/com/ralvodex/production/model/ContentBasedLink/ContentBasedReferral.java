/*
 * Single-field holder Gson fills from the reply; referralLink is null when the reply carries no
 * ReferralLink.
 */
package com.ralvodex.production.model.ContentBasedLink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The link GenerateContentBasedLink made: ReferralLink is what the user shares.
 */
public class ContentBasedReferral {

    @Expose
    @SerializedName("ReferralLink")
    private String referralLink;

    public String getReferralLink() {
        return referralLink;
    }

    public void setReferralLink(String referralLink) {
        this.referralLink = referralLink;
    }
}
