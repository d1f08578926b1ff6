package com.ralvodex.production.niveshfd.model

data class FinalizeKYCRequest(
    var FDProvider: String? = "",
    var RalvodexClientCode: String? = "",
    var UniqueId: String? = ""
)
