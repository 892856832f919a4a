/*
 * Shows a server error alert whose body text, button label and close behaviour all depend on the
 * code and id passed to onBind. It also sets the background image from the current membership
 * tier. onBind must run after construction and before the dialog is shown; it returns the same
 * instance so calls can be chained. For codes other than 409 and 500, the content and button text
 * keep whatever the layout holds, and the button only dismisses.
 */
package com.pelleren.megabangna.ui.dialog

import android.app.Activity
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.DialogAlertServerAppBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.megabangna.utils.intentLogout

class AppServerAlertDialog(private val mActivity: Activity) : BaseDialogBinding<DialogAlertServerAppBinding>(mActivity, R.layout.dialog_alert_server_app, false, false) {
    /**
     * Filled from MembershipTierManager each time setMembershipTier runs, so it reflects the tier
     * at bind time.
     */
    private var membershipTier: MembershipTier? = null

    private fun setMembershipTier() {
        membershipTier = MembershipTierManager.getInstance()
        // The background is changed only when a context and a tier are both present; otherwise the
        // layout's own image stays.
        if (mContext != null && membershipTier != null && binding.ivBg != null) {
            binding.ivBg.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    TierConstant.getBackgroundPopup(membershipTier!!)
                )
            )
        }
    }

    /**
     * With the default code of 0, neither branch of the first when matches, so only the title
     * changes.
     */
    fun onBind(title: String, id: Int? = null, code: Int = 0): AppServerAlertDialog {
        binding.tvTitle.text = title

        when (code) {
            409 -> {
                // Ids 1905 and 2076 each get their own message; any other id, including null,
                // falls through to the general message.
                if (id == 1905) {
                    binding.tvContent.text = getString(R.string.error_redeem_409_1905)
                    binding.tvNegative.text = getString(R.string.action_close)
                } else if (id == 2076) {
                    binding.tvContent.text = getString(R.string.server_dialog_alert_login_two_device)
                    binding.tvNegative.text = getString(R.string.action_close)
                } else {
                    binding.tvContent.text = getString(R.string.server_dialog_alert_general)
                    binding.tvNegative.text = getString(R.string.action_close)
                }

            }
            500 -> {
                binding.tvContent.text = getString(R.string.server_dialog_alert_general)
                binding.tvNegative.text = getString(R.string.action_close)
            }
        }

        // Runs after the texts are set; it only touches the background image, so this order does
        // not change the texts.
        setMembershipTier()

        binding.tvNegative.setOnClickListener {
            when (code) {
                409 -> {
                    // Only code 409 with id 1905 or 2076 logs out, and the dialog is dismissed
                    // right after the logout call; every other case just dismisses.
                    if (id == 1905 || id == 2076) {
                        mActivity.intentLogout()
                        this@AppServerAlertDialog.dismiss()
                    } else {
                        this@AppServerAlertDialog.dismiss()
                    }
                }
                else -> this@AppServerAlertDialog.dismiss()
            }

        }

        return this
    }
}
