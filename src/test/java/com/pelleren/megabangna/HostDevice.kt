package com.pelleren.megabangna

import android.provider.Settings
import com.squareup.picasso.PicassoProvider
import java.util.Locale
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * What a real device gives the app and Robolectric leaves unset: its Android id; and its own default locale,
 * which the app changes JVM-wide and which would otherwise carry over from an earlier test; the content
 * providers of the manifest, which Android creates before the Application and Robolectric leaves out. Also starts the
 * stand-in server that the app's placeholder hosts resolve to.
 */
fun prepareDevice() {
    Locale.setDefault(Locale.US)
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f3c9a0b7d2e4c18")
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    StubServerProcess.start()
}
