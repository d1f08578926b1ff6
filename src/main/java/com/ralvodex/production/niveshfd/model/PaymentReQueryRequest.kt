/*
 * Request with two nullable fields that default to empty strings, not null.
 */
package com.ralvodex.production.niveshfd.model

data class PaymentReQueryRequest(
    var RalvodexClientCode: String? = "",
    var UniqueId: String? = ""
)
