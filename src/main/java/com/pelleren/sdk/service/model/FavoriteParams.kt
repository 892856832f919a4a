/*
 * Holds a campaign id and a nullable favourite flag, over BaseParams.
 */
package com.pelleren.sdk.service.model

class FavoriteParams: BaseParams() {
    var favourite: Boolean? = null
    var campaignId: String = ""
}
