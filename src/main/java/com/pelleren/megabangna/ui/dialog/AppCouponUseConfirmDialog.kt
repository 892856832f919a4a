/*
 * Asks the user to confirm using a coupon, with the background taken from the current membership
 * tier and wording that depends on whether the coupon has an expiry window in minutes. onBind
 * fills the views, wires both buttons and returns the dialog so the caller can chain a show call.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.DialogCouponUseConfirmBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.utils.Spanny
import com.pelleren.sdk.utils.hide

class AppCouponUseConfirmDialog(mContext: Context) :
    BaseDialogBinding<DialogCouponUseConfirmBinding>(mContext, R.layout.dialog_coupon_use_confirm, true, true) {

    fun onBind(
        expireIn: Long,
        callBackNow: (() -> Unit)? = null,
        callBackLater: (() -> Unit)? = null
    ) = binding.run {
        // If the context is null, no view is filled and no click listener is set, but the dialog
        // is still returned.
        dialog@ mContext?.let { c ->
            ivBg.setImageDrawable(
                ContextCompat.getDrawable(
                    c,
                    TierConstant.getBackgroundPopup(MembershipTierManager.getInstance())
                )
            )
            // Zero or a negative value counts as "no expiry" and hides the whole use-within block;
            // for example, expireIn = 0 takes this branch.
            if (expireIn <= 0) {
                contentUseWithin.hide()
                tvPleaseUseAt.text = getString(R.string.my_coupon_please_use_no_expire)
                tvCannotCancel.text = Spanny(getString(R.string.my_coupon_cannot_cancel_no_expire))
            } else {
                tvPleaseUseAt.text = getString(R.string.my_coupon_please_use_expire)
                tvCannotCancel.text = Spanny(getString(R.string.my_coupon_cannot_cancel_no_expire))
                // For example, expireIn = 5 shows "5", and the quantity 5 picks the plural form of
                // the minute label.
                tvExpireWithin.text = expireIn.toString()
                tvMinutes.text = c.resources.getQuantityText(
                    R.plurals.minute,
                    expireIn.toInt()
                )
            }
            // Each button runs its optional callback first and then dismisses, so the callback
            // runs while the dialog is still showing.
            tvPositive.setOnClickListener {
                callBackNow?.invoke()
                dismiss()
            }
            tvNegative.setOnClickListener {
                callBackLater?.invoke()
                dismiss()
            }
        }
        return@run this@AppCouponUseConfirmDialog
    }
}
