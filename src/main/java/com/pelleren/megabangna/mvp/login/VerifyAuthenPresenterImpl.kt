/*
 * Runs a two-stage verification for a mobile number: first an SDK resume call built from device
 * details, then a POST that sends the number to a verify endpoint. Control passes from
 * verifyAuthen to callResume, then to processResponse, then to callVerifyAuth. Each outcome ends
 * in at most one call to the view's responseVerifyAuthen, where the boolean marks success and the
 * mobile is passed back only on success. The resume result must be a non-null string that parses
 * as a JSON object before the second request is made. Otherwise a failure response carrying a
 * Gson-serialized ErrorModel is built locally.
 */
package com.pelleren.megabangna.mvp.login

import android.content.Context

import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.pref.getToken
import com.pelleren.sdk.action.pref.getTokenFCM
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.LoginParams
import com.pelleren.sdk.service.model.ResumeParams
import com.pelleren.sdk.service.service.login.Login
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.getCarrierName
import com.pelleren.sdk.utils.getMacAddress
import com.pelleren.sdk.utils.value
import com.google.gson.Gson

import org.json.JSONException
import org.json.JSONObject

class VerifyAuthenPresenterImpl(val context: Context, val view:VerifyAuthenView?): VerifyAuthenPresenter {


    /**
     * verify authentication
     * 1.call resume, on success process the response else return error
     * 2.call verify Authen API
     * 3.response to view
     * @param mobile - for return with VerifyAuthen Response
     */
    override fun verifyAuthen(mobile:String) {

        // These values exist only to seed the resume call; callResume copies them into a
        // ResumeParams.
        val loginParams = LoginParams()
        loginParams.prefix = "android_megabangna"
        loginParams.appId = BzbsInstance.instance.appId.value()
        loginParams.uuid = context.getAndroidId()
        loginParams.deviceToken = getTokenFCM()
        loginParams.macAddress = context.getMacAddress()
        loginParams.carrier = context.getCarrierName().value()

        // The verify request is sent only after resume succeeds; a failed resume forwards its own
        // response, possibly null, to the view with no mobile.
        callResume(context, loginParams){ success,responseResume ->
            if (success){
                processResponse(responseResume,mobile)
            }else{
                view?.responseVerifyAuthen(false, response = responseResume)
            }
        }
    }

    /**
     * check resp return result can parse to json response
     *  1.call API
     *  2.response to Verify Authen view
     *  @param resumeResponse : Response with result json response
     */

    private fun processResponse(resumeResponse: BzbsResponse?, mobile: String) {

        // A null response or null result falls through to the run branch below; a non-null result
        // is checked only for JSON-object syntax, not for its content.
        resumeResponse?.result?.let {
            try {
                // Built only to validate and then discarded; a JSON array or plain text throws
                // JSONException here.
                JSONObject(it)
                callVerifyAuth(mobile)
            } catch (e: JSONException){
                // Builds a local failure response that reuses the resume tag and puts
                // ERROR_CODE_VERSION_NOTE_INVALID both in the response and in the error's id and
                // code.
                view?.responseVerifyAuthen(false, null,BzbsResponse(resumeResponse.tag, Login.ERROR_CODE_VERSION_NOTE_INVALID,Gson().toJson(
                    ErrorModel().apply { error = ErrorModel.ErrorBean().apply { id = Login.ERROR_CODE_VERSION_NOTE_INVALID
                        code = Login.ERROR_CODE_VERSION_NOTE_INVALID
                        message = "Version note in the API response is invalid."
                    } }
                )) )
            }
        }?:run{
            // Reached when resumeResponse or its result is null, so the tag is read with a safe
            // call. Because the let block's value decides whether this runs, it also runs after
            // the catch branch when view is null, and then it again does nothing.
            view?.responseVerifyAuthen(false, null, BzbsResponse(resumeResponse?.tag, 1002,Gson().toJson(
                ErrorModel().apply { error = ErrorModel.ErrorBean().apply { id = Login.ERROR_CODE_VERSION_NOTE_WRONG
                    code = Login.ERROR_CODE_VERSION_NOTE_WRONG
                    message = "Version note is not found in the server response." } } )))
        }

    }

    /**
     * Verify Authen
     * 1.call API Verify Authen
     * 2.response to view
     * @param mobile : String for return mobile after Response Verify Authen
     */
    private fun callVerifyAuth(mobile: String) {

        val params = HttpParams()
        // The number is sent as the contact_number part, and the stored token goes in the request
        // header.
        params.addPart("contact_number", mobile)

        HttpRequest.Builder()
            .with(context)
            .load("https://api.example/auth/verify_authen")
            .params(params)
            .method(HttpRequest.HttpMethod.POST)
            .tokenHeader(getToken())
            .sslPinning(false)
            .callback(object : ResponseListener() {
                override fun onSuccessfully(response: BzbsResponse) {
                    // The mobile is handed back only here, together with the server response.
                    view?.responseVerifyAuthen(true,mobile, response)
                }

                override fun onFailure(response: BzbsResponse?) {
                    // On failure mobile is null, and the server response, which may itself be
                    // null, is forwarded.
                    view?.responseVerifyAuthen(false, null,response)
                }
            })
            .build()
    }

    /**
     * call resume
     * 1.call resume with params params
     * 2. response to callback
     * @param params : define in params
     * @param callback:Boolean - success and BzbsResponse - data param
     */

    private fun callResume(mContext:Context,params: LoginParams, callback:( Boolean, callbackResponse: BzbsResponse?) -> Unit) {
        val resume = BzbsInstance.resume()
        // Copies the shared fields from LoginParams; bzbsToken and locale are not set in
        // verifyAuthen, so they keep whatever defaults LoginParams has.
        val resumParams = ResumeParams().apply {
            prefix = params.prefix
            uuid = params.uuid
            deviceToken = params.deviceToken
            bzbsToken  = params.bzbsToken
            macAddress = params.macAddress
            appId = params.appId
            locale = params.locale }

        resume.params(resumParams)
            .callback(mContext, object : ResponseListener() {
                override fun onSuccessfully(response: BzbsResponse) {
                    callback.invoke(true,response)
                }

                override fun onFailure(response: BzbsResponse?) {
                    // The base listener's failure handling runs before the result reaches
                    // verifyAuthen's lambda; the success path skips any base handling.
                    super.onFailure(response)
                    callback.invoke(false,response)
                }
            })

    }
}
