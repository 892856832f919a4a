/*
 * A flat holder that Gson fills from the profile answer; each @SerializedName pins the JSON key,
 * so renaming a Kotlin property keeps reading the same key.
 */
package com.pelleren.sdk.action.model.profile

import com.google.gson.annotations.SerializedName

/**
 * The user's profile. The same body is read again by the app as AppProfileModel, so the fields
 * they share carry the same JSON names. birthDate is in seconds, as text.
 */
class ProfileModel {
    @SerializedName("UserId") var userId: String? = null
    @SerializedName("Token") var token: String? = null
    /**
     * Without an annotation, Gson reads this from a key spelled exactly jwt, unlike the
     * capitalised keys around it.
     */
    var jwt: String? = null
    @SerializedName("LoginType") var loginType: String? = null
    @SerializedName("Locale") var locale: String? = null
    @SerializedName("FirstName") var firstName: String? = null
    @SerializedName("LastName") var lastName: String? = null
    @SerializedName("Email") var email: String? = null
    @SerializedName("Gender") var gender: String? = null
    /**
     * Parse with toLongOrNull before use; an empty or non-numeric value gives null there.
     */
    @SerializedName("BirthDate") var birthDate: String? = null
    @SerializedName("MaritalStatus") var maritalStatus: String? = null
    @SerializedName("Contact_Number") var contact_Number: String? = null
    @SerializedName("NationalIdCard") var nationalIdCard: String? = null
    @SerializedName("Passport") var passport: String? = null
    /**
     * Read from NotificationEnable; when that key is missing the value stays false.
     */
    @SerializedName("NotificationEnable") var isNotificationEnable: Boolean = false
    @SerializedName("TermAndCondition") var termAndCondition: String? = null
    @SerializedName("DataPrivacy") var dataPrivacy: String? = null
    @SerializedName("Address") var address: String? = null
    /**
     * Alone in the home address group, this key starts lower-case; the key match is
     * case-sensitive, so it must stay addressStreet.
     */
    @SerializedName("addressStreet") var addressStreet: String? = null
    @SerializedName("Zipcode") var zipcode: String? = null
    @SerializedName("ProvinceCode") var provinceCode: String? = null
    @SerializedName("ProvinceName") var provinceName: String? = null
    @SerializedName("DistrictCode") var districtCode: String? = null
    @SerializedName("DistrictName") var districtName: String? = null
    @SerializedName("SubDistrictCode") var subDistrictCode: String? = null
    @SerializedName("SubDistrictName") var subDistrictName: String? = null
    /**
     * AddressPresenterImpl sends this group as shippingFirstName and so on, while the answer is
     * read here under the capitalised Shipping keys.
     */
    @SerializedName("ShippingFirstName") var shippingFirstName: String? = null
    @SerializedName("ShippingLastName") var shippingLastName: String? = null
    @SerializedName("ShippingContactNumber") var shippingContactNumber: String? = null
    @SerializedName("ShippingAddress") var shippingAddress: String? = null
    @SerializedName("ShippingZipcode") var shippingZipcode: String? = null
    @SerializedName("ShippingProvinceCode") var shippingProvinceCode: String? = null
    @SerializedName("ShippingProvinceName") var shippingProvinceName: String? = null
    @SerializedName("ShippingDistrictCode") var shippingDistrictCode: String? = null
    @SerializedName("ShippingDistrictName") var shippingDistrictName: String? = null
    @SerializedName("ShippingSubDistrictCode") var shippingSubDistrictCode: String? = null
    @SerializedName("ShippingSubDistrictName") var shippingSubDistrictName: String? = null
    /**
     * A nested JSON object built as ExtensionJsonModel; null when the key is absent.
     */
    @SerializedName("ExtensionJsonProperty") var extensionJsonProperty: ExtensionJsonModel? = null
}
