package com.pelleren.sdk.service.http

import android.content.Context
import java.io.InputStream

object HttpInputStream {

    /**
     * The pinned certificate, read from the app's assets. Without that asset this throws, and
     * OkHttpBuilder falls back to trusting every certificate.
     */
    fun inputStream2018_2021(context: Context): InputStream =
        context.assets.open("certificate/2018_2021.cer")
}
