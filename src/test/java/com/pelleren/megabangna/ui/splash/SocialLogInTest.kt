/*
 * Checks the Facebook and LINE buttons on the log-in screen. A known account leads into the app
 * with its social id saved in the log-in record, and an unknown one leads to the register form,
 * pre-filled for LINE. For Facebook, the test builds the result from the LoginClient.Request that
 * the SDK put in its launch intent and hands it back through receiveResult. For LINE, the test
 * runs LineLoginStandInActivity on the launch intent and forwards its result code and intent.
 * graphApiReachable reconfigures the JVM's HTTPS handling once, before the first Facebook result,
 * so the SDK's follow-up requests reach the test server.
 */
package com.pelleren.megabangna.ui.splash

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.linecorp.linesdk.auth.LineLoginStandInActivity
import com.pelleren.megabangna.R
import com.pelleren.megabangna.awaitSettled
import com.pelleren.megabangna.click
import com.pelleren.megabangna.enterApp
import com.pelleren.megabangna.find
import com.pelleren.megabangna.settleFor
import com.pelleren.megabangna.prepareDevice
import com.pelleren.megabangna.screen
import com.pelleren.megabangna.startToLogIn
import com.pelleren.megabangna.type
import com.pelleren.megabangna.ui.splash.fragment.RegisterFragment
import com.pelleren.megabangna.utils.intentLogout
import com.pelleren.sdk.action.pref.getLogin
import com.pelleren.sdk.action.pref.getProfile
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLStreamHandler
import java.security.KeyStore
import java.security.cert.Certificate
import java.util.Date
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class SocialLogInTest {

    /**
     * This is a getter, so each use returns the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        prepareDevice()
        // the user lets the app read the phone state, which both buttons ask for
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
    }

    /**
     * Facebook's own screen signs the user in: its answer, as the Facebook SDK's callback receives it, for the
     * Facebook user of this token. The Graph API the SDK then asks (graph.facebook.com) is the stand-in server's.
     */
    private fun SplashActivity.facebookSignsIn(token: String) {
        // This has to run before the result is delivered, because the SDK's HTTPS requests follow
        // from handling that result.
        graphApiReachable()
        // The also call removes the same launch from the application's list of started activities
        // too, so a later nextStartedActivity check does not return it.
        val asked = shadowOf(this).nextStartedActivityForResult.also { shadowOf(app).nextStartedActivity }
        // Both double bangs fail the test if the launch was not the SDK's log-in request.
        val request = asked.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        // The token is built for the permissions that the request asked for. It expires 3,600,000
        // ms, or one hour, after now and counts as refreshed now.
        val accessToken = AccessToken(token, FacebookSdk.getApplicationId(), "fb-user", request.permissions, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, Date(System.currentTimeMillis() + 3600_000), Date(), null)
        // The result is wrapped under RESULT_KEY, as the SDK's own log-in screen returns it.
        val answer = Intent().putExtras(Bundle().apply { putParcelable(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken)) })
        // receiveResult matches asked.intent to the request code it was launched with and calls
        // onActivityResult with RESULT_OK.
        shadowOf(this).receiveResult(asked.intent, Activity.RESULT_OK, answer)
    }

    @Test
    fun facebookLogInEntersTheAppAndAnUnknownUserIsSentToRegister() {
        val splash = startToLogIn()
        splash.click(R.id.btn_register_facebook)
        splash.facebookSignsIn("fb-token-somchai")
        // The token above is expected to sign in as the account for this mobile. The facebookId
        // and first name asserted next come from the log-in and profile saved for that account.
        splash.enterApp("0811111111")
        assertEquals("10150001", getLogin()!!.account!!.facebookId)
        assertEquals("Somchai", getProfile()!!.firstName)

        app.intentLogout()
        // settleFor(3) runs after the logout and before the second launch, so the second log-in
        // starts once the logout has taken effect.
        settleFor(3)
        val again = startToLogIn()
        again.click(R.id.btn_register_facebook)
        // The server is expected not to know this token, so the flow stops at the register form
        // instead of entering the app.
        again.facebookSignsIn("fb-token-new")
        awaitSettled { again.screen is RegisterFragment }
    }

    @Test
    fun lineLogInOfANewUserRegistersThenEntersTheApp() {
        val splash = startToLogIn()
        splash.click(R.id.btn_register_line)
        val asked = shadowOf(splash).nextStartedActivityForResult.also { shadowOf(app).nextStartedActivity }
        // Running the LINE activity on the same launch intent gives the result code and result
        // intent that are handed straight back to the splash screen.
        val line = Robolectric.buildActivity(LineLoginStandInActivity::class.java, asked.intent).setup().get()
        shadowOf(splash).receiveResult(asked.intent, shadowOf(line).resultCode, shadowOf(line).resultIntent)
        awaitSettled { splash.screen is RegisterFragment }
        // The name and e-mail are filled in from the LINE profile, but the mobile, passwords and
        // consent boxes are not, so the test supplies them.
        assertEquals("Line", splash.find<TextView>(R.id.edt_firstname).text.toString())
        assertEquals("line.user@example.com", splash.find<TextView>(R.id.edt_email).text.toString())

        // A random mobile keeps this registration from hitting the duplicate-mobile check.
        val mobile = "09" + Random.nextInt(10000000, 99999999)
        splash.type(R.id.edt_mobile, mobile)
        splash.type(R.id.edt_password, "Welcome123")
        splash.type(R.id.edt_confirm_password, "Welcome123")
        splash.find<android.widget.CheckBox>(R.id.cb_term).isChecked = true
        splash.find<android.widget.CheckBox>(R.id.cb_privacy).isChecked = true
        splash.click(R.id.tv_register)
        splash.enterApp(mobile)
        // The LINE user id has to reach the saved log-in record through registration.
        assertEquals("U0123456789abcdef0123456789abcdef", getLogin()!!.account!!.lineUserId)
    }

    /**
     * What the Facebook SDK's HTTPS requests need on this JVM and not on a phone: the stand-in server's self-signed
     * key trusted, and a GET without a body. The SDK sets every connection to chunked streaming; Android's
     * HttpURLConnection sends a GET as it is, the JDK's then wants a body and fails, so https connections here
     * drop that setting (the JDK buffers a POST's body instead). Installed once per JVM.
     */
    private fun graphApiReachable() {
        // The flag lives in the JVM's system properties rather than in a field, so it outlives the
        // test instance and Robolectric's per-test class loading. URL.setURLStreamHandlerFactory
        // throws an Error if it is called a second time in one JVM.
        if (System.getProperties().containsKey("graph.api.reachable")) return
        System.getProperties()["graph.api.reachable"] = true
        // Loads a PKCS12 store from the path in the stub.keystore system property, or from
        // target/stub-server.p12 if that property is not set.
        val keys = KeyStore.getInstance("PKCS12").apply {
            FileInputStream(System.getProperty("stub.keystore", "target/stub-server.p12")).use { load(it, "changeit".toCharArray()) }
        }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keys) }
        // Trust is limited to the loaded keys and becomes the default socket factory for every
        // HttpsURLConnection made after this call.
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }.socketFactory)
        HttpsURLConnection.setDefaultHostnameVerifier { _, _ -> true }
        // This URL is created before the factory is installed, so it keeps the JDK's own https
        // handler. Because a URL built against a context with the same protocol reuses the
        // context's handler, URL(jdkHttps, u.toString()) opens a JDK connection instead of calling
        // this factory again.
        val jdkHttps = URL("https://localhost/")
        // Returning null for any other protocol leaves those protocols with the JDK's default
        // handlers.
        URL.setURLStreamHandlerFactory { protocol ->
            if (protocol != "https") null else object : URLStreamHandler() {
                override fun openConnection(u: URL) = BodilessGet(u, URL(jdkHttps, u.toString()).openConnection() as HttpsURLConnection)
            }
        }
    }

    /**
     * Forwards each overridden call to c, a JDK connection, except setChunkedStreamingMode. Any
     * member that is not overridden here acts on this object's own unconnected state, not on c.
     */
    private class BodilessGet(u: URL, val c: HttpsURLConnection) : HttpsURLConnection(u) {
        /**
         * Ignoring this call leaves c without chunked streaming, so a GET goes out without a body.
         */
        override fun setChunkedStreamingMode(chunklen: Int) {}
        override fun setRequestMethod(method: String) = c.setRequestMethod(method)
        override fun getRequestMethod(): String = c.requestMethod
        override fun setRequestProperty(key: String, value: String?) = c.setRequestProperty(key, value)
        override fun addRequestProperty(key: String, value: String?) = c.addRequestProperty(key, value)
        override fun getRequestProperty(key: String): String? = c.getRequestProperty(key)
        override fun setConnectTimeout(timeout: Int) = c.setConnectTimeout(timeout)
        override fun setReadTimeout(timeout: Int) = c.setReadTimeout(timeout)
        override fun setDoOutput(dooutput: Boolean) = c.setDoOutput(dooutput)
        override fun setUseCaches(usecaches: Boolean) = c.setUseCaches(usecaches)
        /**
         * The stream comes from c, so a POST's body is written to the JDK connection, which
         * buffers it.
         */
        override fun getOutputStream(): OutputStream = c.outputStream
        override fun getInputStream(): InputStream = c.inputStream
        override fun getErrorStream(): InputStream? = c.errorStream
        override fun getResponseCode() = c.responseCode
        override fun getResponseMessage(): String? = c.responseMessage
        override fun getHeaderField(name: String?): String? = c.getHeaderField(name)
        override fun getHeaderField(n: Int): String? = c.getHeaderField(n)
        override fun getHeaderFieldKey(n: Int): String? = c.getHeaderFieldKey(n)
        override fun getHeaderFields(): Map<String, List<String>> = c.headerFields
        override fun getContentType(): String? = c.contentType
        override fun getContentEncoding(): String? = c.contentEncoding
        override fun connect() = c.connect()
        override fun disconnect() = c.disconnect()
        override fun usingProxy() = c.usingProxy()
        override fun getCipherSuite(): String = c.cipherSuite
        override fun getLocalCertificates(): Array<Certificate>? = c.localCertificates
        override fun getServerCertificates(): Array<Certificate> = c.serverCertificates
    }
}
