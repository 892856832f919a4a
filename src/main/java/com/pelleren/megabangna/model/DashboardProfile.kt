/*
 * Mutable profile model in which name, points, userId, gender, expirePoints and expireDate are
 * required, imageUrl defaults to null and isActivate to false; unlike most models here, gaLabel is
 * a non-null String.
 */
package com.pelleren.megabangna.model

class DashboardProfile constructor(var name: String
                                   , var points: String
                                   , var imageUrl: String? = null
                                   , var userId: String,var gender: String,
                                   var expirePoints: Long ,
                                   var expireDate: String,
                                   var isActivate: Boolean = false,
                                   gaLabel:String = ""): RewardItemModel(gaLabel)
