package com.pelleren.megabangna.deeplink

import android.app.Activity
import android.net.Uri

/**
 * Command interface for executing deep links
 * Follows Command Pattern
 */
interface IDeepLinkCommand {
    /**
     * Check if this command can handle the given URI
     */
    fun matches(uri: Uri): Boolean

    /**
     * Execute the command with the given parameters
     */
    fun execute(sender: Activity?, uri: Uri)
}
