package com.pelleren.sdk.service.model

import com.pelleren.sdk.service.http.HttpParams
import java.io.File

/**
 * Without isUpdateProfile the profile is read. With it, the fields given through the setters are
 * sent as the update, with the locale and, when set, the notification flag.
 */
class ProfileParams: BaseParams() {
    val fields = HttpParams()
    var subUrl: String? = null
    var isUpdateProfile: Boolean = false
    var isNotification: Boolean? = null

    fun setFirstname(value: String?) = fields.addPart("firstname", value)
    fun setLastname(value: String?) = fields.addPart("lastname", value)
    fun setIdcard(value: String?) = fields.addPart("idcard", value)
    fun setGender(value: String?) = fields.addPart("gender", value)
    fun setMaritalStatus(value: String?) = fields.addPart("maritalstatus", value)
    fun setAddress(value: String?) = fields.addPart("address", value)
    fun setZipcode(value: String?) = fields.addPart("zipcode", value)
    fun setProvinceName(value: String?) = fields.addPart("provincename", value)
    fun setProvinceCode(value: String?) = fields.addPart("provincecode", value)
    fun setDistrictName(value: String?) = fields.addPart("districtname", value)
    fun setDistrictCode(value: String?) = fields.addPart("districtcode", value)
    fun setSubDistrictName(value: String?) = fields.addPart("subdistrictname", value)
    fun setSubDistrictCode(value: String?) = fields.addPart("subdistrictcode", value)
    // Seconds since 1970.
    fun setBirthdate(value: Long) = fields.addPart("birthdate", value)
    fun setImageProfile(value: File) = fields.addPart("image", value)
}
