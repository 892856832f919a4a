/*
 * Shows a maintenance notice with a title, a content text and an optional positive button on a
 * tier-specific background. onBind sets the background first, then the texts. It then lets
 * hideOrShow decide each view's visibility from notEmptyOrNull of its string.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context

import androidx.core.content.ContextCompat

import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.DialogAlertMaintenanceBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.utils.hideOrShow
import com.pelleren.sdk.utils.notEmptyOrNull

class AppAlertMaintenanceDialog(mContext: Context) : BaseDialogBinding<DialogAlertMaintenanceBinding>(
    mContext,
    R.layout.dialog_alert_maintenance,
    true, true
) {
    private var membershipTier: MembershipTier? = null
    /**
     * A null tier leaves ivBg with the layout's image. The ?. on ivBg skips the call when the
     * binding's ivBg is null.
     */
    private fun setMembershipTier() {
        membershipTier = MembershipTierManager.getInstance()
        if (mContext != null && membershipTier != null) {
            binding.ivBg?.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    TierConstant.getBackgroundPopup(membershipTier!!)
                )
            )
        }
    }

    fun onBind(
        title: String,
        content: String,
        positive: String? = null,
        callbackPositive: (() -> Unit)? = null
    ): AppAlertMaintenanceDialog {

        setMembershipTier()
        binding.tvTitle.text = title
        binding.tvContent.text = content

        hideOrShow(binding.tvTitle, title.notEmptyOrNull())
        hideOrShow(binding.tvContent, content.notEmptyOrNull())
        // positive may be null, so its visibility goes through the same helper, and its text is
        // set only when it is present.
        hideOrShow(binding.tvPositive, positive.notEmptyOrNull())

        if (positive != null) {
            binding.tvPositive.text = positive
        }

        // The listener is set even when the button is hidden. Tapping dismisses and then runs
        // callbackPositive if one was given.
        binding.tvPositive.setOnClickListener {
            dismiss()
            callbackPositive?.invoke()
        }

        return this
    }

}
