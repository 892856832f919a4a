/*
 * Declares the add-to-cart call. appId and tokenBzbs default to BzbsInstance's appId and the
 * stored token, read again on each call that leaves them out, so a call made before login sends an
 * empty token.
 */
package com.pelleren.sdk.action.presenter.actions.cart

import com.pelleren.sdk.action.pref.getToken
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams

interface CartPresenter {
    fun callApiAddToCart(appId: String? = BzbsInstance.instance.appId,
                         tokenBzbs: String? = getToken(),
                         campaignId: String,
                         sideCampaignJson: String? = null,
                         remark: String? = null,
                         params: HttpParams? = null)

}
