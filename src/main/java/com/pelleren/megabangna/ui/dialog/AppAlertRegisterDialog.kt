/*
 * Shows an alert with either a success or a fail panel and a background picked from the current
 * membership tier. onBind chooses the panel, fills or hides its title, and styles the success
 * close icon by language. It then calls setMembershipTier and makes both close controls dismiss
 * and run the negative callback, returning the dialog so calls can be chained.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.DialogAlertAppReBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.isThai

class AppAlertRegisterDialog(mContext: Context) :
    BaseDialogBinding<DialogAlertAppReBinding>(mContext, R.layout.dialog_alert_app_re, true, true) {
    /**
     * Read again from MembershipTierManager on each setMembershipTier call; while it is null the
     * background image is left as it is.
     */
    private var membershipTier: MembershipTier? = null

    /**
     * Sets ivBg only when both the context and the tier are non-null; ivBg is nullable in the
     * binding, so a layout without it gets no image.
     */
    fun setMembershipTier() {
        membershipTier = MembershipTierManager.getInstance()
        mContext?.let { context ->
            membershipTier?.let {
                binding.apply {
                    ivBg?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            TierConstant.getBackgroundPopup(it)
                        )
                    )
                }
            }
        }
    }

    fun onBind(
        title: String? = null,
        isSuccessDialog: Boolean,
        callbackNegative: (() -> Unit)? = null,
        callbackPositive: (() -> Unit)? = null,
    ): AppAlertRegisterDialog {
        binding.apply {
            // Exactly one panel is visible, and a null title hides that panel's title view instead
            // of leaving its old text.
            if (isSuccessDialog) {
                layoutSuccess.visibility = View.VISIBLE
                layoutFail.visibility = View.GONE
                title?.let {
                    tvTitleSuccess.text = title
                } ?: run {
                    tvTitleSuccess.hide()
                }

                // The close image is Thai or English artwork chosen by isThai(), then tinted
                // white; mContext!! below throws if the context is null.
                imgCloseSuccess.setImageDrawable(
                    getDrawable(
                        if (isThai()) R.drawable.ic_btn_popup_close_kid_card_th_red
                        else R.drawable.ic_btn_popup_close_kid_card_en_red
                    )
                )
                imgCloseSuccess.setColorFilter(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.material_white
                    )
                )
            } else {
                layoutSuccess.visibility = View.GONE
                layoutFail.visibility = View.VISIBLE
                title?.let {
                    tvTitleFail.text = title
                } ?: run {
                    tvTitleFail.hide()
                }

            }

            setMembershipTier()
            // Both close controls dismiss first and then run callbackNegative, so the callback
            // runs with the dialog already closing.
            btnClose.setOnClickListener {
                dismiss()
                callbackNegative?.invoke()
            }

            imgCloseSuccess.setOnClickListener {
                dismiss()
                callbackNegative?.invoke()
            }
        }
        return this
    }
}
