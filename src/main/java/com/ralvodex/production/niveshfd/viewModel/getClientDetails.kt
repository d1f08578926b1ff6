/*
 * Fetches client details by passing the request and token to the repository. It then publishes
 * loading and the handled response in getClientDetailsMutableData for observers.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.getClientDetailsRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun getClientDetails(activity: Activity, viewModel: BajajFDViewModel, getClientDetailsRequest : getClientDetailsRequest, token:String){
    if (Common.isNetworkAvailable(activity)) {
        viewModel.getClientDetailsMutableData.value = Resource.Loading()
        // Suspends until the repository returns, so the loading state stays visible for the whole
        // request.
        val response = viewModel.mainRepository.getClientDetailsResponse(getClientDetailsRequest, token)
        viewModel.getClientDetailsMutableData.value =  Common.handleResponse(response)
    }
}
