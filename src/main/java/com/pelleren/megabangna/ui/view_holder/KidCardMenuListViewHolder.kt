/*
 * Binds a dashboard box that pairs a horizontal row of category menus with a horizontal list of
 * campaign items, and passes menu taps, item taps and a view-more tap on to the holder's click
 * listener. onBind connects both RecyclerViews to adapters that share this holder's own menuItems
 * and listItems lists, so those lists are refilled in place rather than replaced. A box in the
 * "load" stage shows the shimmer placeholder; any other stage copies menus and items in, scrolls
 * to the selected menu and hides the shimmer. Scroll listeners keep the left/right arrows and the
 * menu adapter's visible-range indices in step with what is on screen.
 */
package com.pelleren.megabangna.ui.view_holder

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderKidCardMenuListBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.KidCardCampaignItem
import com.pelleren.megabangna.model.KidCardCategoryMenuItem
import com.pelleren.megabangna.model.KidCardDashboardCampaignBox
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.ui.kids_card.ui.dashboard.adapter.KidCardMenuAdapter
import com.pelleren.megabangna.ui.kids_card.ui.kid_card_list.adapter.KidCardListAdapter
import com.pelleren.megabangna.ui.kids_card.utils.firstCurIdx
import com.pelleren.megabangna.ui.kids_card.utils.isFirstList
import com.pelleren.megabangna.ui.kids_card.utils.isLastList
import com.pelleren.megabangna.ui.kids_card.utils.lastCurIdx
import com.pelleren.megabangna.ui.kids_card.utils.setCurrentItem
import com.pelleren.megabangna.utils.FlowLayoutUtils
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.hideOrShow
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.rubensousa.decorator.LinearMarginDecoration

/**
 * Holds state across rebinds of a recycled view: the lists, adapters and scroll listeners are
 * created once per holder and reused by every onBind call.
 */
class KidCardMenuListViewHolder constructor(itemView: View) :
    BaseRecyclerHolderBinding<ViewHolderKidCardMenuListBinding>(itemView) {
    private var flowLayoutUtils: FlowLayoutUtils? = null
    /**
     * Handed to menuAdapter by reference; onBind clears and refills it, and the menu click payload
     * carries this same instance.
     */
    private val menuItems = arrayListOf<KidCardCategoryMenuItem>()
    private val listItems = arrayListOf<KidCardCampaignItem>()
    /**
     * Overwritten by each bind with the box's config, which is then echoed back in the click
     * payload.
     */
    private var menuConfig: String? = "menu_megabangnaapp_kidcard_promotion"
    private val menuAdapter = KidCardMenuAdapter()
    private val listAdapter = KidCardListAdapter()
    /**
     * Re-evaluates the arrow visibility on every scroll of the campaign list.
     */
    private val listScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            handleScrollButton(true)
        }
    }
    /**
     * Keeps the menu adapter's first/last visible indices current while the menu row scrolls.
     */
    private val menuScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            storeFirstAndLastViewShow()
        }
    }

    init {
        // Done in init rather than onBind because item decorations accumulate; adding one on each
        // bind would stack another 16dp margin every time.
        binding?.recyclerView?.addItemDecoration(
            LinearMarginDecoration.createHorizontal(context.dp2px(16f))
        )
    }

    /**
     * These are copied onto the adapters inside onBind, so they must be set before binding; a
     * later assignment reaches the adapters only on the next bind.
     */
    var analyticsViewMenuCallback: ((RewardItemModel) -> Unit)? = null
    var analyticsClickMenuCallback: ((RewardItemModel) -> Unit)? = null
    var analyticsViewListCallback: ((RewardItemModel) -> Unit)? = null
    var analyticsClickListCallback: ((RewardItemModel) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun onBind(item: KidCardDashboardCampaignBox) {
        binding?.apply {
            recyclerView.apply {
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                setHasFixedSize(true)
            }

            item.menuConfig.let {
                menuConfig = it
                // The config picks the list adapter's view type and the background colour; a value
                // matching neither string leaves both as the previous bind set them.
                if (it == "menu_megabangnaapp_kidcard_promotion") {
                    listAdapter.viewType = 17

                    layoutMain.setBackgroundColor(getColor(R.color.bg_kid_card_home_page))
                } else if (it == "menu_megabangnaapp_kidcard_reward") {
                    listAdapter.viewType = 16
                    layoutMain.setBackgroundColor(getColor(R.color.material_white))


                }
            }

            // Removing before adding keeps exactly one listener attached even when the same holder
            // is bound many times.
            recyclerView.removeOnScrollListener(listScrollListener)
            recyclerView.addOnScrollListener(listScrollListener)

            // The adapter receives the listItems instance itself, so the clear/addAll further down
            // changes what it shows without reassigning the list.
            listAdapter.list = listItems
            listAdapter.isGirdView = true

            recyclerView.adapter = listAdapter

            recyclerViewMenu.apply {
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                setHasFixedSize(true)
                // The menu row gets no fling listener and no nested scrolling, so its scrolls are
                // not shared with a parent.
                onFlingListener = null
                isNestedScrollingEnabled = false
            }

            menuAdapter.marketMenuModel = menuItems
            recyclerViewMenu.adapter = menuAdapter

            recyclerViewMenu.removeOnScrollListener(menuScrollListener)
            recyclerViewMenu.addOnScrollListener(menuScrollListener)

            // A "load" stage shows the shimmer and leaves both lists untouched; every other stage
            // value is treated as loaded data.
            if (item.loadStage == "load") {
                flowLayoutUtils?.progress()
                this.parentShimmerLayout?.apply {
                    visibility = View.VISIBLE

                    startShimmer()
                }

            } else {
                flowLayoutUtils?.content()
                if (item.menus.sizeOf() > 0) {
                    recyclerViewMenu.hideOrShow(item.menus.sizeOf() > 0)
                    menuItems.clear()
                    menuItems.addAll(item.menus)


                    // Bring the currently selected menu into view
                    val pos = menuItems.indexOfFirst { m -> m.isSelect }
                    this.recyclerViewMenu?.scrollToPosition(pos)
                    // Records the menu's visible range right away instead of waiting for the next
                    // scroll event.
                    storeFirstAndLastViewShow()

                } else {
                    hideProgress()
                    recyclerViewMenu.hideOrShow(item.menus.sizeOf() > 0)
                    flowLayoutUtils?.tvEmptyTitle?.text =
                        getString(R.string.text_default_app_market_list_no_result)

                    flowLayoutUtils?.empty()
                }


                // Refilled in place so listAdapter, which holds this same list, sees the new
                // items.
                listItems.clear()
                listItems.addAll(item.items)

                handleScrollButton(true)

                // After a 0.5 delay the empty state is decided from item.items alone, so an empty
                // item list shows the no-result text even when menus exist.
                DelayUtils.DeleyUtils.handler({
                    if (item.items.isNotEmpty()) {
                        flowLayoutUtils?.content()
                    } else {
                        flowLayoutUtils?.tvEmptyTitle?.text =
                            getString(R.string.text_default_app_market_list_no_result)

                        flowLayoutUtils?.empty()
                    }
                }, 0.5)

                // Once data is shown the shimmer is stopped and removed from layout.
                this.parentShimmerLayout?.apply {

                    stopShimmer()

                    visibility = View.GONE

                }

            }
            menuAdapter.setOnItemAdapterClickListener(object : OnItemAdapterClickListener {
                override fun clickItem(
                    view: View?,
                    resId: Int,
                    position: Int,
                    item: Any?
                ) {
                    (item as? KidCardCategoryMenuItem)?.let { m ->
                        when (resId) {
                            R.id.layout_cat -> {
                                hideProgress(true)

                                // map is used only for its side effect: every menu is deselected,
                                // then the tapped position is selected, leaving exactly one
                                // selected menu.
                                menuItems.map { t ->
                                    t.isSelect = false
                                }

                                menuItems[position].isSelect = true
                                menuAdapter.notifyDataSetChanged()
                                // Sends a new box with stage "click", the current config and the
                                // holder's own menu and item lists rather than copies, so the
                                // receiver sees the updated selection.
                                onItemAdapterClickListener?.clickItem(
                                    this@apply.recyclerViewMenu,
                                    R.id.layout_cat,
                                    position,
                                    KidCardDashboardCampaignBox(
                                        "click",
                                        this@KidCardMenuListViewHolder.menuConfig.value(),
                                        null,
                                        this@KidCardMenuListViewHolder.menuItems,
                                        this@KidCardMenuListViewHolder.listItems
                                    )
                                )

                            }
                        }
                    }

                }

                override fun viewItem(
                    view: View?,
                    resId: Int,
                    position: Int,
                    item: Any?
                ) {
                    super.viewItem(view, resId, position, item)
                    (item as? MarketMenuModel)?.let { m ->


                    }
                }

            })
            menuAdapter.analyticsViewMenuCallback = analyticsViewMenuCallback
            menuAdapter.analyticsClickMenuCallback = analyticsClickMenuCallback


            // Taps on campaign items go straight to the same listener the holder reports menu taps
            // to.
            listAdapter.onItemAdapterClickListener = onItemAdapterClickListener
            listAdapter.analyticsViewListCallback = analyticsViewListCallback
            listAdapter.analyticsClickListCallback = analyticsClickListCallback
            // View-more reports the whole bound box with a fixed position of 0.
            btnViewMore?.setOnClickListener { view ->
                onItemAdapterClickListener?.clickItem(
                    view,
                    R.id.btn_view_more,
                    0,
                    item
                )

            }
            btnArrowLeft?.setOnClickListener { view ->

                if (recyclerView.firstCurIdx() != 0) {
                    recyclerView.setCurrentItem(
                        recyclerView.firstCurIdx() - 1,
                        true
                    )
                }
            }
            btnArrowRight?.setOnClickListener { view ->

                if (recyclerView.lastCurIdx() != recyclerView.adapter!!.itemCount - 1) {
                    recyclerView.setCurrentItem(
                        recyclerView.lastCurIdx() + 1,
                        true
                    )
                }
            }


        }
    }

    // Shows the left/right arrows depending on whether the list can still scroll that way
    private fun handleScrollButton(isShow: Boolean) {
        // Runs through DelayUtils with 0.1 and then picks one of four arrow states. Example: if
        // every item fits on screen the list counts as both first and last, so both arrows hide;
        // at the start with more to the right only the right arrow shows; an empty list hides
        // both.
        DelayUtils.DeleyUtils.handler({ view ->
            binding?.let { d ->
                if (isShow) {
                    if (listAdapter.list.isNotEmpty()) {
                        if (d.recyclerView.isFirstList() && d.recyclerView.isLastList()) {
                            d.layoutArrowLeft.visibility = View.GONE
                            d.layoutArrowRight.visibility = View.GONE
                        } else if (d.recyclerView.isFirstList()) {
                            d.layoutArrowLeft.visibility = View.GONE
                            d.layoutArrowRight.visibility = View.VISIBLE
                        } else if (d.recyclerView.isLastList()) {
                            d.layoutArrowLeft.visibility = View.VISIBLE
                            d.layoutArrowRight.visibility = View.GONE
                        } else {
                            d.layoutArrowLeft.visibility = View.VISIBLE
                            d.layoutArrowRight.visibility = View.VISIBLE
                        }
                    } else {
                        d.layoutArrowLeft.visibility = View.GONE
                        d.layoutArrowRight.visibility = View.GONE
                    }
                } else {
                    d.layoutArrowLeft.visibility = View.GONE
                    d.layoutArrowRight.visibility = View.GONE
                }
            }
        }, 0.1)
    }

    /**
     * Pushes the menu row's first and last visible indices into menuAdapter and refreshes it only
     * when one of them changed, so scrolling that keeps the same range triggers no redraw. The
     * notify is posted rather than run inline because this runs from a scroll callback, where
     * RecyclerView rejects adapter change notifications.
     */
    private fun storeFirstAndLastViewShow() {
        binding?.apply {
            if (menuAdapter.firstIdxShowComplete != recyclerViewMenu.firstCurIdx()) {
                menuAdapter.firstIdxShowComplete = recyclerViewMenu.firstCurIdx()
                recyclerView.post {
                    menuAdapter.notifyDataSetChanged()
                }
            }

            if (menuAdapter.lastIdxShowComplete != recyclerViewMenu.lastCurIdx()) {
                menuAdapter.lastIdxShowComplete = recyclerViewMenu.lastCurIdx()
                recyclerView.post {
                    menuAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun hideProgress(refresh: Boolean = false) {}


}
