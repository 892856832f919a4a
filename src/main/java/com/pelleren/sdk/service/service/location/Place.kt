/*
 * Reads places with a GET to place. locationId is the single query part, and params.cache decides
 * whether a kept body is replayed.
 */
package com.pelleren.sdk.service.service.location

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.PlaceParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * GET place?locationId=: the places, or the one of locationId.
 */
class Place : ParamsService<PlaceParams>() {

    override fun request(mContext: Context?, params: PlaceParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        // locationId goes in the query, not the path, so the URL is the same with or without it.
        val query = HttpParams().apply { addPart("locationId", params.locationId) }
        execute(mContext, params.rootUrl + "place", params.bzbsToken, params.cert,
            listener, listenerParse, service, query, cache = params.cache)
    }
}
