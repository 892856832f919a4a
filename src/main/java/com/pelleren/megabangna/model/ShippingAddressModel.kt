/*
 * Holds a shipping recipient and address as nullable, mutable fields that default to empty strings
 * and false, and implements Parcelable so it can travel in a Bundle or Intent. writeToParcel
 * writes the fields in declaration order, and the Parcel constructor reads them back in that same
 * order, so the two must change together.
 */
package com.pelleren.megabangna.model

import android.os.Parcel
import android.os.Parcelable

data class ShippingAddressModel (
        var acceptSaveDefault: Boolean? = false,
        var firstName: String? = "",
        var lastName: String? = "",
        var mobileNumber: String? = "",
        var address: String? = "",

        var fullAddress: String? = "",
        var zipcode: String? = "",
        var province: String? = "",
        var provinceCode: String? = "",
        var district: String? = "",

        var districtCode: String? = "",
        var subDistrict: String? = "",
        var subDistrictCode: String? = ""
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. acceptSaveDefault goes through readValue
     * because it is a nullable Boolean, and the safe cast turns any non-Boolean value into null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(acceptSaveDefault)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(mobileNumber)
        parcel.writeString(address)
        parcel.writeString(fullAddress)
        parcel.writeString(zipcode)
        parcel.writeString(province)
        parcel.writeString(provinceCode)
        parcel.writeString(district)
        parcel.writeString(districtCode)
        parcel.writeString(subDistrict)
        parcel.writeString(subDistrictCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable machinery looks up this CREATOR object; newArray returns an array of
     * nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ShippingAddressModel> {
        override fun createFromParcel(parcel: Parcel): ShippingAddressModel {
            return ShippingAddressModel(parcel)
        }

        override fun newArray(size: Int): Array<ShippingAddressModel?> {
            return arrayOfNulls(size)
        }
    }
}
