package com.ralvodex.production.model;

/**
 * Element of RiskProfileReviewDateResponse's DataObject and ObjectResponse lists. No code reads a
 * member of it.
 */
public class ReviewDate {
}
