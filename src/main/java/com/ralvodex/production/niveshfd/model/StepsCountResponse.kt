/*
 * Wraps the StepResponse steps-count result under a single Response field.
 */
package com.ralvodex.production.niveshfd.model

data class StepsCountResponse(
    val Response: StepResponse
)
