package com.pelleren.sdk.service.service.maintenance

import android.content.Context
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BaseParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * GET {rootUrl}config/maintenance/{appId}.json: the app's maintenance notice. The rootUrl given is
 * the blob host, not the API's.
 */
class Maintenance : ParamsService<BaseParams>() {

    override fun request(mContext: Context?, params: BaseParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        execute(mContext, params.rootUrl + "config/maintenance/${params.appId}.json", null, params.cert,
            listener, listenerParse, service)
    }
}
