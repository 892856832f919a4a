// Stand-in for Xiaomi's GetApps install-referrer API, which no registry here serves; the AppsFlyer SDK
// links against it. There is no GetApps store on this device: the connection never opens.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}
