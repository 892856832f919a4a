package com.pelleren.sdk.service.service

import android.content.Context
import com.google.gson.Gson
import com.pelleren.sdk.service.http.BzCacheLibs
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse

/**
 * What every service does with its request: send it (with the app id given to setAppId) and hand
 * the answer to a plain listener, or parse it into the class given and hand it to a Response.
 */
abstract class BaseService {

    private var appId: String? = null

    fun setAppId(appId: String) {
        this.appId = appId
    }

    /**
     * listener takes precedence; listenerParse is reached only with a non-null service. With
     * cache, a body kept from an earlier 2xx answer of the same URL is given first to cache(), and
     * the new 2xx body is kept.
     */
    fun execute(
        context: Context?,
        url: String,
        token: String?,
        cert: Boolean,
        listener: ResponseListener? = null,
        listenerParse: Response<*>? = null,
        service: Class<*>? = null,
        bodyData: HttpParams? = null,
        method: HttpRequest.HttpMethod = HttpRequest.HttpMethod.GET,
        cache: Boolean = false
    ) {
        if (cache) BzCacheLibs.get(url)?.let {
            if (listener != null) listener.cache(it) else if (service != null) listenerParse?.cache(it)
        }
        val callbackListener = object : ResponseListener() {
            override fun onSuccessfully(response: BzbsResponse) {
                if (cache) BzCacheLibs.put(url, response.result)
                if (listener != null) listener.onSuccessfully(response)
                else if (service != null) responseGenetic(response, listenerParse, service)
            }

            override fun onFailure(response: BzbsResponse) {
                if (listener != null) listener.onFailure(response)
                else if (service != null) listenerParse?.onFailure(response)
            }
        }
        HttpRequest.Builder(context, url, callbackListener)
            .params(bodyData)
            .appId(appId)
            .method(method)
            .tokenHeader(token)
            .sslPinning(cert)
            .build()
    }

    /**
     * A JSON object is parsed into one service, an array into a list of them; anything else, or a
     * body that does not parse, gives null.
     */
    @Suppress("UNCHECKED_CAST")
    fun responseGenetic(response: BzbsResponse, listenerParse: Response<*>?, service: Class<*>) {
        val result: Any? = try {
            when (isJSONValid(response.result)) {
                JSON_TYPE.Object -> Gson().fromJson(response.result, service)
                JSON_TYPE.Array -> Gson().fromJson<Any>(response.result, ListOfJson(service))
                JSON_TYPE.None -> null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        (listenerParse as Response<Any?>?)?.onSuccessfully(response, result)
    }
}
