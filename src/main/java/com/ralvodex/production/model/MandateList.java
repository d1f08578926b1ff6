/*
 * Gson model holding the single mandate-limit value read by the create-mandate dialog.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Mandate limits for the create-mandate dialog. ENACH_MaxMandateAmount is the largest e-NACH
 * mandate in whole rupees, kept as text; it may be null or "null" when there is no limit.
 */
public class MandateList {

    /**
     * Both null and the text "null" must be ruled out before parsing, because
     * Integer.parseInt("null") throws NumberFormatException.
     */
    @Expose
    @SerializedName("ENACH_MaxMandateAmount")
    private String eNACH_MaxMandateAmount;

    public MandateList() {
    }

    public String getENACH_MaxMandateAmount() {
        return eNACH_MaxMandateAmount;
    }

    public void setENACH_MaxMandateAmount(String eNACH_MaxMandateAmount) {
        this.eNACH_MaxMandateAmount = eNACH_MaxMandateAmount;
    }
}
