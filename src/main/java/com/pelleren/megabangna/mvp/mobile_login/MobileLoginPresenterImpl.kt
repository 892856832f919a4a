/*
 * Runs a two-step mobile OTP login. First a resume call checks the app's version note, and only
 * after that is the login form posted. The public mobileLogin collects device details into
 * LoginLineParams. callResume copies them into ResumeParams and reports back through a lambda.
 * processResponse checks that the resume result parses as a JSON object, and the private
 * mobileLogin overload then sends the form. Every failing stage ends in view.responseMobileLogin
 * with success false, and only a parsed login reply saves the login model and token.
 */
package com.pelleren.megabangna.mvp.mobile_login

import android.content.Context
import com.pelleren.megabangna.mvp.connect_facebook.LoginInfoParams
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.pref.saveToken
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.action.pref.tokenFCM
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.LoginLineParams
import com.pelleren.sdk.service.model.ResumeParams
import com.pelleren.sdk.service.service.login.Login
import com.pelleren.sdk.service.utils.json
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.getCarrierName
import com.pelleren.sdk.utils.getMacAddress
import com.pelleren.sdk.utils.value
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject

class MobileLoginPresenterImpl(val context: Context, val view: MobileLoginView?) :
    MobileLoginPresenter {

    /**
     * Entry point that builds one LoginLineParams and hands that same instance to both the resume
     * call and the login request. params.appId is read from BzbsInstance rather than from the
     * appId argument, which is only forwarded to the request builder.
     */
    override fun mobileLogin(
        appId: String?,
        mobile: String,
        otp: String,
        refCode: String,
        tokenBzbs: String
    ) {
        val params = LoginLineParams()
        params.prefix = "android_sampleapp"
        params.appId = BzbsInstance.instance.appId.value()
        params.uuid = context.getAndroidId()
        params.deviceToken = tokenFCM
        params.macAddress = context.getMacAddress()
        params.carrier = context.getCarrierName().value()

        // The login request is sent only after resume succeeds; a resume failure goes straight to
        // the view with its response.
        callResume(context, params) { success, response ->
            if (success) {
                processResponse(response, appId, mobile, otp, refCode, tokenBzbs, params)
            } else {
                view?.responseMobileLogin(false, response)
            }
        }
    }

    /**
     * Decides from the resume reply whether login may go on. A null reply or null result stops
     * with ERROR_CODE_VERSION_NOTE_WRONG, and a result that is not a JSON object stops with
     * ERROR_CODE_VERSION_NOTE_INVALID.
     */
    private fun processResponse(
        resumeResponse: BzbsResponse?,
        appId: String?,
        mobile: String,
        otp: String,
        refCode: String,
        tokenBzbs: String,
        systemParams: LoginLineParams
    ) {
        if (resumeResponse?.result != null) {
            // the resume result must be valid JSON before logging in
            try {
                // The parsed object is thrown away, because construction serves only as a check:
                // "{}" passes, while "[]" or plain text throws JSONException and lands in the
                // catch.
                JSONObject(resumeResponse.result)
                mobileLogin(
                    appId,
                    mobile,
                    otp,
                    refCode,
                    tokenBzbs,
                    systemParams
                )
            } catch (err: JSONException) {
                // Wraps ERROR_CODE_VERSION_NOTE_INVALID in an ErrorModel, serializes it with Gson
                // as the response body, and keeps the resume tag on the response.
                val gson = Gson()
                val error = ErrorModel()
                val errorBeen = ErrorModel.ErrorBean()
                errorBeen.code = Login.ERROR_CODE_VERSION_NOTE_INVALID
                errorBeen.id = Login.ERROR_CODE_VERSION_NOTE_INVALID
                errorBeen.message = "Version note in the API response is invalid."
                error.error = errorBeen
                val errorBody = gson.toJson(error)
                view?.responseMobileLogin(
                    success = false,
                    response = BzbsResponse(
                        resumeResponse.tag,
                        Login.ERROR_CODE_VERSION_NOTE_INVALID,
                        errorBody
                    )
                )
            }
        } else {
            // Reached when the resume reply or its result is null, so the tag may also be null.
            // The body carries ERROR_CODE_VERSION_NOTE_WRONG, while the response code is the
            // literal 1002.
            val gson = Gson()
            val error = ErrorModel()
            val errorBeen = ErrorModel.ErrorBean()
            errorBeen.code = Login.ERROR_CODE_VERSION_NOTE_WRONG
            errorBeen.id = Login.ERROR_CODE_VERSION_NOTE_WRONG
            errorBeen.message = "Version note is not found in the server response."
            error.error = errorBeen
            val errorBody = gson.toJson(error)
            view?.responseMobileLogin(
                success = false,
                response = BzbsResponse(
                    resumeResponse?.tag,
                    1002,
                    errorBody
                )
            )
        }
    }

    /**
     * Posts the user's mobile, OTP and refcode together with systemParams. Optional fields are
     * added only when non-null, so a null appId, uuid, sponsorId, deviceToken or carrier simply
     * leaves that part out.
     */
    private fun mobileLogin(
        appId: String?,
        mobile: String,
        otp: String,
        refCode: String,
        tokenBzbs: String,
        systemParams: LoginLineParams
    ) {
        val params = HttpParams()
        params.addPart("contact_number", mobile)
        params.addPart("otp", otp)
        params.addPart("refcode", refCode)
        params.addPart("mac_address", context.getMacAddress())

        if (systemParams.appId != null) {
            params.addPart("app_id", systemParams.appId!!)
        }
        val version = context.packageManager
            .getPackageInfo(context.packageName, 0).versionName
        // client_version joins prefix and versionName with no separator: prefix
        // "android_sampleapp" and version "2.1" give "android_sampleapp2.1". The field is omitted
        // if either value is null.
        if (version != null && systemParams.prefix != null) {
            params.addPart("client_version", systemParams.prefix + version)
        }

        if (systemParams.uuid != null) {
            params.addPart("uuid", systemParams.uuid!!)
        }
        params.addPart("os", "android " + android.os.Build.VERSION.RELEASE)
        params.addPart("platform", "" + android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL)
        if (systemParams.sponsorId != null) {
            params.addPart("sponsorId", systemParams.sponsorId!!)
        }
        if (systemParams.deviceToken != null) {
            params.addPart("device_token", systemParams.deviceToken!!)
        }
        // device_noti_enable, notification, transfer_points, locale and sponsorId are never
        // assigned in this file, so they send whatever LoginLineParams holds.
        params.addPart("device_noti_enable", systemParams.device_noti_enable)
        params.addPart("notification", systemParams.notification)
        if (systemParams.carrier != null) {
            params.addPart("carrier", systemParams.carrier!!)
        }
        params.addPart("transfer_points", systemParams.transfer_points)
        // The caller's bzbs token travels inside the info part, as the JSON form of
        // LoginInfoParams, rather than as a top-level field.
        val loginInfoParams = LoginInfoParams()
        loginInfoParams.token = tokenBzbs
        params.addPart("info", loginInfoParams.json())

        params.addPart("device_locale", systemParams.locale)

        // The header uses the stored token preference, while the request's appId is the caller's
        // argument rather than systemParams.appId.
        HttpRequest.Builder()
            .with(context)
            .load("https://loyalty-module.example/auth/mobile_login")
            .params(params)
            .method(HttpRequest.HttpMethod.POST)
            .tokenHeader(token)
            .sslPinning(false)
            .appId(appId)
            .callback(object : ResponseListener() {
                // Saves the parsed LoginModel and then its token before notifying the view, so the
                // stored login data is in place when the view receives success.
                override fun onSuccessfully(response: BzbsResponse) {
                    val result: String = response.result
                    val loginModel =
                        Gson().fromJson<LoginModel>(
                            result,
                            object : TypeToken<LoginModel>() {

                            }.type
                        )
                    loginModel.save()
                    loginModel?.token.saveToken()
                    view?.responseMobileLogin(true, response, loginModel)
                }

                // A login failure passes the raw response through with no LoginModel.
                override fun onFailure(response: BzbsResponse?) {
                    view?.responseMobileLogin(false, response, null)
                }
            })
            .build()
    }
    /**
     * Copies the shared login fields into ResumeParams, calls the SDK resume with the reply parsed
     * as LoginModel.VersionBean, and reduces the outcome to a success flag plus the response.
     */
    private fun callResume(
        mContext: Context,
        params: LoginLineParams,
        callback: (success: Boolean, resumeResponse: BzbsResponse?) -> Unit
    ) {
        val resumeParams = ResumeParams()
        resumeParams.prefix = params.prefix
        resumeParams.uuid = params.uuid
        resumeParams.deviceToken = params.deviceToken
        resumeParams.bzbsToken = params.bzbsToken
        resumeParams.macAddress = params.macAddress
        resumeParams.appId = params.appId
        resumeParams.locale = params.locale
        BzbsInstance.resume().params(resumeParams)
            .callback(
                mContext,
                object : Response<LoginModel.VersionBean?>() {
                    override fun onSuccessfully(
                        response: BzbsResponse,
                        result: LoginModel.VersionBean?
                    ) {
                        // A null version bean still counts as success. Only a non-null bean is
                        // saved, and processResponse then judges the raw response.
                        if (result != null){
                            result.save()
                            callback(true,response)
                        }else{
                            callback(true,response)
                        }
                    }

                    override fun onFailure(response: BzbsResponse?) {
                        // The SDK's default failure handling runs first, and only then is the
                        // failure reported with success false.
                        super.onFailure(response)
                        callback(false,response)
                    }
                },
                LoginModel.VersionBean::class.java
            )
    }

}
