/*
 * Plain holder set through setters; statusCode reads 0 until it is set.
 */
package com.ralvodex.production.model;

/**
 * A failed request as a screen hands it on: the status code it stands for and the message
 * (the error body, or a fixed text when there is none).
 */
public class ErrorResponse {

    private int statusCode;
    private String message;

    public ErrorResponse() {
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Example: code 500 with message "Timeout" prints ErrorResponse{statusCode=500,
     * message='Timeout'}, and a null message prints as 'null'.
     */
    @Override
    public String toString() {
        return "ErrorResponse{statusCode=" + statusCode + ", message='" + message + "'}";
    }
}
