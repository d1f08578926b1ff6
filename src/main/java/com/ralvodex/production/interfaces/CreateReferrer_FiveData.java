/*
 * Step five's report to the host; unlike the other steps, it sends a message string instead of a
 * JSONObject.
 */
package com.ralvodex.production.interfaces;

/**
 * Implemented by Create_Referrer_Activity: step five reports on Submit. The first argument carries
 * whether the terms were accepted; pos is 4.
 */
public interface CreateReferrer_FiveData {

    void dataFive(boolean isTermsAccepted, int pos, String responseMessage);
}
