package com.pelleren.megabangna

import android.provider.Settings
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * What a real device gives the app and Robolectric leaves unset: its Android id, and the content provider
 * that Android creates at process start and Picasso takes its context from. Also starts the stand-in
 * server that the app's placeholder hosts resolve to.
 */
fun prepareDevice() {
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f3c9a0b7d2e4c18")
    Robolectric.setupContentProvider(PicassoProvider::class.java, "com.pelleren.megabangna.com.squareup.picasso")
    StubServerProcess.start()
}
