/*
 * Fills a reward dialog with up to three detail texts and two button labels, wires both buttons,
 * and returns the dialog so calls can be chained.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context

import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.DialogAlertAppKidCardRewardBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding

class AppAlertKidCardRewardDialog(mContext: Context) : BaseDialogBinding<DialogAlertAppKidCardRewardBinding>(
    mContext,
    R.layout.dialog_alert_app_kid_card_reward,
    true, true
) {
    fun onBind(
        detail1: CharSequence? = null,
        detail2: CharSequence? = null,
        detail3: CharSequence? = null,
        negative: String? = null,
        positive: String? = null,
        callbackNegative: (() -> Unit)? = null,
        callbackPositive: (() -> Unit)? = null
    ): AppAlertKidCardRewardDialog {
        binding.apply {

            // A null argument leaves that view's layout text in place and never hides the view.
            if (detail1 != null) {
                tvDetail1.text = detail1
            }

            if (detail2 != null) {
                tvDetail2.text = detail2
            }

            if (detail3 != null) {
                tvDetail3.text = detail3
            }

            if (negative != null) {
                btnNegative.text = negative
            }

            if (positive != null) {
                btnPositive.text = positive
            }

            // Each button dismisses first and then runs its callback if one was passed. A null
            // callback just closes the dialog.
            btnNegative.setOnClickListener {
                dismiss()
                callbackNegative?.invoke()
            }

            btnPositive.setOnClickListener {
                dismiss()
                callbackPositive?.invoke()
            }


        }
        return this
    }
}
