/*
 * Fetches places through BzbsInstance.place(), either a list from caller-supplied PlaceParams or
 * one place by locationId, and reports to the optional PlaceView with a success flag and the
 * parsed model. The list call writes appId and token into the caller's PlaceParams object, while
 * the detail call builds a fresh one.
 */
package com.pelleren.sdk.action.presenter.place

import android.content.Context
import com.pelleren.sdk.action.model.place.PlaceModel
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.PlaceParams
import com.pelleren.sdk.service.service.location.Place
import java.util.ArrayList

class PlacePresenterImpl(
    private val context: Context,
    private val view: PlaceView? = null
) : PlacePresenter {

    override fun callApiPlaceList(
        appId: String?,
        tokenBzbs: String?,
        params: PlaceParams
    ) {
        // This mutates the object the caller passed, overwriting any appId or token already set; a
        // reused params object keeps these values afterwards.
        params.appId = appId
        params.bzbsToken = tokenBzbs
        // The parse class given is PlaceModel, the element type, while the callback is typed as a
        // list of it.
        BzbsInstance.place().params(params
        ).callback(
            context,
            object :
                Response<ArrayList<PlaceModel>>() {
                override fun onSuccessfully(
                    response: BzbsResponse,
                    result: ArrayList<PlaceModel>?
                ) {
                    // Any non-null list counts as success, so an empty list is reported as true
                    // with zero places.
                    when {
                        result != null -> view?.responsePlaceList(
                            true,
                            response,
                            result
                        )
                        else -> view?.responsePlaceList(false, response, null)
                    }
                }

                // After the base handling, failure always reaches the view as false with a null
                // list.
                override fun onFailure(response: BzbsResponse) {
                    super.onFailure(response)
                    view?.responsePlaceList(false, response, null)
                }
            },
            PlaceModel::class.java
        )
    }

    override fun callApiPlaceDetail(
        appId: String?,
        tokenBzbs: String?,
        locationId: String
    ) {
        val place: Place = BzbsInstance.place()
        place.params(PlaceParams().apply {
            this.appId = appId
            this.bzbsToken = tokenBzbs
            // Only appId, token and locationId are set; every other field keeps whatever a new
            // PlaceParams starts with.
            this.locationId = locationId
        }).callback(
            context,
            object : Response<PlaceModel>() {
                override fun onSuccessfully(
                    response: BzbsResponse,
                    result: PlaceModel?
                ) {
                    when {
                        result != null -> view?.responsePlaceDetail(true, response, result)
                        else -> view?.responsePlaceDetail(
                            false,
                            response,
                            null
                        )
                    }
                }

                override fun onFailure(response: BzbsResponse) {
                    super.onFailure(response)
                    view?.responsePlaceDetail(false, response, null)
                }
            },
            PlaceModel::class.java
        )
    }
}
