/*
 * Result pairing status, code, message and errors with nested FDDataResponse data.
 */
package com.ralvodex.production.niveshfd.model

data class UploadAndFDDetailResponse(
    val Errors: List<Errors>,
    val FDDataResponse: FDDataResponse,
    val Message: String,
    val Status: String,
    val StatusCode: Int
)
