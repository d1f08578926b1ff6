/*
 * Holds the status, status code, message and error list of one reply.
 */
package com.ralvodex.production.niveshfd.model

data class PaymentReQResponse(
    val Errors: List<Errors>,
    val Message: String,
    val Status: String,
    val StatusCode: Int
)
