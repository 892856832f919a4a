/*
 * Shows the shops of one directory category and lets the user search them; the fetching and paging
 * are done by the presenter. initView uses the category id, keyword and header that extra reads
 * from the arguments, so extra has to run first. The presenter drives the screen back through the
 * ShopMVP.View methods: the refresh spinner, rows into the DirectoryAdapter, turning load-more on,
 * and the content or empty state. The listeners set in setupView only forward to the presenter,
 * and onDestroyView tears it down.
 */
package com.pelleren.megabangna.ui.directory.shop

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentShopBinding
import com.pelleren.megabangna.trackEvent
import com.pelleren.megabangna.trackScreen
import com.pelleren.megabangna.ui.directory.DirectoryAdapter
import com.pelleren.megabangna.ui.directory.shop_detail.ShopDetailFragment
import com.pelleren.megabangna.utils.FlowLayoutUtils
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.megabangna.utils.intentCoupon
import com.pelleren.megabangna.utils.intentNotificationForResult
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.hideKeyboard
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.listener.OnLoadMoreListener
import com.pelleren.sdk.utils.value

/**
 * The shops of one directory category, 25 a page, searchable by name. A tap opens the shop's
 * detail over this list in the same container, and back returns to the list as it was.
 */
class ShopFragment : CustomBaseFragmentBinding<FragmentShopBinding>(), ShopMVP.View {

    /**
     * Set only in initView, so every use, onDestroyView included, needs initView to have run
     * first.
     */
    private lateinit var presenter: ShopMVP.Presenter
    private val adapter = DirectoryAdapter()
    private var flowLayoutUtils: FlowLayoutUtils? = null

    /**
     * An empty category id lists the shops of every category.
     */
    private var categoryId: String = ""
    private var keyword: String = ""
    private var header: String = ""

    override fun layoutId(): Int = R.layout.fragment_shop

    override fun extra() {
        arguments?.let {
            // Each missing key falls back to an empty string rather than null.
            categoryId = it.getString("extra_shop_category_id") ?: ""
            keyword = it.getString("extra_keyword") ?: ""
            header = it.getString("extra_shop_category_name") ?: ""
        }
    }

    override fun initView() {
        trackScreen("shop list")
        binding.apply {
            // Logo and background follow the tier MembershipTierManager reports when the view is
            // built.
            layoutToolbar.imgLogo.setImageDrawable(
                ContextCompat.getDrawable(mActivity, TierConstant.getTierLogo(MembershipTierManager.getInstance()))
            )
            ivBg.setImageDrawable(
                ContextCompat.getDrawable(mActivity, TierConstant.getBackgroundDirectory(MembershipTierManager.getInstance()))
            )
            layoutToolbar.tvTitle.text = header
            layoutToolbar.icSearch.hide()
            layoutToolbar.viewPoints.hide()
            // Prefills the box with the keyword the list is first loaded with, so the text and the
            // results match.
            edtKeyword.setText(keyword)

            adapter.type = DirectoryAdapter.TYPE_SHOP
            recyclerView.layoutManager = LinearLayoutManager(mActivity)
            recyclerView.adapter = adapter
        }

        flowLayoutUtils = FlowLayoutUtils(mActivity).apply {
            init(binding.flowLayout, false)
            setView(title = getString(R.string.search_no_result))
            content()
        }

        presenter = ShopPresenter()
        // The presenter gets the category only here; later searches pass just a keyword, so the
        // category stays fixed for this screen.
        presenter.init(this, categoryId, keyword)
    }

    override fun setupView() {
        binding.layoutToolbar.apply {
            btnBack.setOnClickListener {
                trackEvent("shop list", "click close")
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            viewNotification.setOnClickListener {
                trackEvent("home", "click notification")
                mActivity.intentNotificationForResult()
            }
            icCoupon.setOnClickListener {
                trackEvent("home", "click coupon")
                mActivity.intentCoupon()
            }
        }

        // Only the keyboard's search action is handled and consumed by returning true; other
        // actions return false so their default handling still runs.
        binding.edtKeyword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                trackEvent("shop list", "search", binding.edtKeyword.text.toString())
                activity.hideKeyboard()
                // The logged text is untrimmed while the searched text is trimmed, e.g. " cafe "
                // is logged with its spaces but searched as "cafe".
                presenter.search(binding.edtKeyword.text.toString().trim())
                true
            } else {
                false
            }
        }

        binding.btnClear.setOnClickListener {
            binding.edtKeyword.setText("")
            presenter.clearSearch()
        }

        binding.swipeRefresh.setOnRefreshListener { presenter.refreshData() }

        // Paging is handed to the presenter; enableLoadMore below is how the presenter turns the
        // adapter's load-more back on.
        adapter.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                presenter.loadMore()
            }
        }, binding.recyclerView)

        adapter.analyticsClickShopCallback = { shop ->
            trackEvent("shop list", "click shop", "${shop.id.value()} | ${shop.name.value()}")
        }
        adapter.setOnItemAdapterClickListener(object : OnItemAdapterClickListener {
            override fun clickItem(view: View, resId: Int, position: Int, item: Any?) {
                // Taps whose item is not a shop are ignored; the shop id reaches the detail screen
                // as extra_campaign_id.
                val model = item as? MarketListModel ?: return
                val fragment = ShopDetailFragment().apply {
                    arguments = Bundle().apply { putString("extra_campaign_id", model.id) }
                }
                // Hidden, not replaced, so the loaded pages and the scroll stay under the detail.
                addFragmentHide(
                    R.id.container, this@ShopFragment, fragment,
                    R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit, true
                )
            }
        })
    }

    override fun onBind() {
    }

    override fun setData(list: ArrayList<MarketListModel>) {
        adapter.shops = list
    }

    override fun enableLoadMore() {
        adapter.enabledLoadMore()
    }

    override fun showProgress() {
        binding.swipeRefresh.isRefreshing = true
    }

    override fun hideProgress() {
        binding.swipeRefresh.isRefreshing = false
    }

    override fun showContent() {
        flowLayoutUtils?.content()
    }

    override fun empty() {
        flowLayoutUtils?.empty()
    }

    /**
     * Releases the presenter first, so it is done with this view before the base class tears the
     * view down.
     */
    override fun onDestroyView() {
        presenter.destroy()
        super.onDestroyView()
    }
}
