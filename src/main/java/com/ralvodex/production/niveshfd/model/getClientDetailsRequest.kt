package com.ralvodex.production.niveshfd.model

data class getClientDetailsRequest(
    var RalvodexClientCode: String? = ""
)
