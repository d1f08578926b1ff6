package com.ralvodex.production.niveshfd.model

/**
 * One entry of a code master (title, gender, payment mode …): key is the code sent back to the
 * server, value the text shown, e.g. "UPI".
 */
data class GetCodes(
    val key: String?,
    val value: String?
)
