/*
 * Callbacks the stamp presenter reports to; the empty default bodies let an implementer override
 * just one, and failures arrive with a null model.
 */
package com.pelleren.megabangna.mvp.stamp_lucky_draw

import com.pelleren.megabangna.ui.stamp_lucky_draw.model.StampLuckyModel
import com.pelleren.sdk.service.model.BzbsResponse

interface StampLuckyView {
    fun responseStampData(success: Boolean, response: BzbsResponse? = null, stamp: StampLuckyModel? = null) {}
    fun responseActiveNewStamp(success: Boolean, response: BzbsResponse? = null, stamp: StampLuckyModel? = null) {}
}
