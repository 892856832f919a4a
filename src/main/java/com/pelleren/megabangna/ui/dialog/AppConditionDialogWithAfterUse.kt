/*
 * Builds a tier-themed dialog with up to three content lines, an expiry value with its unit, and
 * confirm and cancel buttons. onBind fills only the texts that are non-null, so omitted ones keep
 * the layout's text. Each button dismisses the dialog before calling its optional callback, and
 * onBind returns this for chaining.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context

import androidx.core.content.ContextCompat

import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.DialogConditionWithAfterUseBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.utils.MembershipTierManager

class AppConditionDialogWithAfterUse(val context: Context) : BaseDialogBinding<DialogConditionWithAfterUseBinding>(context,
    R.layout.dialog_condition_with_after_use, cancel = true, flag = true) {

    fun onBind(
        content1: CharSequence? = null,
        content2: CharSequence? = null,
        content3: CharSequence? = null,
        expireTime: CharSequence? = null,
        expireTimeUnit: CharSequence? = null,
        positive: Int = R.string.action_confirm,
        negative: Int = R.string.action_cancel,
        positiveCallback: (() -> Unit)? = null,
        negativeCallback: (() -> Unit)? = null

    ): AppConditionDialogWithAfterUse {
        // The background drawable comes from TierConstant for the current membership tier and is
        // skipped when mContext is null.
        mContext?.let {
            binding.ivBg.setImageDrawable(
                ContextCompat.getDrawable(
                    it,
                    TierConstant.getBackgroundPopup(MembershipTierManager.getInstance())
                )
            )
        }

        content1?.let { binding.tvContent1.text = it }
        content2?.let { binding.tvContent2.text = it }
        content3?.let { binding.tvContent3.text = it }
        expireTime?.let { binding.tvExpireTime.text = it }
        expireTimeUnit?.let { binding.tvExpireTimeUnit.text = it }
        // positive and negative are string resource ids that default to the confirm and cancel
        // strings, so both buttons always get a label.
        binding.tvPositive.setText(positive)
        binding.tvNegative.setText(negative)
        binding.tvPositive.setOnClickListener {
            dismiss()
            positiveCallback?.invoke()
        }
        binding.tvNegative.setOnClickListener {
            dismiss()
            negativeCallback?.invoke()
        }
        return this
    }



}
