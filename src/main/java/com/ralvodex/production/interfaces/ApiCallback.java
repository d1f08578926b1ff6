package com.ralvodex.production.interfaces;

import android.app.Activity;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Replies of ApiClient.apiRequest, on the main thread. type is the code the request was sent
 * with, so one listener can tell its requests apart.
 */
public interface ApiCallback {

    /** An HTTP 2xx reply. The body is still unread. */
    void onResponse(Response<ResponseBody> response, int type, Activity activity);

    /** Any other HTTP status. */
    void onError(Response<ResponseBody> response, int type, Activity activity);

    /** No reply: the connection failed or the call was cancelled. */
    void onFailure(Throwable t, int type, Activity activity);
}
