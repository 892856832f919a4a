/*
 * Binds one kid-card category to a menu row. It shows the Thai or English name, copies the item's
 * selection state onto the name and the card, and sends each tap first to an optional analytics
 * callback and then to the inherited adapter click listener. Callers pass the indexes of the first
 * and last fully visible rows, and the row just beyond each edge is drawn in grey.
 */
package com.pelleren.megabangna.ui.view_holder

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderKidCardMenuBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.KidCardCategoryMenuItem
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

class KidCardMenuViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderKidCardMenuBinding>(itemView) {
    /**
     * Optional; when null, only the adapter listener hears the tap, and when set it runs before
     * that listener.
     */
    var analyticsClickMenuCallback:((RewardItemModel)->Unit)? = null
    /**
     * Assigned in onBind, so calling setupView before any onBind throws because this lateinit
     * field is unset.
     */
    private lateinit var kidCardCategoryMenuItem: KidCardCategoryMenuItem
    /**
     * Layout text colours, captured on the first setupView before any grey is applied; reapplied
     * on every bind so a recycled row that was greyed gets its normal colours back.
     */
    private var defaultTextColors: ColorStateList? = null
    fun onBind(kidCardCategoryMenuItem: KidCardCategoryMenuItem,firstIdxShowComplete:Int,lastIdxShowComplete:Int,listSize:Int){
        this.kidCardCategoryMenuItem = kidCardCategoryMenuItem
        setupView(firstIdxShowComplete,lastIdxShowComplete,listSize)
    }
    fun setupView(firstIdxShowComplete:Int,lastIdxShowComplete:Int,listSize:Int){
        binding?.let {
            it.tvCatName.text = if (isThai()) kidCardCategoryMenuItem.nameThai.value()
            else kidCardCategoryMenuItem.nameEng.value()
            it.tvCatName.isSelected = kidCardCategoryMenuItem.isSelect
            it.cardView.isSelected = kidCardCategoryMenuItem.isSelect
            it.tvCatName.isClickable = kidCardCategoryMenuItem.isSelect
            it.cardView.isClickable = kidCardCategoryMenuItem.isSelect
            it.layoutCat.setOnClickListener { v ->
                analyticsClickMenuCallback?.invoke(kidCardCategoryMenuItem)
                onItemAdapterClickListener?.clickItem(v, R.id.layout_cat, absoluteAdapterPosition, kidCardCategoryMenuItem)
            }
            val normalColors = defaultTextColors ?: it.tvCatName.textColors.also { c -> defaultTextColors = c }
            it.tvCatName.setTextColor(normalColors)
            // Grey out the items just outside the fully visible range
            if (firstIdxShowComplete > 0 && absoluteAdapterPosition == (firstIdxShowComplete - 1)) {
                it.tvCatName.setTextColor(ContextCompat.getColor(context, R.color.colorGrayText))
            }
            // Example: lastIdxShowComplete = 5 with listSize = 10 greys row 6, while a last index
            // of 0 greys nothing.
            if (lastIdxShowComplete != 0 && lastIdxShowComplete<=(listSize-1) && absoluteAdapterPosition == (lastIdxShowComplete + 1)) {
                it.tvCatName.setTextColor(ContextCompat.getColor(context, R.color.colorGrayText))
            }
        }
    }
}
