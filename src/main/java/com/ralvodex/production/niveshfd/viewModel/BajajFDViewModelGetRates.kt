/*
 * Fetches rates for the given request and token, posting Loading and then the handled response to
 * getRatesMutableData.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.GetRatesRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun BajajFDViewModel.getRates(
    activity: Activity,
    viewModel: BajajFDViewModel,
    getRatesRequest: GetRatesRequest,
    token: String
) {
    // The network check gates both posts; offline, observers keep their previous value.
    if (Common.isNetworkAvailable(activity)) {
        viewModel.getRatesMutableData.postValue(Resource.Loading())
        val response = viewModel.mainRepository.getRatesResponse(getRatesRequest,token)
        viewModel.getRatesMutableData.postValue(Common.handleResponse(response))
    }

}
