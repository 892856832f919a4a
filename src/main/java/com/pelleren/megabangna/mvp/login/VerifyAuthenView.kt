/*
 * Receives the verification result; mobile is set only when verification succeeded.
 */
package com.pelleren.megabangna.mvp.login

import com.pelleren.sdk.service.model.BzbsResponse

interface VerifyAuthenView{
    fun responseVerifyAuthen(success:Boolean = false, mobile: String? = null,response: BzbsResponse? = null)
}
