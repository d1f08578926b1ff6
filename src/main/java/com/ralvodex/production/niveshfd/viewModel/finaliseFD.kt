/*
 * Finalises an FD by sending the FinalizeFDRequest with the token to the repository. It then
 * publishes loading followed by the handled response in getFinalizeFDMutableData.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.FinalizeFDRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun finaliseFD(activity: Activity, viewModel: BajajFDViewModel, finalizeFDRequest : FinalizeFDRequest, token:String){
    // With no network the whole body is skipped, so neither a loading state nor a result reaches
    // observers.
    if (Common.isNetworkAvailable(activity)) {
        viewModel.getFinalizeFDMutableData.value = Resource.Loading()
        val response = viewModel.mainRepository.finaliseFDResponse(finalizeFDRequest, token)
        viewModel.getFinalizeFDMutableData.value =  Common.handleResponse(response)
    }
}
