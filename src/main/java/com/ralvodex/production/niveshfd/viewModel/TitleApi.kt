/*
 * Requests title codes for the given GetCodeRequest and posts Loading, then the handled response,
 * to getTitleMutableData; offline calls post nothing.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.GetCodeRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun titleApi(
    activity: Activity,
    model: BajajFDViewModel,
    getCodeRequest: GetCodeRequest, token: String
) {

    if (Common.isNetworkAvailable(activity)) {
        // Because postValue merges posts made before the main thread runs, a quick response can
        // replace Loading before any observer sees it.
        model.getTitleMutableData.postValue(Resource.Loading())
        var  response = model.mainRepository.titleCheck(getCodeRequest,token)
        model.getTitleMutableData.postValue(Common.handleResponse(response))
    }
}
