/*
 * Builds a tier-styled dialog that names a wristband and shows a second text line in which one
 * substring becomes an underlined, bold, coloured link. onBind fills the text views, sets the tier
 * background, and then passes the link and full strings to setClickableString. The click callback
 * of setClickableString opens the dialer with the link string as a tel: number and then dismisses.
 * The close button dismisses and then runs the optional callback. onBind returns the dialog
 * itself, so calls can be chained.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.DialogAlertDisconnectWristbandAppBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.utils.MembershipTierManager

class AppAlertDisconnectWristbandDialog(mContext: Context) : BaseDialogBinding<DialogAlertDisconnectWristbandAppBinding>(
    mContext,
    R.layout.dialog_alert_disconnect_wristband_app,
    true, true
) {
    /**
     * Holds the stored tier. If MembershipTierManager gives null, ivBg keeps the layout's image.
     */
    private var membershipTier: MembershipTier? = null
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

    fun onBind(
        nameWristband: String,
        callbackNegative: (() -> Unit)? = null
    ): AppAlertDisconnectWristbandDialog {

        binding.tvContent1.text =
            getString(R.string.kid_tracker_alert_return_wristband_deactive_title)
        binding.tvDevices.text = nameWristband

        setMembershipTier()
        val link = getString(R.string.kid_tracker_alert_return_wristband_success_link)
        val fullValue = getString(R.string.kid_tracker_alert_return_wristband_success_full)
        // Tapping the highlighted number opens the dialer with it
        setClickableString(link, fullValue, binding.tvContent2) {
            // The number is read again from the same resource as link, so the dialed text matches
            // the highlighted text.
            val uri = Uri.parse("tel:${getString(R.string.kid_tracker_alert_return_wristband_success_link)}")
            val intent = Intent(Intent.ACTION_DIAL, uri)
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            mContext?.startActivity(intent)
            dismiss()
        }

        binding.tvNegative.setOnClickListener {
            dismiss()
            callbackNegative?.invoke()
        }

        return this
    }

    /**
     * Styles the first occurrence of clickableValue inside fullValue and puts the result into
     * view. If clickableValue is not found, it returns early, and view keeps its current text with
     * no link.
     */
    private fun setClickableString(
        clickableValue: String,
        fullValue: String,
        view: TextView,
        callback: () -> Unit,
    ) {
        val pos = fullValue.indexOf(clickableValue)
        if (pos < 0) return
        val cs = SpannableString(fullValue)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            // super is not called, so the default link colour is not applied. Only the underline
            // is set here, and the colour comes from the ForegroundColorSpan below.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
                callback()
            }
        }

        val startPos = fullValue.indexOf(clickableValue)
        // The end index is exclusive: a link of 10 characters starting at index 8 gets spans over
        // indices 8 to 17.
        val endPos = startPos + clickableValue.length
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the spans.
        cs.setSpan(clickableSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val color =
            ContextCompat.getColor(mContext!!, R.color.blue_deactive_kid_tracker)
        cs.setSpan(
            ForegroundColorSpan(color), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        cs.setSpan(
            StyleSpan(Typeface.BOLD),
            startPos,
            endPos,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = cs
        // Without LinkMovementMethod, the TextView would not route taps to the ClickableSpan.
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
