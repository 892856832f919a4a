/*
 * Binds a kid-card campaign item into a promotion card that can show as a grid tile or a
 * full-width list row. onBind stores the item, loads its image and texts through initData, then
 * sizes the card and picks the visible layout through setupView. It ends by passing the item to
 * the view-analytics callback. Clicks on the card go to the base holder's item click listener,
 * together with the item and its adapter position.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible

import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderPromotionItemPageKidCardBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.KidCardCampaignItem
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.sdk.action.pref.point
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.getScreenWidth

class PromotionItemKidCardViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderPromotionItemPageKidCardBinding>(itemView) {

    /**
     * Set only by onBind; the click listener in setupView reads it when the click happens, so a
     * click after calling setupView without any prior onBind would hit an uninitialized lateinit.
     */
    private lateinit var kidCardCampaignItem: KidCardCampaignItem
    /**
     * Read once when the holder is built, with 0 when point or its points is null, so it does not
     * follow later changes to point.
     */
    val myPoints = point?.points ?: 0L

    var analyticsClickListCallback: ((RewardItemModel) -> Unit)? = null
    /**
     * Invoked at the end of every onBind, so a recycled holder reports a view again each time it
     * is rebound.
     */
    var analyticsViewListCallback: ((RewardItemModel) -> Unit)? = null

    fun onBind(kidCardCampaignItem: KidCardCampaignItem, isGirdView: Boolean) {
        this.kidCardCampaignItem = kidCardCampaignItem
        // initData fills only the text views of the chosen mode, and setupView then shows that
        // mode's layout and hides the other.
        initData(isGirdView)
        setupView(isGirdView)
        analyticsViewListCallback?.invoke(kidCardCampaignItem)
    }

    fun setupView(isGirdView: Boolean) {
        getBinding()?.run {
            val screenWidth = context.getScreenWidth()
            if (isGirdView) {
                // Grid tiles take half the screen minus 10dp; with a 1080px screen and dp2px(10F)
                // giving 30, w is 540 - 30 = 510.
                val w = (screenWidth / 2) - context.dp2px(10F).toInt()
                this.layoutMainItem.layoutParams = LinearLayoutCompat.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT)
                // The image height is 65% of half the screen width, independent of w: 540 * 0.65 =
                // 351px for a 1080px screen.
                this.img.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((screenWidth / 2) * 0.65).toInt())
                this.layoutPromotionGird.isVisible = true
                this.layoutPromotionList.isVisible = false
                this.img.setRoundedCorners(4)
                this.img.cornerRadius = context.dp2px(25F)

            } else {
                val w = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                this.layoutMainItem.layoutParams = w
                // In list mode the image is 70% of the full screen width tall, for example 1080 *
                // 0.7 = 756px.
                this.img.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((screenWidth) * 0.7).toInt())
                this.layoutPromotionGird.isVisible = false
                this.layoutPromotionList.isVisible = true
                this.img.setRoundedCorners(4)
                this.img.cornerRadius = context.dp2px(50F)
            }

            // Replaced on every bind; the position and item are read when the click happens, so
            // they match the latest bind.
            this.layoutMainItem.setOnClickListener {
                onItemAdapterClickListener?.clickItem(
                        it,
                        R.id.layout_main_item,
                        absoluteAdapterPosition,
                        kidCardCampaignItem
                )
            }
        }
    }

    private fun initData(isGirdView: Boolean) {
        getBinding()?.run {
            GlideApp.with(context).load(kidCardCampaignItem.imageUrl).placeholder(R.drawable.ic_place_holder_600x400).into(this.img)
            if (isGirdView) {
                this.tvContentGird.text = kidCardCampaignItem.name
                this.tvExpDateGird.text = kidCardCampaignItem.expireDate
            } else {
                this.tvContentList.text = kidCardCampaignItem.name
                this.tvExpDateList.text = kidCardCampaignItem.expireDate
            }
        }
    }
}
