package com.ralvodex.production.model.GetClientDetail;

/**
 * "clientResponseDetails" of MandateStatusParse (the GenerateClientMandate reply). No code reads a
 * member of it.
 */
public class ClientResponseDetails {
}
