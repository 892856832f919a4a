/*
 * Changes a newly made member's mobile number through ProfilePresenterImpl, once with the right
 * OTP and once with a wrong one. changeMobile derives the new number and asks BzbsInstance.otp for
 * an OTP to it to get a reference code. It then sends the change with that code and either the
 * given otp or the last one StubServerProcess recorded for the number. The callback's three values
 * are kept in answer for the tests to inspect.
 */
package com.pelleren.sdk.action.presenter.profile

import android.content.Context
import com.pelleren.megabangna.StubServerProcess
import com.pelleren.megabangna.awaitMain
import com.pelleren.sdk.SdkStand
import com.pelleren.sdk.action.model.profile.ChangeMobileModel
import com.pelleren.sdk.action.pref.getToken
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ChangeMobileParams
import com.pelleren.sdk.service.model.OtpParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfilePresenterImplTest {
    private lateinit var context: Context
    private var answer: Triple<Boolean, BzbsResponse?, ChangeMobileModel?>? = null

    @Before
    fun setUp() {
        context = SdkStand.start()
    }

    /** Moves a new member to a new number with the OTP sent to it, or with the otp given; the new number. */
    private fun changeMobile(otp: String? = null): String {
        val member = SdkStand.newMember(context)
        // Keeps all but the first two digits of the old number and puts 07 in front, so for
        // example 08xxxxxxxx becomes 07xxxxxxxx.
        val newMobile = "07" + member.mobile.substring(2)
        val refCode = SdkStand.answer {
            BzbsInstance.otp().params(OtpParams().apply {
                contactNumber = newMobile
                uuid = "sdk-test-device"
            }).callback(context, it)
        }.getString("refCode")
        ProfilePresenterImpl(context, object : ProfileView {
            override fun responseChangeMobile(success: Boolean, response: BzbsResponse?, result: ChangeMobileModel?) {
                answer = Triple(success, response, result)
            }
        }).callApiChangeMobileNumber(tokenBzbs = member.token, params = ChangeMobileParams().apply {
            newContactNumber = newMobile
            refcode = refCode
            // With no otp given, the real code sent to the new number is used, which the success
            // test needs; the wrong-OTP test passes its own.
            this.otp = otp ?: StubServerProcess.lastOtp(newMobile)
        })
        awaitMain { answer != null }
        return newMobile
    }

    @Test
    fun changedNumberLogsInAndItsTokenIsKept() {
        val newMobile = changeMobile()
        assertTrue(answer!!.first)
        // The token returned by the change is expected to be the one the SDK now has stored.
        assertEquals(answer!!.third!!.token, getToken())
        // Asks SdkStand for a token by the new number, as a last check that the account is now
        // reached through it.
        SdkStand.token(context, newMobile)
    }

    @Test
    fun wrongOtpIsRefused() {
        changeMobile(otp = "000000")
        assertFalse(answer!!.first)
        // A wrong OTP is expected to come back as status 409 with a false success flag.
        assertEquals(409, answer!!.second!!.status)
    }
}
