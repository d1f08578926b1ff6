package com.ralvodex.production.niveshfd.model

/**
 * The answer to a new FD application: the status and the dedupe result under "Response".
 */
data class CreateFDResponse(
    val Response: Response
)
