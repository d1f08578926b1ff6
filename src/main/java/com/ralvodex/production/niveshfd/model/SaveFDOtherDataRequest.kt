package com.ralvodex.production.niveshfd.model

/**
 * The nominee (and, for a minor nominee, the guardian) of the application UniqueId.
 */
data class SaveFDOtherDataRequest(
    var FDProvider: String? = "",
    var RalvodexClientCode: String? = "",
    var UniqueId: String? = "",
    var NomineeTitle: String? = "",
    var NomineeFirstName: String? = "",
    var NomineeMiddleName: String? = "",
    var NomineeLastName: String? = "",
    var NomineeDOB: String? = "",
    var NomineeRelation: String? = "",
    var GuardianName: String? = "",
    var GuardianAge: String? = "",
    var GuardianRelation: String? = "",
    var GuardianAddress: String? = "",
    var GuardianPinCode: String? = ""
)
