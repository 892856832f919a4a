// Stand-in for Xiaomi's GetApps install-referrer client (see GetAppsReferrerStateListener.kt): no GetApps
// store is on this device, so the client is never ready and reports the service as disconnected.
package com.miui.referrer.api

import android.content.Context

class GetAppsReferrerClient private constructor() {

    companion object {
        fun newBuilder(context: Context): Builder = Builder()
    }

    class Builder {
        fun build(): GetAppsReferrerClient = GetAppsReferrerClient()
    }

    fun startConnection(listener: GetAppsReferrerStateListener) {
        listener.onGetAppsServiceDisconnected()
    }

    fun isReady(): Boolean = false

    fun getInstallReferrer(): GetAppsReferrerDetails = GetAppsReferrerDetails()

    fun endConnection() {}
}

class GetAppsReferrerDetails {
    fun getInstallReferrer(): String = ""
    fun getReferrerClickTimestampSeconds(): Long = 0
    fun getInstallBeginTimestampSeconds(): Long = 0
    fun getReferrerClickTimestampServerSeconds(): Long = 0
    fun getInstallBeginTimestampServerSeconds(): Long = 0
    fun getInstallVersion(): String = ""
}
