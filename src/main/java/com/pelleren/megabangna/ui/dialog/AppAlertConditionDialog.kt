/*
 * Shows a two-button condition popup on the tier background. onBind sets the optional title and
 * button labels, paints the background, and wires each button to dismiss the dialog before running
 * its callback.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.DialogAlertConditionAppReBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.utils.hide

class AppAlertConditionDialog(mContext: Context) :
    BaseDialogBinding<DialogAlertConditionAppReBinding>(
        mContext,
        R.layout.dialog_alert_condition_app_re,
        true,
        true
    ) {

    private var membershipTier: MembershipTier? = null
    private fun setMembershipTier() {
        membershipTier = MembershipTierManager.getInstance()
        mContext?.let {
            membershipTier?.let { tier ->
                binding?.ivBg?.apply {
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            it,
                            TierConstant.getBackgroundPopup(tier)
                        )
                    )
                }
            }
        }
    }

    /**
     * The labels default to the close and confirm strings; passing null keeps the layout's text
     * instead of hiding the button, whereas a null title hides tvTitle.
     */
    fun onBind(
        title: String? = null,
        negative: String? = getString(R.string.action_close),
        positive: String? = getString(R.string.action_confirm),
        callbackNegative: (() -> Unit?)? = null,
        callbackPositive: (() -> Unit?)? = null
    ): AppAlertConditionDialog {
        binding?.let { bind ->
            title?.let {
                bind.tvTitle.text = it
            } ?: run {
                bind.tvTitle.hide()
            }
            negative?.let { negativeText ->
                bind.btnNegative.text = negativeText
            }
            positive?.let { positiveText ->
                bind.btnPositive.text = positiveText
            }
        }
        // The tier background is applied after the text and is left unchanged when no tier is
        // available.
        setMembershipTier()

        // Each button dismisses first and then calls its callback if one was given; a null
        // callback just closes the dialog.
        binding?.btnNegative?.setOnClickListener {
            dismiss()
            callbackNegative?.invoke()
        }
        binding?.btnPositive?.setOnClickListener {
            dismiss()
            callbackPositive?.invoke()
        }
        return this
    }
}
