package com.pelleren.sdk.action.presenter.market.menu

import com.pelleren.sdk.service.BzbsInstance

interface MarketMenuPresenter {
    /**
     * The categories of the menu config. subUrl replaces the default path; with cache a menu kept
     * from an earlier answer comes first; cert asks for the pinned connection.
     */
    fun callApiMenu(appId: String? = BzbsInstance.instance.appId,
                    config: String? = null,
                    subUrl: String? = null,
                    cache: Boolean = false,
                    token: String? = com.pelleren.sdk.action.pref.token,
                    cert: Boolean = BzbsInstance.instance.sslEnabled)
}
