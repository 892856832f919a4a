package com.pelleren.sdk.service.service.register

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.RegisterParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * Without a password: POST auth/register/verify, which checks the number and email are free and
 * sends an OTP (answering its refCode). With one: POST auth/register. The parts of params follow
 * the standard ones.
 */
class Register : ParamsService<RegisterParams>() {

    override fun request(mContext: Context?, params: RegisterParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        val body = HttpParams().apply {
            addPart("contact_number", params.contact_number)
            addPart("email", params.email)
            addPart("username", params.username)
            addPart("password", params.password)
            addPart("confirmpassword", params.confirmPwd)
            addPart("otp", params.otp)
            addPart("refcode", params.refCode)
            addPart("termandcondition", params.termAndCondition)
            addPart("dataprivacy", params.dataPrivacy)
            params.params?.keyValueModels?.forEach { addPart(it.key, it.value) }
        }
        val path = if (params.password == null) "auth/register/verify" else "auth/register"
        execute(mContext, params.rootUrl + path, params.bzbsToken, params.cert,
            listener, listenerParse, service, body, HttpRequest.HttpMethod.POST)
    }
}
