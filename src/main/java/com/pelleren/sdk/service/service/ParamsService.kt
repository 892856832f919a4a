package com.pelleren.sdk.service.service

import android.content.Context
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BaseParams

/**
 * A service called as params(...).callback(...): callback(context) or callback(context, listener)
 * for the raw answer, callback(context, response, Model::class.java) for the parsed one. Nothing is
 * sent when params() was not called.
 */
abstract class ParamsService<P : BaseParams> : BaseService() {

    private var params: P? = null

    open fun params(params: P): ParamsService<P> {
        this.params = params
        return this
    }

    fun callback(mContext: Context? = null, listener: ResponseListener? = null) =
        send(mContext, listener, null, null)

    fun <T> callback(mContext: Context? = null, listenerParse: Response<T>, service: Class<*>) =
        send(mContext, null, listenerParse, service)

    private fun send(mContext: Context?, listener: ResponseListener?, listenerParse: Response<*>?, service: Class<*>?) {
        params?.let {
            it.appId?.let { appId -> setAppId(appId) }
            request(mContext, it, listener, listenerParse, service)
        }
    }

    /** Sends the request of these params through execute. */
    protected abstract fun request(
        mContext: Context?, params: P, listener: ResponseListener?,
        listenerParse: Response<*>?, service: Class<*>?
    )
}
