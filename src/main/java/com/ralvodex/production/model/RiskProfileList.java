/*
 * Describes one selectable risk profile in a category reply, despite the list-like name: its
 * allocation, growth and return figures, chart points and selection flag.
 * RiskProfileCategoryObjResponse holds a list of these, and each instance holds its own lists of
 * AssetAllocation and RiskProfileChartValue. Every field is a reference type, so a key absent from
 * the JSON leaves null.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RiskProfileList implements Serializable {

    /**
     * Both list fields are null when their keys are missing and are empty only when the JSON sends
     * an empty array, so callers handle both cases.
     */
    @SerializedName("AssetAllocation")
    @Expose
    private ArrayList<AssetAllocation> assetAllocation = null;
    @SerializedName("BaseValue")
    @Expose
    private Double baseValue;
    /**
     * RiskProfile keeps "CAGR" as a String, but this class reads it as a Double. A JSON value here
     * that is not a number makes Gson fail the parse.
     */
    @SerializedName("CAGR")
    @Expose
    private Double cagr;
    /**
     * This field is declared as Object, so Gson builds whatever shape the JSON holds: a map for an
     * object, a list for an array, a Double for a number, or a String or Boolean. Callers check
     * the type before casting.
     */
    @SerializedName("Chart")
    @Expose
    private Object chart;
    @SerializedName("GrowthValue")
    @Expose
    private Double growthValue;
    @SerializedName("ImageLink")
    @Expose
    private String imageLink;
    @SerializedName("RiskProfileChartValues")
    @Expose
    private ArrayList<RiskProfileChartValue> riskProfileChartValues = null;
    @SerializedName("RiskProfileDescription")
    @Expose
    private String riskProfileDescription;
    @SerializedName("RiskProfileID")
    @Expose
    private Integer riskProfileID;
    @SerializedName("RiskProfileName")
    @Expose
    private String riskProfileName;
    /**
     * A boxed Boolean, so an absent flag is null and if (getSelectedFlag()) throws
     * NullPointerException. Treating null as unselected needs an explicit check.
     */
    @SerializedName("SelectedFlag")
    @Expose
    private Boolean selectedFlag;
    @SerializedName("Tenure_Yrs")
    @Expose
    private Integer tenureYrs;
    /**
     * The low and high three-year returns are stored exactly as sent, and no ordering between them
     * is checked here.
     */
    @SerializedName("ThreeYearReturnHigh")
    @Expose
    private Double threeYearReturnHigh;
    @SerializedName("ThreeYearReturnLow")
    @Expose
    private Double threeYearReturnLow;

    public ArrayList<AssetAllocation> getAssetAllocation() {
        return assetAllocation;
    }

    public Double getBaseValue() {
        return baseValue;
    }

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
