/*
 * Asks for a list of places or for one place by location id; the app id and token default to
 * BzbsInstance's app id and the pref token.
 */
package com.pelleren.sdk.action.presenter.place

import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.model.PlaceParams

interface PlacePresenter {
    fun callApiPlaceList(appId: String? = BzbsInstance.instance.appId, tokenBzbs: String? = token, params: PlaceParams)
    fun callApiPlaceDetail(appId: String? = BzbsInstance.instance.appId, tokenBzbs: String? = token, locationId: String)
}
