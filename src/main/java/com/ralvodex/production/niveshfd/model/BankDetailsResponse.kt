package com.ralvodex.production.niveshfd.model

/**
 * The bank and branch of one IFSC code.
 */
data class BankDetailsResponse(
    val Errors: List<Errors>,
    val Message: String,
    val Status: String,
    val StatusCode: Int,
    val IFSC: String?,
    val BankName: String?,
    val BranchName: String?
)
