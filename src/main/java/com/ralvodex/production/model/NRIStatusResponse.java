package com.ralvodex.production.model;

import h8.a_2;
import h8.c_2;

/**
 * DataObject and Message are untyped Objects, so callers must check the runtime type before
 * casting. Both, like response, stay null until set.
 */
public class NRIStatusResponse {

    private static final long serialVersionUID = 2851873470140123512L;
    @a_2
    @c_2("DataObject")
    private Object dataObject;
    @a_2
    @c_2("Message")
    private Object message;
    @a_2
    @c_2("response")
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
