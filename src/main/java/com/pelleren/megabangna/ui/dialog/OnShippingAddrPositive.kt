/*
 * Carries a confirmed shipping address back in one call as separate strings, with province,
 * district and subDistrict each paired with its code, plus isSave.
 */
package com.pelleren.megabangna.ui.dialog

/**
 * AppShippingDialog's confirm callback with the address the user entered.
 */
interface OnShippingAddrPositive {
    fun onSuccess(
        isSave: Boolean,
        firstName: String,
        lastName: String,
        mobile: String,
        address: String,
        fullAddress: String,
        zipcode: String,
        province: String,
        provinceCode: String,
        district: String,
        districtCode: String,
        subDistrict: String,
        subDistrictCode: String
    )
}
