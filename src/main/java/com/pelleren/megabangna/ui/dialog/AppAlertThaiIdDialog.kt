/*
 * Shows a confirmation alert with negative, positive and close controls. onBind can relabel the
 * two buttons and makes each control dismiss the dialog and then run its own callback, returning
 * the dialog for chaining.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.DialogAlertThaiIdBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding

class AppAlertThaiIdDialog(mContext: Context) :
    BaseDialogBinding<DialogAlertThaiIdBinding>(mContext, R.layout.dialog_alert_thai_id, true, true) {

    fun onBind(
        negative: String? = null,
        positive: String? = null,
        callbackClose: (() -> Unit)? = null,
        callbackNegative: (() -> Unit)? = null,
        callbackPositive: (() -> Unit)? = null
    ): AppAlertThaiIdDialog {

        // A null label keeps whatever text the layout gives the button.
        negative?.let { binding.btnNegative.text = it }
        positive?.let { binding.btnPositive.text = it }

        binding.btnNegative.setOnClickListener {
            dismiss()
            callbackNegative?.invoke()
        }

        binding.btnPositive.setOnClickListener {
            dismiss()
            callbackPositive?.invoke()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
            callbackClose?.invoke()
        }

        return this
    }
}
