/*
 * Shows welcome banners fetched from the dashboard API in a pager with a skip countdown, then
 * leaves with RESULT_OK. onBind calls the API. responseDashboard fills dashboards, and only then
 * does setupViewPager build the adapter and start the 5-second countdown, whose finish callback
 * closes the page. Either button ends the countdown and leaves at once; onStop also ends the
 * countdown.
 */
package com.pelleren.megabangna.ui.welcome_page.fragment

import android.app.Activity
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentWelcomePageBinding
import com.pelleren.megabangna.trackEvent
import com.pelleren.megabangna.trackScreen
import com.pelleren.megabangna.ui.welcome_page.pager.WelcomePagePageAdapter
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.action.presenter.dashboard.DashboardPresenter
import com.pelleren.sdk.action.presenter.dashboard.DashboardPresenterImpl
import com.pelleren.sdk.action.presenter.dashboard.DashboardView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.CountdownTimerUtil
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.hideOrShow
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value

class WelcomePageFragment : CustomBaseFragmentBinding<FragmentWelcomePageBinding>(), DashboardView {
    private var pageAdapter: WelcomePagePageAdapter? = null
    /**
     * Both durations are in milliseconds.
     */
    private val SKIP_TIME = 5000L
    private val SKIP_AUTO_TIME = 3000L
    private var dashboards: ArrayList<DashboardModel> = ArrayList()
    private val timerSkipCoolDown = CountdownTimerUtil(SKIP_TIME)
    private val timerAutoSkip = CountdownTimerUtil(SKIP_AUTO_TIME)
    /**
     * Created on first use, which is the API call made from onBind.
     */
    private val presenter: DashboardPresenter by lazy { DashboardPresenterImpl(mActivity, this) }


    override fun layoutId(): Int = R.layout.fragment_welcome_page

    override fun extra() {

    }


    override fun initView() {
        trackScreen("welcome")
        // Whether the user can swipe is decided later in setupViewPager from the number of
        // banners.
        binding.viewPager.setEnabled(false)
        binding.indicator.setViewPager(binding.viewPager)
    }

    override fun setupView() {
        // Both buttons behave the same way: log the click, end the countdown, and return
        // RESULT_OK.
        binding.btnEnterApp.setOnClickListener {
            trackEvent("welcome", "click enter")
            timerSkipCoolDown.finish()
            setResultFinish(Activity.RESULT_OK)
        }
        binding.btnTimer.setOnClickListener {
            trackEvent("welcome", "click enter")
            timerSkipCoolDown.finish()
            setResultFinish(Activity.RESULT_OK)
        }
    }

    override fun onBind() {
        callServiceDashboard()
    }

    private fun setupViewPager() {


        pageAdapter = WelcomePagePageAdapter(mActivity, dashboards).apply {
            setAnalyticsViewCallback {
                trackEvent("welcome", "view banner", it.ga_label.value())
            }
        }
        binding.viewPager.apply {
            // Keeps every banner page alive off screen; with a single banner, paging and the
            // indicator are both turned off.
            offscreenPageLimit = dashboards.size
            adapter = pageAdapter
            setPagingEnabled(dashboards.size > 1)
        }
        binding.indicator.hideOrShow(dashboards.size > 1)
        // The timer button carries the countdown text while the enter button stays hidden.
        binding.btnTimer.show()
        binding.btnEnterApp.hide()
        // counts down the skip button and leaves the page when the timer ends
        timerSkipCoolDown.apply {
            onInterval {
                // Whole seconds plus one, capped at SKIP_TIME in seconds; for example, 4300 gives
                // 4 + 1 = 5, while 5000 would give 6 and is cut back to 5.
                var setTime = (it / 1000).toInt() + 1
                if (setTime > SKIP_TIME / 1000) {
                    setTime = (SKIP_TIME / 1000).toInt()
                }
                try {
                    // The label is skipped when the fragment has no activity, and any exception
                    // from updating it is swallowed.
                    activity?.also {
                        binding.btnTimer.setText(it.getString(R.string.welcome_page_skip_s_text, setTime.value()))
                    }
                } catch (e: Exception) {
                }
            }
            // When the countdown runs out, the page closes with RESULT_OK.
            onFinish {
                setResultFinish(Activity.RESULT_OK)
            }
        }.start()

    }

    private fun callServiceDashboard() {
        // The result arrives through responseDashboard.
        presenter.callApiDashboard(appName = "megabangnaapp_welcome")
    }

    override fun responseDashboard(success: Boolean, response: BzbsResponse?, result: ArrayList<DashboardModel>?) {
        result?.let { dashboard ->
            if (dashboard.size > 0) {
                // If the first item has sub-campaign details, they replace the list; otherwise the
                // first item itself is appended. A null or empty result never builds the pager or
                // starts the countdown.
                dashboard[0].subcampaigndetails?.let {
                    dashboards = it
                } ?: dashboards.add(dashboard[0])
                setupViewPager()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Ends the countdown once the fragment is no longer visible.
        timerSkipCoolDown.finish()
    }


}
