/*
 * Binds one dashboard section made of a horizontal category-menu strip above a horizontal list of
 * reward or promotion cards. onBind sizes and styles the list from the section's menuConfig and
 * copies the section's menus and items into the holder's own lists, which it hands to the two
 * adapters. It then shows a shimmer placeholder, a no-data label or the content according to
 * loadStage. Menu taps mark one entry as selected and report a "click" section back through
 * onItemAdapterClickListener. Scroll listeners keep the left/right arrow buttons and the menu
 * adapter's record of visible entries in step with the screen.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderMenuListBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.CampaignItem
import com.pelleren.megabangna.model.CategoryMenuItem
import com.pelleren.megabangna.model.DashboardCampaignBox
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.ui.kids_card.utils.firstCurIdx
import com.pelleren.megabangna.ui.kids_card.utils.isFirstList
import com.pelleren.megabangna.ui.kids_card.utils.isLastList
import com.pelleren.megabangna.ui.kids_card.utils.lastCurIdx
import com.pelleren.megabangna.ui.kids_card.utils.setCurrentItem
import com.pelleren.megabangna.ui.market_list.adapter.MarketMenuAdapter
import com.pelleren.megabangna.ui.market_list.adapter.RewardListAdapter
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.hideOrShow
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.rubensousa.decorator.LinearMarginDecoration

class MenuListViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderMenuListBinding>(itemView) {
    /**
     * The list objects handed to the menu adapter and the card adapter in onBind. They are
     * refilled in place with clear and addAll rather than replaced.
     */
    private val menuItems: ArrayList<RewardItemModel> = ArrayList()
    private val listItems: ArrayList<RewardItemModel> = ArrayList()
    /**
     * The section's menuConfig, kept so the "click" section built on a menu tap carries the same
     * configuration.
     */
    private var menuConfig: String = ""
    private val menuAdapter = MarketMenuAdapter()
    private val listAdapter = RewardListAdapter()
    /**
     * Created once per holder so that onBind can remove and re-add the same instance. Any scroll
     * of the card list re-evaluates which arrow buttons to show.
     */
    private val listScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            handleScrollButton(true)
        }
    }
    /**
     * On menu-strip scrolls, refreshes the first and last visible menu indices stored in the menu
     * adapter.
     */
    private val menuScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            storeFirstAndLastViewShow()
        }
    }
    /**
     * These four callbacks are only copied into the adapters inside onBind. A value assigned after
     * onBind has run does not reach the adapters until the next bind.
     */
    var analyticsViewMenuCallback: ((RewardItemModel) -> Unit)? = null
    var analyticsClickMenuCallback: ((RewardItemModel) -> Unit)? = null
    var analyticsViewListCallback: ((RewardItemModel) -> Unit)? = null
    var analyticsClickListCallback: ((RewardItemModel) -> Unit)? = null

    init {
        // Adds 16dp between neighbouring cards but none before the first or after the last card.
        // This runs once in init, because adding it in onBind would stack another decoration on
        // every rebind.
        binding?.recyclerView?.addItemDecoration(
            LinearMarginDecoration.createHorizontal(
                dp2px(context, 16f),
                addBeforeFirstPosition = false,
                addAfterLastPosition = false
            )
        )
    }

    fun onBind(item: DashboardCampaignBox) {
        // Two cards share the screen width minus 48dp of margins. For example, on a 1080px screen
        // where dp2px gives 144 for 48dp, (1080 - 144) / 2 = 468px per card.
        listAdapter.rewardItemWidth =
            (getScreenWidth(context) - dp2px(context, 48f)) / 2

        listAdapter.promotionItemWidth =
            (getScreenWidth(context) - dp2px(context, 48f)) / 2

        menuConfig = item.menuConfig
        binding?.apply {

            recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)

                // Only these two menuConfig values pick a view type, background and menu selector
                // colours. Any other value keeps whatever the adapters and layout already had.
                if (item.menuConfig == "menu_megabangnaapp_promotion"){
                    listAdapter.viewType = 17
                    layoutMain.setBackgroundColor(getColor(R.color.bg_kid_card_home_page))
                    menuAdapter.selectorMenuResId = ContextCompat.getColorStateList(context, R.color.selector_color_white_blue)
                } else if (item.menuConfig == "menu_megabangnaapp_reward"){
                    listAdapter.viewType = 16
                    layoutMain.setBackgroundColor(getColor(R.color.material_white))
                    menuAdapter.selectorMenuResId = ContextCompat.getColorStateList(context, R.color.selector_color_white_red)
                }

                // Removing before adding keeps exactly one registration when the holder is
                // rebound.
                removeOnScrollListener(listScrollListener)
                addOnScrollListener(listScrollListener)

                listAdapter.list = listItems
                listAdapter.isGirdView = true
                adapter = listAdapter
            }

            recyclerViewMenu.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                onFlingListener = null
                isNestedScrollingEnabled = false

                menuAdapter.marketMenuModel = menuItems
                adapter = menuAdapter

                removeOnScrollListener(menuScrollListener)
                addOnScrollListener(menuScrollListener)

            }

            // While loadStage is "load", only the shimmer placeholder is shown and the lists are
            // left untouched. Any other stage fills the lists and then stops and hides the
            // shimmer.
            if (item.loadStage == "load") {
                binding?.tvNoData.hide()
                binding?.parentShimmerLayout?.visibility = View.VISIBLE
                binding?.parentShimmerLayout?.startShimmer()
            } else {
                if (item.menus.sizeOf() > 0) {
                    binding?.recyclerViewMenu.hideOrShow(item.menus.sizeOf() > 0)

                    menuItems.clear()
                    menuItems.addAll(item.menus)

                    // Position of the first menu entry marked selected, used to bring it into view
                    // in the strip.
                    val selectMenuIdx = (menuItems as ArrayList<CategoryMenuItem>).indexOfFirst { it.isSelect }

                    binding?.recyclerViewMenu?.scrollToPosition(selectMenuIdx)

                    // Called directly because a programmatic scroll to the current position may
                    // not fire the scroll listener.
                    storeFirstAndLastViewShow()
                } else {
                    hideProgress()
                    binding?.recyclerViewMenu.hideOrShow(item.menus.sizeOf() > 0)
                    binding?.tvNoData.show()
                }

                listItems.clear()
                listItems.addAll(item.items)
                // Arrow visibility is recomputed after the refill, on a short delay via
                // handleScrollButton.
                handleScrollButton(true)

                // The no-data label is decided again after a 0.5 delay from whether this section
                // has any items. This overrides the label shown earlier in the empty-menu branch.
                DelayUtils.DeleyUtils.handler({
                    if (item.items.isNotEmpty()) {
                        binding?.tvNoData.hide()
                    } else {
                        binding?.tvNoData.show()
                    }
                }, 0.5)

                binding?.parentShimmerLayout?.stopShimmer()
                binding?.parentShimmerLayout?.visibility = View.GONE
            }

            // A new listener is assigned on every bind, so it always captures the current lists
            // and menuConfig.
            menuAdapter.onItemAdapterClickListener = object : OnItemAdapterClickListener {
                override fun clickItem(view: View?, resId: Int, position: Int, `object`: Any?) {
                    val categoryMenuItem = `object` as? CategoryMenuItem
                    categoryMenuItem?.let {
                        when (resId) {
                            R.id.layout_cat -> {

                                // Selection is exclusive: every entry is cleared, the tapped
                                // position is set, and the whole strip is redrawn.
                                hideProgress(true)

                                (menuItems as ArrayList<CategoryMenuItem>).map {
                                    it.isSelect = false
                                }

                                (menuItems[position] as CategoryMenuItem).isSelect = true

                                menuAdapter.notifyDataSetChanged()

                                // Reports the tap upward as a new section whose loadStage is
                                // "click". It carries the current menus and cards, together with
                                // the tapped position, for the owner to act on.
                                onItemAdapterClickListener?.clickItem(
                                    binding?.recyclerViewMenu,
                                    R.id.layout_cat,
                                    position,
                                    DashboardCampaignBox(
                                        "click",
                                        menuConfig,
                                        null,
                                        menuItems,
                                        listItems as ArrayList<CampaignItem>
                                    )
                                )
                            }
                        }
                    }
                }

                override fun viewItem(view: View?, resId: Int, position: Int, `object`: Any?) {
                    super.viewItem(view, resId, position, `object`)

                    `object` as? MarketMenuModel
                }
            }
            // Copies the holder's current callback values into the adapters; see the rule on the
            // callback fields.
            menuAdapter.analyticsViewMenuCallback = analyticsViewMenuCallback
            menuAdapter.analyticsClickMenuCallback = analyticsClickMenuCallback
            listAdapter.onItemAdapterClickListener = onItemAdapterClickListener
            listAdapter.analyticsViewListCallback = analyticsViewListCallback
            listAdapter.analyticsClickListCallback = analyticsClickListCallback


            // The button reports the whole bound section at position 0 with the id btn_view_more.
            btnViewMore.setOnClickListener { view ->
                onItemAdapterClickListener?.clickItem(view, R.id.btn_view_more, 0, item)
            }

            // Steps back one card from the first visible index unless that index is already 0. For
            // example, with cards 3–4 visible it scrolls to 2.
            btnArrowLeft.setOnClickListener { _ ->
                if (binding?.recyclerView.firstCurIdx() != 0) {
                    binding?.recyclerView.setCurrentItem(binding?.recyclerView.firstCurIdx() - 1, true)
                }
            }

            // Steps forward one card past the last visible index unless that index is already the
            // adapter's final position.
            btnArrowRight.setOnClickListener { _ ->
                if (binding?.recyclerView.lastCurIdx() != recyclerView.adapter!!.itemCount - 1) {
                    binding?.recyclerView.setCurrentItem(binding?.recyclerView.lastCurIdx() + 1, true)
                }
            }

        }
    }

    /**
     * Re-reports the currently selected menu entry with the holder's own adapter position and the
     * id recyclerViewMenu.
     */
    private fun selectMenu() {
        val menu = (menuItems as ArrayList<CategoryMenuItem>).firstOrNull { it.isSelect }
        menu?.let {
            onItemAdapterClickListener?.clickItem(
                binding?.recyclerViewMenu,
                R.id.recyclerViewMenu,
                absoluteAdapterPosition,
                menu
            )
        }
    }

    private fun hideProgress(definePos: Boolean = false) {



    }

    /**
     * Runs after a 0.1 delay so the list's layout reflects the latest scroll. Passing false, or
     * having no cards, hides both arrows.
     */
    private fun handleScrollButton(isShow: Boolean) = DelayUtils.DeleyUtils.handler({
        binding?.apply {
            if (isShow){
                if (listAdapter.list.isNotEmpty()) {
                    // If the list is at both its first and last position, every card fits and no
                    // arrow is needed. At the start only the right arrow shows, and at the end
                    // only the left one.
                    if (recyclerView.isFirstList() && recyclerView.isLastList()) {
                        layoutArrowLeft?.visibility = View.GONE
                        layoutArrowRight?.visibility = View.GONE
                    } else if (recyclerView.isFirstList()) {
                        layoutArrowLeft?.visibility = View.GONE
                        layoutArrowRight?.visibility = View.VISIBLE
                    } else if (recyclerView.isLastList()) {
                        layoutArrowLeft?.visibility = View.VISIBLE
                        layoutArrowRight?.visibility = View.GONE
                    } else {
                        layoutArrowLeft?.visibility = View.VISIBLE
                        layoutArrowRight?.visibility = View.VISIBLE
                    }
                } else {
                    layoutArrowLeft?.visibility = View.GONE
                    layoutArrowRight?.visibility = View.GONE
                }
            } else {
                layoutArrowLeft?.visibility = View.GONE
                layoutArrowRight?.visibility = View.GONE
            }

        }
    }, 0.1)

    /**
     * Stores the menu strip's first and last visible indices in the menu adapter and redraws it
     * only when either index has changed.
     */
    private fun storeFirstAndLastViewShow() {
        binding?.apply {
            if (menuAdapter.firstIdxShowComplete != recyclerViewMenu.firstCurIdx()) {
                menuAdapter.firstIdxShowComplete = recyclerViewMenu.firstCurIdx()

                // The redraw is posted instead of run inline, because RecyclerView rejects adapter
                // notifications while it is scrolling or computing a layout.
                recyclerView.post { menuAdapter.notifyDataSetChanged() }
            }
            if (menuAdapter.lastIdxShowComplete != recyclerViewMenu.lastCurIdx()) {
                menuAdapter.lastIdxShowComplete = recyclerViewMenu.lastCurIdx()

                recyclerView.post { menuAdapter.notifyDataSetChanged() }
            }
        }
    }
}
