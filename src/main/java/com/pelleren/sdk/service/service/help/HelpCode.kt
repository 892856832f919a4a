/*
 * Reads the help code with a GET that has no body and uses only the shared BaseParams fields, so
 * any BaseParams instance can be passed to params().
 */
package com.pelleren.sdk.service.service.help

import android.content.Context
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BaseParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * GET help/code: the user's help code.
 */
class HelpCode : ParamsService<BaseParams>() {

    override fun request(mContext: Context?, params: BaseParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        // params.cache decides whether a kept earlier body is replayed first.
        execute(mContext, params.rootUrl + "help/code", params.bzbsToken, params.cert,
            listener, listenerParse, service, cache = params.cache)
    }
}
