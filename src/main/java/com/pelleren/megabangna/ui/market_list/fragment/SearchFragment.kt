/*
 * Runs a keyword search over the campaigns of ConstantApp.CAMPAIGN_CONFIG_SEARCH and lists the
 * results page by page. The fragment keeps the paging state itself in skip, keyword and list. Each
 * search, refresh or load-more sets skip and calls callServiceSearch, and the presenter answers
 * through responseList, which merges the page into list and hands it to the adapter. Tapping a
 * result's content view opens the campaign detail.
 */
package com.pelleren.megabangna.ui.market_list.fragment

import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentSearchBinding
import com.pelleren.megabangna.trackEvent
import com.pelleren.megabangna.trackScreen
import com.pelleren.megabangna.ui.market_list.adapter.MarketListAdapter
import com.pelleren.megabangna.utils.FlowLayoutUtils
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.megabangna.utils.intentCoupon
import com.pelleren.megabangna.utils.intentMarketDetail
import com.pelleren.megabangna.utils.intentNotificationForResult
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenter
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenterImpl
import com.pelleren.sdk.action.presenter.market.list.MarketListView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.MarketListParams
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.hideKeyboard
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.listener.OnLoadMoreListener
import com.pelleren.sdk.utils.value

/**
 * Searches the campaigns of the search config by the typed keyword, 25 a page.
 */
class SearchFragment : CustomBaseFragmentBinding<FragmentSearchBinding>(), MarketListView {

    /**
     * Paging offset sent with the keyword. At 0 the response replaces the list; above 0 it is
     * appended.
     */
    private var skip = 0
    /**
     * The keyword of the last search; load-more and refresh use it, so text typed but not yet
     * searched is ignored.
     */
    private var keyword = ""
    private val listAdapter = MarketListAdapter()
    /**
     * Lazy, so the presenter is built on the first request rather than with the fragment.
     */
    private val listPresenter: MarketListPresenter by lazy { MarketListPresenterImpl(mActivity, this) }
    /**
     * A null entry is the loading row shown at the end while the next page is requested.
     */
    private val list = ArrayList<MarketListModel?>()
    private var flowLayoutUtils: FlowLayoutUtils? = null

    override fun layoutId(): Int = R.layout.fragment_search

    override fun extra() {
    }

    override fun initView() {
        trackScreen("search")
        binding.apply {
            layoutToolbar.imgLogo.setImageDrawable(
                ContextCompat.getDrawable(mActivity, TierConstant.getTierLogo(MembershipTierManager.getInstance()))
            )
            ivBg.setImageDrawable(
                ContextCompat.getDrawable(mActivity, TierConstant.getBackgroundSearch(MembershipTierManager.getInstance()))
            )
            layoutToolbar.tvTitle.text = getString(R.string.my_shortcut_search)
            layoutToolbar.icSearch.hide()
            layoutToolbar.viewPoints.hide()

            listAdapter.viewType = MarketListAdapter.viewTypeSearch
            recyclerView.layoutManager = LinearLayoutManager(mActivity)
            recyclerView.adapter = listAdapter
        }

        flowLayoutUtils = FlowLayoutUtils(mActivity).apply {
            init(binding.flowLayout, false)
            // The empty state reads as a no-results message; responseList shows it when a first
            // page comes back empty.
            setView(title = getString(R.string.search_no_result))
            content()
        }
    }

    override fun setupView() {
        binding.layoutToolbar.apply {
            btnBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            viewNotification.setOnClickListener {
                trackEvent("search", "click notification")
                mActivity.intentNotificationForResult()
            }
            icCoupon.setOnClickListener {
                trackEvent("search", "click coupon")
                mActivity.intentCoupon()
            }
        }

        // Only the search action runs a query; it resets skip so the answer replaces the list
        // rather than being appended.
        binding.edtKeyword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = binding.edtKeyword.text.toString().trim()
                trackEvent("search", "search", keyword)
                activity.hideKeyboard()
                skip = 0
                // Sets the spinner by hand, since a keyboard search does not go through the
                // pull-to-refresh gesture that normally shows it.
                binding.swipeRefresh.isRefreshing = true
                callServiceSearch()
                true
            } else {
                false
            }
        }

        // Clearing drops the keyword and the results; nothing is requested until the next search.
        binding.btnClear.setOnClickListener {
            binding.edtKeyword.setText("")
            keyword = ""
            skip = 0
            list.clear()
            // The adapter is given the emptied list so the old results disappear at once.
            listAdapter.items = list
            flowLayoutUtils?.content()
        }

        // Pull to refresh reloads from the first page, and its response replaces the list.
        binding.swipeRefresh.setOnRefreshListener {
            skip = 0
            callServiceSearch()
        }

        listAdapter.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Adds the loading row, then advances skip by one page: after a first page, skip
                // goes from 0 to 25, so the request skips the 25 rows already shown.
                list.add(null)
                listAdapter.items = list
                skip += 25
                callServiceSearch()
            }
        }, binding.recyclerView)

        listAdapter.setOnItemAdapterClickListener(object : OnItemAdapterClickListener {
            override fun clickItem(view: View, resId: Int, position: Int, item: Any?) {
                val model = item as? MarketListModel ?: return
                if (resId == R.id.content_view) {
                    trackEvent("search", "click campaign", "${model.id.value()} | ${model.name.value()}")
                    mActivity.intentMarketDetail(model.id.value())
                }
            }
        })
    }

    override fun onBind() {
    }

    /**
     * Builds fresh params on each call from the current skip and keyword; this@SearchFragment is
     * needed because MarketListParams has properties of the same names.
     */
    private fun callServiceSearch() {
        listPresenter.callApiList(
            params = MarketListParams().apply {
                config = ConstantApp.CAMPAIGN_CONFIG_SEARCH
                skip = this@SearchFragment.skip
                keyword = this@SearchFragment.keyword
            }
        )
    }

    override fun responseList(success: Boolean, response: BzbsResponse?, result: ArrayList<MarketListModel>?) {
        // Stops whichever spinner the request was started under, search or refresh.
        binding.swipeRefresh.isRefreshing = false
        // The loading row goes whatever the answer; a null result then leaves the rows as they were.
        list.remove(null)
        result?.let {
            // skip is read at response time, so it must still hold the value the request was sent
            // with.
            if (skip == 0) {
                list.clear()
                list.addAll(it)
                // The empty state is judged only on a first page; an empty later page leaves the
                // rows already shown.
                if (it.size > 0) flowLayoutUtils?.content() else flowLayoutUtils?.empty()
            } else {
                list.addAll(it)
            }
            // A full page of 25 means more may follow.
            if (it.size > 24) {
                // A page of 24 or fewer, e.g. 10, does not reach enabledLoadMore.
                listAdapter.enabledLoadMore()
            }
        }
        // Handing over the same list instance is what pushes the changes to the adapter, after a
        // failed call as well.
        listAdapter.items = list
    }
}
