/*
 * Declares the profile operations a presenter offers: fetch, update, notification toggle, language
 * change and mobile-number change. Kotlin evaluates default arguments at each call, so callers
 * that omit appId or tokenBzbs get the values held by BzbsInstance and token at that moment.
 */
package com.pelleren.sdk.action.presenter.profile

import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.model.ChangeMobileParams
import com.pelleren.sdk.service.model.ProfileParams

interface ProfilePresenter {
    fun callApiProfile(appId: String? = BzbsInstance.getInstance().appId,
                       tokenBzbs: String? = token, subUrl: String?=null)
    fun callApiUpdateProfile(appId: String? = BzbsInstance.getInstance().appId, tokenBzbs: String? = token, params: ProfileParams)
    fun callApiNotification(appId: String? = BzbsInstance.getInstance().appId, tokenBzbs: String? = token, openNotification: Boolean = true)
    /**
     * The default "1033" is the same fallback locale that ProfilePresenterImpl uses when no stored
     * profile supplies one.
     */
    fun callApiLanguage(appId: String? = BzbsInstance.getInstance().appId, tokenBzbs: String? = token, locale: String="1033")
    fun callApiChangeMobileNumber(appId: String? = BzbsInstance.getInstance().appId, tokenBzbs: String? = token, params: ChangeMobileParams)
}
