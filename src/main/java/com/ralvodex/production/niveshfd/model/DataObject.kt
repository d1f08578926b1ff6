package com.ralvodex.production.niveshfd.model

/**
 * One row of the state master.
 */
data class DataObject(
    val StateCode: String?,
    val StateName: String?
)
