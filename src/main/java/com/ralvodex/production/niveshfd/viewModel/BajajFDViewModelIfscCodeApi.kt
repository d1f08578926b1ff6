/*
 * Checks an IFSC code through mainRepository.ifscCodeCheck and posts Loading and then the
 * converted response to getIfscCodeCheckMutableData.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource

suspend fun BajajFDViewModel.ifscCodeApi(
    activity:Activity,
    ifsc: String
) {
    // When offline, the function returns and the holder keeps its earlier value.
    if (Common.isNetworkAvailable(activity)){
        getIfscCodeCheckMutableData.value = Resource.Loading()
        val response = mainRepository.ifscCodeCheck(ifsc)
        getIfscCodeCheckMutableData.value = Common.handleResponse(response)
    }
}
