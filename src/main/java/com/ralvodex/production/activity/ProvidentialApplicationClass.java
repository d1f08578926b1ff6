/*
 * Holds the process-wide Volley queue and analytics tracker, both created on first use, and a
 * static handle to the running application. onCreate sets that handle. Requests added through
 * addToRequestQueue run on a HurlStack whose URL rewriter is rewriteUrl.
 */
package com.ralvodex.production.activity;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.ralvodex.production.niveshfd.RalvodexFdApplication;

/**
 * The application: holds the one Volley request queue, the analytics tracker and the CleverTap
 * instance.
 */
public class ProvidentialApplicationClass extends RalvodexFdApplication {

    /**
     * The one setting that points the app's own hosts at another backend: "scheme://host:port".
     * Every URL the code names keeps its path and gets this scheme and host. Null or empty keeps
     * the code's own URLs. Read from the system property {@code ralvodex.backend.url}.
     */
    public static String backendUrl = System.getProperty("ralvodex.backend.url");

    /**
     * Null until onCreate runs, so getInstance and getClevertapDefaultInstance give nothing usable
     * before the application is created.
     */
    private static ProvidentialApplicationClass mInstance;
    private RequestQueue mRequestQueue;
    private Tracker mTracker;

    public static synchronized ProvidentialApplicationClass getInstance() {
        return mInstance;
    }

    public static CleverTapAPI getClevertapDefaultInstance() {
        return CleverTapAPI.getDefaultInstance(mInstance);
    }

    /** The URL as sent: the code's own, or rewritten onto {@link #backendUrl}. */
    public static String rewriteUrl(String url) {
        if (TextUtils.isEmpty(backendUrl) || url == null) {
            return url;
        }
        int hostStart = url.indexOf("://");
        if (hostStart < 0) {
            return url;
        }
        int pathStart = url.indexOf('/', hostStart + 3);
        // The "/+$" pattern strips any run of trailing slashes, so a backend ending in / does not
        // double the slash. A url with no path gets a single "/".
        return backendUrl.replaceAll("/+$", "") + (pathStart < 0 ? "/" : url.substring(pathStart));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // The queue is built once, but rewriteUrl reads backendUrl on every request, so a
            // later change to backendUrl applies to requests performed afterwards.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext(), new HurlStack(ProvidentialApplicationClass::rewriteUrl));
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }

    public synchronized Tracker getDefaultTracker() {
        if (mTracker == null) {
            // Synchronized so that two threads cannot each create a tracker. The package name is
            // passed as the tracker's id.
            mTracker = GoogleAnalytics.getInstance(this).newTracker(getPackageName());
        }
        return mTracker;
    }
}
