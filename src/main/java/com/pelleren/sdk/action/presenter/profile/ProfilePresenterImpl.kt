/*
 * Runs the profile and mobile-number API calls through BzbsInstance request builders and relays
 * each outcome to an optional ProfileView. Each call fills a params object with the app id and
 * token, then attaches a Response callback with the model class used to parse the reply. On
 * success, the returned profile and the token are saved to preferences. Which token is saved
 * depends on useJWTToken. The view then gets the result with a ProfileViewActionType tag. Failures
 * report false with a null result. Cached replies report true with a null result. The notification
 * and language calls read the stored profile to resend the setting they are not changing, so they
 * depend on an earlier save.
 */
package com.pelleren.sdk.action.presenter.profile

import android.content.Context
import com.pelleren.sdk.action.model.profile.ChangeMobileModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.profile
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.pref.saveToken
import com.pelleren.sdk.action.presenter.common.ActionCommon
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ChangeMobileParams
import com.pelleren.sdk.service.model.ProfileParams

/**
 * view may be null; calls still run and still save results to preferences, only the callbacks are
 * skipped.
 */
class ProfilePresenterImpl(private val context: Context, val view: ProfileView? = null): ProfilePresenter {
    private var actionType = ProfileViewActionType.Get

    override fun callApiProfile(appId: String?, tokenBzbs: String?, subUrl: String?) {
        BzbsInstance.profile().params(ProfileParams().also {
            it.appId = appId
            it.bzbsToken= tokenBzbs
            it.subUrl = subUrl
        }).callback(context, object: Response<ProfileModel>(){
            override fun onSuccessfully(response: BzbsResponse, result: ProfileModel?) {
                // Saving happens only when parsing produced a model, but the view is told true
                // even when result is null.
                result?.let {
                    it.save()
                }
                view?.responseProfile(true, response, result, ProfileViewActionType.Get)
            }

            override fun onFailure(response: BzbsResponse?) {
                // The base handling runs first, then the view is notified with no result.
                super.onFailure(response)
                view?.responseProfile(false, response, null, ProfileViewActionType.Get)
            }

            override fun cache(response: String?) {
                super.cache(response)
                // A cached reply comes as a raw string. The block's argument is passed in the
                // response slot, and no parsed model is sent.
                ActionCommon.responseResult(response) {
                    view?.responseProfile(true, it, null, ProfileViewActionType.Get)
                }
            }
        }, ProfileModel::class.java)
    }

    override fun callApiUpdateProfile(appId: String?, tokenBzbs: String?, params: ProfileParams) {
        // also returns the same instance, so the caller's params object is changed in place and
        // keeps appId, token and isUpdateProfile = true after the call.
        BzbsInstance.profile().params(params.also {
            it.appId = appId
            it.bzbsToken= tokenBzbs
            it.isUpdateProfile = true
        }).callback(context, object: Response<ProfileModel>(){
            override fun onSuccessfully(response: BzbsResponse, result: ProfileModel?) {
                result?.let {
                    it.save()
                }
                // The token is saved even when result is null, in which case saveToken gets a null
                // receiver.
                if(BzbsInstance.getInstance().useJWTToken){
                    result?.jwt.saveToken()
                }else {
                    result?.token.saveToken()
                }
                view?.responseProfile(true, response, result, ProfileViewActionType.Update)
            }

            override fun onFailure(response: BzbsResponse?) {
                super.onFailure(response)
                view?.responseProfile(false, response, null, ProfileViewActionType.Update)
            }

            override fun cache(response: String?) {
                super.cache(response)
                ActionCommon.responseResult(response) {
                    view?.responseProfile(true, it, null, ProfileViewActionType.Update)
                }
            }
        }, ProfileModel::class.java)
    }

    override fun callApiNotification(appId: String?, tokenBzbs: String?, openNotification: Boolean) {
        BzbsInstance.profile().params(ProfileParams().also {
            it.appId = appId
            it.bzbsToken= tokenBzbs
            it.isNotification = openNotification
            it.isUpdateProfile = true
            // This keeps the current language while changing only notifications. If no profile is
            // stored, or its locale is null, "1033" is sent.
            it.locale = profile?.locale ?: "1033"
        }).callback(context, object: Response<ProfileModel>(){
            override fun onSuccessfully(response: BzbsResponse, result: ProfileModel?) {
                result?.let {
                    // Unlike callApiUpdateProfile, the token is saved only inside let, so a null
                    // result leaves the stored token untouched. The token is saved before the
                    // profile.
                    if(BzbsInstance.getInstance().useJWTToken) {
                        it.jwt.saveToken()
                    }else {
                        it.token.saveToken()
                    }
                    it.save()
                }
                // This uses the same Update tag as callApiUpdateProfile, so the view cannot tell a
                // notification change from a profile edit.
                view?.responseProfile(true, response, result, ProfileViewActionType.Update)
            }

            override fun onFailure(response: BzbsResponse?) {
                super.onFailure(response)
                view?.responseProfile(false, response, null, ProfileViewActionType.Update)
            }

            override fun cache(response: String?) {
                super.cache(response)
                ActionCommon.responseResult(response) {
                    view?.responseProfile(true, it, null, ProfileViewActionType.Update)
                }
            }
        }, ProfileModel::class.java)
    }

    override fun callApiLanguage(appId: String?, tokenBzbs: String?, locale: String) {
        BzbsInstance.profile().params(ProfileParams().also {
            it.appId = appId
            it.bzbsToken= tokenBzbs
            it.locale = locale
            // This mirrors callApiNotification: the stored notification setting is resent,
            // defaulting to true when there is no stored profile.
            it.isNotification = profile?.isNotificationEnable ?: true
            it.isUpdateProfile = true
        }).callback(context, object: Response<ProfileModel>(){
            override fun onSuccessfully(response: BzbsResponse, result: ProfileModel?) {
                result?.let {
                    if(BzbsInstance.getInstance().useJWTToken) {
                        it.jwt.saveToken()
                    }else {
                        it.token.saveToken()
                    }
                    it.save()
                }
                view?.responseProfile(true, response, result, ProfileViewActionType.Language)
            }

            override fun onFailure(response: BzbsResponse?) {
                super.onFailure(response)
                view?.responseProfile(false, response, null, ProfileViewActionType.Language)
            }

            override fun cache(response: String?) {
                super.cache(response)
                ActionCommon.responseResult(response) {
                    view?.responseProfile(true, it, null, ProfileViewActionType.Language)
                }
            }
        }, ProfileModel::class.java)
    }

    override fun callApiChangeMobileNumber(appId: String?, tokenBzbs: String?, params: ChangeMobileParams) {
        // The fields are copied into a fresh object, so the caller's params stays unmodified,
        // unlike in callApiUpdateProfile.
        BzbsInstance.changeMobile().params(ChangeMobileParams().also {
            it.appId = appId
            it.bzbsToken= tokenBzbs
            it.newContactNumber = params.newContactNumber
            it.otp = params.otp
            it.refcode = params.refcode
            it.idCard = params.idCard
        }).callback(context, object: Response<ChangeMobileModel>(){
            override fun onSuccessfully(response: BzbsResponse, result: ChangeMobileModel?) {
                // A null model is reported as failure here, whereas the profile calls report
                // success regardless. No profile is saved, only the token.
                result?.let {
                    if(BzbsInstance.getInstance().useJWTToken) {
                        it.tokenJWT.saveToken()
                    }else {
                        it.token.saveToken()
                    }
                    view?.responseChangeMobile(true, response, result)
                }?:run{
                    view?.responseChangeMobile(false, response, null)
                }
            }

            // There is no cache override in this callback, unlike the profile calls.
            override fun onFailure(response: BzbsResponse?) {
                super.onFailure(response)
                view?.responseChangeMobile(false, response, null)
            }

        }, ChangeMobileModel::class.java)
    }
}
