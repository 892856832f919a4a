/*
 * Shows a promotion-code input above a paged list of campaign rewards, and sends the typed code to
 * the server. Entering the screen resets skip to 0 and calls callServiceList, which goes through
 * listPresenter. The answer arrives in responseList, which either replaces or extends the shared
 * list and hands a copy to listAdapter. The confirm button checks the input, shows progress and
 * calls promoCodePresenter; responsePromotionCode then shows a success dialog, or an error built
 * by handlerError and drawn by updateUIWhenCallServiceFail. The grid and list buttons swap the
 * RecyclerView's layout manager, and applyListLayout must run after each swap.
 */
package com.pelleren.megabangna.ui.promo_code.fragment

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.ListLayoutType
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentPromoCodeBinding
import com.pelleren.megabangna.model.CampaignItem
import com.pelleren.megabangna.model.PromotionCodeModel
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.model.mapToDashboardCampaignList
import com.pelleren.megabangna.mvp.promotion_code.PromotionCodePresenterImpl
import com.pelleren.megabangna.mvp.promotion_code.PromotionCodeView
import com.pelleren.megabangna.mvp.promotion_code.PromotionPresenter
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.ui.dialog.AppShowCodeDialog
import com.pelleren.megabangna.ui.market_list.adapter.RewardListAdapter
import com.pelleren.megabangna.utils.ILoadOnEnterFragment
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.megabangna.utils.RouteUtils
import com.pelleren.megabangna.utils.intentCoupon
import com.pelleren.megabangna.utils.intentMarketDetailRe
import com.pelleren.megabangna.utils.intentNotification
import com.pelleren.megabangna.utils.intentSearch
import com.pelleren.megabangna.utils.handler_error.toErrorModel
import com.pelleren.megabangna.utils.wiget.AppListLayoutSpanSizeLookup
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.action.presenter.history.RedeemedView
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenter
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenterImpl
import com.pelleren.sdk.action.presenter.market.list.MarketListView
import com.pelleren.sdk.action.presenter.redeem.ResponseRedeemType
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.Spanny
import com.pelleren.sdk.utils.color
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.formatCurrency
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.listener.OnLoadMoreListener
import com.rubensousa.decorator.ColumnProvider
import com.rubensousa.decorator.GridMarginDecoration
import java.util.Locale

/**
 * Acts as the view for two presenters: list replies arrive in responseList and code replies arrive
 * in responsePromotionCode. It also receives item clicks from the adapter and the enter signal
 * from its host.
 */
class PromoCodeFragment : CustomBaseFragmentBinding<FragmentPromoCodeBinding>(),
    RedeemedView, ILoadOnEnterFragment, OnItemAdapterClickListener, MarketListView,
    PromotionCodeView {
    /**
     * Set to true in onFragmentEnter and reported by isFragmentEntered; nothing shown here sets it
     * back to false.
     */
    private var isEnter = false
    /**
     * Marks that the input is showing its red error state, so the confirm button restores the grey
     * styling only when it is needed.
     */
    private var isFillFail = false
    private lateinit var listDecoration: RecyclerView.ItemDecoration
    /**
     * Item offset of the next list request; it starts at 0 and grows by 25 per load-more. The
     * value 0 tells responseList to replace the list instead of appending to it.
     */
    private var skip: Int = 0
    private val listAdapter = RewardListAdapter()
    /**
     * Passed to AppShowCodeDialog in responsePurchaseUsed; the shown code never reassigns it after
     * this default.
     */
    private var purchase = PurchaseModel()
    /**
     * Both presenters are lazy, so they are built on first use, after mActivity is available,
     * rather than when the fragment is constructed.
     */
    private val listPresenter by lazy { MarketListPresenterImpl(mActivity, this) }
    private val promoCodePresenter by lazy { PromotionCodePresenterImpl(mActivity, this) }

    /**
     * Reused by applyListLayout, which changes its layout type and attaches it to the current
     * GridLayoutManager.
     */
    private val spanSizeLookup = AppListLayoutSpanSizeLookup(ListLayoutType.LINEAR, false)
    private val list = ArrayList<CampaignItem>()
    /**
     * Sent as listConfig on every list request; nothing shown here changes it.
     */
    private var currentListConfig = "campaign_megabangnaapp_promocode"
    /**
     * Used only to choose the adapter's viewType; extra overwrites it with the "CONFIG" argument,
     * which may be null.
     */
    private var configList: String? = "campaign_megabangnaapp_promocode"
    private var currentCategoryId = ""
    /**
     * Only runs its body when arguments exist; a missing category id becomes "" so the list
     * request always gets a non-null categoryId.
     */
    override fun extra() {
        arguments?.let {
            configList = it.getString("CONFIG")
            currentCategoryId = it.getString(RouteUtils.keyId) ?: ""
        }
    }

    override fun onBind() {

    }

    override fun layoutId(): Int {
        return R.layout.fragment_promo_code
    }

    /**
     * Builds the first layout as a two-column grid, with the grid icon active and the list icon
     * inactive, to match the default isGirdView = true.
     */
    override fun initView() {

        binding.toolbar.imgLogo.setImageDrawable(
            ContextCompat.getDrawable(
                mActivity,
                TierConstant.getTierLogo(MembershipTierManager.getInstance())
            )
        )

        listAdapter.isGirdView = true
        // Adds 25dp margins on both axes; the column count is read from the current layout manager
        // each time, so the margins follow grid and list toggles.
        listDecoration = GridMarginDecoration(
            dp2px(mActivity, 25.0f),
            dp2px(mActivity, 25.0f),
            object : ColumnProvider {
                // The cast holds because both toggle buttons and initView only ever install a
                // GridLayoutManager.
                override fun getNumberOfColumns(): Int
                    = (binding.recyclerView.layoutManager as GridLayoutManager).spanCount
            })
        binding.imgGird.setImageDrawable(
            ResourcesCompat.getDrawable(
                mActivity.resources,
                R.drawable.ic_bt_view_type_gird_active, null
            )
        )
        binding.imgList.setImageDrawable(
            ResourcesCompat.getDrawable(
                mActivity.resources,
                R.drawable.ic_bt_view_type_list_inactive, null
            )
        )
        binding.apply {
            toolbar.tvTitle.text = getString(R.string.main_menu_promo_code)
            toolbar.viewPoints.hide()
            recyclerView.apply {
                addItemDecoration(listDecoration)
                layoutManager = GridLayoutManager(mActivity, 2)
                adapter = listAdapter
            }
        }
    }

    override fun setupView() {
        binding.apply {
            this.toolbar.btnBack.setOnClickListener(View.OnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() })
            this.toolbar.icCoupon.setOnClickListener { mActivity.intentCoupon() }
            this.toolbar.icNotification.setOnClickListener { mActivity.intentNotification() }
            this.toolbar.icSearch.setOnClickListener { mActivity.intentSearch() }
            // Only "purchase_flash" selects viewType 2; the default config and a null config both
            // give 3.
            listAdapter.viewType = if (configList == "purchase_flash") 2 else 3
            // Pull-to-refresh resets skip to 0, so the next responseList clears the list and
            // reloads the first page.
            swipeRefresh.setOnRefreshListener {
                skip = 0
                callServiceList()
                onBind()
            }
            // Each load-more asks for the next page by moving skip forward 25 items; for example,
            // skip goes 0 → 25 → 50.
            listAdapter.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    listAdapter.list = list as ArrayList<RewardItemModel>
                    skip = skip.plus(25)
                    callServiceList()
                }
            }, recyclerView)
            listAdapter.setOnItemAdapterClickListener(this@PromoCodeFragment)

            // The layout manager must be replaced before applyListLayout, because that method
            // attaches the span lookup to whichever manager is current.
            this.btnGird.setOnClickListener(View.OnClickListener {
                recyclerView.setPadding(0, 0, 0, 0)
                recyclerView.layoutManager = GridLayoutManager(
                    mActivity,
                    2
                )
                applyListLayout(ListLayoutType.GRID)
                listAdapter.isGirdView = true
                imgGird.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mActivity.resources,
                        R.drawable.ic_bt_view_type_gird_active, null
                    )
                )
                imgList.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mActivity.resources,
                        R.drawable.ic_bt_view_type_list_inactive, null
                    )
                )
            })
            // List mode is a one-column grid with 8dp side padding; grid mode clears that padding
            // again.
            this.btnList.setOnClickListener(View.OnClickListener {
                recyclerView.setPadding(
                    dp2px(mActivity, 8f),
                    0,
                    dp2px(mActivity, 8f),
                    0
                )
                recyclerView.layoutManager = GridLayoutManager(
                    mActivity,
                    1
                )
                applyListLayout(ListLayoutType.LINEAR)
                listAdapter.isGirdView = false
                imgGird.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mActivity.resources,
                        R.drawable.ic_bt_view_type_gird_inactive, null
                    )
                )
                imgList.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mActivity.resources,
                        R.drawable.ic_bt_view_type_list_active, null
                    )
                )
            })

            // An empty input shows the red error and stops; otherwise any earlier error styling is
            // cleared before the request is sent.
            this.btnConfirm.setOnClickListener(View.OnClickListener {
                if (edtPromoCodeInput.text.emptyOrNull()) {
                    isFillFail = true
                    tvErrMessage.show()
                    edtPromoCodeInput.setTextColor(color(mActivity, R.color.colorRed))
                    edtPromoCodeInput.setBackgroundResource(R.drawable.bg_red_edt_dark_red_stroke)
                    tvErrMessage.text =
                        getString(R.string.promotion_code_txt_input_promotion_code)
                    return@OnClickListener
                }
                if (isFillFail) {
                    isFillFail = false
                    tvErrMessage.hide()
                    edtPromoCodeInput.setTextColor(color(mActivity, R.color.colorGrayText))
                    edtPromoCodeInput.setBackgroundResource(R.drawable.bg_grey_edt_dark_grey_stroke)
                }
                // The progress shown here is dismissed in responsePromotionCode.
                progress.show()
                promoCodePresenter.callApiPromotion(edtPromoCodeInput.text.toString())
            })

            // Keeps the promo code input in upper case
            edtPromoCodeInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                // Calling setText fires this watcher again, but on that second pass the text is
                // already upper case, so it does not loop. For example, "ab" is set to "AB" and
                // the next pass changes nothing.
                override fun afterTextChanged(et: Editable) {
                    val s = et.toString()
                    if (s != s.uppercase(Locale.ROOT)) {
                        edtPromoCodeInput.setText(s.uppercase(Locale.ROOT))
                    }
                    // Moves the cursor to the end, because setText would otherwise leave it at the
                    // start.
                    edtPromoCodeInput.setSelection(edtPromoCodeInput.text.length)
                }
            })

            // On the IME Done action, this clears focus and hides the keyboard, and returns true
            // to consume the action; other actions return false and keep their default handling.
            this@PromoCodeFragment.binding.edtPromoCodeInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    this@PromoCodeFragment.binding.edtPromoCodeInput.clearFocus()
                    val imm =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.hideSoftInputFromWindow(
                        this@PromoCodeFragment.binding.edtPromoCodeInput.windowToken,
                        0
                    )
                    true
                } else {
                    false
                }
            }
        }
        onFragmentEnter()
    }

    /**
     * Also called at the end of setupView and after the code dialog closes; each call restarts
     * from the first page with the refresh spinner showing.
     */
    override fun onFragmentEnter() {
        isEnter = true
        binding.swipeRefresh.isRefreshing = true
        skip = 0
        callServiceList()
    }

    override fun isFragmentEntered(): Boolean {
        return isEnter
    }

    /**
     * Called with the default false to stop the swipe-refresh spinner.
     */
    private fun hideProgress(isShow: Boolean = false) {
        binding.swipeRefresh.isRefreshing = isShow
    }

    private fun callServiceList() {
        listPresenter.callApiList(
            listConfig = currentListConfig,
            skip = skip,
            categoryId = currentCategoryId
        )
    }

    /**
     * The spinner stops even when result is null; in that case the list and the adapter are left
     * unchanged.
     */
    override fun responseList(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<MarketListModel>?
    ) {
        hideProgress()
        result?.let {
            // Only the first page decides the no-result label: it hides when items came back and
            // shows when the page is empty.
            if (skip == 0) {
                list.clear()
                list.addAll(it.mapToDashboardCampaignList())
                binding.tvNoResult.text =
                    getString(R.string.text_default_app_market_list_no_result)
                if (it.size > 0) {
                    binding.tvNoResult.hide()
                } else {
                    binding.tvNoResult.show()
                }
            } else {
                list.addAll(it.mapToDashboardCampaignList())
            }
            it.let {
                // Load-more is turned on only when a page holds more than 24 items, that is, a
                // full page of 25. A page of 25 enables it, while a page of 10 does not.
                if (it.size > 24) {
                    listAdapter.enabledLoadMore()
                }
            }
            // The adapter gets a fresh copy without nulls, so later changes to list do not reach
            // the adapter until the next assignment.
            listAdapter.list = ArrayList(list.filterNotNull())
        }
    }

    /**
     * Sets isFillFail, so the next confirm with a non-empty input restores the normal styling; a
     * null errMsg leaves the error text empty.
     */
    private fun updateUIWhenCallServiceFail(errMsg: String?) {
        binding.apply {
            isFillFail = true
            tvErrMessage.show()
            edtPromoCodeInput.setTextColor(color(mActivity, R.color.colorRed))
            edtPromoCodeInput.setBackgroundResource(R.drawable.bg_red_edt_dark_red_stroke)
            tvErrMessage.text = errMsg
        }
    }

    override fun responsePurchaseUsed(
        success: Boolean,
        response: BzbsResponse?,
        result: RedeemModel?,
        redeemType: ResponseRedeemType,
        purchaseModel: PurchaseModel?
    ) {
        // Progress is dismissed before the check, so it also closes when result is null and no
        // dialog appears.
        progress.dismiss()
        if (result != null) {
            AppShowCodeDialog(mActivity).bind(purchase, result) {
                // Closing the code dialog reloads the list from the first page.
                onFragmentEnter()
            }.show()
        }
    }

    override fun responsePromotionCode(
        success: Boolean,
        response: BzbsResponse?,
        promotionCodeModel: PromotionCodeModel?
    ) {
        progress.dismiss()
        if (success) {

            // The discount is preferred, then discount2, and "0" is used when both are null or the
            // model itself is null.
            val point =
                if (promotionCodeModel?.discount != null) formatCurrency(promotionCodeModel.discount) else promotionCodeModel?.discount2?.let {
                    formatCurrency(it)
                } ?: "0"
            // Colours the formatted point value wherever findAndSpan locates it inside the
            // localized message.
            val msgPoint: Spanny = Spanny(getString(R.string.promotion_code_tv_get_point, point)).apply {
                findAndSpan(
                    point,
                    object : Spanny.GetSpan {
                        override fun getSpan(): Any {
                            return ForegroundColorSpan(color(mActivity, R.color.color_menu_list_blue))
                        }
                    }
                )
            }

            AppAlertDialog(mActivity)
                .onBind(
                    null,
                    null,
                    msgPoint,
                    null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ci_complete),
                    null,
                    null,
                    {
                       // Clears the input once the success dialog's action runs, ready for another
                       // code.
                       binding.edtPromoCodeInput.setText("")
                    },
                    null
                )
                .show()
            return
        }
        // Every non-success reply goes through handlerError, which can swap the server message for
        // a localized one.
        val err = response.toErrorModel()
        updateUIWhenCallServiceFail(handlerError(err.code.value(), err.id.value(), err.message.value()))
    }

    /**
     * Opens the detail screen only when the item is a CampaignItem and the click came from the
     * item's main layout; other clicks are ignored.
     */
    override fun clickItem(view: View?, resId: Int, position: Int, item: Any?) {
        val code = item as? CampaignItem
        if (code != null && resId == R.id.layout_main_item) {
            mActivity.intentMarketDetailRe(code.id.value())
        }
    }

    /**
     * Returns a localized string only for specific code and id pairs: 404/404 and 400/400 mean an
     * incorrect code, and 409/2048 means the code was already used. Any other pair falls through
     * to the server message; for example, code "404" with id "500" returns message.
     */
    private fun handlerError(code: String, id: String?, message: String?): String? {
        when (code) {
            "404" -> {
                if (id == "404")
                    return getString(R.string.promotion_code_txt_code_incorrect)
            }
            "400" -> {
                if (id == "400")
                    return getString(R.string.promotion_code_txt_code_incorrect)
            }
            "409" -> {
                if (id == "2048")
                    return getString(R.string.promotion_code_txt_code_has_already)
            }
        }
        return message
    }

    /**
     * Hides the soft keyboard when the fragment stops, so it does not stay open over the next
     * screen.
     */
    override fun onStop() {
        super.onStop()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(binding.edtPromoCodeInput.windowToken, 0)
    }

    /**
     * Must be called after a new GridLayoutManager is installed, since the lookup is set on
     * whatever manager is current.
     */
    private fun applyListLayout(layoutType: ListLayoutType) {
        spanSizeLookup.layout = layoutType
        (binding.recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
            spanSizeLookup
    }


}
