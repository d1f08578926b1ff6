/*
 * Holds the save result under a single Response field.
 */
package com.ralvodex.production.niveshfd.model

data class SaveFDOtherDataResponse(
    val Response: SaveFDOtherResponse
)
