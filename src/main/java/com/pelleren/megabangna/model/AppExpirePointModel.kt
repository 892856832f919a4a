/*
 * Wraps a nullable list of expiring points that is built from JSON through Gson or rebuilt from a
 * Parcel. Writing and reading share one layout: a presence flag, then a count, then each point in
 * order. Both sides must therefore change together.
 */
package com.pelleren.megabangna.model

import android.os.Parcel
import android.os.Parcelable
import com.pelleren.sdk.action.model.BaseModel
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

data class AppExpirePointModel(@SerializedName("expiring_points") var expiringPoints: ArrayList<ExpiringPoint>?) : BaseModel(){

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag marks a null list, so null stays distinct from an empty list, which is written
        // as flag 1 with size 0.
        if (expiringPoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expiringPoints!!.size)
            for (i in expiringPoints!!){
                i.writeToParcel(dest,flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppExpirePointModel> = Creator()

        fun parseItems(json: String): AppExpirePointModel {
            val type = (object : TypeToken<AppExpirePointModel>() {}).type
            return (Gson().fromJson(json, type))
        }
    }

    class Creator : Parcelable.Creator<AppExpirePointModel> {
        override fun createFromParcel(parcel: Parcel): AppExpirePointModel {
            // Reads fields in the order writeToParcel wrote them. A two-point list reads flag 1,
            // then size 2, then two points.
            val expiringPointsList = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<ExpiringPoint>(size).apply {
                    for (index in 0 until size) {
                        this.add(ExpiringPoint.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            return AppExpirePointModel(expiringPointsList)
        }

        override fun newArray(size: Int): Array<AppExpirePointModel?> {
            return arrayOfNulls(size)
        }
    }
}
