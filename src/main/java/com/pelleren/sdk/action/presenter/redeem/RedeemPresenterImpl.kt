/*
 * Decides whether a marketplace item can be redeemed, then carries out the redemption for the
 * item's type. beforeRedeemCondition runs a chain of checks on a MarketDetailModel and reports the
 * first failure to the optional RedeemView. If nothing fails, it asks the view to open either the
 * shipping-address screen or the condition dialog. redeem does not repeat those checks: web-based
 * types become a URL that the view opens, and other types send a request through BzbsInstance
 * whose outcome is reported back as a ResponseRedeemType. Every view call uses a safe call, so
 * without a view all outcomes are dropped.
 */
package com.pelleren.sdk.action.presenter.redeem

import android.content.Context
import android.os.Build

import com.pelleren.sdk.action.model.market_place.DeliveryJsonModel
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.action.pref.wToken
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.RedeemParams

import java.util.Date

class RedeemPresenterImpl(context: Context, view: RedeemView? = null) : RedeemPresenter {

    /**
     * Kept only to hand to the BzbsInstance callback in redeem.
     */
    private val mContext = context
    private val view = view

    override fun beforeRedeemCondition(
        item: MarketDetailModel,
        profileFirstName: String?,
        profileLastName: String?,
        profileAddress: String?,
        myPoint:Int,
        redeemMedia :String?
    ) {
        // Each check returns right after its alert, so the view hears about the first failing rule
        // only and later checks are skipped.
        if (!item.isConditionPass) {
            view?.alertConditionPass()
            return
        } else if (item.expireDate - item.currentDate < 1) {
            view?.alertRemainingDate()
            return
        } else if (item.conditionAlertId == "2") {
            view?.alertMaxPerPerson()
            return
        } else {

            val currentDate = Date()
            // A null or non-positive nextRedeemDate means no waiting period, so this block is
            // skipped.
            if (item.nextRedeemDate != null && item.nextRedeemDate!! > 0) {
                val nextRedeemDate = item.nextRedeemDate
                // shift back by 7 hours (25200 seconds) before converting to milliseconds
                val nextRedeemDateLong = (nextRedeemDate!! - 25200) * 1000
                val nextRedeem = Date(nextRedeemDateLong)
                if (currentDate.after(nextRedeem)) {
                    if (!item.isConditionPass) {
                        view?.alertConditionPass()
                        return
                    }
                }else{
                    // The alert receives the unshifted date, multiplied only into milliseconds.
                    view?.alertNextRedeemDate(nextRedeemDate*1000)
                    return
                }
            }
            // Unlike the block above, a value of zero or below is not skipped here. It becomes a
            // date before now, so the check passes.
            if (item.nextRedeemDatePerCard != null) {
                val nextRedeemDateLong = (item.nextRedeemDatePerCard!! - 25200) * 1000
                val nextRedeem = Date(nextRedeemDateLong)
                if (currentDate.after(nextRedeem)) {
                    if (!item.isConditionPass) {
                        view?.alertConditionPass()
                        return
                    }
                }else{
                    view?.alertNextRedeemDate(item.nextRedeemDatePerCard!!*1000)
                    return
                }
            }
            // The per-card limit is only checked when a positive per-person limit exists. For
            // example, redeemMostPerPerson 3 with redeemCount 3 stops at the per-person alert.
            if (item.redeemMostPerPerson > 0) {
                if (item.redeemCount >= item.redeemMostPerPerson) {
                    view?.alertMaxPerPerson()
                    return
                }
                if (item.redeemCount >= item.redeemMostPerCard && redeemMedia!=null) {
                    // The per-card limit only blocks when a redeem medium is given and the stored
                    // wToken is non-null and non-empty.
                    if((wToken?:"").isNotEmpty()) {
                        view?.alertMaxPerPerson()
                        return
                    }
                }
            }
            // Points are only checked for types outside 3, 5, 6 and 8, when pointType is not "get"
            // and the unit price is positive. For example, myPoint 50 against pointPerUnit 100
            // triggers the alert.
            if(item.type !="3" && item.type != "5" && item.type != "6" && item.type != "8" && item.pointType != "get" && item.pointPerUnit > 0 && myPoint < item.pointPerUnit){
                view?.alertPointNotEnough()
                return
            }
            // An item with quantity 0 counts as sold out even when nothing has been sold.
            if(item.itemCountSold >= item.quantity){
                view?.alertSoldOut()
                return
            }
            // Inside this labelled block, return@loop leaves only the block and falls through to
            // openConditionDialog, while a bare return ends the whole method.
            run loop@{
                if (item.type != "3") {
                    val deliveryJson = item.deliveryJson
                    if (deliveryJson != null) {
                        val list = DeliveryJsonModel.parseList(deliveryJson)
                        if (list != null) {
                            var checkTypeCoupon = false
                            // The flag becomes true if any entry's id differs from 4. For ids [4,
                            // 4] it stays false, and the item goes to the condition dialog even
                            // when delivered.
                            for (model in list) {
                                if (model.id != 4) {
                                    checkTypeCoupon = true
                                }
                            }

                            if (item.isDelivered && checkTypeCoupon && (item.type == "0" || item.type == "1" || item.type == "2"|| item.type == "8")) {
                                view?.openShippingAddress()
                                return
                            } else {
                                // A parsed list that does not require shipping skips the address
                                // screen and goes straight to the condition dialog.
                                return@loop
                            }
                        } else {
                            // When deliveryJson is absent or cannot be parsed, the isDelivered
                            // flag and the type alone decide whether to ask for an address.
                            if (item.isDelivered && (item.type == "0" || item.type == "1" || item.type == "2"|| item.type == "8")) {
                                view?.openShippingAddress()
                                return
                            }
                        }
                    } else {
                        if (item.isDelivered && (item.type == "0" || item.type == "1" || item.type == "2"|| item.type == "8")) {
                            view?.openShippingAddress()
                            return
                        }
                    }
                }
            }
            view?.openConditionDialog()
        }

    }

    override fun redeem(
        appId:String?,
        tokenBzbs: String?,
        locale: String,
        userId: String,
        item: MarketDetailModel,
        color: String?,
        size: String?,
        quantity: String?,
        imei: String,
        theme: String,
        scheme: String,
        subUrl: String?,
        params: RedeemParams,
        appName:String
    ) {
        // With a null token nothing happens and the view gets no callback.
        if(tokenBzbs!=null) {
            if (item.type == "7") {
                // Placeholders are filled in by plain text replacement, so a placeholder that is
                // missing from website is simply left out.
                val redeemURL = item.website
                    .replace("{campaign_id}", item.id)
                    .replace("{token}", tokenBzbs)
                    .replace("{return_url}", "payment/bzbs_buy_return_url")
                    .replace("{cancel_url}", "bzbs_cancel_url")
                    .replace("{locale}", locale)
                    .replace("{user_id}", userId)

                var redeemURL1 = redeemURL
                if (params.walletcard != null)
                    // The walletcard replacement runs on the already-filled URL, and an unfilled
                    // {walletcard} stays in the URL when none is given.
                    redeemURL1 = redeemURL.replace("{walletcard}", params.walletcard!!)
                if (!redeemURL1.startsWith("https://") && !redeemURL1.startsWith("http://"))
                    redeemURL1 = "https://$redeemURL1"
                // The raw token is appended here. The web types further down pass it through
                // tokenShuffer instead.
                redeemURL1 += if (redeemURL1.contains("?")) {
                    "&token=$tokenBzbs"
                } else {
                    "?token=$tokenBzbs"
                }
                view?.openWebsite(redeemURL1, item, OpenWebType.Type7)
            }else if (item.type == "3") {
                openWebsite(
                    item,
                    color,
                    size,
                    quantity,
                    appId,
                    imei,
                    locale,
                    userId,
                    tokenBzbs,
                    theme,
                    scheme,
                    params.walletcard,
                    OpenWebType.Type3,
                    appName
                )
            }else if(item.type == "8" && item.interfaceDisplay=="web"){
                // Colour, size and quantity are passed as null, so no type, size or qty query
                // parameters are added for these web types.
                openWebsite(
                    item,
                    null,
                    null,
                    null,
                    appId,
                    imei,
                    locale,
                    userId,
                    tokenBzbs,
                    theme,
                    scheme,
                    params.walletcard,
                    OpenWebType.Type8Web,
                    appName
                )
            }else if(item.type == "8" && (item.interfaceDisplay=="survey" || item.interfaceDisplay=="surveyapprove")){
                openWebsite(
                    item,
                    null,
                    null,
                    null,
                    appId,
                    imei,
                    locale,
                    userId,
                    tokenBzbs,
                    theme,
                    scheme,
                    params.walletcard,
                    OpenWebType.Type8Survey,
                    appName
                )
            }else {
                // Types 5 and 6 reach an empty branch, so no request is made and the view is not
                // notified.
                if (item.type == "5" || item.type == "6") {
                } else {
                    // The two branches send the same request and differ only in the
                    // ResponseRedeemType reported, DeliveryOrDraw here and ShowCode below.
                    if (item.isDelivered || item.type == "0") {
                        // These assignments change the caller's RedeemParams object in place.
                        params.appId = appId
                        params.bzbsToken = tokenBzbs
                        params.campaignId = item.id
                        params.subUrl = subUrl
                        BzbsInstance.redeem()
                            .params(params)
                            .callback(
                                mContext,
                                object : Response<RedeemModel>() {
                                    override fun onSuccessfully(response: BzbsResponse, result: RedeemModel?) {
                                        view?.responseRedeem(true, response, result,ResponseRedeemType.DeliveryOrDraw)
                                    }

                                    override fun onFailure(response: BzbsResponse?) {
                                        // The base onFailure runs before the view is told, so
                                        // whatever the library does on failure happens first.
                                        super.onFailure(response)
                                        view?.responseRedeem(false, response, null,ResponseRedeemType.DeliveryOrDraw)
                                    }
                                },
                                RedeemModel::class.java
                            )
                    } else {
                        params.appId = appId
                        params.bzbsToken = tokenBzbs
                        params.campaignId = item.id
                        params.subUrl = subUrl
                        BzbsInstance.redeem()
                            .params(params)
                            .callback(
                                mContext,
                                object : Response<RedeemModel>() {
                                    override fun onSuccessfully(response: BzbsResponse, result: RedeemModel?) {
                                        view?.responseRedeem(true, response, result,ResponseRedeemType.ShowCode)
                                    }

                                    override fun onFailure(response: BzbsResponse?) {
                                        super.onFailure(response)
                                        view?.responseRedeem(false, response, null,ResponseRedeemType.ShowCode)
                                    }
                                },
                                RedeemModel::class.java
                            )
                    }
                }
            }
        }
    }

    /**
     * Builds the final URL for web-based redeem types. An empty website string produces nothing,
     * not even a view callback.
     */
    private fun openWebsite(
        item: MarketDetailModel,
        color: String?,
        size: String?,
        quantity: String?,
        appId: String?,
        imei: String,
        locale: String,
        userId: String,
        tokenBzbs: String,
        theme: String,
        scheme: String,
        walletcard: String? = null,
        openWebType: OpenWebType,
        appName: String
    ) {
        if (item.website != "") {
            val shuffledToken = tokenShuffer(tokenBzbs)
            var url = item.website
            // These literal patterns contain no regex metacharacters, so they match as plain text.
            // The uid, imei and deviceId placeholders all take the imei value.
            url = url.replace("<uid>".toRegex(), imei)
            url = url.replace("<imei>".toRegex(), imei)
            url = url.replace("<deviceId>".toRegex(), imei)
            url = url.replace("<model>".toRegex(), Build.MODEL)
            url = url.replace("{model}", Build.MODEL)
            url = url.replace("<device_locale>".toRegex(), locale)
            url = url.replace("{device_locale}", locale)
            url = url.replace("<userId>".toRegex(), userId)
            url = url.replace("{userId}", userId)
                .replace("{CampaignId}", item.id)
            if (walletcard != null)
                url = url.replace("{walletcard}", walletcard)
            var typeMap = ""
            // Colour is sent under the query name type.
            if (color != null && color.isNotEmpty())
                typeMap += "&type=" + color
            if (size != null && size.isNotEmpty())
                typeMap += "&size=" + size
            if (quantity != null && quantity.isNotEmpty())
                typeMap += "&qty=" + quantity
            if (!url.startsWith("https://") && !url.startsWith("http://"))
                url = "https://$url"

            url += if (url.contains("?")) {
                "&token=" + shuffledToken + typeMap + "&return_url=" + scheme.replace(
                    "//",
                    ""
                ) + "//views/index?id=" + item.id + "&header=false"
            } else {
                "?token=" + shuffledToken + typeMap + "&return_url=" + scheme.replace(
                    "//",
                    ""
                ) + "//views/index?id=" + item.id + "&header=false"
            }

            url += "&theme=$theme"
            url += "&locale=$locale"
            // appName is only added for type "8".
            if (item.type == "8")
                url += "&appName=$appName"

            view?.openWebsite(url, item, openWebType)
        }
    }

    /**
     * Reorders a token that starts with a dot by moving its last five characters to the front and
     * dropping the dot. For example, ".abcdefXYZ12" becomes "XYZ12abcdef". Any other token is
     * returned unchanged, and null gives an empty string.
     */
    fun tokenShuffer(tokenOriginal: String?): String {
        if (tokenOriginal != null) {
            var firstChar :Any?
            try {
                firstChar = tokenOriginal.substring(0, 1)
            }catch (e:Exception){
                e.printStackTrace()
                // In this path firstChar holds a Char, which never equals the String ".", so the
                // original token is returned.
                firstChar = tokenOriginal[0]
            }
            // oldToken is the text between the first character and the last five.
            val last5 = tokenOriginal.substring(tokenOriginal.length - 5, tokenOriginal.length)
            val oldToken = tokenOriginal.substring(1, tokenOriginal.length - 5)

            val newToken = if (firstChar == ".") {
                last5 + oldToken
            } else {
                tokenOriginal
            }
            return newToken
        } else
            return ""
    }
}
