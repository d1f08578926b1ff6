package com.ralvodex.production.model;

import java.io.Serializable;

/**
 * "FatcaData" of UpdateFatcaFormRequest. Serializable like the request. No code fills or reads a
 * member of it.
 */
public class UpdateFatcaFormRequestFatcaData implements Serializable {
}
