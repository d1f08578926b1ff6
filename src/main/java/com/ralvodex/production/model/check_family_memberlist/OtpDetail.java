/*
 * One element of CheckFamilyMemberLIstModel.otpDetails, read by Gson from the keys ClientCode,
 * Email, Mobile and Name; with no constructor declared, Gson uses the implicit no-argument one and
 * leaves any absent key null.
 */
package com.ralvodex.production.model.check_family_memberlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One existing client that matches the PAN, email or mobile typed in the add-family-member dialog.
 */
public class OtpDetail {

    @Expose
    @SerializedName("ClientCode")
    private String clientCode;
    @Expose
    @SerializedName("Email")
    private String email;
    /**
     * Mobile is a string, so a number keeps leading zeros or a plus sign exactly as sent.
     */
    @Expose
    @SerializedName("Mobile")
    private String mobile;
    @Expose
    @SerializedName("Name")
    private String name;

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
