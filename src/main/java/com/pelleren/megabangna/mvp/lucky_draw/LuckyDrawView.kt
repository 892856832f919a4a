/*
 * Receives lucky draw history results: the success flag, the raw response and, on success, the
 * model parsed from it.
 */
package com.pelleren.megabangna.mvp.lucky_draw

import com.pelleren.megabangna.model.LuckyDrawHistoryModel
import com.pelleren.sdk.service.model.BzbsResponse

interface LuckyDrawView {

    /**
     * call back lucky draw history data
     */

    fun responseLuckyDrawData(success : Boolean, response: BzbsResponse? = null, luckyDrawHistoryModel: LuckyDrawHistoryModel? = null)

}
