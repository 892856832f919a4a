/*
 * Declares resume, point and cart requests. When a call omits them, the token defaults to the
 * stored token and appId to BzbsInstance's value, both read at that call.
 */
package com.pelleren.sdk.action.presenter.resume

import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance

interface ResumePresenter {
    /**
     * A null or empty tokenBzbs makes the implementation ask for version info only.
     */
    fun callApiResume(
        appId: String? = BzbsInstance.instance.appId,
        tokenBzbs: String? = token,
        fbToken: String? = null,
        deviceToken: String? = null,
        prefix: String? = null,
        macAddress: String? = null,
        uuid: String? = null,
        notification: Boolean = true,
        subUrl: String? = null
    )

    fun callApiPoint(
        appId: String? = BzbsInstance.instance.appId,
        tokenBzbs: String? = token
    )

    fun callApiCart(
        appId: String? = BzbsInstance.instance.appId,
        tokenBzbs: String? = token
    )
}
