/*
 * Binds one market category to a menu row. It can tint the card from a caller-supplied colour
 * list, shows the Thai or English name, and copies the selection state onto the name and the card.
 * Taps on the card go first to an optional analytics callback and then to the inherited adapter
 * listener with the layout_cat id. The rows just outside the fully visible range are greyed unless
 * they are selected.
 */
package com.pelleren.megabangna.ui.view_holder

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderMarketMenuBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.CategoryMenuItem
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

class MarketMenuViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderMarketMenuBinding>(itemView) {
    var analyticsClickMenuCallback:((RewardItemModel)->Unit)? = null
    /**
     * Assigned in onBind, so setupView called before any onBind throws on this unset lateinit
     * field.
     */
    private lateinit var marketMenuModel: CategoryMenuItem
    /**
     * Layout text colours kept from the first bind and reapplied each time so a recycled row loses
     * an earlier grey.
     */
    private var defaultTextColors: ColorStateList? = null
    fun onBind(marketMenuModel: CategoryMenuItem,firstIdxShowComplete:Int,lastIdxShowComplete:Int,selectorMenuResId:ColorStateList?,listSize:Int){
        this.marketMenuModel = marketMenuModel
        setupView(firstIdxShowComplete,lastIdxShowComplete,listSize,selectorMenuResId)
    }
    fun setupView(firstIdxShowComplete:Int,lastIdxShowComplete:Int,listSize:Int,selectorMenuResId:ColorStateList?){
        binding?.let {binding->
            selectorMenuResId?.let {
                binding.cardView.setCardBackgroundColor(it)
            }
            binding.tvCatName.text = if (isThai()) marketMenuModel.nameThai.value()
            else marketMenuModel.nameEng.value()
            binding.tvCatName.isSelected = marketMenuModel.isSelect
            binding.cardView.isSelected = marketMenuModel.isSelect
            binding.tvCatName.isClickable = marketMenuModel.isSelect
            binding.cardView.isClickable = marketMenuModel.isSelect
            // The listener is set on the card, while the id sent is R.id.layout_cat.
            binding.cardView.setOnClickListener { v ->
                analyticsClickMenuCallback?.invoke(marketMenuModel)
                onItemAdapterClickListener?.clickItem(v, R.id.layout_cat, absoluteAdapterPosition, marketMenuModel)
            }
            val textColors = defaultTextColors ?: binding.tvCatName.textColors.also { defaultTextColors = it }
            binding.tvCatName.setTextColor(textColors)
            // Grey out unselected items just outside the fully visible range
            if (firstIdxShowComplete > 0 && absoluteAdapterPosition == (firstIdxShowComplete - 1)) {
                // A selected row keeps its normal colour even at the edge. Example:
                // firstIdxShowComplete = 4 greys row 3 only if it is not selected.
                if (!marketMenuModel.isSelect)
                    binding.tvCatName.setTextColor(ContextCompat.getColor(context, R.color.colorGrayText))
            }
            // Example: lastIdxShowComplete = 7 with listSize = 12 greys row 8 if it is unselected,
            // while 0 greys nothing.
            if (lastIdxShowComplete != 0 && lastIdxShowComplete<=(listSize-1) &&absoluteAdapterPosition == (lastIdxShowComplete + 1)) {
                if (!marketMenuModel.isSelect)
                    binding.tvCatName.setTextColor(ContextCompat.getColor(context, R.color.colorGrayText))
            }
        }

    }
}
