package com.ralvodex.production.niveshfd.model

/**
 * A code master (or the customer list, as client code and name) with the FD status fields.
 */
data class GetCodesResponse(
    val Errors: List<Errors>,
    val Message: String,
    val Status: String,
    val StatusCode: Int,
    val Codes: List<GetCodes>
)
