package com.pelleren.sdk.action.presenter.market.detail

import com.pelleren.sdk.service.BzbsInstance

interface MarketDetailPresenter {
    /**
     * Reads one campaign. With useToken the stored token goes along, so the answer holds the
     * user's state for it (conditions, redeem count, like). locale null keeps the default; isVoucher
     * asks for it as a preview; subUrl replaces the default path.
     */
    fun callApiDetail(appId: String? = BzbsInstance.instance.appId,
                      marketId: String,
                      useToken: Boolean = true,
                      locale: String? = null,
                      isVoucher: Boolean = false,
                      subUrl: String? = null)
}
