/*
 * Wraps the "RiskProfile" JSON array so Gson builds a list of RiskProfile records. The list stays
 * null when the key is missing.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RiskProfileObjectResponse{
	
	 @Expose
	 @SerializedName("RiskProfile")
	 private ArrayList<RiskProfile> riskProfileList = null;

	 public ArrayList<RiskProfile> getRiskProfileList() {
	  return this.riskProfileList;
	 }

	 public void setRiskProfileList(ArrayList<RiskProfile> riskProfileList)
	 {
	  this.riskProfileList = riskProfileList;
	 }

}
