/*
 * Holds one child's card details and makes them Parcelable so they can be passed through Android
 * Bundles or Intents. writeToParcel writes the fields in a fixed order, and the Parcel constructor
 * reads them back in exactly that order, so the two must always change together. Booleans travel
 * as single bytes, and strings may be null.
 */
package com.pelleren.megabangna.model

import android.os.Parcel
import android.os.Parcelable

class KidCardDetailModel(
    var position: Int = 0,
    var imageProfile: String? = "",
    var fullName: String? = "",
    var name: String? = "",
    var lastName: String? = "",
    var gender: String? = "",
    var birthDate: Long = 0,
    var idCard: String? = "",
    var passport: String? = "",
    var memberId: String? = "",
    var mobileNumber: String? = "",
    var selectColor: String? = "",
    var isEnable: Boolean = true,
    var isSelected: Boolean = false,
    var isCheckRequire: Boolean = false,
    var isActivate: Boolean = false,
    var rk: String? = ""
) : Parcelable{
    /**
     * Reads the fields in the same order that writeToParcel writes them. Any byte other than 0
     * becomes true, so a written 1 reads back as true and a written 0 reads back as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeString(imageProfile)
        parcel.writeString(fullName)
        parcel.writeString(name)
        parcel.writeString(lastName)
        parcel.writeString(gender)
        parcel.writeLong(birthDate)
        parcel.writeString(idCard)
        parcel.writeString(passport)
        parcel.writeString(memberId)
        parcel.writeString(mobileNumber)
        parcel.writeString(selectColor)
        parcel.writeByte(if (isEnable) 1 else 0)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeByte(if (isCheckRequire) 1 else 0)
        parcel.writeByte(if (isActivate) 1 else 0)
        parcel.writeString(rk)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android framework finds it when unparceling.
     * createFromParcel delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<KidCardDetailModel> {
        override fun createFromParcel(parcel: Parcel): KidCardDetailModel {
            return KidCardDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<KidCardDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
