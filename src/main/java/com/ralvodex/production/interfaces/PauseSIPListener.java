/*
 * Callback the host implements to send a pause request for one SIP registration, with installments
 * passed as text.
 */
package com.ralvodex.production.interfaces;

/**
 * Pause of an active SIP for the chosen number of installments.
 */
public interface PauseSIPListener {

    void requestPauseSIPN(String folioNumber, String schemeCode, String SIPRegNo, String ClientCode, String installments, String clientId);
}
