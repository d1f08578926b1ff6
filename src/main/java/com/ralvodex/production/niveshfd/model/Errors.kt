package com.ralvodex.production.niveshfd.model

/**
 * One error of a failed FD call; the list is empty when the call succeeded.
 */
data class Errors(
    val ErrorCode: String?,
    val ErrorMessage: String?
)
