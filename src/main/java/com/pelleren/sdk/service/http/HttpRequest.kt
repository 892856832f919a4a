/*
 * Builds an OkHttp request from a Builder's settings, runs it asynchronously and turns the result
 * into a BzbsResponse for the listener. GET puts the params in the query string; POST and PUT send
 * a multipart form, or an empty body when there are no params. Clients are cached by pinning flag
 * and reused across requests.
 */
package com.pelleren.sdk.service.http

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends one request over the client OkHttpBuilder makes and hands the answer to the listener on
 * the main thread: onSuccessfully for a 2xx status, onFailure otherwise (status 0 when no answer
 * came), each with BzbsResponse(url, status, body).
 */
object HttpRequest {

    enum class HttpMethod { GET, POST, PUT }

    /**
     * A main-looper handler made on first use. Every listener callback goes through it, so
     * callbacks run on the main thread even though OkHttp calls back on its own threads.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /** One client for pinned requests and one for the others, made on first use. */
    private val clients = HashMap<Boolean, OkHttpClient>()

    /** OkHttpBuilder needs a context (for its cache); without one a default client is used. */
    private fun client(context: Context?, sslPinning: Boolean): OkHttpClient =
        if (context == null) OkHttpClient()
        else synchronized(clients) {
            // getOrPut under the lock builds each client once, even when two requests start
            // together. The context used is the first caller's, preferring its application
            // context.
            clients.getOrPut(sslPinning) {
                OkHttpBuilder().build(
                    context.applicationContext ?: context,
                    isProduction = BzbsInstance.getInstance().isProduction,
                    sslEnabled = sslPinning
                )
            }
        }

    /**
     * Settings start as GET with no token, no app id and no pinning; build() sends the request at
     * once and returns nothing.
     */
    class Builder(
        private var context: Context? = null,
        private var url: String = "",
        private var listener: ResponseListener? = null
    ) {
        private var params: HttpParams? = null
        private var appId: String? = null
        private var method = HttpMethod.GET
        private var token: String? = null
        private var sslPinning = false

        fun with(context: Context?) = apply { this.context = context }
        fun load(url: String) = apply { this.url = url }
        fun params(params: HttpParams?) = apply { this.params = params }
        fun appId(appId: String?) = apply { this.appId = appId }
        fun method(method: HttpMethod) = apply { this.method = method }
        fun tokenHeader(token: String?) = apply { this.token = token }
        fun sslPinning(sslPinning: Boolean) = apply { this.sslPinning = sslPinning }
        fun callback(listener: ResponseListener?) = apply { this.listener = listener }

        fun build() {
            // No params gives an empty list: a GET then has no query, and a POST or PUT has an
            // empty body.
            val parts = params?.keyValueModels.orEmpty()
            val request = Request.Builder()
            if (method == HttpMethod.GET) {
                // toHttpUrl throws IllegalArgumentException for a URL it cannot parse, such as the
                // default empty url, before anything is sent.
                val httpUrl = url.toHttpUrl().newBuilder()
                // Values go in through toString(), so a File given to a GET is sent as its path
                // text.
                parts.forEach { httpUrl.addQueryParameter(it.key, it.value.toString()) }
                request.url(httpUrl.build()).get()
            } else {
                request.url(url)
                // Example: params whose only value was null add nothing, because addPart skips
                // nulls, so parts is empty and a PUT goes out with a zero-length body and no media
                // type.
                val body: RequestBody = if (parts.isEmpty()) ByteArray(0).toRequestBody(null)
                else MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                    parts.forEach {
                        val value = it.value
                        // A File becomes a file part named after the file, with a generic binary
                        // type; for example, key image with /x/a.jpg sends filename a.jpg.
                        if (value is File) addFormDataPart(
                            it.key, value.name,
                            value.asRequestBody("application/octet-stream".toMediaType())
                        )
                        else addFormDataPart(it.key, value.toString())
                    }
                }.build()
                request.method(method.name, body)
            }
            // The header value is the word token, a space, then the token; a null or empty token
            // sends no Authorization header, and the same holds for App-Id.
            if (!token.isNullOrEmpty()) request.header("Authorization", "token $token")
            if (!appId.isNullOrEmpty()) request.header("App-Id", appId!!)

            // The builder's own context wins; otherwise the context stored in BzbsInstance is
            // used.
            val ctx = context ?: BzbsInstance.getInstance().context
            client(ctx, sslPinning).newCall(request.build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // No answer came: status 0, with the exception message as the body, or an
                    // empty body when there is no message.
                    post(BzbsResponse(url, 0, e.message ?: ""), false)
                }

                override fun onResponse(call: Call, response: okhttp3.Response) {
                    // Reading inside use closes the response even when the read fails. A read
                    // failure is reported like a network failure, with status 0, and the return
                    // prevents a second callback.
                    val body = try {
                        response.use { it.body?.string() ?: "" }
                    } catch (e: IOException) {
                        onFailure(call, e)
                        return
                    }
                    // isSuccessful is true for codes 200 to 299; for example, a 404 with an error
                    // JSON still reaches onFailure, with that JSON as the body.
                    post(BzbsResponse(url, response.code, body), response.isSuccessful)
                }
            })
        }

        /**
         * Moves delivery to the main thread; with a null listener the answer is dropped.
         */
        private fun post(response: BzbsResponse, success: Boolean) {
            handler.post {
                if (success) listener?.onSuccessfully(response) else listener?.onFailure(response)
            }
        }
    }
}
