/*
 * Callback interface that RedeemedPresenterImpl reports to; every method has an empty default body
 * and defaulted arguments, so an implementer overrides only what it needs.
 */
package com.pelleren.sdk.action.presenter.history

import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.action.presenter.redeem.ResponseRedeemType
import com.pelleren.sdk.service.model.BzbsResponse

import java.util.ArrayList

interface RedeemedView {

    /**
     * A call with success false and null response and result is the shape used for history
     * failures.
     */
    fun responseHistoryPurchase(success : Boolean = false, response: BzbsResponse? = null, result : ArrayList<PurchaseModel>? = null){}

    /**
     * purchaseModel is null when the failure comes from a verify call.
     */
    fun responsePurchaseUsed(success: Boolean = false, response: BzbsResponse? = null, result: RedeemModel? = null,
                             redeemType : ResponseRedeemType = ResponseRedeemType.ShowCode,
                             purchaseModel: PurchaseModel? = null){}
}
