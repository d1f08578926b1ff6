/*
 * Holds the states in DataObject, while Message and ObjectResponse stay untyped as Any.
 */
package com.ralvodex.production.niveshfd.model

data class StateListResponse(
    val DataObject: List<DataObject>,
    val Message: Any,
    val ObjectResponse: Any,
    val response: CommonResponse
)
