/*
 * Displays one point log entry with the formatted point amount, a plural-aware unit label and a
 * timestamp that includes the time of day.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderHistoryPointLogBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.sdk.action.model.purchase.PointLogModel
import com.pelleren.sdk.utils.formatCurrency
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.isThai

class HistoryPointLogViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderHistoryPointLogBinding>(itemView) {

    fun onBind(
        item: PointLogModel, position: Int
    ) {
        binding?.apply {
            tvValuesPoints.text = item.points.formatCurrency().toString()
            // Android picks the plural form from item.points, so a count of 1 and a count of 5 can
            // get different unit words.
            tvPoints.text = context.resources.getQuantityString(
                R.plurals.point,
                item.points
            ).toString()
            // The timestamp is scaled from seconds to milliseconds, and it is formatted with the
            // pattern dd/MM/yyyy HH:mm:ss.
            tvDate.text = getDate(item.timestamp * 1000, 7, "dd/MM/yyyy HH:mm:ss", context.isThai())
        }
    }
}
