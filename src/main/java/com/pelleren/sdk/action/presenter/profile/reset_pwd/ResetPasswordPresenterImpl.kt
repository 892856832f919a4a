/*
 * Sends a reset-password request through the ResetPassword service with the app id, email,
 * reference code and new password, and no session token. The answer is parsed into ProfileModel,
 * and the view gets true with that profile, or false with the failure response and a null result.
 */
package com.pelleren.sdk.action.presenter.profile.reset_pwd

import android.content.Context
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ResetPasswordParams

/**
 * With a null view the request still goes out, but its answer reaches no one.
 */
class ResetPasswordPresenterImpl(private val context: Context, private val view: ResetPasswordView? = null) : ResetPasswordPresenter {

    override fun callApiResetPassword(appId: String?, email: String, refrence_code: String, password: String) {
        BzbsInstance.resetPassword().params(ResetPasswordParams().also {
            it.appId = appId
            it.email = email
            it.refcode = refrence_code
            it.password = password
        }).callback(context, object : Response<ProfileModel>() {
            override fun onSuccessfully(response: BzbsResponse, result: ProfileModel?) {
                view?.responseResetPassword(true, response, result)
            }

            override fun onFailure(response: BzbsResponse?) {
                super.onFailure(response)
                view?.responseResetPassword(false, response, null)
            }
        }, ProfileModel::class.java)
    }
}
