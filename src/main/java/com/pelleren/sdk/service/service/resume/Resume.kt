/*
 * Sends auth/resume as one POST through the shared execute, with the params' token and cert. The
 * body describes the app and device: the app id, the client version, the device id, the OS and the
 * model. It also carries tokens, the notification settings, the MAC address and the locale. The
 * client version is read from the package manager, and the OS and model from the device build.
 */
package com.pelleren.sdk.service.service.resume

import android.content.Context
import android.os.Build
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.ResumeParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * POST auth/resume: with a token the answer is the session (with its version note), without one
 * only the version note.
 */
class Resume : ParamsService<ResumeParams>() {

    override fun request(mContext: Context?, params: ResumeParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        val body = HttpParams().apply {
            addPart("app_id", params.appId)
            // The version name is read from the app's own package info. Without a context it stays
            // null.
            val versionName = mContext?.run { packageManager.getPackageInfo(packageName, 0).versionName }
            // client_version is sent only when both a prefix and a version are known, and the two
            // are joined with no separator. For example, prefix "a" and version "2.3.1" give
            // "a2.3.1".
            if (params.prefix != null && versionName != null) addPart("client_version", params.prefix + versionName)
            addPart("uuid", params.uuid)
            // os and platform come from the device build, not from the params. The OS appears as
            // "android " followed by the release, and the platform as the manufacturer and model
            // separated by a space.
            addPart("os", "android " + Build.VERSION.RELEASE)
            addPart("platform", "${Build.MANUFACTURER} ${Build.MODEL}")
            // The property fbToken goes out under the part name access_token.
            addPart("access_token", params.fbToken)
            addPart("device_token", params.deviceToken)
            addPart("device_noti_enable", params.device_noti_enable)
            addPart("notification", params.notification)
            addPart("mac_address", params.macAddress)
            addPart("device_locale", params.locale)
        }
        // When subUrl is set, it replaces auth/resume.
        execute(mContext, params.rootUrl + (params.subUrl ?: "auth/resume"), params.bzbsToken, params.cert,
            listener, listenerParse, service, body, HttpRequest.HttpMethod.POST)
    }
}
