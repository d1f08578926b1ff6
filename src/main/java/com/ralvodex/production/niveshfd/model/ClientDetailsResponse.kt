package com.ralvodex.production.niveshfd.model

/**
 * The client's saved details, to prefill the applicant on step two.
 */
data class ClientDetailsResponse(
    val Errors: List<Errors>,
    val Message: String,
    val Status: String,
    val StatusCode: Int,
    val RalvodexClientCode: String?,
    val FirstName: String?,
    val MiddleName: String?,
    val LastName: String?,
    val DOB: String?,
    val Gender: String?,
    val PANNumber: String?,
    val MobileNumber: String?,
    val Email: String?,
    val AddressLine1: String?,
    val AddressLine2: String?,
    val AddressLine3: String?,
    val City: String?,
    val State: String?,
    val PinCode: String?
)
