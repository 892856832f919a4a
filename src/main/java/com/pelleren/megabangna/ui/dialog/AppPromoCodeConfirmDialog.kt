/*
 * A confirmation dialog shown before a promotion code is redeemed. It shows the campaign name and
 * the points left to pay after the code's discount, and reports OK and Back through optional
 * callbacks. onBind stores both models, paints the tier background and fills in the text. After
 * OK, the caller reports the service result through updateUIWhenCallServiceFail or
 * updateUIWhenCallServiceSuccess, which show or hide the error line.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.DialogPromoCodeConfirmBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.model.PromotionCodeModel
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.utils.formatCurrency
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show

class AppPromoCodeConfirmDialog(mContext: Context) :
    BaseDialogBinding<DialogPromoCodeConfirmBinding>(
        mContext,
        R.layout.dialog_promo_code_confirm, true, false
    ) {

    private var marketDetailModel: MarketDetailModel? = null
    private var promotionCodeModel: PromotionCodeModel? = null

    fun onBind(
        marketDetailModel: MarketDetailModel? = null,
        promotionCodeModel: PromotionCodeModel? = null,
        callbackPositive: (() -> Unit)? = null,
        callbackNegative: (() -> Unit)? = null
    ): AppPromoCodeConfirmDialog {

        this@AppPromoCodeConfirmDialog.marketDetailModel = marketDetailModel
        this@AppPromoCodeConfirmDialog.promotionCodeModel = promotionCodeModel

        mContext?.let { context ->
            val tier = MembershipTierManager.getInstance()
            binding.ivBg.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    TierConstant.getBackgroundPopup(tier)
                )
            )
        }

        binding.tvCampaignName.text = marketDetailModel?.name

        // Uses discountPoints first, then discountPoints2 if that is null, and 0.0 when both are
        // null.
        val points: Double = promotionCodeModel?.discountPoints ?: promotionCodeModel?.discountPoints2 ?: 0.0
        // Both values are cut to whole numbers before subtracting: a pointPerUnit of 150.9 and a
        // discount of 20.5 give 150 - 20 = 130. With a null market model, the price counts as 0.
        val newPoint =
            (marketDetailModel?.pointPerUnit
                ?: 0.0).toInt() - points.toInt()

        binding.tvDiscount.text = mContext?.getString(
            R.string.promotion_code_alert_confirm_redeem_use_point,
            formatCurrency(newPoint)
        )

        // OK does not dismiss, so the dialog stays open to show the service result.
        binding.tvOk.setOnClickListener {
            callbackPositive?.invoke()
        }

        // The negative callback runs before the dialog closes.
        binding.tvBack.setOnClickListener {
            callbackNegative?.invoke()
            dismiss()
        }

        return this
    }

    fun updateUIWhenCallServiceFail(errMsg: String) {
        binding.tvErrMessage.show()
        binding.tvErrMessage.text = errMsg
    }

    /**
     * Hides any earlier error line and leaves the dialog open.
     */
    fun updateUIWhenCallServiceSuccess(promotionCodeModel: PromotionCodeModel?) {
        binding.tvErrMessage.hide()
    }

}
