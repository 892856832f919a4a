/*
 * Dispatches a URI by trying the commands in list order; isSupported uses the same matches test as
 * process.
 */
package com.pelleren.megabangna.deeplink

import android.app.Activity
import android.net.Uri

/**
 * Implementation of IDeepLinkProcessor that uses Chain of Responsibility pattern
 */
class DeepLinkProcessorImpl(
    private val commands: List<IDeepLinkCommand>
) : IDeepLinkProcessor {

    override fun process(sender: Activity?, uri: Uri): Boolean {
        for (command in commands) {
            if (command.matches(uri)) {
                command.execute(sender, uri)
                // Returning here means at most one command runs per URI.
                return true
            }
        }
        // This is reached when no command matched, including when the list is empty.
        return false
    }

    override fun isSupported(uri: Uri): Boolean {
        return commands.any { it.matches(uri) }
    }
}
