/*
 * Wraps exactly one PaymentReQResponse, held under the property named Response.
 */
package com.ralvodex.production.niveshfd.model

data class PaymentReQueryResponse(
    val Response: PaymentReQResponse
)
