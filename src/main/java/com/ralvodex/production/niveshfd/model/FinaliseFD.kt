/*
 * Request data adding a unique identifier to provider and client code; all nullable, defaulting
 * empty.
 */
package com.ralvodex.production.niveshfd.model

data class FinaliseFD(
    var FDProvider: String? = "",
    var RalvodexClientCode: String? = "",
    var UniqueId: String? = ""
)
