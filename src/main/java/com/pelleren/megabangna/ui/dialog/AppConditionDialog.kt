/*
 * Builds a tier-themed confirmation dialog with content, an optional expiry line and two buttons.
 * Each button dismisses the dialog before running its optional callback. All setup happens in
 * onBind, which returns this so callers can chain show.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context

import androidx.core.content.ContextCompat

import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.DialogConfirmAppBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show

class AppConditionDialog(mContext: Context) : BaseDialogBinding<DialogConfirmAppBinding>(mContext,
    R.layout.dialog_confirm_app, cancel = true, flag = true) {

    fun onBind(
        campaignName: String? = null,
        content: CharSequence,
        expire: CharSequence? = null,
        negative: String? = null,
        positive: String? = null,
        callbackNegative: (() -> Unit)? = null,
        callbackPositive: (() -> Unit)? = null
    ): AppConditionDialog {
        // The background is picked from the current membership tier; with a null context the image
        // stays as the layout defines it.
        mContext?.let {
            binding.ivBg.setImageDrawable(
                ContextCompat.getDrawable(
                    it,
                    TierConstant.getBackgroundPopup(MembershipTierManager.getInstance())
                )
            )
        }

        binding.tvContent.text = content
        // The expiry view is only filled and shown for non-empty text; otherwise it keeps its
        // layout default.
        if(expire.notEmptyOrNull()){
            binding.tvExpireTime.text= expire
            binding.tvExpireTime.show()
        }
        // Null labels keep the layout's button texts.
        negative?.let {  binding.tvNegative.text = it }
        positive?.let { binding.tvPositive.text = it }
        binding.tvNegative.setOnClickListener {
            dismiss()
            callbackNegative?.invoke()
        }
        binding.tvPositive.setOnClickListener {
            dismiss()
            callbackPositive?.invoke()
        }
        return this
    }


}
