/*
 * Shows a redeemed serial in a dialog as plain text, a CODE_128 barcode or a QR code, filled
 * either from a marketplace item or from a purchase, together with the redeem result. Each bind
 * overload copies display strings, the image URL and the code type into fields and then calls
 * onBind. onBind loads the image, renders both bitmaps from the serial, picks the starting tab
 * from the item's barcode type and wires the clicks. The brightness level is read before
 * openBrightness is called, and the close button and the dismiss listener set it back. When the
 * redeem result has an expiry, a background thread updates a countdown every second and masks the
 * serial once it passes; the thread stops when the shared dismiss flag is set.
 */
package com.pelleren.megabangna.ui.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.Settings
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.DialogKidCardShowCodeAppBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.setLanguageFromProfile
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.ScreenBrightnessUtils
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.getCurrentTime
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.invisible
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.zxing.QRCodeEncoder
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.squareup.picasso.Picasso
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Built with the calling Activity, which supplies the strings, brightness control, screen width
 * and the UI thread for the countdown. Both bind overloads return this, so callers can chain them.
 */
class AppKidCardShowCodeDialog(val mActivity: Activity) :
    BaseDialogBinding<DialogKidCardShowCodeAppBinding>(
        mActivity,
        R.layout.dialog_kid_card_show_code_app,
        true,
        true
    ) {
    /**
     * Pattern passed to getDate for the redeem-on line: two-digit day and month, four-digit year,
     * then 24-hour time in brackets.
     */
    private val formatDate = "dd/MM/yyyy ( HH:mm )"
    private var codeType: String? = null
    private var imgUrl: String? = null
    /**
     * Redeem result that holds serial, expireIn and privilegeMessage. It is read only in onBind,
     * so it must be set before onBind runs, and both bind overloads set it.
     */
    private var used = RedeemModel()
    private var categoryID: String? = null
    private var otherPointPerUnit: String? = null
    private var disCount: String? = null
    private var animation1: Animation? = null
    private var animation2: Animation? = null
    private var redeemOn: String? = null
    private var txtPoint: String? = null
    private var campaignName: String? = null
    private var bitmapBarcode: Bitmap? = null
    private var bitmapQRCode: Bitmap? = null
    /**
     * Stop flag shared with the countdown thread. The dismiss listener sets it, and so does the
     * thread itself once the serial expires. The thread checks it before each one-second tick.
     */
    private var dismiss = false
    private var callbackNegative: (() -> Unit)? = null

    fun bind(item: MarketDetailModel, confirmRedeem: RedeemModel, callbackNegative: (() -> Unit)? = null): AppKidCardShowCodeDialog{
        // Runs before the getString calls below, so any locale it sets applies to them.
        mActivity.setLanguageFromProfile()
        this.used = confirmRedeem
        this.codeType = item.barcode
        this.campaignName = item.name
        this.txtPoint = getString(R.string.dialog_show_code_txt_used_point, item.pointPerUnit.toString())
        // Redeem-on uses the current device time here, whereas the purchase overload reads
        // item.redeemDate.
        this.redeemOn = getString(
            R.string.dialog_show_code_txt_redeem_on,
            getDate(getCurrentTime(), 7, formatDate, isThai(mActivity))
        )
        this.categoryID = item.categoryID.value("")
        // fullImage builds the URL from the fixed host, the item's image path and its id. For the
        // one category id checked below, the stored fullImageUrl replaces that result as-is.
        imgUrl = fullImage("https://img-api.example/", item.fullImageUrl.value(), item.id.value())
        if (categoryID.value("") == "30463") {
            this.imgUrl = item.fullImageUrl.value("")
        }
        // Copied with no fallback here, unlike the purchase overload, which passes "0" to value.
        this.otherPointPerUnit = item.otherPointPerUnit
        this.disCount = item.discount
        this.callbackNegative = callbackNegative
        onBind()
        return this
    }

    fun bind(item: PurchaseModel, used: RedeemModel, callbackNegative: (() -> Unit)? = null): AppKidCardShowCodeDialog{
        mActivity.setLanguageFromProfile()
        this.used = used
        this.codeType = item.barcode
        this.campaignName = item.name
        this.txtPoint = getString(R.string.dialog_show_code_txt_used_point, item.pointPerUnit.toString())
        // redeemDate is multiplied by 1000 to get milliseconds, so it is read as epoch seconds. A
        // null date becomes 0, which is the epoch start.
        this.redeemOn = getString(
                R.string.dialog_show_code_txt_redeem_on,
                getDate(((item.redeemDate ?: 0L) * 1000L), 0, formatDate, isThai())
        )
        this.categoryID = item.categoryID.value("")
        imgUrl = fullImage("https://img-api.example/", item.fullImageUrl.value(), item.id.value())
        if (categoryID.value("") == "30463") {
            this.imgUrl = item.fullImageUrl.value("")
        }
        this.otherPointPerUnit = item.otherPointPerUnit.value("0")
        this.disCount = item.discount.value("0")
        this.callbackNegative = callbackNegative
        onBind()
        return this
    }

    /**
     * Reads the fields that bind set, so it is called at the end of each bind overload. Calling it
     * again would register the listeners again and could start a second countdown thread.
     */
    private fun onBind() {
        this.animation1 = AnimationUtils.loadAnimation(mActivity, R.anim.to_middle)
        this.animation2 = AnimationUtils.loadAnimation(mActivity, R.anim.from_middle)

        // The level is captured before openBrightness runs, so the close button and the dismiss
        // listener, whose closures capture this local, can restore it later.
        var brightness = ScreenBrightnessUtils.getBrightnessLevel(mActivity)
        ScreenBrightnessUtils.openBrightness(mActivity)
        val privilegeMessage = used.privilegeMessage
        val serial = used.serial.value()
        val expireIn = used.expireIn
        val currentDate = Date(System.currentTimeMillis())
        // Bind time in epoch seconds. The countdown ends at start + expireIn, so expireIn is
        // treated as seconds.
        val start = currentDate.time / 1000L
        val expireMessage = getString(R.string.action_serial_expire)
        binding.run {
            imgUrl?.takeIf { it.isNotEmpty() }?.run {
                Picasso.get().load(this).into(imgCampaign)
            }
            //init text
            this.tvRedeemOn.text = redeemOn
            this.tvPoint.text = txtPoint
            this.tvCampaignName.text = campaignName
            this.tvShowcode.text = serial
            this.tvShowcode2.text = serial
            // Both the barcode and the QR bitmap are rendered up front, so switching tabs only
            // swaps bitmaps. Either one stays null if its encoding fails.
            getBitmapCode(serial)
            if (codeType != null) {
                // Matching ignores case: "code_128" opens the barcode tab and "qr_code" the QR
                // tab. "none" with a privilege message hides every code view and tab. Any other
                // value, "none" without a message, or a null type falls back to plain text.
                when (codeType?.lowercase()) {
                    "code_128" -> {
                        showBarcode()
                    }
                    "qr_code" -> {
                        showQRCode()
                    }
                    "none" -> {
                        if (privilegeMessage != null) {
                            tvCode.hide()
                            tvQrCode.hide()
                            tvBarcode.hide()
                            imgShowcode.hide()
                            tvShowcode.hide()
                            tvShowcode2.hide()
                        } else {
                            showCode()
                        }
                    }
                    else -> {
                        showCode()
                    }
                }
            } else {
                showCode()
            }

            // A null expireIn hides the timer row and starts no countdown. Zero or more starts the
            // countdown thread, and a negative value masks the serial at once.
            if (expireIn == null) {
                layoutTimer.hide()
            } else if (expireIn >= 0) {
                // Count down once a second until the serial expires or the dialog is dismissed
                Thread {
                    while (!dismiss) {
                        try {
                            // endDate and millis are both epoch seconds. millis reduces to the
                            // current time in seconds, because start cancels out.
                            val endDate = start + expireIn
                            val currentDate2 = Date()
                            val millis = start + (currentDate2.time / 1000L - start)
                            // Example: start 1000 and expireIn 60 give endDate 1060. At 1060 the
                            // timer still shows 00 : 00 : 00; at 1061 the serial is masked, the
                            // image hidden and the loop breaks.
                            if (millis > endDate) {
                                mActivity.runOnUiThread {
                                    tvShowcode.text = " XXXXXXX "
                                    tvShowcode2.text = " XXXXXXX "
                                    tvShowcode.hide()
                                    tvShowcode2.show()
                                    imgShowcode.invisible()
                                    tvQrCode.hide()
                                    tvBarcode.hide()
                                    tvCode.hide()
                                }
                                dismiss = true
                                break
                            }
                            millis.let {
                                // The remaining seconds are turned into milliseconds. Whole days,
                                // hours, minutes and seconds are then split off by subtracting the
                                // larger units already counted.
                                val diff = (endDate - millis) * 1000L
                                val days = TimeUnit.MILLISECONDS.toDays(diff)
                                val hours = TimeUnit.MILLISECONDS.toHours(diff) -
                                        TimeUnit.DAYS.toHours(days)
                                val minutes = TimeUnit.MILLISECONDS.toMinutes(diff) -
                                        TimeUnit.HOURS.toMinutes(hours) -
                                        TimeUnit.DAYS.toMinutes(days)
                                val seconds = TimeUnit.MILLISECONDS.toSeconds(diff) -
                                        TimeUnit.MINUTES.toSeconds(minutes) -
                                        TimeUnit.HOURS.toSeconds(hours) -
                                        TimeUnit.DAYS.toSeconds(days)

                                var timer = String.format("%02d", hours) + " : " +
                                        String.format("%02d", minutes) + " : " +
                                        String.format("%02d", seconds)
                                // Days appear only when at least one remains. For example, 90061
                                // seconds left is 1 day, 1 hour, 1 minute and 1 second, shown as
                                // 01 :01 : 01 : 01, while 3661 seconds shows 01 : 01 : 01.
                                if (days > 0)
                                    timer = String.format("%02d", days) + " :$timer"
                                // View updates are posted to the UI thread because this loop runs
                                // on a background thread.
                                mActivity.runOnUiThread {
                                    tvTimer.text = timer
                                }
                            }
                        } catch (e: Exception) {
                            // A failure in one tick is logged, and the loop carries on to the next
                            // second.
                            Logg.e("DialogUtil (Exception|showDialogSerial):" + e.message)
                        }

                        try {
                            Thread.sleep(1000L)
                        } catch (e: InterruptedException) {
                            Logg.e("DialogUtil (InterruptedException|showDialogSerial):" + e.message)
                        }

                    }
                    // Both ways out of the loop leave dismiss true, so this block runs on expiry
                    // and on dismissal alike: it masks the serial and shows the expiry message.
                    if (dismiss) {
                        mActivity.runOnUiThread {
                            tvShowcode.text = " XXXXXXX "
                            tvShowcode2.text = " XXXXXXX "
                            tvShowcode.hide()
                            tvShowcode2.show()
                            imgShowcode.invisible()
                            tvQrCode.hide()
                            tvBarcode.hide()
                            tvCode.hide()
                        }
                        dismiss = true
                        mActivity.runOnUiThread {
                            tvTimer.text = expireMessage
                        }
                    }
                }.start()
            } else if (expireIn<0) {
                // Already expired: the serial is masked straight away and no thread is started.
                tvShowcode.text = " XXXXXXX "
                tvShowcode2.text = " XXXXXXX "
                tvShowcode.hide()
                tvShowcode2.show()
                imgShowcode.invisible()
                tvQrCode.hide()
                tvBarcode.hide()
                tvCode.hide()
            }

            //click
            tvBarcode.setOnClickListener { showBarcode() }
            tvCode.setOnClickListener { showCode() }
            tvQrCode.setOnClickListener { showQRCode() }
            // Restores the saved brightness, runs the optional negative callback and then
            // dismisses.
            btnClosed.setOnClickListener {
                if (ScreenBrightnessUtils.getBrightnessMode(mActivity) == Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) {
                    ScreenBrightnessUtils.setBrightness(mActivity, brightness, brightness)
                } else {
                    ScreenBrightnessUtils.setBrightness(mActivity, brightness, brightness)
                }

                callbackNegative?.let { it() }
                dismiss()
            }

            // dismiss
            dialog?.setOnDismissListener {
                dismiss = true
                if (ScreenBrightnessUtils.getBrightnessMode(mActivity) == Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) {
                    ScreenBrightnessUtils.setBrightness(mActivity, brightness, brightness)
                } else {
                    ScreenBrightnessUtils.setBrightness(mActivity, brightness, brightness)
                    }
            }
        }
    }

    /**
     * Switches to the plain-text tab. The selected-state guard turns a second tap into a no-op.
     * Because run is inline, the return inside it leaves the whole function, so no transition
     * starts. tvShowcode's visibility is not changed here.
     */
    private fun showCode() {
        binding.run {
            if (tvCode.isSelected) return
            tvBarcode.isSelected = false
            tvCode.isSelected = true
            tvQrCode.isSelected = false
            this.tvShowcode2.show()
            this.imgShowcode.hide()
        }
        animateChangeCodeType()
    }

    /**
     * Shows the QR bitmap in a square half the screen width wide, with the same selection guard.
     * The bitmap and size are set after animateChangeCodeType, so those changes fall inside its
     * transition.
     */
    private fun showQRCode() {
        binding.run {
            if (tvQrCode.isSelected) return
            tvBarcode.isSelected = false
            tvCode.isSelected = false
            tvQrCode.isSelected = true
            this.tvShowcode2.hide()
            this.imgShowcode.show()
            this.tvShowcode.hide()
        }
        animateChangeCodeType()

        binding.run {
            imgShowcode.setImageBitmap(bitmapQRCode)
            imgShowcode.layoutParams = imgShowcode.layoutParams.apply {
                width = (getScreenWidth(mActivity) * 0.5).toInt()
                height = width
            }
        }
    }

    /**
     * Shows the barcode bitmap at full width and 56 dp high, centre-cropped. It follows the same
     * guard and call order as showQRCode.
     */
    private fun showBarcode() {
        binding.run {
            if (tvBarcode.isSelected) return
            tvBarcode.isSelected = true
            tvCode.isSelected = false
            tvQrCode.isSelected = false
            this.tvShowcode2.hide()
            this.imgShowcode.show()
            this.tvShowcode.hide()
        }
        animateChangeCodeType()

        binding.run {
            imgShowcode.setImageBitmap(bitmapBarcode)
            imgShowcode.scaleType = ImageView.ScaleType.CENTER_CROP
            imgShowcode.layoutParams = imgShowcode.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = dp2px(mActivity, 56f)
            }
        }
    }

    /**
     * Starts a 200 ms fade on contentTop. View changes made after this call and before the next
     * layout pass are animated.
     */
    private fun animateChangeCodeType() {
        val viewGroup = binding.contentTop
        val transition = TransitionSet().apply {
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()

            addTransition(Fade())
        }
        TransitionManager.beginDelayedTransition(viewGroup, transition)
    }

    /**
     * Encodes the serial twice, as CODE_128 and as QR_CODE, through the encode-intent extras. Each
     * encoding has its own try blocks, so a failure in one leaves the other bitmap set. The failed
     * field keeps its previous value, which is null on first use.
     */
    private fun getBitmapCode(serial: String) {
        try {
            val intent = genIntentForXZing("CODE_128", serial)
            val qrCodeEncoder = QRCodeEncoder(mActivity, intent, 500, false)
            try {
                bitmapBarcode = qrCodeEncoder.encodeAsBitmap()
            } catch (e: WriterException) {
                Logg.e("ZXING (WriterException):" + e.message)
            }
        } catch (e: Exception) {
            Logg.e("ZXING (Exception):" + e.message)
        }

        //QR
        try {
            val intent = genIntentForXZing("QR_CODE", serial)
            val qrCodeEncoder = QRCodeEncoder(mActivity, intent, 500, false)
            try {
                bitmapQRCode = qrCodeEncoder.encodeAsBitmap()
            } catch (e: WriterException) {
                Logg.e("ZXING (WriterException):" + e.message)
            }
        } catch (e: Exception) {
            Logg.e("ZXING (Exception):" + e.message)
        }
    }

    /**
     * Builds an Intent with ZXing's encode action and maps the format name, ignoring case, onto a
     * BarcodeFormat name. Unknown names fall back to CODE_128. Only "CODE_128" and "QR_CODE" are
     * passed in from this class.
     */
    private fun genIntentForXZing(format: String, code: String): Intent {
        val intent = Intent()
        intent.action = "com.google.zxing.client.android.ENCODE"
        when (format.uppercase()) {
            "AZTEC" -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.AZTEC.toString())
            "CODABAR" -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODABAR.toString())
            "CODE_39" -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_39.toString())
            "CODE_93" -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_93.toString())
            "CODE_128" -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_128.toString())
            "DATA_MATRIX" -> intent.putExtra(
                "ENCODE_FORMAT",
                BarcodeFormat.DATA_MATRIX.toString()
            )
            "EAN_8" -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.EAN_8.toString())
            "EAN_13" -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.EAN_13.toString())
            "ITF" -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.ITF.toString())
            "MAXICODE" -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.MAXICODE.toString())
            "PDF_417" -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.PDF_417.toString())
            "QR_CODE" -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.QR_CODE.toString())
            "RSS_14" -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.RSS_14.toString())
            "RSS_EXPANDED" -> intent.putExtra(
                "ENCODE_FORMAT",
                BarcodeFormat.RSS_EXPANDED.toString()
            )
            "UPC_A" -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.UPC_A.toString())
            "UPC_E" -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.UPC_E.toString())
            "UPC_EAN_EXTENSION" -> intent.putExtra(
                "ENCODE_FORMAT",
                BarcodeFormat.UPC_EAN_EXTENSION.toString()
            )
            else -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_128.toString())
        }
        // The data is tagged as plain text, and the serial is carried unchanged as the payload.
        intent.putExtra("ENCODE_TYPE", "TEXT_TYPE")
        intent.putExtra("ENCODE_DATA", code)
        return intent
    }


}
