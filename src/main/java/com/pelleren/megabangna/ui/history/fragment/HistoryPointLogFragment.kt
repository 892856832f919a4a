/*
 * Lists the user's earn-type point history for one chosen month and year, and pages through the
 * results. The month and year pickers open AppSingleChoiceDialog instances whose tags route the
 * choice back into onItemSelected. That method updates the labels and the Gregorian currentMonth
 * and currentYear used for requests. callServicePointLog sends the first day of that month plus
 * the rowKey of the last loaded item, and responsePointLog appends each page to items. Clearing
 * items before a call therefore restarts paging from the first page, and swipe-to-refresh and
 * load-more both feed into that same call.
 */
package com.pelleren.megabangna.ui.history.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentHistoryPointLogBinding
import com.pelleren.megabangna.ui.dialog.AppProgressDialog
import com.pelleren.megabangna.ui.dialog.AppSingleChoiceDialog
import com.pelleren.megabangna.ui.history.adapter.HistoryPointLogAdapter
import com.pelleren.megabangna.utils.FlowLayoutUtils
import com.pelleren.megabangna.utils.showDialog
import com.pelleren.sdk.action.model.purchase.PointLogModel
import com.pelleren.sdk.action.presenter.purchase.PointLogPresenter
import com.pelleren.sdk.action.presenter.purchase.PointLogPresenterImpl
import com.pelleren.sdk.action.presenter.purchase.PointLogView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.getMonths
import com.pelleren.sdk.utils.getYearsByRange
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.listener.OnLoadMoreListener
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.widget.recycler_view.SpacesItemDecoration

import java.util.Calendar

class HistoryPointLogFragment : CustomBaseFragmentBinding<FragmentHistoryPointLogBinding>(),
    PointLogView, AppSingleChoiceDialog.OnItemSelected {

    private val pointLogPresenter: PointLogPresenter by lazy {
        PointLogPresenterImpl(mActivity, this)
    }

    private val adapter = HistoryPointLogAdapter()
    /**
     * Accumulates every loaded page, and its last element supplies the paging cursor.
     */
    private var items = ArrayList<PointLogModel>()
    private var months = ArrayList<String>()
    private var years = ArrayList<Int>()
    /**
     * currentMonth is 0-based like Calendar.MONTH, and currentYear always holds the Gregorian
     * year.
     */
    private var currentMonth = 0
    private var currentYear = 0
    private var flowLayoutUtils: FlowLayoutUtils? = null
    /**
     * Selection indexes that preselect the matching entry when a picker dialog reopens.
     */
    private var monthPos = 0
    private var yearPos = 0

    override fun initView() {
        progress =
            AppProgressDialog(mActivity)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            setHasFixedSize(true)
            adapter = this@HistoryPointLogFragment.adapter
        }

        // Indexed by Calendar.MONTH, so the same index serves both the initial label and
        // onItemSelected.
        months = getMonths((mActivity).isThai)
        // Thai years are shown in the Buddhist era (+543)
        years =
            getYearsByRange(
                1970 + (if (mActivity.isThai) 543 else 0),
                Calendar.getInstance().get(Calendar.YEAR) + (if (mActivity.isThai) 543 else 0)
            )

        binding.apply {
            setSelectedMonth(months[Calendar.getInstance().get(Calendar.MONTH)])
            setSelectedYear(((Calendar.getInstance().get(Calendar.YEAR) + (if (mActivity.isThai) 543 else 0)).value()))
        }

        // Requests use these Gregorian values whatever era the labels show.
        currentMonth = Calendar.getInstance().get(Calendar.MONTH)
        currentYear = Calendar.getInstance().get(Calendar.YEAR)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            setHasFixedSize(true)
            adapter = this@HistoryPointLogFragment.adapter
            addItemDecoration(SpacesItemDecoration(mActivity.dp2px(8f)))
        }

        flowLayoutUtils = FlowLayoutUtils(mActivity).apply {
            init(binding.statusPage, false)
            setView(title = getString(R.string.point_log_no_result))
            progress()
        }

        monthPos = Calendar.getInstance().get(Calendar.MONTH)
        // The year range ends at the current year, so its last index preselects it: 1970 to 2024
        // has 55 entries and gives yearPos 54.
        yearPos = years.size - 1
    }

    override fun setupView() {
        binding.tvSelectMonth.setOnClickListener {
            AppSingleChoiceDialog().apply {
                this.setItems(ArrayList(months))
                this.setSelectedIndex(monthPos)
                // The tag is how onItemSelected tells the month dialog from the year dialog.
                this.setTag("month")
            }.also {
                childFragmentManager.showDialog(dialog = it)
            }
        }

        binding.tvSelectYear.setOnClickListener {
            AppSingleChoiceDialog().apply {
                this.setItems(ArrayList(years))
                this.setSelectedIndex(yearPos)
                this.setTag("year")
            }.also {
                childFragmentManager.showDialog(dialog = it)
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            // Emptying items drops the paging cursor, so the next call fetches the first page
            // again.
            items.clear()
            adapter.items = items
            onBind()
        }

        // Each load-more requests the page that follows the last loaded rowKey.
        adapter.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                callServicePointLog()
            }
        }, binding.recyclerView)
    }

    override fun onBind() {
        callServicePointLog()
    }

    override fun extra() {
    }

    override fun layoutId(): Int {
        return R.layout.fragment_history_point_log
    }

    override fun onItemSelected(index: Int, tag: String) {
        when {
            tag == "month" -> {
                binding.apply {
                    setSelectedMonth(months[index])
                }
                // The dialog index equals the Calendar month index, so it is stored directly.
                currentMonth = index
                monthPos = index

                // This resets paging, and the rows on screen stay until the response hands items
                // back to the adapter.
                items.clear()
                binding.swipeRefresh.isRefreshing = true
                callServicePointLog()
            }
            tag == "year" -> {
                binding.apply {
                    setSelectedYear((years[index]).value())
                }
                // Thai labels are Buddhist-era years, so 543 is removed: 2567 becomes 2024.
                currentYear = years[index] - (if (mActivity.isThai) 543 else 0)
                yearPos = index

                items.clear()
                binding.swipeRefresh.isRefreshing = true
                callServicePointLog()
            }
        }
    }

    private fun callServicePointLog() {
        // The date is the first day of the selected month, so currentYear 2024 and currentMonth 2
        // give "2024-03-01". lastRowKey is null on the first page and the last item's key after
        // that.
        pointLogPresenter.callApiPointLog(
            type = "earn", date = Calendar.getInstance().apply {
                set(Calendar.YEAR, currentYear)
                set(Calendar.MONTH, currentMonth)
                set(Calendar.DAY_OF_MONTH, 1)
            }.timeInMillis.let { getDate(it, 7, "yyyy-MM-dd", false) }, lastRowKey = items.lastOrNull()?.rowKey
        )
    }

    override fun responsePointLog(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<PointLogModel>?
    ) {
        // Stops the refresh spinner started by onItemSelected or by pull-to-refresh.
        binding.swipeRefresh.isRefreshing = false

        // Load more is re-enabled only while the page just received ends with a rowKey to
        // continue from.
        if ((result?.lastOrNull()?.rowKey).notEmptyOrNull()) {
            adapter.enabledLoadMore()
        }

        flowLayoutUtils?.content()
        // Pages are appended, so items grows across load-more calls until a reset clears it.
        result?.also {
            items.addAll(it)
        }

        // The empty state appears only when no page so far has returned any item.
        if (items.size < 1) {
            flowLayoutUtils?.empty()
        }

        // The whole accumulated list, not just the new page, is handed to the adapter.
        adapter.items = items
    }


}
