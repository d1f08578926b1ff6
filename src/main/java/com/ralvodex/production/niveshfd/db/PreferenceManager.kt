/*
 * Gives the FD calls the saved session token and turns a missing token into an empty string, so
 * the non-null token header always gets a value.
 */
package com.ralvodex.production.niveshfd.db

import android.content.Context
import com.ralvodex.production.common.SharedPrefrenceDataMethods

/**
 * The FD journey runs inside the app's session, so its token is the app's own: the one saved by
 * the last login or token refresh.
 */
class PreferenceManager(private val context: Context) {

    fun getToken(): String {
        return SharedPrefrenceDataMethods.getToken(context) ?: ""
    }
}
