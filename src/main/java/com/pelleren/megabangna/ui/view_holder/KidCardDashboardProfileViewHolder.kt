/*
 * Binds the child-profile section: a horizontal nested list of profile cards run by
 * KidCardProfileAdapter, and an underlined edit link. The holder keeps one adapter and one backing
 * list for its whole life. Each bind re-wires the adapter's click listener and analytics callbacks
 * from the holder's own fields, refills the list, and scrolls to the selected card when it is not
 * near the start.
 */
package com.pelleren.megabangna.ui.view_holder

import android.graphics.Paint
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderKidCardChildProfileBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.KidCardDashboardProfile
import com.pelleren.megabangna.model.KidCardDashboardProfileItem
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.ui.kids_card.ui.dashboard.adapter.KidCardProfileAdapter

class KidCardDashboardProfileViewHolder(itemView: View) :
    BaseRecyclerHolderBinding<ViewHolderKidCardChildProfileBinding>(itemView) {

    var analyticsClickDashboardCallback: ((model: RewardItemModel?, position: Int) -> Unit)? = null
    var analyticsViewDashboardCallback: ((model: RewardItemModel?, position: Int) -> Unit)? = null
    /**
     * Given to the adapter as marketProfileItems before it is cleared and refilled on each bind.
     */
    private val items = arrayListOf<KidCardDashboardProfileItem>()
    private val adapter = KidCardProfileAdapter()

    fun onBind(item: KidCardDashboardProfile) {
        binding?.apply {
            recyclerView.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                this@KidCardDashboardProfileViewHolder.adapter.marketProfileItems = items
                this.adapter = this@KidCardDashboardProfileViewHolder.adapter
                this@KidCardDashboardProfileViewHolder.adapter.apply {
                    setOnItemAdapterClickListener(this@KidCardDashboardProfileViewHolder.onItemAdapterClickListener)

                    analyticsViewDashboardCallback = this@KidCardDashboardProfileViewHolder.analyticsViewDashboardCallback
                    analyticsClickDashboardCallback = this@KidCardDashboardProfileViewHolder.analyticsClickDashboardCallback

                }
            }
            btnEditKidProfile.setOnClickListener {
                onItemAdapterClickListener?.clickItem(it, R.id.btn_edit_kid_profile, 0, item)
            }
            // OR-ing the flag keeps the other paint flags, and the text looks the same when the
            // row is bound again.
            btnEditKidProfile.paintFlags = btnEditKidProfile.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        }
        items.clear()
        items.addAll(item.items)
        // indexOfFirst returns -1 when no card is selected, so no scroll happens. A selection at
        // index 1 stays where it is, while a selection at index 3 is scrolled to.
        val selectItemIndex = adapter.marketProfileItems.indexOfFirst { it.isSelect }
        if (selectItemIndex >= 2) {
            binding?.recyclerView?.scrollToPosition(selectItemIndex)
        }
    }

}
