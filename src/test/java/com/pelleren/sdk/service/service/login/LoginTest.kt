/*
 * Sends each of Login's chains (username, Facebook, LINE, Google, device) and checks the parsed
 * LoginModel. logIn waits until either listener method has fired. When the log-in was refused, it
 * throws with the status and body, so the test fails with the server's answer rather than on a
 * null.
 */
package com.pelleren.sdk.service.service.login

import android.content.Context
import com.pelleren.megabangna.awaitMain
import com.pelleren.sdk.SdkStand
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.LoginDeviceParams
import com.pelleren.sdk.service.model.LoginFbParams
import com.pelleren.sdk.service.model.LoginGoogleParams
import com.pelleren.sdk.service.model.LoginLineParams
import com.pelleren.sdk.service.model.LoginUserParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = SdkStand.start()
    }

    /** Sends the chain's request and gives the parsed log-in, or fails with the server's answer. */
    private fun logIn(login: Login): LoginModel {
        var model: LoginModel? = null
        var failure: BzbsResponse? = null
        login.callback(context, object : Response<LoginModel>() {
            override fun onSuccessfully(response: BzbsResponse, result: LoginModel?) {
                model = result
            }

            override fun onFailure(response: BzbsResponse) {
                failure = response
            }
        }, LoginModel::class.java)
        awaitMain { model != null || failure != null }
        // error() throws IllegalStateException with this text; model is checked first, so a
        // success returns the model even if failure was also set.
        return model ?: error("log-in failed: ${failure!!.status} ${failure!!.result}")
    }

    @Test
    fun usernameLogInGivesTheMembersSession() {
        val login = logIn(Login().username().params(LoginUserParams().apply {
            username = "0811111111"
            password = "Passw0rd1"
        }))
        assertEquals("1000001", login.userId)
        assertTrue(login.token!!.isNotEmpty())
    }

    @Test
    fun eachLogInKindReachesItsOwnEndpoint() {
        val facebook = logIn(Login().facebook().params(LoginFbParams().apply { fbToken = "fb-token-somchai" }))
        // Each social token is expected to resolve to that service's own id stored on the account.
        assertEquals("10150001", facebook.account!!.facebookId)
        val line = logIn(Login().line().params(LoginLineParams().apply { line_access_token = "line-token-somchai" }))
        assertEquals("U5a1b2c3d4", line.account!!.lineUserId)
        val google = logIn(Login().google().params(LoginGoogleParams().apply {
            ggToken = "google-token-somchai"
            // The Google log-in also carries the token from the Facebook log-in, and is expected
            // to reach the same user id as the username log-in.
            bzbsToken = facebook.token
        }))
        assertEquals("1000001", google.userId)
        val device = logIn(Login().device().params(LoginDeviceParams().apply { uuid = "sdk-test-device" }))
        // A device log-in is expected to give a user other than the username member, with its own
        // non-empty token.
        assertNotEquals("1000001", device.userId)
        assertTrue(device.token!!.isNotEmpty())
    }
}
