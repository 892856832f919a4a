/*
 * Declares the Facebook connect call, defaulting its arguments to the SDK instance's appId and the
 * saved pref token.
 */
package com.pelleren.megabangna.mvp.connect_facebook

import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance

interface ConnectFacebookPresenter {
    fun callApiConnectFacebook(appId: String? = BzbsInstance.getInstance().appId, tokenBzbs: String? = token)
}
