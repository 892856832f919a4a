/*
 * Builds a dialog that explains how the stamp game works. onBind starts a background download of
 * localized text from the blob base URL and loads a Thai or English banner with Glide. It also
 * wires the close button and sizes the window, then returns the dialog so it can be shown.
 */
package com.pelleren.megabangna.ui.stamp_lucky_draw.dialog

import android.content.Context
import android.view.Window
import android.view.WindowManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelleren.megabangna.App
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.DialogStampHowToBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.megabangna.utils.blob_url.DynamicBlobUrlProvider
import com.pelleren.sdk.utils.fromHtml
import com.pelleren.sdk.utils.getLocale
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.screenHeight
import com.pelleren.sdk.utils.screenWidth
import java.io.IOException
import java.net.URL
import java.nio.charset.Charset

class AppStampHowToDialog(mContext: Context) :
    BaseDialogBinding<DialogStampHowToBinding>(mContext, R.layout.dialog_stamp_how_to, false, false) {

    private var context: Context? = mContext
    /**
     * Holds the last downloaded text, set on the UI thread together with the content view.
     */
    private var txtContext: String = ""

    fun onBind(): AppStampHowToDialog {
        // The file name is the current locale, so each language reads its own text file under the
        // same path.
        val blobUrlText = "${DynamicBlobUrlProvider.blobUrl}config/mega/stamp/term/${getLocale()}.txt"
        // Download the localized text off the main thread, then show it on the UI thread
        Thread{
            val url = URL(blobUrlText)
            val text = try {
                String(url.readBytes(), Charset.forName("UTF-8"))
            } catch (e: IOException) {
                // On a read failure the thread ends quietly, and the content view keeps whatever
                // the layout set.
                return@Thread
            }
            // View updates must happen on the main thread, so the result is posted through the
            // app-wide activity.
            App.mActivity!!.runOnUiThread{
                txtContext = text
                binding.contentText.text = text.fromHtml()
            }
        }.start()

        // The banner suffix is TH when isThai() is true and EN otherwise.
        val blobUrlBanner = "${DynamicBlobUrlProvider.blobUrl}config/mega/stamp/term/how%20to%20play%403x_${if(isThai())"TH"else"EN"}.png"
        // Disk and memory caching are both off, so every open fetches the banner again and shows
        // the placeholder until it arrives.
        GlideApp.with(mContext!!)
            .load(blobUrlBanner)
            .placeholder(R.drawable.ic_place_holder_300x300)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(binding.imgHeader)

        binding.btnClose.setOnClickListener {
            this.dismiss()
        }
        val windows: Window? = this.dialog?.window
        val windowParams: WindowManager.LayoutParams? = windows?.attributes

        // Window is 90% of screen width and 80% of height; a 1080x2340 screen gives 972x1872.
        windowParams?.width = (mContext.screenWidth * 0.9).toInt()
        windowParams?.height = (mContext.screenHeight * 0.8).toInt()

        this.dialog?.window?.attributes = windowParams

        // Returns the same instance so callers can chain show().
        return this
    }

}
