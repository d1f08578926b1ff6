/*
 * Response data with status, message, errors, a unique identifier and integer KYC flag; nothing
 * nullable.
 */
package com.ralvodex.production.niveshfd.model

data class FinFDResponse(
    val Errors: List<Errors>,
    val Message: String,
    val Status: String,
    val StatusCode: Int,
    val UniqueId: String,
    val KYCFlag:Int

)
