/*
 * Shows a condition popup for the kid card with a fixed layout: only the title and the two
 * callbacks can be set, and no tier background is applied.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.DialogAlertConditionAppKidCardBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.sdk.utils.hide

class AppAlertConditionKidCardDialog(mContext: Context) :
    BaseDialogBinding<DialogAlertConditionAppKidCardBinding>(
        mContext,
        R.layout.dialog_alert_condition_app_kid_card,
        true,
        true
    ) {

    fun onBind(
        title: String? = null,
        callbackNegative: (() -> Unit?)? = null,
        callbackPositive: (() -> Unit?)? = null
    ): AppAlertConditionKidCardDialog {
        // A null title hides tvTitle; the button labels come from the layout.
        binding?.let { bind ->
            title?.let {
                bind.tvTitle.text = it
            } ?: run {
                bind.tvTitle.hide()
            }
        }
        // Both buttons dismiss first and then run their optional callback.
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
