package com.ralvodex.production.niveshfd.model

/**
 * The rate that applies and what the deposit earns: InterestAmount over the whole tenure, and
 * MaturityAmount paid back at the end.
 */
data class MaturityAmountResponse(
    val Errors: List<Errors>,
    val Message: String,
    val Status: String,
    val StatusCode: Int,
    val ROI: Double,
    val InterestAmount: Double,
    val MaturityAmount: Double
)
