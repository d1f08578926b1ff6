/*
 * Sends a payment re-query request through the repository with the given token, posting Loading
 * and then the handled response to getPaymentReQueryMutableData.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.PaymentReQueryRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun BajajFDViewModel.getPaymentReQuery(
    activity: Activity,
    viewModel: BajajFDViewModel,
    requestBody: PaymentReQueryRequest,
    token: String
) {
    // No network means no request and no posted value.
    if (Common.isNetworkAvailable(activity)) {
        viewModel.getPaymentReQueryMutableData.postValue(Resource.Loading())
        val response = viewModel.mainRepository.paymentReQueryResponse(requestBody,token)
        viewModel.getPaymentReQueryMutableData.postValue(Common.handleResponse(response))
    }

}
