/*
 * Shows a history screen with a row of three tabs above a ViewPager of pages. initView sets up the
 * toolbar, the logo and background for the member's tier, and the spacing of the tab list;
 * setupView attaches the pager adapter, the toolbar actions and the tab data. Tab taps come back
 * through clickItem, which rewrites the selection flags in the list it shares with
 * HistoryMenuAdapter and moves the pager to the matching page. When a page is selected, its
 * fragment is told to load once if it implements ILoadOnEnterFragment.
 */
package com.pelleren.megabangna.ui.history

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewpager.widget.ViewPager
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityHistoryBinding
import com.pelleren.megabangna.model.MenuHistoryModel
import com.pelleren.megabangna.trackScreen
import com.pelleren.megabangna.ui.history.adapter.HistoryMenuAdapter
import com.pelleren.megabangna.ui.history.pager.HistoryViewPager
import com.pelleren.megabangna.utils.FlowLayoutUtils
import com.pelleren.megabangna.utils.ILoadOnEnterFragment
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.megabangna.utils.intentCoupon
import com.pelleren.megabangna.utils.intentNotification
import com.pelleren.megabangna.utils.intentSearch
import com.pelleren.sdk.utils.drawable
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.show
import java.util.ArrayList

class HistoryActivity : CustomBaseActivityBinding<ActivityHistoryBinding>(),
    OnItemAdapterClickListener {

    /**
     * Built on first access in setupView, not while the activity is being constructed.
     */
    private val pageAdapter by lazy { HistoryViewPager(supportFragmentManager) }
    private var decoration: DividerItemDecoration? = null
    private lateinit var decoration2: DividerItemDecoration
    private val menuAdapter = HistoryMenuAdapter()
    private var flowLayoutUtils: FlowLayoutUtils? = null
    /**
     * Replaced in setupView by the same list instance handed to menuAdapter, so the flag changes
     * clickItem makes are the data the adapter draws.
     */
    private var historyMenuList = ArrayList<MenuHistoryModel>()
    /**
     * Read once when the activity is constructed; the logo and background picked in initView both
     * follow this tier.
     */
    private val tier = MembershipTierManager.getInstance()

    override fun layoutId(): Int {
        return R.layout.activity_history
    }

    override fun createLayout(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        trackScreen("history")
        // FLAG_SECURE blocks screenshots and keeps this window's content off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        binding.toolbar.apply {
            tvTitle.text = mActivity.getString(R.string.app_history_title)
            tvTitle.show()
            icCoupon.show()
            icNotification.show()
            icSearch.show()
            imgLogo.setImageDrawable(ContextCompat.getDrawable(this@HistoryActivity,TierConstant.getTierLogo(tier)))
        }
        binding.ivBg.setImageDrawable(ContextCompat.getDrawable(this@HistoryActivity,TierConstant.getBackgroundRewardList9Patches(tier)))
        useFlagDark()
        flowLayoutUtils = FlowLayoutUtils(mActivity).apply { init(binding.flowLayout, true) }
        flowLayoutUtils?.content()
        decoration = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL).apply {
            setDrawable(drawable(mActivity, R.drawable.list_space_decoration_horizontal_30dp))
        }
        // Only this divider is added to a list below; it spaces the items of recyclerViewCategory.
        decoration2 = DividerItemDecoration(mActivity, DividerItemDecoration.HORIZONTAL).apply {
            setDrawable(drawable(mActivity, R.drawable.list_space_decoration_vertical_16dp))
        }
        // This color state list is handed to every tab row when it is bound; the adapter's setter
        // redraws the rows.
        menuAdapter.selectorMenuResId =
            ContextCompat.getColorStateList(mActivity, R.color.selector_color_blue_transparent)
        binding.recyclerViewCategory.apply {
            addItemDecoration(decoration2)
            adapter = menuAdapter
        }
    }

    override fun restoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun bind() {
    }

    override fun savedInstanceState(outState: Bundle) {
    }

    override fun setupView() {
        binding.apply {
            viewPager.adapter = pageAdapter
            // The off-screen limit equals the page count, so every page fragment stays alive while
            // swiping and a page that has loaded keeps its content.
            viewPager.offscreenPageLimit = pageAdapter.count
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(p0: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // instantiateItem is asked for the selected position to get that page's
                    // fragment. ViewPager does not fire onPageSelected for the page shown first,
                    // so that page is never handled here.
                    val fragment = viewPager.adapter?.instantiateItem(binding.viewPager,position)
                    // The enter call is made only while the fragment reports it has not been
                    // entered yet, so coming back to a tab does not trigger it again.
                    if(fragment is ILoadOnEnterFragment && !fragment.isFragmentEntered()) {
                        fragment.onFragmentEnter()
                    }
                }

            })
            toolbar.apply {
                btnBack.setOnClickListener { finish() }
                icNotification.setOnClickListener {
                    mActivity.intentNotification()
                }
                icSearch.setOnClickListener {
                    mActivity.intentSearch()
                }
                icCoupon.setOnClickListener {
                    mActivity.intentCoupon()
                }
            }

            // Ids 0, 1 and 2 also serve as pager positions in setClickPage, so their order must
            // match the page order of HistoryViewPager. Id 0 starts selected to match the pager's
            // default first page.
            val list = ArrayList<MenuHistoryModel>().apply {
                add(MenuHistoryModel().apply {
                    id = 0
                    isSelect = true
                    name = mActivity.getString(R.string.app_history_tab_collect)
                })
                add(MenuHistoryModel().apply {
                    id = 1
                    isSelect = false
                    name = mActivity.getString(R.string.app_history_tab_redeemed)
                })
                add(MenuHistoryModel().apply {
                    id = 2
                    isSelect = false
                    name = mActivity.getString(R.string.app_history_tab_point_expired)
                })
            }
            historyMenuList = list
            menuAdapter.historyMenuModel = list
            menuAdapter.onItemAdapterClickListener = this@HistoryActivity
        }
    }

    override fun extra() {
    }

    override fun clickItem(v: View?, id: Int, position: Int, item: Any?) {
        if (item is MenuHistoryModel) {
            historyMenuList.forEach {
                // Only the tapped tab can end up selected, and its flag flips. Example: with tab 0
                // selected, tapping tab 2 (isSelect false) sets tab 2 true and the others false.
                // Tapping tab 0 again leaves every flag false. The !! throws if the tapped model's
                // isSelect is null.
                it.isSelect = item.id == it.id && !item.isSelect!!
            }
            // The pager moves even when the tap has just cleared every selection flag.
            setClickPage(item)
            menuAdapter.historyMenuModel = historyMenuList
            menuAdapter.notifyDataSetChanged()
        }
    }

    private fun setClickPage(item: MenuHistoryModel) {
        // Ids outside 0 to 2 match no branch and leave the pager on its current page.
        when (item.id) {
            0 -> {
                binding.viewPager.currentItem = 0
            }
            1 -> {
                binding.viewPager.currentItem = 1
            }
            2 -> {
                binding.viewPager.currentItem = 2
            }
        }
    }
}
