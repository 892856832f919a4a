package com.pelleren.sdk.action.model

import android.os.Parcelable

/**
 * Base of the parcelable models. Each subclass writes its own fields in writeToParcel and reads
 * them back in its CREATOR.
 */
abstract class BaseModel : Parcelable {
    override fun describeContents(): Int = 0
}
