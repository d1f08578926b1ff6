package com.ralvodex.production.model;

import java.io.Serializable;

/**
 * "user" of UpdateCancelledChequeRequest and UpdateFatcaFormRequest. Serializable like those
 * requests. No code fills or reads a member of it.
 */
public class User implements Serializable {
}
