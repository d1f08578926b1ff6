/*
 * Mutable bank-account record whose fields all have defaults, so it can be created empty and
 * filled in later.
 */
package com.ralvodex.production.niveshfd.model

data class SaveBankDetails(
    var BankAccountNo: String? = "",
    var BankIFSC: String? = "",
    var BankNo: Int = 0,
    var NameAtBank: String? = "",
    var NameInSystem: String? = "",
    var RoleId: String = "",
    var ValidationFlag: Int = 0,
    var ums_id: String? = ""
)
