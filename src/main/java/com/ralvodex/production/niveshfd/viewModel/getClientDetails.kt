package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.getClientDetailsRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun getClientDetails(activity: Activity, viewMdel: BajajFDViewModel, getClientDetailsRequest : getClientDetailsRequest, token:String){
    // Without a network nothing is posted, leaving getClientDetailsMutableData at its earlier
    // value rather than an error or Loading.
    if (Common.isNetworkAvailable(activity)) {
        viewMdel.getClientDetailsMutableData.value = Resource.Loading()
        val response = viewMdel.mainRepository.getClientDetailsResponse(getClientDetailsRequest, token)
        viewMdel.getClientDetailsMutableData.value =  Common.handleResponse(response)
    }
}
