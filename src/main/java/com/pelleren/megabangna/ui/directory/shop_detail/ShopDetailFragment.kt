/*
 * Shows one directory shop's detail: image, name, address text, description, an optional phone
 * number and an optional map link. extra() reads the campaign id that initView() passes to a new
 * ShopDetailPresenter. That presenter fetches the record and calls back setUI, showProgress,
 * hideProgress and call. The toolbar is styled by the member's tier and offers back, notification
 * and coupon shortcuts.
 */
package com.pelleren.megabangna.ui.directory.shop_detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat

import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentShopDetailBinding
import com.pelleren.megabangna.trackEvent
import com.pelleren.megabangna.trackScreen
import com.pelleren.megabangna.utils.FlowLayoutUtils
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.megabangna.utils.intentCoupon
import com.pelleren.megabangna.utils.intentNotificationForResult
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.setUnderline
import com.pelleren.sdk.utils.show

class ShopDetailFragment: CustomBaseFragmentBinding<FragmentShopDetailBinding>(), ShopDetailMVP.View {

    private lateinit var presenter: ShopDetailMVP.Presenter

    private var id: String = ""
    private var flowLayoutUtils: FlowLayoutUtils? = null

    override fun layoutId(): Int {
        return R.layout.fragment_shop_detail
    }

    override fun extra() {
        // A missing argument leaves the id empty, and the presenter then requests with that empty
        // id.
        id = arguments?.getString("extra_campaign_id") ?: ""
    }

    override fun initView() {
        trackScreen("shop detail")
        presenter = ShopDetailPresenter()
        presenter.init(this, id)
    }

    override fun setupView() {
        binding.run {
            layoutToolbar.run {
                // The logo and background drawables are picked from the current membership tier.
                imgLogo.setImageDrawable(
                    ContextCompat.getDrawable(
                        mActivity, TierConstant.getTierLogo(MembershipTierManager.getInstance())
                    )
                )
                btnBack.setOnClickListener {
                    trackEvent("shop detail", "click close")
                    // Going through the dispatcher lets any registered back callbacks run first.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
            ivBg.setImageDrawable(
                ContextCompat.getDrawable(mActivity, TierConstant.getBackgroundRewardList9Patches(MembershipTierManager.getInstance()))
            )
            tvPhoneNo.setOnClickListener {
                trackEvent("shop detail", "click call")
                // The presenter dials the number from its stored record, not the text shown in
                // this view.
                presenter.call()
            }

            layoutToolbar.run {
                tvTitle.text = getString(R.string.directory_header)
                // Search and points are hidden on this screen; the notification and coupon
                // shortcuts stay active.
                hide(icSearch)
                hide(viewPoints)
                viewNotification.setOnClickListener {
                    trackEvent("home", "click notification")
                    mActivity.intentNotificationForResult()
                }
                icCoupon.setOnClickListener {
                    trackEvent("home", "click coupon")
                    mActivity.intentCoupon()
                }
            }
            tvPhoneNo.setUnderline()
        }
    }

    override fun onBind() {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun showProgress() {
        flowLayoutUtils?.run {
            progress()
        }
    }

    override fun hideProgress() {
        flowLayoutUtils?.run {
            content()
        }
    }

    override fun setUI(
        imageUrl: String,
        name: String,
        condition: String,
        description: String,
        phoneNumber: String?,
        map: String?
    ) {
        trackEvent("shop detail", "view shop detail", "$id | $name")
        binding.run {
            GlideApp.with(mActivity)
                .load(fullImage("https://api.example/", imageUrl, id))
                .placeholder(R.drawable.ic_place_holder_600x300).into(imgShop)
            tvName.text = name
            tvAddress.text = condition
            tvCampaignDetail.text = description

            // A blank value or a lone dash counts as no content. For example, " - " trims to "-"
            // and hides the view.
            if(description.emptyOrNull() || description.trim() == "-") hide(tvCampaignDetail)
            if(condition.emptyOrNull() || condition.trim() == "-") hide(tvAddress)

            // The presenter passes null unless the reference code starts with 0, so null hides the
            // whole phone row.
            phoneNumber?.let {
                show(layoutPhoneNo)
                tvPhoneNo.text = it
            } ?: run {
                hide(layoutPhoneNo)
            }

            // The map link opens in whatever app handles ACTION_VIEW for that URI. The address is
            // underlined only when a link exists.
            if(map.notEmptyOrNull()) {
                show(btnViewMap)
                btnViewMap.setOnClickListener {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(map))
                    startActivity(browserIntent)
                }
                tvAddress.setUnderline()
            } else {
                hide(btnViewMap)
            }
        }
    }

    override fun call(number: String) {
        // ACTION_DIAL opens the dialer with the number filled in instead of placing the call, so
        // no call permission is required. A device with no dialer only logs the exception.
        try {
            requireActivity().startActivity(
                Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$number"))
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
