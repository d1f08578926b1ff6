/*
 * Step one's result callback: the host gets the error flag, the page index and the fields as JSON
 * in one call.
 */
package com.ralvodex.production.interfaces;

import org.json.JSONObject;

/**
 * Implemented by Create_Referrer_Activity: step One reports its check. isError is true when the check
 * failed; pos is the step's page; jobj holds the step's fields (never null).
 */
public interface CreateReferrer_OneData {

    void dataOne(boolean isError, int pos, JSONObject jobj);
}
