/*
 * Holds an email and an optional module app name, plus BaseParams.
 */
package com.pelleren.sdk.service.model

class ForgotParams: BaseParams() {

    var moduleAppName: String? = null
    var email: String = ""
}
