/*
 * Decides the label and state of a market item's redeem button and reports them through
 * KidCardRedeemButtonCallback; it also formats the point-cost label and checks the distance to a
 * fixed location. baseSetButtonRedeem works in three passes: a caption chosen by item type, an
 * override by customCaption, then a chain of blocking checks whose first match sets buttonType and
 * may replace the text again. A callback can therefore get buttonText several times in one call
 * and should keep the last one. buttonType is the only state and is reported at the end of each
 * call.
 */
package com.pelleren.megabangna.ui.market_detail.presenter

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.location.Location
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan

import androidx.core.content.ContextCompat

import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.ui.kids_card.utils.ButtonType
import com.pelleren.megabangna.ui.kids_card.utils.CampaignType
import com.pelleren.megabangna.ui.kids_card.utils.KidCardRedeemButtonCallback
import com.pelleren.megabangna.ui.kids_card.utils.PointType
import com.pelleren.megabangna.utils.isPromoCode
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.pref.point
import com.pelleren.sdk.utils.currentDate
import com.pelleren.sdk.utils.formatCurrency
import com.pelleren.sdk.utils.GPSTracker
import com.pelleren.sdk.utils.integer
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.notEmptyOrNull

import java.util.Date

class MarketDetailPresenter(val context: Context) {

    /**
     * Every branch of the final check in baseSetButtonRedeem overwrites this, so no value carries
     * over from an earlier call.
     */
    private var buttonType: ButtonType = ButtonType.Pass

    /**
     * With a null callback nothing is reported, but buttonType is still updated. isGirdView picks
     * the grid or list text size for every label, and isProfileActivate false beats every other
     * check.
     */
    fun baseSetButtonRedeem(
            cardId: String? = null,
            item: MarketDetailModel,
            isGirdView: Boolean = false,
            isProfileActivate: Boolean = true,
            callback: KidCardRedeemButtonCallback? = null
    ) {

        // With no stored points the user counts as having 0, so any item with a positive
        // pointPerUnit falls to the points check unless an earlier check matches.
        val userPoint = point?.points ?: 0L
        val strFreeCard = context.getString(R.string.rewards_redeem)
        // Built once and reused as the default caption for several types and for the promo and
        // survey case further down.
        val spanableFreeCard: SpannableString = initSpanableString(context, strFreeCard, isGirdView)
        // Types "0", "1" and "2" share the redeem caption and differ only in campaign type, and
        // get it only when customCaption is empty. Type "4" sends nothing here, and unknown codes
        // clear the text with CampaignType.None.
        when (item.type.value()) {
            "2" -> {
                if (item.customCaption.emptyOrNull()) {
                    callback?.buttonText(spanableFreeCard)
                    callback?.showPoint(PointType.Point, CampaignType.Deal)
                }
            }
            "1" -> {
                if (item.customCaption.emptyOrNull()) {
                    callback?.buttonText(spanableFreeCard)
                    callback?.showPoint(PointType.Point, CampaignType.Free)
                }
            }
            "0" -> {
                if (item.customCaption.emptyOrNull()) {
                    callback?.buttonText(spanableFreeCard)
                    callback?.showPoint(PointType.Point, CampaignType.Draw)
                }
            }
            "8" -> {
                // Checked in order: category "55915" gets the transfer caption even when a custom
                // caption exists, but the customCaption pass below still replaces it. The survey
                // check must come before the plain fallback, which would otherwise catch surveys
                // too. With a custom caption and another category, nothing is sent here.
                when {
                    item.categoryID == "55915" -> {
                        callback?.buttonText(initSpanableString(context, context.getString(R.string.market_detail_btn_transfer), isGirdView))
                        callback?.showPoint(PointType.Point, CampaignType.Interface)
                    }
                    item.customCaption.emptyOrNull() && item.interfaceDisplay == "survey" -> {
                        callback?.buttonText(initSpanableString(context, context.getString(R.string.market_detail_btn_start_survey_type_use), isGirdView))
                        callback?.showPoint(PointType.Point, CampaignType.Interface)
                    }
                    item.customCaption.emptyOrNull() -> {
                        callback?.buttonText(spanableFreeCard)
                        callback?.showPoint(PointType.Point, CampaignType.Interface)
                    }
                }
            }
            "7" -> {
                callback?.buttonText(initSpanableString(context, "Booking", isGirdView))
                callback?.showPoint(PointType.Point, CampaignType.Booking)
            }
            "9" -> {
                callback?.buttonText("")
                callback?.showPoint(PointType.Point, CampaignType.Event)
            }
            "6" -> {
                callback?.buttonText(initSpanableString(context, "Install", isGirdView))
                callback?.showPoint(PointType.Point, CampaignType.Install)
            }
            "5" -> {
                callback?.buttonText(initSpanableString(context, "Survey", isGirdView))
                callback?.showPoint(PointType.Point, CampaignType.Survey)
            }
            "10" -> {
                callback?.buttonText("")
                callback?.showPoint(PointType.Point, CampaignType.Media)
            }
            "3" -> {
                callback?.buttonText(initSpanableString(context, "Buy", isGirdView))
                callback?.showPoint(PointType.Point, CampaignType.Buy)
            }
            "4" -> {
                // Button is left unchanged for this type
            }
            else -> {
                callback?.buttonText("")
                callback?.showPoint(PointType.Point, CampaignType.None)
            }
        }

        // Runs after the type switch, so any non-empty custom caption replaces the type caption
        // and resets the campaign to None for every type, "4" included.
        if (item.customCaption.notEmptyOrNull()) {
            callback?.buttonText(initSpanableString(context, item.customCaption, isGirdView))
            callback?.showPoint(PointType.Point, CampaignType.None)
        }

        // A difference below 1 counts as expired, for example expireDate equal to currentDate
        // gives 0.
        val diffLongNextRedeem = item.expireDate - item.currentDate

        // The first true condition wins, so the order sets priority: identity, stock, expiry,
        // alert id "2", the two next-redeem dates, the two redeem limits, sold count, points, then
        // the condition check. For example, an unverified profile on a sold-out item shows the
        // verify-identity text.
        when {
            !isProfileActivate -> {
                buttonType = ButtonType.NoConditionPass
                callback?.buttonText(initSpanableString(context, context.getString(R.string.market_detail_lable_verify_your_identity), isGirdView))
            }
            item.qty < 1 -> {
                buttonType = ButtonType.SOLD_OUT
                callback?.buttonText(initSpanableString(context, context.getString(R.string.kid_card_sold_up), isGirdView))
            }
            diffLongNextRedeem < 1 -> {
                buttonType = ButtonType.RemainingDate
                callback?.buttonText(initSpanableString(context, context.getString(R.string.kid_card_reward_expired), isGirdView))
            }
            item.conditionAlertId.value() == "2" -> {
                buttonType = ButtonType.MAX_PER_PERSON
                callback?.buttonText(initSpanableString(context, context.getString(R.string.kid_card_redeemed), isGirdView))
            }
            // Next redeem date is shifted by 7 hours (UTC+7) before comparing. A date gone by, with the
            // condition passed, leaves the checks below to decide.
            (item.nextRedeemDate.notEmptyOrNull() && (item.nextRedeemDate!! > 0)) && (!item.isConditionPass || currentDate.before(Date((item.nextRedeemDate!! - ((60 * 60) * 7)) * 1000))) -> {

                // Reached for any positive nextRedeemDate when the condition fails, even if that
                // date has passed. The alert text then wins over "redeemed". For example, with the
                // condition passed and nextRedeemDate 1,000,000, the shifted time is 974,800 s, so
                // the button stays blocked until then.
                if (!item.isConditionPass) {
                    buttonType = ButtonType.NoConditionPass
                    callback?.buttonText(initSpanableString(context, item.conditionAlert.value(), isGirdView))
                } else {
                    buttonType = ButtonType.NEXT_REDEEM_DATE
                    callback?.buttonText(initSpanableString(context, context.getString(R.string.kid_card_redeemed), isGirdView))
                }
            }
            (item.nextRedeemDatePerCard.notEmptyOrNull() && (item.nextRedeemDatePerCard!! > 0)) && (!item.isConditionPass || currentDate.before(Date((item.nextRedeemDatePerCard!! - ((60 * 60) * 7)) * 1000))) -> {

                // Same logic as the per-item date above, using the per-card date, and reached only
                // when the per-item date did not match.
                if (!item.isConditionPass) {
                    buttonType = ButtonType.NoConditionPass
                    callback?.buttonText(initSpanableString(context, item.conditionAlert.value(), isGirdView))
                } else {
                    buttonType = ButtonType.NEXT_REDEEM_DATE
                    callback?.buttonText(initSpanableString(context, context.getString(R.string.kid_card_redeemed), isGirdView))
                }
            }
            (item.redeemMostPerPerson > 0) && (item.redeemCount >= item.redeemMostPerPerson) -> {
                // A limit of 0 or less means no limit. For example, a limit of 3 with redeemCount
                // 3 blocks the button.
                buttonType = ButtonType.MAX_PER_PERSON
                callback?.buttonText(initSpanableString(context, context.getString(R.string.kid_card_redeemed), isGirdView))
            }
            (item.redeemMostPerCard > 0) && (item.redeemCount >= item.redeemMostPerCard) -> {
                // The per-card limit is compared with the same redeemCount as the per-person
                // limit.
                buttonType = ButtonType.MAX_PER_PERSON
                callback?.buttonText(initSpanableString(context, context.getString(R.string.kid_card_redeemed), isGirdView))
            }

            (item.itemCountSold.notEmptyOrNull() && item.quantity.notEmptyOrNull()) && (item.itemCountSold.value("0").toDouble() >= item.quantity) -> {
                // itemCountSold is parsed from text before the comparison. For example, "10" sold
                // with quantity 10 counts as sold out.
                buttonType = ButtonType.SOLD_OUT
                callback?.buttonText(initSpanableString(context, context.getString(R.string.kid_card_sold_up), isGirdView))
            }
            (userPoint < item.pointPerUnit.toInt()) -> {

                // Promo-code category, "promocode" reference and survey items stay redeemable even
                // without enough points.
                if (isPromoCode(item.categoryID) || item.referenceCode == "promocode" || item.interfaceDisplay == "survey") {
                    buttonType = ButtonType.Pass
                    callback?.buttonText(spanableFreeCard)
                } else {
                    buttonType = ButtonType.MORE_POINT
                    // Shows the shortfall. For example, pointPerUnit 500 and userPoint 120 give
                    // 380, formatted into the pts-more string.
                    val strMorePoint = context.getString(R.string.market_detail_pts_more, (item.pointPerUnit.toInt() - userPoint.toInt()).formatCurrency())
                    callback?.buttonText(initSpanableString(context, strMorePoint, isGirdView))
                }

            }
            // A failed condition with no positive next-redeem date ends up here and shows the
            // item's alert text.
            !item.isConditionPass -> {
                buttonType = ButtonType.NoConditionPass
                callback?.buttonText(initSpanableString(context, item.conditionAlert.value(), isGirdView))
            }
            else -> {
                // Leaves whatever caption the type or customCaption pass set.
                buttonType = ButtonType.Pass
            }
        }

        // Sent exactly once, after all buttonText calls, so the receiver gets the final state
        // last.
        callback?.buttonType(buttonType)
    }

    /**
     * Survey-interface items of type "8" get a fixed survey label with the flag true. All others
     * get pointPerUnit formatted as currency with the flag false. item.type is compared directly
     * here, without value().
     */
    fun setButtonPointUse(item: MarketDetailModel, isGirdView: Boolean = false, callback: ((CharSequence, Boolean) -> Unit)) {

            when {
                item.type == "8" && item.interfaceDisplay == "survey" -> {
                    val setAsSurvey =context.getString(R.string.market_detail_lable_survey_type_use)
                    callback.invoke(setAsSurvey, true)
                }
                else -> {
                    val strPoint = item.pointPerUnit.formatCurrency()
                    callback.invoke(strPoint, false)
                }
            }

    }

    /**
     * Puts pointPerUnit into the kid_card_use_point string resource and adds no spans.
     */
    private fun setButtonPointUse(pointPerUnit: String, isGirdView: Boolean): CharSequence {
        return context.getString(R.string.kid_card_use_point, pointPerUnit)
    }

    /**
     * Makes the whole string bold and sets an absolute size. getDimension returns pixels as a
     * float, which toInt truncates before it is passed to AbsoluteSizeSpan as a pixel size.
     */
    private fun initSpanableString(context: Context, strMorePoint: String, isGirdView: Boolean): SpannableString {
        val spanableMorePoint = SpannableString(strMorePoint)
        spanableMorePoint.setSpan(StyleSpan(Typeface.BOLD), 0, strMorePoint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val textSize = if (isGirdView) {
            context.resources.getDimension(R.dimen.kid_card_reward_item_gird_button_big).toInt()
        } else {
            context.resources.getDimension(R.dimen.kid_card_reward_item_button_big).toInt()
        }

        spanableMorePoint.setSpan(AbsoluteSizeSpan(textSize), 0, strMorePoint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanableMorePoint
    }

    /**
     * strUsePoint must start with strPoint and be at least as long, since the prefix spans cover 0
     * until strPoint.length. The prefix gets red color, bold, the headline appearance and a 1.3
     * scale, while the whole string gets normal style and the grid or list absolute size.
     */
    private fun initButtonUserPoint(context: Context, strPoint: String, strUsePoint: String, isGirdView: Boolean): SpannableString {

        val spanableUsePoint = SpannableString(strUsePoint)
        spanableUsePoint.setSpan(StyleSpan(Typeface.NORMAL), 0, strUsePoint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val colorHeaderHex = ContextCompat.getColor(context, R.color.color_red)
        spanableUsePoint.setSpan(ForegroundColorSpan(colorHeaderHex), 0, strPoint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanableUsePoint.setSpan(StyleSpan(Typeface.BOLD), 0, strPoint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spanableUsePoint.setSpan(TextAppearanceSpan(context, R.style.TextStyle_SuperBold_Headline), 0, strPoint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanableUsePoint.setSpan(RelativeSizeSpan(1.3f), 0, strPoint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val textSize = if (isGirdView) {
            context.resources.getDimension(R.dimen.kid_card_reward_item_gird_button_big).toInt()
        } else {
            context.resources.getDimension(R.dimen.kid_card_reward_item_button_big).toInt()
        }

        spanableUsePoint.setSpan(AbsoluteSizeSpan(textSize), 0, strUsePoint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanableUsePoint

    }

    /**
     * The location named target holds the device position from GPSTracker, and current holds the
     * fixed ConstantApp coordinates. Location.distanceTo gives the straight-line distance in
     * meters.
     */
    fun checkDistance(mActivity: Activity): Boolean {
        val target = Location("Target")
        val gpsTracker = GPSTracker(mActivity)

        target.latitude = gpsTracker.latitude
        target.longitude = gpsTracker.longitude

        // Fixed redemption location
        val current = Location("Current")
        current.latitude = ConstantApp.MEGA_LAT
        current.longitude = ConstantApp.MEGA_LONG

        val distance = target.distanceTo(current)

        // The limit comes from the max_distance_redeem integer resource and is compared as meters.
        val allowedDistance = mActivity.integer(R.integer.max_distance_redeem)
        
        // True means too far: a distance equal to the limit still returns false.
        return distance > allowedDistance

    }

}
