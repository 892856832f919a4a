/*
 * Fetches one marketplace detail record by id and turns it into display fields for the view. init
 * stores the view and id and starts the request at once. The response replaces the stored record,
 * derives a phone number and a map link from it, then calls setUI. call() dials from that stored
 * record, so a tap before any response uses the empty default model.
 */
package com.pelleren.megabangna.ui.directory.shop_detail

import com.pelleren.megabangna.model.DirectoryNavigationModel
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenterImpl
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.value

class ShopDetailPresenter : ShopDetailMVP.Presenter {

    private var view: ShopDetailMVP.View? = null
    private var data: MarketDetailModel = MarketDetailModel()
    private var id: String = ""

    override fun init(view: ShopDetailMVP.View, id: String) {
        this.view = view
        this.id = id
        getData()
    }

    private fun getData() {
        view?.getContext()?.let { context ->
            view?.showProgress()
            MarketDetailPresenterImpl(context, object : MarketDetailView {
                override fun responseDetail(
                    success: Boolean,
                    response: BzbsResponse?,
                    result: MarketDetailModel?
                ) {
                    view?.hideProgress()
                    // A null result leaves the earlier record and UI unchanged, with progress
                    // already hidden.
                    result?.let {
                        data = it
                        val imageUrl = data.fullImageUrl
                        val name = data.name
                        val condition = data.condition
                        val detail = data.detail
                        // the reference code holds the phone number when it starts with 0
                        val phoneNo = if(data.referenceCode.notEmptyOrNull() && data.referenceCode.startsWith("0")) data.referenceCode else null

                        // If extra cannot be parsed, map falls back to an empty string, which the
                        // view treats as no map link.
                        var map: String
                        try {
                            val model = DirectoryNavigationModel.parse(data.extra.value())
                            map = model?.navigate?.url.value()
                        } catch (e: Exception) {
                            map = ""
                        }
                        view?.setUI(imageUrl, name, condition, detail, phoneNo, map)
                    }
                }

            }).callApiDetail(
                id = id, isPreview = false
            )
        }
    }

    override fun call() {
        // Dashes are stripped before dialing, so "02-123-4567" becomes "021234567".
        view?.call(data.referenceCode.replace("-", ""))
    }
}
