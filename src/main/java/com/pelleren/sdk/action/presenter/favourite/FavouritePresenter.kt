/*
 * Lists the user's favourites and sets or clears one campaign's favourite flag; appId and token
 * default to the instance's and stored values.
 */
package com.pelleren.sdk.action.presenter.favourite

import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance

interface FavouritePresenter {
    fun callApiListFavourite(appId: String? = BzbsInstance.instance.appId, tokenBzbs: String? = token)
    fun callApiFavourite(appId: String? = BzbsInstance.instance.appId, tokenBzbs: String? = token,
                         campaignId: String, favourite: Boolean)
}
