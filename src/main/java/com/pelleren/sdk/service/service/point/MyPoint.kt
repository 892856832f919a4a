/*
 * Reads the balance with one request through the shared execute, carrying only the params' token
 * and cert, with no body or query parts.
 */
package com.pelleren.sdk.service.service.point

import android.content.Context
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BaseParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * GET profile/me/points: the user's point balance.
 */
class MyPoint : ParamsService<BaseParams>() {

    override fun request(mContext: Context?, params: BaseParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        // No method is passed, so execute's default applies. The caller's cache setting is passed
        // on as it is, which the POST services beside this one never do.
        execute(mContext, params.rootUrl + "profile/me/points", params.bzbsToken, params.cert,
            listener, listenerParse, service, cache = params.cache)
    }
}
