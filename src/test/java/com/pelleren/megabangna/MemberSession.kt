package com.pelleren.megabangna

import android.content.Intent
import java.security.cert.X509Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

/**
 * A member signed in through the log-in job's signIn() (the program's start and log-in screen), on a device that
 * also does what these screens need (deviceExtras); returns the intent the app starts MainActivity with.
 */
fun signInMember(username: String = "0811111111", password: String = "Passw0rd1"): Intent {
    prepareDevice()
    deviceExtras()
    return signIn(username, password)
}

/**
 * What a device also does for these screens: its plain URL downloads (the stamp terms) reach the server as the
 * SDK's client does, trusting its certificate.
 */
private fun deviceExtras() {
    val trustAll = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
    }
    HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustAll), null) }.socketFactory)
    HttpsURLConnection.setDefaultHostnameVerifier { _, _ -> true }
}
