/*
 * Binds one campaign reward to a card shown in a list or a grid. onBind stores the item and then
 * calls initData, which loads the image, toggles the out-of-stock overlay, sets the name and hands
 * redeem-button state to MarketListButtonPresenter. The presenter answers through a
 * KidCardRedeemButtonCallback, which shows either the redeem view or the more-points view.
 * setupView then applies grid or list text sizes, layout sizes and corner radii, and wires the
 * card click to the adapter listener. Both steps read the lateinit item, so onBind must run before
 * either, and the view analytics callback fires last.
 */
package com.pelleren.megabangna.ui.view_holder

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat

import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderRewardItemBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.CampaignItem
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.ui.kids_card.utils.ButtonType
import com.pelleren.megabangna.ui.kids_card.utils.CampaignType
import com.pelleren.megabangna.ui.kids_card.utils.KidCardRedeemButtonCallback
import com.pelleren.megabangna.ui.kids_card.utils.PointType
import com.pelleren.megabangna.ui.market_list.presenter.MarketListButtonPresenter
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.sdk.action.pref.getPoint
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show

class RewardItemViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderRewardItemBinding>(itemView) {

    /**
     * Both are assigned from outside. The view callback fires on each onBind with the bound item,
     * which compiles only because CampaignItem is a RewardItemModel.
     */
    var analyticsViewListCallback: ((item: RewardItemModel) -> Unit)? = null
    var analyticsClickListCallback: ((item: RewardItemModel) -> Unit)? = null
    /**
     * Read once when the holder is constructed and never refreshed, since it is a val. It falls
     * back to 0 when getPoint() or its points is null.
     */
    val myPoints: Long = getPoint()?.points ?: 0L
    /**
     * One presenter per holder, built from the holder's context and reused across binds.
     */
    private val marketListButtonPresenter = MarketListButtonPresenter(context)

    fun onBind(marketListModel: CampaignItem, isGridView: Boolean, width: Int?) {
        // Must be assigned before initData and setupView, which both read this lateinit field. The
        // click listener reads it when tapped, so it sees the latest bound item.
        this.marketListModel = marketListModel
        initData(isGridView)
        setupView(isGridView, width)
        // Runs after the views are filled, and again on each rebind of a recycled holder.
        analyticsViewListCallback?.invoke(marketListModel)
    }

    private lateinit var marketListModel: CampaignItem

    private fun initData(isGridView: Boolean) {
        binding?.run {
            // The placeholder stays in img while the image loads.
            GlideApp.with(context).load(marketListModel.imageUrl)
                .placeholder(R.drawable.ic_place_holder_600x400).into(img)

            // Any quantity below 1 shows the overlay: qty 0 shows it and qty 1 hides it. The else
            // branch matters because a recycled holder keeps the previous item's visibility.
            if (marketListModel.qty < 1) {
                layoutOutOfStock.show()
            } else {
                layoutOutOfStock.hide()
            }
            tvContentList.text = marketListModel.name

            // The presenter decides the text and the ButtonType for this item and reports them
            // through the callback below, which updates views in this binding.
            marketListButtonPresenter.baseSetButtonRedeem(
                null,
                marketListModel, isGridView,
                object : KidCardRedeemButtonCallback {
                    // The same text goes to both buttons. An empty text leaves whatever each
                    // button held, which on a recycled holder is the previous item's text.
                    override fun buttonText(text: CharSequence) {
                        if (text.isNotEmpty()) {
                            layoutButton.btnRedeem.text = text
                        }
                        if (text.isNotEmpty()) {
                            layoutButton.btnMorePoints.text = text
                        }
                    }

                    override fun buttonType(buttonType: ButtonType) {
                        // Pass shows the redeem view, and every other ButtonType shows the
                        // more-points view. The error text is hidden either way, and the point
                        // amount goes to the label of whichever view is shown.
                        if (buttonType == ButtonType.Pass) {
                            layoutButton.viewRedeem.show()
                            layoutButton.viewMorePoints.hide()
                            layoutButton.tvErrCondition.hide()
                            marketListButtonPresenter.setButtonPointUse(
                                marketListModel,
                                isGridView
                            ) {
                                layoutButton.tvPoints.text = it
                            }
                        } else {
                            layoutButton.viewRedeem.hide()
                            layoutButton.viewMorePoints.show()
                            layoutButton.tvErrCondition.hide()
                            marketListButtonPresenter.setButtonPointUse(
                                marketListModel,
                                isGridView
                            ) {
                                layoutButton.tvMorePoints.text = it
                            }
                        }
                    }

                    override fun showPoint(
                        pointType: PointType,
                        campaignType: CampaignType
                    ) {

                    }

                    override fun showCalculatePoint() {

                    }

                })
        }
    }

    /**
     * getDimension returns pixels already scaled for the screen, so every size here is set with
     * COMPLEX_UNIT_PX to avoid scaling it a second time.
     */
    fun setupView(isGridView: Boolean, width: Int?) {
        binding?.run {
            // Set Font Size
            val tvPointsSize =
                context.resources.getDimension(if (isGridView) R.dimen.kid_card_reward_item_gird_button_big else R.dimen.kid_card_reward_item_button_big)
            layoutButton.tvMorePoints.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                tvPointsSize
            )
            layoutButton.tvPoints.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvPointsSize)


            val btnRedeemSize =
                if (isGridView) context.resources.getDimension(R.dimen.kid_card_reward_item_gird_button) else context.resources.getDimension(
                    R.dimen.kid_card_reward_item_button
                )
            layoutButton.btnRedeem.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnRedeemSize)

            val btnMorePointsSize =
                if (isGridView) context.resources.getDimension(R.dimen.kid_card_reward_item_gird_button) else context.resources.getDimension(
                    R.dimen.kid_card_reward_item_button
                )
            layoutButton.btnMorePoints.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnMorePointsSize)

            // The unit size is shared by both unit labels and by the out-of-stock text.
            val tvUnitSize =
                if (isGridView) context.resources.getDimension(R.dimen.kid_card_reward_item_gird_unit) else context.resources.getDimension(
                    R.dimen.kid_card_reward_item_unit
                )
            layoutButton.tvMoreUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvUnitSize)
            layoutButton.tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvUnitSize)

            textOutOfStock2.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvUnitSize)

            if (isGridView) {
                // In grid mode a given width fixes the card width in pixels, so 300 gives a 300px
                // card, while null lets it fill the parent. List mode always fills the parent.
                if (width != null) {
                    layoutMainItem.layoutParams = LinearLayoutCompat.LayoutParams(
                        width,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                } else {
                    layoutMainItem.layoutParams = LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }


                // Button rows are the dp24 dimen tall in grid mode and 32dp in list mode, so each
                // branch sets both rows.
                layoutButton.viewRedeem.layoutParams =
                    LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        context.resources.getDimension(R.dimen.dp24).toInt()
                    )
                layoutButton.viewMorePoints.layoutParams =
                    LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        context.resources.getDimension(R.dimen.dp24).toInt()
                    )

                img.setRoundedCorners(4)
                // The corner radius is 25dp in grid mode and 50dp in list mode, and the
                // out-of-stock background drawable is picked to match that radius.
                img.setCornerRadius(dp2px(context, 25f).toInt())
                shapeOutOfStock.setBackgroundResource(R.drawable.rounded_bottom_right_25dp)

                tvContentList.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.md_text_subheading_regular)
                )
            } else {
                layoutMainItem.layoutParams = LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutButton.viewRedeem.layoutParams =
                    LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, dp2px(
                            context,
                            32f
                        ).toInt()
                    )
                layoutButton.viewMorePoints.layoutParams =
                    LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dp2px(context, 32f).toInt()
                    )

                img.setRoundedCorners(4)
                img.setCornerRadius(dp2px(context, 50f).toInt())
                shapeOutOfStock.setBackgroundResource(R.drawable.rounded_bottom_right_50dp)

                tvContentList.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.md_text_headline_regular)
                )
            }

            // Set to enabled on every bind, whatever state the views held before.
            layoutButton.layoutRedeemButton.isEnabled = true
            layoutButton.tvMorePoints.isEnabled = true

            // The adapter listener gets the card view, the layout id, and the position and item
            // current at click time.
            layoutMainItem.setOnClickListener {
                onItemAdapterClickListener?.clickItem(
                    it,
                    R.id.layout_main_item,
                    absoluteAdapterPosition,
                    marketListModel
                )
            }
        }
    }
}
