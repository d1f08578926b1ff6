package com.ralvodex.production.model;

import h8.a_2;
import h8.c_2;

import java.util.ArrayList;

/**
 * Not Serializable, unlike the category response classes. The list stays null until set.
 */
public class RiskProfileObjectResponse{
	
	 @a_2
	 @c_2("RiskProfile")
	 private ArrayList<RiskProfile> riskProfileList = null;

	 public ArrayList<RiskProfile> getRiskProfileList() {
	  return this.riskProfileList;
	 }

	 public void setRiskProfileList(ArrayList<RiskProfile> riskProfileList)
	 {
	  this.riskProfileList = riskProfileList;
	 }

}
