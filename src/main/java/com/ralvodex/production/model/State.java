/*
 * Plain holder filled through its setters; until a setter runs, stateId reads 0 and the two
 * strings read null.
 */
package com.ralvodex.production.model;

/**
 * A state of a country (DatabaseManager.getStateList): id, name and the code stored as the
 * client's CLIENTSTATE.
 */
public class State {

    private int stateId;
    private String stateName;
    /**
     * stateCode, not stateId or stateName, is the value kept as CLIENTSTATE, so matching a client
     * back to its State means comparing against this field.
     */
    private String stateCode;

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }
}
