/*
 * Fills a tier-styled alert dialog from the arguments of onBind and returns the dialog so calls
 * can be chained. onBind sets each text or icon view, and hides that view when its argument is
 * null. It then calls setMembershipTier, so the background image matches the tier that
 * MembershipTierManager holds at bind time. Both buttons dismiss the dialog before running their
 * optional callback.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat

import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.DialogKidExpireBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show

class AppAlertDialogKidCardExpire(mContext: Context) : BaseDialogBinding<DialogKidExpireBinding>(
    mContext,
    R.layout.dialog_kid_expire, true, true
) {
    /**
     * Holds the tier read in setMembershipTier and is only used inside that method.
     */
    private var membershipTier: MembershipTier? = null
    /**
     * If the manager returns null, ivBg keeps whatever drawable the layout gives it, and nothing
     * fails.
     */
    private fun setMembershipTier() {
        membershipTier = MembershipTierManager.getInstance()
        if (mContext != null && membershipTier != null) {
            binding.ivBg.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    TierConstant.getBackgroundPopup(membershipTier!!)
                )
            )
        }
    }

    /**
     * The negative label defaults to the close action string, so the negative button shows unless
     * the caller passes null explicitly. The positive button shows only when a label is given.
     */
    fun onBind(
        superTitle: String? = null,
        title: String? = null,
        content: CharSequence,
        customContent: CharSequence? = null,
        iconDrawable: Drawable? = null,
        negative: String? = this.getString(R.string.action_close),
        positive: String? = null,
        callbackNegative: (() -> Unit)? = null,
        callbackPositive: (() -> Unit)? = null
    ): AppAlertDialogKidCardExpire {

        if (superTitle != null) {
            show(binding.tvSuperTitle)

            binding.tvSuperTitle?.let {
                it.text = superTitle
            }
        } else {
            hide(binding.tvSuperTitle)
        }

        if (title != null) {
            binding.tvTitle.text = title
        } else {
            hide(binding.tvTitle)
        }

        if (iconDrawable != null) {
            show(binding.ivDialog)
            binding.ivDialog.setImageDrawable(iconDrawable)
        } else {
            hide(binding.ivDialog)
        }

            show(binding.tvContent)
            binding.tvContent.text = content

        if (customContent != null) {
            binding.tvCustomContent.visibility = View.VISIBLE
            binding.tvCustomContent.text = customContent
        } else {
            binding.tvCustomContent.visibility = View.GONE
        }

        setMembershipTier()

        // The shared divider is hidden as soon as either label is null. For example, negative left
        // at its default and positive null gives a single negative button with no divider.
        if (negative != null) {
            binding.tvNegative.text = negative
        } else {
            hide(binding.tvNegative)
            hide(binding.divider)
        }

        if (positive != null) {
            binding.tvPositive.text = positive
        } else {
            hide(binding.tvPositive)
            hide(binding.divider)
        }


        // Listeners are set even on hidden buttons. dismiss runs before the callback, so the
        // callback runs with the dialog already asked to close.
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
