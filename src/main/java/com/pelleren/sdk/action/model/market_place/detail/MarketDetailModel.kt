/*
 * A plain holder that Gson fills by field name through parseObj; each non-null field keeps its
 * default when its key is absent, and nullable ones stay null.
 */
package com.pelleren.sdk.action.model.market_place.detail

import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.google.gson.Gson

/**
 * A campaign's detail. Dates are in seconds. type is the campaign type as a string ("0".."8");
 * the redeem limits (redeemMostPerPerson, redeemMostPerCard) are 0 when there is no limit.
 */
class MarketDetailModel {
    var id: String = ""
    var name: String = ""
    var agencyName: String? = null
    var type: String = ""
    var categoryID: String = ""
    var categoryName: String = ""
    var detail: String = ""
    var condition: String = ""
    var conditionAlert: String? = null
    var conditionAlertId: String? = null
    var isConditionPass: Boolean = false
    var customCaption: String = ""
    var interfaceDisplay: String? = null
    var website: String = ""
    var location: String? = null
    var extra: String? = null
    var referenceCode: String = ""
    var barcode: String? = null
    var discount: String? = null
    var pointType: String? = null
    var pointPerUnit: Int = 0
    var otherPointPerUnit: String? = null
    var qty: Double = 0.0
    var quantity: Double = 0.0
    var itemCountSold: Int = 0
    var redeemCount: Int = 0
    var redeemMostPerPerson: Int = 0
    var redeemMostPerCard: Int = 0
    var redeemMedia: String? = null
    var currentDate: Long = 0
    var expireDate: Long = 0
    var voucherExpireDate: Long? = null
    var nextRedeemDate: Long? = null
    var nextRedeemDatePerCard: Long? = null
    var dayRemain: Int? = null
    var minutesValidAfterUsed: Long = 0
    var isDelivered: Boolean = false
    /**
     * Kept as Any because the server value may come as text or as an array; Gson then gives a
     * String, a List or a Map, and DeliveryJsonModel.parseList accepts any of these, turning all
     * but a String back into JSON before reading the delivery options.
     */
    var deliveryJson: Any? = null
    var fullImageUrl: String = ""
    var pictures: ArrayList<Picture>? = null
    var isLike: Boolean = false
    var peopleLike: Int = 0
    var buzz: Int? = null
    /**
     * Related campaigns are read with MarketListModel's fields, so keys that class lacks are
     * dropped.
     */
    var related: ArrayList<MarketListModel>? = null
    var subCampaignStyle: SubCampaignStyle? = null

    /**
     * The colours of a campaign that comes in colours and sizes.
     */
    class SubCampaignStyle {
        var styles: ArrayList<Style>? = null
    }

    companion object {
        /**
         * Malformed JSON makes Gson throw here, and nothing in this method catches it.
         */
        fun parseObj(json: String): MarketDetailModel = Gson().fromJson(json, MarketDetailModel::class.java)
    }
}
