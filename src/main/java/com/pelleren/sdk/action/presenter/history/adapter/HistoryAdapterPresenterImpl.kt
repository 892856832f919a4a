/*
 * Works out the display texts of one redeemed item and pushes them to the view in a fixed order.
 * The price, type, redeem date, status and parcel text are each derived from the item's fields,
 * combined with the strings and colors the caller passes in. A null view makes every step a no-op.
 */
package com.pelleren.sdk.action.presenter.history.adapter

import android.content.Context
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.utils.value
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HistoryAdapterPresenterImpl(private val context: Context, private val view: HistoryAdapterView? = null) : HistoryAdapterPresenter {

    override fun init(item: PurchaseModel, strWinner: String, strNotWinner: String, strNotYetDraw: String,
                      strExpire: String, strClickViewCode: String, strUsed: String, content_message: String,
                      strParcel: String, resEarnPoint: Int, resEarnPoints: Int, dateFormat: String, isThai: Boolean,
                      colorActive: Int, colorErrpr: Int, strFree: String, strDeal: String, strAddToCart: String,
                      strAds: String, strInstall: String, strUnknow: String, redeemDateFormat: String,
                      isShowTime: Boolean) {
        // Grouped with commas and no decimals, so 12345 becomes 12,345.
        val price = DecimalFormat("#,###,##0").format(item.pointPerUnit)
        view?.textName(item.name ?: "")
        view?.textAgencyName(item.agencyName ?: "")
        // A point type of get, in any case, fills the earn-point string with the price: the
        // singular string for exactly 1 point, the plural string otherwise. Any other point type
        // shows the bare price.
        view?.textPricePerUnit(
            if (item.pointType.value().lowercase(Locale.ROOT) == "get") context.getString(if (item.pointPerUnit == 1) resEarnPoint else resEarnPoints, price)
            else price, item)
        view?.textOriginalPrice(item.otherPointPerUnit ?: "", item)
        // Type codes with no string of their own, such as 0 or 4, fall to strUnknow.
        view?.textType(when (item.type) {
            1 -> strFree
            2 -> strDeal
            3 -> strAddToCart
            5 -> strAds
            6 -> strInstall
            else -> strUnknow
        })
        item.redeemDate?.let { date ->
            val calendar = Calendar.getInstance().apply {
                // redeemDate is in seconds, so it is scaled to milliseconds; only the year field
                // is then moved forward by 543.
                timeInMillis = date * 1000
                if (isThai) add(Calendar.YEAR, 543)
            }
            view?.textRedeemDate(SimpleDateFormat(if (isShowTime) redeemDateFormat else dateFormat, Locale.getDefault())
                .format(calendar.time))
        }
        // Expired when expireIn is negative, or when voucherExpireDate is at least 1 and before
        // the current epoch second. A voucherExpireDate of 0 counts as no date, so with 1000 and a
        // current time of 2000 the item is expired.
        val expired = (item.expireIn ?: 0) < 0 ||
                item.voucherExpireDate in 1 until System.currentTimeMillis() / 1000
        // The first match wins: type 0 beats expiry, and expiry beats both delivered and used.
        when {
            // A draw's result is not in the item; it shows as not drawn yet.
            item.type == 0 -> view?.textStatus(strNotYetDraw, colorActive)
            expired -> view?.textStatus(strExpire, colorErrpr)
            item.isDelivered -> view?.textStatus("", colorActive)
            // An empty strUsed sends a used item on to strClickViewCode.
            item.isUsed && strUsed.isNotEmpty() -> view?.textStatus(strUsed, colorActive)
            else -> view?.textStatus(strClickViewCode, colorActive)
        }
        // A delivered item gets the parcel line, which is empty when there is no number, and the
        // message with show true. Other items get nulls and show false.
        if (item.isDelivered) {
            view?.textParcel(if (item.parcelNo.isNullOrEmpty()) "" else strParcel + item.parcelNo, item.parcelNo)
            view?.textMessage(content_message, true)
        } else {
            view?.textParcel(null, null)
            view?.textMessage(null, false)
        }
        view?.otherHandler(item)
    }
}
