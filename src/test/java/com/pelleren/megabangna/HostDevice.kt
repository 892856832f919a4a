package com.pelleren.megabangna

import android.provider.Settings
import org.robolectric.RuntimeEnvironment

/**
 * What a real device gives the app and Robolectric leaves unset: its Android id. Also starts the stand-in
 * server that the app's placeholder hosts resolve to.
 */
fun prepareDevice() {
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f3c9a0b7d2e4c18")
    StubServerProcess.start()
}
