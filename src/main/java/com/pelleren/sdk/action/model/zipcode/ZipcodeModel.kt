package com.pelleren.sdk.action.model.zipcode

/**
 * One sub-district of a zip code, with its district and province, in Thai and in English.
 */
class ZipcodeModel {
    var zipcode: String? = null
    var provinceCode: String? = null
    var provinceName: String? = null
    var provinceNameEN: String? = null
    var districtCode: String? = null
    var districtName: String? = null
    var districtNameEN: String? = null
    var subDistrictCode: String? = null
    var subDistrictName: String? = null
    var subDistrictNameEN: String? = null
}

/**
 * One entry per province, in the order first met.
 */
fun ArrayList<ZipcodeModel>?.getProvinceOnly(): ArrayList<ZipcodeModel> =
    ArrayList(this.orEmpty().distinctBy { it.provinceCode })

/**
 * One entry per district of the given province.
 */
fun ArrayList<ZipcodeModel>?.getDistrictByProvince(provinceCode: String): ArrayList<ZipcodeModel> =
    ArrayList(this.orEmpty().filter { it.provinceCode == provinceCode }.distinctBy { it.districtCode })

/**
 * The sub-districts of the given district.
 */
fun ArrayList<ZipcodeModel>?.getSubDistrictByDistrict(districtCode: String): ArrayList<ZipcodeModel> =
    ArrayList(this.orEmpty().filter { it.districtCode == districtCode })
