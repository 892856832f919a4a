package com.pelleren.megabangna.deeplink

import android.app.Activity
import android.net.Uri

/**
 * Core processor for handling deep links
 */
interface IDeepLinkProcessor {
    /**
     * Process the deep link URI and perform appropriate action
     */
    fun process(sender: Activity?, uri: Uri): Boolean

    /**
     * Check if this processor can handle the given URI
     */
    fun isSupported(uri: Uri): Boolean
}
