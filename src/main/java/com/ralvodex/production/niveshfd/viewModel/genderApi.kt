/*
 * Loads gender options through the repository's genderCheck call, publishing loading and then the
 * handled response in getGenderMutableData.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.GetCodeRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun genderApi(activity: Activity, viewModel: BajajFDViewModel, getCodeRequest : GetCodeRequest, token:String){
    // With no network the function does nothing, leaving any earlier value in place.
    if (Common.isNetworkAvailable(activity)) {
        viewModel.getGenderMutableData.value = Resource.Loading()
        val response = viewModel.mainRepository.genderCheck(getCodeRequest, token)
        viewModel.getGenderMutableData.value =  Common.handleResponse(response)
    }
}
