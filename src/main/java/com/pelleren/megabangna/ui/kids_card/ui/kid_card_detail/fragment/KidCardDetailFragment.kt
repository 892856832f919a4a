/*
 * Shows the detail screen for one kid-card campaign (reward or promotion) held in `item`, and runs
 * its redeem flow. extra() parses `item` and `typeMenu` from the arguments, and initData() reads
 * both, so extra() must have run before initView(). The redeem button either redeems at once,
 * opens a confirmation dialog, or asks RedeemPresenter to check conditions, which answers through
 * the alert and response overrides here. A ShowCode redeem goes on to historyPresenter and ends in
 * responsePurchaseUsed(). The `progress` dialog is shown before each network call and dismissed in
 * the matching callback.
 */
package com.pelleren.megabangna.ui.kids_card.ui.kid_card_detail.fragment

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.FragmentKidCardDetailBinding
import com.pelleren.megabangna.model.KidCardCampaignItem
import com.pelleren.megabangna.model.UpdateNotificationCountKidCard
import com.pelleren.megabangna.model.mapToKidCardDashboardCampaignList
import com.pelleren.megabangna.trackEvent
import com.pelleren.megabangna.ui.dialog.AlertDeliveryDrawDialog
import com.pelleren.megabangna.ui.dialog.AppAlertKidCardDialog
import com.pelleren.megabangna.ui.dialog.AppAlertKidCardRewardDialog
import com.pelleren.megabangna.ui.dialog.AppKidCardShowCodeDialog
import com.pelleren.megabangna.ui.kids_card.presenter.KidCardDetailPresenter
import com.pelleren.megabangna.ui.kids_card.ui.kid_card_detail.KidCardDetailActivity
import com.pelleren.megabangna.ui.kids_card.ui.kid_card_list.adapter.KidCardListAdapter
import com.pelleren.megabangna.ui.kids_card.utils.ButtonType
import com.pelleren.megabangna.ui.kids_card.utils.CampaignType
import com.pelleren.megabangna.ui.kids_card.utils.KidCardRedeemButtonCallback
import com.pelleren.megabangna.ui.kids_card.utils.PointType
import com.pelleren.megabangna.ui.kids_card.utils.curKidCardProfile
import com.pelleren.megabangna.ui.kids_card.utils.firstCurIdx
import com.pelleren.megabangna.ui.kids_card.utils.isFirstList
import com.pelleren.megabangna.ui.kids_card.utils.isLastList
import com.pelleren.megabangna.ui.kids_card.utils.lastCurIdx
import com.pelleren.megabangna.ui.kids_card.utils.setCurrentItem
import com.pelleren.megabangna.utils.RouteUtils
import com.pelleren.megabangna.utils.intentCoupon
import com.pelleren.megabangna.utils.intentNotification
import com.pelleren.megabangna.utils.intentWebView
import com.pelleren.megabangna.utils.handler_error.toErrorModel
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.pref.login
import com.pelleren.sdk.action.pref.point
import com.pelleren.sdk.action.presenter.history.RedeemedPresenter
import com.pelleren.sdk.action.presenter.history.RedeemedPresenterImpl
import com.pelleren.sdk.action.presenter.history.RedeemedView
import com.pelleren.sdk.action.presenter.redeem.OpenWebType
import com.pelleren.sdk.action.presenter.redeem.RedeemPresenter
import com.pelleren.sdk.action.presenter.redeem.RedeemPresenterImpl
import com.pelleren.sdk.action.presenter.redeem.RedeemView
import com.pelleren.sdk.action.presenter.redeem.ResponseRedeemType
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.RedeemParams
import com.pelleren.sdk.utils.AppSubscriptionView
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.formatCurrency
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.hideOrShow
import com.pelleren.sdk.utils.locale
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import io.reactivex.rxjava3.disposables.Disposable

class KidCardDetailFragment : BaseKidCardDetail<FragmentKidCardDetailBinding>(), RedeemView, RedeemedView {

    /**
     * Two overloads for a related-campaign click; this fragment's own click handler calls the
     * KidCardCampaignItem form on KidCardDetailActivity.
     */
    interface OnClickKidCardRelatedCampaign {
        fun onClickRelatedCampaign(marketListModel: MarketListModel)
        fun onClickRelatedCampaign(kidCardCampaignItem: KidCardCampaignItem)
    }

    /**
     * Held so onDestroyView() can dispose the event-bus subscription and stop the lambda from
     * touching `binding` after the view is gone.
     */
    private var subscription: Disposable? = null
    /**
     * Lazy, so the presenter is built on first redeem use; it reports back to this fragment
     * through the RedeemView overrides.
     */
    private val presenterActionRedeem: RedeemPresenter by lazy { RedeemPresenterImpl(mActivity, this) }
    /**
     * Used only for callApiPurchaseUsed() after a ShowCode redeem; its answer arrives in
     * responsePurchaseUsed().
     */
    private val historyPresenter: RedeemedPresenter by lazy { RedeemedPresenterImpl(mActivity, this) }
    /**
     * Assigned in initView() before initData() runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var kidCardPresenter: KidCardDetailPresenter
    /**
     * Filled by extra(); only the exact reward menu string picks reward texts and shows the redeem
     * button, and any other value, empty included, is treated as promotion there.
     */
    var typeMenu = ""
    /**
     * One adapter for the related-campaign row; handleScrollButton() reads its list to decide
     * arrow visibility.
     */
    private val listAdapter = KidCardListAdapter()

    override fun layoutId(): Int {
        return R.layout.fragment_kid_card_detail
    }

    override fun onBind() {

    }

    override fun setupView() {
        // Only UpdateNotificationCountKidCard events are handled; the destroyed/added check keeps
        // late events from writing to views. A count of 0 hides the badge, while a count of 3
        // shows it with the formatted text.
        subscription = AppSubscriptionView().subscribe { any ->
            if (!mActivity.isDestroyed && isAdded) {
                if (any is UpdateNotificationCountKidCard) {
                    binding.layoutToolbar.notificationBadge.hideOrShow(any.count > 0)
                    binding.layoutToolbar.notificationBadge.text = any.count.formatCurrency()
                }
            }
        }

        // Goes through the dispatcher so any registered back callbacks run before the activity
        // pops.
        binding.layoutToolbar.btnBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun initView() {
        // Built before initData() because that method calls baseSetButtonRedeem() and
        // setButtonPointUse() on it.
        kidCardPresenter = KidCardDetailPresenter(mActivity)
        initData()
    }

    private fun initData() {
        if (typeMenu == "menu_megabangnaapp_kidcard_reward") {
            binding.layoutToolbar.tvTitle.text = getString(R.string.kid_card_title_reward)
            binding.tvOther.text = getString(R.string.kid_card_reward_detail_other_rewards)
        } else {
            binding.layoutToolbar.tvTitle.text = getString(R.string.kid_card_title_promotions)
            binding.tvOther.text = getString(R.string.kid_card_promotions_detail_other_promotion)
        }
        // The callback gets the number of cover images: with 1, paging is disabled and the
        // indicator hidden; with 3, both are active.
        baseSetImageCoverPager(
            binding.viewPager,
            true,
            callback = { num ->
                binding.viewPager.setPagingEnabled(num > 1)
                binding.indicator.setViewPager(binding.viewPager)
                binding.indicator.hideOrShow(num > 1)
            }
        )

        baseSetCampaignName(binding.tvCampaignName)
        baseSetDescription(binding.tvCampaignDetail, minLine = 3, transitionView = binding.nestedScrollView)
        baseSetExpDate(tvExpDate = binding.tvExpDate)
        baseSetCondition(
            binding.tvConditionCampaignDetail,
            binding.tvSeeMore,
            binding.btnMore,
            binding.btnSeeMore,
            3,
            transitionView = binding.nestedScrollView
        )
        setRelatedCampaign()

        // With no profile, age falls back to 0, but the isActivate check below is then false, so
        // the buttons still end up disabled.
        val age = curKidCardProfile?.age ?: 0

        // Redeeming is only allowed for an activated profile younger than 12
        if (curKidCardProfile?.isActivate == true && age < ConstantApp.CHILD_LIMIT_AGE) {
            binding.layoutButton.layoutRedeemButton.isEnabled = true
            binding.layoutButton.btnRedeemRight.isEnabled = true
        } else {
            binding.layoutButton.layoutRedeemButton.isEnabled = false
            binding.layoutButton.btnRedeemRight.isEnabled = false
        }

        // Routing order matters: a website containing the given marker redeems directly,
        // redeemMedia "32" asks for confirmation first, and any other campaign goes through
        // beforeRedeemCondition(), which calls back one of the alert or open methods. Points
        // default to 0 when none are stored.
        binding.layoutButton.layoutRedeemButton.setOnClickListener {
            if (item.website.contains("wondd?campaign_id")) {
                sendRedeem()
            } else if (item.redeemMedia == "32") {
                openConditionDialog()
            } else {
                presenterActionRedeem.beforeRedeemCondition(
                    item,
                    curKidCardProfile?.firstName,
                    curKidCardProfile?.lastName,
                    null,
                    point?.points.value(0).toInt()
                )
            }
        }

        // Visibility depends only on the menu type; the enabled state was decided separately from
        // the profile above.
        if (typeMenu == "menu_megabangnaapp_kidcard_reward") {
            binding.layoutButton.layoutRedeemButton.show()
        } else {
            binding.layoutButton.layoutRedeemButton.hide()
        }

        // The presenter decides the button state for this item and reports it through the
        // callback's text and type methods.
        kidCardPresenter.baseSetButtonRedeem(
            item = item,
            callback = object : KidCardRedeemButtonCallback {
                // Empty text leaves the old labels alone; the same text goes to all three labels
                // because only one of the three cards is shown at a time.
                override fun buttonText(text: CharSequence) {
                    if (text.isNotEmpty()) {
                        binding.layoutButton.tvRedeemRight.text = text
                    }
                    if (text.isNotEmpty()) {
                        binding.layoutButton.tvMorePointRight.text = text
                    }
                    if (text.isNotEmpty()) {
                        binding.layoutButton.tvErrCondition.text = text
                    }
                }

                // Pass shows the redeem-point card. Any other type disables the redeem button, and
                // then NoConditionPass with a non-empty conditionAlert shows the condition card,
                // otherwise the more-points card. Pass never re-enables the button, so the profile
                // check above still holds.
                override fun buttonType(buttonType: ButtonType) {
                    if (buttonType == ButtonType.Pass) {
                        binding.layoutButton.viewCardRedeemPoint.show()
                        binding.layoutButton.viewCardMorePoint.hide()
                        binding.layoutButton.viewCardCondition.hide()
                        kidCardPresenter.setButtonPointUse(
                            item,
                            callback = { text ->
                                binding.layoutButton.tvRedeemLeft.text = text
                            }
                        )
                    } else {
                        if (item.conditionAlert.value()
                                .isNotEmpty() && buttonType == ButtonType.NoConditionPass
                        ) {
                            binding.layoutButton.viewCardRedeemPoint.hide()
                            binding.layoutButton.viewCardMorePoint.hide()
                            binding.layoutButton.viewCardCondition.show()
                        } else {
                            binding.layoutButton.viewCardRedeemPoint.hide()
                            binding.layoutButton.viewCardMorePoint.show()
                            binding.layoutButton.viewCardCondition.hide()
                        }
                        binding.layoutButton.layoutRedeemButton.isEnabled = false
                        kidCardPresenter.setButtonPointUse(
                            item,
                            callback = { text ->
                                binding.layoutButton.tvMorePointLeft.text = text
                            }
                        )
                    }
                }

                // Left empty; this screen shows no point or calculation view for these callbacks.
                override fun showPoint(pointType: PointType, campaignType: CampaignType) {
                }

                override fun showCalculatePoint() {
                }
            }
        )

        // Both toolbar shortcuts log a "home" event before opening their screen.
        binding.layoutToolbar.lnCoupon.setOnClickListener {
            trackEvent("home", "click coupon")
            mActivity.intentCoupon()
        }

        binding.layoutToolbar.viewNotification.setOnClickListener {
            trackEvent("home", "click notification")
            mActivity.intentNotification()
        }
    }

    /**
     * Hides the section when `related` is null or empty: `null?.isEmpty()` is null, and null !=
     * false is true.
     */
    private fun setRelatedCampaign() {
        if (item.related?.isEmpty() != false) {
            binding.contentRelatedCampaign.hide()
        } else {
            item.related?.let { list ->
                if (list.isNotEmpty()) {
                    // Adapter view type: 17 for promotion cards, 16 for reward cards
                    val viewType = when (typeMenu) {
                        "menu_megabangnaapp_kidcard_reward" -> 16
                        "menu_megabangnaapp_kidcard_promotion" -> 17
                        else -> 16
                    }

                    // The list is set before handleScrollButton(), whose deferred check reads it
                    // once the row is laid out.
                    listAdapter.list = list.mapToKidCardDashboardCampaignList()
                    handleScrollButton(true)
                    listAdapter.viewType = viewType

                    val recyclerView = binding.recyclerView
                    recyclerView.setHasFixedSize(true)
                    listAdapter.isGirdView = true
                    recyclerView.adapter = listAdapter
                    recyclerView.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)

                    // Steps one item before the first visible one, e.g. first visible 4 scrolls to
                    // 3; at index 0 it does nothing.
                    binding.btnArrowLeft.setOnClickListener {
                        if (recyclerView.firstCurIdx() != 0) recyclerView.setCurrentItem(recyclerView.firstCurIdx() - 1, true)
                    }

                    // Steps one item past the last visible one unless that is already the final
                    // item, e.g. 5 items with last visible 2 scrolls to 3.
                    binding.btnArrowRight.setOnClickListener {
                        if (recyclerView.lastCurIdx() != binding.recyclerView.adapter!!.itemCount - 1) recyclerView.setCurrentItem(
                            recyclerView.lastCurIdx() + 1,
                            true
                        )
                    }

                    // These hide the arrow buttons themselves, while handleScrollButton() toggles
                    // the layoutArrow containers, which are different views.
                    if (list.size < 3) {
                        binding.btnArrowRight.hide()
                        binding.btnArrowLeft.hide()
                    }

                    // Only a tap on layout_main_item over a KidCardCampaignItem is forwarded; the
                    // hard cast throws ClassCastException if another activity hosts this fragment.
                    listAdapter.setOnItemAdapterClickListener(object : OnItemAdapterClickListener {
                        override fun clickItem(view: View?, resId: Int, position: Int, item: Any?) {
                            if (item is KidCardCampaignItem) {
                                when (resId) {
                                    R.id.layout_main_item -> {
                                        (mActivity as KidCardDetailActivity).onClickRelatedCampaign(item)
                                    }
                                }
                            }
                        }
                    })

                    // Each scroll queues another deferred arrow check so the arrows follow the
                    // visible range.
                    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            handleScrollButton(true)
                        }
                    })
                } else {
                    binding.contentRelatedCampaign.hide()
                }
            }
        }

        // This categoryID hides the section afterwards whatever the related list holds.
        if (item.categoryID == "30608") {
            binding.contentRelatedCampaign.hide()
        }
    }

    /**
     * Progress shown here is dismissed by openWebsite(), responseRedeem() or
     * responsePurchaseUsed(); the result comes back through the RedeemView callbacks.
     */
    private fun sendRedeem() {
        progress.show()

        val userId = login?.userId.value()
        val androidId = mActivity.getAndroidId()
        val params = RedeemParams()
        params.campaignId = item.id

        // The child profile's rowKey travels as part "info3" of the payload; with no profile the
        // value passed is null.
        val httpParams = HttpParams()
        httpParams.addPart("info3", curKidCardProfile?.rowKey)
        params.params = httpParams

        presenterActionRedeem.redeem(
            locale = mActivity.locale,
            user_id = userId,
            item = item,
            address = null,
            info1 = null,
            info2 = null,
            device_id = androidId,
            pname = "megabangna",
            scheme = "mgaYOUR_APP_ID://",
            payload = params,
            liff_state = "megabangna"
        )
    }

    /**
     * The `as?` cast yields null under another activity, so no reload happens there.
     */
    private fun refresh() {
        (mActivity as? KidCardDetailActivity)?.loadCampaign()
    }

    /**
     * Each condition alert shows one fixed message in a kid-card dialog whose callbacks do
     * nothing.
     */
    override fun alertPointNotEnough() {
        AppAlertKidCardDialog(mActivity).onBind(getString(R.string.market_detail_redeem_condition_point_not_enough), false, {}, {}).show()
    }

    override fun alertRemainingDate() {
        AppAlertKidCardDialog(mActivity).onBind(getString(R.string.market_detail_redeem_condition_expire), false, {}, {}).show()
    }

    override fun alertSoldOut() {
        AppAlertKidCardDialog(mActivity).onBind(getString(R.string.market_detail_redeem_condition_sold_out), false, {}, {}).show()
    }

    override fun alertMaxPerPerson() {
        AppAlertKidCardDialog(mActivity).onBind(getString(R.string.market_detail_redeem_condition_max_per_person), false, {}, {}).show()
    }

    /**
     * The next redeem date is not shown; the message is the same fixed interval text.
     */
    override fun alertNextRedeemDate(date: Long) {
        AppAlertKidCardDialog(mActivity).onBind(getString(R.string.market_detail_redeem_condition_interval), false, {}, {}).show()
    }

    /**
     * Shows the campaign's own conditionAlert text rather than a fixed string.
     */
    override fun alertConditionPass() {
        AppAlertKidCardDialog(mActivity).onBind(item.conditionAlert.value(), false, {}, {}).show()
    }

    /**
     * Builds the confirmation dialog from three styled parts: a gray heading, a notice whose
     * trailing link text is red, and an optional expiry notice styled the same way.
     */
    override fun openConditionDialog() {
        val txtAll = getString(R.string.kid_card_reward_detail_confirm_pls_redeem_coupon)
        val spannableAll = SpannableString(txtAll)
        spannableAll.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.colorGrayTextDark)),
            0,
            txtAll.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val txtRed = getString(R.string.kid_card_reward_detail_confirm_not_canceled)
        val txtRedLink = getString(R.string.kid_card_reward_detail_confirm_not_canceled_link)
        val spannableRedAll = SpannableString(txtRed)
        spannableRedAll.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.colorGrayTextDark)),
            0,
            txtRed.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The red range is the last txtRedLink.length characters, so txtRed must end with the link
        // text; e.g. a 40-character text and a 10-character link color characters 30 to 40. A link
        // longer than the text gives a negative start, which setSpan rejects.
        spannableRedAll.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.gallery_red)),
            txtRed.length - txtRedLink.length,
            txtRed.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Type "0" gets no expiry paragraph; otherwise minutesValidAfterUsed is formatted into
        // both the text and its link part.
        val txtGray = if (item.type == "0") {
            null
        } else {
            getString(
                R.string.kid_card_reward_detail_confirm_expire_date,
                item.minutesValidAfterUsed.toString()
            )
        }
        val txtGrayLink = if (item.type == "0") {
            null
        } else {
            getString(
                R.string.kid_card_reward_detail_confirm_expire_date_link,
                item.minutesValidAfterUsed.toString()
            )
        }

        // Stays null when type is "0", and the dialog receives null for the third part.
        var spannableGray: SpannableString? = null
        if (txtGray != null && txtGrayLink != null) {
            spannableGray = SpannableString(txtGray)
            spannableGray.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.colorGrayTextDark)),
                0,
                txtGray.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableGray.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.gallery_red)),
                txtGray.length - txtGrayLink.length,
                txtGray.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Cancel does nothing; confirm starts the same direct redeem as the website branch.
        AppAlertKidCardRewardDialog(mActivity).onBind(spannableAll, spannableRedAll, spannableGray, getString(R.string.action_cancel), getString(R.string.action_confirm), {

        }, {
            sendRedeem()
        }).show()
    }

    /**
     * Campaigns needing a shipping address are not supported here; the user only sees this fixed
     * message.
     */
    override fun openShippingAddress() {
        AppAlertKidCardDialog(mActivity).onBind("Not Support ShippingAddress", false, {}, {}).show()
    }

    /**
     * Ends the loading state and opens the URL in the in-app web view together with the campaign;
     * openWebType is not used.
     */
    override fun openWebsite(url: String, item: MarketDetailModel, openWebType: OpenWebType) {
        progress.dismiss()
        mActivity.intentWebView(null, url, item)
    }

    override fun responseRedeem(
        success: Boolean,
        response: BzbsResponse?,
        result: RedeemModel?,
        responseRedeemType: ResponseRedeemType
    ) {
        progress.dismiss()
        // The `when` runs only for a non-null result because of `&&`, and the empty if-body means
        // every handled case stops there. The error branch runs when result is null or when a
        // ShowCode result has no redeemKey, the only case that yields false.
        if (result != null && when (responseRedeemType) {
                // Delivery or draw results show their dialog and reload the campaign when it
                // closes.
                ResponseRedeemType.DeliveryOrDraw -> {
                    AlertDeliveryDrawDialog(mActivity).onBind(item, result) {
                        refresh()
                    }.show()
                    true
                }

                // A ShowCode redeem needs a second call to mark the purchase used; progress is
                // shown again and the flow continues in responsePurchaseUsed().
                ResponseRedeemType.ShowCode -> {
                    result.redeemKey?.let { redeemKey ->
                        progress.show()
                        historyPresenter.callApiPurchaseUsed(redeemKey = redeemKey, redeemType = ResponseRedeemType.ShowCode)
                        true
                    } == true
                }

                else -> {
                    AppAlertKidCardDialog(mActivity).onBind("Support only redeem type ShowCode", false, {}, {}).show()
                    true
                }
            }) {
        } else {
            // The message is taken from the error response; the success flag itself is not read.
            val errModel = response.toErrorModel()
            val errMsg = errModel.message.value()
            AppAlertKidCardDialog(mActivity).onBind(errMsg, false, {}, {}).show()
        }
    }

    override fun responseHistoryPurchase(
        success: Boolean,
        response: BzbsResponse?,
        list: ArrayList<PurchaseModel>?
    ) {
        // Not customized; purchase history is left to the default handling.
        super.responseHistoryPurchase(success, response, list)
    }

    override fun responsePurchaseUsed(
        success: Boolean,
        response: BzbsResponse?,
        result: RedeemModel?,
        redeemType: ResponseRedeemType,
        purchaseModel: PurchaseModel?
    ) {
        progress.dismiss()
        // Same shape as responseRedeem(): a non-null ShowCode result shows the code dialog, which
        // reloads the campaign when done, other types get a fixed notice, and a null result shows
        // the server error.
        if (result != null && when (redeemType) {
                ResponseRedeemType.ShowCode -> {
                    AppKidCardShowCodeDialog(mActivity).bind(item, result) {
                        refresh()
                    }.show()
                    true
                }

                else -> {
                    AppAlertKidCardDialog(mActivity).onBind("Support only redeem type ShowCode", false, {}, {}).show()
                    true
                }
            }) {

        } else {
            val errModel = response.toErrorModel()
            val errMsg = errModel.message.value()
            AppAlertKidCardDialog(mActivity).onBind(errMsg, false, {}, {}).show()
        }
    }

    /**
     * Deferred through DelayUtils.handler so the first and last checks run after the RecyclerView
     * has measured its items. Both ends visible means everything fits and both arrows hide; at the
     * start only the right arrow shows, at the end only the left one.
     */
    private fun handleScrollButton(isShow: Boolean) {
        DelayUtils.handler({
            if (isShow) {
                if (listAdapter.list.isNotEmpty()) {
                    if (binding.recyclerView.isFirstList() && binding.recyclerView.isLastList()) {
                        binding.layoutArrowLeft.visibility = View.GONE
                        binding.layoutArrowRight.visibility = View.GONE
                    } else if (binding.recyclerView.isFirstList()) {
                        binding.layoutArrowLeft.visibility = View.GONE
                        binding.layoutArrowRight.visibility = View.VISIBLE
                    } else if (binding.recyclerView.isLastList()) {
                        binding.layoutArrowLeft.visibility = View.VISIBLE
                        binding.layoutArrowRight.visibility = View.GONE
                    } else {
                        binding.layoutArrowLeft.visibility = View.VISIBLE
                        binding.layoutArrowRight.visibility = View.VISIBLE
                    }
                } else {
                    binding.layoutArrowLeft.visibility = View.GONE
                    binding.layoutArrowRight.visibility = View.GONE
                }
            } else {
                binding.layoutArrowLeft.visibility = View.GONE
                binding.layoutArrowRight.visibility = View.GONE
            }
        }, 0.1)
    }

    /**
     * Reads the serialized campaign and the menu type from the arguments; without arguments both
     * `item` and `typeMenu` keep their earlier values.
     */
    override fun extra() {
        arguments?.let { bundle ->
            val strMarket = bundle.getString(RouteUtils.keyMarket).value()
            typeMenu = bundle.getString(RouteUtils.keyKidCardModel).value()

            val model: MarketDetailModel = MarketDetailModel.parseObj(strMarket)
            item = model
        }
    }

    /**
     * Disposed before super so the bus cannot deliver into a view that is being torn down.
     */
    override fun onDestroyView() {
        subscription?.dispose()
        subscription = null
        super.onDestroyView()
    }
}
