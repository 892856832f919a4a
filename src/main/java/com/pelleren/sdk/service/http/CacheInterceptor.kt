package com.pelleren.sdk.service.http

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Online, every request goes to the network (the answer is still stored in the HTTP cache);
 * offline, it is answered from that cache.
 */
class CacheInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        val online = manager?.activeNetworkInfo?.isConnected ?: true
        val request = chain.request().newBuilder()
            .cacheControl(if (online) CacheControl.FORCE_NETWORK else CacheControl.FORCE_CACHE)
            .build()
        return chain.proceed(request)
    }
}
