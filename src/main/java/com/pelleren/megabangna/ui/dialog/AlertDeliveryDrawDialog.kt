/*
 * Shows a confirmation popup after a redeem, built from a MarketDetailModel campaign and a
 * RedeemModel result. Callers construct the dialog and call onBind. onBind first paints the tier
 * background, then loads the campaign image, name, redeem time and message, and renders the
 * redeem's privilege HTML in a WebView. The close button dismisses the dialog and then runs the
 * optional callback.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import android.graphics.Color
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.Target
import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.DialogAlertDeliveryOrDrawBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.megabangna.utils.isFlashCampaign
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.getCurrentTime
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.hideOrShow
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.value

class AlertDeliveryDrawDialog(mContext: Context) : BaseDialogBinding<DialogAlertDeliveryOrDrawBinding>(
    mContext,
    R.layout.dialog_alert_delivery_or_draw
) {
    /**
     * Holds the tier last read by setMembershipTier; it is only written there, and the background
     * is drawn straight from the fetched value.
     */
    private var membershipTier: MembershipTier? = null
    /**
     * Reads the current tier from MembershipTierManager and sets ivBg to that tier's popup
     * background; if the tier or mContext is null, the layout's own background stays.
     */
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
        item: MarketDetailModel,
        redeem: RedeemModel,
        callbackNegative: (() -> Unit?)? = null
    ): AlertDeliveryDrawDialog {
        // The background is applied before any content; with a null binding this call does
        // nothing, since ivBg is reached through binding.
        setMembershipTier()
        binding?.let { bind ->
            mContext?.let { cxt ->
                // Flash campaigns get the square placeholder
                val flashCampaign =
                    isFlashCampaign(item.categoryID.value()) || ConstantApp.categoryFlashCampaigns
                        .firstOrNull { it == item.categoryID.value() } != null

                // The URL comes from fullImage with a fixed base, the image path and the item ID,
                // the last two falling back to "-" when absent; SIZE_ORIGINAL makes Glide decode
                // at the image's own size rather than the view's.
                GlideApp.with(cxt)
                    .load(
                        fullImage(
                            "https://api.loyalty-app.example/",
                            item.fullImageUrl.value("-"),
                            item.id.value("-")
                        )
                    )
                    .placeholder(if (flashCampaign) R.drawable.ic_place_holder_300x300 else R.drawable.ic_place_holder_600x400)
                    .override(Target.SIZE_ORIGINAL)
                    .into(bind.img)
                bind.tvCampaignName.text = item.name.value()

                // The redeem time shown is the device's current time at bind, not a value from
                // RedeemModel, formatted as day, short month, year, then hours and minutes, with
                // the language chosen by isThai().
                bind.tvRedeemOn.text = getDate(
                    getCurrentTime(),
                    7,
                    "dd MMM yyyy - HH:mm",
                    isThai()
                )

                item.voucherExpireDate.value(0).toLong()

                // Only one message is chosen: type "0" wins even when isDelivered is also true,
                // and when neither matches, tvMsg keeps the layout's text.
                when {
                    item.type == "0" -> {
                        bind.tvMsg.text =
                            cxt.string(
                                R.string.draw_dialog_text_dialog_thank_draw_message
                            )
                    }
                    item.isDelivered -> {
                        bind.tvMsg.setText(R.string.draw_dialog_text_dialog_thank_delivery_message)
                    }
                }
                // Visibility of tvMsg is decided from privilegeMessage through hideOrShow, after
                // its text is set, so the text chosen above does not decide whether it appears.
                bind.tvMsg.hideOrShow(redeem.privilegeMessage.emptyOrNull())
                val settings: WebSettings = bind.wvDisplay.settings
                settings.allowFileAccess = true
                settings.javaScriptEnabled = true

                settings.cacheMode = WebSettings.LOAD_DEFAULT
                // Online, the WebView uses normal caching; with no connection it reads cached
                // content first, falling back to the network.
                if (!isConnected(cxt)) {
                    settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                }
                bind.wvDisplay.setBackgroundColor(Color.TRANSPARENT)
                // Returning true consumes long presses, and together with the two lines below this
                // turns off the WebView's long-press handling and haptic feedback.
                bind.wvDisplay.setOnLongClickListener {
                    true
                }
                bind.wvDisplay.isLongClickable = false
                bind.wvDisplay.isHapticFeedbackEnabled = false
                settings.pluginState = WebSettings.PluginState.ON
                bind.wvDisplay.webChromeClient = WebChromeClient()
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                // Each literal <serial> in the message is replaced by the redeem serial, so "Code:
                // <serial>" with serial "A1" renders as "Code: A1"; the base URL and history URL
                // are passed empty.
                bind.wvDisplay.show()
                // The privilege message is an HTML template with a <serial> placeholder
                bind.wvDisplay.loadDataWithBaseURL(
                    "",
                    redeem.privilegeMessage.value().replace(Regex("<serial>"), redeem.serial.value()),
                    "text/html",
                    "UTF-8",
                    ""
                )
            }

            // This listener is attached even when mContext is null; dismiss runs before the
            // callback, so the callback runs after the dialog is closed.
            bind.btnNegative.setOnClickListener {
                dismiss()
                callbackNegative?.invoke()
            }

        }
        // Returns the same instance so the call can be chained.
        return this
    }
}
