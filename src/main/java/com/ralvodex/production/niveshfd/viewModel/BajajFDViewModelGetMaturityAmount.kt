/*
 * Requests a calculated FD maturity amount and posts Loading, then the handled response, to
 * getMaturityAmountMutableData; unlike its siblings it reads the token from PreferenceManager
 * instead of taking it as a parameter.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.db.PreferenceManager
import com.ralvodex.production.niveshfd.model.GetMaturityAmountRequest
import com.ralvodex.production.niveshfd.ui.activity.RalvodexFdMainActivity
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun BajajFDViewModel.getMaturityAmount(
    activity: Activity,
    viewModel: BajajFDViewModel,
    requestBody: GetMaturityAmountRequest
) {
    // Without network the function returns at once: no token is read and nothing is posted.
    if (Common.isNetworkAvailable(activity)) {
        viewModel.getMaturityAmountMutableData.postValue(Resource.Loading())
        // The cast throws ClassCastException unless activity is a RalvodexFdMainActivity.
        val token = PreferenceManager(activity as RalvodexFdMainActivity).getToken()
        val response = viewModel.mainRepository.createCalculateFDMaturityAmount(requestBody,token)
        // The handled response replaces the Loading value posted above.
        viewModel.getMaturityAmountMutableData.postValue(Common.handleResponse(response))
    }

}
