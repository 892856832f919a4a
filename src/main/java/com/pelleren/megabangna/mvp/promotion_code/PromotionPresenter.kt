/*
 * Contract for the promotion-code requests; results arrive through PromotionCodeView.
 */
package com.pelleren.megabangna.mvp.promotion_code

interface PromotionPresenter {
    fun callApiPromotion(code: String, campaignId: String? = null)

    fun callApiValidatePromoCode(code: String, skipValidateCart: Boolean? = null, checkCampaignId: String)
}
