/*
 * Step two's result callback: the host gets the error flag, the page index and the fields as JSON
 * in one call.
 */
package com.ralvodex.production.interfaces;

import org.json.JSONObject;

/**
 * Implemented by Create_Referrer_Activity: step Two reports its check. isError is true when the check
 * failed; pos is the step's page; jobj holds the step's fields (never null).
 */
public interface CreateReferrer_TwoData {

    void dataTwo(boolean isError, int pos, JSONObject jobj);
}
