/*
 * Pairs two Int values, text and image, and makes the pair Parcelable by writing and reading both
 * ints in the same order.
 */
package com.pelleren.megabangna.model

import android.os.Parcel
import android.os.Parcelable

data class TutorialModel(val text: Int, val image: Int): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(text)
		parcel.writeInt(image)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<TutorialModel> {
		override fun createFromParcel(parcel: Parcel): TutorialModel {
			// The reads must follow the write order in writeToParcel, text then image, or the two
			// values swap.
			return TutorialModel(parcel.readInt(), parcel.readInt())
		}

		override fun newArray(size: Int): Array<TutorialModel?> {
			return arrayOfNulls(size)
		}
	}
}
