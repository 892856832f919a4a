/*
 * Receives the connect outcome: a success flag, the raw response, and the parsed login when the
 * call succeeds.
 */
package com.pelleren.megabangna.mvp.connect_line

import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.service.model.BzbsResponse

interface ConnectLineView {
    fun responseConnectLine(
            success:Boolean = false,
            response: BzbsResponse? = null,
            result: LoginModel? = null
    )
}
