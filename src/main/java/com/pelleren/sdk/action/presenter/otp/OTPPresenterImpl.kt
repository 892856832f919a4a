/*
 * Turns each OTP call's arguments into an OtpParams, sends it through BzbsInstance.otp() with a
 * Response callback and the class to parse into, and reports the outcome to the optional view.
 * Both request variants report through responseRequestOTP, so the view cannot tell them apart from
 * the callback alone. Success is true only when the parsed result is non-null; any other outcome
 * sends false with a null model.
 */
package com.pelleren.sdk.action.presenter.otp

import android.content.Context
import com.pelleren.sdk.action.model.otp.ConfirmOTPModel
import com.pelleren.sdk.action.model.otp.OTPModel
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.OtpParams

/**
 * When view is null the calls still go out, but every result is dropped.
 */
class OTPPresenterImpl (private val context: Context, private val view: OTPView? = null) : OTPPresenter {

    override fun callApiRequestOTP(
        appId: String?, uuid: String, mobileNumber: String, channel: String?, tokenBzbs: String?
    ) {
        BzbsInstance.otp().params(OtpParams().apply {
            this.appId = appId
            this.uuid = uuid
            this.contactNumber = mobileNumber
            // Null channel and token become empty strings here; the other two methods pass
            // tokenBzbs through unchanged, so it can stay null.
            this.channel = channel?:""
            this.bzbsToken = tokenBzbs?:""
        }).callback(context, object : Response<OTPModel>(){
            override fun onSuccessfully(response: BzbsResponse, result: OTPModel?) {
                // A call that reaches onSuccessfully but parses to null is still reported as
                // false, the same as onFailure.
                when{
                    result!= null -> view?.responseRequestOTP(true,response,result)
                    else -> view?.responseRequestOTP(false,response,null)
                }
            }
            override fun onFailure(response: BzbsResponse) {
                // The base class handling runs before the view is told of the failure.
                super.onFailure(response)
                view?.responseRequestOTP(false,response,null)
            }
        },OTPModel::class.java)
    }

    override fun callApiRequestOTPNoti(
        appId: String?,
        tokenBzbs: String?,
        channel: String,
        uuid: String,
        deviceToken: String?
    ) {
        BzbsInstance.otp().params(OtpParams().apply {
            this.appId = appId
            this.bzbsToken = tokenBzbs
            this.uuid = uuid
            // Unlike callApiRequestOTP, this sets noti to true and takes a device token instead of
            // a contact number.
            this.noti = true
            this.channel = channel
            this.deviceToken = deviceToken
        }).callback(context, object : Response<OTPModel>(){
            override fun onSuccessfully(response: BzbsResponse, result: OTPModel?) {
                when{
                    result!= null -> view?.responseRequestOTP(true,response,result)
                    else -> view?.responseRequestOTP(false,response,null)
                }
            }
            override fun onFailure(response: BzbsResponse) {
                super.onFailure(response)
                view?.responseRequestOTP(false,response,null)
            }
        },OTPModel::class.java)
    }

    override fun callApiConfirmOTP(appId: String?, tokenBzbs: String?, uuid: String, mobileNumber: String, refcode: String, otp: String) {
        BzbsInstance.otp().params(OtpParams().apply {
            this.appId = appId
            this.bzbsToken = tokenBzbs
            this.uuid = uuid
            this.contactNumber = mobileNumber
            this.refcode = refcode
            this.otp = otp
        }).callback(context, object : Response<ConfirmOTPModel>(){
            override fun onSuccessfully(response: BzbsResponse, result: ConfirmOTPModel?) {
                when{
                    // The view gets the ConfirmOTPModel only when parsing produced one.
                    result!= null -> view?.responseConfirmOTP(true,response,result)
                    else -> view?.responseConfirmOTP(false,response,null)
                }
            }
            override fun onFailure(response: BzbsResponse) {
                super.onFailure(response)
                view?.responseConfirmOTP(false,response,null)
            }
        }, ConfirmOTPModel::class.java)
    }

}
