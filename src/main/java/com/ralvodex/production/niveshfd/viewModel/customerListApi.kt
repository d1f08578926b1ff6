/*
 * Requests the customer list through customerListCheck on the view model's repository. It posts a
 * loading state and then the handled response to customerListMutableData for observers.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.GetCodeRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun customerListApi(activity: Activity, viewModel: BajajFDViewModel, getCodeRequest : GetCodeRequest, token:String){
    if (Common.isNetworkAvailable(activity)) {
        // This is posted before the suspending call, so observers show loading until the result
        // replaces it.
        viewModel.customerListMutableData.value = Resource.Loading()
        val response = viewModel.mainRepository.customerListCheck(getCodeRequest, token)
        viewModel.customerListMutableData.value =  Common.handleResponse(response)
    }
}
