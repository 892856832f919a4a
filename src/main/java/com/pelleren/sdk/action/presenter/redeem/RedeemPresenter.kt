package com.pelleren.sdk.action.presenter.redeem

import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.model.RedeemParams

interface RedeemPresenter {
    /**
     * Checks the campaign's conditions before a redeem and tells the view the first one that
     * fails, or opens the shipping address or the condition dialog.
     */
    fun beforeRedeemCondition(item: MarketDetailModel,
                              profileFirstName: String?,
                              profileLastName: String?,
                              profileAddress: String?,
                              myPoint: Int,
                              redeemMedia: String? = null)

    /**
     * Opens the campaign's web page or redeems it, by its type. address, info1 and info2 are the
     * colour, size and quantity of a type 3 campaign; device_id fills its device placeholders,
     * pname is the theme, scheme the return scheme and liff_state the app name of its URL.
     */
    fun redeem(appId: String? = BzbsInstance.instance.appId,
               tokenBzbs: String? = token,
               locale: String,
               user_id: String,
               item: MarketDetailModel,
               address: String? = null,
               info1: String? = null,
               info2: String? = null,
               device_id: String,
               pname: String,
               scheme: String,
               subUrl: String? = null,
               payload: RedeemParams,
               liff_state: String)
}
