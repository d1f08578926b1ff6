package com.ralvodex.production.niveshfd.model

/**
 * An FD application as the server keeps it: the deposit, its progress and the uploaded documents.
 */
data class FDDataResponse(
    val UniqueId: String?,
    val FDProvider: String?,
    val RalvodexClientCode: String?,
    val ApplicantName: String?,
    val Amount: Double,
    val Tenure: String?,
    val Type: String?,
    val Frequency: String?,
    val ROI: Double,
    val StepsCount: Int,
    val KYCStatus: String?,
    val PaymentStatus: String?,
    val Documents: List<String>?
)
