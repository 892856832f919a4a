/*
 * Holds a campaign id, a like flag that defaults to true, and an optional buzzKey.
 */
package com.pelleren.sdk.service.model

class LikeParams: BaseParams() {
    var campaignId: String = ""
    var like: Boolean = true
    var buzzKey: String? = null
}
