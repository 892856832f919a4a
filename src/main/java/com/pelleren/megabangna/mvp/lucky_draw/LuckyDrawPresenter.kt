/*
 * Declares the lucky draw history call, defaulting to the stored token, skip 0 and top 25.
 */
package com.pelleren.megabangna.mvp.lucky_draw

import com.pelleren.sdk.action.pref.getToken

interface LuckyDrawPresenter {

    /**
     * call lucky draw api
     */
    fun callApiLuckyDrawHistory(tokenBzbs: String = getToken(),skip:Int? = 0,top:Int? = 25)
}
