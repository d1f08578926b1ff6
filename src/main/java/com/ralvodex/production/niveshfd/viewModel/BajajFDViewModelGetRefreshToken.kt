/*
 * Requests a fresh token from the repository using a raw OkHttp RequestBody plus a timestamp and
 * password, posting Loading and then the handled response to getFreshTokenMutableData.
 */
package com.ralvodex.production.niveshfd.viewModel

import android.app.Activity
import com.ralvodex.production.niveshfd.util.Common
import com.ralvodex.production.niveshfd.util.Resource
import okhttp3.RequestBody

suspend fun BajajFDViewModel.getRefreshToken(
    activity: Activity,
    viewModel: BajajFDViewModel,
    requestBody: RequestBody,
    timestamp:String,
    password:String
) {
    // Offline, no request is made and getFreshTokenMutableData is left unchanged.
    if (Common.isNetworkAvailable(activity)) {
        viewModel.getFreshTokenMutableData.postValue(Resource.Loading())
        // No bearer token here; timestamp and password go to getFreshTokenResponse with the OkHttp
        // body.
        val response = viewModel.mainRepository.getFreshTokenResponse(requestBody,timestamp,password)
        viewModel.getFreshTokenMutableData.postValue(Common.handleResponse(response))
    }

}
