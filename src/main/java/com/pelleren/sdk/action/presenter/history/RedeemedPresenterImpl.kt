/*
 * Implements RedeemedPresenter by filling a params object, passing it to a BzbsInstance service
 * with a callback, and forwarding the outcome to the optional view. Every view call is null-safe,
 * so with no view the request still runs and its outcome is dropped. Each typed callback also gets
 * the model class to build its result from. Verify and use calls report to the same view method,
 * so a failed verify reaches the view in the same way as a failed use.
 */
package com.pelleren.sdk.action.presenter.history

import android.content.Context

import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.action.presenter.redeem.ResponseRedeemType
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.HistoryParams
import com.pelleren.sdk.service.model.PurchaseVerifyParams
import com.pelleren.sdk.service.model.RedeemParams

import java.util.ArrayList

class RedeemedPresenterImpl(private val context: Context, private val view: RedeemedView? = null) : RedeemedPresenter {

    /**
     * Every argument, null included, is copied into HistoryParams as it is.
     */
    override fun callApiHistoryList(appId: String?, tokenBzbs: String?, config: String, skip: Int?, subUrl: String?, top: Int?, startDate: String?, endDate: String?) {
        BzbsInstance.history().params(HistoryParams().apply {
            this.appId = appId
            this.bzbsToken = tokenBzbs
            this.config = config
            this.skip = skip
            this.top = top
            this.subUrl = subUrl
            this.startDate = startDate
            this.endDate = endDate
        }).callback(context, object : Response<ArrayList<PurchaseModel>>() {
            override fun onSuccessfully(response: BzbsResponse, result: ArrayList<PurchaseModel>?) {
                view?.responseHistoryPurchase(true, response, result)
            }

            override fun onFailure(response: BzbsResponse?) {
                // A failure reports only false, and response and result fall back to null, so the
                // view cannot see why the call failed.
                view?.responseHistoryPurchase(false)
            }
        },
                PurchaseModel::class.java
        )
    }

    override fun callApiPurchaseUsed(appId: String?, tokenBzbs: String?, redeemKey: String, params: HttpParams?, redeemType: ResponseRedeemType, purchaseModel: PurchaseModel?) {
        BzbsInstance.redeem().params(RedeemParams().apply {
            this.appId = appId
            this.bzbsToken = tokenBzbs
            // Every call from this method sets use to true, alongside the caller's redeem key and
            // optional extra params.
            this.use = true
            this.redeemKey = redeemKey
            this.params = params
        }).callback(context,
                object : Response<RedeemModel>() {
                    override fun onSuccessfully(response: BzbsResponse, result: RedeemModel?) {
                        // redeemType and purchaseModel are echoed back from the caller so the view
                        // can match the result to the tapped item.
                        view?.responsePurchaseUsed(true, response, result, redeemType, purchaseModel)
                    }

                    override fun onFailure(response: BzbsResponse?) {
                        super.onFailure(response)
                        // On failure the result is null and redeemType falls back to ShowCode, but
                        // the purchase is still passed so the view knows which item failed.
                        view?.responsePurchaseUsed(false, response, purchaseModel = purchaseModel)
                    }
                },
                RedeemModel::class.java
        )
    }

    override fun callApiPurchaseVerify(appId: String?, tokenBzbs: String?, purchaseId: String, isAuto: Boolean) {
        BzbsInstance.purchaseVerify().params(PurchaseVerifyParams().apply {
            this.appId = appId
            this.bzbsToken = tokenBzbs
            // The purchase id is sent in the campaignId field.
            this.campaignId = purchaseId
            // For example, isAuto = true sends "auto", and false sends "manual".
            this.verifyType = if (isAuto) "auto" else "manual"
        }).callback(context, object : ResponseListener() {
            // A successful verify triggers no view callback.
            override fun onSuccessfully(response: BzbsResponse) {

            }

            override fun onFailure(response: BzbsResponse?) {
                super.onFailure(response)
                // A verify failure goes through responsePurchaseUsed with success false and no
                // purchaseModel.
                view?.responsePurchaseUsed(false, response)
            }
        })
    }
}
