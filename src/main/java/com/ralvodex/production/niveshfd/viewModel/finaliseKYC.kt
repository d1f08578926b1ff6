/*
 * Finalises KYC through the repository's finaliseKYCResponse call and publishes a loading state,
 * then the handled response, in getFinalizeKYCMutableData.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.FinalizeKYCRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun finaliseKYC(activity: Activity, viewModel: BajajFDViewModel, finalizeKYCRequest : FinalizeKYCRequest, token:String){
    if (Common.isNetworkAvailable(activity)) {
        // Set before the suspending call so a screen observing this field can show progress while
        // it waits.
        viewModel.getFinalizeKYCMutableData.value = Resource.Loading()
        val response = viewModel.mainRepository.finaliseKYCResponse(finalizeKYCRequest, token)
        viewModel.getFinalizeKYCMutableData.value =  Common.handleResponse(response)
    }
}
