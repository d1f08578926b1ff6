/*
 * Response body read by Gson for the cancelled cheque update: a nested Response, a message, and
 * two loosely typed payloads.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateCancelledChequeResponse implements Serializable {
    @Expose
    @SerializedName("response")
    private Response response;

    /**
     * Gson leaves this null when the "Message" key is absent.
     */
    @Expose
    @SerializedName("Message")
    private String message;

    /**
     * Declared as Object, so Gson fills it with generic maps, lists, strings, numbers or booleans
     * rather than a model class, and JSON numbers arrive as Double.
     */
    @Expose
    @SerializedName("DataObject")
    private Object dataObject;

    @Expose
    @SerializedName("ObjectResponse")
    private Object objectResponse;


    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getDataObject() {
        return dataObject;
    }

    public void setDataObject(Object dataObject) {
        this.dataObject = dataObject;
    }

    public Object getObjectResponse() {
        return objectResponse;
    }

    public void setObjectResponse(Object objectResponse) {
        this.objectResponse = objectResponse;
    }
}
