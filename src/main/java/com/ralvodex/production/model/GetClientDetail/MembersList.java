/*
 * Gson model of one family member row, holding two strings that are null until Gson or the setters
 * fill them.
 */
package com.ralvodex.production.model.GetClientDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One family member listed under a family head: the member's client code and name.
 */
public class MembersList {

    /**
     * Kept as text, so a code with leading zeros keeps them; it is not parsed or checked here.
     */
    @Expose
    @SerializedName("ClientCode")
    private String clientCode;
    @Expose
    @SerializedName("ClientName")
    private String clientName;

    public MembersList() {
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }
}
