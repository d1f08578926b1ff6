package com.ralvodex.production.niveshfd.util

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import retrofit2.Response

object Common {

    /**
     * True when the device has a connected network. The calls are skipped otherwise.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(activity: Activity): Boolean {
        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Success with the body of a 2xx reply; otherwise Error with the reply's status message.
     */
    fun <T> handleResponse(response: Response<T>): Resource<T> {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            return Resource.Success(body)
        }
        return Resource.Error(response.message())
    }

    /**
     * As handleResponse, but an Error carries the server's error text (the error body) where there
     * is one.
     */
    fun <T> handleResponseWithErrorBody(response: Response<T>): Resource<T> {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            return Resource.Success(body)
        }
        val errorText = response.errorBody()?.string()
        return Resource.Error(if (errorText.isNullOrBlank()) response.message() else errorText)
    }
}
