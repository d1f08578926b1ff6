/*
 * Fetches the steps count for an FD request using the token, and publishes progress and then the
 * result through getStepsCountMutableData. Nothing is published when no network is available.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.FDStepsCountRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun BajajFDViewModel.getStepsCount(
    activity:Activity,
    requestBody: FDStepsCountRequest,
    token: String
) {
    if (Common.isNetworkAvailable(activity)){
        // Set before the suspending call, so observers see Loading for the whole wait.
        getStepsCountMutableData.value = Resource.Loading()
        val response = mainRepository.getStepsCountResponse(requestBody,token)
        getStepsCountMutableData.value = Common.handleResponse(response)
    }
}
