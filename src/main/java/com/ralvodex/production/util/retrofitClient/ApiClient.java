/*
 * Lazily builds one Retrofit instance on the first getClient call and reuses it, with its OkHttp
 * client, for every service handed out afterwards. Each outgoing request passes through one
 * interceptor that rewrites its URL and adds the saved token, and every Retrofit callback is
 * posted to the main looper. apiRequest then enqueues a prepared call and routes the result by
 * status to the three ApiCallback methods. It passes type and activity through untouched so one
 * listener can tell its requests apart.
 */
package com.ralvodex.production.util.retrofitClient;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.ApiInterface;
import com.ralvodex.production.util.Utils;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client. T is the body type of the calls handed to apiRequest (ResponseBody for
 * every ApiInterface method).
 */
public class ApiClient<T> {

    /**
     * Null until the first getClient call; after that every service shares it, and with it the
     * base URL, the converter and the interceptor.
     */
    private static Retrofit retrofit = null;

    /**
     * One shared service. Every request is sent to ProvidentialApplicationClass.rewriteUrl of its
     * URL and carries the saved login token as header "token", unless the method sets that header
     * itself. Callbacks run on the main thread.
     */
    public static ApiInterface getClient() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        Request.Builder builder = request.newBuilder()
                                .url(ProvidentialApplicationClass.rewriteUrl(request.url().toString()));
                        // A token header set by the method wins. The saved token is read fresh on
                        // each request, so a new login applies without rebuilding the client, and
                        // without the application instance no header is added.
                        if (request.header("token") == null && ProvidentialApplicationClass.getInstance() != null) {
                            String token = SharedPrefrenceDataMethods.getToken(ProvidentialApplicationClass.getInstance());
                            // An empty or missing saved token means no header at all.
                            if (!TextUtils.isEmpty(token)) {
                                builder.header("token", token);
                            }
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            // Retrofit posts callbacks through this executor, so listeners can touch views
            // directly.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(CommonKeyUtility.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        // create builds a new proxy each time, but all proxies share the one Retrofit and OkHttp
        // client.
        return retrofit.create(ApiInterface.class);
    }

    /**
     * Sends call and hands the reply to listener with type: a 2xx reply to onResponse, any other
     * status to onError, no reply to onFailure. screenName, request and functionName only label
     * the log lines.
     */
    @SuppressWarnings("unchecked")
    public void apiRequest(Call<T> call, ApiCallback listener, int type, Activity activity, String screenName, JSONObject request, String functionName) {
        // Logged before enqueueing; request is turned into text only for this log line.
        Utils.showLog("ApiClient_" + screenName, functionName + " ->", "Request", String.valueOf(request));
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                Utils.showLog("ApiClient_" + screenName, functionName + " <- " + response.code());
                // isSuccessful means a 200-299 code. A 401 or 500 still has a Response and goes to
                // onError, not onFailure.
                if (response.isSuccessful()) {
                    // The cast is unchecked because of type erasure; it holds as long as T is
                    // ResponseBody.
                    listener.onResponse((Response<ResponseBody>) response, type, activity);
                } else {
                    listener.onError((Response<ResponseBody>) response, type, activity);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Utils.showLog("ApiClient_" + screenName, functionName + " failed: " + t);
                // Reached when no HTTP reply arrived, for example on a network error or a
                // cancelled call.
                listener.onFailure(t, type, activity);
            }
        });
    }
}
