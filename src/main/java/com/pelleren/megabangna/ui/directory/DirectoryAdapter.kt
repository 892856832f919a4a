/*
 * Shows either directory rows or shop rows in one RecyclerView, depending on the type field rather
 * than on the per-row viewType. onCreateViewHolder inflates one kind of holder from type, and
 * getItemCount counts the matching list. onBindViewHolder checks the holder's class to bind the
 * row, pass on the click listener and callback, and fire the view analytics callback. Set type
 * before filling a list, since only the list setters call notifyDataSetChanged.
 */
package com.pelleren.megabangna.ui.directory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.extends_binding.BaseRecyclerAdapter
import com.pelleren.megabangna.ui.view_holder.DirectoryViewHolder
import com.pelleren.megabangna.ui.view_holder.ShopViewHolder
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import java.util.ArrayList

class DirectoryAdapter : BaseRecyclerAdapter() {

    companion object {
        const val TYPE_DIRECTORY = 1
        const val TYPE_SHOP = 2
    }

    /**
     * Starts as TYPE_DIRECTORY, and changing it does not refresh the list by itself.
     */
    var type: Int = 1

    var directories: ArrayList<MarketMenuModel> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var shops: ArrayList<MarketListModel> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Passed to each DirectoryViewHolder with the row's position in onBind.
     */
    var spanCount: Int = 3
    var analyticsClickDirectoryCallback: ((directory: MarketMenuModel) -> Unit)? = null
    var analyticsViewDirectoryCallback: ((directory: MarketMenuModel) -> Unit)? = null
    var analyticsClickShopCallback: ((shop: MarketListModel) -> Unit)? = null
    var analyticsViewShopCallback: ((shop: MarketListModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored here, so type 2 gives every row a ShopViewHolder and any other value
        // gives a DirectoryViewHolder.
        return if (type == TYPE_DIRECTORY) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_directory, parent, false)
            DirectoryViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_shop, parent, false)
            ShopViewHolder(view)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DirectoryViewHolder -> {
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                holder.onBind(directories[position], spanCount, position)
                holder.analyticsClickDirectoryCallback = analyticsClickDirectoryCallback
                // This fires on every bind, so a row scrolled back into view is reported again.
                analyticsViewDirectoryCallback?.invoke(directories[position])
            }
            is ShopViewHolder -> {
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                holder.onBind(shops[position])
                holder.analyticsClickShopCallback = analyticsClickShopCallback
                analyticsViewShopCallback?.invoke(shops[position])
            }
        }
    }

    /**
     * Any type other than 1 or 2 yields 0 rows.
     */
    override fun getItemCount(): Int = when(type) {
        TYPE_DIRECTORY -> directories.size
        TYPE_SHOP -> shops.size
        else -> 0
    }
}
