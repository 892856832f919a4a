/*
 * Shows a non-cancelable congratulation dialog fragment whose two header texts come from fragment
 * arguments under EXTRA_HEADER_1 and EXTRA_HEADER_2. initView finds the close listener, setupView
 * applies the tier background and close handling, and onBind shows each header that has text.
 * Closing notifies OnCloseCallback before dismissing.
 */
package com.pelleren.megabangna.ui.dialog

import androidx.core.content.ContextCompat

import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.base.CustomBaseDialogFragmentBinding
import com.pelleren.megabangna.databinding.DialogAppCongratBinding
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show

class AppCongratDialog : CustomBaseDialogFragmentBinding<DialogAppCongratBinding>(
    cancel = false, flag = false
) {

    companion object {

        const val EXTRA_HEADER_1 = "extra_header_1"
        const val EXTRA_HEADER_2 = "extra_header_2"
    }

    private var callback: OnCloseCallback? = null

    /**
     * Read once on first access; a missing arguments bundle or key yields an empty string.
     */
    private val textHeader1: String by lazy {
        arguments?.getString(EXTRA_HEADER_1) ?: ""
    }

    private val textHeader2: String by lazy {
        arguments?.getString(EXTRA_HEADER_2) ?: ""
    }

    override fun initView() {
        // When a parent fragment exists, only it is checked; if it does not implement
        // OnCloseCallback, the activity is not tried and callback stays null.
        callback = if (parentFragment != null) {
            parentFragment as? OnCloseCallback
        } else {
            mActivity as? OnCloseCallback
        }
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun extra() {

    }

    override fun layoutId(): Int = R.layout.dialog_app_congrat

    override fun setupView() {
        binding.apply {
            ivBg.setImageDrawable(
                ContextCompat.getDrawable(
                    mActivity,
                    TierConstant.getBackgroundPopup(MembershipTierManager.getInstance())
                )
            )
            tvClose.setOnClickListener {
                callback?.onCloseCongratDialog()
                dismiss()
            }
        }
    }

    override fun onBind() {
        binding.apply {
            // Empty headers are left untouched and keep their layout visibility.
            if (textHeader1.notEmptyOrNull()) {
                tvHeader.show()
                tvHeader.text = textHeader1
            }
            if (textHeader2.notEmptyOrNull()) {
                tvHeader2.show()
                tvHeader2.text = textHeader2
            }
        }
    }

    interface OnCloseCallback {
        fun onCloseCongratDialog()
    }

}
