/*
 * Request body for updating cancelled cheque details. Gson writes the user, the bank details under
 * "inputData", and the client code, PAN, save and type strings as top-level keys. Being
 * Serializable lets it go into Bundles or Intents; Java serialization also walks the nested User
 * and input data, so both must be Serializable or writing fails.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateCancelledChequeRequest implements Serializable {

    @Expose
    @SerializedName("user")
    private User user;

    /**
     * The field name and the accessor names differ: the JSON key is "inputData", and getInputData
     * and setInputData read and write this field.
     */
    @Expose
    @SerializedName("inputData")
    private UpdateCancelledChequeRequestInputData updateCancelledChequeRequestInputData;

    @Expose
    @SerializedName("ClientCode")
    private String clientCode;

    @Expose
    @SerializedName("PAN")
    private String pAN;

    @Expose
    @SerializedName("Save")
    private String save;

    @Expose
    @SerializedName("Type")
    private String type;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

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
