package com.ralvodex.production.model;

/**
 * A scheme taken out of the buy basket. FixedDepositBuySchemesActivity only declares a list of
 * these (deletedSchemes) and never fills or reads it, so the type carries nothing.
 */
public class DeleteSchemeCode {
}
