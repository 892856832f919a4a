/*
 * Links a Facebook account through two network steps: a resume call built from device data, then a
 * POST login request built from the same LoginFbParams. callApiConnectFacebook fills those params.
 * callResume wraps the SDK resume builder and turns its listener into a boolean callback.
 * processResponse moves on to callLogin only when the resume result parses as a JSON object.
 * callLogin saves the decoded LoginModel and its token before telling the view. Failures at either
 * step also go to view?.responseConnectFacebook, and no view call is made when the view is null.
 */
package com.pelleren.megabangna.mvp.connect_facebook

import android.content.Context
import android.os.Build
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.pref.saveToken
import com.pelleren.sdk.action.pref.tokenFCM
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.LoginFbParams
import com.pelleren.sdk.service.model.ResumeParams
import com.pelleren.sdk.service.service.login.Login
import com.pelleren.sdk.service.utils.json
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.getCarrierName
import com.pelleren.sdk.utils.getMacAddress
import com.pelleren.sdk.utils.value
import com.facebook.AccessToken
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject

class ConnectFacebookPresenterImpl(val context: Context, val view: ConnectFacebookView? = null) : ConnectFacebookPresenter{

    /**
     * The appId and tokenBzbs arguments are used only for the login request's headers and its info
     * part; paramsFB.appId, which both requests send, reads BzbsInstance's appId directly.
     */
    override fun callApiConnectFacebook(appId: String?, tokenBzbs: String?) {
        val paramsFB = LoginFbParams()
        // Joined later with the app's versionName to form client_version; with versionName "2.1.0"
        // it becomes "android_sampleapp2.1.0".
        paramsFB.prefix = "android_sampleapp"
        paramsFB.appId = BzbsInstance.getInstance().appId.value()
        paramsFB.uuid = context.getAndroidId()
        paramsFB.deviceToken = tokenFCM
        // The safe call gives null when no Facebook user is logged in, since there is then no
        // current AccessToken.
        paramsFB.fbToken = AccessToken.getCurrentAccessToken()?.token.value()
        paramsFB.macAddress = context.getMacAddress()
        paramsFB.carrier = context.getCarrierName().value()

        // Login is attempted only after resume succeeds; a failed resume response is passed to the
        // view unchanged.
        callResume(context, paramsFB) { success, response ->
            if (success) {
                processResponse(response, paramsFB, tokenBzbs, appId)
            } else {
                view?.responseConnectFacebook(false, response)
            }
        }
    }

    private fun processResponse(resumeResponse: BzbsResponse?, params:LoginFbParams, tokenBzbs: String?, appId:String?) {
        resumeResponse?.result?.let { result ->
            try {
                // Login only proceeds when the resume response is valid JSON
                JSONObject(result)
                callLogin(params, tokenBzbs, appId)
                return
            } catch (err_json: JSONException) {
                // The error body is a Gson-serialised ErrorModel whose code and id, like the
                // response status, are ERROR_CODE_VERSION_NOTE_INVALID.
                view?.responseConnectFacebook(false, BzbsResponse(resumeResponse.tag, Login.ERROR_CODE_VERSION_NOTE_INVALID, Gson().toJson(ErrorModel().apply {
                    error = ErrorModel.ErrorBean().apply {
                        code = Login.ERROR_CODE_VERSION_NOTE_INVALID
                        id = Login.ERROR_CODE_VERSION_NOTE_INVALID
                        message = "Version note in the API response is invalid."
                    }
                })))
            }
        } ?: kotlin.run {
            // Reached when the resume response or its result is null; the status is 1002 and the
            // body carries ERROR_CODE_VERSION_NOTE_WRONG.
            view?.responseConnectFacebook(false, BzbsResponse(resumeResponse?.tag, 1002, Gson().toJson(
                ErrorModel().apply {
                    error = ErrorModel.ErrorBean().apply {
                        code = Login.ERROR_CODE_VERSION_NOTE_WRONG
                        id = Login.ERROR_CODE_VERSION_NOTE_WRONG
                        message = "Version note is not found in the server response."
                    }
                })))
        }
    }

    /**
     * Optional fields become multipart parts only when non-null, so absent values are left out of
     * the request rather than sent empty.
     */
    private fun callLogin(params:LoginFbParams, tokenBzbs: String?, appId:String?) {
        val cert = params.cert
        val mParams = HttpParams()
        params.appId?.let { mParams.addPart("app_id", it) }
        val prefix = params.prefix
        // versionName may be null, and client_version is then left out, as it is when the prefix
        // is null.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        if (versionName != null && prefix != null) {
            mParams.addPart(
                "client_version",
                prefix + versionName
            )
        }
        params.uuid?.let { mParams.addPart("uuid", it) }
        // Produces values such as "android 13" here and "<manufacturer> <model>" for platform.
        mParams.addPart("os", "android ${Build.VERSION.RELEASE}")
        mParams.addPart(
            "platform",
            "${Build.MANUFACTURER} ${Build.MODEL}"
        )
        params.sponsorId?.let {
            mParams.addPart(
                "sponsorId",
                it
            )
        }
        params.fbToken?.let { mParams.addPart("access_token", it) }
        params.deviceToken?.let { mParams.addPart("device_token", it) }
        // These parts are always added, using whatever values LoginFbParams holds.
        mParams.addPart("device_noti_enable", params.device_noti_enable)
        mParams.addPart("notification", params.notification)
        mParams.addPart("mac_address", context.getMacAddress())
        params.carrier?.let { mParams.addPart("carrier", it) }
        params.contactNumber?.let { mParams.addPart("contact_number", it) }
        mParams.addPart("transfer_points", params.transfer_points)
        val infoParams = LoginInfoParams()
        infoParams.token = tokenBzbs
        // The session token is wrapped in LoginInfoParams and sent as the JSON text that json()
        // produces.
        mParams.addPart("info", infoParams.json())
        mParams.addPart("device_locale", params.locale)
        // The request is sent with appId and tokenBzbs as headers and with certificate pinning
        // from params.cert.
        HttpRequest.Builder(
            context,
            "https://api.loyalty-app.example/auth/login",
            object : ResponseListener() {
                override fun onSuccessfully(response: BzbsResponse) {
                    val result: String = response.result

                    // The anonymous TypeToken subclass captures LoginModel as the target type for
                    // Gson.
                    var loginResult: LoginModel? = Gson().fromJson(result, object :
                        TypeToken<LoginModel>() {

                    }.type)

                    // The login and its token are saved before the view is notified, so the view
                    // can read the stored values.
                    loginResult.save()
                    loginResult?.token.saveToken()

                    view?.responseConnectFacebook(true, response, loginResult)
                }

                override fun onFailure(response: BzbsResponse) {
                    // The base listener's failure handling runs before the view gets the response.
                    super.onFailure(response)
                    view?.responseConnectFacebook(false, response)
                }
            })
            .params(mParams)
            .appId(appId)
            .tokenHeader(tokenBzbs)
            .method(HttpRequest.HttpMethod.POST)
            .sslPinning(cert)
            .build()
    }

    private fun callResume(mContext: Context?, params : LoginFbParams, callback : (success: Boolean, response: BzbsResponse) -> Unit) {
        BzbsInstance.resume()
            .params(
                ResumeParams().apply {
                    prefix = params.prefix
                    uuid = params.uuid
                    deviceToken = params.deviceToken
                    bzbsToken = params.bzbsToken
                    macAddress = params.macAddress
                    appId = params.appId
                    locale = params.locale
                }
            )
            .callback(mContext, object : ResponseListener() {
                override fun onSuccessfully(response: BzbsResponse) {
                    callback(true, response)
                }

                override fun onFailure(response: BzbsResponse) {
                    super.onFailure(response)
                    callback(false, response)
                }
            })
    }

}
