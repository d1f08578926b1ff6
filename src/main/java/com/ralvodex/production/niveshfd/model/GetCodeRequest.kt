package com.ralvodex.production.niveshfd.model

/**
 * Asks for one code master of the provider; CodeType names it ("Title", "DocumentType",
 * "MinAmount" …). Left empty, each endpoint answers its own master.
 */
data class GetCodeRequest(
    var FDProvider: String? = "",
    var CodeType: String? = ""
)
