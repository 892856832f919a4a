/*
 * Shows the user's purchased coupons as a refreshable list with category chips, a grid or linear
 * switch, and a flow for using a coupon. onFragmentEnter and swipe-to-refresh both reset skip and
 * call the two presenters. Their callbacks, responseHistoryPurchase and responseMenu, fill the
 * shared list and categories. clickItem then either filters list by the chosen category or opens a
 * confirmation dialog for a coupon. Confirming stores the coupon in purchase and calls the
 * purchase-used API. responsePurchaseUsed shows the resulting code and reloads everything through
 * onFragmentEnter.
 */
package com.pelleren.megabangna.ui.coupon.fragment

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.pelleren.megabangna.ListLayoutType
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentCouponFlashListBinding
import com.pelleren.megabangna.model.AppPurchaseModel
import com.pelleren.megabangna.model.CategoryMenuItem
import com.pelleren.megabangna.model.mapToDashboardMenuList
import com.pelleren.megabangna.trackEvent
import com.pelleren.megabangna.ui.dialog.AppConditionDialog
import com.pelleren.megabangna.ui.dialog.AppCouponUseConfirmDialog
import com.pelleren.megabangna.ui.dialog.AppShowCodeDialog
import com.pelleren.megabangna.ui.history.adapter.HistoryAdapter
import com.pelleren.megabangna.ui.market_list.adapter.MarketMenuAdapter
import com.pelleren.megabangna.utils.ILoadOnEnterFragment
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.megabangna.utils.intentNotification
import com.pelleren.megabangna.utils.intentSearch
import com.pelleren.megabangna.utils.wiget.AppListLayoutSpanSizeLookup
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.action.presenter.history.RedeemedPresenter
import com.pelleren.sdk.action.presenter.history.RedeemedPresenterImpl
import com.pelleren.sdk.action.presenter.history.RedeemedView
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuPresenter
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuPresenterImpl
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuView
import com.pelleren.sdk.action.presenter.redeem.ResponseRedeemType
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.Spanny
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.drawable
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.rubensousa.decorator.ColumnProvider
import com.rubensousa.decorator.GridMarginDecoration

/**
 * Acts as the view for both presenters and as the click listener for both adapters, so every list
 * and chip tap arrives in clickItem.
 */
class CouponListFragment : CustomBaseFragmentBinding<FragmentCouponFlashListBinding>(), RedeemedView, MarketMenuView,
    ILoadOnEnterFragment, OnItemAdapterClickListener {
    /**
     * The chip whose items are shown; reset to the "all" chip each time the menu response arrives.
     */
    private var currentCategory: CategoryMenuItem? = null
    private lateinit var decoration: DividerItemDecoration
    private lateinit var decoration2: DividerItemDecoration
    private var isEnter = false
    private lateinit var listDecoration: RecyclerView.ItemDecoration
    /**
     * Page offset checked by responseHistoryPurchase to choose between replacing and appending;
     * every shown path sets it to 0 before loading.
     */
    private var skip = 0
    private val listAdapter = HistoryAdapter()
    /**
     * The coupon being used, kept between the confirm tap and responsePurchaseUsed so the code
     * dialog can bind it.
     */
    private var purchase = PurchaseModel()
    private val categoryAdapter = MarketMenuAdapter()
    /**
     * Built on first call and given this fragment as its view, so its results come back through
     * responseHistoryPurchase and responsePurchaseUsed.
     */
    private val listPresenter: RedeemedPresenter by lazy {
        RedeemedPresenterImpl(
            mActivity,
            this
        )
    }
    private val menuPresenter: MarketMenuPresenter by lazy {
        MarketMenuPresenterImpl(
            mActivity,
            this
        )
    }
    /**
     * Starts in LINEAR, which also sets the initial selected state of the grid and linear buttons
     * in setupView.
     */
    private val spanSizeLookup = AppListLayoutSpanSizeLookup(ListLayoutType.LINEAR, false)
    /**
     * Full unfiltered result of the last history load; category filtering reads from it and never
     * changes it.
     */
    private var list: ArrayList<AppPurchaseModel> = arrayListOf()
    private var categories = mutableListOf<CategoryMenuItem>()
    override fun layoutId(): Int = R.layout.fragment_coupon_flash_list

    /**
     * Passed to the history API as its config and compared against "purchase_flash" and
     * "purchase_reward" for view type and analytics.
     */
    private var configList: String? = "purchase_reward"
    private val viewTypeFlashCampaign = 2
    override fun extra() {
        arguments?.let {
            // Bundle.getString gives null when "CONFIG" is absent, which makes callServiceHistory
            // skip the request.
            configList = it.getString("CONFIG")
        }
    }

    override fun initView() {
        binding.apply {
            toolbar.tvTitle.text = getString(R.string.my_coupon_header_title_big)
            toolbar.imgLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    mActivity,
                    TierConstant.getTierLogo(MembershipTierManager.getInstance())
                )
            )
            ivBg.setImageDrawable(
                ContextCompat.getDrawable(
                    mActivity,
                    TierConstant.getBackgroundRewardList9Patches(
                        MembershipTierManager.getInstance()
                    )
                )
            )

            decoration = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL)
            decoration.setDrawable(
                drawable(
                    mActivity,
                    com.pelleren.megabangna.R.drawable.list_space_decoration_horizontal_30dp
                )
            )

            // Spacing for the coupon list; the column provider reads spanCount from whatever
            // GridLayoutManager is attached when the decoration runs, so the margins follow the
            // switch between 1 and 2 columns.
            listDecoration = GridMarginDecoration(
                dp2px(mActivity, 16f),
                dp2px(mActivity, 25f),
                object :
                    ColumnProvider {
                    override fun getNumberOfColumns(): Int {
                        // The cast holds because every layout manager this fragment assigns to
                        // recyclerView is a GridLayoutManager.
                        val layoutManager =
                            recyclerView.layoutManager as GridLayoutManager
                        return layoutManager.spanCount
                    }
                })

            decoration2 = DividerItemDecoration(mActivity, DividerItemDecoration.HORIZONTAL)
            decoration2.setDrawable(
                drawable(
                    mActivity,
                    com.pelleren.megabangna.R.drawable.list_space_decoration_vertical_16dp
                )
            )
            categoryAdapter.selectorMenuResId =
                ContextCompat.getColorStateList(
                    mActivity,
                    R.color.selector_color_red_transparent
                )
            recyclerView.apply {
                addItemDecoration(listDecoration)
                setPadding(
                    dp2px(mActivity, 8f),
                    0,
                    dp2px(mActivity, 8f),
                    dp2px(mActivity, 50f)
                )
                // One span gives the linear look; the span lookup must be attached after this
                // manager, because it belongs to the manager instance.
                layoutManager = GridLayoutManager(activity, 1)
                adapter = listAdapter
                (layoutManager as GridLayoutManager).spanSizeLookup = spanSizeLookup
            }
            recyclerViewCategory.apply {
                addItemDecoration(decoration2)
                adapter = categoryAdapter
            }
        }
    }

    override fun setupView() {
        binding.apply {
            toolbar.apply {
                btnBack.setOnClickListener {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                icNotification.setOnClickListener {
                    mActivity.intentNotification()
                }
                icSearch.setOnClickListener {
                    mActivity.intentSearch()
                }
            }
            // Chooses the adapter's item view type from the config: viewTypeFlashCampaign (2) for
            // flash coupons, 3 otherwise.
            listAdapter.viewType = if(configList == "purchase_flash"){viewTypeFlashCampaign}else{3}
            // A pull reloads both the coupon history and the category menu from offset 0.
            swipeRefresh.setOnRefreshListener {
                skip = 0
                callServiceHistory()
                callServiceCategory()
                onBind()
            }
            listAdapter.setOnItemAdapterClickListener(this@CouponListFragment)
            categoryAdapter.setOnItemAdapterClickListener(this@CouponListFragment)
            // Builds an "id | name" label and sends a click event under the flash or rewards
            // category; any other config sends nothing.
            listAdapter.analyticsClickHistoryCallback = { item, _ ->
                val label = String.format("%s | %s", item?.id.value(), item?.name.value())
                if (configList == "purchase_flash")
                    trackEvent(
                        "coupon flash",
                        "click coupon flash",
                        label
                    )
                else if (configList == "purchase_reward")
                    trackEvent(
                        "coupon rewards",
                        "click coupon rewards",
                        label
                    )
            }
            listAdapter.analyticsViewHistoryCallback = { item, _ ->
                val label = String.format("%s | %s", item?.id.value(), item?.name.value())
                if (configList == "purchase_flash")
                    trackEvent(
                        "coupon flash",
                        "view coupon flash",
                        label
                    )
                else if (configList == "purchase_reward")
                    trackEvent(
                        "coupon rewards",
                        "view coupon rewards",
                        label
                    )
            }

            container.btnGrid.isSelected = spanSizeLookup.layout == ListLayoutType.GRID
            container.btnLinear.isSelected = spanSizeLookup.layout == ListLayoutType.LINEAR
            // Each layout switch sets a new GridLayoutManager first, because applyListLayout reads
            // the manager that is currently attached.
            container.btnGrid.setOnClickListener {
                recyclerView.layoutManager = GridLayoutManager(activity, 2)
                applyListLayout(ListLayoutType.GRID)
                listAdapter.layout = ListLayoutType.GRID
                container.btnGrid.isSelected = true
                container.btnLinear.isSelected = false
            }
            container.btnLinear.setOnClickListener {
                recyclerView.layoutManager = GridLayoutManager(activity, 1)
                applyListLayout(ListLayoutType.LINEAR)
                listAdapter.layout = ListLayoutType.LINEAR
                container.btnGrid.isSelected = false
                container.btnLinear.isSelected = true
            }
        }
        // Starts the first load as soon as listeners are in place.
        onFragmentEnter()
    }

    /**
     * Shows the refresh spinner, then asks for history and categories; both results come back
     * later in the response callbacks.
     */
    override fun onFragmentEnter() {
        isEnter = true
        binding.apply {
            swipeRefresh.isRefreshing = true
            skip = 0
            callServiceHistory()
            callServiceCategory()
        }
    }

    /**
     * Becomes true after the first onFragmentEnter call; nothing shown here sets it back to false.
     */
    override fun isFragmentEntered(): Boolean {
        return isEnter
    }

    override fun onBind() {

    }

    /**
     * Sets the spinner to the given value, so calling it with no argument stops it and passing
     * true shows it.
     */
    private fun hideProgress(value: Boolean = false) {
        binding.apply {
            swipeRefresh.isRefreshing = value
        }
    }

    /**
     * Stores the given config in the field, so a caller can switch configs. A null config requests
     * nothing and just stops the spinner.
     */
    private fun callServiceHistory(configList: String? = this.configList) {
        this.configList = configList
        configList?.let {
            hideProgress(true)
            listPresenter.callApiHistoryList(
                config = it,
                top = 0,
                skip = 0
            )
        } ?: hideProgress()
    }

    private fun callServiceCategory() {
        // The menu config is fixed, so the chips do not depend on configList.
        menuPresenter.callApiMenu(
            config = "menu_megabangnaapp_reward"
        )
    }

    /**
     * Fills list from the raw response, not from the typed result. The typed result size only
     * drives the empty state and load-more.
     */
    override fun responseHistoryPurchase(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<PurchaseModel>?
    ) {
        super.responseHistoryPurchase(success, response, result)
        hideProgress()
        // A null result leaves list and the adapter as they were, with the spinner already
        // stopped.
        if (result != null) {
            // Offset 0 replaces the whole list; any other offset appends the newly parsed page.
            if (skip == 0) {
                list.clear()
                response?.result?.let {
                    list = AppPurchaseModel.parseItems(it)
                }
                // An empty result hides the list and shows the no-result text, even if a category
                // was selected.
                if (result.size > 0) {
                    binding.apply {
                        tvNoResult.hide()
                        recyclerView.show()
                    }
                } else {
                    binding.apply {
                        tvNoResult.show()
                        recyclerView.hide()
                    }
                }
            } else {
                var items = arrayListOf<AppPurchaseModel>()
                response?.result?.let {
                    items = AppPurchaseModel.parseItems(it)
                }
                list.addAll(items)
            }
            // More than 24 items enables load-more, for example 25 items turn it on and 24 do not.
            if (result.size > 24) {
                listAdapter.enabledLoadMore()
            }
            // The adapter gets a copy of the full list, so the category filter resets to all items
            // after a load while currentCategory keeps its value.
            listAdapter.histories = ArrayList(list)
        }

    }

    override fun responsePurchaseUsed(
        success: Boolean,
        response: BzbsResponse?,
        result: RedeemModel?,
        redeemType: ResponseRedeemType,
        purchaseModel: PurchaseModel?
    ) {
        // Closes the progress that was shown before callApiPurchaseUsed; a null result shows
        // nothing more.
        progress.dismiss()
        result?.let {
            // Shows the redeem result together with the stored purchase; closing it calls
            // onFragmentEnter, which reloads the list with the used coupon's new state.
            AppShowCodeDialog(mActivity)
                .bind(purchase, it) {
                    onFragmentEnter()
                }.show()
        }
        
    }

    override fun responseMenu(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<MarketMenuModel>?
    ) {
        // A null menu result keeps the existing chips.
        result?.let {
            categories.clear()
            categories.addAll(it.mapToDashboardMenuList())
            // Puts a synthetic "all" chip at index 0, built with the flag true, ahead of the
            // server categories.
            categories.add(
                0,
                CategoryMenuItem(
                    "all",
                    getString(R.string.rewards_menu_all),
                    getString(R.string.rewards_menu_all),
                    getString(R.string.rewards_menu_all),
                    true,
                    null
                )
            )
            categoryAdapter.marketMenuModel = ArrayList(categories)
            // Selects the "all" chip, which matches the full list in the adapter.
            currentCategory = categories[0]
        }
    }

    override fun clickItem(view: View?, resId: Int, position: Int, item: Any?) {

        // Only taps on a coupon's content view start the use flow. For example,
        // minutesValidAfterUsed of 0 opens the plain condition dialog, and 15 opens the after-use
        // confirmation with that value.
        if (item is PurchaseModel && resId == R.id.content_view) {
            if (item.minutesValidAfterUsed <= 0) {
                openNormalConditionDialog(item)
            } else
                openAfterUserDialog(item)
        }
        // A chip tap clears every chip's selection and marks only the tapped one before redrawing
        // the chips.
        if (item is CategoryMenuItem) {
            currentCategory = item
            for (i in categories) {
                i.isSelect = false
            }
            currentCategory?.isSelect = true
            categoryAdapter.notifyDataSetChanged()

            // Keeps items whose categoryID, as a string, equals the chip id; the "all" chip shows
            // the whole list.
            if (currentCategory?.id != "all") {
                listAdapter.histories =
                    ArrayList(list.filter {
                        it.categoryID.toString() == currentCategory?.id
                    })
            } else {
                listAdapter.histories = list
            }

            // The empty state is checked after filtering, so a category with no coupons shows the
            // no-result text.
            if (listAdapter.histories.isNotEmpty()) {
                binding.apply {
                    tvNoResult.hide()
                    recyclerView.show()
                }
            } else {
                binding.apply {
                    tvNoResult.show()
                    recyclerView.hide()
                }
            }

        }
        // Handles layout switches that arrive from adapter clicks; unlike the container buttons,
        // this does not update the buttons' selected state.
        when (resId) {
            R.id.btn_grid -> {
                binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
                applyListLayout(ListLayoutType.GRID)
                listAdapter.layout = ListLayoutType.GRID
            }

            R.id.btn_linear -> {
                binding.recyclerView.layoutManager = GridLayoutManager(activity, 1)
                applyListLayout(ListLayoutType.LINEAR)
                listAdapter.layout = ListLayoutType.LINEAR
            }
        }
    }

    /**
     * Asks the user to confirm a coupon with no post-use time limit; back does nothing, use sends
     * analytics and starts the purchase-used call.
     */
    private fun openNormalConditionDialog(item: PurchaseModel?) {
        item?.let { product ->
            val label = String.format("%s | %s", product.id.value(), product.name.value())
            val headerTitle = getString(R.string.my_coupon_please_use_no_expire)
            val detail = Spanny(getString(R.string.my_coupon_cannot_cancel_no_expire))
            AppConditionDialog(mActivity).apply {
                val submitButtonText = getString(R.string.my_coupon_use)
                val cancelButtonText = getString(R.string.my_coupon_back)
                onBind(
                    campaignName = headerTitle,
                    content = detail,
                    negative = cancelButtonText,
                    positive = submitButtonText,
                    callbackNegative = {}
                ) {
                    trackEvent(
                        "use coupon",
                        "click use", label
                    )
                    // A coupon without a redeem key only sends the analytics event, with no
                    // progress and no API call.
                    product.redeemKey?.let { key ->
                        progress.show()
                        // Stored before the call so responsePurchaseUsed can show the code for
                        // this coupon.
                        purchase = product
                        listPresenter.callApiPurchaseUsed(
                            redeemKey = key
                        )
                    }
                }
            }.show()
        }
    }

    /**
     * Same use flow as openNormalConditionDialog, but the dialog gets the minutes the coupon stays
     * valid after use and tracks the back tap too.
     */
    private fun openAfterUserDialog(item: PurchaseModel?) {
        item?.let { product ->
            val label = String.format("%s | %s", product.id.value(), product.name.value())
            AppCouponUseConfirmDialog(mActivity).onBind(
                product.minutesValidAfterUsed,
                {
                    trackEvent(
                        "use coupon",
                        "click use",
                        label
                    )
                    product.redeemKey?.let { key ->
                        progress.show()
                        purchase = product
                        listPresenter.callApiPurchaseUsed(
                            redeemKey = key
                        )
                    }
                }, {
                    trackEvent(
                        "use coupon",
                        "click back",
                        label
                    )
                }).show()
        }
    }

    /**
     * Sets the layout type on the shared lookup and attaches it to the current manager, because a
     * new GridLayoutManager starts without this lookup.
     */
    private fun applyListLayout(type: ListLayoutType) {
        spanSizeLookup.layout = type
        val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = spanSizeLookup
    }

}
