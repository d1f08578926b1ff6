package com.ralvodex.production.niveshfd.model

import com.google.gson.annotations.SerializedName

/**
 * The app backend's status envelope, sent under "response".
 */
data class CommonResponse(
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("message")
    val message: String?
)
