/*
 * Fetches qualification codes for a GetCodeRequest using the token. It writes Loading and then the
 * converted response into getQualificationMutableData, and does nothing while offline.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.GetCodeRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun BajajFDViewModel.qualificationApi(
    activity:Activity,
    getCodeRequest: GetCodeRequest,
    token:String
) {
    if (Common.isNetworkAvailable(activity)){
        // Set first so the wait for qualificationCheck shows as loading.
        getQualificationMutableData.value = Resource.Loading()
        val response = mainRepository.qualificationCheck(getCodeRequest,token)
        getQualificationMutableData.value = Common.handleResponse(response)
    }
}
