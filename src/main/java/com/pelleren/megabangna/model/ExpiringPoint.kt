/*
 * Holds a nullable points count and time, and writes them into a Parcel and reads them back. Each
 * field is written as a 0/1 presence flag, followed by its value only when the flag is 1. Creator
 * reads them in that same order, so writeToParcel and createFromParcel must change together.
 */
package com.pelleren.megabangna.model

import android.os.Parcel
import android.os.Parcelable

import com.pelleren.sdk.action.model.BaseModel
import com.google.gson.annotations.SerializedName

data class ExpiringPoint(
    @SerializedName("points")
    var points: Int?,
    @SerializedName("time")
    var time: Long?
) : BaseModel(){
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For points = 5 and time = null, the Parcel holds the ints 1, 5 and then 0.
        if (points == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(points!!)
        }
        if (time == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(time!!)
        }
    }

    class Creator : Parcelable.Creator<ExpiringPoint> {

        override fun createFromParcel(parcel: Parcel): ExpiringPoint? {
            val points =  if(parcel.readInt() == 0) {
                null
            } else{
                parcel.readInt()
            }
            val time = if(parcel.readInt() == 0) {
                null
            } else{
                parcel.readLong()
            }
            return ExpiringPoint(
                points,
                time)
        }

        override fun newArray(size: Int): Array<ExpiringPoint?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpiringPoint> = Creator()

    }
}
