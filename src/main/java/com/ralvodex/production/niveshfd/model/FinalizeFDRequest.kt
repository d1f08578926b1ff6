package com.ralvodex.production.niveshfd.model

data class FinalizeFDRequest(
    var FDProvider: String? = "",
    var RalvodexClientCode: String? = "",
    var UniqueId: String? = ""
)
