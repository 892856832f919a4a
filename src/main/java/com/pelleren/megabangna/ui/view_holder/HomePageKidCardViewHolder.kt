/*
 * Renders one child's card in the home-page kid card list. onBind first stores the model and then
 * calls setupView, which alternates colours by position parity and picks the expired or normal
 * layout from the shifted expiry time. setupView also wires the click listeners and chooses
 * between the plain bottom strip and the "add" strip. initData then fills in the names and card
 * colour. Every tap goes through onFromAdapterClickListener with the stored model and the current
 * absoluteAdapterPosition, while the add button reports the position after this card.
 */
package com.pelleren.megabangna.ui.view_holder

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.ViewHolderHomePageKidCardBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.ChildListModel
import com.pelleren.megabangna.ui.kids_card.utils.OnFromListener
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.utils.getCurrentDate
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import java.util.Date

class HomePageKidCardViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderHomePageKidCardBinding>(itemView) {
    /**
     * lateinit, so it must be set by onBind before setupView or initData reads it. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var kidCardModel: ChildListModel
    var analyticsClickDirectoryCallback: ((id: ChildListModel) -> Unit)? = null

    /**
     * adapterSize is the current item count and maxForm the card limit. The model is stored first
     * because setupView's expiry check and click listeners read it.
     */
    fun onBind(kidCardModel: ChildListModel, adapterSize: Int, maxForm: Int) {
        this.kidCardModel = kidCardModel
        setupView(adapterSize, maxForm)
        initData()
    }

    fun setupView(adapterSize: Int, maxForm: Int) {
        binding?.let { binding ->
            if (absoluteAdapterPosition % 2 == 0) {
                binding.layoutBackground.setBackgroundColor(getColor(R.color.bg_kid_card_home_page))
                binding.imgLayoutBottom.setColorFilter(ContextCompat.getColor(context, R.color.bg_kid_card_home_page))
                binding.imgLayoutBottom.setBackgroundColor(getColor(R.color.material_white))
                binding.imgLayoutBottomAdd.setColorFilter(ContextCompat.getColor(context, R.color.bg_kid_card_home_page))
                if (absoluteAdapterPosition >= 2) {
                    binding.imgLayoutBottomAdd.setBackgroundColor(getColor(R.color.material_white))
                }
            } else {
                binding.layoutBackground.setBackgroundColor(getColor(R.color.material_white))
                binding.imgLayoutBottom.setColorFilter(ContextCompat.getColor(context, R.color.material_white))
                binding.imgLayoutBottom.setBackgroundColor(getColor(R.color.bg_kid_card_home_page))
                binding.imgLayoutBottomAdd.setColorFilter(ContextCompat.getColor(context, R.color.material_white))
                if (absoluteAdapterPosition >= 2) {
                    binding.imgLayoutBottomAdd.setBackgroundColor(getColor(R.color.bg_kid_card_home_page))
                }
            }
            // expire date is in seconds, shifted back by 7 hours
            if (Date((kidCardModel.expireDate!! - 25200) * 1000L).before(getCurrentDate())) {
                // The expired background comes from TierConstant, chosen by the current
                // MembershipTierManager instance.
                binding.ivBg.setImageDrawable(ContextCompat.getDrawable(context, TierConstant.getBackgroundKidCardExpire(MembershipTierManager.getInstance())))
                binding.layoutKidCardExpire.show()
                binding.layoutKidCardNormal.hide()
            } else {
                binding.layoutKidCardExpire.hide()
                binding.layoutKidCardNormal.show()
            }

            // All four listeners share one callback and differ only in the view id they pass,
            // which the listener uses to tell the buttons apart.
            binding.btnMyReward.setOnClickListener { view ->
                onFromAdapterClickListener?.clickItem(view, binding.btnMyReward.id, absoluteAdapterPosition, kidCardModel)
            }
            binding.btnMyProfile.setOnClickListener { view ->
                onFromAdapterClickListener?.clickItem(view, binding.btnMyProfile.id, absoluteAdapterPosition, kidCardModel)
            }
            binding.cardView.setOnClickListener { view ->
                onFromAdapterClickListener?.clickItem(view, binding.cardView.id, absoluteAdapterPosition, kidCardModel)
            }
            binding.btnClick.setOnClickListener { view ->
                onFromAdapterClickListener?.clickItem(view, binding.btnClick.id, absoluteAdapterPosition, kidCardModel)
            }

            // Only the last card can show the add strip, and only while adapterSize is below
            // maxForm. Example: with adapterSize 3 and maxForm 5, position 2 shows add. With
            // adapterSize 5 and maxForm 5, it shows the normal bottom.
            if (absoluteAdapterPosition == adapterSize - 1) {
                binding.layoutBottom.visibility = View.GONE
                binding.layoutBottomAdd.visibility = View.VISIBLE
                if (adapterSize < maxForm) {
                    binding.layoutBottom.visibility = View.GONE
                    binding.layoutBottomAdd.visibility = View.VISIBLE
                } else {
                    binding.layoutBottom.visibility = View.VISIBLE
                    binding.layoutBottomAdd.visibility = View.GONE
                }
            } else {
                binding.layoutBottom.visibility = View.VISIBLE
                binding.layoutBottomAdd.visibility = View.GONE
            }

            binding.btnAdd.setOnClickListener {
                // Reports the index a new card would take, e.g. 3 when tapped on position 2. The
                // position is read at tap time, not at bind time.
                onFromAdapterClickListener?.addFromClick(absoluteAdapterPosition + 1)
            }
        }
    }

    private fun initData() {
        binding?.let { binding ->
            binding.tvName.text = kidCardModel.firstName
            binding.tvLastname.text = kidCardModel.lastName
            // A null cardColor leaves the image background as it was, and an empty one uses the
            // default colour. Otherwise Color.parseColor reads it and throws
            // IllegalArgumentException on a string it cannot parse.
            val cardColor = kidCardModel.cardColor
            if (cardColor != null) {
                if (cardColor.length > 0) {
                    binding.img.setBackgroundColor(Color.parseColor(cardColor))
                } else {
                    binding.img.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_kid_card_color_position1))
                }
            }
        }
    }

    /**
     * Set by the owning adapter; while it is null, taps do nothing.
     */
    var onFromAdapterClickListener: OnFromListener? = null
}
