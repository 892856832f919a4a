/*
 * Chooses the label, point badge and ButtonType of a campaign button, and builds styled point and
 * redeem text. baseSetButtonRedeem reports everything through KidCardRedeemButtonCallback in three
 * stages. First it picks a label and CampaignType from the item's type code. Next, a non-empty
 * custom caption replaces that label. Last, a points check may send the earn-more text and sets
 * the ButtonType. The callback can therefore get buttonText several times in one call, always in
 * that order. The private span helpers wrap text in bold, colour and size spans, using grid or
 * list dimens.
 */
package com.pelleren.megabangna.ui.market_list.presenter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat

import com.pelleren.megabangna.R
import com.pelleren.megabangna.model.CampaignItem
import com.pelleren.megabangna.ui.kids_card.utils.ButtonType
import com.pelleren.megabangna.ui.kids_card.utils.CampaignType
import com.pelleren.megabangna.ui.kids_card.utils.KidCardRedeemButtonCallback
import com.pelleren.megabangna.ui.kids_card.utils.PointType
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.pref.getPoint
import com.pelleren.sdk.utils.formatCurrency
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.notEmptyOrNull

class MarketListButtonPresenter(val context: Context) {
    /**
     * Every path through baseSetButtonRedeem assigns this before it is reported, so a value left
     * over from an earlier item never reaches the callback.
     */
    private var buttonType: ButtonType = ButtonType.Pass



    fun baseSetButtonRedeem(cardId: String? = null, item: CampaignItem,
                            isGirdView: Boolean? = false,
                                   callback: KidCardRedeemButtonCallback? = null) {
        // A null point model or null points both give 0 through the elvis operator. With a zero
        // balance, any item whose pointPerUnit is above 0 ends up as MORE_POINT.
        val pointModel = getPoint()
        val point = pointModel?.points ?: 0L
        //set text button by type
        val redeemText = context.getString(R.string.rewards_redeem)
        // The type code is matched as a string; any code not listed falls to else, which sends an
        // empty label and CampaignType.None.
        when (item.type.value()) {
                "10" -> {//Media
                    callback?.buttonText("")
                    callback?.showPoint(PointType.Point, CampaignType.Media)
                }
                "9" -> {//Event
                    callback?.buttonText("")
                    callback?.showPoint(PointType.Point, CampaignType.Event)
                }
                "8" -> {
                    // This single category id switches the label to the transfer text; both
                    // branches report CampaignType.Interface.
                    if (item.catId.value() == "55915") {
                        val transferText=context.getString(R.string.rewards_btn_transfer)
                        callback?.buttonText(transferText)
                        callback?.showPoint(PointType.Point, CampaignType.Interface)
                    } else {
                        callback?.buttonText(redeemText)
                        callback?.showPoint(PointType.Point, CampaignType.Interface)
                    }

                }
                "7" -> {
                    callback?.buttonText("Booking")
                    callback?.showPoint(PointType.Point, CampaignType.Booking)
                }
                "6" -> {
                    callback?.buttonText("Install")
                    callback?.showPoint(PointType.Point, CampaignType.Install)
                }
                "5" -> {
                    callback?.buttonText("Survey")
                    callback?.showPoint(PointType.Point, CampaignType.Survey)
                }
                "4" -> {// button left unchanged
                }
                "3" -> {
                    callback?.buttonText("Buy")
                    callback?.showPoint(PointType.Point, CampaignType.Buy)
                }
                "2" -> {
                    callback?.buttonText(redeemText)
                    callback?.showPoint(PointType.Point, CampaignType.Deal)
                }
                "1" -> {// freebie
                    callback?.buttonText(redeemText)
                    callback?.showPoint(PointType.Point, CampaignType.Free)
                }
                "0" -> {//Draw
                    callback?.buttonText(redeemText)
                    callback?.showPoint(PointType.Point, CampaignType.Draw)
                }
                else -> {
                    callback?.buttonText("")
                    callback?.showPoint(PointType.Point, CampaignType.None)
                }
            }

        // This runs after the type switch, so a caption overrides the type label and resets the
        // campaign type to None. It runs before the points check, so the earn-more text can still
        // replace the caption.
        if (item.customCaption.notEmptyOrNull()) {
            val caption=item.customCaption
            callback?.buttonText(caption ?: "")
            callback?.showPoint(PointType.Point, CampaignType.None)
        }


        //switch to "earn more" when the user lacks points
        if (!item.type.equals("8")) {
            // Only a strictly lower balance fails. For example, 120 points against a pointPerUnit
            // of 150 gives MORE_POINT and the earn-more label, while exactly 150 points gives
            // Pass.
            if (point < item.pointPerUnit.toInt()) {
                buttonType = ButtonType.MORE_POINT
                val earnMoreText = "${context.getString(R.string.rewards_earn_more)}"

                callback?.buttonText(earnMoreText)
            } else {
                buttonType = ButtonType.Pass
            }
        } else {
            // For type 8 items whose pointType is "get", the balance is not checked at all and the
            // button is always Pass.
            if (item.pointType == "get") {
                buttonType = ButtonType.Pass

            } else {
                if (point < item.pointPerUnit.toInt()) {
                    buttonType = ButtonType.MORE_POINT
                    val earnMoreText = "${context.getString(R.string.rewards_earn_more)}"
                    callback?.buttonText(earnMoreText)

                } else {
                    buttonType = ButtonType.Pass
                }
            }

        }
        // Sent once, after every buttonText call for this item.
        callback?.buttonType(buttonType)
    }

    /**
     * The MarketListModel version formats pointPerUnit with formatCurrency; the CampaignItem
     * version below hands over pointString as it is. Neither applies spans.
     */
    fun setButtonPointUse(item: MarketListModel, isGirdView: Boolean = false, callback: (CharSequence) -> Unit) {
        callback(item.pointPerUnit.formatCurrency())
    }

    fun setButtonPointUse(item: CampaignItem, isGirdView: Boolean = false, callback: (CharSequence) -> Unit) {
        callback(item.pointString)
    }

    /**
     * Formats strPoint into the kid_card_use_point resource, then styles it. initButtonUserPoint
     * styles the range from 0 to strPoint.length, so the formatted text has to begin with strPoint
     * for the highlight to land on the number.
     */
    private fun setButtonPointUse(strPoint: String, isGirdView: Boolean): CharSequence {
        val text = context.getString(R.string.kid_card_use_point, strPoint)
        return initButtonUserPoint(context, strPoint, text, isGirdView)
    }


    /**
     * Bolds and sizes the whole string with the regular button dimen; initSpanableStringBig below
     * differs only in using the _big dimens.
     */
    private fun initSpanableString(context: Context, strMorePoint: String, isGirdView: Boolean): SpannableString {
        val spannableString = SpannableString(strMorePoint)

        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, strMorePoint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // getDimension returns pixels, and toInt() below truncates them before AbsoluteSizeSpan
        // reads the value as pixels.
        val sizeButton = if (isGirdView) {
            context.resources.getDimension(R.dimen.kid_card_reward_item_gird_button)
        } else {
            context.resources.getDimension(R.dimen.kid_card_reward_item_button)
        }
        spannableString.setSpan(AbsoluteSizeSpan(sizeButton.toInt()), 0, strMorePoint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    private fun initSpanableStringBig(context: Context, strMorePoint: String, isGirdView: Boolean): SpannableString {
        val spannableString = SpannableString(strMorePoint)

        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, strMorePoint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val sizeButton = if (isGirdView) {
            context.resources.getDimension(R.dimen.kid_card_reward_item_gird_button_big)
        } else {
            context.resources.getDimension(R.dimen.kid_card_reward_item_button_big)
        }
        spannableString.setSpan(AbsoluteSizeSpan(sizeButton.toInt()), 0, strMorePoint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }


    /**
     * The whole text gets normal style and the button size. The leading strPoint.length characters
     * also get red colour, bold and 1.3x relative size. For example, with strPoint "1,200",
     * characters 0 to 5 are highlighted.
     */
    private fun initButtonUserPoint(context: Context, strPoint: String, strUsePoint: String, isGirdView: Boolean): SpannableString {
        val spannableString = SpannableString(strUsePoint)

        spannableString.setSpan(StyleSpan(Typeface.NORMAL), 0, strUsePoint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_text_point_kid_card_red)), 0, strPoint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, strPoint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(RelativeSizeSpan(1.3f), 0, strPoint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val sizeButton = if (isGirdView) {
            context.resources.getDimension(R.dimen.kid_card_reward_item_gird_button_big)
        } else {
            context.resources.getDimension(R.dimen.kid_card_reward_item_button_big)
        }
        spannableString.setSpan(AbsoluteSizeSpan(sizeButton.toInt()), 0, strUsePoint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    private fun initRedeemNow(context: Context, strRedeemNow: String, strNow: String, isGirdView: Boolean): SpannableString {
        val spannableString = SpannableString(strRedeemNow)

        spannableString.setSpan(StyleSpan(Typeface.NORMAL), 0, strRedeemNow.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Bolds the tail whose length matches strNow. For "Redeem now" (10 chars) and "now" (3),
        // that is range 7 to 10. This needs strRedeemNow to end with strNow and strNow to be no
        // longer than it.
        spannableString.setSpan(StyleSpan(Typeface.BOLD), strRedeemNow.length - strNow.length, strRedeemNow.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val sizeButton = if (isGirdView) {
            context.resources.getDimension(R.dimen.kid_card_reward_item_gird_button)
        } else {
            context.resources.getDimension(R.dimen.kid_card_reward_item_button)
        }
        // Unlike the other helpers, this one passes dip as true, so AbsoluteSizeSpan reads the
        // number as density-independent pixels.
        spannableString.setSpan(AbsoluteSizeSpan(sizeButton.toInt(), true), 0, strRedeemNow.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

}
