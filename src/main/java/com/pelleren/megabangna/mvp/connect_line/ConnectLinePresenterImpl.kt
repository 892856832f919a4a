/*
 * Connects a Line login to the account in two network steps: a resume call, then a POST to the
 * login endpoint carrying the id token. callApiConnectLine fills a LoginLineParams with device
 * details. callResume sends part of those params through the SDK resume service and reports back
 * through a lambda. processResponse lets callLogin run only when the resume result parses as JSON.
 * callLogin builds the request and stores the returned login. Success and failure both reach the
 * optional view through responseConnectLine, and nothing is reported when the view is null.
 */
package com.pelleren.megabangna.mvp.connect_line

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
import com.pelleren.sdk.service.model.LoginLineParams
import com.pelleren.sdk.service.model.ResumeParams
import com.pelleren.sdk.service.service.login.Login
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.getCarrierName
import com.pelleren.sdk.utils.getMacAddress
import com.pelleren.sdk.utils.value
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject

class ConnectLinePresenterImpl(val context: Context, val view: ConnectLineView? = null) : ConnectLinePresenter {

    /**
     * The appId and tokenBzbs arguments are only passed on as request headers in callLogin, while
     * the appId sent in the params is always read from BzbsInstance.
     */
    override fun callApiConnectLine(appId: String?, tokenBzbs: String?, idToken: String?) {
        val lineParams = LoginLineParams()
        lineParams.prefix = "android_megabangna"
        lineParams.appId = BzbsInstance.instance.appId.value()
        lineParams.uuid = context.getAndroidId()
        lineParams.deviceToken = tokenFCM
        lineParams.id_token = idToken
        lineParams.macAddress = context.getMacAddress()
        lineParams.carrier = context.getCarrierName().value()
        // The login step starts only after the resume call succeeds. A failed resume hands its own
        // response to the view, with no LoginModel.
        callResume(context, lineParams) { result, resumeResponse ->
            if (result)
                processResponse(resumeResponse, lineParams, tokenBzbs, appId)
            else
                view?.responseConnectLine(false,resumeResponse)
        }
    }

    private fun processResponse(resumeResponse: BzbsResponse?, params: LoginLineParams, tokenBzbs: String?, appId: String?) {
        // A null response or a null result skips this block and falls through to the not-found
        // error below.
        resumeResponse?.result?.let {
            try {
                // the resume result must be valid JSON before logging in
                JSONObject(it)
                // The return skips the fallback error below. The login outcome is reported later
                // by the listener in callLogin.
                callLogin(params, tokenBzbs, appId)
                return
            } catch (e: JSONException) {
                // Builds an error body shaped like ErrorModel, with code and id both set to
                // ERROR_CODE_VERSION_NOTE_INVALID, so the view can parse it the same way as a
                // server error.
                val gs = Gson()
                val errorModel = ErrorModel()
                val errorBean = ErrorModel.ErrorBean()
                errorBean.code = Login.ERROR_CODE_VERSION_NOTE_INVALID
                errorBean.id = Login.ERROR_CODE_VERSION_NOTE_INVALID
                errorBean.message = "Version note in the API response is invalid."
                errorModel.error = errorBean
                val errorJson = gs.toJson(errorModel)
                view?.responseConnectLine(false, BzbsResponse(resumeResponse.tag, Login.ERROR_CODE_VERSION_NOTE_INVALID, errorJson))
                return
            }

        }
        // Reached only when the response or its result is null, because both branches above
        // return.
        val gs = Gson()
        val errorModel = ErrorModel()
        val errorBean = ErrorModel.ErrorBean()
        errorBean.code = Login.ERROR_CODE_VERSION_NOTE_WRONG
        errorBean.id = Login.ERROR_CODE_VERSION_NOTE_WRONG
        errorBean.message = "Version note is not found in the server response."
        errorModel.error = errorBean
        val errorJson = gs.toJson(errorModel)
        // The tag is read null-safely here because resumeResponse itself may be null on this path.
        view?.responseConnectLine(false, BzbsResponse(resumeResponse?.tag, 1002, errorJson))
    }

    private fun callLogin(params: LoginLineParams, tokenBzbs: String?, appId: String?) {
        val cert = params.cert
        val httpParams = HttpParams()
        params.appId?.let { httpParams.addPart("app_id", it) }
        val pfx = params.prefix
        // versionName can be null, and then client_version is left out. When it is present, the
        // prefix is joined directly to it with no separator.
        val vc = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        if (vc != null && pfx != null) {
            val vName = pfx + vc
            httpParams.addPart("client_version", vName)
        }
        // Nullable fields become parts only when they are non-null. device_noti_enable,
        // notification, mac_address and device_locale are always added.
        val uuid = params.uuid
        uuid?.let {
            httpParams.addPart("uuid", it)
        }

        httpParams.addPart("os", "android " + Build.VERSION.RELEASE)
        httpParams.addPart("platform", Build.MANUFACTURER + " " + Build.MODEL)

        val sponId = params.sponsorId
        sponId?.let { httpParams.addPart("sponsorId", it) }

        val lineAccessToken = params.line_access_token
        lineAccessToken?.let { httpParams.addPart("line_access_token", it) }
        val idToken = params.id_token
        idToken?.let { httpParams.addPart("id_token", it) }
        val deviceToken = params.deviceToken
        deviceToken?.let { httpParams.addPart("device_token", it) }
        httpParams.addPart("device_noti_enable", params.device_noti_enable)
        httpParams.addPart("notification", params.notification)
        httpParams.addPart("mac_address", context.getMacAddress())
        val carrier = params.carrier
        carrier?.let { httpParams.addPart("carrier", it) }

        val contactNo = params.contactNumber
        contactNo?.let { httpParams.addPart("contact_number", it) }
        httpParams.addPart("device_locale", params.locale)

        // Sends a POST with the parts as its body. appId and tokenBzbs go as headers, and cert is
        // passed to sslPinning.
        HttpRequest.Builder(context, "https://api-server.example/auth/line_login", object : ResponseListener() {
            override fun onSuccessfully(response: BzbsResponse) {
                //save result
                val res = response.result
                // The body is parsed into LoginModel, and both the model and its token are saved
                // through the pref helpers before the view is told of success.
                val result = Gson().fromJson<LoginModel>(res, object : TypeToken<LoginModel>() {

                }.type)
                result.save()
                result?.token.saveToken()
                view?.responseConnectLine(true, response, result)
            }

            override fun onFailure(response: BzbsResponse) {
                // The base listener's failure handling runs before the view hears of the failure.
                super.onFailure(response)
                view?.responseConnectLine(false, response)
            }
        }).params(httpParams).appId(appId).tokenHeader(tokenBzbs).method(HttpRequest.HttpMethod.POST).sslPinning(cert).build()
    }

    private fun callResume(mContext: Context, params: LoginLineParams, callback: (Boolean, BzbsResponse) -> Unit) {
        // The resume request carries only prefix, uuid, deviceToken, bzbsToken, macAddress, appId
        // and locale. The id token is sent only in the later login call.
        val resume = BzbsInstance.resume()
        val resumeParams = ResumeParams()
        resumeParams.prefix = params.prefix
        resumeParams.uuid = params.uuid
        resumeParams.deviceToken = params.deviceToken
        resumeParams.bzbsToken = params.bzbsToken
        resumeParams.macAddress = params.macAddress
        resumeParams.appId = params.appId
        resumeParams.locale = params.locale
        resume.params(resumeParams).callback(mContext, object : ResponseListener() {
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
