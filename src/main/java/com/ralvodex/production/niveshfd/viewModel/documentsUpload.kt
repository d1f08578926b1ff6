package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.DocumentUpload
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun documentsUpload(activity: Activity, viewMdel: BajajFDViewModel, documentUpload : DocumentUpload, token:String){
    // With no network there is no Loading, no error and no upload, so the caller gets no sign that
    // nothing happened.
    if (Common.isNetworkAvailable(activity)) {
        viewMdel.getDocumentUploadMutableData.value = Resource.Loading()
        val response = viewMdel.mainRepository.documentsUploadResponse(documentUpload, token)
        viewMdel.getDocumentUploadMutableData.value =  Common.handleResponse(response)
    }
}
