/*
 * Receives the token outcomes. Both methods have empty default bodies, so a view can handle just
 * one.
 */
package com.pelleren.megabangna.mvp.kid_card.get_token

import com.pelleren.sdk.service.model.BzbsResponse

interface GetTokenView
{
    fun responseGetChildToken(success:Boolean, response: BzbsResponse? = null){}
    fun responseGetParentToken(success:Boolean, response: BzbsResponse? = null){}
}
