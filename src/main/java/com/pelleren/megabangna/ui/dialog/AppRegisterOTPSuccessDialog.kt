/*
 * Shows a registration-success dialog that can be closed only through its close button, because
 * cancelling and touching outside are disabled. The parent fragment, or the host activity when
 * there is no parent, is notified before the dialog dismisses.
 */
package com.pelleren.megabangna.ui.dialog

import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseDialogFragmentBinding
import com.pelleren.megabangna.databinding.DialogRegisterOtpSuccessBinding

class AppRegisterOTPSuccessDialog : CustomBaseDialogFragmentBinding<DialogRegisterOtpSuccessBinding>(false, false) {

    private var callback: OnSuccessDialogClose? = null

    interface OnSuccessDialogClose {
        fun onSuccessDialogClose()
    }

    override fun layoutId(): Int = R.layout.dialog_register_otp_success

    override fun initView() {
        // A parent fragment that does not implement the interface leaves callback null; the
        // activity is not tried in that case.
        callback = if (parentFragment != null)
            parentFragment as? OnSuccessDialogClose
        else
            mActivity as? OnSuccessDialogClose
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun setupView() {
        binding.tvClose.setOnClickListener {
            callback?.onSuccessDialogClose()
            dismiss()
        }
    }

    override fun extra() {}

    override fun onBind() {}


}
