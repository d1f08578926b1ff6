package com.ralvodex.production.model;

import h8.a_2;
import h8.c_2;

import java.io.Serializable;

/**
 * Chart points use Float, while RiskProfileList uses Double. chartdate stays an unparsed String.
 */
public class RiskProfileChartValue implements Serializable {

    @c_2("chartdate")
    @a_2
    private String chartdate;
    @c_2("chartvalue")
    @a_2
    private Float chartvalue;
    @c_2("RiskProfileID")
    @a_2
    private Integer riskProfileID;

    public String getChartdate() {
        return chartdate;
    }

    /**
     * Boxed, so null when unset. Unboxing to float then throws NullPointerException.
     */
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
