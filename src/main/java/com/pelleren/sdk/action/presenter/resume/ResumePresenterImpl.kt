/*
 * Runs the resume request and the point and cart lookups, stores what the server returns in
 * preferences, and reports each outcome to an optional ResumeView. callApiResume picks one of two
 * listeners by whether a token is present. The token path checks the raw body for a version
 * object, saves the token and version, and resets the welcome-page counter when the server value
 * changed. The skip path saves version info alone. Both paths derive the same update flags.
 */
package com.pelleren.sdk.action.presenter.resume

import android.content.Context
import com.pelleren.sdk.action.model.cart.CartModel
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.pref.saveToken
import com.pelleren.sdk.action.pref.saveWelcomePageTimeLocaleCheck
import com.pelleren.sdk.action.pref.saveWelcomePageTimeSv
import com.pelleren.sdk.action.pref.welcomePageTimeSv
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.AddCartParams
import com.pelleren.sdk.service.model.BaseParams
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ResumeParams
import com.pelleren.sdk.service.service.login.Login
import com.pelleren.sdk.utils.value
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class ResumePresenterImpl(
    private val context: Context,
    private val view: ResumeView? = null
) : ResumePresenter {
    /**
     * Set by callApiResume to the token it was given. The point and cart calls use their own
     * argument instead.
     */
    private var tokenBzbs: String? = null

    /**
     * Listener for resume with a token. Besides the LoginModel, it reads the raw JSON so that an
     * absent, null or empty version object is caught before anything is saved.
     */
    private val responseToken = object : Response<LoginModel>() {
        override fun onSuccessfully(
            response: BzbsResponse,
            result: LoginModel?
        ) {
            // A token request with no parsed LoginModel is reported through the skip-login
            // callback as a success, with only the response.
            if (result != null) {
                // The raw response must carry a non-empty "version" object
                val version = parseResponse(response.result)["version"] as? Map<*, *>
                // Example: {"version":{}} yields an empty map, while {"version":null} or a missing
                // key yields null. Both stop here with nothing saved.
                if (version.isNullOrEmpty()) {
                    handleVersionError(response)
                    return
                }

                // The token is saved before the version. The JWT field is chosen when BzbsInstance
                // is set to use JWT tokens.
                if (BzbsInstance.instance.useJWTToken) saveToken(result.tokenJWT.value())
                else saveToken(result.token)
                save(result.version)
                // A changed server value resets the local welcome page counter
                result.version?.welcomePageTimes.also {
                    // The comparison reads the stored server value before the next also saves the
                    // new one, so swapping the two steps would never reset the counter.
                    if (it != welcomePageTimeSv)
                        saveWelcomePageTimeLocaleCheck(0)
                }.also { saveWelcomePageTimeSv(it) }
                // Example: isAllowUse false gives forceUpdate true and newVersion false.
                // isAllowUse true with isHasNewVersion true gives false and true. A null version
                // counts as not allowed.
                val forceUpdate = (!(result.version?.isAllowUse ?: false))
                val newVersion = (result.version?.isAllowUse ?: false)
                        && result.version?.isHasNewVersion ?: false

                val allowUse = result.version?.isAllowUse
                view?.responseResumeLogin(
                    true, response, result,
                    forceUpdate, newVersion
                )
            } else view?.responseResumeSkipLogin(true, response)
        }

        // Gson turns nested JSON objects into maps, so a version object is seen as a Map. Input
        // that Gson reads as null, such as an empty body, becomes an empty map.
        private fun parseResponse(result: String): Map<String, Any> {
            val type: Type = object : TypeToken<Map<String, Any>>() {}.type
            return Gson().fromJson<Map<String, Any>>(
                result,
                type
            )
                ?: emptyMap()
        }

        // Builds a response that keeps the original tag but carries
        // Login.ERROR_CODE_VERSION_NOTE_WRONG as the status and as the error code and id. The view
        // can then handle it like a server error with success false.
        private fun handleVersionError(response: BzbsResponse) {
            val errorResponse = BzbsResponse(
                response.tag,
                Login.ERROR_CODE_VERSION_NOTE_WRONG,
                Gson().toJson(ErrorModel().apply {
                    error = ErrorModel.ErrorBean().apply {
                        code = Login.ERROR_CODE_VERSION_NOTE_WRONG
                        id = Login.ERROR_CODE_VERSION_NOTE_WRONG
                        message = "Version note is not found in the server response."
                    }
                })
            )
            view?.responseResumeLogin(false, errorResponse)
        }

        override fun onFailure(response: BzbsResponse) {
            super.onFailure(response)
            view?.responseResumeLogin(false, response)
        }
    }
    /**
     * Listener for resume without a token. The body is parsed straight into VersionBean, and
     * unlike the token path the local welcome-page counter is never reset.
     */
    private val responseSkip = object : Response<LoginModel.VersionBean>() {
        override fun onSuccessfully(
            response: BzbsResponse,
            result: LoginModel.VersionBean?
        ) {
            if (result != null) {
                save(result)
                saveWelcomePageTimeSv(result.welcomePageTimes)
                // Same flag rule as the token path: forceUpdate when use is not allowed, and
                // newVersion only when use is allowed and a new version exists.
                val forceUpdate = (!result.isAllowUse)
                val newVersion = result.isAllowUse
                        && result.isHasNewVersion

                view?.responseResumeSkipLogin(
                    true, response, result,
                    forceUpdate, newVersion
                )
            } else {
                // A missing VersionBean is reported as a version error, not as a plain success.
                handleVersionError(response)
            }
        }

        private fun handleVersionError(response: BzbsResponse) {
            val errorResponse = BzbsResponse(
                response.tag,
                Login.ERROR_CODE_VERSION_NOTE_WRONG,
                Gson().toJson(ErrorModel().apply {
                    error = ErrorModel.ErrorBean().apply {
                        code = Login.ERROR_CODE_VERSION_NOTE_WRONG
                        id = Login.ERROR_CODE_VERSION_NOTE_WRONG
                        message = "Version note is not found in the server response."
                    }
                })
            )
            view?.responseResumeSkipLogin(false, errorResponse)
        }

        override fun onFailure(response: BzbsResponse) {
            super.onFailure(response)
            view?.responseResumeSkipLogin(false, response)
        }
    }
    private val responseCart = object : Response<CartModel>() {
        override fun onSuccessfully(
            response: BzbsResponse,
            result: CartModel?
        ) {
            // The count falls back to 0 when no CartModel was parsed.
            view?.responseCartCount(true, response, result, result?.cartCount ?: 0)
        }

        override fun onFailure(response: BzbsResponse) {
            super.onFailure(response)
            view?.responseCartCount(false, response)
        }
    }
    private val responsePoint = object : Response<PointModel>() {
        override fun onSuccessfully(
            response: BzbsResponse,
            result: PointModel?
        ) {
            // The result is saved as received, even when null, before the view gets it. Points
            // fall back to 0 without a model.
            save(result)
            view?.responseMyPoint(true, response, result, result?.points ?: 0)
        }

        override fun onFailure(response: BzbsResponse) {
            super.onFailure(response)
            view?.responseMyPoint(false, response)
        }
    }

    override fun callApiPoint(
        appId: String?,
        tokenBzbs: String?
    ) {
        BzbsInstance.myPoint().params(BaseParams().also {
            it.appId = appId
            it.bzbsToken = tokenBzbs
        }).callback(context, responsePoint, PointModel::class.java)
    }

    override fun callApiCart(
        appId: String?,
        tokenBzbs: String?
    ) {
        // isCountCart is set on top of appId and token. The view then reads cartCount from the
        // reply.
        BzbsInstance.cart().params(AddCartParams().also {
            it.appId = appId
            it.bzbsToken = tokenBzbs
            it.isCountCart = true
        }).callback(context, responseCart, CartModel::class.java)
    }

    override fun callApiResume(
        appId: String?,
        tokenBzbs: String?,
        fbToken: String?,
        deviceToken: String?,
        prefix: String?,
        macAddress: String?,
        uuid: String?,
        notification: Boolean,
        subUrl: String?
    ) {
        this.tokenBzbs = tokenBzbs

        val params = BzbsInstance.resume()
            .params(ResumeParams().also {
                it.appId = appId
                it.bzbsToken = tokenBzbs
                it.fbToken = fbToken
                it.deviceToken = deviceToken
                it.prefix = prefix
                it.macAddress = macAddress
                it.uuid = uuid
                // The single notification flag fills both device_noti_enable and notification, and
                // cert is always sent as false.
                it.device_noti_enable = notification
                it.notification = notification
                it.cert = false
                it.subUrl = subUrl
            })
        // Without a token only the version info is returned
        if (tokenBzbs.isNullOrEmpty())
            // Each listener must be paired with its class: VersionBean for the skip path and
            // LoginModel for the token path.
            params.callback(context,
                responseSkip,
                LoginModel.VersionBean::class.java)
        else
            params.callback(context,
                responseToken,
                LoginModel::class.java)
    }
}
