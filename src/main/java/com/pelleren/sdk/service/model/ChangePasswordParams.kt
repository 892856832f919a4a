/*
 * Holds old and new passwords and a module app name, plus BaseParams.
 */
package com.pelleren.sdk.service.model

class ChangePasswordParams: BaseParams() {
    var oldPwd: String = ""
    var newPwd: String = ""
    var moduleAppName: String = ""
}
