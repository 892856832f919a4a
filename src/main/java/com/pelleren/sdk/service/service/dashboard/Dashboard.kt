/*
 * Reads the dashboard named by appName with a GET that carries only the locale. The answer is
 * cached when params.cache is set.
 */
package com.pelleren.sdk.service.service.dashboard

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.DashboardParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * GET dashboard/{appName}?locale=: the items of one dashboard.
 */
class Dashboard : ParamsService<DashboardParams>() {

    override fun request(mContext: Context?, params: DashboardParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        // appName goes in the path, so locale is the only query part.
        val query = HttpParams().apply { addPart("locale", params.locale) }
        // With params.cache set, execute hands any body kept for this URL to cache() before the
        // new answer.
        execute(mContext, params.rootUrl + "dashboard/${params.appName}", params.bzbsToken, params.cert,
            listener, listenerParse, service, query, cache = params.cache)
    }
}
