/*
 * Shows the detail page for one campaign taken from the fragment arguments and runs its redeem
 * flow from the first tap to the code or delivery dialog. extra() fills item, typeMenu,
 * isCouponDetail and redeemKey. initView and setupView read item, so extra() has to have run
 * first. setupView sets titles and, for flash campaigns, checks location before calling initData,
 * which binds the content, the related-campaign strip and the redeem button. A redeem tap takes
 * one route based on the campaign's fields: a direct sendRedeem, promo-code dialogs, condition
 * dialogs or a web page. The presenters answer through the View callbacks further down, which
 * dismiss the shared progress dialog and open the next dialog; isUpdateShipping and promoCodeText
 * carry state from one call to the next.
 */
package com.pelleren.megabangna.ui.market_detail.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.model.ShippingAddressModel
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.FragmentMarketDetailReBinding
import com.pelleren.megabangna.model.AppProfileModel
import com.pelleren.megabangna.model.CampaignItem
import com.pelleren.megabangna.model.PromotionCodeModel
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.model.mapToDashboardCampaignList
import com.pelleren.megabangna.mvp.promotion_code.PromotionCodePresenterImpl
import com.pelleren.megabangna.mvp.promotion_code.PromotionCodeView
import com.pelleren.megabangna.mvp.promotion_code.PromotionPresenter
import com.pelleren.megabangna.save
import com.pelleren.megabangna.trackEvent
import com.pelleren.megabangna.trackScreen
import com.pelleren.megabangna.ui.dialog.AlertDeliveryDrawDialog
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.ui.dialog.AppConditionDialog
import com.pelleren.megabangna.ui.dialog.AppConditionDialogWithAfterUse
import com.pelleren.megabangna.ui.dialog.AppProgressDialog
import com.pelleren.megabangna.ui.dialog.AppPromoCodeConfirmDialog
import com.pelleren.megabangna.ui.dialog.AppPromoCodeDialog
import com.pelleren.megabangna.ui.dialog.AppShowCodeDialog
import com.pelleren.megabangna.ui.dialog.AppUseConfirmDialog
import com.pelleren.megabangna.ui.kids_card.ui.kid_card_detail.KidCardDetailActivity
import com.pelleren.megabangna.ui.kids_card.utils.ButtonType
import com.pelleren.megabangna.ui.kids_card.utils.CampaignType
import com.pelleren.megabangna.ui.kids_card.utils.KidCardRedeemButtonCallback
import com.pelleren.megabangna.ui.kids_card.utils.PointType
import com.pelleren.megabangna.ui.kids_card.utils.firstCurIdx
import com.pelleren.megabangna.ui.kids_card.utils.isFirstList
import com.pelleren.megabangna.ui.kids_card.utils.isLastList
import com.pelleren.megabangna.ui.kids_card.utils.lastCurIdx
import com.pelleren.megabangna.ui.kids_card.utils.setCurrentItem
import com.pelleren.megabangna.ui.market_detail.MarketDetailActivity
import com.pelleren.megabangna.ui.market_detail.ShippingAddressActivity
import com.pelleren.megabangna.ui.market_detail.base.BaseMarketDetail
import com.pelleren.megabangna.ui.market_detail.presenter.MarketDetailPresenter
import com.pelleren.megabangna.ui.market_list.adapter.RewardListAdapter
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.megabangna.utils.RouteUtils
import com.pelleren.megabangna.utils.handler_error.toErrorModel
import com.pelleren.megabangna.utils.intentCoupon
import com.pelleren.megabangna.utils.intentLogin
import com.pelleren.megabangna.utils.intentNotificationForResult
import com.pelleren.megabangna.utils.intentRegister
import com.pelleren.megabangna.utils.intentSearch
import com.pelleren.megabangna.utils.intentWebView
import com.pelleren.megabangna.utils.isFlashCampaign
import com.pelleren.megabangna.utils.isPromoCode
import com.pelleren.megabangna.utils.isReward
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.market_place.detail.Style
import com.pelleren.sdk.action.model.market_place.detail.SubItem
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.action.pref.getLogin
import com.pelleren.sdk.action.pref.getPoint
import com.pelleren.sdk.action.pref.getProfile
import com.pelleren.sdk.action.pref.getToken
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.presenter.address.AddressPresenter
import com.pelleren.sdk.action.presenter.address.AddressPresenterImpl
import com.pelleren.sdk.action.presenter.address.AddressView
import com.pelleren.sdk.action.presenter.favourite.FavouriteView
import com.pelleren.sdk.action.presenter.history.RedeemedPresenter
import com.pelleren.sdk.action.presenter.history.RedeemedPresenterImpl
import com.pelleren.sdk.action.presenter.history.RedeemedView
import com.pelleren.sdk.action.presenter.profile.ProfilePresenter
import com.pelleren.sdk.action.presenter.profile.ProfilePresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfileView
import com.pelleren.sdk.action.presenter.profile.ProfileViewActionType
import com.pelleren.sdk.action.presenter.redeem.OpenWebType
import com.pelleren.sdk.action.presenter.redeem.RedeemPresenter
import com.pelleren.sdk.action.presenter.redeem.RedeemPresenterImpl
import com.pelleren.sdk.action.presenter.redeem.RedeemView
import com.pelleren.sdk.action.presenter.redeem.ResponseRedeemType
import com.pelleren.sdk.action.presenter.resume.ResumePresenter
import com.pelleren.sdk.action.presenter.resume.ResumePresenterImpl
import com.pelleren.sdk.action.presenter.resume.ResumeView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.RedeemParams
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.Spanny
import com.pelleren.sdk.utils.color
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.formatCurrency
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.getLocale
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.hideOrShow
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value
import com.rubensousa.decorator.LinearMarginDecoration
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Each lazily built presenter below takes this fragment as its view, so the interfaces listed here
 * are the channels through which network results come back to the screen.
 */
class MarketDetailFragment : BaseMarketDetail<FragmentMarketDetailReBinding>(), RedeemView, AddressView,
    ProfileView,
    FavouriteView, RedeemedView, ResumeView, PromotionCodeView {

    /**
     * Callback type for a tapped related campaign, taking the CampaignItem that was chosen.
     */
    interface OnClickRelatedCampaign {
        fun onClickRelatedCampaign(marketListModel: CampaignItem)
    }
    /**
     * Selected style option for multi-option campaigns. When item.type is "3" and the campaign has
     * styles, a redeem tap does nothing while either color or size is null.
     */
    private var color: Style? = null
    private var isCouponDetail = false
    /**
     * Set to true when location permission is denied or checkDistance reports the user is out of
     * range. While it is true, redeem taps on flash campaigns return early.
     */
    private var isDistanceInvalid = false
    /**
     * Set after a shipping address is saved. The next successful profile response reopens the
     * condition dialog and then clears this flag.
     */
    private var isUpdateShipping = false

    /**
     * Created in initView. setupView and initData both call it, so initView must run before either
     * of them.
     */
    lateinit var marketDetailPresenter: MarketDetailPresenter
    /**
     * Kept as fields so the promo-code responses can dismiss these dialogs or show a server error
     * inside them.
     */
    private var promoCodeConfirmDialog: AppPromoCodeConfirmDialog? = null
    private var promoCodeDialog: AppPromoCodeDialog? = null
    /**
     * Second half of the style selection checked together with color in the redeem guard.
     */
    private var size: SubItem? = null

    /**
     * Each presenter is built on first use with mActivity and this fragment as its view, so it
     * must not be touched before mActivity is available.
     */
    private val presenterActionRedeem: RedeemPresenter by lazy { RedeemPresenterImpl(mActivity, this) }
    private val presenterAddress: AddressPresenter by lazy { AddressPresenterImpl(mActivity, this) }
    private val presenterProfile: ProfilePresenter by lazy { ProfilePresenterImpl(mActivity, this) }
    private val historyPresenter: RedeemedPresenter by lazy { RedeemedPresenterImpl(mActivity, this) }
    private val resumePresenter: ResumePresenter by lazy {
        ResumePresenterImpl(mActivity, this)
    }
    private val promoCodePresenter: PromotionPresenter by lazy {
        PromotionCodePresenterImpl(
            mActivity,
            this
        )
    }
    /**
     * Tracking label in the form "id | name", built in initView. For example, id 101 and name
     * "Coffee" give "101 | Coffee".
     */
    private var label = ""
    /**
     * Last code typed in the promo-code dialog. The confirm dialog sends it again to
     * callApiPromotion after validation succeeds.
     */
    private var promoCodeText = ""
    /**
     * Holds the location-permission subscription started in setupView.
     */
    private var compositeDisposable = CompositeDisposable()

    /**
     * Shipping details copied from the profile returned by responseUpdateShippingAddress.
     */
    private var shippingAddress = ""
    private var shippingZipcode = ""
    private var shippingFirstName = ""
    private var shippingLastName = ""
    private var shippingContactNumber = ""
    /**
     * Redeem key read from the arguments. It is an empty string when the key is missing.
     */
    private var redeemKey = ""

    /**
     * Menu key from the arguments. "menu_megabangnaapp_reward" and "menu_megabangnaapp_promotion"
     * choose the title, the related-list label, the points badge and which buttons and expiry rows
     * are visible.
     */
    var typeMenu = ""
    /**
     * Adapter for the horizontal related-campaign strip. setRelatedCampaign configures it, and
     * handleScrollButton reads its list.
     */
    private val listAdapter = RewardListAdapter()

    /**
     * Copies the fragment arguments into fields. When arguments is null, none of these fields are
     * set.
     */
    override fun extra() {
        arguments?.apply {
            val jobStr = getString(RouteUtils.keyMarket).value()
            typeMenu = getString(RouteUtils.keyId).value()
            // Builds the campaign model from the string stored under RouteUtils.keyMarket. Every
            // later step reads this item.
            item = MarketDetailModel.parseObj(jobStr)
            isCouponDetail = getBoolean("is_coupon_detail")
            // The explicit default makes a missing "redeem_key" an empty string rather than null.
            redeemKey = getString("redeem_key", "")
        }
    }

    /**
     * The progress dialog created here is shared by every request below. Each request shows it,
     * and its response dismisses it.
     */
    override fun initView() {
        progress = AppProgressDialog(mActivity)
        // Needs item, which extra() fills.
        label = String.format("%s | %s", item.id.value(), item.name.value())

        // The flash check comes first. A category that is neither flash nor reward sends no screen
        // event.
        if (isFlashCampaign(item.categoryID)) {
            trackScreen("flash detail")
            trackEvent("flash detail", "view campaign detail", label)
        } else if (isReward(item.categoryID)) {
            trackScreen("rewards detail")
            trackEvent("rewards detail", "view campaign detail", label)
        }
        marketDetailPresenter = MarketDetailPresenter(mActivity)
    }

    /**
     * Sets the redeem label and toolbar from item and typeMenu, then binds the rest through
     * initData.
     */
    override fun setupView() {
        // A campaign counts as flash either by category ID or by a category name starting with
        // "flash_". The same two tests guard the redeem tap.
        if (isFlashCampaign(item.categoryID) || item.categoryName
                .startsWith("flash_")
        ) {
            // Drops the first picture only when there are two or more, so the pager never loses
            // its only image. For example, 3 pictures become 2, and 1 picture stays 1.
            if ((item.pictures ?: arrayListOf()).size > 1) {
                item.pictures?.removeAt(0)
            }
            binding.rewardButtons.btnRedeem.text = getString(R.string.market_detail_redeem_flash)
            // The permission result arrives asynchronously. The isAdded check stops the callback
            // from touching binding after the fragment has been detached.
            compositeDisposable.add(
                rxPermissions.request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                    .subscribe { isGranted: Boolean ->
                        if (!isAdded) return@subscribe
                        // Denied permission blocks redeeming and replaces the button text with a
                        // request to allow location access.
                        if (!isGranted) {
                            isDistanceInvalid = true
                            binding.rewardButtons.btnRedeem.text =
                                getString(R.string.market_detail_redeem_condition_allow_access_location)
                            return@subscribe
                        }
                        // With permission granted, the presenter's distance check decides whether
                        // redeeming is blocked. The "use at shop" text replaces the button label
                        // only when it is blocked.
                        isDistanceInvalid = marketDetailPresenter.checkDistance(mActivity)
                        if (isDistanceInvalid) {
                            binding.rewardButtons.btnRedeem.text =
                                getString(R.string.flash_campaign_please_use_at_shop)
                        }
                    })
        } else {
            // Non-flash campaigns use the plain redeem label. baseSetButtonRedeem may later
            // overwrite it with non-empty text.
            binding.rewardButtons.btnRedeem.text = getString(R.string.market_detail_redeem)
        }
        // Routes the toolbar back button through the dispatcher, so any back callbacks registered
        // by the activity still run.
        binding.layoutToolbar.btnBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // The promotion menu hides the points badge. The reward menu shows it and requests the
        // balance, which responseMyPoint writes into the toolbar. Any other key keeps the default
        // related-list label.
        if (typeMenu == "menu_megabangnaapp_promotion") {
            binding.layoutToolbar.tvTitle.text = getString(R.string.main_tab_promotion)
            binding.tvOther.text = getString(R.string.market_detail_v2_related_promotions)
            binding.layoutToolbar.viewPoints.hide()
        } else if (typeMenu == "menu_megabangnaapp_reward") {
            binding.layoutToolbar.tvTitle.text = getString((R.string.main_tab_rewards))
            binding.tvOther.text = getString(R.string.market_detail_v2_related_rewards)
            binding.layoutToolbar.viewPoints.show()
            resumePresenter.callApiPoint()
        } else {
            binding.layoutToolbar.viewPoints.hide()
            binding.layoutToolbar.tvTitle.text = getString(R.string.main_tab_promotion)
        }
        // The notification, search and coupon icons each log a "home" event before navigating.
        binding.layoutToolbar.viewNotification.setOnClickListener {
            trackEvent("home", "click notification")
            mActivity.intentNotificationForResult()
        }
        binding.layoutToolbar.icSearch.setOnClickListener {
            trackEvent("home", "click search")
            mActivity.intentSearch()
        }
        binding.layoutToolbar.icCoupon.setOnClickListener {
            trackEvent("home", "click coupon")
            mActivity.intentCoupon()
        }
        // Runs last, so the flash or location label set above is already in place when the
        // button-state callback may replace it.
        initData()
    }

    /**
     * Fetches the profile. responseProfile saves it and, after a shipping update, reopens the
     * condition dialog.
     */
    override fun onBind() {
        presenterProfile.callApiProfile()
    }

    /**
     * Binds all campaign content and wires the redeem button. Visibility rules depend on typeMenu,
     * isCouponDetail and the saved profile.
     */
    private fun initData() {
        with(binding) {
            // The callback reports how many cover images were loaded. Paging and the indicator are
            // enabled only when there are two or more.
            baseSetImageCoverPager(viewPager, true, callback = { count ->
                viewPager.setPagingEnabled(count > 1)
                indicator.setViewPager(viewPager)
                indicator.hideOrShow(count > 1)
            })

            // A quantity below 1, such as 0, shows the out-of-stock overlay over the cover.
            if (item.qty < 1) {
                layoutOutOfStock.show()
            } else {
                layoutOutOfStock.hide()
            }
            baseSetCampaignName(tvCampaignName)
            baseSetDescription(
                tvCampaignDetail,
                minLine = 3,
                transitionView = nestedScrollView,
                configType = typeMenu
            )
            // The same expiry text goes into two rows. Further down, the reward menu shows only
            // tvExpDate2 and the promotion menu shows only tvExpDate; any other menu shows
            // neither.
            baseSetExpDate(tvExpDate = tvExpDate)
            baseSetExpDate(tvExpDate = tvExpDate2)
            // Condition text starts collapsed to 3 lines, with tvSeeMore and btnSeeMore used to
            // expand it inside nestedScrollView.
            baseSetCondition(
                tvConditionCampaignDetail,
                tvSeeMore,
                btnMore,
                btnSeeMore,
                minLine = 3,
                transitionView = nestedScrollView,
                configType = typeMenu
            )
            // Fills the related strip, or hides it when the campaign has none.
            setRelatedCampaign()
            btnUseNow.setOnClickListener {
            }
            // These links belong to the skip-login panel that replaces the redeem buttons for
            // device logins.
            rewardSkipLogin.tvLogin.setOnClickListener {
                mActivity.intentLogin(true)
            }
            rewardSkipLogin.tvRegister.setOnClickListener {
                mActivity.intentRegister()
            }
            // Redeem tap. It logs the event, then passes three guards in order: a flash campaign
            // with a blocked distance, a type "3" campaign with styles but no color and size
            // chosen, and buttonType. Only ButtonType.Pass goes further.
            rewardButtons.viewRedeem.setOnClickListener {
                if (isFlashCampaign(item.categoryID)) {
                    trackEvent("flash detail", "click redeem", label)
                } else if (isReward(item.categoryID)) {
                    trackEvent("rewards detail", "click redeem", label)
                }

                if ((isFlashCampaign(item.categoryID) || item.categoryName.startsWith("flash_")) && isDistanceInvalid)
                    return@setOnClickListener
                if (item.type == "3" && item.subCampaignStyle?.styles != null && (color == null || size == null))
                    return@setOnClickListener
                when (buttonType) {
                    ButtonType.Pass -> {
                        // The routes are checked top to bottom, and the first one that matches
                        // ends the handler. A website containing "wondd?campaign_id" redeems at
                        // once.
                        if (item.website.contains("wondd?campaign_id")) {
                            sendRedeem()
                            return@setOnClickListener
                        } else if (isPromoCode(item.categoryID) || item.referenceCode == "promocode") {
                            val dialog = AppConditionDialog(mActivity)
                            val titleBgColorSetting = getString(R.string.promotion_code_alert_confirm_do_you_title)
                            dialog.onBind(
                                content = titleBgColorSetting,
                                negative = getString(R.string.promotion_code_alert_confirm_no_btn),
                                positive = getString(R.string.promotion_code_alert_confirm_yes_btn),
                                callbackNegative = {
                                    // Redeem without a promo code when the campaign costs points
                                    if (item.pointPerUnit.toInt() > 0) {
                                        // A missing point record counts as 0. For example, a
                                        // campaign costing 50 with a balance of 30 shows the
                                        // not-enough alert instead of redeeming.
                                        if ((getPoint()?.points
                                                ?: 0L) < item.pointPerUnit.toInt()
                                        ) {
                                            alertPointNotEnough()
                                        } else {
                                            // The presenter checks the redeem conditions with the
                                            // saved profile's names, address and balance, where a
                                            // missing balance is passed as 0. It reports back
                                            // through the alert callbacks or openConditionDialog.
                                            presenterActionRedeem.beforeRedeemCondition(
                                                item,
                                                getProfile()?.firstName,
                                                getProfile()?.lastName,
                                                getProfile()?.address,
                                                getPoint()?.points.value(0).toInt()
                                            )
                                        }
                                    }
                                },
                                callbackPositive = {
                                    openPromoCodeDialog()
                                }).show()
                            return@setOnClickListener
                        } else if (item.categoryID == "55915") {
                            sendRedeem()
                            return@setOnClickListener

                        } else if (item.redeemMedia == "32") {
                            openConditionDialog()
                            return@setOnClickListener
                        } else if (item.website.contains("RedeemLinepoint")) {
                            val url = getUrlNotShufferToken(
                                item,
                                getLocale(),
                                getLogin()?.userId.value(),
                                getToken(), "mga1880778358712212://"
                            )
                            // The trailing lambda binds to callbackPositive, so the page opens
                            // only on confirm. A positive minutesValidAfterUsed chooses the dialog
                            // that states the time limit.
                            if (item.minutesValidAfterUsed > 0L) {
                                openAfterUserDialog {
                                    openWebsite(url, item, OpenWebType.Type8Web)
                                }
                            } else {
                                openNormalConditionDialog {
                                    openWebsite(url, item, OpenWebType.Type8Web)
                                }

                            }
                            return@setOnClickListener
                        } else {
                            // Every other Pass campaign goes through the presenter's condition
                            // check with the saved profile and balance.
                            presenterActionRedeem.beforeRedeemCondition(
                                item,
                                getProfile()?.firstName,
                                getProfile()?.lastName,
                                getProfile()?.address,
                                getPoint()?.points.value(0).toInt()
                            )
                            return@setOnClickListener
                        }
                    }
                    else -> {

                    }
                }
            }
            // Use-now appears only for coupon details. The redeem bar appears only in the reward
            // menu when the screen is not a coupon detail.
            btnUseNow.isVisible = isCouponDetail
            rewardButtons.layoutRedeemButton.isVisible = typeMenu == "menu_megabangnaapp_reward" && !isCouponDetail
            contentExpDate2.isVisible = typeMenu == "menu_megabangnaapp_reward"
            contentExpDate.isVisible = typeMenu == "menu_megabangnaapp_promotion"
            // A device login ("device") swaps the redeem bar for the login/register panel, but
            // only where the redeem bar would have been shown.
            if (getProfile()?.loginType == "DEVICE".lowercase() && rewardButtons.layoutRedeemButton.isVisible) {
                flSkipLogin.show()
                rewardButtons.layoutRedeemButton.hide()
            }

            // The toolbar logo and the reward background both follow the current membership tier.
            binding.layoutToolbar.imgLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    mActivity,
                    TierConstant.getTierLogo(MembershipTierManager.getInstance())
                )
            )

            binding.imgBackgroundReward.setImageDrawable(
                ContextCompat.getDrawable(
                    mActivity,
                    TierConstant.getBackgroundRewardDetail9Patches(MembershipTierManager.getInstance())
                )
            )

            // Button state is requested only for a campaign with a non-empty id. Otherwise the bar
            // keeps the labels set in setupView.
            if (item.id != "") {
                marketDetailPresenter.baseSetButtonRedeem(
                    item = item,
                    isProfileActivate = getProfile()?.extensionJsonProperty?.isActivate ?: false,
                    callback = object : KidCardRedeemButtonCallback {
                        // The callback may run off the main thread, so views are updated through
                        // runOnUiThread. Empty text leaves all three labels unchanged, which keeps
                        // the flash or location text.
                        override fun buttonText(text: CharSequence) {
                            mActivity.runOnUiThread {
                                if (text.isNotEmpty())
                                    binding.rewardButtons.btnRedeem.text = text
                                if (text.isNotEmpty())
                                    binding.rewardButtons.btnMorePoints.text = text
                                if (text.isNotEmpty())
                                    binding.rewardButtons.tvErrCondition.text = text
                            }
                        }

                        // Pass shows the active redeem view. Any other type disables the bar.
                        // NoConditionPass with a non-empty conditionAlert shows only the error
                        // text, and every other case shows the more-points view, red for
                        // MORE_POINT and gray for the rest.
                        override fun buttonType(buttonType: ButtonType) {
                            if (buttonType == ButtonType.Pass) {
                                binding.rewardButtons.run {
                                    viewRedeem.show()
                                    viewMorePoints.hide()
                                    tvErrCondition.hide()
                                }
                                // When connect is true, a message replaces the point row.
                                // Otherwise the formatted point value fills both point labels.
                                marketDetailPresenter.setButtonPointUse(item,
                                    callback =
                                        { point, connect ->
                                            binding.rewardButtons.run {
                                                layoutPoint.isVisible = connect.not()
                                                tvMessage.isVisible = connect
                                                if (connect) {
                                                    tvMessage.text = point
                                                } else {
                                                    tvPoints.text = point
                                                    tvMorePoints.text = point
                                                }
                                            }
                                        })
                            } else {
                                // Checking that conditionAlert is non-empty first means a
                                // NoConditionPass without alert text falls through to the gray
                                // more-points view.
                                if (item.conditionAlert.value().isNotEmpty() && buttonType == ButtonType.NoConditionPass) {
                                    binding.rewardButtons.run {
                                        viewRedeem.hide()
                                        viewMorePoints.hide()
                                        tvErrCondition.show()
                                    }
                                } else {
                                    binding.rewardButtons.run {
                                        viewRedeem.hide()
                                        viewMorePoints.show()
                                        tvErrCondition.hide()
                                    }
                                    if (buttonType == ButtonType.MORE_POINT) {
                                        binding.rewardButtons.btnMorePoints.setBackgroundResource(R.drawable.rectangle_round_half_red)
                                    } else {
                                        binding.rewardButtons.btnMorePoints.setBackgroundResource(R.drawable.rectangle_round_half_gray)
                                    }
                                }
                                // Applies to every non-Pass state, whichever view was shown above.
                                binding.rewardButtons.layoutRedeemButton.isEnabled = false
                                // Same point display as the Pass branch, but written into the
                                // more-points row and message.
                                marketDetailPresenter.setButtonPointUse(item,
                                    callback =
                                        { point, connect ->
                                            binding.rewardButtons.run {
                                                layoutMorePoint.isVisible = connect.not()
                                                tvMorePointMessage.isVisible = connect
                                                if (connect) {
                                                    tvMorePointMessage.text = point
                                                } else {
                                                    tvPoints.text = point
                                                    tvMorePoints.text = point
                                                }
                                            }
                                        })
                            }
                        }

                        override fun showCalculatePoint() {

                        }

                        override fun showPoint(pointType: PointType, campaignType: CampaignType) {

                        }
                    })
            }
        }
    }

    /**
     * Shows up to the whole related list in a horizontal strip with arrow buttons. A null or empty
     * list hides the section.
     */
    private fun setRelatedCampaign() {
        if (item.related == null) {
            binding.contentRelatedCampaign.hide()
            return
        }
        if (item.related.isNullOrEmpty()) {
            binding.contentRelatedCampaign.hide()
        } else {
            // The adapter view type follows typeMenu. Any menu other than promotion uses the same
            // value as reward.
            val index = when (typeMenu) {
                "menu_megabangnaapp_reward" -> {
                    16
                }
                "menu_megabangnaapp_promotion" -> {
                    17
                }
                else -> {
                    16
                }
            }
            listAdapter.viewType = index
            // Two items fill the width after 48dp of margins. For example, if dp2px(48f) returns
            // 144 on a 1080-pixel-wide screen, each item is (1080 - 144) / 2 = 468 pixels.
            listAdapter.rewardItemWidth = (requireActivity().getScreenWidth() - requireActivity().dp2px(48f)) / 2
            listAdapter.promotionItemWidth = (requireActivity().getScreenWidth() - requireActivity().dp2px(48f)) / 2
            // The mapped list is cast to ArrayList<RewardItemModel>. The cast throws if
            // mapToDashboardCampaignList returns another list type.
            listAdapter.list = item.related!!.mapToDashboardCampaignList() as ArrayList<RewardItemModel>

            // Sets the first arrow state before any scrolling happens.
            handleScrollButton(true)
            // Puts a 16dp gap only between items, with none before the first item or after the
            // last.
            val decoration = LinearMarginDecoration.createHorizontal(
                requireActivity().dp2px(16f),
                addBeforeFirstPosition = false,
                addAfterLastPosition = false
            )
            binding.recyclerView.addItemDecoration(decoration)
            binding.recyclerView.setHasFixedSize(true)
            listAdapter.isGirdView = true
            binding.recyclerView.adapter = listAdapter
            binding.recyclerView.apply {
                val layoutManager = LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                setLayoutManager(layoutManager)
                // The left arrow steps to the position before firstCurIdx() unless that is already
                // 0. The right arrow steps after lastCurIdx() unless it is the adapter's last
                // index.
                binding.btnArrowLeft.setOnClickListener {
                    if (firstCurIdx() != 0) {
                        setCurrentItem(firstCurIdx() - 1, true)
                    }
                }
                binding.btnArrowRight.setOnClickListener {
                    if (lastCurIdx() != binding.recyclerView.adapter!!.itemCount - 1) {
                        setCurrentItem(lastCurIdx() + 1, true)
                    }
                }
            }
            // With fewer than 3 related campaigns, both arrow buttons are hidden.
            if (item.related!!.size < 3) {
                binding.btnArrowRight.hide()
                binding.btnArrowLeft.hide()
            }
            // Only taps on layout_main_item that carry a CampaignItem are handled. The host
            // activity is cast to MarketDetailActivity, so this path requires that host.
            listAdapter.setOnItemAdapterClickListener(object : OnItemAdapterClickListener {
                override fun clickItem(view: View, index: Int, position: Int, item: Any?) {
                    if (item is CampaignItem) {
                        when (index) {
                            R.id.layout_main_item -> {
                                (mActivity as MarketDetailActivity).onClickRelatedCampaign(item)
                            }
                        }
                    }
                }
            })
            // Recomputes arrow visibility after every scroll step.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    handleScrollButton(true)
                }
            })
        }
    }

    /**
     * Shows progress, which responseRedeem or openWebsite dismisses, then asks the presenter to
     * redeem. The payload carries only the campaign ID.
     */
    private fun sendRedeem() {
        progress.show()
        presenterActionRedeem.redeem(
            locale = getLocale(),
            user_id = getLogin()?.userId.value(),
            item = item,
            device_id = mActivity.getAndroidId(),
            pname = "megabangna",
            scheme = "mga1880778358712212://",
            payload = RedeemParams().also {
                it.campaignId = this.item.id
            },
            liff_state = "megabangna"
        )
    }

    /**
     * Reloads the campaign only when the host is KidCardDetailActivity. Under any other host it
     * does nothing.
     */
    private fun refresh() {
        if (mActivity is KidCardDetailActivity) {
            (mActivity as KidCardDetailActivity).loadCampaign()
        }
    }

    /**
     * The alert callbacks below are called by the redeem presenter when a condition fails. Each
     * shows one fixed string, except alertConditionPass, which shows the campaign's own
     * conditionAlert.
     */
    override fun alertPointNotEnough() {
        AppAlertDialog(mActivity).onBind(content = getString(R.string.market_detail_redeem_condition_point_not_enough)).show()
    }

    override fun alertRemainingDate() {
        AppAlertDialog(mActivity).onBind(content = getString(R.string.market_detail_redeem_condition_expire)).show()
    }

    override fun alertSoldOut() {
        AppAlertDialog(mActivity).onBind(content = getString(R.string.market_detail_redeem_condition_sold_out)).show()
    }

    override fun alertMaxPerPerson() {
        AppAlertDialog(mActivity).onBind(content = getString(R.string.market_detail_redeem_condition_max_per_person)).show()
    }

    override fun alertNextRedeemDate(date: Long) {
        AppAlertDialog(mActivity).onBind(content = getString(R.string.market_detail_redeem_condition_interval)).show()
    }

    override fun alertConditionPass() {
        val message = item.conditionAlert.value()
        AppAlertDialog(mActivity).onBind(content = message).show()
    }

    /**
     * The chosen address comes back through onActivityResult under REQUEST_SHIPPING_ADDRESS.
     */
    override fun openShippingAddress() {
        startActivityForResult(
            Intent(mActivity, ShippingAddressActivity::class.java),
            ConstantApp.REQUEST_SHIPPING_ADDRESS
        )
    }

    /**
     * The address chosen on the shipping screen is saved on the profile; responseUpdateShippingAddress
     * then reopens the condition dialog.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ConstantApp.REQUEST_SHIPPING_ADDRESS && resultCode == Activity.RESULT_OK) {
            // A missing extra does nothing, and progress is not shown. On success,
            // responseUpdateShippingAddress keeps progress visible until the profile reload
            // finishes.
            data?.getParcelableExtra<ShippingAddressModel>(ConstantApp.EXTRA_SHIPPING_ADDRESS)?.run {
                progress.show()
                presenterAddress.callApiUpdateShippingAddress(firstName, lastName, mobileNumber, address, zipcode,
                    province, provinceCode, district, districtCode, subDistrict, subDistrictCode)
            }
        }
    }

    /**
     * Chooses the confirm dialog in this order: a positive minutesValidAfterUsed, then type "8"
     * with survey display, then pointType "get", then the normal dialog. Every route calls
     * sendRedeem on confirm.
     */
    override fun openConditionDialog() {
        // Tracking treats every non-flash campaign as a reward.
        if (isFlashCampaign(item.categoryID)) {
            trackScreen("flash confirm redeem")
            trackEvent("flash confirm redeem", "view flash confirm redeem", label)
        } else {
            trackScreen("rewards confirm redeem")
            trackEvent("rewards confirm redeem", "view rewards confirm redeem", label)
        }
        if (item.minutesValidAfterUsed > 0L) {
            openAfterUserDialog {
                sendRedeem()
            }
        } else if (item.type == "8" && item.interfaceDisplay == "survey") {
            openSurveyTypeUseDialog {
                sendRedeem()
            }
        } else if (item.pointType == "get") {
            openSurveyDialog {
                sendRedeem()
            }
        } else {
            openNormalConditionDialog {
                sendRedeem()
            }
        }
    }

    /**
     * Confirm dialog that also states how long the item stays valid after use. Each callback is
     * optional, and a null callback does nothing.
     */
    private fun openAfterUserDialog(callbackNegative: (() -> Unit)? = null, callbackPositive: (() -> Unit)? = null) {
        val title = getString(R.string.market_detail_v2_reward_redeem_confirm)
        val warning = getString(R.string.market_detail_v2_reward_redeem_confirm_expire)
        val emphasis = getString(R.string.market_detail_v2_reward_redeem_confirm_expire_emphasis)
        // Colors the emphasis substring inside the warning with the accent color, using
        // findAndSpan.
        val spanny = Spanny(warning).apply {
            findAndSpan(emphasis, object : Spanny.GetSpan {
                override fun getSpan(): Any {
                    return ForegroundColorSpan(mActivity.color(R.color.colorAccent))
                }
            })
        }
        val messageHead = getString(R.string.market_detail_v2_reward_redeem_confrim_expire_within)
        val messageLast = getString(R.string.market_detail_v2_reward_redeem_confrim_expire_minute)
        // The minute count is shown as a plain number. For example, minutesValidAfterUsed of 15
        // shows "15" between the two message parts.
        AppConditionDialogWithAfterUse(mActivity).onBind(
            content1 = title,
            content2 = spanny,
            content3 = messageHead,
            expireTime = item.minutesValidAfterUsed.toString(),
            expireTimeUnit = messageLast,
            positiveCallback = {
                callbackPositive?.invoke()
            },
            negativeCallback = {
                callbackNegative?.invoke()
            },
        ).show()
    }

    /**
     * The plural form is chosen from pointPerUnit truncated to Int. For example, 1.0 picks the
     * quantity-1 form, and the formatted amount fills the placeholder.
     */
    private fun openSurveyDialog(callbackNegative: (() -> Unit)? = null, callbackPositive: (() -> Unit)? = null) {
        val message = mActivity.resources.getQuantityString(
            R.plurals.earn_survey,
            item.pointPerUnit.toInt(),
            item.pointPerUnit.formatCurrency()
        )
        AppConditionDialog(mActivity).onBind(
            content = message,
            negative = getString(R.string.action_cancel),
            positive = getString(R.string.action_confirm),
            callbackNegative = { callbackNegative?.invoke() },
            callbackPositive = { callbackPositive?.invoke() }
        ).show()
    }

    /**
     * Confirm dialog for survey-type campaigns, with its own cancel and start-now labels.
     */
    private fun openSurveyTypeUseDialog(callbackNegative: (() -> Unit)? = null, callbackPositive: (() -> Unit)? = null) {
        val message = mActivity.getString(R.string.market_detail_dialog_confirm_survey_type_use)
        AppConditionDialog(mActivity).onBind(
            content = message,
            negative = getString(R.string.market_detail_btn_cancel_dialog_survey_type_use),
            positive = getString(R.string.market_detail_btn_start_now_dialog_survey_type_use),
            callbackNegative = { callbackNegative?.invoke() },
            callbackPositive = { callbackPositive?.invoke() }
        ).show()
    }

    /**
     * Same spanned warning as openAfterUserDialog, but with no minute count.
     */
    private fun openNormalConditionDialog(callbackNegative: (() -> Unit)? = null, callbackPositive: (() -> Unit)? = null) {
        val title = getString(R.string.market_detail_v2_reward_redeem_confirm)
        val warning = getString(R.string.market_detail_v2_reward_redeem_confirm_expire)
        val emphasis = getString(R.string.market_detail_v2_reward_redeem_confirm_expire_emphasis)
        val spanny = Spanny(warning).apply {
            findAndSpan(emphasis, object : Spanny.GetSpan {
                override fun getSpan(): Any {
                    return ForegroundColorSpan(mActivity.color(R.color.colorAccent))
                }
            })
        }
        AppConditionDialog(mActivity).onBind(
            content = title,
            expire = spanny,
            callbackNegative = { callbackNegative?.invoke() },
            callbackPositive = { callbackPositive?.invoke() }
        ).show()
    }


    /**
     * Each submit shows progress and stores the typed code, which arrives as the item argument and
     * must be a String. Only TYPE.INPUT calls the API. Paid campaigns validate the code first, and
     * free ones apply it directly.
     */
    private fun openPromoCodeDialog() {
        promoCodeDialog = AppPromoCodeDialog(mActivity).onBind(item, "", object : OnItemAdapterClickListener {
            override fun clickItem(view: View, index: Int, position: Int, item: Any?) {
                progress.show()
                promoCodeText = item as String
                when (index) {
                    AppPromoCodeDialog.TYPE.INPUT -> {
                        // The outer qualifier is needed because the callback's own item parameter
                        // shadows the campaign field.
                        if (this@MarketDetailFragment.item.pointPerUnit > 0.0) {
                            promoCodePresenter.callApiValidatePromoCode(promoCodeText, true, this@MarketDetailFragment.item.id)
                        } else {
                            promoCodePresenter.callApiPromotion(promoCodeText, this@MarketDetailFragment.item.id)
                        }
                    }
                }
            }
        })
        promoCodeDialog?.show()
    }

    /**
     * Ends the progress started by the redeem flow and opens the page in the app's web view.
     * Link-point pages also set isForceToBeforePage, and the other two branches make the same
     * call.
     */
    override fun openWebsite(url: String, item: MarketDetailModel, openWebType: OpenWebType) {
        progress.dismiss()
        if (item.categoryID == "55915") {
            mActivity.intentWebView(null, url, item)
        } else if (item.website.contains("RedeemLinepoint")) {
            mActivity.intentWebView(null, url, item, isForceToBeforePage = true)
        } else {
            mActivity.intentWebView(null, url, item)
        }
    }

    /**
     * A null result shows the server error message. ShowCode results for auto, promo-code or
     * "promocode" campaigns mark the code as used at once. Other ShowCode results ask the user to
     * use it now, keep it, or go back. Delivery or draw results go straight to their dialog.
     */
    override fun responseRedeem(success: Boolean, code: BzbsResponse?, result: RedeemModel?, responseRedeemType: ResponseRedeemType) {
        progress.dismiss()
        result?.run {
            when (responseRedeemType) {
                ResponseRedeemType.ShowCode -> {
                    if (item.referenceCode
                            .equals("auto", true) || isPromoCode(item.categoryID) || item.referenceCode == "promocode"
                    ) {
                        redeemKey?.let {
                            progress.show()
                            historyPresenter.callApiPurchaseUsed(
                                redeemKey = it,
                                redeemType = ResponseRedeemType.ShowCode
                            )

                        }
                    } else {
                        if (isFlashCampaign(item.categoryID)) {
                            trackScreen("flash confirm use")
                            trackEvent("flash confirm use", "view flash confirm use", label)
                        } else {
                            trackScreen("rewards confirm use")
                            trackEvent("rewards confirm use", "view rewards confirm use", label)
                        }
                        // Use-now marks the code as used. Later opens the coupon list. Back
                        // reloads the campaign when the host supports it.
                        AppUseConfirmDialog(mActivity).onBind(item,
                            callBackNow = {
                                redeemKey?.let {
                                    if (isFlashCampaign(item.categoryID)) {
                                        trackEvent("flash confirm use", "click use now", label)
                                    } else {
                                        trackEvent("rewards confirm use", "click use now", label)
                                    }
                                    progress.show()
                                    historyPresenter.callApiPurchaseUsed(
                                        redeemKey = it,
                                        redeemType = ResponseRedeemType.ShowCode
                                    )
                                }

                            },
                            callBackLater = {
                                if (isFlashCampaign(item.categoryID)) {
                                    trackEvent("flash confirm use", "click keep in coupon", label)
                                } else {
                                    trackEvent("rewards confirm use", "click keep in coupon", label)
                                }
                                mActivity.intentCoupon()
                            },
                            callBackNegative = {
                                if (isFlashCampaign(item.categoryID)) {
                                    trackEvent("flash confirm use", "click back", label)
                                } else {
                                    trackEvent("rewards confirm use", "click back", label)
                                }
                                refresh()
                            }).show()
                    }
                }
                // Passes the redeem result to the delivery/draw dialog. Closing it reloads the
                // campaign.
                ResponseRedeemType.DeliveryOrDraw -> {
                    AlertDeliveryDrawDialog(mActivity).onBind(item, this,
                        callbackNegative = {
                            refresh()
                        }).show()
                }
            }
        } ?: AppAlertDialog(mActivity).onBind(content = code.toErrorModel().message.value()).show()
    }

    /**
     * Shows the code, or the delivery/draw details, for the marked purchase. Both dialogs reload
     * the campaign when closed, and a null result shows the server error.
     */
    override fun responsePurchaseUsed(
        success: Boolean, code: BzbsResponse?, result: RedeemModel?,
        redeemType: ResponseRedeemType, purchaseModel: PurchaseModel?,
    ) {
        progress.dismiss()
        result?.let { model ->
            when (redeemType) {
                ResponseRedeemType.ShowCode -> {
                    AppShowCodeDialog(mActivity).bind(item, model, { refresh() }).show()
                }
                ResponseRedeemType.DeliveryOrDraw -> {
                    AlertDeliveryDrawDialog(mActivity).onBind(item, model, callbackNegative = { refresh() }).show()
                }
            }
        } ?: AppAlertDialog(mActivity).onBind(content = code.toErrorModel().message.value()).show()
    }

    /**
     * Arrow visibility from the list position, deferred through DelayUtils. At both ends both
     * arrows are hidden, at the start only the right arrow shows, at the end only the left one
     * shows, and in the middle both show. An empty list or isShow false hides both.
     */
    private fun handleScrollButton(isShow: Boolean) {
        DelayUtils.DeleyUtils.handler({
            binding.apply {
                if (isShow) {
                    if (listAdapter.list.isNotEmpty()) {
                        if (recyclerView.isFirstList() && recyclerView.isLastList()) {
                            layoutArrowLeft.visibility = View.GONE
                            layoutArrowRight.visibility = View.GONE
                        } else if (recyclerView.isFirstList()) {
                            layoutArrowLeft.visibility = View.GONE
                            layoutArrowRight.visibility = View.VISIBLE
                        } else if (recyclerView.isLastList()) {
                            layoutArrowLeft.visibility = View.VISIBLE
                            layoutArrowRight.visibility = View.GONE
                        } else {
                            layoutArrowLeft.visibility = View.VISIBLE
                            layoutArrowRight.visibility = View.VISIBLE
                        }
                    } else {
                        layoutArrowLeft.visibility = View.GONE
                        layoutArrowRight.visibility = View.GONE
                    }
                } else {
                    layoutArrowLeft.visibility = View.GONE
                    layoutArrowRight.visibility = View.GONE
                }
            }
        }, 0.1)
    }

    /**
     * A non-null result copies the shipping fields, joins address, sub-district, district and
     * province into one string, and reloads the profile with progress still showing. A null result
     * only dismisses progress.
     */
    override fun responseUpdateShippingAddress(success: Boolean, code: BzbsResponse?, result: ProfileModel?) {
        if (result != null) {
            shippingFirstName = result.shippingFirstName.value()
            shippingLastName = result.shippingLastName.value()
            shippingZipcode = result.shippingZipcode.value()
            shippingAddress = getString(
                R.string.text_default_app_shipping_address,
                result.shippingAddress.value(),
                result.shippingSubDistrictName.value(),
                result.shippingDistrictName.value(),
                result.shippingProvinceName.value()
            )
            shippingContactNumber = result.shippingContactNumber.value()
            isUpdateShipping = true
            // The profile response sees isUpdateShipping and reopens the condition dialog.
            presenterProfile.callApiProfile()
            return
        }
        progress.dismiss()
    }

    /**
     * On success, saves the profile and the extension properties parsed from the raw response. It
     * then reopens the condition dialog once if a shipping update led here.
     */
    override fun responseProfile(success: Boolean, code: BzbsResponse?, result: ProfileModel?, actionType: ProfileViewActionType) {
        progress.dismiss()
        if (success) {
            result.save()
            code?.let {
                AppProfileModel.parseObj(it.result).extensionJsonProperty?.let { model ->
                    model.save()
                }
            }
            if (isUpdateShipping) {
                openConditionDialog()
                isUpdateShipping = false
            }
        }
    }

    /**
     * Writes the formatted balance into the toolbar badge shown for the reward menu.
     */
    override fun responseMyPoint(success: Boolean, bzbsResponse: BzbsResponse?, pointModel: PointModel?, totalPoint: Long) {
        binding.layoutToolbar.tvPoints.text = totalPoint.formatCurrency()
    }

    /**
     * Paid campaigns reach this after the confirm dialog, so errors appear there. Free campaigns
     * reach it from the input dialog. On success, the matching dialog closes and the redeem
     * starts.
     */
    override fun responsePromotionCode(success: Boolean, code: BzbsResponse?, promotionCodeModel: PromotionCodeModel?) {
        progress.dismiss()
        if (item.pointPerUnit > 0.0) {
            if (success) {
                promoCodeConfirmDialog?.dismiss()
                sendRedeem()
            } else {
                promoCodeConfirmDialog?.updateUIWhenCallServiceFail(
                    handlerError(
                        code = code.toErrorModel().code.value(),
                        id = code.toErrorModel().id.value(),
                        message = code.toErrorModel().message.value()
                    )
                )
            }
        } else {
            if (success) {
                promoCodeDialog?.dismiss()
                sendRedeem()
            } else {
                promoCodeDialog?.updateUIWhenCallServiceFail(
                    handlerError(
                        code = code.toErrorModel().code.value(),
                        id = code.toErrorModel().id.value(),
                        message = code.toErrorModel().message.value()
                    )
                )
            }
        }
    }

    /**
     * On success the input dialog closes, and the balance is checked against the price minus the
     * discount. For example, a price of 100 and a discount of 20 need 80 points, so a balance of
     * 70 shows the not-enough alert. Otherwise the confirm dialog applies the code.
     */
    override fun responseValidatePromoCode(success: Boolean, code: BzbsResponse?, promotionCodeModel: PromotionCodeModel?) {
        progress.dismiss()
        if (success) {
            promoCodeDialog?.dismiss()
            // Uses discountPoints, falls back to discountPoints2, and uses 0.0 when both are null.
            val discount = promotionCodeModel?.discountPoints ?: promotionCodeModel?.discountPoints2 ?: 0.0
            if ((getPoint()?.points ?: 0L) < item.pointPerUnit.toInt() - discount.toInt()) {
                alertPointNotEnough()
            } else {
                promoCodeConfirmDialog = AppPromoCodeConfirmDialog(requireContext())
                    .onBind(item, promotionCodeModel, callbackPositive = {
                        progress.show()
                        promoCodePresenter.callApiPromotion(promoCodeText, this.item.id)
                    })
                promoCodeConfirmDialog?.show()
            }
        } else {
            promoCodeDialog?.updateUIWhenCallServiceFail(
                handlerError(
                    code = code.toErrorModel().code.value(),
                    id = code.toErrorModel().id.value(),
                    message = code.toErrorModel().message.value()
                )
            )
        }
    }

    /**
     * Maps the (code, id) pair to a message. "400"/"400" and "404"/"404" give the incorrect-code
     * text, and "409"/"2048" gives the already-used text. Any other pair, such as "409"/"1", keeps
     * the server message.
     */
    private fun handlerError(code: String, id: String, message: String): String {
        return when (code) {
            "400" -> {
                when (id) {
                    "400" -> {
                        getString(R.string.promotion_code_txt_code_incorrect)
                    }
                    else -> {
                        message
                    }
                }
            }
            "404" -> {
                when (id) {
                    "404" -> {
                        getString(R.string.promotion_code_txt_code_incorrect)
                    }
                    else -> {
                        message
                    }
                }
            }
            "409" -> {
                when (id) {
                    "2048" -> {
                        getString(R.string.promotion_code_txt_code_has_already)
                    }
                    else -> {
                        message
                    }
                }
            }
            else -> {
                message
            }
        }
    }

    /**
     * Layout inflated for this fragment.
     */
    override fun layoutId(): Int {
        return R.layout.fragment_market_detail_re
    }

    private fun getUrlNotShufferToken(
        item: MarketDetailModel,
        deviceLocale: String,
        userid: String,
        token: String,
        redirectUrl: String,
    ): String {
        return if (item.website != "") {
            var web = item.website
            // Both the <name> and {name} forms are replaced. {CampaignId} has only the brace form.
            web = web.replace("<model>".toRegex(), Build.MODEL).replace("{model}", Build.MODEL)
            web = web.replace("<device_locale>".toRegex(), deviceLocale).replace("{device_locale}", deviceLocale)
            web = web.replace("<userId>".toRegex(), userid).replace("{userId}", userid).replace("{CampaignId}", item.id)
            web = if (web.startsWith("https://") || web.startsWith("http://")) {
                web
            } else {
                "https://$web"
            }

            if (web.contains("?")) {
                web += "&token=$token&return_url=${redirectUrl.replace("//", "")}//views/index?id=" + item.id + "&header=false"
            } else {
                web += "?token=$token&return_url=${redirectUrl.replace("//", "")}//views/index?id=" + item.id + "&header=false"
            }

            "$web&locale=" + deviceLocale
        } else {
            item.website
        }
    }
}
