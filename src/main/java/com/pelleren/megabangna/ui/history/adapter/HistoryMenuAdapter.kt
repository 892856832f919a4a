/*
 * Feeds the history tab row, with one view holder per MenuHistoryModel. Each holder is bound with
 * the click listener, the analytics click callback and the selector colors. Replacing the list or
 * the colors redraws all rows, and the view callback fires each time a row is bound.
 */
package com.pelleren.megabangna.ui.history.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.extends_binding.BaseRecyclerAdapter
import com.pelleren.megabangna.model.MenuHistoryModel
import com.pelleren.megabangna.ui.view_holder.HistoryMenuViewHolder
import com.pelleren.sdk.utils.Logg
import java.util.ArrayList

class HistoryMenuAdapter : BaseRecyclerAdapter() {
    /**
     * Setting this logs the new size and redraws. The activity passes in its own list, so flags it
     * changes in place show up after a refresh.
     */
    var historyMenuModel = ArrayList<MenuHistoryModel>()
        set(value) {
            field = value
            Logg.d("marketMenuModel size:  ${field.size}")
            notifyDataSetChanged()
        }
    var selectorMenuResId: ColorStateList? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var analyticsClickMenuCallback : ((model : MenuHistoryModel) -> Unit? )? = null
        var analyticsViewMenuCallback : ((model : MenuHistoryModel) -> Unit? )? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.view_holder_market_menu,
            parent,
            false
        )
        return HistoryMenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? HistoryMenuViewHolder)?.apply {
            // Holders are kept out of the recycle pool, so one tab's holder state never carries
            // over into another tab.
            setIsRecyclable(false)
            onItemAdapterClickListener = this@HistoryMenuAdapter.onItemAdapterClickListener
            analyticsClickMenuCallback = this@HistoryMenuAdapter.analyticsClickMenuCallback
            onBind(historyMenuModel[position], selectorMenuResId)
            // Runs on every bind, including each redraw after a tab tap, so it can fire many times
            // for the same tab.
            this@HistoryMenuAdapter.analyticsViewMenuCallback?.invoke(historyMenuModel[position])
        }
    }

    override fun getItemCount(): Int {
        return historyMenuModel.size
    }

}
