/*
 * Shows a general alert popup whose parts are each shown or hidden according to whether the caller
 * passes them. onBind fills the super title, title, icon, main content, extra content and the two
 * buttons, then paints the tier background and wires the buttons to dismiss and call back.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.DialogAlertAppBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show

class AppAlertDialog(mContext: Context) :
    BaseDialogBinding<DialogAlertAppBinding>(
        mContext,
        R.layout.dialog_alert_app,
        true,
        true
    ) {
    private var membershipTier: MembershipTier? = null
    private fun setMembershipTier() {
        membershipTier = MembershipTierManager.getInstance()
        mContext?.let {
            membershipTier?.let { tier ->
                binding?.ivBg?.apply {
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            it,
                            TierConstant.getBackgroundPopup(tier)
                        )
                    )
                }
            }
        }

    }

    fun onBind(
        superTitle: String? = null,
        title: String? = null,
        content: CharSequence,
        customContent: CharSequence? = null,
        iconDrawable: Drawable? = null,
        negative: String? = getString(R.string.action_close),
        positive: String? = null,
        callbackNegative: (() -> Unit?)? = null,
        callbackPositive: (() -> Unit?)? = null
    ): AppAlertDialog {
        // Parts that are present are shown explicitly, so a second onBind call brings them back;
        // title is the exception, being hidden when null but never shown again here.
        superTitle?.let {
            binding?.tvSuperTitle.show()
            binding?.tvSuperTitle?.text = it
        } ?: run {
            binding?.tvSuperTitle.hide()
        }
        title?.let {
            binding?.tvTitle?.text = it
        } ?: run {
            binding?.tvTitle?.hide()
        }

        iconDrawable?.let {
            binding?.ivDialog?.show()
            binding?.ivDialog?.setImageDrawable(it)
        } ?: run {
            binding?.ivDialog?.hide()
        }

        // The main content is required and always shown.
        binding?.tvContent?.show()
        binding?.tvContent?.text = content

        customContent?.let {
            binding?.tvCustomContent?.isVisible = true
            binding?.tvCustomContent?.text = it
        } ?: run {
            binding?.tvCustomContent?.isVisible = false
        }

        // The divider is hidden when either button is missing. With the defaults positive is null,
        // so only a close button appears and the divider is hidden; nothing here shows it again.
        negative?.let {
            binding?.tvNegative?.text = it
        } ?: run {
            binding?.tvNegative?.hide()
            binding?.divider?.hide()
        }
        positive?.let {
            binding?.tvPositive?.text = it
        } ?: run {
            binding?.tvPositive?.hide()
            binding?.divider?.hide()
        }

        // Applied after the content; without a tier, the layout background remains.
        setMembershipTier()

        // Both labels get listeners even when hidden; each dismisses before its callback runs.
        binding?.tvNegative?.setOnClickListener {
            dismiss()
            callbackNegative?.invoke()
        }
        binding?.tvPositive?.setOnClickListener {
            dismiss()
            callbackPositive?.invoke()
        }
        return this
    }
}
