/*
 * Stores the application context in a companion field when the process starts, so code without a
 * Context can reach it.
 */
package com.ralvodex.production.niveshfd

import android.app.Application
import android.content.Context

open class RalvodexFdApplication : Application() {
    private var mInstance: RalvodexFdApplication? = null

    companion object {
        var appContext: Context? = null
    }

    override fun onCreate() {
        super.onCreate()
        mInstance = this
        appContext = applicationContext
    }
}
