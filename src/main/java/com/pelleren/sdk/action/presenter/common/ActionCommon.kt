package com.pelleren.sdk.action.presenter.common

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelleren.sdk.service.model.BzbsResponse

/**
 * Turns a body kept in the cache back into what a view is given. A null body calls nothing.
 */
object ActionCommon {

    /**
     * The body as a response of type Cache (status 200, no tag).
     */
    fun responseResult(response: String?, callback: (BzbsResponse) -> Unit) {
        response?.let {
            callback(BzbsResponse(null, 200, it).apply { type = BzbsResponse.Type.Cache })
        }
    }

    /**
     * The body parsed into T; a body that does not parse calls nothing.
     */
    @JvmName("responseResultOf")
    inline fun <reified T> responseResult(response: String?, callback: (T) -> Unit) {
        val result: T? = try {
            Gson().fromJson<T>(response ?: return, object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        result?.let { callback(it) }
    }
}
