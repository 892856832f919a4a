/*
 * Fills a voucher-use confirmation popup from a MarketDetailModel with its image, name, expiry
 * date and a use-now label, then tints the background by the current membership tier. onBind has
 * to run before the dialog is shown, and it returns the same dialog so calls can be chained. Each
 * of the three buttons first runs its optional callback and then dismisses the dialog.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.DialogUseConfirmBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.value

class AppUseConfirmDialog(mContext: Context) : BaseDialogBinding<DialogUseConfirmBinding>(
    mContext,
    R.layout.dialog_use_confirm,
    cancel = true,
) {

    /**
     * Read again from MembershipTierManager on every setMembershipTier call; while null, the
     * layout's own background stays in place.
     */
    private var membershipTier: MembershipTier? = null

    private var item: MarketDetailModel? = null



    /**
     * If mContext is null, nothing is bound and no listeners are attached, but the dialog is still
     * returned.
     */
    fun onBind(item: MarketDetailModel, callBackNow: (() -> Unit)? = null, callBackLater: (() -> Unit)? = null, callBackNegative: (() -> Unit)? = null): AppUseConfirmDialog {
        this.item = item
        if (mContext != null) {
            GlideApp.with(mContext).load(item.fullImageUrl).into(binding.imgCampaign)
            // For example, minutesValidAfterUsed of 30 puts 30 into the timed label. A value of 0
            // or less uses the plain use-now text instead.
            binding.btnUseNow.text =
                if (item.minutesValidAfterUsed > 0) getString(R.string.market_detail_voucher_use_time, item.minutesValidAfterUsed) else getString(R.string.market_detail_voucher_use_now)

            binding.tvCampaignName.text = item.name.value()
            // expireDate is multiplied by 1000 before getDate formats it as day.month.year, so
            // 1700000000 is passed as 1700000000000.
            binding.tvExpireTime.text = getDate(item.expireDate * 1000, format = "dd.MM.yyyy")

            setMembershipTier()

            binding.btnUseNow.setOnClickListener {
                callBackNow?.invoke()
                dismiss()
            }

            binding.btnLater.setOnClickListener {
                callBackLater?.invoke()
                dismiss()
            }

            binding.btnClose.setOnClickListener {
                callBackNegative?.invoke()
                dismiss()
            }

        }
        return this
    }

    /**
     * The !! below is covered by the null check on the same line, which runs right after the value
     * is read.
     */
    private fun setMembershipTier() {
        membershipTier = MembershipTierManager.getInstance()
        if (mContext != null && membershipTier != null) {
            binding.ivBg.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext, TierConstant.getBackgroundPopup(membershipTier!!)
                )
            )
        }
    }
}
