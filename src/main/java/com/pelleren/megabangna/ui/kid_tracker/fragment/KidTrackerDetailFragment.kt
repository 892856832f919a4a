/*
 * Shows the kid tracker detail page: a header image from the passed URL, a tier-specific logo and
 * background, fixed text, and a button that opens the tracker map in a web view. extra reads the
 * url_image argument, initView creates the progress dialog and presenter, and setupView wires the
 * back button and tier images before calling initData.
 */
package com.pelleren.megabangna.ui.kid_tracker.fragment

import androidx.core.content.ContextCompat

import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentKidTrackerDetailBinding
import com.pelleren.megabangna.appExtensionJsonModel
import com.pelleren.megabangna.ui.dialog.AppProgressDialog
import com.pelleren.megabangna.ui.market_detail.presenter.MarketDetailPresenter
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.megabangna.utils.intentWebView
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.hide

class KidTrackerDetailFragment : CustomBaseFragmentBinding<FragmentKidTrackerDetailBinding>() {

    /**
     * An empty value means initData loads no header image.
     */
    var urlImg: String = ""
    lateinit var marketDetailPresenter: MarketDetailPresenter

    override fun layoutId(): Int = R.layout.fragment_kid_tracker_detail
    override fun extra() {
        arguments?.let {
            urlImg = it.getString("url_image").value()
        }
    }

    override fun initView() {
        progress = AppProgressDialog(mActivity)
        marketDetailPresenter = MarketDetailPresenter(mActivity)
    }
    override fun setupView() {
        binding.layoutToolbar.btnBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.layoutToolbar.viewPoints.hide()
        // Logo and background both come from the current membership tier, so they follow whatever
        // tier the manager instance holds.
        binding.layoutToolbar.imgLogo.setImageDrawable(ContextCompat.getDrawable(mActivity, TierConstant.getTierLogo(
            MembershipTierManager.getInstance())))
        binding.ivBg.setImageDrawable(
            ContextCompat.getDrawable(mActivity, TierConstant.getBackgroundKidTracker(
                MembershipTierManager.getInstance())))

        initData()
    }

    private fun initData() {
        // Glide shows the placeholder until the image arrives; with no URL the image view keeps
        // its layout default.
        if (urlImg.isNotEmpty()) {
            GlideApp.with(requireActivity()).load(urlImg).placeholder(R.drawable.ic_place_holder_600x400).into(binding.imgClover)
        }

        binding.layoutToolbar.tvTitle.text = getString(R.string.kid_tracker_title)
        binding.tvCampaignName.text = getString(R.string.kid_tracker_header)
        binding.tvCampaignDetail.text = getString(R.string.kid_tracker_detail)
        binding.btnStartUse.text = getString(R.string.kid_tracker_btn_start_use)

        binding.btnStartUse.setOnClickListener {
            // The map URL depends on the language and on the wristband token from the app
            // extension model; value() turns a missing model or token into a non-null string.
            requireContext().intentWebView(getString(R.string.kid_tracker_title),
                ConstantApp.getKidTrackerMapUrl(isThai(), appExtensionJsonModel?.wristBandToken.value())
            )
        }
    }

    override fun onBind() {}
}
