/*
 * Binds a shop's name and makes the name itself the click target, reporting both to analytics and
 * to the adapter listener.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View

import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderShopBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.utils.value

class ShopViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderShopBinding>(itemView) {

    var analyticsClickShopCallback : ((item: MarketListModel)->Unit)? = null
    fun onBind(item: MarketListModel) {
        binding?.run {
            tvName.text = item.name.value()
            tvName.setOnClickListener {
                // Analytics fires before the adapter listener, and both receive the same item. The
                // position passed is always 0.
                analyticsClickShopCallback?.invoke(item)
                onItemAdapterClickListener?.clickItem(it, R.id.tv_name, 0, item)
            }
        }
    }
}
