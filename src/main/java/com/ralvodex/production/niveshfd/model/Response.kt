/*
 * Status, code, message and errors alongside one DedupeResponse result.
 */
package com.ralvodex.production.niveshfd.model

data class Response(
    val DedupeResponse: DedupeResponse,
    val Errors: List<Errors>,
    val Message: String,
    val Status: String,
    val StatusCode: Int
)
