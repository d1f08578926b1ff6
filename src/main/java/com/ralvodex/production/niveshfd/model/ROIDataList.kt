/*
 * One rate option: tenure, rate, frequency, provider and type.
 */
package com.ralvodex.production.niveshfd.model

data class ROIDataList(
        val Frequency: String,
        val Provider: String,
        val ROI: Double,
        val Tenure: String,
        val Type: String,
){
    /**
     * Tenure "12" with ROI 7.5 gives "12 Months  |  7.5%".
     */
    override fun toString(): String {
        return "$Tenure Months  |  $ROI%"
    }
}
