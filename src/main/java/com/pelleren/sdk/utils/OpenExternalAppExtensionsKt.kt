/*
 * Context extensions that hand a task to another app through an implicit intent and fall back step
 * by step when nothing handles it. The order is an app-specific link pinned to that app's package,
 * then a plain web URL, then the app's store listing through openPlayStore. Most attempts sit in
 * try/catch, so a missing app leads to the next fallback.
 */
@file:JvmName("OpenExternalAppExtensionsKt")

package com.pelleren.sdk.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.net.toUri

inline fun Context.openEmail(
    email: String,
    title: String = "",
    subject: String? = null,
    content: String? = null
) {
    // An address rejected by isEmail is ignored silently, with no intent and no toast.
    if (email.isEmail()) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        subject?.let {
            intent.putExtra(Intent.EXTRA_SUBJECT, it)
        }
        content?.let {
            intent.putExtra(Intent.EXTRA_TEXT, it)
        }
        try {
            // The chooser, titled with title, lets the user pick a mail app; the toast covers the
            // case where none is installed.
            startActivity(Intent.createChooser(intent, title))
        } catch (ex: android.content.ActivityNotFoundException) {
            Toast.makeText(
                this,
                "There are no email clients installed.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

/**
 * A null Context makes this a no-op. NEW_TASK lets it start from a non-Activity Context.
 */
inline fun Context?.openCall(phoneNumber: String) {
    this?.apply {
        val intent = Intent(Intent.ACTION_CALL, "tel:$phoneNumber".toUri()).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }
}

/**
 * Tries the market: scheme first; when no app handles it, the web listing URL is used instead.
 */
fun Context.openPlayStore(packageName: String) {
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "market://details?id=${packageName}".toUri()
            )
        )
    } catch (e: Exception) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "https://play.google.com/store/apps/details?id=${packageName}".toUri()
            )
        )
    }
}

inline fun Context.openAppFacebook(appId: String, name: String) {
    try {
        // Throws when the package is not installed, which skips straight to the web page.
        packageManager.getPackageInfo("com.facebook.katana", 0)
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "fb://page/${appId}".toUri()
            )
        )
    } catch (e: Exception) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://www.facebook.com/${name}".toUri()
                )
            )
        } catch (e: Exception) {
            openPlayStore("com.facebook.katana")
        }
    }
}

inline fun Context.openAppInstagram(name: String) {
    val uri = "http://instagram.com/_u/${name}".toUri()
    val likeIng = Intent(Intent.ACTION_VIEW, uri)
    // Pinning the package makes startActivity fail when the app is missing. That triggers the
    // unpinned web-URL retry and then the store.
    likeIng.setPackage("com.instagram.android")
    try {
        startActivity(likeIng)
    } catch (e: ActivityNotFoundException) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "http://instagram.com/${name}".toUri()
                )
            )
        } catch (e: Exception) {
            openPlayStore("com.instagram.android")
        }
    }
}

/**
 * Same chain as openAppInstagram, except the caller's URL is used for both the pinned and the
 * unpinned attempt.
 */
inline fun Context.openAppLine(url: String) {
    val uri = url.toUri()
    val likeIng = Intent(Intent.ACTION_VIEW, uri)
    likeIng.setPackage("jp.naver.line.android")
    try {
        startActivity(likeIng)
    } catch (e: ActivityNotFoundException) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    url.toUri()
                )
            )
        } catch (e: Exception) {
            openPlayStore("jp.naver.line.android")
        }
    }
}
