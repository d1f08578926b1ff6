package com.ralvodex.production.niveshfd.model

/**
 * The provider's rates; with RalvodexClientCode it also names the client whose FD payment status
 * is updated (updateFDPaymentStatus).
 */
data class GetRatesRequest(
    var FDProvider: String? = "",
    var RalvodexClientCode: String? = ""
)
