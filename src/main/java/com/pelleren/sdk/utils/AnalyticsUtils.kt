/*
 * Wraps Google Analytics so that screen views and events go through one Tracker per instance,
 * created lazily from the production or staging XML config according to target. getDefaultTracker
 * builds that Tracker under a lock, and each send method calls it again for every step, so the
 * first send is what creates it; mContext must be set by then. Any exception in creating the
 * Tracker or sending a hit is swallowed, so callers never see a failure and at worst nothing is
 * sent.
 */
package com.pelleren.sdk.utils

import android.content.Context
import com.pelleren.sdk.R
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

class AnalyticsUtils(var mContext: Context?, var target: TARGET?) {

    @Synchronized
    fun getDefaultTracker(): Tracker? {
        try {
            // The Tracker is built once; later changes to target or mContext do not affect the one
            // already stored in mTracker.
            if (mTracker == null) {
                try {
                    val analytics = GoogleAnalytics.getInstance(mContext!!)
                    analytics.apply {
                        // A local dispatch period of 0 together with the immediate dispatch pushes
                        // queued hits out instead of batching them.
                        this.setLocalDispatchPeriod(0)
                        this.dispatchLocalHits()
                        // Any target other than PRODUCTION, null included, selects the staging
                        // config.
                        mTracker =
                            if (target == TARGET.PRODUCTION) this.newTracker(R.xml.app_tracker_production)
                            else this.newTracker(R.xml.app_tracker_staging)
                    }
                } catch (e: Exception) {
                    // This exception is caught by the outer catch, so a null mContext makes the
                    // method return null rather than throw.
                    throw RuntimeException("init context not null")
                }

            }
        } catch (e: Exception) {
        }

        return mTracker
    }

    fun sendAnalyticsScreen(screenName: String) {
        try {
            getDefaultTracker()?.setScreenName(screenName)
            getDefaultTracker()?.send(HitBuilders.ScreenViewBuilder().build())
            // With a null mContext this returns after the screen hit is sent, so advertising ID
            // collection is not enabled on that call.
            GoogleAnalytics.getInstance(mContext ?: return).dispatchLocalHits()
            getDefaultTracker()?.enableAdvertisingIdCollection(true)
        } catch (e: Exception) {
        }
    }

    fun sendAnalyticsEvent(category: String, action: String? = null, label: String? = null, point: Long? = null) {
        try {
            var isTrack = false
            // The branches are tried from the fullest form down; the first one whose ifNotNull
            // block runs sets isTrack, which stops the shorter forms, so at most one hit is sent
            // per call.
            if (!isTrack) ifNotNull(category, action, label, point) { c, a, l, v ->
                getDefaultTracker()?.send(
                    HitBuilders.EventBuilder()
                        .setCategory(c)
                        .setAction(a)
                        .setLabel(l)
                        .setValue(v)
                        .build()
                )
                isTrack = true
            }
            if (!isTrack) ifNotNull(category, action, label) { c, a, l ->
                getDefaultTracker()?.send(
                    HitBuilders.EventBuilder()
                        .setCategory(c)
                        .setAction(a)
                        .setLabel(l)
                        .build()
                )
                isTrack = true
            }
            if (!isTrack) ifNotNull(category, action) { c, a ->
                getDefaultTracker()?.send(HitBuilders.EventBuilder().setCategory(c).setAction(a).build())
                isTrack = true
            }

            // Advertising ID collection is enabled only when one of the three branches actually
            // sent a hit.
            if (isTrack) {
                getDefaultTracker()?.enableAdvertisingIdCollection(true)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * If this is set to a non-null value from outside, getDefaultTracker returns it as is and
     * skips creation.
     */
    var mTracker: Tracker? = null

    enum class TARGET {
        STAGING,
        PRODUCTION
    }
}
