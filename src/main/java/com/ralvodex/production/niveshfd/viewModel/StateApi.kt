/*
 * Loads state master data with the token and publishes Loading, then the handled result, to
 * getStateMasterMutableData; nothing is posted when offline.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun stateApi(
    activity: Activity,
    model: BajajFDViewModel, token: String
) {

    if (Common.isNetworkAvailable(activity)) {
        model.getStateMasterMutableData.postValue(Resource.Loading())
        var  response = model.mainRepository.stateCheck(token)
        model.getStateMasterMutableData.postValue(Common.handleResponse(response))
    }
}
