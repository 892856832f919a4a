/*
 * Declares the Line connect call, defaulting appId to the SDK instance's value and tokenBzbs to
 * the stored token.
 */
package com.pelleren.megabangna.mvp.connect_line

import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance

interface ConnectLinePresenter {
    fun callApiConnectLine (
            appId: String? = BzbsInstance.instance.appId,
            tokenBzbs: String? = token,
            idToken: String? = null
    )
}
