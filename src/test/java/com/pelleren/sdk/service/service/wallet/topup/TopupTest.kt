/*
 * Asks for an OTP to a new member's number, then sends a Topup for a campaign, all with the
 * member's token. The top-up is confirmed with the returned reference code and the last OTP that
 * StubServerProcess recorded for that number. SdkStand.answer runs each chain's callback and hands
 * back an object read with getString and getInt. The test expects the member to hold 0 points
 * afterwards.
 */
package com.pelleren.sdk.service.service.wallet.topup

import android.content.Context
import com.pelleren.megabangna.StubServerProcess
import com.pelleren.sdk.SdkStand
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.model.OtpParams
import com.pelleren.sdk.service.model.wallet.TopupParams
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TopupTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = SdkStand.start()
    }

    @Test
    fun topUpConfirmedByOtpSpendsTheCampaignsPoints() {
        val member = SdkStand.newMember(context)
        val otp = SdkStand.answer {
            BzbsInstance.otp().params(OtpParams().apply {
                contactNumber = member.mobile
                uuid = "sdk-test-device"
            }).callback(context, it)
        }
        val topup = SdkStand.answer {
            Topup().params(TopupParams().apply {
                campaignId = "20002"
                refcode = otp.getString("refCode")
                this.otp = StubServerProcess.lastOtp(member.mobile)
                bzbsToken = member.token
            }).callback(context, it)
        }
        assertEquals(0, topup.getInt("points"))
    }
}
