package com.pelleren.sdk.action.presenter.market.list

import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.model.MarketListParams

interface MarketListPresenter {
    /**
     * One page (from skip) of the campaigns of a list config, of one category when catId is given.
     */
    fun callApiList(appId: String? = BzbsInstance.instance.appId,
                    config: String = "",
                    skip: Int = 0,
                    catId: String? = null)

    /**
     * The same with all the fields in params; the stored token goes along.
     */
    fun callApiList(params: MarketListParams)
}
