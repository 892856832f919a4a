/*
 * Shows the user's first expiring-point entry next to their current point balance. On bind the
 * presenter is asked for expiring points, and its callback responsePointExpire drives a
 * FlowLayoutUtils status page. That page starts in progress and switches to content on a usable
 * result. It falls back to the empty state on failure, a null model, an empty list or a null first
 * entry.
 */
package com.pelleren.megabangna.ui.history.fragment

import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentHistoryPointExpireBinding
import com.pelleren.megabangna.model.AppExpirePointModel
import com.pelleren.megabangna.mvp.point_expire.PointExpirePresenter
import com.pelleren.megabangna.mvp.point_expire.PointExpirePresenterImpl
import com.pelleren.megabangna.mvp.point_expire.PointExpireView
import com.pelleren.megabangna.ui.dialog.AppProgressDialog
import com.pelleren.megabangna.utils.FlowLayoutUtils
import com.pelleren.sdk.action.pref.getPoint
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.formatCurrency
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.isThai

class HistoryPointExpireFragment : CustomBaseFragmentBinding<FragmentHistoryPointExpireBinding>(),
    PointExpireView {


    /**
     * Built lazily, passing this fragment as the view that receives responsePointExpire.
     */
    private val pointExpirePresenter: PointExpirePresenter by lazy {
        PointExpirePresenterImpl(mActivity, this)
    }

    private var flowLayoutUtils: FlowLayoutUtils? = null

    override fun initView() {
        progress =
            AppProgressDialog(mActivity)

        flowLayoutUtils = FlowLayoutUtils(mActivity).apply {
            init(binding.statusPage, false)
            setView(title = getString(R.string.point_log_no_result))
            progress()
        }
    }

    override fun setupView() {
    }

    override fun onBind() {
        pointExpirePresenter.callApiPointExpire()
    }

    override fun extra() {
    }

    override fun responsePointExpire(
        success: Boolean,
        response: BzbsResponse?,
        appExpirePointModel: AppExpirePointModel?
    ) {
        appExpirePointModel?.let {
            if (!success) {
                flowLayoutUtils?.empty()
                return
            }

            flowLayoutUtils?.content()

            // A null list counts as empty, so both cases end on the no-result page and override
            // the content call above.
            if ((appExpirePointModel.expiringPoints ?: ArrayList()).isEmpty()) {
                flowLayoutUtils?.empty()
                return
            }

            // Only the first entry is displayed, and a null element there also leads to the empty
            // state.
            val point =
                appExpirePointModel.expiringPoints?.get(0) ?: run {
                    flowLayoutUtils?.empty()
                    return
                }

            // The balance comes from the locally stored point data, not from this response, and
            // shows "0" when none is stored.
            binding.tvCurrentPoint.text = (getPoint()?.points?.formatCurrency() ?: "0")
            binding.tvExpPointDetail.text =
                getString(R.string.app_history_txt_point_exp_detail, point.points?.formatCurrency())
            // point.time is multiplied by 1000 as seconds, so 1700000000 becomes 1700000000000 ms,
            // and a missing time gives 0.
            binding.tvDateExpire.text =
                getDate((point.time ?: 0L) * 1000, 0, "dd.MM.yyyy", requireActivity().isThai)

        } ?: let {
            // Reached only when the model is null, because the let block above ends in an
            // assignment, yields Unit and so is never null.
            flowLayoutUtils?.empty()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_history_point_expire
    }


}
