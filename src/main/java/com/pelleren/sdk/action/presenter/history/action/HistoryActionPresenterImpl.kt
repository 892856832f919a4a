/*
 * Maps a tapped history purchase to one view action: open parcel tracking, call the use or verify
 * service, show the confirm dialog or show the install dialog. It branches on type, with 8 and 6
 * handled specially, 0 doing nothing, and every other type sharing one path. A negative expireIn
 * stops the use-service paths. checkAppInstall asks the package manager whether an app is on the
 * device for the type-6 flow.
 */
package com.pelleren.sdk.action.presenter.history.action

import android.content.Context

import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.utils.notEmptyOrNull

class HistoryActionPresenterImpl(private val mContext : Context, private val view : HistoryActionView? = null) :
        HistoryActionPresenter {

    /**
     * A delivered purchase with a parcel number opens the parcel site, but there is no return
     * here, so the type branches below still run.
     */
    override fun click(purchase: PurchaseModel, profile : ProfileModel) {
        if (purchase.isDelivered && purchase.parcelNo != null) {
            view?.openWebsiteParcel(purchase)
        }

        // The string templates turn a null field into the text "null", while fullImageUrl falls
        // back to an empty string.
        val marketDetailModel = MarketDetailModel()
        marketDetailModel.id = "${purchase.id}"
        marketDetailModel.agencyName = "${purchase.agencyName}"
        marketDetailModel.fullImageUrl = purchase.fullImageUrl ?: ""
        marketDetailModel.name = "${purchase.name}"
        marketDetailModel.expireDate = purchase.voucherExpireDate
        marketDetailModel.condition = "${purchase.condition}"

        if ( purchase.type == 8) {
            // An interfaceDisplay containing "survey", in any case, ends the tap with no action.
            if (!purchase.interfaceDisplay.isNullOrEmpty() && purchase.interfaceDisplay!!.contains("survey", true)) return
            // Only pointType exactly "use" acts here, so "get" with a non-web display does
            // nothing. For example, "web" with "use" and expireIn -1 returns, while the same
            // purchase with expireIn null calls the use service.
            if ((purchase.interfaceDisplay == "web") || (purchase.pointType.equals("get", true))) {
                if (purchase.pointType == "use") {
                    if (purchase.expireIn != null && purchase.expireIn!! < 0)
                        return
                    view?.callServicePurchaseUsed(purchase)
                }
            } else {
                // An expired used item falls back to the confirm dialog
                if (purchase.isUsed && !(purchase.expireIn != null && purchase.expireIn!! < 0)) {
                    view?.callServicePurchaseUsed(purchase)
                } else {
                    view?.showDialogConfirmUsed(purchase)
                }
            }
        } else if ( purchase.type == 6) {
            // An app already marked as installed gets no action.
            if (!purchase.isInstalledApp) {
                // A verify type other than "manual" or "auto" does nothing.
                if (purchase.installPackageName.notEmptyOrNull() && checkAppInstall(purchase.installPackageName ?: "")) {
                    if (purchase.verifyTypeAndroid == "manual") {
                        view?.callServicePurchaseVerify(purchase)
                    }else if (purchase.verifyTypeAndroid == "auto"){
                        view?.callServicePurchaseVerifyAuto(purchase)
                    }
                } else {
                    // Reached when the package name is empty or the package is not on the device.
                    view?.openDialogInstall(purchase)
                }
            }
        } else {
            // A delivered purchase of these types takes no action.
            if (purchase.type != 0) {
                if (!purchase.isDelivered) {
                    // isUsed and isIsNotAutoUse both go to the use service unless expired;
                    // anything else asks for confirmation.
                    if (purchase.isUsed) {
                        if (purchase.expireIn != null && purchase.expireIn!! < 0)
                            return
                        view?.callServicePurchaseUsed(purchase)

                    } else if (purchase.isIsNotAutoUse) {
                        if (purchase.expireIn != null && purchase.expireIn!! < 0)
                            return
                        view?.callServicePurchaseUsed(purchase)
                    } else {
                        view?.showDialogConfirmUsed(purchase)
                    }
                }
            }
        }
    }

    /**
     * Any exception from the lookup, including the package not being found, returns false.
     */
    private fun checkAppInstall(infoPackage: String): Boolean {
        return try {
            mContext.packageManager.getApplicationInfo(infoPackage, 0)
            true
        } catch (e: Exception) {
            false
        }
    }
}
