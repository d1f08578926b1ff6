/*
 * Fetches bank details for an IFSC code using a token. It publishes Loading and then the converted
 * response through getIfscCodeDetailsCheckMutableData, but only when a network is available.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun BajajFDViewModel.ifscCodeDetailsApi(
    activity:Activity,
    ifsc: String,
    token:String
) {
    if (Common.isNetworkAvailable(activity)){
        // Emitted before the request suspends.
        getIfscCodeDetailsCheckMutableData.value = Resource.Loading()
        val response = mainRepository.ifscCodeBankDetailsCheck(ifsc,token)
        // Converted with handleResponseWithErrorBody rather than the siblings' handleResponse.
        getIfscCodeDetailsCheckMutableData.value = Common.handleResponseWithErrorBody(response)
    }
}
