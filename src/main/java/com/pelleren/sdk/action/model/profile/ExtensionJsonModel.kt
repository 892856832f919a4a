package com.pelleren.sdk.action.model.profile

/**
 * The app's own profile properties: whether the member is activated, the country, and the stamp
 * card in use.
 */
class ExtensionJsonModel {
    var isActivate: Boolean? = null
    var countryName: String? = null
    var stampId: String? = null
    var stampCardId: String? = null
}
