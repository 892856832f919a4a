/*
 * Tells the user their account is locked, with an optional title and message; each button
 * dismisses and then runs its optional callback.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.DialogLockedAccountBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.sdk.utils.hide

class AppLockedAccountDialog(mContext: Context) :
    BaseDialogBinding<DialogLockedAccountBinding>(mContext, R.layout.dialog_locked_account, true, true) {

    // negative and positive are accepted but not applied to the buttons
    fun onBind(
        title: String? = null,
        content: String? = null,
        negative: String? = getString(R.string.action_close),
        positive: String? = null,
        callbackNegative: (() -> Unit)? = null,
        callbackPositive: (() -> Unit)? = null
    ) = this.also {
        // A null title hides the title view. A null content keeps whatever text the layout already
        // has.
        if (title != null) {
            binding.tvTitle.text = title
        } else {
            binding.tvTitle.hide()
        }
        if (content != null) {
            binding.tvContent.text = content
        }
        binding.tvNegative.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the callback may open other UI
            // without this dialog still on top.
            dismiss()
            callbackNegative?.invoke()
        }
        binding.tvPositive.setOnClickListener {
            dismiss()
            callbackPositive?.invoke()
        }
    }
}
