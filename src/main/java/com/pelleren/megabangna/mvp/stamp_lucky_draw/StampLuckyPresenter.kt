/*
 * Contract for the two stamp requests a presenter must send.
 */
package com.pelleren.megabangna.mvp.stamp_lucky_draw

interface StampLuckyPresenter {
    fun callApiGetStampData(stampId:String,cardId:String)
    fun callApiActiveNewStamp()
}
