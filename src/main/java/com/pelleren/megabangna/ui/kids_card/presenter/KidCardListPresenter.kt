/*
 * Builds styled button captions for kid-card campaign items and hands them to a
 * KidCardRedeemButtonCallback. Both baseSetButtonRedeem overloads run the same steps on either a
 * KidCardCampaignItem or a MarketListModel. They pick a caption and campaign type from the item's
 * type code, let a non-empty customCaption replace it, and replace it again when stock is gone or
 * the user has too few points. They then report a ButtonType. Most captions pass through a private
 * helper that wraps the text in a SpannableString with bold and an absolute size from a list or
 * grid dimension. setButtonPointUse instead returns a use-point caption with the point value
 * highlighted.
 */
package com.pelleren.megabangna.ui.kids_card.presenter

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
import com.pelleren.megabangna.model.KidCardCampaignItem
import com.pelleren.megabangna.ui.kids_card.utils.ButtonType
import com.pelleren.megabangna.ui.kids_card.utils.CampaignType
import com.pelleren.megabangna.ui.kids_card.utils.KidCardRedeemButtonCallback
import com.pelleren.megabangna.ui.kids_card.utils.PointType
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.pref.point
import com.pelleren.sdk.utils.formatCurrency
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.notEmptyOrNull

/**
 * The context supplies strings, dimensions and colors to every helper, and buttonType is mutable
 * state that persists on the instance between calls.
 */
class KidCardListPresenter constructor(val context: Context) {
    /**
     * Every path through the qty/point check in both baseSetButtonRedeem overloads reassigns this
     * field before it is reported, so a reported value never carries over from an earlier call.
     */
    private var buttonType = ButtonType.Pass

    /**
     * In one run the callback can receive buttonText up to three times (type code, custom caption,
     * then stock or point check) and showPoint up to twice, so it must treat later calls as
     * replacing earlier ones; isGirdView switches every size to the grid dimension.
     */
    fun baseSetButtonRedeem(
        cardId: String? = null,
        item: KidCardCampaignItem,
        isGirdView: Boolean = false,
        callback: KidCardRedeemButtonCallback? = null
    ) {

        // A missing point record counts as 0 points, so any item with a positive pointPerUnit then
        // gets the more-points caption below.
        val points = point?.points ?: 0L
        val strRedeem= context.getString(R.string.kid_card_redeem)
        val redeemStr= initSpanableStringBig(context,strRedeem,isGirdView)
        // Type codes are matched as strings; "4" sends neither text nor point type here, and any
        // code outside "0"–"10" sends an empty caption with CampaignType.None.
        when (item.type.value()) {
            "0" -> {
                callback?.buttonText(redeemStr)
                callback?.showPoint(PointType.Point,CampaignType.Draw)
            }
            "1" -> {
                callback?.buttonText(redeemStr)
                callback?.showPoint(PointType.Point,CampaignType.Free)
            }
            "2" -> {
                callback?.buttonText(redeemStr)
                callback?.showPoint(PointType.Point,CampaignType.Deal)
            }
            "3" -> {
                // These captions are literal English strings rather than string resources, unlike
                // the redeem caption.
                callback?.buttonText(initSpanableStringBig(context, "Buy", isGirdView))
                callback?.showPoint(PointType.Point,CampaignType.Buy)
            }
            "4" -> {
            }
            "5" -> {
                callback?.buttonText(initSpanableStringBig(context, "Survey", isGirdView))
                callback?.showPoint(PointType.Point,CampaignType.Survey)
            }
            "6" -> {
                callback?.buttonText((initSpanableStringBig(context, "Install", isGirdView)))
                callback?.showPoint(PointType.Point,CampaignType.Install)
            }
            "7" -> {
                callback?.buttonText(initSpanableStringBig(context, "Booking", isGirdView))
                callback?.showPoint(PointType.Point,CampaignType.Booking)
            }
            "8" -> {
                callback?.buttonText(redeemStr)
                callback?.showPoint(PointType.Point,CampaignType.Interface)
            }
            "9"->{
                // An empty caption is sent as a plain string with no spans.
                callback?.buttonText("")
                callback?.showPoint(PointType.Point,CampaignType.Event)
            }
            "10"->{
                callback?.buttonText("")
                callback?.showPoint(PointType.Point,CampaignType.Media)
            }
            else -> {
                callback?.buttonText("")
                callback?.showPoint(PointType.Point,CampaignType.None)
            }
        }

        // A custom caption replaces whatever the type code chose and also resets the campaign type
        // to None, even for a recognized code.
        if(item.customCaption.notEmptyOrNull()){
            callback?.buttonText(initSpanableStringBig(context, item.customCaption ?: "", isGirdView))
            callback?.showPoint(PointType.Point,CampaignType.None)
        }

        // check qty
        if (item.qty < 1) {
            buttonType = ButtonType.NoConditionPass
            val strSoldUp= context.getString(R.string.kid_card_sold_up)
            callback?.buttonText(
                initSpanableStringBig(
                    context,
                    strSoldUp,
                    isGirdView
                )
            )
        } else {
            // check point
            if (points < item.pointPerUnit.toInt()) {

                buttonType = ButtonType.MORE_POINT
                val more = item.pointPerUnit.toInt() - points.toInt()
                val strMorePoint = context.getString(R.string.kid_card_more_point, more.formatCurrency())
                callback?.buttonText(initSpanableStringBig(context, strMorePoint, isGirdView))
            } else {
                // Pass keeps the caption already chosen from the type code or custom caption.
                buttonType = ButtonType.Pass


            }
        }
        // The button type is reported once, only after all caption decisions are done.
        callback?.buttonType(buttonType)
    }

    /**
     * Mirrors the KidCardCampaignItem overload for MarketListModel, with the same codes, the same
     * override order and the same buttonType rules; a change to one overload usually needs the
     * same change in the other.
     */
    fun baseSetButtonRedeem(
        cardId: String? = null,
        item: MarketListModel,
        isGirdView: Boolean = false,
        callback: KidCardRedeemButtonCallback? = null
    ) {
        val context = this.context

        val points = point?.points ?: 0L
        val strRedeem = context.getString(R.string.kid_card_redeem)
        val redeemStr= initSpanableStringBig(context,strRedeem,isGirdView)
        when (item.type.value()) {
            "0" -> {
                callback?.buttonText(redeemStr)
                callback?.showPoint(PointType.Point,CampaignType.Draw)
            }
            "1" -> {
                callback?.buttonText(redeemStr)
                callback?.showPoint(PointType.Point,CampaignType.Free)
            }
            "2" -> {
                callback?.buttonText(redeemStr)
                callback?.showPoint(PointType.Point,CampaignType.Deal)
            }
            "3" -> {
                callback?.buttonText(initSpanableStringBig(context, "Buy", isGirdView))
                callback?.showPoint(PointType.Point,CampaignType.Buy)
            }
            "4" -> {
            }
            "5" -> {
                callback?.buttonText(initSpanableStringBig(context, "Survey", isGirdView))
                callback?.showPoint(PointType.Point,CampaignType.Survey)
            }
            "6" -> {
                callback?.buttonText(initSpanableStringBig(context, "Install", isGirdView))
                callback?.showPoint(PointType.Point,CampaignType.Install)
            }
            "7" -> {
                callback?.buttonText(initSpanableStringBig(context, "Booking", isGirdView))
                callback?.showPoint(PointType.Point,CampaignType.Booking)
            }
            "8" -> {
                callback?.buttonText(redeemStr)
                callback?.showPoint(PointType.Point,CampaignType.Interface)
            }
            "9"->{
                callback?.buttonText("")
                callback?.showPoint(PointType.Point,CampaignType.Event)
            }
            "10"->{
                callback?.buttonText("")
                callback?.showPoint(PointType.Point,CampaignType.Media)
            }
            else -> {
                callback?.buttonText("")
                callback?.showPoint(PointType.Point,CampaignType.None)
            }
        }

        if(item.customCaption.notEmptyOrNull()){
            callback?.buttonText(initSpanableStringBig(context, item.customCaption ?: "", isGirdView))
            callback?.showPoint(PointType.Point,CampaignType.None)
        }

        // check qty
        if (item.qty < 1) {
            buttonType = ButtonType.NoConditionPass
            val strSoldUp= context.getString(R.string.kid_card_sold_up)
            callback?.buttonText(initSpanableStringBig(context, strSoldUp, isGirdView))
        } else {
            // check point

            if (points < item.pointPerUnit.toInt()) {

                buttonType = ButtonType.MORE_POINT
                val more = item.pointPerUnit.toInt() - points.toInt()
                val strMorePoint = context.getString(R.string.kid_card_more_point, more.formatCurrency())
                callback?.buttonText(initSpanableStringBig(context, strMorePoint, isGirdView))

            } else {
                buttonType = ButtonType.Pass

            }
        }
        callback?.buttonType(buttonType)

    }

    /**
     * The numeric pointPerUnit is formatted with formatCurrency before the caption is built.
     */
    fun setButtonPointUse(
        item: MarketListModel,
        isGirdView: Boolean = false,
        callback: (str:CharSequence) -> Unit
    ) {
        callback.invoke(setButtonPointUse(item.pointPerUnit.formatCurrency(),isGirdView))
    }

    /**
     * Uses the item's prebuilt pointString as it is, with no further formatting.
     */
    fun setButtonPointUse(
        item: KidCardCampaignItem,
        isGirdView: Boolean = false,
        callback: (str:CharSequence) -> Unit
    ) {
        callback.invoke(setButtonPointUse(item.pointString,isGirdView))
    }

    /**
     * Passes both the bare point text and the full formatted sentence so the helper can style just
     * the point part.
     */
    private fun setButtonPointUse(point:String,isGirdView: Boolean):CharSequence{
        val strUseUseRedeem = context.getString(
            R.string.kid_card_use_point,
            point
        )
        return initButtonUserPoint(context, point, strUseUseRedeem,isGirdView)

    }

    /**
     * Builds a fully bold caption at the smaller button size; the true flag on AbsoluteSizeSpan
     * marks the size as density-independent.
     */
    private fun initSpanableString(
        context: Context?,
        strMorePoint: String,
        isGirdView: Boolean
    ): SpannableString {
        val ssMorePoint = SpannableString(strMorePoint)
        ssMorePoint.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            strMorePoint.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // size is null only when context is null, and the !! below then throws a
        // NullPointerException.
        var size = context?.resources?.getDimension(R.dimen.kid_card_reward_item_button)
        if (isGirdView) {
            size = context?.resources?.getDimension(R.dimen.kid_card_reward_item_gird_button)
        }
        ssMorePoint.setSpan(
            AbsoluteSizeSpan(size?.toInt()!!, true),
            0,
            strMorePoint.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return ssMorePoint
    }

    /**
     * Same as initSpanableString but with the big dimensions and no dip flag, so the value from
     * getDimension is applied as pixels.
     */
    private fun initSpanableStringBig(
        context: Context?,
        strMorePoint: String,
        isGirdView: Boolean
    ): SpannableString {
        val ssMorePoint = SpannableString(strMorePoint)
        ssMorePoint.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            strMorePoint.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        var size = context?.resources?.getDimension(R.dimen.kid_card_reward_item_button_big)
        if (isGirdView) {
            size = context?.resources?.getDimension(R.dimen.kid_card_reward_item_gird_button_big)
        }
        ssMorePoint.setSpan(
            AbsoluteSizeSpan(size?.toInt()!!),
            0,
            strMorePoint.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ssMorePoint
    }

    /**
     * Styles the first strPoint.length characters of strUsePoint, so it assumes the
     * kid_card_use_point format puts the point value at the start of the sentence.
     */
    private fun initButtonUserPoint(
        context: Context?,
        strPoint: String,
        strUsePoint: String,
        isGirdView: Boolean
    ): SpannableString {
        val ssMorePoint = SpannableString(strUsePoint)
        ssMorePoint.setSpan(
            StyleSpan(Typeface.NORMAL),
            0,
            strUsePoint.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // context!! throws here on a null context, before any size lookup.
        ssMorePoint.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context!!,
                    R.color.color_kid_card_pink
                )
            ),
            0,
            strPoint.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssMorePoint.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            strPoint.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Worked case: with point "1,500", characters 0–4 become pink, bold and 1.3 times the
        // size; the rest of the sentence keeps normal weight.
        ssMorePoint.setSpan(
            RelativeSizeSpan(1.3f),
            0,
            strPoint.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The absolute size covers the whole sentence, and the relative span above scales only the
        // point prefix.
        var size = context?.resources?.getDimension(R.dimen.kid_card_reward_item_button_big)
        if (isGirdView) {
            size = context?.resources?.getDimension(R.dimen.kid_card_reward_item_gird_button_big)
        }
        ssMorePoint.setSpan(
            AbsoluteSizeSpan(size?.toInt()!!),
            0,
            strUsePoint.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return ssMorePoint
    }

    /**
     * Bolds the last strNow.length characters, so strNow must be the tail of strRedeemNow; for
     * example "Redeem Now" with "Now" bolds characters 7–10.
     */
    private fun initRedeemNow(
        context: Context?,
        strRedeemNow: String,
        strNow: String,
        isGirdView: Boolean
    ): SpannableString {
        val ssRedeemNow = SpannableString(strRedeemNow)
        ssRedeemNow.setSpan(
            StyleSpan(Typeface.NORMAL),
            0,
            strRedeemNow.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // If strNow is longer than strRedeemNow, the start index goes negative and setSpan throws.
        ssRedeemNow.setSpan(
            StyleSpan(Typeface.BOLD),
            strRedeemNow.length - strNow.length,
            strRedeemNow.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Uses the smaller button dimensions with the dip flag, like initSpanableString.
        var size = context?.resources?.getDimension(R.dimen.kid_card_reward_item_button)
        if (isGirdView) {
            size = context?.resources?.getDimension(R.dimen.kid_card_reward_item_gird_button)
        }
        ssRedeemNow.setSpan(
            AbsoluteSizeSpan(size?.toInt()!!, true),
            0,
            strRedeemNow.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return ssRedeemNow
    }
}
