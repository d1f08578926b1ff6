package com.ralvodex.production.niveshfd.model

/**
 * One KYC document of the application: DocumentType is a key of the "DocumentType" code master,
 * FileData the file as Base64.
 */
data class DocumentUpload(
    var FDProvider: String? = "",
    var RalvodexClientCode: String? = "",
    var UniqueId: String? = "",
    var DocumentType: String? = "",
    var FileName: String? = "",
    var FileData: String? = ""
)
