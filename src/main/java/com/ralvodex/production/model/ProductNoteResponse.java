/*
 * Gson model of the product-note reply: a status object and the PDF location string. The status
 * has capitalised keys and a boxed code, so it needs its own nested type. Filepath is null when
 * the reply leaves it out, so callers check it before opening anything.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of ProductNote: the public address of the product-note PDF. Its status comes in the nested
 * Response below, not in the package-level Response.
 */
public class ProductNoteResponse {

    /**
     * Inside this class, Response means the nested type below, which shadows the package-level
     * class of the same name.
     */
    @Expose
    @SerializedName("Response")
    private Response response;
    /**
     * Passed through as sent. Nothing here checks that it is a well-formed address.
     */
    @Expose
    @SerializedName("Filepath")
    private String filepath;

    public ProductNoteResponse() {
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    /**
     * Status part of this reply, sent as "Response":{"StatusCode":200,"Message":"..."}. StatusCode
     * is boxed, so it is null when the reply has none.
     */
    public static class Response {

        /**
         * Boxed, so comparing it with == 200 unboxes it and throws NullPointerException when the
         * reply has no StatusCode.
         */
        @Expose
        @SerializedName("StatusCode")
        private Integer statusCode;
        @Expose
        @SerializedName("Message")
        private String message;

        public Integer getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(Integer statusCode) {
            this.statusCode = statusCode;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
