package com.ralvodex.production.model;

import java.io.Serializable;

/**
 * "DataObject" of RiskProfileCategoryResponse. Serializable like its holder. No code reads a
 * member of it.
 */
public class RiskProfileCategoryDataResponse implements Serializable {
}
