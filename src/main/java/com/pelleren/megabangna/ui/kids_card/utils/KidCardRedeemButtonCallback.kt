/*
 * Receives redeem-button state: which ButtonType to show, its text, and how points are displayed.
 */
package com.pelleren.megabangna.ui.kids_card.utils

interface KidCardRedeemButtonCallback {
    fun buttonType(buttonType: ButtonType = ButtonType.Pass)
    fun buttonText(text: CharSequence)
    fun showPoint(pointType: PointType = PointType.All, campaignType: CampaignType = CampaignType.None)
    fun showCalculatePoint()
}
