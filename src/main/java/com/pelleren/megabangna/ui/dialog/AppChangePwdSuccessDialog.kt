/*
 * Shows the change-password success notice on the register-OTP success layout: onBind swaps which
 * header is visible, relabels the close button and wires it. Call onBind before showing the
 * dialog; it returns this for chaining.
 */
package com.pelleren.megabangna.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.View

import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.DialogRegisterOtpSuccessBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.utils.intentLogout
import com.pelleren.sdk.utils.hide

class AppChangePwdSuccessDialog(mContext: Context): BaseDialogBinding<DialogRegisterOtpSuccessBinding>(mContext,
    R.layout.dialog_register_otp_success, cancel = false, flag = false) {


    fun onBind(): AppChangePwdSuccessDialog {
        binding.tvHeader.hide()
        binding.tvHeader2.visibility = View.VISIBLE
        binding.tvHeader2.setText(R.string.change_password_alert_success_header)
        binding.tvClose.setText(R.string.change_password_txt_close)
        setupView()
        return this
    }

    fun setupView() {
        binding.tvClose.setOnClickListener {
            // Requires mContext to be an Activity, since the cast fails for any other Context.
            dismiss()
            (mContext as Activity).intentLogout()

        }
    }

    fun extra() {

    }
}
