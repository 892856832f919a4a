/*
 * Holds termandcondition, dataprivacy and an optional marketingoption number.
 */
package com.pelleren.sdk.service.model

class PDPAParams: BaseParams() {
    var termandcondition: String? = null
    var dataprivacy: String? = null
    var marketingoption: Int? = null
}
