package com.pelleren.sdk.action.presenter.history.adapter

import com.pelleren.sdk.action.model.purchase.PurchaseModel

interface HistoryAdapterPresenter {
    /**
     * Works out the texts of item and gives them to the view. The str arguments are the status and
     * type texts; strUsed is the status of a used item and strParcel the text before a parcel
     * number; resEarnPoint and resEarnPoints are the strings (one point, several points) of an
     * item that gives points; the redeem date is written with redeemDateFormat when isShowTime,
     * else with dateFormat, in Buddhist years when isThai.
     */
    fun init(item: PurchaseModel,
             strWinner: String,
             strNotWinner: String,
             strNotYetDraw: String,
             strExpire: String,
             strClickViewCode: String,
             strUsed: String,
             content_message: String,
             strParcel: String,
             resEarnPoint: Int,
             resEarnPoints: Int,
             dateFormat: String,
             isThai: Boolean,
             colorActive: Int,
             colorErrpr: Int,
             strFree: String,
             strDeal: String,
             strAddToCart: String,
             strAds: String,
             strInstall: String,
             strUnknow: String,
             redeemDateFormat: String,
             isShowTime: Boolean)
}
