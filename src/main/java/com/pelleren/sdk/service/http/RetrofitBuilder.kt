/*
 * Holds a shared OkHttpClient, converter and call adapter, from which any Retrofit service
 * interface is created for a base URL.
 */
package com.pelleren.sdk.service.http

import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

class RetrofitBuilder(
    val okHttpClient: OkHttpClient,
    val converterFactory: Converter.Factory,
    val adapterFactory: CallAdapter.Factory
) {

    /**
     * Reified T supplies the interface class, and each call builds a new Retrofit. Retrofit
     * rejects a baseUrl that lacks a trailing "/".
     */
    inline fun <reified T> build(baseUrl: String): T {

        return Retrofit
            .Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(adapterFactory)
            .addConverterFactory(converterFactory)
            .client(okHttpClient)
            .build()
            .create(T::class.java)
    }

}
