/*
 * Holds one client's risk profile record as Gson reads it from JSON, with a list of asset
 * allocations nested under it. Apart from that list, every value is kept as a raw String, so
 * dates, returns and the growth rate are neither parsed nor checked here. The getters and setters
 * only read and write the fields.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RiskProfile {
	
	 /**
	  * The JSON key "AssetAllocation" fills this list. When the key is absent the list stays null,
	  * so callers check for null before iterating.
	  */
	 @Expose
	 @SerializedName("AssetAllocation")
	 private ArrayList<RiskProfileAssetAllocation> AssetAllocationList = null;
	 String CAGR;
	 String ClientCode;
	 String NextReviewDate;
	 String ReviewDate;
	 String ReviewRemarks;
	 String RiskProfileDescription;
	 String RiskProfileID;
	 String RiskProfileTitle;
	 String ThreeYearReturnHigh;
	 String ThreeYearReturnLow;

	 public ArrayList<RiskProfileAssetAllocation> getAssetAllocationList() {
	  return this.AssetAllocationList;
	 }

	 public String getCAGR() {
	  return this.CAGR;
	 }

	 public String getClientCode() {
	  return this.ClientCode;
	 }

	 public String getNextReviewDate() {
	  return this.NextReviewDate;
	 }

	 public String getReviewDate() {
	  return this.ReviewDate;
	 }

	 public String getReviewRemarks() {
	  return this.ReviewRemarks;
	 }

	 public String getRiskProfileDescription() {
	  return this.RiskProfileDescription;
	 }

	 public String getRiskProfileID() {
	  return this.RiskProfileID;
	 }

	 public String getRiskProfileTitle() {
	  return this.RiskProfileTitle;
	 }

	 public String getThreeYearReturnHigh() {
	  return this.ThreeYearReturnHigh;
	 }

	 public String getThreeYearReturnLow() {
	  return this.ThreeYearReturnLow;
	 }

	 public void setAssetAllocationList(ArrayList<RiskProfileAssetAllocation> assetAllocationList) {
	  this.AssetAllocationList = assetAllocationList;
	 }

	 public void setCAGR(String cagr) {
	  this.CAGR = cagr;
	 }

	 public void setClientCode(String clientCode) {
	  this.ClientCode = clientCode;
	 }

	 public void setNextReviewDate(String nextReviewDate)
	 {
	  this.NextReviewDate = nextReviewDate;
	 }

	 public void setReviewDate(String reviewDate) {
	  this.ReviewDate = reviewDate;
	 }

	 public void setReviewRemarks(String reviewRemarks) {
	  this.ReviewRemarks = reviewRemarks;
	 }

	 public void setRiskProfileDescription(String riskProfileDescription) {
	  this.RiskProfileDescription = riskProfileDescription;
	 }

	 public void setRiskProfileID(String riskProfileID) {
	  this.RiskProfileID = riskProfileID;
	 }

	 public void setRiskProfileTitle(String riskProfileTitle) {
	  this.RiskProfileTitle = riskProfileTitle;
	 }

	 public void setThreeYearReturnHigh(String threeYearReturnHigh) {
	  this.ThreeYearReturnHigh = threeYearReturnHigh;
	 }

	 public void setThreeYearReturnLow(String threeYearReturnLow) {
	  this.ThreeYearReturnLow = threeYearReturnLow;
	 }
}
