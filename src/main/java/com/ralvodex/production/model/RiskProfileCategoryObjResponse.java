/*
 * Wraps the "RiskProfileList" JSON array of a category reply and turns each element into a
 * RiskProfileList entry. The list stays null when the key is missing.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RiskProfileCategoryObjResponse implements Serializable {

    @SerializedName("RiskProfileList")
    @Expose
    private ArrayList<RiskProfileList> riskProfileList = null;

    public ArrayList<RiskProfileList> getRiskProfileList() {
        return riskProfileList;
    }

    public void setRiskProfileList(ArrayList<RiskProfileList> riskProfileList) {
        this.riskProfileList = riskProfileList;
    }

}
