/*
 * Carries the menu config for MarketMenu. A set subUrl replaces the menu/{config} path.
 */
package com.pelleren.sdk.service.model

class MarketMenuParams: BaseParams() {
    var config: String = ""
    var subUrl: String? = null
}
