/*
 * Fetches FD details with the given token, posting Loading and then the handled response to
 * getFDDetailsMutableData.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.GetFDDetailsRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun BajajFDViewModel.getFDDetails(
    activity: Activity,
    viewModel: BajajFDViewModel,
    getFDDetailsRequest: GetFDDetailsRequest,
    token: String
) {
    if (Common.isNetworkAvailable(activity)) {
        // Loading is posted before the suspending repository call, so observers see it while the
        // request is in flight.
        viewModel.getFDDetailsMutableData.postValue(Resource.Loading())
        val response = viewModel.mainRepository.getFDDetailsResponse(getFDDetailsRequest,token)
        viewModel.getFDDetailsMutableData.postValue(Common.handleResponse(response))
    }

}
