/*
 * Save result carrying status, a numeric code, a message and errors.
 */
package com.ralvodex.production.niveshfd.model

data class SaveFDOtherResponse(
    val Errors: List<Errors>,
    val Message: String,
    val Status: String,
    val StatusCode: Int
)
