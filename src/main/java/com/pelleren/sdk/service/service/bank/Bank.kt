/*
 * Reads the bank list with a GET that has no body. When params.cache is set, a body kept from an
 * earlier answer to this URL reaches the listener's cache() before the fresh one arrives.
 */
package com.pelleren.sdk.service.service.bank

import android.content.Context
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BankParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * GET bank: the banks a top-up can go to.
 */
class Bank : ParamsService<BankParams>() {

    override fun request(mContext: Context?, params: BankParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        execute(mContext, params.rootUrl + "bank", params.bzbsToken, params.cert,
            listener, listenerParse, service, cache = params.cache)
    }
}
