/*
 * Fetches the maximum amount through getCodesResponse, the same repository method getCode uses,
 * and posts Loading then the handled response to getMaxAmountMutableData.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.GetCodeRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun BajajFDViewModel.getMaxAmount(
    activity: Activity,
    viewModel: BajajFDViewModel,
    requestBody: GetCodeRequest,
    token: String
) {
    if (Common.isNetworkAvailable(activity)) {
        viewModel.getMaxAmountMutableData.postValue(Resource.Loading())
        val response = viewModel.mainRepository.getCodesResponse(requestBody,token)
        // Results land only in getMaxAmountMutableData, not in getCodeMutableData.
        viewModel.getMaxAmountMutableData.postValue(Common.handleResponse(response))
    }

}
