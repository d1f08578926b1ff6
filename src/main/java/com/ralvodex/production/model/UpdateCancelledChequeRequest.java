package com.ralvodex.production.model;

import h8.a_2;
import h8.c_2;

import java.io.Serializable;

/**
 * Serializable request that groups the user, the cheque input data and the client identifiers.
 * Every field is null until its setter is called.
 */
public class UpdateCancelledChequeRequest implements Serializable {

    @a_2
    @c_2("user")
    private User user;

    @a_2
    @c_2("inputData")
    private UpdateCancelledChequeRequestInputData updateCancelledChequeRequestInputData;

    @a_2
    @c_2("ClientCode")
    private String clientCode;

    @a_2
    @c_2("PAN")
    private String pAN;

    @a_2
    @c_2("Save")
    private String save;

    @a_2
    @c_2("Type")
    private String type;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Named after "inputData" in the annotation rather than after the field. Both accessors act on
     * updateCancelledChequeRequestInputData.
     */
    public UpdateCancelledChequeRequestInputData getInputData() {
        return updateCancelledChequeRequestInputData;
    }

    public void setInputData(UpdateCancelledChequeRequestInputData inputData) {
        this.updateCancelledChequeRequestInputData = inputData;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    /**
     * The lower-case p follows the field name pAN.
     */
    public String getpAN() {
        return pAN;
    }

    public void setpAN(String pAN) {
        this.pAN = pAN;
    }

    public String getSave() {
        return save;
    }

    public void setSave(String save) {
        this.save = save;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
