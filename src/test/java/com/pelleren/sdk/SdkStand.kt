package com.pelleren.sdk

import android.content.Context
import com.orhanobut.hawk.Hawk
import com.pelleren.megabangna.StubServerProcess
import com.pelleren.megabangna.awaitMain
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.LoginUserParams
import com.pelleren.sdk.service.model.ProfileParams
import com.pelleren.sdk.service.model.RegisterParams
import com.pelleren.sdk.service.service.login.Login
import com.pelleren.sdk.service.utils.ServiceUtils
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment

/**
 * The SDK set up as the app's Application sets it up, against the stand-in server; a member's session
 * token from a log-in through the SDK; signIn keeps the log-in and the profile where the SDK's callers
 * read them; a new member (100 welcome points) for a test that changes what its member holds.
 */
object SdkStand {

    fun start(): Context {
        StubServerProcess.start()
        val context = RuntimeEnvironment.getApplication()
        Hawk.init(context).build()
        ServiceUtils.initialBzbsApplication(context, "https://api.example/api/", "YOUR_APP_ID", sslEnabled = false)
        return context
    }

    fun token(context: Context, username: String = "0811111111", password: String = "Passw0rd1"): String =
        logIn(context, username, password).token!!

    fun signIn(context: Context, username: String = "0811111111", password: String = "Passw0rd1"): String {
        val login = logIn(context, username, password)
        save(login)
        var profile: ProfileModel? = null
        BzbsInstance.profile().params(ProfileParams().apply { bzbsToken = login.token })
            .callback(context, object : Response<ProfileModel>() {
                override fun onSuccessfully(response: BzbsResponse, result: ProfileModel?) {
                    profile = result
                }
            }, ProfileModel::class.java)
        awaitMain { profile != null }
        save(profile)
        return login.token!!
    }

    private fun logIn(context: Context, username: String, password: String): LoginModel {
        var login: LoginModel? = null
        Login().username().params(LoginUserParams().apply {
            this.username = username
            this.password = password
        }).callback(context, object : Response<LoginModel>() {
            override fun onSuccessfully(response: BzbsResponse, result: LoginModel?) {
                login = result
            }
        }, LoginModel::class.java)
        awaitMain { login != null }
        return login!!
    }

    class Member(val mobile: String, val token: String)

    /** A member registered now under a number no other test uses (counted where every sandbox sees it). */
    fun newMember(context: Context): Member {
        val count = (System.getProperties().getOrDefault("sdk.test.members", 0) as Int) + 1
        System.getProperties()["sdk.test.members"] = count
        val mobile = String.format("089%07d", count)
        val verify = answer { BzbsInstance.register().params(RegisterParams().apply { contact_number = mobile }).callback(context, it) }
        val member = answer {
            BzbsInstance.register().params(RegisterParams().apply {
                contact_number = mobile
                password = "Passw0rd1"
                refCode = verify.getString("refCode")
                otp = StubServerProcess.lastOtp(mobile)
            }).callback(context, it)
        }
        return Member(mobile, member.getString("token"))
    }

    /** The JSON body of a request sent with the listener given; fails on an error answer. */
    fun answer(send: (ResponseListener) -> Unit): JSONObject {
        var answer: BzbsResponse? = null
        var ok = false
        send(object : ResponseListener() {
            override fun onSuccessfully(response: BzbsResponse) {
                ok = true
                answer = response
            }

            override fun onFailure(response: BzbsResponse) {
                answer = response
            }
        })
        awaitMain { answer != null }
        check(ok) { "request failed: ${answer!!.status} ${answer!!.result}" }
        return JSONObject(answer!!.result)
    }
}
