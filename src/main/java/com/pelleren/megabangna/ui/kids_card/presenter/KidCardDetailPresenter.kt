/*
 * Turns a MarketDetailModel reward into the caption, campaign kind and button state for a kid-card
 * redeem button, handing each result to a callback instead of returning it. baseSetButtonRedeem
 * first picks a caption and campaign kind from the item's type code and lets a custom caption
 * override them. It then runs an ordered chain of blocking checks where the first match sets the
 * final caption and button type. The buttonType field holds that outcome until it is reported at
 * the end. Private builders style every caption as bold sized spans, with the size picked by grid
 * or list layout.
 */
package com.pelleren.megabangna.ui.kids_card.presenter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat

import com.pelleren.megabangna.R
import com.pelleren.megabangna.ui.kids_card.utils.ButtonType
import com.pelleren.megabangna.ui.kids_card.utils.CampaignType
import com.pelleren.megabangna.ui.kids_card.utils.KidCardRedeemButtonCallback
import com.pelleren.megabangna.ui.kids_card.utils.PointType
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.pref.getPoint
import com.pelleren.sdk.utils.getCurrentDate
import com.pelleren.sdk.utils.formatCurrency
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.notEmptyOrNull

import java.util.Date

class KidCardDetailPresenter(context: Context) {
    val context: Context = context
    /**
     * Every branch of the final check chain in baseSetButtonRedeem assigns this before it is
     * reported, so no value carries over from one call to the next.
     */
    private var buttonType = ButtonType.Pass

    fun baseSetButtonRedeem(
        cardId: String? = null,
        item: MarketDetailModel,
        isGirdView: Boolean = false,
        callback: KidCardRedeemButtonCallback? = null
    ) {
        val pointRemaining = getPoint()
        // A null point record counts as zero points, so any reward with a positive pointPerUnit
        // ends in MORE_POINT unless an earlier check matches.
        val point: Long = if (pointRemaining != null) pointRemaining.points else 0
        val strRedeem = context.getString(R.string.kid_card_redeem)
        val spanRedeem = initSpanableString(context, strRedeem, isGirdView)
        // Type "4" sends nothing, so the button keeps whatever caption it showed before. Types
        // "9", "10" and unknown codes send an empty caption.
        when (item.type.value()) {
            "0" -> {
                callback?.buttonText(spanRedeem)
                callback?.showPoint(PointType.Point, CampaignType.Draw)
            }
            "1" -> {
                callback?.buttonText(spanRedeem)
                callback?.showPoint(PointType.Point, CampaignType.Free)
            }
            "2" -> {
                callback?.buttonText(spanRedeem)
                callback?.showPoint(PointType.Point, CampaignType.Deal)
            }
            "3" -> {
                callback?.buttonText(initSpanableString(context, "Buy", isGirdView))
                callback?.showPoint(PointType.Point, CampaignType.Buy)
            }
            "4" -> {
            }

            "5" -> {
                callback?.buttonText(initSpanableString(context, "Survey", isGirdView))
                callback?.showPoint(PointType.Point, CampaignType.Survey)
            }
            "6" -> {
                callback?.buttonText(initSpanableString(context, "Install", isGirdView))
                callback?.showPoint(PointType.Point, CampaignType.Install)
            }
            "7" -> {
                callback?.buttonText(initSpanableString(context, "Booking", isGirdView))
                callback?.showPoint(PointType.Point, CampaignType.Booking)
            }
            "8" -> {
                callback?.buttonText(spanRedeem)
                callback?.showPoint(PointType.Point, CampaignType.Interface)
            }
            "9" -> {
                callback?.buttonText("")
                callback?.showPoint(PointType.Point, CampaignType.Event)
            }
            "10" -> {
                callback?.buttonText("")
                callback?.showPoint(PointType.Point, CampaignType.Media)
            }
            else -> {
                callback?.buttonText("")
                callback?.showPoint(PointType.Point, CampaignType.None)
            }
        }

        // A custom caption replaces the type caption and resets the campaign to None. A later
        // blocking check can still replace the caption, but never the campaign.
        if (item.customCaption.notEmptyOrNull()) {
            callback?.buttonText(initSpanableString(context, item.customCaption, isGirdView))
            callback?.showPoint(PointType.Point, CampaignType.None)
        }

        // Zero or negative, meaning expireDate is not after currentDate, counts as expired below.
        // The units are whatever the model supplies.
        val remainingDate = (item.expireDate - item.currentDate)

        // next redeem dates are shifted back by 7 hours (25200 s) before converting to millis
        when {
            // Branch order decides the result because only the first true condition runs. For
            // example, an item that is both sold out and expired shows the sold-out text.
            item.qty < 1 -> { //Sold out
                buttonType = ButtonType.SOLD_OUT
                callback?.buttonText(initSpanableString(context, context.getString(R.string.kid_card_sold_up), isGirdView))
            }
            remainingDate < 1 -> { //Expired
                buttonType = ButtonType.RemainingDate
                callback?.buttonText(
                        initSpanableString(context, context.getString(R.string.kid_card_reward_expired), isGirdView)
                )
            }
            // Alert id "2" shows the redeemed caption but is reported as MAX_PER_PERSON.
            item.conditionAlertId.value() == "2" -> {
                buttonType = ButtonType.MAX_PER_PERSON
                callback?.buttonText(initSpanableString(context, context.getString(R.string.kid_card_redeemed), isGirdView))
            }
            // A next-redeem date ends the checks only while the condition fails or the date is
            // still ahead. Once the date has gone by, the per-person, per-card, sold-count and
            // point checks below still run.
            item.nextRedeemDate.notEmptyOrNull() && item.nextRedeemDate!! > 0 && (!item.isConditionPass || getCurrentDate().before(Date((item.nextRedeemDate!! - 25200) * 1000))) -> {
                //NEXT_REDEEM_DATE
                if (!item.isConditionPass) {
                    // The caption is the item's own alert text, which may be empty when
                    // conditionAlert is null.
                    buttonType = ButtonType.NoConditionPass
                    callback?.buttonText(initSpanableString(context, item.conditionAlert.value(), isGirdView))
                } else {
                    // Example: nextRedeemDate 1000025200 minus 25200 is 1000000000 s, and times
                    // 1000 gives the instant in ms. The button stays redeemed until the current
                    // date passes that instant.
                    buttonType = ButtonType.NEXT_REDEEM_DATE
                    callback?.buttonText(
                            initSpanableString(context, context.getString(R.string.kid_card_redeemed), isGirdView)
                    )
                }
            }
            // This is the per-card twin of the previous branch. It is only reached when the
            // per-person date did not match.
            item.nextRedeemDatePerCard.notEmptyOrNull() && item.nextRedeemDatePerCard!! > 0 && (!item.isConditionPass || getCurrentDate().before(Date((item.nextRedeemDatePerCard!! - 25200) * 1000))) -> {
                //NEXT_REDEEM_DATE per card
                if (!item.isConditionPass) {
                    buttonType = ButtonType.NoConditionPass
                    callback?.buttonText(initSpanableString(context, item.conditionAlert.value(), isGirdView))
                } else {
                    buttonType = ButtonType.NEXT_REDEEM_DATE
                    callback?.buttonText(
                        initSpanableString(context, context.getString(R.string.kid_card_redeemed), isGirdView)
                    )
                }
            }
            // A limit of zero or less means no limit. Example: limit 3 and redeemCount 3 blocks
            // the button, while redeemCount 2 falls through.
            item.redeemMostPerPerson > 0 && item.redeemCount >= item.redeemMostPerPerson -> {
                //Max per person
                buttonType = ButtonType.MAX_PER_PERSON
                callback?.buttonText(initSpanableString(context, context.getString(R.string.kid_card_redeemed), isGirdView))
            }
            // The per-card limit is checked against the same redeemCount and is reported with the
            // same MAX_PER_PERSON type.
            item.redeemMostPerCard > 0 && item.redeemCount >= item.redeemMostPerCard -> {
                //Max per card
                buttonType = ButtonType.MAX_PER_PERSON
                callback?.buttonText(initSpanableString(context, context.getString(R.string.kid_card_redeemed), isGirdView))
            }
            // Both counts must be present. The sold count is parsed as a Double, with "0" as its
            // fallback, before it is compared with quantity.
            item.itemCountSold.notEmptyOrNull() && item.quantity.notEmptyOrNull() && item.itemCountSold.value("0").toDouble() >= item.quantity -> {
                //Sold out
                buttonType = ButtonType.SOLD_OUT
                callback?.buttonText(initSpanableString(context, context.getString(R.string.kid_card_sold_up), isGirdView))
            }
            point < item.pointPerUnit.toInt() -> {
                //Point less than points of current reward
                buttonType = ButtonType.MORE_POINT
                // Example: pointPerUnit 500 and 120 points held give a shortfall of 380, formatted
                // into the more-points caption.
                val strMorePoint = context.getString(
                        R.string.kid_card_more_point,
                        formatCurrency(item.pointPerUnit.toInt() - point.toInt())
                )
                callback?.buttonText(initSpanableString(context, strMorePoint, isGirdView))
            }
            // A failed condition with no next-redeem date only blocks after every limit and point
            // check has passed.
            !item.isConditionPass -> {
                buttonType = ButtonType.NoConditionPass
                callback?.buttonText(initSpanableString(context, item.conditionAlert.value(), isGirdView))
            }
            else -> {
                // A pass leaves the caption set by the type code or custom caption untouched.
                buttonType = ButtonType.Pass
            }
        }
        // Reported exactly once per call, after the caption callbacks.
        callback?.buttonType(buttonType)
    }

    fun setButtonPointUse(item: MarketDetailModel, isGirdView: Boolean = false, callback: ((CharSequence) -> Unit)) {
        // pointPerUnit is formatted with formatCurrency and the styled text is passed to the
        // lambda at once, on the caller's thread.
        callback.invoke(setButtonPointUse(formatCurrency(item.pointPerUnit), isGirdView))
    }

    private fun setButtonPointUse(pointPerUnit: String, isGirdView: Boolean): CharSequence {
        // The formatted number is inserted into the localized use-points template.
        val strUsePoint: String = context.getString(R.string.kid_card_use_point, pointPerUnit)
        return initButtonUserPoint(context, pointPerUnit, strUsePoint, isGirdView)
    }

    private fun initSpanableString(
        context: Context,
        strMorePoint: String,
        isGirdView: Boolean
    ): SpannableString {
        // The whole string is made bold and given one absolute size.
        val mSpannableString = SpannableString(strMorePoint)
        mSpannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            strMorePoint.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // getDimension returns pixels as a float, and toInt truncates it for the size span.
        val sizeButton = context.resources.getDimension(
            if (isGirdView) R.dimen.kid_card_reward_item_gird_button_big
            else R.dimen.kid_card_reward_item_button_big
        )
        mSpannableString.setSpan(
            AbsoluteSizeSpan(sizeButton.toInt()),
            0,
            strMorePoint.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return mSpannableString
    }

    private fun initButtonUserPoint(
        context: Context,
        strPoint: String,
        strUsePoint: String,
        isGirdView: Boolean
    ): SpannableString {
        // The whole caption gets normal weight first. The number spans below then override that
        // for their range.
        val mSpannableString = SpannableString(strUsePoint)
        mSpannableString.setSpan(StyleSpan(Typeface.NORMAL), 0, strUsePoint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The pink, bold, 1.3x spans cover the first strPoint.length characters. They land on the
        // number only when the template places it at the very start.
        mSpannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_kid_card_pink)), 0, strPoint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mSpannableString.setSpan(StyleSpan(Typeface.BOLD), 0, strPoint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mSpannableString.setSpan(RelativeSizeSpan(1.3f), 0, strPoint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val sizeButton = context.resources.getDimension(
            if (isGirdView) R.dimen.kid_card_reward_item_gird_button_big
            else R.dimen.kid_card_reward_item_button_big
        )
        // This fixes the base size of the whole caption to the same dimension initSpanableString
        // uses, so both kinds of caption match in height.
        mSpannableString.setSpan(
            AbsoluteSizeSpan(sizeButton.toInt()),
            0, strUsePoint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return mSpannableString
    }
}
