/*
 * A two-way result callback for Volley requests: success receives the JSON object, and anything
 * else arrives as an ErrorResponse.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.ErrorResponse;

import org.json.JSONObject;

/**
 * Replies of a screen's own Volley requests: a reply with a status code the screen handles, or the
 * failure wrapped as an ErrorResponse.
 */
public interface JsonResponseListner {

    void onSuccessResponse(JSONObject response);

    void onErrorResponse(ErrorResponse errorResponse);
}
