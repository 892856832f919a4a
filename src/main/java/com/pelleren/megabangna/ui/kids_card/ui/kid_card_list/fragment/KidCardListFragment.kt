/*
 * Shows a kid-card screen with a profile header, a horizontal category menu and a paged list of
 * campaign items that can switch between a list and a two-column grid. setupView picks the title
 * and item view type from config, then asks the menu presenter for categories. responseMenu marks
 * one category as selected, and selectMenu then asks the list presenter for that category's items
 * at the current skip offset. responseList replaces the items when skip is 0 and appends them
 * otherwise, so skip is the shared paging state: it is reset on refresh and on category change,
 * and raised by 25 on load-more. Header updates arrive through an AppSubscriptionView subscription
 * that lives until onDestroyView.
 */
package com.pelleren.megabangna.ui.kids_card.ui.kid_card_list.fragment

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.appExpirePoint
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentRewardListKidCardBinding
import com.pelleren.megabangna.model.AppMode
import com.pelleren.megabangna.model.DashboardProfile
import com.pelleren.megabangna.model.KidCardCampaignItem
import com.pelleren.megabangna.model.KidCardCategoryMenuItem
import com.pelleren.megabangna.model.UpdateExpireDataKidCard
import com.pelleren.megabangna.model.UpdateNotificationCountKidCard
import com.pelleren.megabangna.model.mapToKidCardDashboardCampaignList
import com.pelleren.megabangna.model.mapToKidCardDashboardMenuList
import com.pelleren.megabangna.model.mapToKidCardProfile
import com.pelleren.megabangna.trackEvent
import com.pelleren.megabangna.ui.kids_card.ui.dashboard.adapter.KidCardMenuAdapter
import com.pelleren.megabangna.ui.kids_card.ui.kid_card_list.KidCardListActivity
import com.pelleren.megabangna.ui.kids_card.ui.kid_card_list.adapter.KidCardListAdapter
import com.pelleren.megabangna.ui.kids_card.utils.curKidCardProfile
import com.pelleren.megabangna.ui.kids_card.utils.firstCurIdx
import com.pelleren.megabangna.ui.kids_card.utils.lastCurIdx
import com.pelleren.megabangna.utils.FlowLayoutUtils
import com.pelleren.megabangna.utils.RouteUtils
import com.pelleren.megabangna.utils.intentCoupon
import com.pelleren.megabangna.utils.intentNotification
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.pref.point
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenter
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenterImpl
import com.pelleren.sdk.action.presenter.market.list.MarketListView
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuPresenter
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuPresenterImpl
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.AppSubscriptionView
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.formatCurrency
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.hideOrShow
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.listener.OnLoadMoreListener
import io.reactivex.rxjava3.disposables.Disposable
import java.util.ArrayList

/**
 * Acts as the view for both the menu and list presenters, which call back into responseMenu and
 * responseList.
 */
class KidCardListFragment : CustomBaseFragmentBinding<FragmentRewardListKidCardBinding>(),
    MarketMenuView, MarketListView {
    /**
     * Menu config key from the arguments; it picks the title and view type and is sent with the
     * menu request, falling back to the promotion key when null.
     */
    private var config: String? = null
    private var flowLayoutUtils: FlowLayoutUtils? = null
    private var isEnter: Boolean = false
    /**
     * Paging offset sent with every list request; responseList reads it to choose between
     * replacing and appending items.
     */
    private var skip: Int = 0
    private var subscription: Disposable? = null
    /**
     * Built once on first use from the stored point, so later point changes reach the header only
     * through the subscription events.
     */
    private val profileModel: DashboardProfile by lazy { mapToKidCardProfile(curKidCardProfile, point)}
    private val listAdapter = KidCardListAdapter()
    private val menuAdapter = KidCardMenuAdapter()
    private val menuPresenter: MarketMenuPresenter by lazy { MarketMenuPresenterImpl(mActivity, this) }
    private val listPresenter: MarketListPresenter by lazy { MarketListPresenterImpl(mActivity, this) }
    private val menuItems = ArrayList<KidCardCategoryMenuItem>()
    /**
     * Accumulates campaign items across pages and is reassigned to the adapter after each
     * response.
     */
    private val list = ArrayList<KidCardCampaignItem>()
    /**
     * Replaced by the listConfig of whichever menu item is selected before each list request.
     */
    private var configList: String? = "campaign_megabangnaapp_promotion"
    /**
     * Starts as the requested category so responseMenu can preselect it, then tracks the selected
     * category.
     */
    private var categoryId: String? =""

    override fun layoutId(): Int = R.layout.fragment_reward_list_kid_card

    /**
     * When there are no arguments, config stays null and categoryId stays empty.
     */
    override fun extra() {
        arguments?.let {
            config = it.getString(RouteUtils.keyKidCardModel)
            categoryId = it.getString(RouteUtils.keyKidCardCatId) ?: ""
        }
    }

    override fun initView() {
        binding.recyclerReward.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerReward.adapter = listAdapter

        binding.recyclerViewMenu.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewMenu.adapter = menuAdapter
        // Each scroll updates the adapter's record of which menu positions are fully visible.
        binding.recyclerViewMenu.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                storeFirstAndLastViewShow()
            }
        })

        binding.imgGird.setImageDrawable(ResourcesCompat.getDrawable(mActivity.resources, R.drawable.ic_bt_view_type_gird_inactive, null))
        binding.imgList.setImageDrawable(ResourcesCompat.getDrawable(mActivity.resources, R.drawable.ic_bt_view_type_list_active, null))
        // This listener only stops the spinner; setupView replaces it with one that reloads the
        // list.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
        }

        // The flow layout starts in its content state, and responseMenu switches it to the empty
        // state when no categories come back.
        flowLayoutUtils = FlowLayoutUtils(mActivity).apply {
            init(binding.flowLayout, false)
            content()
        }
    }

    override fun onBind() {

    }

    override fun setupView() {
        // Events are ignored once the activity is destroyed or the fragment is detached, because
        // the handlers touch the binding.
        subscription = AppSubscriptionView().subscribe {
            if(!mActivity.isDestroyed && isAdded){
                if(it is PointModel){
                    refreshHeaderData(binding.layoutProfile, mapToKidCardProfile(curKidCardProfile, it), "")
                }
                if(it is UpdateExpireDataKidCard){
                    refreshHeaderExpireData(binding.layoutProfile, it.appExpirePointModel)
                }
                if(it is UpdateNotificationCountKidCard){
                    // The badge is shown only for a positive count.
                    hideOrShow(binding.notificationBadge, it.count > 0)
                    binding.notificationBadge.text = formatCurrency(it.count)
                }
            }
        }
        refreshHeaderData(binding.layoutProfile, profileModel, "kidcard")
        appExpirePoint?.let { refreshHeaderExpireData(binding.layoutProfile, it) }
        setupActionHeaderToolbar(binding.layoutProfile)
        binding.layoutProfile.selectType(AppMode.MegaSmileKid.value)

        // The reward config uses item view type 16; the promotion config and any other value use
        // 17.
        when(config){
            "menu_megabangnaapp_kidcard_promotion" -> {
                listAdapter.viewType = 17
                binding.tvTitle.text = getString(R.string.kid_card_title_promotions)
            }
            "menu_megabangnaapp_kidcard_reward" -> {
                listAdapter.viewType = 16
                binding.tvTitle.text = getString(R.string.kid_card_title_reward)
            }
            else -> {
                listAdapter.viewType = 17
                binding.tvTitle.text = getString(R.string.kid_card_title_promotions)
            }
        }

        // The spinner starts and skip is reset, but the list request waits until responseMenu has
        // selected a category.
        isEnter = true
        binding.swipeRefresh.isRefreshing = true
        skip = 0
        menuPresenter.callApiMenu(config = config ?: "menu_megabangnaapp_kidcard_promotion")

        // Pull-to-refresh reloads the first page for the current configList and categoryId.
        binding.swipeRefresh.setOnRefreshListener {
            skip = 0
            callServiceMarketList()
            onBind()
        }

        listAdapter.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore() {
                listAdapter.list = list
                // next page, 25 items per page
                skip += 25
                callServiceMarketList()
            }
        }, binding.recyclerReward)
        listAdapter.setOnItemAdapterClickListener(object : OnItemAdapterClickListener {
            override fun viewItem(view: View, resId: Int, position: Int, item: Any?) {
                super.viewItem(view, resId, position, item)
            }

            override fun clickItem(view: View, resId: Int, position: Int, item: Any?) {
                if(item is KidCardCampaignItem){
                    when(resId){
                        // The tapped item is passed to the host activity, which this code expects
                        // to be a KidCardListActivity.
                        R.id.layout_main_item -> {
                            (mActivity as KidCardListActivity).onClickList(item)
                        }
                    }
                }
            }
        })
        menuAdapter.setOnItemAdapterClickListener(object : OnItemAdapterClickListener {
            override fun viewItem(view: View, resId: Int, position: Int, item: Any?) {
                super.viewItem(view, resId, position, item)
                if(item is MarketMenuModel){

                }
            }

            override fun clickItem(view: View, resId: Int, position: Int, item: Any?) {
                if(item is KidCardCategoryMenuItem){
                    when(resId){
                        R.id.layout_cat -> {
                            // Passing true shows the spinner while the tapped category reloads.
                            // Every item is cleared, then the tapped position is marked, so
                            // exactly one item is selected before skip is reset and selectMenu
                            // requests page one.
                            hideProgress(true)
                            menuItems.map { it.isSelect = false }
                            menuItems[position].isSelect = true
                            menuAdapter.notifyDataSetChanged()
                            skip = 0
                            selectMenu()
                        }
                    }
                }
            }
        })

        binding.apply {
            btnBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            lnCoupon.setOnClickListener {
                trackEvent("home", "click coupon")
                mActivity.intentCoupon()
            }
            viewNotification.setOnClickListener {
                trackEvent("home", "click notification")
                mActivity.intentNotification()
            }
            // Switching views swaps the layout manager, updates the adapter flag and swaps the
            // active and inactive icons.
            btnGird.setOnClickListener {
                binding.recyclerReward.layoutManager = GridLayoutManager(mActivity, 2)
                listAdapter.isGirdView = true

                binding.imgGird.setImageDrawable(ResourcesCompat.getDrawable(mActivity.resources, R.drawable.ic_bt_view_type_gird_active, null))
                binding.imgList.setImageDrawable(ResourcesCompat.getDrawable(mActivity.resources, R.drawable.ic_bt_view_type_list_inactive, null))
            }
            btnList.setOnClickListener {
                binding.recyclerReward.layoutManager = LinearLayoutManager(mActivity)
                listAdapter.isGirdView = false

                binding.imgGird.setImageDrawable(ResourcesCompat.getDrawable(mActivity.resources, R.drawable.ic_bt_view_type_gird_inactive, null))
                binding.imgList.setImageDrawable(ResourcesCompat.getDrawable(mActivity.resources, R.drawable.ic_bt_view_type_list_active, null))
            }
        }
    }

    /**
     * The success flag is not read, and a null result only stops the spinner, leaving the current
     * items in place.
     */
    override fun responseList(
        success: Boolean,
        response: BzbsResponse,
        result: ArrayList<MarketListModel>?
    ) {
        binding.swipeRefresh.isRefreshing = false
        result?.let {
            if(skip == 0) {
                list.clear()
                list.addAll(it.mapToKidCardDashboardCampaignList())
                // The empty-state text is handled only for the first page; an empty later page
                // just appends nothing.
                binding.tvNoResult.text = getString(R.string.text_default_app_market_list_no_result)
                if(it.isNotEmpty()){
                    hide(binding.tvNoResult)
                }else {
                    show(binding.tvNoResult)
                }
            }
            else {
                list.addAll(it.mapToKidCardDashboardCampaignList())
            }
            // More than 24 items means a full page of 25 arrived, so load-more is enabled; for
            // example, 25 items enable it but 10 do not.
            if(it.size > 24) {
                listAdapter.enabledLoadMore()
            }
            listAdapter.list = list
        }
    }

    override fun responseMenu(
        success: Boolean,
        response: BzbsResponse,
        result: ArrayList<MarketMenuModel>?
    ) {
        // sizeOf is called on the nullable result, and the menu row is hidden when there are no
        // categories.
        hideOrShow(binding.recyclerViewMenu, result.sizeOf() > 0)

        if(result.sizeOf() > 0){
            result?.let {
                menuItems.clear()
                menuItems.addAll(it.mapToKidCardDashboardMenuList())
                // indexOfFirst gives -1 when no id matches, for example when categoryId is empty;
                // getOrNull(-1) is then null, so the first category is used.
                val index = menuItems.indexOfFirst { menu-> menu.id == categoryId }
                // fall back to the first category when the requested one is missing
                val selected = menuItems.getOrNull(index) ?: menuItems.firstOrNull()
                menuItems.forEach { menu -> menu.isSelect = false }
                selected?.isSelect = true

                menuAdapter.marketMenuModel = menuItems

            }
            // The menu scrolls back to the start after a delay, while selectMenu starts the list
            // request for the chosen category.
            smoothIndex(0)
            selectMenu()
        }else {
            // With no categories, no list request is made, so the spinner is stopped here and the
            // empty state is shown.
            hideProgress()
            flowLayoutUtils?.tvEmptyTitle?.text = getString(R.string.text_default_app_market_list_no_result)
            flowLayoutUtils?.empty()
        }
        storeFirstAndLastViewShow()
    }

    /**
     * The default false stops the spinner; true starts it.
     */
    private fun hideProgress(isRefresh: Boolean = false){
        binding.swipeRefresh.isRefreshing = isRefresh
    }

    private fun smoothIndex(index: Int) {
        // The scroll runs on DelayUtils with 0.5, and any exception thrown then is printed instead
        // of propagated.
        DelayUtils.DeleyUtils.handler({
            try {
                binding.recyclerViewMenu.smoothScrollToPosition(index)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 0.5)
    }

    /**
     * When no item is selected, no request is sent and the spinner is left as it was.
     */
    private fun selectMenu() {

        menuItems.firstOrNull { it.isSelect }?.let {
            configList = it.listConfig
            categoryId = it.id
            callServiceMarketList()
        }
    }

    /**
     * The defaults reuse the stored values, and the arguments are written back so later refreshes
     * and pages use them. A null configList stops the spinner without sending a request.
     */
    private fun callServiceMarketList(configList: String? = this.configList, catId: String? = this.categoryId) {
        this.configList = configList
        this.categoryId = catId
        configList?.let { listPresenter.callApiList(
            config = configList,
            skip = skip,
            catId = catId
        ) } ?: hideProgress()
    }

    /**
     * The adapter's indexes are written only when they differ from the menu's current first and
     * last positions.
     */
    private fun storeFirstAndLastViewShow(){
        if(menuAdapter.firstIdxShowComplete != binding.recyclerViewMenu.firstCurIdx()){
            menuAdapter.firstIdxShowComplete = binding.recyclerViewMenu.firstCurIdx()
        }
        if(menuAdapter.lastIdxShowComplete != binding.recyclerViewMenu.lastCurIdx()){
            menuAdapter.lastIdxShowComplete = binding.recyclerViewMenu.lastCurIdx()
        }
    }

    override fun onDestroyView() {
        // The subscription is disposed and cleared before the view goes, so no later event reaches
        // a released binding.
        subscription?.dispose()
        subscription = null
        super.onDestroyView()
    }

    /**
     * Receives the tapped campaign item from the list.
     */
    interface OnClickKidCardList {
        fun onClickList(marketListModel: KidCardCampaignItem)
    }
}
