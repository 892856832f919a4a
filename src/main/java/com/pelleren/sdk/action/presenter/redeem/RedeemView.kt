/*
 * Callbacks the redeem flow drives: one alert for each failed pre-redeem check, requests to open
 * the address form, the condition dialog or a campaign web page, and the redeem answer together
 * with how to show it.
 */
package com.pelleren.sdk.action.presenter.redeem

import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.service.model.BzbsResponse

interface RedeemView {
    fun alertConditionPass() {}
    fun alertRemainingDate() {}
    fun alertMaxPerPerson() {}
    // date in milliseconds.
    fun alertNextRedeemDate(date: Long) {}
    fun alertPointNotEnough() {}
    fun alertSoldOut() {}
    fun openShippingAddress() {}
    fun openConditionDialog() {}
    fun openWebsite(url: String, item: MarketDetailModel, openWebType: OpenWebType) {}
    fun responseRedeem(success: Boolean = false, response: BzbsResponse? = null, result: RedeemModel? = null,
                       responseRedeemType: ResponseRedeemType = ResponseRedeemType.ShowCode) {}
}
