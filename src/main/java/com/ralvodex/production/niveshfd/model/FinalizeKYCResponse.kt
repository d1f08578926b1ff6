package com.ralvodex.production.niveshfd.model

/**
 * The answer to finalising the KYC: the status fields under "Response".
 */
data class FinalizeKYCResponse(
    val Response: SaveFDOtherResponse
)
