/*
 * Holds the optional locationId that Place sends as a query part.
 */
package com.pelleren.sdk.service.model

class PlaceParams: BaseParams() {
    var locationId: String? = null
}
