package com.pelleren.sdk.action.presenter.history.action

import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.model.purchase.PurchaseModel

interface HistoryActionPresenter {
    /**
     * Tells the view what a tap on a redeemed item leads to.
     */
    fun click(purchase: PurchaseModel, profile: ProfileModel)
}
