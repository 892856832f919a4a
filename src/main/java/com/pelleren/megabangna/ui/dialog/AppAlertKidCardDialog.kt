/*
 * Shows one of two layouts in the same dialog, chosen by isSuccessDialog, and fills in that
 * layout's title and button images. Each image is picked by isThai(). The close icons are tinted
 * white on success and with the error colour in MULTIPLY mode on failure. Click listeners for both
 * close images and for imgOkFail are attached whatever the branch. Each close image runs
 * callbackNegative after dismiss, and the ok image runs callbackPositive after dismiss.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import android.graphics.PorterDuff
import android.view.View

import androidx.core.content.ContextCompat

import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.DialogAlertAppKidCardBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.isThai

class AppAlertKidCardDialog(mContext: Context) : BaseDialogBinding<DialogAlertAppKidCardBinding>(
    mContext,
    R.layout.dialog_alert_app_kid_card,
    true, true
) {

    fun onBind(
        title: String? = null,
        isSuccessDialog: Boolean,
        callbackNegative: (() -> Unit)? = null,
        callbackPositive: (() -> Unit)? = null
    ): AppAlertKidCardDialog {
        binding.apply {
            if (isSuccessDialog) {

                layoutSuccess.visibility = View.VISIBLE
                layoutFail.visibility = View.GONE

                // A null title hides the title view rather than leaving the layout's text.
                if (title != null) {
                    tvTitleSuccess.text = title
                } else {
                    hide(tvTitleSuccess)
                }

                imgCloseSuccess.setImageDrawable(
                    if (isThai()) getDrawable(R.drawable.ic_btn_popup_close_kid_card_th_red) else getDrawable(R.drawable.ic_btn_popup_close_kid_card_en_red)
                )
                // setColorFilter with only a colour uses SRC_ATOP, so the icon's visible pixels
                // become solid white.
                imgCloseSuccess.setColorFilter(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.material_white
                    )
                )

                imgOkFail.setImageDrawable(
                    if (isThai())  getDrawable(R.drawable.ic_btn_popup_ok_kid_card_th) else getDrawable(R.drawable.ic_btn_popup_ok_kid_card)
                )


            } else {

                layoutSuccess.visibility = View.GONE
                layoutFail.visibility = View.VISIBLE

                if (title != null) {
                    tvTitleFail.text = title
                } else {
                    hide(tvTitleFail)
                }

                imgCloseFail.setImageDrawable(
                    if (isThai()) getDrawable(R.drawable.ic_btn_popup_close_kid_card_th_red) else getDrawable(R.drawable.ic_btn_popup_close_kid_card_en_red)
                )

                imgOkFail.setImageDrawable(
                    if (isThai()) getDrawable(R.drawable.ic_btn_popup_ok_kid_card_th) else getDrawable(R.drawable.ic_btn_popup_ok_kid_card_en)
                )

                // MULTIPLY scales the icon's own colours by the error colour rather than replacing
                // them. White parts take the error colour, and dark parts stay dark.
                imgCloseFail.setColorFilter(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.color_kid_card_text_alert_error
                    ),
                    PorterDuff.Mode.MULTIPLY
                )

            }

            // These listeners are set outside the branch, so they exist whichever layout is shown.
            imgCloseFail.setOnClickListener {
                dismiss()
                callbackNegative?.invoke()
            }

            imgCloseSuccess.setOnClickListener {
                dismiss()
                callbackNegative?.invoke()
            }


            imgOkFail.setOnClickListener {
                dismiss()
                callbackPositive?.invoke()
            }
        }
        return this
    }
}
