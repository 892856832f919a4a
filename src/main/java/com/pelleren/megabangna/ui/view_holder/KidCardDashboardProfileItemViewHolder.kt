/*
 * Binds one kid card. A model whose mode is "add" shows only the add layout. Any other mode shows
 * the normal card with its name, card colour, selection check and profile photo, plus the expired
 * layout when isExpire is set. Taps on the three layouts pass the view, the layout's id, a fixed
 * position of 0 and the model to the shared item-click listener.
 */
package com.pelleren.megabangna.ui.view_holder

import android.graphics.Color
import android.view.View

import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderKidCardChildProfileItemBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.KidCardDashboardProfileItem
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.megabangna.utils.genUrlWithTimeStamp
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show

class KidCardDashboardProfileItemViewHolder(itemView: View) :
    BaseRecyclerHolderBinding<ViewHolderKidCardChildProfileItemBinding>(itemView) {

    var analyticsClickDashboardCallback: ((model: RewardItemModel?, position: Int) -> Unit)? = null

    fun onBind(kidCardModel: KidCardDashboardProfileItem) {
        binding?.apply {

            // Every branch sets the visibility of all three layouts, because the reused holder
            // would otherwise keep the previous card's layout.
            if (kidCardModel.mode == "add") {
                layoutKidCardNormal.hide()
                layoutKidCardAdd.show()
                layoutKidCardExpire.hide()
            } else {
                if (kidCardModel.isExpire) {
                    layoutKidCardExpire.show()
                } else {
                    layoutKidCardExpire.hide()
                }
                layoutKidCardNormal.show()
                layoutKidCardAdd.hide()

                tvName.text = kidCardModel.name
                // parseColor expects text such as "#RRGGBB" and throws IllegalArgumentException
                // for any string it cannot parse.
                cardView.setCardBackgroundColor(Color.parseColor(kidCardModel.cardColor))
                imgCheck.isSelected = kidCardModel.isSelect

                // When imageUrl is null, the default profile image is shown.
                kidCardModel.imageUrl?.apply {
                    GlideApp.with(context)
                        .load(genUrlWithTimeStamp(this))
                        .placeholder(R.drawable.ic_default_profile_kid_card)
                        .into(imgProfile)
                } ?: run {
                    // Clearing cancels a Glide load still pending for the card previously bound
                    // here, so it cannot later overwrite the default image.
                    GlideApp.with(context).clear(imgProfile)
                    imgProfile.setImageResource(R.drawable.ic_default_profile_kid_card)
                }
            }

            // The listeners are set again on every bind, so each lambda captures the model now
            // shown rather than an earlier one.
            layoutKidCardAdd.setOnClickListener {
                onItemAdapterClickListener?.clickItem(it, R.id.layout_kid_card_add, 0, kidCardModel)
            }
            layoutKidCardExpire.setOnClickListener {
                onItemAdapterClickListener?.clickItem(it, R.id.layout_kid_card_expire, 0, kidCardModel)
            }
            layoutKidCardNormal.setOnClickListener {
                // Tapping a card that is already selected sends no click.
                if(!kidCardModel.isSelect) {
                    onItemAdapterClickListener?.clickItem(
                        it,
                        R.id.layout_kid_card_normal,
                        0,
                        kidCardModel
                    )
                }
            }
        }


    }

}
