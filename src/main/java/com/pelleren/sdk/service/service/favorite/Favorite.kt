/*
 * Reads or changes favourites depending on params.favourite. When it is null, request sends a
 * cacheable GET of the list; any other value is posted for the campaign in campaignId.
 */
package com.pelleren.sdk.service.service.favorite

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.FavoriteParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * Without favourite: GET campaign/favourite, the user's favourite campaigns. With it: POST
 * campaign/{campaignId}/favourite, which sets or clears the campaign as favourite.
 */
class Favorite : ParamsService<FavoriteParams>() {

    override fun request(mContext: Context?, params: FavoriteParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        // Reading the field once means the value tested for null is the same value sent in the
        // body.
        val favourite = params.favourite
        if (favourite == null) {
            // The list read does not use campaignId.
            execute(mContext, params.rootUrl + "campaign/favourite", params.bzbsToken, params.cert,
                listener, listenerParse, service, cache = params.cache)
            return
        }
        // Any non-null value takes this branch and is posted as is; only null selects the list
        // read.
        val body = HttpParams().apply { addPart("favourite", favourite) }
        execute(mContext, params.rootUrl + "campaign/${params.campaignId}/favourite", params.bzbsToken, params.cert,
            listener, listenerParse, service, body, HttpRequest.HttpMethod.POST)
    }
}
