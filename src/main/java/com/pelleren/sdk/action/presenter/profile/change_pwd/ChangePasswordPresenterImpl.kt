/*
 * Sends a change-password request through the ChangePassword service and reports the outcome to
 * the optional view. The params carry the app id, token and both passwords. The answer is parsed
 * into SuccessModel, and the view gets true with that result, or false with the failure response
 * and no result.
 */
package com.pelleren.sdk.action.presenter.profile.change_pwd

import android.content.Context
import com.pelleren.sdk.action.model.SuccessModel
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ChangePasswordParams

/**
 * view may be null: the request is still sent, and its answer is then dropped because every
 * callback goes through view?.
 */
class ChangePasswordPresenterImpl(private val context: Context, private val view: ChangePasswordView? = null) : ChangePasswordPresenter {

    override fun callApiChangePassword(appId: String?, tokenBzbs: String?, pwd: String, newPwd: String) {
        BzbsInstance.changePassword().params(ChangePasswordParams().also {
            it.appId = appId
            it.bzbsToken = tokenBzbs
            it.oldPwd = pwd
            it.newPwd = newPwd
        }).callback(context, object : Response<SuccessModel>() {
            override fun onSuccessfully(response: BzbsResponse, result: SuccessModel?) {
                view?.responseChangePassword(true, response, result)
            }

            override fun onFailure(response: BzbsResponse?) {
                super.onFailure(response)
                view?.responseChangePassword(false, response, null)
            }
        }, SuccessModel::class.java)
    }
}
