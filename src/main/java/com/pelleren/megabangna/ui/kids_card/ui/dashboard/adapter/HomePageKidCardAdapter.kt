/*
 * Feeds a RecyclerView one HomePageKidCardViewHolder per child in kidCardList. On each bind the
 * holder gets the current click listener, the list size and maxForm, so a row can render according
 * to how many children exist compared with the form limit.
 */
package com.pelleren.megabangna.ui.kids_card.ui.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.extends_binding.BaseRecyclerAdapter
import com.pelleren.megabangna.model.ChildListModel
import com.pelleren.megabangna.ui.kids_card.utils.OnFromListener
import com.pelleren.megabangna.ui.view_holder.HomePageKidCardViewHolder

/**
 * maxForm is fixed at construction and sent unchanged to every bound row.
 */
class HomePageKidCardAdapter(val maxForm : Int) : BaseRecyclerAdapter() {
    private var onFromAdapterClickListener: OnFromListener? = null

    fun getOnFromAdapterClickListener(): OnFromListener? = onFromAdapterClickListener

    fun setOnFromAdapterClickListener(brandListener: OnFromListener?) {
        onFromAdapterClickListener = brandListener
    }

    /**
     * Only assigning a new list calls notifyDataSetChanged; changing the current list in place
     * does not refresh the rows.
     */
    var kidCardList = arrayListOf<ChildListModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        HomePageKidCardViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_home_page_kid_card, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? HomePageKidCardViewHolder)?.let{
            // The listener is copied at bind time, so a listener set later only reaches rows bound
            // after the change.
            it.onFromAdapterClickListener = onFromAdapterClickListener
            it.onBind(kidCardList[position],kidCardList.size,maxForm)
        }
    }

    override fun getItemCount() = kidCardList.size

}
