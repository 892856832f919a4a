package com.pelleren.megabangna.ui.view_holder

import android.content.res.ColorStateList
import android.view.View
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderMarketMenuBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.MenuHistoryModel

class HistoryMenuViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderMarketMenuBinding>(itemView) {

    /**
     * Only onBind sets this. setupView reads it, so calling setupView before any onBind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var historyMenuModel: MenuHistoryModel

    var analyticsClickMenuCallback : ((MenuHistoryModel) -> Unit)? = null

    fun onBind(marketMenuModel: MenuHistoryModel, selectorMenuResId: ColorStateList?) {
        this.historyMenuModel = marketMenuModel

        setupView(selectorMenuResId)
    }

    fun setupView(selectorMenuResId: ColorStateList?) {
        binding?.apply {
            // A null color list leaves the card's current background unchanged. On a recycled
            // holder that is the last color set.
            selectorMenuResId?.let {
                cardView.setCardBackgroundColor(it)
            }

            tvCatName.text = historyMenuModel.name

            // A null isSelect counts as unselected.
            tvCatName.isSelected = historyMenuModel.isSelect == true
            cardView.isSelected = historyMenuModel.isSelect == true

            tvCatName.isClickable = historyMenuModel.isSelect == true
            cardView.isClickable = historyMenuModel.isSelect == true

            cardView.setOnClickListener { view ->
                analyticsClickMenuCallback?.invoke(historyMenuModel)
                // absoluteAdapterPosition is read when the click happens, so it reflects moves
                // made since binding.
                onItemAdapterClickListener?.clickItem(
                    view,
                    R.id.layout_cat,
                    absoluteAdapterPosition,
                    historyMenuModel
                )
            }
        }
    }
}
