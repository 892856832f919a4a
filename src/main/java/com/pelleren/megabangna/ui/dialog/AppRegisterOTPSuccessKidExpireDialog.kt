/*
 * A plain context-based dialog, not a fragment. `onBind` fills the header, subheader and
 * close-button text from optional arguments and returns the dialog itself so `show()` can be
 * chained. A null argument leaves that view's text as the layout set it.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context

import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.DialogRegisterOtpSuccessKidExpireBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding

class AppRegisterOTPSuccessKidExpireDialog(mContext: Context) : BaseDialogBinding<DialogRegisterOtpSuccessKidExpireBinding>
    (mContext, R.layout.dialog_register_otp_success_kid_expire,
    true, true) {

        fun onBind(
            title: String? = null,
            title2: String? = null,
            content: CharSequence? = null,
            close: String? = getString(R.string.action_close),
            callbackClose: (() -> Unit)? = null
        ): AppRegisterOTPSuccessKidExpireDialog {
            title?.let {
                binding.tvHeader.text = it
            }
            title2?.let {
                binding.tvHeader2.text = it
            }
            // `content` is also written to `tvHeader2`, so when both `title2` and `content` are
            // given, `content` is the one shown.
            content?.let {
                binding.tvHeader2.text = it
            }
            close?.let {
                binding.tvClose.text = it
            }
            // The dialog is dismissed before `callbackClose` runs, and the close button has no
            // default behaviour beyond that.
            binding.tvClose.setOnClickListener {
                dismiss()
                callbackClose?.invoke() }
            return this
        }
}
