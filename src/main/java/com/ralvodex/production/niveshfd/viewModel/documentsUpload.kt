/*
 * Uploads a DocumentUpload through the view model's repository, publishing a loading state and
 * then the handled upload response in getDocumentUploadMutableData.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.DocumentUpload
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun documentsUpload(activity: Activity, viewModel: BajajFDViewModel, documentUpload : DocumentUpload, token:String){
    if (Common.isNetworkAvailable(activity)) {
        viewModel.getDocumentUploadMutableData.value = Resource.Loading()
        val response = viewModel.mainRepository.documentsUploadResponse(documentUpload, token)
        // Replaces the loading state with whatever Common.handleResponse builds from the raw
        // repository response.
        viewModel.getDocumentUploadMutableData.value =  Common.handleResponse(response)
    }
}
