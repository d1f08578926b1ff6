/*
 * A row is looked up by Perdmonth, and a rate is read from one of its four frequency columns. Gson
 * fills each column only when the reply gives it.
 */
package com.ralvodex.production.model.ShriramFDModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Periodic-payout rates (per cent a year, as text) for a period of Perdmonth months, one per
 * payout frequency.
 */
public class SchemeFetchFDR {

    /**
     * Boxed, so a row without Perdmonth gives null. Comparing it with == against an int then
     * throws NullPointerException on unboxing.
     */
    @Expose
    @SerializedName("Perdmonth")
    private Integer perdmonth;
    /**
     * Each rate is a string and is null when absent, so parse it before arithmetic. For example,
     * Double.parseDouble("7.25") gives 7.25.
     */
    @Expose
    @SerializedName("Monthly")
    private String monthly;
    @Expose
    @SerializedName("Quarterly")
    private String quarterly;
    @Expose
    @SerializedName("HalfYearly")
    private String halfYearly;
    @Expose
    @SerializedName("Annual")
    private String annual;

    public Integer getPerdmonth() {
        return perdmonth;
    }

    public void setPerdmonth(Integer perdmonth) {
        this.perdmonth = perdmonth;
    }

    public String getMonthly() {
        return monthly;
    }

    public void setMonthly(String monthly) {
        this.monthly = monthly;
    }

    public String getQuarterly() {
        return quarterly;
    }

    public void setQuarterly(String quarterly) {
        this.quarterly = quarterly;
    }

    public String getHalfYearly() {
        return halfYearly;
    }

    public void setHalfYearly(String halfYearly) {
        this.halfYearly = halfYearly;
    }

    public String getAnnual() {
        return annual;
    }

    public void setAnnual(String annual) {
        this.annual = annual;
    }
}
