/*
 * Binds a campaign item into a promotion card shown either as a grid tile or as a full-width list
 * row. onBind stores the item, fills the image and mode-specific texts in initData, then sets the
 * card width, visible layout and corner radius in setupView. After that it reports the item to the
 * view-analytics callback. A click on the card sends the bound item and its adapter position to
 * the base holder's item click listener.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible

import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderPromotionItemBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.CampaignItem
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.sdk.action.pref.point
import com.pelleren.sdk.utils.dp2px

class PromotionItemViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderPromotionItemBinding>(itemView) {

    /**
     * Assigned only in onBind; the click listener reads this field at click time rather than
     * capturing the item passed to setupView.
     */
    private lateinit var marketListModel: CampaignItem
    /**
     * Evaluated once at construction, with 0 when point or its points is null.
     */
    val myPoints = point?.points ?: 0L

    var analyticsClickListCallback: ((RewardItemModel) -> Unit)? = null
    /**
     * Called after every bind, including rebinds of a recycled holder.
     */
    var analyticsViewListCallback: ((RewardItemModel) -> Unit)? = null

    fun onBind(marketListModel: CampaignItem, isGirdView: Boolean,width:Int?) {
        this.marketListModel = marketListModel
        initData(isGirdView)
        setupView(isGirdView,width)
        analyticsViewListCallback?.invoke(marketListModel)
    }

    fun setupView(isGirdView: Boolean,width:Int?) {
        getBinding()?.run {
            if (isGirdView) {
                // Use the caller's item width when given, otherwise fill the parent
                if(width!=null){
                    this.layoutMainItem.layoutParams = LinearLayoutCompat.LayoutParams(
                        width, ViewGroup.LayoutParams.WRAP_CONTENT)
                }else{
                    this.layoutMainItem.layoutParams = LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                this.layoutPromotionGird.isVisible = true
                this.layoutPromotionList.isVisible = false
                this.img.setRoundedCorners(4)
                // Grid tiles get a smaller corner radius (25dp) than list rows (50dp).
                this.img.cornerRadius = context.dp2px(25F)

            } else {
                val w = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                this.layoutMainItem.layoutParams = w
                this.layoutPromotionGird.isVisible = false
                this.layoutPromotionList.isVisible = true
                this.img.setRoundedCorners(4)
                this.img.cornerRadius = context.dp2px(50F)
            }

            // Set again on each bind, and absoluteAdapterPosition is read when the click happens,
            // not when the listener is set.
            this.layoutMainItem.setOnClickListener {
                onItemAdapterClickListener?.clickItem(
                        it,
                        R.id.layout_main_item,
                        absoluteAdapterPosition,
                        marketListModel
                )
            }
        }
    }

    private fun initData(isGirdView: Boolean) {
        getBinding()?.run {
            GlideApp.with(context).load(marketListModel.imageUrl).placeholder(R.drawable.ic_place_holder_600x400).into(this.img)
            // Only the current mode's texts are written; the hidden layout keeps whatever it held
            // from an earlier bind.
            if (isGirdView) {
                this.tvContentGird.text = marketListModel.name
                this.tvExpDateGird.text = marketListModel.expireDate
            } else {
                this.tvContentList.text = marketListModel.name
                this.tvExpDateList.text = marketListModel.expireDate
            }
        }
    }
}
