package com.pelleren.sdk.service.http

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the last body of the requests made with the params' cache flag, by URL, until cleared.
 * Nothing is kept before initCaching.
 */
object BzCacheLibs {

    private var preferences: SharedPreferences? = null

    fun initCaching(context: Context) {
        preferences = context.getSharedPreferences("BzCacheLibs", Context.MODE_PRIVATE)
    }

    fun get(key: String): String? = preferences?.getString(key, null)

    fun put(key: String, value: String) {
        preferences?.edit()?.putString(key, value)?.apply()
    }

    fun clearSynchronous() {
        preferences?.edit()?.clear()?.commit()
    }
}
