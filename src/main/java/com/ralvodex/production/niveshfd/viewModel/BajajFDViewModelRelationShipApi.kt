/*
 * Fetches relationship codes for a GetCodeRequest using the token. It publishes Loading and then
 * the handled response through getRelationShipMutableData, and skips everything without a network.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.GetCodeRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun BajajFDViewModel.relationShipApi(
    activity:Activity,
    getCodeRequest: GetCodeRequest,
    token: String
) {
    if (Common.isNetworkAvailable(activity)){
        // Loading stays visible until relationShipCheck returns and its response is converted.
        getRelationShipMutableData.value = Resource.Loading()
        val response = mainRepository.relationShipCheck(getCodeRequest,token)
        getRelationShipMutableData.value = Common.handleResponse(response)
    }
}
