/*
 * Sends the two registration requests through BzbsInstance.register() and forwards each outcome to
 * an optional view. Each method fills a fresh RegisterParams and attaches a listener typed to the
 * expected model class. That listener calls the view on success and on failure. With no view,
 * every result is dropped.
 */
package com.pelleren.sdk.action.presenter.register

import android.content.Context
import com.pelleren.sdk.action.model.otp.OTPModel
import com.pelleren.sdk.action.model.register.RegisterModel
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.RegisterParams

internal class RegisterPresenterImpl(
    private val context: Context,
    private val view: RegisterView? = null
) : RegisterPresenter {

    override fun callVerifyRegister(
        appId: String?,
        contactNumber: String,
        email: String,
        params: HttpParams?
    ) {

        // Only appId, contact number, email and extra params are set here, and the other
        // RegisterParams fields are left as created. The OTPModel class passed last must match the
        // listener's type.
        BzbsInstance.register()
            .params(RegisterParams().also {
                it.appId = appId
                it.contact_number = contactNumber
                it.email = email
                it.params = params
            }).callback(context,
                object : Response<OTPModel>() {
                    override fun onSuccessfully(
                        response: BzbsResponse,
                        result: OTPModel?
                    ) {
                        // Success is reported as true only when a model was parsed. A successful
                        // response with no model reaches the view with just the response, so the
                        // remaining arguments take the view's defaults.
                        if (result != null) {
                            view?.responseVerifyRegister(true, response, result)
                        } else {
                            view?.responseVerifyRegister(response = response)
                        }
                    }

                    override fun onFailure(response: BzbsResponse) {
                        // The base listener's own handling runs before the view is told.
                        super.onFailure(response)
                        view?.responseVerifyRegister(response = response)
                    }
                },
                OTPModel::class.java)
    }

    override fun callApiRegister(
        appId: String?,
        contactNumber: String,
        username: String?,
        email: String?,
        password: String?,
        confirmPassword: String?,
        otp: String?,
        refcode: String?,
        termAndCondition: String?,
        dataPrivacy: String?,
        params: HttpParams?
    ) {
        BzbsInstance.register()
            .params(RegisterParams().also {
                it.appId = appId
                it.contact_number = contactNumber
                // A null email is sent as an empty string, while the other optional fields pass
                // through as given, possibly null.
                it.email = email ?: ""
                it.username = username
                it.password = password
                it.confirmPwd = confirmPassword
                it.params = params
                it.otp = otp
                it.refCode = refcode
                it.termAndCondition = termAndCondition
                it.dataPrivacy = dataPrivacy
            }).callback(context,
                object : Response<RegisterModel>() {
                    override fun onSuccessfully(
                        response: BzbsResponse,
                        result: RegisterModel?) {
                        // Same rule as verification: success is true only with a non-null
                        // RegisterModel.
                        if (result != null) {
                            view?.responseRegister(true, response, result)
                        } else {
                            view?.responseRegister(response = response, result = result)
                        }
                    }

                    override fun onFailure(response: BzbsResponse) {
                        super.onFailure(response)
                        view?.responseRegister(response = response)
                    }
                },
                RegisterModel::class.java)
    }
}
