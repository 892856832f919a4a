package com.pelleren.sdk.utils.listener

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pelleren.sdk.utils.isConnected

/**
 * Registered for connectivity changes; tells the listener whether the device is now connected.
 */
class NetworkReceiver(private val listener: ConnectivityListener) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        listener.onChanged(context.isConnected())
    }
}
