package com.ralvodex.production.model;

/**
 * Element of RiskProfile's "AssetAllocation" list. No code reads a member of it.
 */
public class RiskProfileAssetAllocation {
}
