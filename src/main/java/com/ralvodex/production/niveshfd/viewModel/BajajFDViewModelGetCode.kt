/*
 * Requests codes from the repository with the given token and posts a loading state, then the
 * handled response, to getCodeMutableData.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.GetCodeRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun BajajFDViewModel.getCode(
    activity: Activity,
    viewModel: BajajFDViewModel,
    requestBody: GetCodeRequest,
    token: String
) {
    // Offline, nothing is posted, so observers keep their last value.
    if (Common.isNetworkAvailable(activity)) {
        viewModel.getCodeMutableData.postValue(Resource.Loading())
        val response = viewModel.mainRepository.getCodesResponse(requestBody,token)
        viewModel.getCodeMutableData.postValue(Common.handleResponse(response))
    }

}
