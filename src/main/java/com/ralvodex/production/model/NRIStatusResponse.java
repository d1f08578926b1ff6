/*
 * Holds a reply made of a response block plus free-form DataObject and Message values, mapped by
 * Gson from those JSON keys.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NRIStatusResponse {

    private static final long serialVersionUID = 2851873470140123512L;
    /**
     * Being typed Object, dataObject and message take whatever shape the JSON has: Gson gives a
     * Map for a JSON object, a List for an array, a Double for a number and a String for text, so
     * callers check the type before casting.
     */
    @Expose
    @SerializedName("DataObject")
    private Object dataObject;
    @Expose
    @SerializedName("Message")
    private Object message;
    @Expose
    @SerializedName("response")
    private Response response;

    /**
     *
     * @return
     * The dataObject
     */
    public Object getDataObject() {
        return dataObject;
    }

    /**
     *
     * @param dataObject
     * The DataObject
     */
    public void setDataObject(Object dataObject) {
        this.dataObject = dataObject;
    }

    /**
     *
     * @return
     * The message
     */
    public Object getMessage() {
        return message;
    }

    /**
     *
     * @param message
     * The Message
     */
    public void setMessage(Object message) {
        this.message = message;
    }

    /**
     *
     * @return
     * The response
     */
    public Response getResponse() {
        return response;
    }

    /**
     *
     * @param response
     * The response
     */
    public void setResponse(Response response) {
        this.response = response;
    }

}
