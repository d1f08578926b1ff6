package com.ralvodex.production.niveshfd.model

/**
 * A new FD application: the deposit (Amount in rupees, Tenure in months, Type and Frequency as in
 * the rate list), the applicant's details and bank account from step two, and the payment mode.
 */
data class CreateFDRequest(
    var FDProvider: String? = "",
    var RalvodexClientCode: String? = "",
    var Amount: String? = "",
    var Tenure: String? = "",
    var Type: String? = "",
    var Frequency: String? = "",
    var Title: String? = "",
    var FirstName: String? = "",
    var MiddleName: String? = "",
    var LastName: String? = "",
    var DOB: String? = "",
    var Gender: String? = "",
    var MaritalStatus: String? = "",
    var Occupation: String? = "",
    var Qualification: String? = "",
    var Income: String? = "",
    var ApplicantRelation: String? = "",
    var ApplicantRelationName: String? = "",
    var PANNumber: String? = "",
    var MobileNumber: String? = "",
    var Email: String? = "",
    var AddressLine1: String? = "",
    var AddressLine2: String? = "",
    var AddressLine3: String? = "",
    var City: String? = "",
    var State: String? = "",
    var PinCode: String? = "",
    var BankAccountNo: String? = "",
    var BankIFSC: String? = "",
    var BankName: String? = "",
    var BankBranch: String? = "",
    var AccountType: String? = "",
    var PaymentMode: String? = ""
)
