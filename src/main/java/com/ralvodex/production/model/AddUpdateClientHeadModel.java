/*
 * Plain request holder: the screen fills it through the setters, and Gson writes the exposed
 * fields under their JSON keys. The same shape serves both the member check and the link or unlink
 * call, which differ only in Action and MemberCode.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of CheckMemeberPresentOrNot and AddUpdateClientHeadV2. The member is looked up by
 * any one of MemberPAN, MemberEmail and MemberPhone; MemberCode names the client to link (Action
 * "Insert") or unlink (Action "Delete") under the family head ClientCode. The check sends an
 * empty Action.
 */
public class AddUpdateClientHeadModel {

    @Expose
    @SerializedName("MemberPAN")
    private String memberPAN;
    @Expose
    @SerializedName("MemberEmail")
    private String memberEmail;
    @Expose
    @SerializedName("MemberPhone")
    private String memberPhone;
    @Expose
    @SerializedName("MemberCode")
    private String memberCode;
    /**
     * The family head's code, sent with every call whatever the Action.
     */
    @Expose
    @SerializedName("ClientCode")
    private String clientCode;
    /**
     * Fields never set stay null; with Gson's default settings null fields are left out of the
     * JSON rather than written as null.
     */
    @Expose
    @SerializedName("Action")
    private String action;

    public String getMemberPAN() {
        return memberPAN;
    }

    public void setMemberPAN(String memberPAN) {
        this.memberPAN = memberPAN;
    }

    public String getMemberEmail() {
        return memberEmail;
    }

    public void setMemberEmail(String memberEmail) {
        this.memberEmail = memberEmail;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
