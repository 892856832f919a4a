/*
 * Shows a popup after a wristband registration succeeds, showing the wristband name when one is
 * given and tinting the background by membership tier. onBind returns the dialog for chaining.
 * Each button dismisses the dialog before running its optional callback.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.DialogAppWristbandRegisterSuccessBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show

class AppWristbandRegisterSuccessDialog(mContext: Context) : BaseDialogBinding<DialogAppWristbandRegisterSuccessBinding>(
    mContext,
    R.layout.dialog_app_wristband_register_success, false, false
) {

    private var membershipTier: MembershipTier? = null

    fun onBind(nameWristband: String, callbackPositive: (() -> Unit)? = null, callbackNegative: (() -> Unit)? = null): AppWristbandRegisterSuccessDialog {

        binding.tvHeader.text = getString(R.string.kid_tracker_alert_register_success_title)

        // An empty name hides the title view instead of showing a blank line.
        if (nameWristband.isNotEmpty()) {
            binding.tvTitle.show()
            binding.tvTitle.text = nameWristband
        } else binding.tvTitle.hide()

        setMembershipTier()

        binding.btnAgree.setOnClickListener {
            // The dismiss comes before the callback, so the callback runs with this dialog already
            // closing.
            dismiss()
            callbackPositive?.invoke()
        }

        binding.btnDisagree.setOnClickListener {
            dismiss()
            callbackNegative?.invoke()
        }
        return this
    }

    /**
     * The !! below is guarded by the null check on the same line. A null tier or context leaves
     * the layout's default background.
     */
    private fun setMembershipTier() {
        membershipTier = MembershipTierManager.getInstance()
        if (mContext != null && membershipTier != null) {
            binding.ivBg.setImageDrawable(ContextCompat.getDrawable(mContext, TierConstant.getBackgroundPopup(membershipTier!!)))
        }
    }
}
