/*
 * Status, code, message and errors plus a reassignable list of rate options.
 */
package com.ralvodex.production.niveshfd.model

data class RatesResponse(
    val Errors: List<Errors>,
    val Message: String,
    var ROIDatalist: List<ROIDataList>,
    val Status: String,
    val StatusCode: Int
)
