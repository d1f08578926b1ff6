package com.ralvodex.production.niveshfd.model

/**
 * Amount in rupees, Tenure in months; Type and Frequency as in the provider's rate list.
 */
data class GetMaturityAmountRequest(
    var FDProvider: String? = "",
    var Amount: String? = "",
    var Tenure: String? = "",
    var Type: String? = "",
    var Frequency: String? = ""
)
