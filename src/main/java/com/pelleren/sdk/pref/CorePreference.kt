package com.pelleren.sdk.pref

import com.pelleren.sdk.action.pref.getProfile
import com.pelleren.sdk.action.pref.getToken

/**
 * The signed-in user as the SDK stored it: the session token and the profile's user id.
 */
class CorePreference {
    fun token(): String = getToken()

    fun userId(): String? = getProfile()?.userId
}
