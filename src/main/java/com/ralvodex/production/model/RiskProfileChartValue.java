/*
 * One point of a risk profile's chart, read from "chartdate", "chartvalue" and "RiskProfileID".
 * The date stays an unparsed string. The value and the ID are boxed types, so a missing key leaves
 * null, and unboxing it, as in float f = getChartvalue(), throws NullPointerException.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RiskProfileChartValue implements Serializable {

    @SerializedName("chartdate")
    @Expose
    private String chartdate;
    @SerializedName("chartvalue")
    @Expose
    private Float chartvalue;
    @SerializedName("RiskProfileID")
    @Expose
    private Integer riskProfileID;

    public String getChartdate() {
        return chartdate;
    }

    public Float getChartvalue() {
        return chartvalue;
    }

    public Integer getRiskProfileID() {
        return riskProfileID;
    }

    public void setChartdate(String chartdate) {
        this.chartdate = chartdate;
    }

    public void setChartvalue(Float chartvalue) {
        this.chartvalue = chartvalue;
    }

    public void setRiskProfileID(Integer riskProfileID) {
        this.riskProfileID = riskProfileID;
    }

}
