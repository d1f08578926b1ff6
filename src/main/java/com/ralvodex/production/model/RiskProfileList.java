package com.ralvodex.production.model;

import h8.a_2;
import h8.c_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable with no serialVersionUID, so any field change alters the default stream id and
 * breaks compatibility with stored instances.
 */
public class RiskProfileList implements Serializable {

    @c_2("AssetAllocation")
    @a_2
    private ArrayList<AssetAllocation> assetAllocation = null;
    @c_2("BaseValue")
    @a_2
    private Double baseValue;
    @c_2("CAGR")
    @a_2
    private Double cagr;
    /**
     * Declared as Object, so serialization succeeds only if the runtime value is Serializable.
     * Anything else throws NotSerializableException.
     */
    @c_2("Chart")
    @a_2
    private Object chart;
    @c_2("GrowthValue")
    @a_2
    private Double growthValue;
    @c_2("ImageLink")
    @a_2
    private String imageLink;
    @c_2("RiskProfileChartValues")
    @a_2
    private ArrayList<RiskProfileChartValue> riskProfileChartValues = null;
    @c_2("RiskProfileDescription")
    @a_2
    private String riskProfileDescription;
    @c_2("RiskProfileID")
    @a_2
    private Integer riskProfileID;
    @c_2("RiskProfileName")
    @a_2
    private String riskProfileName;
    /**
     * Boolean, so null is distinct from false. Writing if (getSelectedFlag()) throws
     * NullPointerException when the flag was never set.
     */
    @c_2("SelectedFlag")
    @a_2
    private Boolean selectedFlag;
    @c_2("Tenure_Yrs")
    @a_2
    private Integer tenureYrs;
    /**
     * The low and high bounds are stored independently, and nothing checks that low is at most
     * high.
     */
    @c_2("ThreeYearReturnHigh")
    @a_2
    private Double threeYearReturnHigh;
    @c_2("ThreeYearReturnLow")
    @a_2
    private Double threeYearReturnLow;

    /**
     * Returns the stored list, null until set. Callers share the same instance.
     */
    public ArrayList<AssetAllocation> getAssetAllocation() {
        return assetAllocation;
    }

    public Double getBaseValue() {
        return baseValue;
    }

    /**
     * The accessors say CAGR while the field is cagr. Renaming either side does not rename the
     * other.
     */
    public Double getCAGR() {
        return cagr;
    }

    public Object getChart() {
        return chart;
    }

    public Double getGrowthValue() {
        return growthValue;
    }

    public String getImageLink() {
        return imageLink;
    }

    public ArrayList<RiskProfileChartValue> getRiskProfileChartValues() {
        return riskProfileChartValues;
    }

    public String getRiskProfileDescription() {
        return riskProfileDescription;
    }

    public Integer getRiskProfileID() {
        return riskProfileID;
    }

    public String getRiskProfileName() {
        return riskProfileName;
    }

    public Boolean getSelectedFlag() {
        return selectedFlag;
    }

    public Integer getTenureYrs() {
        return tenureYrs;
    }

    public Double getThreeYearReturnHigh() {
        return threeYearReturnHigh;
    }

    public Double getThreeYearReturnLow() {
        return threeYearReturnLow;
    }

    public void setAssetAllocation(ArrayList<AssetAllocation> assetAllocation) {
        this.assetAllocation = assetAllocation;
    }

    public void setBaseValue(Double baseValue) {
        this.baseValue = baseValue;
    }

    public void setCAGR(Double cagr) {
        this.cagr = cagr;
    }

    public void setChart(Object chart) {
        this.chart = chart;
    }

    public void setGrowthValue(Double growthValue) {
        this.growthValue = growthValue;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setRiskProfileChartValues(ArrayList<RiskProfileChartValue> riskProfileChartValues) {
        this.riskProfileChartValues = riskProfileChartValues;
    }

    public void setRiskProfileDescription(String riskProfileDescription) {
        this.riskProfileDescription = riskProfileDescription;
    }

    public void setRiskProfileID(Integer riskProfileID) {
        this.riskProfileID = riskProfileID;
    }

    public void setRiskProfileName(String riskProfileName) {
        this.riskProfileName = riskProfileName;
    }

    public void setSelectedFlag(Boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
    }

    public void setTenureYrs(Integer tenureYrs) {
        this.tenureYrs = tenureYrs;
    }

    public void setThreeYearReturnHigh(Double threeYearReturnHigh) {
        this.threeYearReturnHigh = threeYearReturnHigh;
    }

    public void setThreeYearReturnLow(Double threeYearReturnLow) {
        this.threeYearReturnLow = threeYearReturnLow;
    }

}
