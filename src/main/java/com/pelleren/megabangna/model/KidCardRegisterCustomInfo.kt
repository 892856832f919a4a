/*
 * A Gson-mapped pair of parent user id and child id; both default to null.
 */
package com.pelleren.megabangna.model

import com.google.gson.annotations.SerializedName

data class KidCardRegisterCustomInfo(
    @SerializedName("ParentUserId")
    val parentUserId: String? = null,
    @SerializedName("ChildId")
    val childId: String? = null,
)
