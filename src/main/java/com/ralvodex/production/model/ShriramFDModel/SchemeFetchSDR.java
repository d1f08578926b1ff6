/*
 * A single-rate row: find it by Perdmonth and read Roi, the one cumulative rate for that period.
 */
package com.ralvodex.production.model.ShriramFDModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Cumulative rate (per cent a year, as text) for a period of Perdmonth months.
 */
public class SchemeFetchSDR {

    @Expose
    @SerializedName("Perdmonth")
    private Integer perdmonth;
    /**
     * Text, null when absent. Parse it before use, since no numeric form is kept.
     */
    @Expose
    @SerializedName("Roi")
    private String roi;

    public Integer getPerdmonth() {
        return perdmonth;
    }

    public void setPerdmonth(Integer perdmonth) {
        this.perdmonth = perdmonth;
    }

    public String getRoi() {
        return roi;
    }

    public void setRoi(String roi) {
        this.roi = roi;
    }
}
