package com.ralvodex.production.model;

import java.io.Serializable;

/**
 * Element of RiskProfileList's "AssetAllocation" list. Serializable like RiskProfileList. No code
 * reads a member of it.
 */
public class AssetAllocation implements Serializable {
}
