/*
 * Sends the create-FD request through the view model's repository. It then publishes first a
 * loading state and then the handled response in getFDResponseMutableData.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.CreateFDRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun createFDApi(activity: Activity, viewModel: BajajFDViewModel, createFDRequest : CreateFDRequest, token:String){
    // Without a network nothing is posted, so the field keeps its previous value.
    if (Common.isNetworkAvailable(activity)) {
        viewModel.getFDResponseMutableData.value = Resource.Loading()
        val response = viewModel.mainRepository.createFDResponse(createFDRequest, token)
        viewModel.getFDResponseMutableData.value =  Common.handleResponse(response)
    }
}
