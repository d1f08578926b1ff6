/*
 * Pairs a Token string with a reassignable CommonResponse status object.
 */
package com.ralvodex.production.niveshfd.model

data class RefreshTokenResponse (
    var response: CommonResponse,
    val Token: String
)
