package com.ralvodex.production.niveshfd.model

data class GetFDDetailsRequest(
    var FDProvider: String? = "",
    var RalvodexClientCode: String? = "",
    var UniqueId: String? = ""
)
