/*
 * Sends the payment status update with the token and posts Loading, then the handled response, to
 * getRatesMutableData, so observers of that LiveData receive the outcome; with no network nothing
 * is posted.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.GetRatesRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun updateFDPaymentStatus(
    activity: Activity,
    model: BajajFDViewModel,
    getRatesRequest: GetRatesRequest, token: String
) {
    if (Common.isNetworkAvailable(activity)) {
        model.getRatesMutableData.postValue(Resource.Loading())
        var  response = model.mainRepository.updateFDPaymentStatusResponse(getRatesRequest,token)
        model.getRatesMutableData.postValue(Common.handleResponse(response))
    }
}
