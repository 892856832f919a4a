/*
 * Wraps a nullable list of KidCardDetailModel and implements Parcelable. Its CREATOR companion
 * builds instances through the Parcel constructor.
 */
package com.pelleren.megabangna.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class KidCardDetailModelList() : Parcelable {
    var data: ArrayList<KidCardDetailModel>? = null

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KidCardDetailModelList> {
        override fun createFromParcel(parcel: Parcel): KidCardDetailModelList {
            return KidCardDetailModelList(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for unparceling typed arrays.
         */
        override fun newArray(size: Int): Array<KidCardDetailModelList?> {
            return arrayOfNulls(size)
        }
    }
}
