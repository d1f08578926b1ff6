package com.ralvodex.production.niveshfd.model

import h8.c_2

/**
 * Every field is nullable and defaults to null, so an empty request can be built.
 */
data class PanCheckRequest(
    @c_2("client_code")
    var clientCode: String? = null,
    @c_2("sub_broker_code")
    var subBrokerCode: String? = null,
    @c_2("pan_number")
    var panNumber: String? = null,
    @c_2("mobile_number")
    var mobileNumber: String? = null,
)
