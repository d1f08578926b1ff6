package com.ralvodex.production.niveshfd.model

/**
 * The IFSC codes that start with the typed text, for the IFSC suggestions.
 */
data class IfscCodeResponse(
    val Errors: List<Errors>,
    val Message: String,
    val Status: String,
    val StatusCode: Int,
    val IFSCList: List<String>
)
