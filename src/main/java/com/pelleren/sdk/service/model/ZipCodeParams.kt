/*
 * Holds one zipcode, which stays empty until it is set.
 */
package com.pelleren.sdk.service.model

class ZipCodeParams: BaseParams() {
    var zipcode: String = ""
}
