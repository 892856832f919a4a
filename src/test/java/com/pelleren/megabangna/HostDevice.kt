package com.pelleren.megabangna

import android.provider.Settings
import java.util.Locale
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * What a real device gives the app and Robolectric leaves unset: its Android id; and its own default locale,
 * which the app changes JVM-wide and which would otherwise carry over from an earlier test. Also starts the
 * stand-in server that the app's placeholder hosts resolve to.
 */
fun prepareDevice() {
    Locale.setDefault(Locale.US)
    // Android creates the content providers the manifest declares; Robolectric leaves that to the host
    Robolectric.setupContentProvider(PicassoProvider::class.java, "com.pelleren.megabangna.com.squareup.picasso")
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f3c9a0b7d2e4c18")
    StubServerProcess.start()
}
