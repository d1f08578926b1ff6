/*
 * Status result that also reports StepsCount alongside the message and errors.
 */
package com.ralvodex.production.niveshfd.model

data class StepResponse(
    val Errors: List<Errors>,
    val Message: String,
    val Status: String,
    val StatusCode: Int,
    val StepsCount: Int
)
