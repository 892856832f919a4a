/*
 * Sends requests through the SDK's request chains (params, then callback with a Response and the
 * model class) and checks what reaches the listener. One request is a profile request parsed into
 * ProfileModel; the other is a failed username log-in whose raw result ErrorModel.parse reads.
 * Only the listener method each test overrides records anything, so an answer of the other kind
 * leaves its wait unmet.
 */
package com.pelleren.sdk.service

import android.content.Context
import com.pelleren.megabangna.awaitMain
import com.pelleren.sdk.SdkStand
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.LoginUserParams
import com.pelleren.sdk.service.model.ProfileParams
import com.pelleren.sdk.service.service.login.Login
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BzbsInstanceTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = SdkStand.start()
    }

    @Test
    fun profileRequestReadsTheParsedModelBack() {
        // The user id, first name and number expected below are those of the member whose token
        // this gives.
        val token = SdkStand.token(context)
        var profile: ProfileModel? = null
        BzbsInstance.profile().params(ProfileParams().apply { bzbsToken = token })
            .callback(context, object : Response<ProfileModel>() {
                override fun onSuccessfully(response: BzbsResponse, result: ProfileModel?) {
                    profile = result
                }
            }, ProfileModel::class.java)
        awaitMain { profile != null }
        assertEquals("1000001", profile!!.userId)
        assertEquals("Somchai", profile!!.firstName)
        assertEquals("0811111111", profile!!.contact_Number)
    }

    @Test
    fun wrongPasswordComesBackAsErrorModel() {
        var failure: BzbsResponse? = null
        Login().username().params(LoginUserParams().apply {
            username = "0811111111"
            password = "wrong-password"
        }).callback(context, object : Response<LoginModel>() {
            override fun onFailure(response: BzbsResponse) {
                failure = response
            }
        }, LoginModel::class.java)
        awaitMain { failure != null }
        // The failure's raw result is the error body; the !! expects it to contain an error
        // object.
        val error = ErrorModel.parse(failure!!.result).error!!
        // 401 is expected three times: as the HTTP status on the response, and as both the code
        // and the id inside the parsed error body.
        assertEquals(401, failure!!.status)
        assertEquals(401, error.code)
        assertEquals(401, error.id)
    }
}
