/*
 * Records the user's consent with one POST through the shared execute, sent with the params' token
 * and cert. The three choices are copied from the params into a fresh body on each call. The reply
 * goes to the listener and is parsed through listenerParse and service.
 */
package com.pelleren.sdk.service.service.pdpa

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.PDPAParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * POST consent: the versions of the terms and the privacy notice the user accepted, and the
 * marketing choice.
 */
class PDPA : ParamsService<PDPAParams>() {

    override fun request(mContext: Context?, params: PDPAParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        // Each choice goes under its own all-lowercase part name, termandcondition, dataprivacy
        // and marketingoption, which differ from no property name here.
        val body = HttpParams().apply {
            addPart("termandcondition", params.termandcondition)
            addPart("dataprivacy", params.dataprivacy)
            addPart("marketingoption", params.marketingoption)
        }
        execute(mContext, params.rootUrl + "consent", params.bzbsToken, params.cert,
            listener, listenerParse, service, body, HttpRequest.HttpMethod.POST)
    }
}
