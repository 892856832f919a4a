/*
 * Shows the "just for you" campaign welcome popup and sends analytics for the view and for each
 * button. When a DashboardModel is given, its campaign label is tracked, and its header and footer
 * text is chosen by language. Its image is then loaded. Without a model, only the layout's default
 * content and the buttons are set up. onBind returns the dialog for chaining.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.DialogJustForYouRewardBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.trackEvent
import com.pelleren.megabangna.trackScreen
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.megabangna.utils.intentJustForYou
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.notEmptyOrNull

class AppJustForYouWelcomeDialog(mContext: Context) :
    BaseDialogBinding<DialogJustForYouRewardBinding>(mContext, R.layout.dialog_just_for_you_reward, true, true) {

    fun onBind(dashboardModel: DashboardModel?) = this.also {
        trackScreen("exclusive pop up")
        dashboardModel?.let {
            trackEvent("exclusive pop up", "view campaign", it.ga_label)
        }

        binding.run {
            btnClose.setOnClickListener {
                trackEvent("exclusive pop up", "click close")
                dismiss()
            }
            btnNow.setOnClickListener {
                trackEvent("exclusive pop up", "click get now")
                // Opens the just-for-you destination before dismissing. If the context is null,
                // only the dismiss happens.
                mContext?.intentJustForYou()
                dismiss()
            }

            dashboardModel?.run {
                mContext?.let {
                    // Thai uses line1 and line3, any other language uses line2 and line4; an empty
                    // line leaves the layout's default text in place.
                    if (it.isThai()) {
                        if (line1.notEmptyOrNull())
                            // Turns the two-character sequence backslash-n into a real line break,
                            // so the text "A\nB" shows as two lines.
                            tvHeader.text = line1.replace("\\n", "\n")
                        if (line3.notEmptyOrNull())
                            tvFooter.text = line3.replace("\\n", "\n")
                    } else {
                        if (line2.notEmptyOrNull())
                            tvHeader.text = line2.replace("\\n", "\n")
                        if (line4.notEmptyOrNull())
                            tvFooter.text = line4.replace("\\n", "\n")
                    }
                    // Glide shows the placeholder drawable until the image loads, and nothing is
                    // loaded when the URL is empty.
                    if (dashboardModel.image_url.notEmptyOrNull()) {
                        GlideApp.with(binding.img.context)
                            .load(dashboardModel.image_url)
                            .placeholder(R.drawable.ic_place_holder_600x400)
                            .into(binding.img)
                    }
                }
            }
        }
    }
}
