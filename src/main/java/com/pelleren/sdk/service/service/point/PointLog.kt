/*
 * Asks for one page of the point history. type, date and lastRowKey go as query parts of one
 * request through the shared execute, with the params' token, cert and cache setting. Nothing is
 * kept here between pages, so the caller supplies lastRowKey for each request.
 */
package com.pelleren.sdk.service.service.point

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.PointLogParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * GET profile/me/point_log?type=&date=&lastRowKey=: one page of the points earned or used in the
 * month of date.
 */
class PointLog : ParamsService<PointLogParams>() {

    override fun request(mContext: Context?, params: PointLogParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        // The parts go as the query, not as a POST body, because no method is given to execute.
        val query = HttpParams().apply {
            addPart("type", params.type)
            addPart("date", params.date)
            addPart("lastRowKey", params.lastRowKey)
        }
        execute(mContext, params.rootUrl + "profile/me/point_log", params.bzbsToken, params.cert,
            listener, listenerParse, service, query, cache = params.cache)
    }
}
