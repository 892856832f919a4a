/*
 * Passes launch and check straight to the processor, so both return whatever the processor
 * returns.
 */
package com.pelleren.megabangna.deeplink

import android.app.Activity
import android.net.Uri

/**
 * Implementation of IDeepLinkLauncher that delegates to IDeepLinkProcessor
 */
class DeepLinkLauncherImpl(
    private val deepLinkProcessor: IDeepLinkProcessor
) : IDeepLinkLauncher {



    override fun launch(sender: Activity?, uri: Uri): Boolean {
        return deepLinkProcessor.process(sender, uri)
    }

    override fun check(uri: Uri): Boolean {
        return deepLinkProcessor.isSupported(uri)
    }
}
