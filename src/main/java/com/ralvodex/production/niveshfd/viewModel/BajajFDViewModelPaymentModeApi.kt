/*
 * Requests payment mode codes for a GetCodeRequest using the token. It posts Loading and then the
 * handled response into getPaymentModeMutableData, and only when a network is available.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.model.GetCodeRequest
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun BajajFDViewModel.paymentModeApi(
    activity:Activity,
    getCodeRequest: GetCodeRequest,
    token:String
) {
    if (Common.isNetworkAvailable(activity)){
        // Overwrites any earlier result before the new request starts.
        getPaymentModeMutableData.value = Resource.Loading()
        val response = mainRepository.payModeCheck(getCodeRequest,token)
        getPaymentModeMutableData.value = Common.handleResponse(response)
    }
}
