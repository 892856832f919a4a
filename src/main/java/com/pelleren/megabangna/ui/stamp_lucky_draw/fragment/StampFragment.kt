/*
 * Loads the user's active stamp card and shows it as an image, a score and a progress bar. onBind
 * opens the progress dialog and asks the presenter for the active stamp. On success, the stamp and
 * card ids are stored in the saved profile and a second call fetches the stamp data.
 * responseStampData saves the point count and the model, then setStampDataToLayout loads the card
 * image for that count and links four reward buttons to MarketDetailActivity. The dialog closes on
 * a failed response or when Glide finishes or fails loading the image.
 */
package com.pelleren.megabangna.ui.stamp_lucky_draw.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentStampLuckyDrawBinding
import com.pelleren.megabangna.mvp.stamp_lucky_draw.StampLuckyPresenter
import com.pelleren.megabangna.mvp.stamp_lucky_draw.StampLuckyPresenterImpl
import com.pelleren.megabangna.mvp.stamp_lucky_draw.StampLuckyView
import com.pelleren.megabangna.save
import com.pelleren.megabangna.saveStampPoint
import com.pelleren.megabangna.ui.market_detail.MarketDetailActivity
import com.pelleren.megabangna.ui.stamp_lucky_draw.dialog.AppStampHowToDialog
import com.pelleren.megabangna.ui.stamp_lucky_draw.model.StampLuckyModel
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.megabangna.utils.RouteUtils
import com.pelleren.megabangna.utils.blob_url.DynamicBlobUrlProvider
import com.pelleren.sdk.action.pref.profile
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.isEnglish
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.show

class StampFragment : CustomBaseFragmentBinding<FragmentStampLuckyDrawBinding>(), StampLuckyView {

    /**
     * Built on first access, which is the call in onBind. The presenter reports back through
     * responseActiveNewStamp and responseStampData.
     */
    private val stampPresenter: StampLuckyPresenter by lazy {
        StampLuckyPresenterImpl(mActivity, this)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_stamp_lucky_draw
    }

    override fun initView() {
        // The Thai button image is used only when isThai() is true; every other language gets the
        // English image.
        binding.btnHowTo.setImageResource(
            if (isThai()) {
                R.drawable.btn_stamp_how_to_th
            } else {
                R.drawable.btn_stamp_how_to_en
            }
        )
    }

    override fun setupView() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnHowTo.setOnClickListener {
            AppStampHowToDialog(mActivity).onBind().show()
        }
    }

    override fun extra() {}

    /**
     * First step of a two-call chain. The dialog opened here is closed by one of the response
     * callbacks or by the image listener.
     */
    override fun onBind() {
        progress.show()
        stampPresenter.callApiActiveNewStamp()
    }

    override fun responseActiveNewStamp(success: Boolean, response: BzbsResponse?, stamp: StampLuckyModel?) {
        if (success) {
            // The ids are written only when the profile and its extension object exist, but the
            // second API call below runs either way.
            val profile = profile
            profile?.extensionJsonProperty?.also {
                it.stampId = stamp?.id
                it.stampCardId = stamp?.cardId
            }
            profile?.let {
                save(it)
            }
            // Requires the active-stamp response to carry a stamp with a non-null id and cardId; a
            // null in any of them throws here instead of reaching progress.dismiss().
            stampPresenter.callApiGetStampData(stamp!!.id!!, stamp.cardId!!)
        } else {
            progress.dismiss()
        }
    }

    override fun responseStampData(success: Boolean, response: BzbsResponse?, stamp: StampLuckyModel?) {
        if (success) {
            stamp?.let {
                saveStampPoint(it.currentQuantity)
                setStampDataToLayout(it)
                // The app-level save for the stamp model, not the SDK pref save used for the profile.
                it.save()
            }
        }
        // After a successful response with a stamp, the dialog stays open until Glide's listener
        // closes it. A failure, or success with a null stamp, closes it here.
        if (!success || stamp == null) {
            progress.dismiss()
        }
    }

    /**
     * The image load runs asynchronously while the text, progress bar and click handlers below are
     * set at once from the same stamp.
     */
    private fun setStampDataToLayout(stamp: StampLuckyModel) {
        GlideApp
            .with(mActivity)
            .load(getStampImagePosition(stamp.currentQuantity, stamp.maxQuantity))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    progress.dismiss()
                    // Returning false lets Glide carry on with its own failure handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The placeholder is hidden and the how-to button revealed only once the card
                    // image has arrived.
                    binding.contentPlaceholder.hide()
                    binding.btnHowTo.show()
                    progress.dismiss()
                    return false
                }
            })
            .thumbnail(0.1f)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(binding.bgImgStamp)

        // For a format string such as "%d stamps" with one point in English, the last character is
        // dropped, giving "%d stamp", which formats to "1 stamp".
        var stampPointText = getString(R.string.stam_lucky_draw_text_score_stamp)
        // Singular form in English: drop the trailing plural character
        if (stamp.currentQuantity == 1 && isEnglish()) {
            stampPointText = stampPointText.substring(0, stampPointText.length - 1)
        }
        binding.textStampScore.text = String.format(stampPointText, stamp.currentQuantity)
        // Integer percentage: 7 of 20 points gives 700 / 20 = 35.
        binding.progressBar.progress = ((stamp.currentQuantity  * 100) / stamp.maxQuantity)

        // Each of the four buttons opens the campaign at a fixed index from 0 to 3 in
        // stamp.campaigns, flagged as a stamp redemption. The index is read on click, so the list
        // must hold at least four entries by then.
        binding.stamp5.setOnClickListener{
            val i = Intent(mActivity, MarketDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean(RouteUtils.keyIsStampRedeem, true)
            bundle.putString(RouteUtils.keyId, stamp.campaigns[0].id)
            i.putExtras(bundle)
            marketDetailLauncher.launch(i)
        }
        binding.stamp10.setOnClickListener{
            val i = Intent(mActivity, MarketDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean(RouteUtils.keyIsStampRedeem, true)
            bundle.putString(RouteUtils.keyId, stamp.campaigns[1].id)
            i.putExtras(bundle)
            marketDetailLauncher.launch(i)
        }
        binding.stamp15.setOnClickListener{
            val i = Intent(mActivity, MarketDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean(RouteUtils.keyIsStampRedeem, true)
            bundle.putString(RouteUtils.keyId, stamp.campaigns[2].id)
            i.putExtras(bundle)
            marketDetailLauncher.launch(i)
        }
        binding.stamp20.setOnClickListener{
            val i = Intent(mActivity, MarketDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean(RouteUtils.keyIsStampRedeem, true)
            bundle.putString(RouteUtils.keyId, stamp.campaigns[3].id)
            i.putExtras(bundle)
            marketDetailLauncher.launch(i)
        }
    }

    /**
     * Registered as a property initializer so it is in place before the fragment starts, as the
     * Activity Result API expects. The returned result is ignored.
     */
    private val marketDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * Caps the point at pointMax and pads it to three digits. For example, 23 points with a max of
     * 20 gives "020", so a non-Thai user gets a URL ending in "MGA_Stamp020_EN.jpg".
     */
    private fun getStampImagePosition(point: Int, pointMax: Int): String {
        val position = if (point > pointMax) String.format("%03d", pointMax) else String.format("%03d", point)
        val image = DynamicBlobUrlProvider.blobUrl + "config/mega/stamp/MGA_Stamp" + position + "_" + (if (isThai()) "TH" else "EN") + ".jpg"
        return image
    }

}
