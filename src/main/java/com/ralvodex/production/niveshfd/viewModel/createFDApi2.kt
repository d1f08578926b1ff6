package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.CreateFDRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

/**
 * Offline, this returns without posting anything, so observers keep whatever value they last
 * received, with no Loading or error.
 */
suspend fun createFDApi2(activity: Activity, viewMdel: BajajFDViewModel, getRatesRequest : CreateFDRequest, token:String){
    if (Common.isNetworkAvailable(activity)) {
        viewMdel.getFDResponse2MutableData.value = Resource.Loading()
        val response = viewMdel.mainRepository.createFDKYCResponse2(getRatesRequest, token)
        viewMdel.getFDResponse2MutableData.value =  Common.handleResponse(response)
    }
}
