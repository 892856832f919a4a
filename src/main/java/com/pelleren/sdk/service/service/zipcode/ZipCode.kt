/*
 * Looks up addresses by zip code with one request through the shared execute. The zip code goes as
 * the only query part, and the params' token, cert and cache setting go with it. The reply goes to
 * the listener.
 */
package com.pelleren.sdk.service.service.zipcode

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.ZipCodeParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * GET zipcode?zipcode=: the sub-districts, districts and provinces of the zip codes that start so.
 */
class ZipCode : ParamsService<ZipCodeParams>() {

    override fun request(mContext: Context?, params: ZipCodeParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        // The text is sent as given, with no trimming or padding. No method is passed, so the part
        // goes as a query and not as a POST body.
        val query = HttpParams().apply { addPart("zipcode", params.zipcode) }
        execute(mContext, params.rootUrl + "zipcode", params.bzbsToken, params.cert,
            listener, listenerParse, service, query, cache = params.cache)
    }
}
