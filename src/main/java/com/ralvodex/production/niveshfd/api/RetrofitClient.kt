/*
 * Builds the single Retrofit service for the FD calls and adds one OkHttp interceptor that both
 * rewrites each request's URL and inspects each reply. The interceptor reads a copy of the body,
 * so Retrofit still receives the full reply when no token error is found.
 */
package com.ralvodex.production.niveshfd.api

import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.ralvodex.production.activity.ProvidentialApplicationClass
import com.ralvodex.production.common.CommonKeyUtility
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.HttpURLConnection

object RetrofitClient {

    /** The app backend's status_code for a refused or expired token (answered with HTTP 200). */
    private const val TOKEN_EXPIRED = 650

    /**
     * One shared service. Every request goes to ProvidentialApplicationClass.rewriteUrl of its URL.
     * A reply with status_code 650 is handed on as HTTP 401 with the backend's message, so the
     * view model posts it as an Error.
     */
    val apiService: ApiService by lazy {
        // Built inside lazy, so the client exists only after apiService is first used, and
        // Kotlin's default synchronized lazy gives every thread the same instance.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> send(chain) }
            .build()
        Retrofit.Builder()
            .baseUrl(CommonKeyUtility.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    private fun send(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        // The rewrite happens per request rather than in the base URL, so the paths in ApiService
        // stay the same whatever rewriteUrl returns.
        val response = chain.proceed(
            request.newBuilder().url(ProvidentialApplicationClass.rewriteUrl(request.url.toString())).build()
        )
        val reply = try {
            // peekBody copies the bytes without consuming the body; a reply that is not valid JSON
            // becomes null and is returned untouched.
            JsonParser.parseString(response.peekBody(Long.MAX_VALUE).string())
        } catch (e: JsonParseException) {
            null
        }
        val status = (reply as? JsonObject)?.get("response") as? JsonObject
        if (status == null || status.get("status_code")?.asInt != TOKEN_EXPIRED) {
            return response
        }
        val message = status.get("message")?.asString ?: ""
        // The original body is closed because the new response replaces it; otherwise the unread
        // body would keep its connection open.
        response.close()
        return response.newBuilder()
            .code(HttpURLConnection.HTTP_UNAUTHORIZED)
            .message(message)
            .body(message.toResponseBody("text/plain; charset=utf-8".toMediaType()))
            .build()
    }
}
