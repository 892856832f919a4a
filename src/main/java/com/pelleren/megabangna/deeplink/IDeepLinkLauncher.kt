package com.pelleren.megabangna.deeplink

import android.app.Activity
import android.net.Uri

/**
 * Main entry point for deep link operations
 */
interface IDeepLinkLauncher {
    /**
     * Launch a deep link; returns false when no command handles it
     */
    fun launch(sender: Activity?, uri: Uri): Boolean

    /**
     * Check if the deep link is supported
     */
    fun check(uri: Uri): Boolean
}
