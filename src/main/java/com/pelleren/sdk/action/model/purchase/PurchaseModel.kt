package com.pelleren.sdk.action.model.purchase

/**
 * One redeemed item of the history. type is the campaign type as a number; dates are in seconds
 * and expireIn is the seconds left (negative once expired).
 */
open class PurchaseModel {
    var id: String? = null
    var name: String? = null
    var agencyName: String? = null
    var type: Int = 0
    var categoryID: String? = null
    var condition: String? = null
    var fullImageUrl: String? = null
    var interfaceDisplay: String? = null
    var website: String? = null
    var pointType: String? = null
    var pointPerUnit: Int = 0
    var otherPointPerUnit: String? = null
    var discount: String? = null
    var barcode: String? = null
    var redeemKey: String? = null
    var serial: String? = null
    var privilegeMessage: String? = null
    var privilegeMessageFormat: String? = null
    var redeemDate: Long? = null
    var expireIn: Long? = null
    var voucherExpireDate: Long = 0
    var minutesValidAfterUsed: Long = 0
    var isUsed: Boolean = false
    var isIsNotAutoUse: Boolean = false
    var isDelivered: Boolean = false
    var parcelNo: String? = null
    var isInstalledApp: Boolean = false
    var installPackageName: String? = null
    var verifyTypeAndroid: String? = null
}
