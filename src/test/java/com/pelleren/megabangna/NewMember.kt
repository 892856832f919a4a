package com.pelleren.megabangna

import android.content.Intent
import com.pelleren.sdk.action.model.otp.OTPModel
import com.pelleren.sdk.action.model.register.RegisterModel
import com.pelleren.sdk.action.presenter.register.RegisterPresenterImpl
import com.pelleren.sdk.action.presenter.register.RegisterView
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.model.BzbsResponse
import org.robolectric.RuntimeEnvironment

/**
 * For a test that changes what a member holds: a member of its own (Malee Sukjai, no ID card yet, the
 * welcome points), registered through the SDK's register presenter, then signed in with signIn(). Returns
 * the intent the app starts MainActivity with.
 */
fun signInAsNewMember(): Intent {
    prepareDevice()
    val mobile = "09" + (10000000..99999999).random()
    var refcode: String? = null
    var registered: RegisterModel? = null
    var done = false
    val presenter = RegisterPresenterImpl(RuntimeEnvironment.getApplication(), object : RegisterView {
        override fun responseVerifyRegister(success: Boolean, response: BzbsResponse, result: OTPModel?) {
            refcode = result?.refCode
            done = true
        }

        override fun responseRegister(success: Boolean, response: BzbsResponse, result: RegisterModel?) {
            registered = result
            done = true
        }
    })
    presenter.callVerifyRegister(contactNumber = mobile, email = "")
    awaitMain { done && StubServerProcess.output.any { it.startsWith("OTP $mobile ") } }
    done = false
    presenter.callApiRegister(contactNumber = mobile, password = "Passw0rd1", confirmPassword = "Passw0rd1",
        otp = StubServerProcess.lastOtp(mobile), refcode = refcode, termAndCondition = "2", dataPrivacy = "2",
        params = HttpParams().apply { addPart("firstname", "Malee"); addPart("lastname", "Sukjai") })
    awaitMain { done }
    checkNotNull(registered) { "registration failed" }
    return signIn(mobile)
}
