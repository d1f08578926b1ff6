/*
 * Gson model of the client's status object, holding only the mandate status string; a new instance
 * has a null status until Gson or the setter fills it.
 */
package com.ralvodex.production.model.GetClientDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The client's state as it bears on a purchase. MandateStatus is "APPROVED" when the client has an
 * approved mandate.
 */
public class ClientStatus {

    /**
     * A reply without MandateStatus leaves this null, and nothing here changes its case or
     * spacing.
     */
    @Expose
    @SerializedName("MandateStatus")
    private String mandateStatus;

    public ClientStatus() {
    }

    public String getMandateStatus() {
        return mandateStatus;
    }

    public void setMandateStatus(String mandateStatus) {
        this.mandateStatus = mandateStatus;
    }
}
