/*
 * Gson model of one status entry in a PAN's status history, holding only the status text.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the GetEKYCStatus history for a PAN ("ObjectResponse":{"StatusList":[...]}). The
 * list comes oldest first, so its last entry is the PAN's current status.
 */
public class PANStatusNew {

    /**
     * Null when an entry has no Status key; it is kept as raw text.
     */
    @Expose
    @SerializedName("Status")
    private String status;

    public PANStatusNew() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
