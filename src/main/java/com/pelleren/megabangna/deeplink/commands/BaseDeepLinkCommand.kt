package com.pelleren.megabangna.deeplink.commands

import android.content.Context
import android.net.Uri

import com.pelleren.megabangna.deeplink.IDeepLinkCommand
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.notEmptyOrNull

/**
 * Shared matching helpers for the deep link commands.
 */
abstract class BaseDeepLinkCommand(protected val context: Context) : IDeepLinkCommand {

    /**
     * A session counts as signed in when the stored token is non-empty.
     */
    protected fun isAuthenticated(): Boolean {
        return notEmptyOrNull(token)
    }

    protected fun Uri.getParam(key: String): String? = getQueryParameter(key)
    protected fun Uri.hasParam(key: String): Boolean = getQueryParameter(key) != null
    /**
     * Searches the whole URI string, including host and query, not only the path. For example,
     * "?id=5" contains "id".
     */
    protected fun Uri.pathContains(text: String, ignoreCase: Boolean = true): Boolean {
        return this.toString().contains(text, ignoreCase)
    }

    protected fun Uri.pageEquals(vararg pages: String): Boolean {
        // A missing page parameter is null, which equals none of the pages, so the result is
        // false.
        val pageParam = getParam("page")
        return pages.any { it.equals(pageParam, ignoreCase = true) }
    }

    /**
     * A URI with no host never matches.
     */
    protected fun Uri.hostEquals(vararg hosts: String): Boolean {
        return hosts.any { it.equals(host, ignoreCase = true) }
    }

    protected fun String?.isNotEmptyOrNull(): Boolean = notEmptyOrNull(this)
    protected fun String?.isEmptyOrNull(): Boolean = emptyOrNull(this)
}
