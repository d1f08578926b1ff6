package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.GetCodeRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun docTypeApi(activity: Activity, viewMdel: BajajFDViewModel, getCodeRequest : GetCodeRequest, token:String){
    // Without a network the function returns silently: getDocTypeMutableData is left unchanged and
    // no error is posted.
    if (Common.isNetworkAvailable(activity)) {
        viewMdel.getDocTypeMutableData.value = Resource.Loading()
        val response = viewMdel.mainRepository.titleCheck(getCodeRequest, token)
        viewMdel.getDocTypeMutableData.value =  Common.handleResponse(response)
    }
}
