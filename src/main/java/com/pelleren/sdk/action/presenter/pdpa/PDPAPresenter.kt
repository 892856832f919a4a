/*
 * Declares the consent call carrying terms, privacy and an optional marketing choice, with appId
 * and token defaulting to the SDK instance and the stored token.
 */
package com.pelleren.sdk.action.presenter.pdpa

import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance

interface PDPAPresenter {
    fun callApiConsent(appId: String? = BzbsInstance.instance.appId,
                       tokenBzbs: String? = token,
                       termandcondition: String,
                       dataprivacy: String,
                       marketingoption: Int?)
}
