/*
 * Adapts a typed Response<T> to the untyped ResponseListener that the service layer calls, turning
 * response.result into T with Gson. The service class both chooses the parse target and gates
 * every callback: when it is null, no call reaches listenerParse.
 */
package com.pelleren.sdk.action.presenter

import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.service.JSON_TYPE
import com.pelleren.sdk.service.service.ListOfJson
import com.pelleren.sdk.service.service.isJSONValid
import com.google.gson.Gson

@Suppress("UNCHECKED_CAST")
fun <T> parseObject(json: String, clazz: Class<*>): T? {
    return Gson().fromJson(json, clazz) as T?
}

/**
 * ListOfJson(clazz) is passed to Gson as the target type, so the elements are parsed as clazz.
 */
fun <T> parseList(json: String, clazz: Class<T>): MutableList<T> {
    return Gson().fromJson(json, ListOfJson(clazz))
}


@Suppress("UNCHECKED_CAST")
fun <T> responseGeneticListener(listenerParse: Response<T>? = null, service: Class<*>? = null): ResponseListener {
    return object : ResponseListener() {
        override fun onSuccessfully(response: BzbsResponse) {
            service?.apply {
                try {
                    // isJSONValid classifies the result. An object is parsed as service, and an
                    // array is parsed as a list of service and cast to T, so T must be a list type
                    // there. Anything else reports null.
                    when (isJSONValid(response.result)) {
                        JSON_TYPE.Object -> {
                            listenerParse?.onSuccessfully(response, parseObject<T>(response.result, service))

                        }
                        JSON_TYPE.Array -> {
                            listenerParse?.onSuccessfully(response, parseList(response.result, service) as T)
                        }
                        else -> {
                            listenerParse?.onSuccessfully(response, null)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    listenerParse?.onSuccessfully(response, null)
                }
            }
        }

        override fun onFailure(response: BzbsResponse?) {
            service?.apply {
                listenerParse?.onFailure(response)
            }
        }

        override fun cache(response: String?) {
            service?.apply {
                listenerParse?.cache(response)
            }
        }

    }
}
