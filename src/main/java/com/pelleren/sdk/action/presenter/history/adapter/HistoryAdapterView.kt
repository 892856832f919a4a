package com.pelleren.sdk.action.presenter.history.adapter

import com.pelleren.sdk.action.model.purchase.PurchaseModel

/**
 * The texts of one redeemed item, as HistoryAdapterPresenter.init works them out.
 */
interface HistoryAdapterView {
    fun textName(name: String) {}
    fun textAgencyName(name: String) {}
    fun textPricePerUnit(price: String, item: PurchaseModel) {}
    fun textOriginalPrice(price: String, item: PurchaseModel) {}
    fun textType(type_item: String) {}
    fun textRedeemDate(date: String) {}
    fun textStatus(status: String, colorStatus: Int) {}
    // fullParcel is the parcel line, number the parcel number alone; both null when not delivered.
    fun textParcel(fullParcel: String?, number: String?) {}
    // A null message leaves the message as it is.
    fun textMessage(message: String?, show: Boolean) {}
    // Called last, for what the view shows beyond the texts above.
    fun otherHandler(purchase: PurchaseModel) {}
}
