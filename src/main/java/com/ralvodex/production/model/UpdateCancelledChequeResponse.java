package com.ralvodex.production.model;

import h8.a_2;
import h8.c_2;

import java.io.Serializable;

/**
 * Serializable response. Java serialization of it succeeds only if whatever is stored in
 * dataObject and objectResponse is itself serializable.
 */
public class UpdateCancelledChequeResponse implements Serializable {
    @a_2
    @c_2("response")
    private Response response;

    @a_2
    @c_2("Message")
    private String message;

    /**
     * Typed as Object, so the content's actual type is known only at runtime. Callers must check
     * it before casting.
     */
    @a_2
    @c_2("DataObject")
    private Object dataObject;

    @a_2
    @c_2("ObjectResponse")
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
