/*
 * Requests a redeem OTP by notification for a new member through OTPPresenterImpl, passing only
 * the token, a device id and a device token. The test then takes the last line of
 * StubServerProcess.output that starts with "OTP ". It expects that line's next two
 * space-separated fields to be the member's mobile and the reference code the presenter returned.
 */
package com.pelleren.sdk.action.presenter.otp

import android.content.Context
import com.pelleren.megabangna.StubServerProcess
import com.pelleren.megabangna.awaitMain
import com.pelleren.sdk.SdkStand
import com.pelleren.sdk.action.model.otp.OTPModel
import com.pelleren.sdk.service.model.BzbsResponse
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OTPPresenterImplTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = SdkStand.start()
    }

    @Test
    fun redeemOtpByNotificationGoesToTheMembersNumber() {
        val member = SdkStand.newMember(context)
        var otp: OTPModel? = null
        OTPPresenterImpl(context, object : OTPView {
            override fun responseRequestOTP(success: Boolean, response: BzbsResponse?, result: OTPModel?) {
                otp = result
            }
        }).callApiRequestOTPNoti(tokenBzbs = member.token, uuid = "sdk-test-device", deviceToken = "fcm-token")
        awaitMain { otp != null }
        val sent = StubServerProcess.output.last { it.startsWith("OTP ") }.split(" ")
        // subList(1, 3) skips the leading OTP word and keeps fields one and two; for example, "OTP
        // 08xxxxxxxx REF" gives the mobile, then the reference code.
        assertEquals(listOf(member.mobile, otp!!.refCode), sent.subList(1, 3))
    }
}
