/*
 * Holds one user profile decoded from JSON by Gson, with each property bound to a key through its
 * SerializedName annotation. Gson fills fields by reflection, so the custom getters that turn null
 * into an empty string only change reads from Kotlin code, not what Gson stores or writes back.
 * The companion functions are the entry points: parseObj for a single object and parseList for a
 * JSON array, each creating a new Gson instance per call.
 */
package com.pelleren.megabangna.model

import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.model.profile.ProfileAddressModel
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Every property has an initializer, so Kotlin gives this class a no-argument constructor that
 * Gson can call; the initializers run first, and a key missing from the JSON keeps its default.
 */
class AppProfileModel {
    @SerializedName("UserId") var userId : String? = null
    /**
     * Reads never return null here, yet the declared type stays String?, so callers still see a
     * nullable type; an absent DisplayName reads as an empty string, and the other properties with
     * this getter behave the same way.
     */
    @SerializedName("DisplayName") var displayName : String? = null
        get() = if(field == null) "" else field
    @SerializedName("FirstName") var firstName : String? = null
        get() = if(field == null) "" else field
    @SerializedName("LastName") var lastName : String? = null
        get() = if(field == null) "" else field
    @SerializedName("Name") var name : String? = null
    @SerializedName("ShippingFirstName") var shippingFirstName : String? = null
        get() = if(field == null) "" else field
    @SerializedName("ShippingLastName") var shippingLastName : String? = null
        get() = if(field == null) "" else field
    @SerializedName("Email") var email : String? = null
    @SerializedName("Gender") var gender : String? = null
    @SerializedName("Locale") var locale : String? = null
    @SerializedName("BirthDate") var birthDate : String? = null
    @SerializedName("Contact_Number") var contact_Number : String? = null
    @SerializedName("LoginType") var loginType : String? = null
    @SerializedName("CreditCardNo") var creditCardNo : String? = null
    @SerializedName("CreditCardType") var creditCardType : String? = null
    @SerializedName("CreditCardHolder") var creditCardHolder : String? = null
    @SerializedName("CreditCardExpireMonth") var creditCardExpireMonth : String? = null
    @SerializedName("CreditCardExpireYear") var creditCardExpireYear : String? = null
    /**
     * Coordinates are non-null Doubles, so an absent Latitude or Longitude reads as 0.0 and cannot
     * be told apart from a real zero coordinate.
     */
    @SerializedName("Latitude") var latitude : Double = 0.0
    @SerializedName("Longitude") var longitude : Double = 0.0
    @SerializedName("ModifyDate") var modifyDate : String? = null
    @SerializedName("UserType") var userType : String? = null
    @SerializedName("Token") var token : String? = null
    @SerializedName("Address") var address : String? = null
    @SerializedName("AddressName") var addressName : String? = null
    @SerializedName("ProvinceName") var provinceName : String? = null
    @SerializedName("DistrictName") var districtName : String? = null
    @SerializedName("SubDistrictName") var subDistrictName : String? = null
    @SerializedName("ShippingZipcode") var shippingZipcode : String? = null
        get() = if(field == null) "" else field
    @SerializedName("ShippingContactNumber") var shippingContactNumber : String? = null
    @SerializedName("ShippingAddress") var shippingAddress : String? = null
        get() = if(field == null) "" else field
    @SerializedName("ShippingProvinceName") var shippingProvinceName : String? = null
    @SerializedName("ShippingDistrictName") var shippingDistrictName : String? = null
    @SerializedName("ShippingSubDistrictName") var shippingSubDistrictName : String? = null
    @SerializedName("ShippingProvinceCode") var shippingProvinceCode : String? = null
        get() = if(field == null) "" else field
    @SerializedName("ShippingDistrictCode") var shippingDistrictCode : String? = null
    get() = if(field == null) "" else field
    @SerializedName("ShippingSubDistrictCode") var shippingSubDistrictCode : String? = null
    get() = if(field == null) "" else field
    @SerializedName("ProvinceCode") var provinceCode : String? = null
    @SerializedName("DistrictCode") var districtCode : String? = null
    @SerializedName("SubDistrictCode") var subDistrictCode : String? = null
    @SerializedName("DataPrivacy") var dataPrivacy : String? = null
    @SerializedName("TermAndCondition") var termAndCondition : String? = null
    @SerializedName("MembershipUserName") var membershipUserName : String? = null
    @SerializedName("MembershipId") var membershipId : String? = null
    @SerializedName("CategoryConfig") var categoryConfig : String? = null
    @SerializedName("Region") var region : String? = null
    /**
     * Boolean flags read as false when the key is absent; the is prefix exists only in the Kotlin
     * name, and the JSON key is still PostToFacebook.
     */
    @SerializedName("PostToFacebook") var isPostToFacebook : Boolean = false
    @SerializedName("PhonePurchase") var phonePurchase : Long? = null
    @SerializedName("PlayboyCampaignId") var playboyCampaignId : String? = null
    @SerializedName("OtherUserId") var otherUserId : String? = null
    @SerializedName("NotificationEnable") var isNotificationEnable : Boolean = false
    @SerializedName("Refercode") var refercode : String? = null
    /**
     * These three keys start with a lower-case letter, unlike most keys here, and Gson matches
     * keys case-sensitively; a missing key leaves the value at 0.
     */
    @SerializedName("selectProvince") var selectProvince : Int = 0
    @SerializedName("selectDistrict") var selectDistrict : Int = 0
    @SerializedName("selectSubDistrict") var selectSubDistrict : Int = 0
    @SerializedName("Zipcode") var zipcode : String? = null
        get() = if(field == null) "" else field
    @SerializedName("Religion") var religion : String? = null
    @SerializedName("HighestEducation") var highestEducation : String? = null
    @SerializedName("MaritalStatus") var maritalStatus : String? = null
    @SerializedName("Income") var income : String? = null
    @SerializedName("Occupation") var occupation : String? = null
    @SerializedName("Nationality") var nationality : String? = null
    @SerializedName("Interests") var interests : String? = null
    @SerializedName("UserTypeName") var userTypeName : String? = null
    /**
     * Gson decodes this nested object using AppExtensionJsonModel's own field mapping, and it
     * stays null when the key is absent.
     */
    @SerializedName("ExtensionJsonProperty") var extensionJsonProperty : AppExtensionJsonModel? = null
    @SerializedName("Landmark") var landmark : String? = null
    @SerializedName("Passport") var passport : String? = null
    @SerializedName("NationalIdCard") var nationalIdCard : String? = null
    @SerializedName("DriverLicenseNumber") var driverLicenseNumber : String? = null
    @SerializedName("Age") var age : String? = null
    @SerializedName("buzzebees") var buzzebees: PointModel? = null
    @SerializedName("addressStreet") var addressStreet : String?= null
    @SerializedName("addressRoom") var addressRoom : String?= null
    @SerializedName("addressFloor") var addressFloor : String?= null
    @SerializedName("addressBuilding") var addressBuilding : String?= null
    @SerializedName("addressAlley") var addressAlley : String?= null
    @SerializedName("addressNumber") var addressNumber : String?= null
    @SerializedName("addressLat") var addressLat : String?= null
    @SerializedName("addressLng") var addressLng : String?= null
    /**
     * Starts as a fresh ProfileAddressModel, so reads need no null check when ProfileAddress is
     * missing; an explicit JSON null still overwrites it with null despite the non-null type.
     */
    @SerializedName("ProfileAddress") var profileAddress : ProfileAddressModel = ProfileAddressModel()
    /**
     * Starts empty, so a missing listProfileAddress key gives an empty list; when the key is
     * present, Gson assigns a newly built list in place of this one.
     */
    @SerializedName("listProfileAddress")
    var listProfileAddress : ArrayList<ProfileAddressModel> = ArrayList<ProfileAddressModel>()

    companion object {
        // Decodes one JSON object into a new profile; malformed JSON makes Gson throw
        // JsonSyntaxException instead of returning a partial model.
        fun parseObj(json: String):AppProfileModel {
            return Gson().fromJson(json,AppProfileModel::class.java)
        }

        // Decodes a top-level JSON array into profiles, and each element is filled the same way as
        // in parseObj.
        fun parseList(json: String): ArrayList<AppProfileModel> {
            // The anonymous TypeToken subclass keeps the element type at runtime; with a raw
            // ArrayList class the type would be erased, and Gson would build maps instead of
            // AppProfileModel items.
            val listType: Type = object : TypeToken<ArrayList<AppProfileModel>>() {}.type
            return Gson().fromJson<ArrayList<AppProfileModel>>(json, listType)
        }
    }
}
