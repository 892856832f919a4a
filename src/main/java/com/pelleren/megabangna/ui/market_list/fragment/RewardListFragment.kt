/*
 * Shows a horizontal category menu and a paged grid or list of reward or promotion campaigns, with
 * each part loaded through its own presenter. Entering the fragment or pulling to refresh resets
 * paging and requests the menu. responseMenu rebuilds menuItems, picks a category and calls
 * internalOpenCategory. That resets skip and calls callServiceList, and responseList replaces or
 * appends the campaign list depending on skip. The fields skip, currentCategoryId and config are
 * shared by all of these steps, while onBind keeps the profile header updated from
 * AppSubscriptionView events.
 */
package com.pelleren.megabangna.ui.market_list.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.ListLayoutType
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentRewardListReBinding
import com.pelleren.megabangna.model.CampaignItem
import com.pelleren.megabangna.model.CategoryMenuItem
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.model.UpdateExpireData
import com.pelleren.megabangna.model.UpdateNotificationCount
import com.pelleren.megabangna.model.UpdateTierCard
import com.pelleren.megabangna.model.mapToDashboardCampaignList
import com.pelleren.megabangna.model.mapToDashboardMenuList
import com.pelleren.megabangna.model.mapToDashboardProfile
import com.pelleren.megabangna.ui.kids_card.utils.firstCurIdx
import com.pelleren.megabangna.ui.kids_card.utils.lastCurIdx
import com.pelleren.megabangna.ui.market_list.adapter.MarketMenuAdapter
import com.pelleren.megabangna.ui.market_list.adapter.RewardListAdapter
import com.pelleren.megabangna.utils.FlowLayoutUtils
import com.pelleren.megabangna.utils.ILoadOnEnterFragment
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.megabangna.utils.RouteUtils
import com.pelleren.megabangna.utils.intentLogin
import com.pelleren.megabangna.utils.intentMarketDetailRe
import com.pelleren.megabangna.utils.intentRegister
import com.pelleren.megabangna.utils.wiget.AppListLayoutSpanSizeLookup
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.point
import com.pelleren.sdk.action.pref.profile
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenter
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenterImpl
import com.pelleren.sdk.action.presenter.market.list.MarketListView
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuPresenter
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuPresenterImpl
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.AppSubscriptionView
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.color
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.drawable
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.hideOrShow
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.listener.OnLoadMoreListener
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.rubensousa.decorator.ColumnProvider
import com.rubensousa.decorator.GridMarginDecoration
import io.reactivex.rxjava3.disposables.Disposable
import java.util.ArrayList
import java.util.Locale

class RewardListFragment : CustomBaseFragmentBinding<FragmentRewardListReBinding>(), MarketMenuView, MarketListView,
    ILoadOnEnterFragment {

    /**
     * Read from the arguments under RouteUtils.keyMarket; it selects reward or promotion mode, and
     * null or any unmatched value falls into the promotion-like else branches of setupView and
     * into the reward default of callServiceList.
     */
    private var config: String? = null
    /**
     * Paging offset sent with each list request; load-more adds 25, while entering, refreshing and
     * opening a category reset it to 0, and responseList treats 0 as "replace the list" and
     * anything else as "append".
     */
    private var skip: Int = 0

    /**
     * Overwritten by every callServiceList with the config string that was actually sent.
     */
    private var currentListConfig = "campaign_megabangnaapp_reward"
    /**
     * An empty string means no category was requested; in reward mode the ids "all" and "favorite"
     * are mapped to special list configs instead of being sent as ids.
     */
    private var currentCategoryId: String = ""
    /**
     * Only one subscription is kept; onBind disposes the previous one before subscribing again,
     * and onDestroyView disposes it.
     */
    private var subscription: Disposable? = null

    private lateinit var decoration: DividerItemDecoration
    private lateinit var listDecoration: RecyclerView.ItemDecoration
    private val listAdapter = RewardListAdapter()
    private val menuAdapter = MarketMenuAdapter()
    /**
     * Starts as LINEAR but is attached to the layout manager only when a grid or list button calls
     * applyListLayout.
     */
    private val spanSizeLookup = AppListLayoutSpanSizeLookup(ListLayoutType.LINEAR, false)

    private val menuPresenter: MarketMenuPresenter by lazy { MarketMenuPresenterImpl(mActivity, this) }
    private val listPresenter: MarketListPresenter by lazy { MarketListPresenterImpl(mActivity, this) }
    /**
     * The same list instance is handed to menuAdapter through a cast, so selection flags changed
     * here are what the adapter draws; click positions index into it.
     */
    private val menuItems = ArrayList<CategoryMenuItem>()
    private val list = ArrayList<CampaignItem>()

    private var isLoadListSuccess = false
    private var isEnter = false
    /**
     * Stops onBind's event handler from requesting the menu again on every event while the menu is
     * still empty; responseList clears it.
     */
    private var isCallMenuFromResume = false
    private var flowLayoutUtils: FlowLayoutUtils? = null

    override fun layoutId() = R.layout.fragment_reward_list_re

    override fun extra() {
        arguments?.let {
            config = it.getString(RouteUtils.keyMarket)
            // A missing id becomes "", which responseMenu treats as "no requested category".
            currentCategoryId = it.getString(RouteUtils.keyId).orEmpty()
        }
    }

    override fun initView() {
        decoration = DividerItemDecoration(mActivity, DividerItemDecoration.HORIZONTAL)
        decoration.setDrawable(drawable(mActivity, R.drawable.list_space_decoration_vertical_16dp))

        // 20dp margins; the column count is read from the recycler's current GridLayoutManager
        // each time, so it follows switches between 2 and 1 columns, and the cast holds because
        // every layout manager set on recyclerReward is a GridLayoutManager.
        listDecoration = GridMarginDecoration(
            dp2px(mActivity,20f),
            dp2px(mActivity,20f),
            object : ColumnProvider {
                override fun getNumberOfColumns(): Int {
                    val layoutManager = binding.recyclerReward.layoutManager as GridLayoutManager
                    return layoutManager.spanCount
                }
            })

        listAdapter.isGirdView = true

        binding.recyclerReward.apply {
            addItemDecoration(listDecoration)
            // Starts as a two-column grid, matching isGirdView = true and the active grid icon set
            // below.
            layoutManager = GridLayoutManager(mActivity, 2)
            adapter = listAdapter
        }

        binding.recyclerViewMenu.apply {
            val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(decoration)
            layoutManager = manager
            setAdapter(menuAdapter)
            // Keeps the adapter's first and last visible menu positions current while the strip
            // scrolls.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    storeFirstAndLastViewShow()
                }
            })
        }

        binding.imgGird.setImageDrawable(ResourcesCompat.getDrawable(mActivity.resources, R.drawable.ic_bt_view_type_gird_active, null))
        binding.imgList.setImageDrawable(ResourcesCompat.getDrawable(mActivity.resources, R.drawable.ic_bt_view_type_list_inactive, null))
        binding.swipeRefresh.setColorSchemeColors(color(mActivity, R.color.colorPrimary))
        binding.swipeRefresh.setProgressBackgroundColorSchemeColor(color(mActivity, R.color.gallery_white))
        // Refresh forces the "all" category and page 0, reloads the menu (whose response then
        // opens a category and loads the list) and subscribes to header events again.
        binding.swipeRefresh.setOnRefreshListener {
            currentCategoryId = "all"
            skip = 0
            callServiceMenu()
            onBind()
        }

        // Flow Layout
        flowLayoutUtils = FlowLayoutUtils(mActivity)
        flowLayoutUtils?.init(binding.flowLayout, false)
        flowLayoutUtils?.content()

        // The skip-login banner is shown only when the stored profile's login type equals
        // "device".
        binding.layoutSkipLogin.root.setVisibility(if (profile?.loginType == "DEVICE".lowercase(Locale.ROOT)) View.VISIBLE else View.GONE)
        binding.layoutSkipLogin.tvLogin.setOnClickListener { mActivity.intentLogin(true) }
        binding.layoutSkipLogin.tvRegister.setOnClickListener { mActivity.intentRegister() }

    }

    override fun setupView() {
        binding.tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_menu_list_blue))

        binding.imageViewReward.show()
        binding.imageViewReward.setImageDrawable(
            ContextCompat.getDrawable(mActivity, TierConstant.getBackgroundRewardList9Patches(MembershipTierManager.getInstance()))
        )

        // config picks both the adapter view type and the title; e.g. "menu_megabangnaapp_reward"
        // gives viewType 16 and the rewards title, while any other value, null included, gives 17
        // and the promotion title.
        when (config) {
            "menu_megabangnaapp_promotion" -> {
                listAdapter.viewType = 17
                binding.tvTitle.text = getString(R.string.main_tab_promotion)
            }

            "menu_megabangnaapp_reward" -> {
                listAdapter.viewType = 16
                binding.tvTitle.text = getString(R.string.main_tab_rewards)
            }

            else -> {
                listAdapter.viewType = 17
                binding.tvTitle.text = getString(R.string.main_tab_promotion)
            }
        }

        // Each load-more asks for the next 25 items of the current category; this step size
        // matches the "more than 24" full-page check in responseList.
        val listener = object : OnLoadMoreListener {
            override fun onLoadMore() {
                skip += 25
                callServiceList()
            }
        }
        listAdapter.setOnLoadMoreListener(listener, binding.recyclerReward)
        listAdapter.setOnItemAdapterClickListener(object : OnItemAdapterClickListener {
            // Only a click on layout_main_item whose payload is a CampaignItem opens the detail
            // screen.
            override fun clickItem(v: View?, viewId: Int, position: Int, `object`: Any?) {
                val cmd: CampaignItem? = `object` as? CampaignItem
                if (cmd != null) {
                    if (viewId == R.id.layout_main_item) {
                        mActivity.intentMarketDetailRe(cmd.id.value())
                    }
                }
            }
        })

        menuAdapter.setOnItemAdapterClickListener(object : OnItemAdapterClickListener {
            override fun clickItem(v: View?, viewId: Int, position: Int, `object`: Any?) {
                if (`object` is CategoryMenuItem) {
                    // The bounds check protects against a position that no longer exists after
                    // menuItems was rebuilt by responseMenu.
                    if (position in menuItems.indices) {
                        if (viewId == R.id.layout_cat) {
                            // Passing true starts the refresh spinner; responseList stops it when
                            // the list arrives.
                            hideProgress(true)
                            menuItems.forEach { it.isSelect = false }
                            menuItems[position].isSelect = true
                            menuAdapter.notifyDataSetChanged()
                            internalOpenCategory(menuItems[position].id)
                        }
                    }
                }
            }
        })

        // Grid mode: two columns with 50dp bottom padding; the layout manager is replaced before
        // applyListLayout so the span lookup is attached to the new manager.
        binding.btnGird.setOnClickListener {
            binding.recyclerReward.apply {
                setPadding(0, 0, 0, dp2px(mActivity, 50f))
                layoutManager = GridLayoutManager(mActivity, 2)
            }
            applyListLayout(ListLayoutType.GRID)
            listAdapter.isGirdView = true
            binding.imgGird.setImageDrawable(ResourcesCompat.getDrawable(mActivity.resources, R.drawable.ic_bt_view_type_gird_active, null))
            binding.imgList.setImageDrawable(ResourcesCompat.getDrawable(mActivity.resources, R.drawable.ic_bt_view_type_list_inactive, null))
        }

        // List mode is a one-column grid with 8dp side padding, which keeps the margin
        // decoration's GridLayoutManager cast valid.
        binding.btnList.setOnClickListener {
            val padding = dp2px(mActivity, 8f)
            binding.recyclerReward.apply {
                setPadding(padding, 0, padding, dp2px(mActivity, 50f))
                layoutManager = GridLayoutManager(mActivity, 1)
            }
            applyListLayout(ListLayoutType.LINEAR)
            listAdapter.isGirdView = false
            binding.imgGird.setImageDrawable(ResourcesCompat.getDrawable(mActivity.resources, R.drawable.ic_bt_view_type_gird_inactive, null))
            binding.imgList.setImageDrawable(ResourcesCompat.getDrawable(mActivity.resources, R.drawable.ic_bt_view_type_list_active, null))
        }
    }

    override fun onBind() {
        // Dispose first so repeated onBind calls (enter, refresh) do not stack handlers.
        subscription?.dispose()
        subscription = AppSubscriptionView().subscribe {
            // Events are ignored once the activity is destroyed or the fragment is detached,
            // because the handlers touch binding and resources.
            if (!(mActivity.isDestroyed) && isAdded) {
                (it as? ProfileModel)?.let { refreshHeaderData(binding.layoutProfile, it.mapToDashboardProfile(point), "") }
                (it as? PointModel)?.let { refreshHeaderData(binding.layoutProfile, profile.mapToDashboardProfile(it), "") }
                (it as? UpdateNotificationCount)?.let { refreshHeaderNotificationData(binding.layoutProfile, it.count) }
                (it as? UpdateExpireData)?.let { refreshHeaderExpireData(binding.layoutProfile, it.appExpirePointModel) }

                // The first event that arrives while the menu adapter is still empty triggers a
                // single menu request, guarded by isCallMenuFromResume.
                if (menuAdapter.marketMenuModel.size == 0 && !isCallMenuFromResume) {
                    isCallMenuFromResume = true
                    callServiceMenu()
                }

                // A tier change redraws both the header tier and the tier-specific background
                // behind the list.
                if (it is UpdateTierCard) {
                    refreshHeaderTierProfile(binding.layoutProfile)
                    binding.imageViewReward.setImageDrawable(
                        ContextCompat.getDrawable(mActivity, TierConstant.getBackgroundRewardList9Patches(MembershipTierManager.getInstance()))
                    )
                }
            }
        }

        // Fills the header at once from the stored profile and point instead of waiting for the
        // first event.
        refreshHeaderData(binding.layoutProfile, profile.mapToDashboardProfile(point), "")
        setupActionHeaderToolbar(binding.layoutProfile)
        setupActionHeaderProfile(binding.layoutProfile)
    }

    /**
     * A null result only stops the spinner and leaves the current list and load-more state
     * unchanged.
     */
    override fun responseList(success: Boolean, response: BzbsResponse?, result: ArrayList<MarketListModel>?) {
        isCallMenuFromResume = false
        binding.swipeRefresh.setRefreshing(false)

        if (result != null) {
            // skip == 0 means a fresh category or refresh, so the list is replaced and the
            // empty-result label is updated; later pages are appended.
            if (skip == 0) {
                isLoadListSuccess = false
                list.clear()
                list.addAll(result.mapToDashboardCampaignList())

                if (isAdded) {
                    binding.tvNoResult.text = requireActivity().getString(R.string.text_default_app_market_list_no_result)
                }
                if (result.isNotEmpty()) binding.tvNoResult.hide() else binding.tvNoResult.show()
            } else {
                isLoadListSuccess = true
                list.addAll(result.mapToDashboardCampaignList())
            }

            // A page of 25 (more than 24) enables load-more; a page of 10, for example, does not
            // call enabledLoadMore here.
            if (result.size > 24) listAdapter.enabledLoadMore()
            // The adapter receives a new copy with null entries dropped, not the backing list
            // itself.
            listAdapter.list = list.filterNotNull().toCollection(ArrayList())
        }
    }

    override fun responseMenu(success: Boolean, response: BzbsResponse?, result: ArrayList<MarketMenuModel>?) {
        // Nothing is done if the activity is gone or destroyed by the time the menu response
        // arrives.
        activity?.takeIf { !it.isDestroyed }?.let {

            binding.recyclerViewMenu.hideOrShow(result.sizeOf() > 0)
            if (result.sizeOf() > 0) {
                result?.let {
                    menuItems.clear()

                    // Reward mode puts a local "all" entry, preselected, before the server
                    // categories; promotion mode uses only the server categories.
                    if (config == "menu_megabangnaapp_reward") {
                        menuItems.add(
                            CategoryMenuItem(
                                "all", getString(R.string.rewards_menu_all),
                                getString(R.string.rewards_menu_all),
                                getString(R.string.rewards_menu_all),
                                true, null
                            )
                        )
                        menuItems.addAll(result.mapToDashboardMenuList())
                    } else {
                        menuItems.addAll(result.mapToDashboardMenuList())
                    }

                    // With a requested category id, selection moves to the item whose id matches;
                    // with no id, the "all" entry keeps its preselection.
                    if (currentCategoryId.notEmptyOrNull()) {
                        menuItems.forEach { menuItem -> menuItem.isSelect = menuItem.id == currentCategoryId }
                    }

                    // Shares menuItems with the adapter through an unchecked cast rather than
                    // copying it.
                    menuAdapter.marketMenuModel = menuItems as ArrayList<RewardItemModel>
                    flowLayoutUtils?.content()
                }

                // Scrolls the menu strip back to its first item after a short delay.
                smoothIndex(0)

                // Opens the requested category if one is set and is not "all"; otherwise it opens
                // the first menu item, which is "all" in reward mode. menuItems cannot be empty
                // here because result had items.
                if (currentCategoryId.notEmptyOrNull() && currentCategoryId != "all") {
                    internalOpenCategory(currentCategoryId)
                } else {
                    internalOpenCategory(menuItems[0].id)
                }

            } else {
                // An empty or null menu stops the spinner and switches the flow layout to its
                // empty state.
                hideProgress()

                flowLayoutUtils?.tvEmptyTitle?.text = getString(R.string.text_default_app_market_list_no_result)
                flowLayoutUtils?.empty()
                storeFirstAndLastViewShow()
            }
        }
    }

    /**
     * The default false stops the refresh spinner; true shows it.
     */
    private fun hideProgress(isRefresh: Boolean = false) {
        binding.swipeRefresh.setRefreshing(isRefresh)
    }

    private fun smoothIndex(index: Int) {
        // The scroll is deferred and wrapped in a try/catch so a failure inside the posted call is
        // only logged.
        DelayUtils.DeleyUtils.handler({
            try {
                binding.recyclerViewMenu.smoothScrollToPosition(index)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 0.5)
    }

    private fun callServiceMenu() {
        // With no config, the reward menu config is requested.
        menuPresenter.callApiMenu(null, config ?: "menu_megabangnaapp_reward")
    }

    private fun callServiceList() {
        var tmpId = currentCategoryId
        var config = "campaign_megabangnaapp_reward"

        // Worked cases: reward mode with "favorite" gives the favourite config and an empty id;
        // reward mode with "all" gives the reward config and an empty id; reward mode with any
        // other id gives the reward config and that id; promotion mode gives the promotion config
        // with the current id; any other config keeps the reward config with the current id.
        when (this.config) {
            "menu_megabangnaapp_reward" -> {
                when (currentCategoryId) {
                    "all", "favorite" -> {
                        config = if (currentCategoryId == "favorite") {
                            "campaign_megabangnaapp_reward_favourite"
                        } else {
                            "campaign_megabangnaapp_reward"
                        }
                        tmpId = ""
                    }
                    else -> {}
                }
            }
            "menu_megabangnaapp_promotion" -> {
                config = "campaign_megabangnaapp_promotion"
            }
        }

        currentListConfig = config
        listPresenter.callApiList(null, currentListConfig, skip, tmpId)
    }

    /**
     * Writes to the adapter only when a visible index has actually changed.
     */
    private fun storeFirstAndLastViewShow() {
        if (menuAdapter.firstIdxShowComplete != binding.recyclerViewMenu.firstCurIdx()) {
            menuAdapter.firstIdxShowComplete = binding.recyclerViewMenu.firstCurIdx()
        }
        if (menuAdapter.lastIdxShowComplete != binding.recyclerViewMenu.lastCurIdx()) {
            menuAdapter.lastIdxShowComplete = binding.recyclerViewMenu.lastCurIdx()
        }
    }

    /**
     * After the first enter, openCategory switches categories at once instead of only storing the
     * id.
     */
    override fun onFragmentEnter() {
        isEnter = true

        binding.swipeRefresh.setRefreshing(true)
        skip = 0
        callServiceMenu()
        onBind()
    }

    override fun isFragmentEntered(): Boolean {
        return isEnter
    }

    override fun openCategory(catId: String) {
        // Before the fragment is entered, the id is only stored, and responseMenu later selects
        // and opens it.
        if (!isEnter) {
            currentCategoryId = catId
            return
        }
        internalOpenCategory(catId)
    }

    /**
     * If no menu item has this id, every item is deselected and currentCategoryId stays as it was,
     * so the list is still reloaded for the previous category.
     */
    private fun internalOpenCategory(id: String) {
        menuItems.forEach {
            if (it.id == id) {
                currentCategoryId = it.id
                it.isSelect = true
            } else {
                it.isSelect = false
            }
        }

        menuAdapter.marketMenuModel = menuItems as ArrayList<RewardItemModel>
        skip = 0
        callServiceList()
    }

    /**
     * Must run after the layout manager is replaced, because the lookup is set on whatever
     * GridLayoutManager is current.
     */
    private fun applyListLayout(listLayoutType: ListLayoutType) {
        spanSizeLookup.layout = listLayoutType
        (binding.recyclerReward.layoutManager as GridLayoutManager).spanSizeLookup = spanSizeLookup
    }

    /**
     * Disposes the subscription before the view goes away so event handlers stop touching the
     * destroyed binding.
     */
    override fun onDestroyView() {
        subscription?.dispose()
        subscription = null
        super.onDestroyView()
    }
}
