package com.ralvodex.production.model;

import h8.a_2;
import h8.c_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable, so every non-null element type in the list must also be Serializable, or
 * writeObject throws NotSerializableException.
 */
public class RiskProfileCategoryObjResponse implements Serializable {

    @c_2("RiskProfileList")
    @a_2
    private ArrayList<RiskProfileList> riskProfileList = null;

    public ArrayList<RiskProfileList> getRiskProfileList() {
        return riskProfileList;
    }

    public void setRiskProfileList(ArrayList<RiskProfileList> riskProfileList) {
        this.riskProfileList = riskProfileList;
    }

}
