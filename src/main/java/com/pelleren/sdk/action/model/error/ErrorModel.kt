package com.pelleren.sdk.action.model.error

import com.google.gson.Gson
import com.pelleren.sdk.service.model.BzbsResponse

/**
 * The error body the server sends: {"error": {"code", "id", "message"}}. code is the HTTP status,
 * id tells which error of that status.
 */
class ErrorModel {
    var error: ErrorBean? = null

    class ErrorBean {
        var code: Int? = null
        var id: Int? = null
        var message: String? = null
    }

    companion object {
        /** An empty text gives an ErrorModel without error. */
        @JvmStatic
        fun parse(json: String): ErrorModel = Gson().fromJson(json, ErrorModel::class.java) ?: ErrorModel()

        /**
         * Calls back with true when the response carries an error that the server dialog shows
         * (status code 409 or 500), with the error's id and code and the parsed model; with false
         * for any other response, a success or a body that is not an error object.
         */
        @JvmStatic
        fun isForceDialog(
            response: BzbsResponse?,
            callback: (isForceDialog: Boolean, id: Int?, code: Int, model: ErrorModel?) -> Unit
        ) {
            val model = response?.result?.let { runCatching { parse(it) }.getOrNull() }
            val code = model?.error?.code ?: 0
            callback(code == 409 || code == 500, model?.error?.id, code, model)
        }
    }
}
