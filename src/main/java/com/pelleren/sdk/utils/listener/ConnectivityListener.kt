package com.pelleren.sdk.utils.listener

/**
 * Told when the network connection comes or goes.
 */
interface ConnectivityListener {
    fun onChanged(connected: Boolean)
}
