/*
 * Shows a redeemed code to the user as plain text, a CODE_128 barcode or a QR code, with an
 * optional HTML privilege message and an optional expiry countdown. One of the two bind overloads
 * copies display values from a market detail or purchase model plus a RedeemModel into private
 * fields, then calls onBind. onBind raises screen brightness, fills the views, builds both code
 * bitmaps, picks the starting code view from the item's barcode type and starts a background timer
 * thread when an expiry is present. The timer thread and the dismiss listener share the dismiss
 * flag. The brightness level read at the start of onBind is restored when the dialog closes.
 */
package com.pelleren.megabangna.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.content.Intent
import android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.DialogShowCodeAppBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.setLanguageFromProfile
import com.pelleren.megabangna.ui.kids_card.utils.convertToHexColor
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.megabangna.utils.isFlashCampaign
import com.pelleren.megabangna.utils.withStyle
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.utils.ScreenBrightnessUtils
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.color
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.getCurrentTime
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.invisible
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.toast
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.zxing.QRCodeEncoder
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.squareup.picasso.Picasso

import java.util.Date
import java.util.concurrent.TimeUnit

class AppShowCodeDialog(val mActivity: Activity) : BaseDialogBinding<DialogShowCodeAppBinding>(mActivity, R.layout.dialog_show_code_app) {
    /**
     * Both bitmaps are filled by getBitmapCode before any show method reads them; if encoding
     * fails the field stays null and setImageBitmap(null) leaves the image empty.
     */
    private var bitmapQRCode: Bitmap? = null
    private var bitmapBarcode: Bitmap? = null

    private var redeemOn: String? = null
    private var campaignName: String? = null
    private var categoryID: String? = null
    private var imgUrl: String? = null
    private var otherPointPerUnit: String? = null
    private var disCount: String? = null
    private var txtPoint: String? = null
    private var codeType: String? = null

    private var callbackNegative: (() -> Unit)? = null
    /**
     * Shared between the timer thread, which reads it every tick and sets it on expiry, and the
     * dismiss listener, which sets it to end the loop.
     */
    private var dismiss = false
    /**
     * Starts as an empty RedeemModel and is replaced by whichever bind overload runs; onBind reads
     * serial, expireIn and privilegeMessage from it.
     */
    private var used: RedeemModel = RedeemModel()

    private var animation1: Animation? = null
    private var animation2: Animation? = null
    /**
     * Day/month/year followed by 24-hour time in parentheses, passed to getDate for the redeem-on
     * line.
     */
    private val formatDate = "dd/MM/yyyy ( HH:mm )"
    private var membershipTier: MembershipTier? = null

    @SuppressLint("DefaultLocale")
    fun bind(item: MarketDetailModel, confirmRedeem: RedeemModel, callbackNegative: (() -> Unit)? = null) : AppShowCodeDialog {
        mActivity.setLanguageFromProfile()
        used = confirmRedeem
        codeType = item.barcode
        campaignName = item.name
        txtPoint = getString(R.string.dialog_show_code_txt_used_point, "${item.pointPerUnit}")
        redeemOn = getString(R.string.dialog_show_code_txt_redeem_on, getDate(getCurrentTime(), 7, formatDate, isThai(mActivity)))
        categoryID = item.categoryID.value("")

        // The image URL is normally built by fullImage from a base path, the item's image path and
        // its id; for the one category ID checked below, the item's fullImageUrl is used
        // unchanged.
        imgUrl = fullImage("https://img.example/", item.fullImageUrl.value(), item.id.value())
        if (categoryID.value("") == "30463") {
            imgUrl = item.fullImageUrl.value("")
        }
        otherPointPerUnit = item.otherPointPerUnit
        disCount = item.discount
        this.callbackNegative = callbackNegative
        onBind()
        return this
    }

    @SuppressLint("DefaultLocale")
    fun bind(item: PurchaseModel, used: RedeemModel, callbackNegative: (() -> Unit)? = null): AppShowCodeDialog {

        mActivity.setLanguageFromProfile()
        this.used = used
        codeType = item.barcode
        campaignName = item.name
        txtPoint = getString(R.string.dialog_show_code_txt_used_point, "${item.pointPerUnit}")
        // redeemDate is in seconds and getDate is given milliseconds, so 1,700,000,000 becomes
        // 1,700,000,000,000; a null date becomes 0.
        redeemOn = getString(R.string.dialog_show_code_txt_redeem_on, getDate((item.redeemDate ?: 0) * 1000, 0, formatDate, isThai()))
        categoryID = item.categoryID.value("")

        imgUrl = fullImage("https://img.example/", item.fullImageUrl.value(), item.id.value())
        if (categoryID.value("") == "30463") {
            imgUrl = item.fullImageUrl.value("")
        }
        // Defaults to "0", so onBind always enters the otherPointPerUnit block for purchases and
        // takes the saver branch when no value is set.
        otherPointPerUnit = item.otherPointPerUnit.value("0")
        disCount = item.discount.value("0")
        this.callbackNegative = callbackNegative
        onBind()
        return this
    }

    private fun onBind() {

        animation1 = AnimationUtils.loadAnimation(mActivity, R.anim.to_middle)
        animation2 = AnimationUtils.loadAnimation(mActivity, R.anim.from_middle)

        // Read before openBrightness raises the level, so the close button and dismiss listener
        // can restore what the user had; reading it afterwards would capture the raised value.
        var sysLevelBright = ScreenBrightnessUtils.getBrightnessLevel(mActivity)

        ScreenBrightnessUtils.openBrightness(mActivity)
        // Null when the redeem model has no privilege message; otherwise the text is passed
        // through withStyle with a font, 20 px size, centre alignment and the grey text colour as
        // hex.
        val message: String? = used.privilegeMessage?.withStyle(
                fontName = "db_heaventrounded_med.ttf",
                textSizePx = 20,
                textAlignString = "center",
                colorHexString = color(mActivity, R.color.color_text_grey).convertToHexColor())

        val redeemCode: String = used.serial.value()
        val expire = used.expireIn
        val date = Date().time
        // Epoch seconds at bind time; the countdown adds expire, also in seconds, to this value to
        // get the end time.
        val current = date / 1000
        val expireTxt = getString(R.string.action_serial_expire)

        membershipTier = MembershipTierManager.getInstance()
        // The tier background is set only when both a context and a current tier exist; otherwise
        // the layout's default stays.
        mContext?.let {
            membershipTier?.let { tier->
                binding.ivBg.setImageDrawable(ContextCompat.getDrawable(it,TierConstant.getBackgroundPopupShowCode(tier)))
            }

        }
        binding.apply {
            // A category counts as a flash campaign if isFlashCampaign says so or its ID appears
            // in ConstantApp.categoryFlashCampaigns.
            var isFlash = isFlashCampaign(categoryID.value())
            if (!isFlash) {
                for (id in ConstantApp.categoryFlashCampaigns) {
                    if (id == categoryID.value()) {
                        isFlash = true
                        break
                    }
                }
            }

            // SET IMAGE
            imgUrl?.takeIf { it.isNotEmpty() }?.let { Picasso.get().load(it).into(imgCampaign) }
            // TEXT
            tvRedeemOn.text = redeemOn
            tvPoint.text    = txtPoint
            tvCampaignName.text = campaignName

            // IS FLASH CAMPAIGN ?
            when {
                (isFlash) -> {
                    // HIDE UI
                    hide(containReward)
                    show(containFlash)

                    if(isFlash){
                        // Flash campaigns show the campaign image cropped to a circle over an oval
                        // background.
                        imgAgency.setBackgroundResource(R.drawable.bg_oval_campaign)
                        GlideApp.with(mActivity).load(imgUrl).circleCrop()
                                .into(imgAgency)
                    }else{
                        GlideApp.with(mActivity).load(imgUrl)
                                .into(imgAgency)
                    }

                    // A positive otherPointPerUnit shows the discount text with that value; zero
                    // or negative shows the saver text with the discount as a percentage, so
                    // discount "15" renders "15%". A null otherPointPerUnit skips this block,
                    // leaving both agency and flash campaign name texts unset.
                    otherPointPerUnit?.let { otherPoint ->
                        when {
                            (otherPoint.toDouble() > 0) -> {
                                tvAgencyName.text = getString(R.string.flash_campaign_text_discount, "${otherPoint.value("0",true)}")
                            }
                            else -> {
                                tvAgencyName.text = getString(R.string.flash_campaign_text_saver, "${disCount.value("0",true)}%")
                            }
                        }
                        tvFlashCampaignName.text = campaignName.value()
                    }
                }
                else -> {
                    show(containReward)
                    hide(containFlash)
                }
            }

            // SHOW PRIVILIGE MESSAGE
            when {
                (message == null) -> {
                    // No message: only the web view is hidden and tvDescription keeps its layout
                    // visibility.
                    hideWebView()
                }
                else -> {
                    show(webView)
                    hide(tvDescription)
                    // The placeholder <serial> is replaced with the redeem code, so "Use <serial>
                    // at the counter" with code ABC123 renders "Use ABC123 at the counter".
                    binding.webView.loadDataWithBaseURL("", message.replace("<serial>",redeemCode), "text/html", "UTF-8", "")
                }
            }

            // REDEEM CODE
            tvShowcode.text = redeemCode
            tvShowcode2.text = redeemCode

            // Both bitmaps are generated up front whatever codeType is, so the tab listeners can
            // switch formats without re-encoding.
            getBitmapCode(redeemCode)
            // codeType is compared in lower case. For "none" with a privilege message every code
            // view is hidden, because the message already carries the serial; "none" without a
            // message and any unknown or null type fall back to the text view. No tab is selected
            // yet, so the first show call always passes its guard.
            when {
                (codeType?.lowercase() == "qr_code") -> {
                    showQRCode()
                }
                (codeType?.lowercase() == "code_128") -> {
                    showBarcode()
                }
                (codeType?.lowercase() == "none") -> {
                    if (message != null) {
                        hide(tvCode)
                        hide(tvQrCode)
                        hide(tvBarcode)
                        hide(imgShowcode)
                        hide(tvShowcode)
                        hide(layoutShowcode2)
                    } else {
                        showCode()
                    }
                }
                else -> {
                    showCode()
                }
            }

            when {
                (expire == null)      -> hide(layoutTimer)
                (expire < 0)                -> {
                    // A negative expiry masks the code straight away and hides the tabs, so the
                    // code cannot be shown.
                    tvShowcode.text = " XXXXXXX "
                    tvShowcode2.text = " XXXXXXX "
                    hide(tvShowcode)
                    show(layoutShowcode2)
                    invisible(imgShowcode)
                    hide(tvQrCode)
                    hide(tvBarcode)
                    hide(tvCode)
                }
                (expire >= 0)               -> {
                    // Ticks about once a second off the main thread. Each tick either masks the
                    // code on expiry or writes the remaining time; view changes are posted with
                    // runOnUiThread because views may only be touched on the main thread.
                    Thread{
                        while (!dismiss){
                            try {
                                val endTime = current + expire
                                // Adding and subtracting current cancels out, so now is just the
                                // present epoch second.
                                val now = current + ((Date().time / 1000) - current)
                                if (now > endTime) {
                                    mActivity.runOnUiThread {
                                        binding.apply {
                                            tvShowcode.text = " XXXXXXX "
                                            tvShowcode2.text = " XXXXXXX "
                                            hide(tvShowcode)
                                            show(layoutShowcode2)
                                            invisible(imgShowcode)
                                            hide(tvQrCode)
                                            hide(tvBarcode)
                                            hide(tvCode)
                                        }
                                    }
                                    // Setting the flag on expiry makes the post-loop block below
                                    // run as well, which also writes the expired text into the
                                    // timer.
                                    dismiss = true
                                    break
                                }
                                // Remaining seconds are split into days, hours, minutes and
                                // seconds. For 90061 s: 1 day, 1 hour, 1 minute, 1 second, giving
                                // "01 :01 : 01 : 01"; for 3725 s with no days, "01 : 02 : 05".
                                val diff: Long = endTime - now
                                val milliseconds = diff * 1000
                                val day: Long = TimeUnit.MILLISECONDS.toDays(milliseconds)
                                val hours: Long = TimeUnit.MILLISECONDS.toHours(milliseconds) - TimeUnit.DAYS.toHours(day)
                                val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(hours) - TimeUnit.DAYS.toMinutes(day)
                                val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(minutes) - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.DAYS.toSeconds(day)

                                val hh = "%02d".format(hours)
                                val mm = "%02d".format(minutes)
                                val ss = "%02d".format(seconds)
                                var time = "$hh : $mm : $ss"
                                if (day > 0) {
                                    time = "${"%02d".format(day)} :$time"
                                }
                                mActivity.runOnUiThread {
                                    binding.apply {
                                        tvTimer.text = time
                                    }
                                }
                            } catch (ex: Exception) {
                                // Any failure in one tick is logged and the loop carries on with
                                // the next tick.
                                Logg.e("DialogUtil (Exception|showDialogSerial):" + ex.message)
                            }
                            try {
                                // This sleep sets the tick rate; after the dismiss listener sets
                                // the flag, the loop ends within about one second.
                                Thread.sleep(1000)
                            } catch (ex: InterruptedException) {
                                Logg.e("DialogUtil (InterruptedException|showDialogSerial):" + ex.message)
                            }
                        }
                        // Runs whenever the loop ended with the flag set, whether the code expired
                        // or the dialog was dismissed, and in both cases masks the code and shows
                        // the expired text.
                        if(dismiss){
                            mActivity.runOnUiThread {
                                binding.apply {
                                    tvShowcode.text  = " XXXXXXX "
                                    tvShowcode2.text = " XXXXXXX "
                                    hide(tvShowcode)
                                    show(layoutShowcode2)
                                    invisible(imgShowcode)
                                    hide(tvQrCode)
                                    hide(tvBarcode)
                                    hide(tvCode)
                                }
                            }
                            dismiss = true
                            mActivity.runOnUiThread {
                                binding.tvTimer.text = expireTxt
                            }
                        }
                    }.start()
                }
            }

            // EVENT CLICK CODE TYPE
            tvBarcode.setOnClickListener {
                showBarcode()
            }

            tvCode.setOnClickListener {
                showCode()
            }

            tvQrCode.setOnClickListener {
                showQRCode()
            }

            // BUTTON CLOSE/OK
            btnCopyCode?.setOnClickListener {
                // Copies whatever tvShowcode2 currently shows, which is the mask text once the
                // code has expired.
                copyToClipboard(tvShowcode2.string())
            }

            btnClose.setOnClickListener {
                // Restores the brightness level captured at the start of onBind, then runs the
                // caller's negative callback before dismissing.
                when (ScreenBrightnessUtils.getBrightnessMode(mActivity)) {
                    SCREEN_BRIGHTNESS_MODE_MANUAL -> {
                        ScreenBrightnessUtils.setBrightness(
                                mActivity,
                                sysLevelBright,
                                sysLevelBright
                        )
                    }
                    else -> {
                        ScreenBrightnessUtils.setBrightness(
                                mActivity,
                                sysLevelBright,
                                sysLevelBright
                        )
                    }
                }
                callbackNegative?.invoke()
                dismiss()
            }

            dialog?.setOnDismissListener{
                // Stops the timer thread and restores brightness for any dismissal, not only the
                // close button.
                dismiss = true
                when (ScreenBrightnessUtils.getBrightnessMode(mActivity)) {
                    SCREEN_BRIGHTNESS_MODE_MANUAL -> {
                        ScreenBrightnessUtils.setBrightness(
                                mActivity,
                                sysLevelBright,
                                sysLevelBright
                        )
                    }
                    else -> {
                        ScreenBrightnessUtils.setBrightness(
                                mActivity,
                                sysLevelBright,
                                sysLevelBright
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the code as text in layoutShowcode2. tvShowcode is made invisible rather than hidden,
     * so it keeps its space while the image is hidden.
     */
    private fun showCode() {
        with(binding){
            // The selected flag acts as the current-tab state; returning early stops a repeat tap
            // from replaying the fade.
            if (tvCode.isSelected) return
            tvBarcode.isSelected = false
            tvCode.isSelected = true
            tvQrCode.isSelected = false

            show(layoutShowcode2)
            hide(imgShowcode)
            invisible(tvShowcode)

            animateChangeCodeType()
        }
    }

    /**
     * Shows the QR bitmap with wrap-content width and full height under FIT_CENTER, so the square
     * code scales to the available height without cropping.
     */
    private fun showQRCode() {
        with(binding){
            if (tvQrCode.isSelected) return
            tvBarcode.isSelected = false
            tvCode.isSelected = false
            tvQrCode.isSelected = true

            hide(layoutShowcode2)
            show(imgShowcode)
            show(tvShowcode)

            animateChangeCodeType()

            imgShowcode.setImageBitmap(bitmapQRCode)
            imgShowcode.scaleType = ImageView.ScaleType.FIT_CENTER

            val params = imgShowcode.layoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            imgShowcode.layoutParams = params
        }
    }

    /**
     * Shows the barcode bitmap across the full width at 56 dp height with CENTER_CROP, which may
     * trim the bitmap's edges to fill that strip.
     */
    private fun showBarcode() {
        with(binding){
            if (tvBarcode.isSelected) return
            tvBarcode.isSelected = true
            tvCode.isSelected = false
            tvQrCode.isSelected = false

            hide(layoutShowcode2)
            show(imgShowcode)
            show(tvShowcode)

            animateChangeCodeType()

            imgShowcode.setImageBitmap(bitmapBarcode)
            imgShowcode.scaleType = ImageView.ScaleType.CENTER_CROP

            val params = imgShowcode.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = mActivity.dp2px(56f)
            imgShowcode.layoutParams = params
        }
    }

    /**
     * Starts a 200 ms fade over the contentTop subtree, so changes applied after this call in the
     * same frame, such as the new bitmap and layout params, fade in instead of jumping.
     */
    private fun animateChangeCodeType() {
        val view = binding.contentTop

        val transition = TransitionSet().apply {
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()

            addTransition(Fade())
        }

        TransitionManager.beginDelayedTransition(view, transition)
    }

    private fun hideWebView() {
        with(binding){
            hide(webView)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        with(binding){
            val settings = webView.settings
            settings.allowFileAccess = true
            settings.javaScriptEnabled = true
            // LOAD_DEFAULT is the base cache mode and is replaced by cache-else-network when a
            // connection is reported.
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            when {
                isConnected(mActivity) -> {
                    settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                }
            }
            // Set background color to transparent
            webView.setBackgroundColor(Color.TRANSPARENT)

            // Prevent long click to copy/past/define menus
            webView.setOnLongClickListener { true }
            webView.isLongClickable = false
            webView.isHapticFeedbackEnabled = false

            // Enable plugins
            settings.pluginState = WebSettings.PluginState.ON

            webView.webChromeClient = WebChromeClient()

            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
    }

    /**
     * Encodes the same redeem code twice, as a CODE_128 barcode at size 500 and as a QR code at
     * the qr_code_size dimension. Each format has its own try block, so a failure in one still
     * leaves the other bitmap usable.
     */
    private fun getBitmapCode(redeemCode: String) {
        // CREATE BARCODE
        try {
            val intent = genIntentForXZing("CODE_128", redeemCode)
            val qrCodeEncoder = QRCodeEncoder(mActivity, intent, 500, false)

            try {
                bitmapBarcode = qrCodeEncoder.encodeAsBitmap()
            } catch (e: WriterException) {
                Logg.e("ZXING (WriterException):" + e.message)
            }
        } catch (ex: Exception) {
            Logg.e("ZXING (Exception):" + ex.message)
        }

        // CREATE QR_CODE
        try {
            val size = mContext?.resources?.getDimension(R.dimen.qr_code_size)?.toInt()
            val intent = genIntentForXZing("QR_CODE", redeemCode)
            // Falls back to 500 when mContext is null and the dimension cannot be read.
            val qrCodeEncoder = QRCodeEncoder(mActivity, intent, size ?: 500, false)

            try {
                bitmapQRCode = qrCodeEncoder.encodeAsBitmap()
            } catch (e: WriterException) {
                Logg.e("ZXING (WriterException):" + e.message)
            }
        } catch (ex: Exception) {
            Logg.e("ZXING (Exception):" + ex.message)
        }

    }

    /**
     * @param type QR_CODE，CODE_39，CODE_128，CODE_93，EAN_8，EAN_13，ITF，PDF_417，RSS_14，RSS_EXPANDED
     * UPC_A，UPC_E，UPC_EAN_EXTENSION，MAXICODE，AZTEC，CODABAR，DATA_MATRIX
     * @param data 数据
     * @return Intent
     */
    private fun genIntentForXZing(type: String, data: String): Intent {
        // Builds an encode intent that QRCodeEncoder reads: the format name, a text type and the
        // data go in as extras. The type is matched in upper case, so "qr_code" selects QR_CODE,
        // and any unmatched name falls back to CODE_128.
        val intent = Intent()
        intent.action = "com.google.zxing.client.android.ENCODE"
        val encodeFormat: BarcodeFormat = when (type.uppercase()) {
            "QR_CODE" -> BarcodeFormat.QR_CODE
            "CODE_93" -> BarcodeFormat.CODE_93
            "CODE_128" -> BarcodeFormat.CODE_128
            "CODE_39" -> BarcodeFormat.CODE_39
            "EAN_8" -> BarcodeFormat.EAN_8
            "EAN_13" -> BarcodeFormat.EAN_13
            "ITF" -> BarcodeFormat.ITF
            "PDF_417" -> BarcodeFormat.PDF_417
            "RSS_14" -> BarcodeFormat.RSS_14
            "RSS_EXPANDED" -> BarcodeFormat.RSS_EXPANDED
            "UPC_A" -> BarcodeFormat.UPC_A
            "UPC_E" -> BarcodeFormat.UPC_E
            "UPC_EAN_EXTENSION" -> BarcodeFormat.UPC_EAN_EXTENSION
            "MAXICODE" -> BarcodeFormat.MAXICODE
            "AZTEC" -> BarcodeFormat.AZTEC
            "CODABAR" -> BarcodeFormat.CODABAR
            "DATA_MATRIX" -> BarcodeFormat.DATA_MATRIX
            else -> BarcodeFormat.CODE_128
        }
        intent.putExtra("ENCODE_FORMAT", encodeFormat.toString())
        intent.putExtra("ENCODE_TYPE", "TEXT_TYPE")
        intent.putExtra("ENCODE_DATA", data)
        return intent
    }

    private fun copyToClipboard(message :String) {
        // The confirmation toast is shown before the clip is written; the clip carries a fixed
        // label with the code as plain text.
        toast(mActivity, mActivity.getString(R.string.dialog_show_code_txt_code_copied))

        val clipBoard = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("MEGA REDEEM CODE", message)
        clipBoard.setPrimaryClip(clip)
    }
}
