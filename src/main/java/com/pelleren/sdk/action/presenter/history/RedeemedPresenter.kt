/*
 * Declares the three network calls behind the redeemed-purchase history screen: loading the
 * history list, verifying a purchase and marking a purchase as used. The appId and tokenBzbs
 * defaults are evaluated on each call, from BzbsInstance.instance.appId and the token preference,
 * so callers normally pass only the call-specific arguments.
 */
package com.pelleren.sdk.action.presenter.history

import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.action.presenter.redeem.ResponseRedeemType
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams

interface RedeemedPresenter {

    /**
     * Paging (skip, top) and the date range default to null, and the implementation copies them
     * into HistoryParams unchanged.
     */
    fun callApiHistoryList(appId: String? = BzbsInstance.instance.appId,
                           tokenBzbs: String? = token,
                           config : String,
                           skip: Int? = null,
                           subUrl: String?= null,
                           top: Int? = null,
                           startDate: String?= null,
                           endDate: String?= null)

    /**
     * In the implementation, purchaseId is sent as the campaign id, and the default isAuto = false
     * selects the "manual" verify type.
     */
    fun callApiPurchaseVerify(appId: String? = BzbsInstance.instance.appId,
                              tokenBzbs: String? = token,
                              purchaseId: String,
                              isAuto : Boolean = false)

    /**
     * The implementation does not send redeemType and purchaseModel; it hands them back to the
     * view with the result so the view knows which item it is and how to show it.
     */
    fun callApiPurchaseUsed(appId: String? = BzbsInstance.instance.appId,
                            tokenBzbs: String? = token,
                            redeemKey : String,
                            params : HttpParams?= null,
                            redeemType : ResponseRedeemType = ResponseRedeemType.ShowCode,
                            purchaseModel : PurchaseModel?= null)
}
