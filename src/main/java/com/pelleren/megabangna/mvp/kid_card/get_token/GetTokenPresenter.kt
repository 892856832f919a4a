/*
 * Declares two calls that fetch a token, one for a child by row key and one for the parent.
 */
package com.pelleren.megabangna.mvp.kid_card.get_token

interface GetTokenPresenter
{
    fun callApiGetChildToken(rowKey:String?)
    fun callApiGetParentToken()
}
