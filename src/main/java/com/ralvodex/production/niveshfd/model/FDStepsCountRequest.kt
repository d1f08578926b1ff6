/*
 * Request data holding provider and client code; both nullable, defaulting to empty strings.
 */
package com.ralvodex.production.niveshfd.model

data class FDStepsCountRequest(
    var FDProvider: String? = "",
    var RalvodexClientCode: String? = "",

    )
