/*
 * Loads occupation codes for a GetCodeRequest using the token. Loading and then the handled
 * response go into getOccupationMutableData, and nothing is posted when no network is available.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.GetCodeRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun BajajFDViewModel.occupationApi(
    activity:Activity,
    getCodeRequest: GetCodeRequest,
    token:String
) {
    if (Common.isNetworkAvailable(activity)){
        // Observers see this state for the whole suspended request.
        getOccupationMutableData.value = Resource.Loading()
        val response = mainRepository.occupationCheck(getCodeRequest,token)
        getOccupationMutableData.value = Common.handleResponse(response)
    }
}
