/*
 * Sends the extra FD data request and reports its progress through the view model's
 * getFDOtherMutableData, posting Loading and then the handled response; with no network it posts
 * nothing, so observers keep their last value.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.SaveFDOtherDataRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun saveFDOtherData(
    activity: Activity,
    model: BajajFDViewModel,
    saveFDOtherDataRequest: SaveFDOtherDataRequest, token: String
) {
    if (Common.isNetworkAvailable(activity)) {
        model.getFDOtherMutableData.postValue(Resource.Loading())
        var  response = model.mainRepository.saveFDOtherDataResponse(saveFDOtherDataRequest,token)
        model.getFDOtherMutableData.postValue(Common.handleResponse(response))
    }
}
