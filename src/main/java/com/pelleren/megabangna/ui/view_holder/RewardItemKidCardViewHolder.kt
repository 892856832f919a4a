/*
 * Binds one kid card campaign item into a RecyclerView row that can be laid out as a two-column
 * grid cell or a full-width list row. onBind stores the item first, because initData and setupView
 * both read the lateinit field and would throw if it were unset. initData loads the image and name
 * and asks KidCardListPresenter to choose the redeem button state through a callback. setupView
 * then sizes the views for the chosen mode, enables redeeming from the current kid card profile
 * and installs the click handler. The view analytics callback runs last.
 */
package com.pelleren.megabangna.ui.view_holder

import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderRewardItemPageKidCardBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.KidCardCampaignItem
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.ui.kids_card.presenter.KidCardListPresenter
import com.pelleren.megabangna.ui.kids_card.utils.ButtonType
import com.pelleren.megabangna.ui.kids_card.utils.CampaignType
import com.pelleren.megabangna.ui.kids_card.utils.KidCardRedeemButtonCallback
import com.pelleren.megabangna.ui.kids_card.utils.PointType
import com.pelleren.megabangna.ui.kids_card.utils.getCurKidCardProfile
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.sdk.action.pref.getPoint
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

class RewardItemKidCardViewHolder (itemView: View) : BaseRecyclerHolderBinding<ViewHolderRewardItemPageKidCardBinding>(itemView) {

    private lateinit var kidCardCampaignItem: KidCardCampaignItem
    /**
     * Read once when the holder is created, not on each bind; becomes 0 when getPoint() or its
     * points is null.
     */
    val myPoints = getPoint()?.points ?: 0L
    /**
     * Each holder gets its own presenter built from the holder's context.
     */
    private val kidCardPresenter = KidCardListPresenter(context)
    /**
     * Invoked at the end of every onBind, so it fires again whenever a recycled holder is rebound;
     * a KidCardCampaignItem is passed where a RewardItemModel is expected.
     */
    var analyticsViewListCallback: ((model:RewardItemModel) -> Unit)? = null
    var analyticsClickListCallback: ((model:RewardItemModel) -> Unit)? = null

    fun onBind(kidCardCampaignItem: KidCardCampaignItem, isGirdView: Boolean) {
        this.kidCardCampaignItem = kidCardCampaignItem
        this.initData(isGirdView)
        this.setupView(isGirdView)

        analyticsViewListCallback?.invoke(kidCardCampaignItem)
    }

    private fun initData(isGirdView: Boolean) {
        binding?.apply {
            GlideApp.with(this@RewardItemKidCardViewHolder.context)
                    .load(kidCardCampaignItem.imageUrl)
                    .placeholder(R.drawable.ic_place_holder_600x400)
                    .into(img)
            tvContentList.text = kidCardCampaignItem.name

            // The callback decides which of the two button views is visible; the condition view is
            // hidden in both branches. Whichever view is shown, its left label receives the text
            // produced by setButtonPointUse.
            kidCardPresenter.baseSetButtonRedeem(null, kidCardCampaignItem, isGirdView, object:KidCardRedeemButtonCallback{
                override fun showPoint(pointType: PointType, campaignType: CampaignType) {
                }

                override fun showCalculatePoint() {
                }

                override fun buttonType(buttonType: ButtonType) {
                    if (buttonType == ButtonType.Pass ){
                        layoutButton.viewCardRedeemPoint.show()
                        layoutButton.viewCardMorePoint.hide()
                        layoutButton.viewCardCondition.hide()
                        kidCardPresenter.setButtonPointUse(kidCardCampaignItem,isGirdView) {
                            layoutButton.tvRedeemLeft.text = it
                        }
                    } else {
                        layoutButton.viewCardRedeemPoint.hide()
                        layoutButton.viewCardMorePoint.show()
                        layoutButton.viewCardCondition.hide()

                        kidCardPresenter.setButtonPointUse(kidCardCampaignItem, isGirdView) {
                            layoutButton.tvMorePointLeft.text = it
                        }

                    }
                }

                // An empty text leaves both right-hand labels unchanged, so they keep whatever
                // they held before, which on a recycled holder is the previous item's text.
                override fun buttonText(text: CharSequence) {
                    if (text.isNotEmpty()) {
                        layoutButton.tvRedeemRight.text = text
                    }
                    if (text.isNotEmpty()) {
                        layoutButton.tvMorePointRight.text = text
                    }
                }
            })
        }
    }

    /**
     * Layout params are rebuilt on every bind, because a recycled holder may last have been bound
     * in the other mode.
     */
    fun setupView(isGirdView: Boolean) {
        binding?.apply {
            if (isGirdView){
                val marginItemDecoration = context.dp2px(10f)
                // The item width is half the screen minus a 10dp margin, e.g. a 1080px screen at
                // density 3 gives 1080 / 2 - 30 = 510px. Integer division happens before the
                // subtraction, so on a 1081px screen the half is still 540.
                val itemWidth = context.getScreenWidth() / 2 - marginItemDecoration
                layoutMainItem.layoutParams = LinearLayoutCompat.LayoutParams(itemWidth,LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                // The image height is 65% of half the screen width, e.g. 540 * .65 = 351px,
                // truncated by toInt().
                img.layoutParams =  LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,(context.getScreenWidth() / 2 * .65).toInt())
                layoutButton.viewCardRedeemPoint.layoutParams =  LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,context.resources.getDimension(R.dimen.kid_card_image_reward_item_gird_button_height).toInt())
                layoutButton.viewCardMorePoint.layoutParams =  LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,context.resources.getDimension(R.dimen.kid_card_image_reward_item_gird_button_height).toInt())
                val buttonParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                buttonParams.setMargins(0, 0, 0, 0)
                layoutButton.layoutRedeemButton.layoutParams = buttonParams

                img.setRoundedCorners(4)
                img.cornerRadius = context.dp2px(25f)
                // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from
                // being scaled a second time.
                tvContentList.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.md_text_subheading_regular))
                val labelParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                labelParams.setMargins(0, context.dp2px(2f), 0, 0)
                tvContentList.layoutParams = labelParams
            } else {
                layoutMainItem.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                // In list mode the image height is 65% of the full width, e.g. 1080 * .65 = 702px.
                img.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, (context.getScreenWidth() * .65).toInt())
                layoutButton.viewCardRedeemPoint.layoutParams =  LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,context.resources.getDimension(R.dimen.kid_card_image_reward_item_button_height).toInt())
                layoutButton.viewCardMorePoint.layoutParams =  LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,context.resources.getDimension(R.dimen.kid_card_image_reward_item_button_height).toInt())
                val buttonParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                // Only list mode adds top and bottom margins around the redeem button; grid mode
                // resets them to zero.
                buttonParams.setMargins(0, context.dp2px(8f), 0, context.dp2px(38f))
                layoutButton.layoutRedeemButton.layoutParams = buttonParams

                img.setRoundedCorners(4)
                img.cornerRadius = context.dp2px(50f)
                val labelParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                labelParams.setMargins(0, context.dp2px(4f), 0, 0)
                tvContentList.layoutParams = labelParams
                tvContentList.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.md_text_headline_regular))
            }

            // Redeeming is only enabled for an activated kid card profile under 12
            val age = getCurKidCardProfile()?.age ?: 0
            // The profile is fetched twice. With no profile, isActivate is null and the check
            // fails whatever the age fallback is. Both the layout and the right button are set
            // explicitly in each branch, so a recycled row does not keep a stale enabled state.
            if (getCurKidCardProfile()?.isActivate == true && age < ConstantApp.CHILD_LIMIT_AGE) {
                layoutButton.layoutRedeemButton.isEnabled = true
                layoutButton.btnRedeemRight.isEnabled = true
            } else {
                layoutButton.layoutRedeemButton.isEnabled = false
                layoutButton.btnRedeemRight.isEnabled = false
            }

            // The listener is replaced on every bind. It reads the kidCardCampaignItem property
            // and absoluteAdapterPosition when the click happens, so it reports the item bound at
            // that moment. Nothing happens if onItemAdapterClickListener is null.
            layoutMainItem.setOnClickListener {
                onItemAdapterClickListener?.clickItem(
                    it,
                    R.id.layout_main_item,
                    absoluteAdapterPosition,
                    kidCardCampaignItem
                )

            }
        }
    }
}
