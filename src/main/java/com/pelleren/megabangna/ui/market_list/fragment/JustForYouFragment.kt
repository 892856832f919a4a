/*
 * Shows a paged list of exclusive campaigns in a pull-to-refresh list. Both onBind and
 * pull-to-refresh first call the resume API. When it succeeds, responseResumeLogin requests the
 * market list at the current skip offset, and responseList either replaces or appends the results
 * and pushes them to the adapter. The skip offset is the shared state: refresh resets it to 0 and
 * each load-more advances it by 25. Load-more is enabled only after a page returns at least 25
 * items.
 */
package com.pelleren.megabangna.ui.market_list.fragment

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentJustForYouBinding
import com.pelleren.megabangna.model.CampaignItem
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.model.mapToDashboardCampaignList
import com.pelleren.megabangna.trackEvent
import com.pelleren.megabangna.trackScreen
import com.pelleren.megabangna.ui.market_list.adapter.RewardListAdapter
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.megabangna.utils.intentCoupon
import com.pelleren.megabangna.utils.intentMarketDetail
import com.pelleren.megabangna.utils.intentNotification
import com.pelleren.megabangna.utils.intentSearch
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.pref.tokenFCM
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenter
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenterImpl
import com.pelleren.sdk.action.presenter.market.list.MarketListView
import com.pelleren.sdk.action.presenter.resume.ResumePresenter
import com.pelleren.sdk.action.presenter.resume.ResumePresenterImpl
import com.pelleren.sdk.action.presenter.resume.ResumeView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.MarketListParams
import com.pelleren.sdk.utils.drawable
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.getMacAddress
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.listener.OnLoadMoreListener
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value
import com.facebook.AccessToken

class JustForYouFragment : CustomBaseFragmentBinding<FragmentJustForYouBinding>(), MarketListView, ResumeView {
    /**
     * Offset sent as the list's skip parameter; 0 marks the first page and makes responseList
     * replace the list instead of appending, and after two load-mores it is 50.
     */
    private var skip = 0
    private val listAdapter: RewardListAdapter = RewardListAdapter()
    /**
     * Lazy, so mActivity is read on first use instead of when the fragment is constructed.
     */
    private val listPresenter: MarketListPresenter by lazy { MarketListPresenterImpl(mActivity, this) }
    private val resumePresenter: ResumePresenter by lazy { ResumePresenterImpl(mActivity, this) }
    private lateinit var decoration: DividerItemDecoration
    /**
     * Accumulates every fetched page; the adapter is handed this same instance through a cast, so
     * items appended here show up at the adapter's next notify.
     */
    private val list: ArrayList<CampaignItem> = ArrayList()

    override fun layoutId(): Int = R.layout.fragment_just_for_you

    override fun initView() {
        trackScreen("exclusive list")
        binding.apply {
            flowLayout.content()
            toolbar.imgLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    mActivity,
                    TierConstant.getTierLogo(MembershipTierManager.getInstance())
                )
            )
            ivBg.setImageDrawable(
                ContextCompat.getDrawable(
                    mActivity,
                    TierConstant.getBackgroundRewardList9Patches(MembershipTierManager.getInstance())
                )
            )
        }

        decoration = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL).apply {
            setDrawable(mActivity.drawable(R.drawable.list_space_decoration_horizontal_30dp))
        }
        // Set before the adapter is attached because the viewType setter does not refresh existing
        // rows.
        listAdapter.viewType = RewardListAdapter.viewJustForYou
        binding.recyclerView.adapter = listAdapter
        binding.recyclerView.addItemDecoration(decoration)
    }

    override fun setupView() {
        binding.toolbar.apply {
            tvTitle.text = getString(R.string.just_for_you_header_big)
            icCoupon.show()
            btnBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            icNotification.setOnClickListener { mActivity.intentNotification() }
            icSearch.setOnClickListener { mActivity.intentSearch() }
            icCoupon.setOnClickListener { mActivity.intentCoupon() }
        }

        binding.swipeRefresh.setOnRefreshListener {
            // Resetting skip makes the coming response replace the list; refresh goes through the
            // resume call, just like the first bind.
            skip = 0
            callServiceRefreshToken()
        }

        listAdapter.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Reassigning the list calls notifyDataSetChanged before the next page is
                // requested.
                listAdapter.list = list as ArrayList<RewardItemModel>
                // Advances by one page of 25, so the first load-more requests skip 25.
                skip += 25
                callServiceMarketList()
            }
        }, binding.recyclerView)

        listAdapter.setOnItemAdapterClickListener(object : OnItemAdapterClickListener {
            override fun viewItem(view: View, resId: Int, position: Int, item: Any?) {
                super.viewItem(view, resId, position, item)
            }

            override fun clickItem(view: View, resId: Int, position: Int, item: Any?) {
                // Items that are not CampaignItem are ignored.
                val model = item as? CampaignItem ?: return
                when (resId) {
                    // Only taps reported with the container id open the detail screen; other ids
                    // do nothing.
                    R.id.container -> mActivity.intentMarketDetail(model.id.value())
                }
            }
        })

        // The event label joins the campaign id and name with " | ".
        listAdapter.analyticsViewListCallback = { item ->
            val campaign = item as CampaignItem
            val label = String.format("%s | %s", campaign.id.value(), campaign.name.value())
            trackEvent("exclusive list", "view exclusive", label)
        }

        listAdapter.analyticsClickListCallback = { item ->
            val campaign = item as CampaignItem
            val label = String.format("%s | %s", campaign.id.value(), campaign.name.value())
            trackEvent("exclusive list", "click exclusive campaign", label)
        }
    }

    /**
     * The list is loaded only after the resume call succeeds, never directly from here.
     */
    override fun onBind() {
        callServiceRefreshToken()
    }

    override fun extra() {
    }

    // Function for call service on this screen.
    private fun callServiceMarketList() {
        // Reads skip at call time, so callers update skip before calling this.
        listPresenter.callApiList(
            params = MarketListParams().apply {
                setConfig("campaign_megabangnaapp_exclusive")
                setSkip(skip)
                setForceCache(false)
            }
        )
    }

    private fun callServiceRefreshToken() {
        resumePresenter.callApiResume(
            uuid = mActivity.getAndroidId(),
            deviceToken = tokenFCM,
            fbToken = AccessToken.getCurrentAccessToken()?.token,
            prefix = "android_megabangna",
            macAddress = mActivity.getMacAddress()
        )
    }

    // List API handle
    override fun responseList(success: Boolean, response: BzbsResponse?, result: ArrayList<MarketListModel>?) {
        // The refresh spinner stops for every response, including ones that leave the list
        // untouched.
        binding.swipeRefresh.isRefreshing = false
        // Only Network-type responses change the list; any other type, or a null response, is
        // ignored.
        when (response?.type) {
            BzbsResponse.Type.Network -> {
                result?.let {
                    // A first page replaces old items and switches between the list and the
                    // no-result view by page size.
                    if (skip == 0) {
                        this.list.clear()
                        this.list.addAll(it.mapToDashboardCampaignList())
                        if (it.size > 0) {
                            binding.tvNoResult.hide()
                            // view have product
                            binding.recyclerView.show()
                        } else {
                            binding.tvNoResult.show()
                            // view no product
                            binding.recyclerView.hide()
                        }
                    } else {
                        this.list.addAll(it.mapToDashboardCampaignList())
                    }

                    // More than 24 items means a full page of 25, so more may exist; for example,
                    // 25 items enables load-more and 10 items does not.
                    if (it.size > 24) {
                        listAdapter.enabledLoadMore()
                    }

                    // Assigning the same instance again still triggers notifyDataSetChanged
                    // through the adapter's setter.
                    listAdapter.list = this.list as ArrayList<RewardItemModel>
                }
            }
            else -> {}
        }
    }

    // Resume API handle
    override fun responseResumeLogin(
        success: Boolean,
        response: BzbsResponse?,
        result: LoginModel?,
        forceUpdate: Boolean,
        newVersion: Boolean
    ) {
        // On success the list is fetched at the current skip; on failure only the refresh
        // indicator is stopped.
        if (success) {
            callServiceMarketList()
        } else {
            binding.swipeRefresh.isRefreshing = false
        }
    }
}
