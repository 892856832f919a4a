/*
 * What a tap on a redeemed item can lead to: opening a parcel site, a dialog or the profile, or
 * calling the use and verify services.
 */
package com.pelleren.sdk.action.presenter.history.action

import com.pelleren.sdk.action.model.purchase.PurchaseModel

interface HistoryActionView {
    fun openWebsiteParcel(purchase: PurchaseModel) {}
    fun callServicePurchaseUsed(purchase: PurchaseModel) {}
    fun showDialogConfirmUsed(purchase: PurchaseModel) {}
    fun callServicePurchaseVerify(purchase: PurchaseModel) {}
    fun callServicePurchaseVerifyAuto(purchase: PurchaseModel) {}
    fun openDialogInstall(purchase: PurchaseModel) {}
    fun openProfile(purchase: PurchaseModel) {}
}
