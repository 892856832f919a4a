/*
 * Receives results of both promotion-code requests. The empty default bodies let an implementer
 * override only what it needs, and the response and model default to null.
 */
package com.pelleren.megabangna.mvp.promotion_code

import com.pelleren.megabangna.model.PromotionCodeModel
import com.pelleren.sdk.service.model.BzbsResponse

interface PromotionCodeView {
    fun responsePromotionCode(success: Boolean,
                              response: BzbsResponse? = null,
                              promotionCodeModel: PromotionCodeModel? = null){

    }

    fun responseValidatePromoCode(success: Boolean,
                              response: BzbsResponse? = null,
                              promotionCodeModel: PromotionCodeModel? = null){

    }
}
