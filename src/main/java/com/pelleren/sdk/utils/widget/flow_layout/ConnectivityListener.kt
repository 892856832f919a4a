package com.pelleren.sdk.utils.widget.flow_layout

/**
 * Told when the network connection comes or goes.
 */
interface ConnectivityListener {
    fun onChanged(connected: Boolean)
}
