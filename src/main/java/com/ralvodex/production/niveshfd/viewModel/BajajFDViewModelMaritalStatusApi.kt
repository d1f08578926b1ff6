/*
 * Loads marital status codes for a GetCodeRequest using the token. Loading and then the result go
 * into getMaritalStatusMutableData, and nothing happens when offline.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.GetCodeRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun BajajFDViewModel.maritalStatusApi(
    activity:Activity,
    getCodeRequest: GetCodeRequest, token:String
) {
    if (Common.isNetworkAvailable(activity)){
        // Loading is replaced once maritalStatusCheck returns and its response is converted.
        getMaritalStatusMutableData.value = Resource.Loading()
        val response = mainRepository.maritalStatusCheck(getCodeRequest,token)
        getMaritalStatusMutableData.value = Common.handleResponse(response)
    }
}
