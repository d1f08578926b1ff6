/*
 * Fetches document types through the repository's titleCheck call and publishes loading, then the
 * handled response, in getDocTypeMutableData.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.GetCodeRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun docTypeApi(activity: Activity, viewModel: BajajFDViewModel, getCodeRequest : GetCodeRequest, token:String){
    // When no network is available the function returns silently and posts no error state.
    if (Common.isNetworkAvailable(activity)) {
        viewModel.getDocTypeMutableData.value = Resource.Loading()
        val response = viewModel.mainRepository.titleCheck(getCodeRequest, token)
        viewModel.getDocTypeMutableData.value =  Common.handleResponse(response)
    }
}
