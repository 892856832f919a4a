/*
 * Receives a list of places or a single place; the empty default bodies let a view override only
 * the answers it needs.
 */
package com.pelleren.sdk.action.presenter.place

import com.pelleren.sdk.action.model.place.PlaceModel
import com.pelleren.sdk.service.model.BzbsResponse

interface PlaceView {
    fun responsePlaceList(success: Boolean = false, response: BzbsResponse? = null, result: ArrayList<PlaceModel>? = null) {}

    fun responsePlaceDetail(success: Boolean = false, response: BzbsResponse? = null, result: PlaceModel? = null) {}
}
