/*
 * Sends screen and event analytics to Firebase Analytics, a Matomo tracker and AppsFlyer, and sets
 * up those SDKs when the process starts. The top-level track functions read the SDK handles that
 * App.onCreate stores in the companion object, so they reach Firebase or Matomo only after
 * onCreate has filled firebaseAnalytics and buzzebeesTracker. App also keeps the most recently
 * resumed activity in mActivity. trackScreen checks that reference, and the version-update
 * subscription uses it as the host for its dialog. isAvailable is a separate helper that tells
 * whether a context can still be used.
 */
package com.pelleren.megabangna

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.pelleren.megabangna.model.ResumeVersionModel
import com.pelleren.megabangna.ui.dialog.AppVersionDialog
import com.pelleren.sdk.utils.AppSubscriptionView
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.emptyOrNull
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper
import com.orhanobut.hawk.Hawk
import com.pelleren.sdk.service.utils.ServiceUtils

/**
 * The work is passed as a block to DelayUtils.handler with 0.5 as its second argument, so the
 * outer try only guards the hand-over and the inner tries catch failures in the block. Firebase
 * gets the name with each whitespace character turned into an underscore ("Reward Detail" becomes
 * "Reward_Detail"), while Matomo gets it unchanged.
 */
fun trackScreen(screen: String? = null) {

    Logg.d("Analytics: TrackScreen -> ${screen.value()}")

    try {
        DelayUtils.handler({
            try {
                // The Firebase screen view is skipped while mActivity is null, which is before any
                // activity has resumed or after the held one was destroyed, but the Matomo call
                // below still runs.
                if (App.mActivity != null) {
                    try {
                        val bundle = Bundle()
                        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen.value().replace("\\s".toRegex(), "_"))
                        App.firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                TrackHelper.track().screen(screen.value()).with(App.buzzebeesTracker)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 0.5)

    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Firebase gets the category as event name with whitespace replaced ("My Coupon" becomes
 * "My_Coupon"), and "events", "labels" and the value key are added only for non-null arguments.
 * Matomo gets category and action as given, the label as its name, and the point as a float value
 * only when point is non-null.
 */
fun trackEvent(category: String, event: String? = null, label: String? = null, point: Long? = null) {

    Logg.d("Analytics: TrackEvent -> CAT: $category, ACTION: $event, LABEL: $label")

    try {
        DelayUtils.handler({
            try {
                val bundle = Bundle()
                event?.let { bundle.putString("events", it) }
                label?.let { bundle.putString("labels", it) }
                point?.let { bundle.putLong(FirebaseAnalytics.Param.VALUE, point) }

                App.firebaseAnalytics?.logEvent(category.replace("\\s".toRegex(), "_"), bundle)
                TrackHelper.track().event(category.value(), event.value()).name(label).apply {
                    point?.let { this.value(it.toFloat()) }
                }.with(App.buzzebeesTracker)
            } catch (e: Exception) {
                Logg.i("Track event error : ${e.message.value()}")
                e.printStackTrace()

            }
        }, 0.5)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Uses the same "events" and "labels" keys as trackEvent plus "value", and passes the category to
 * AppsFlyer unchanged. The context comes from FacebookSdk.getApplicationContext(), so this relies
 * on App.onCreate having initialised the Facebook SDK. Whether the send succeeded is reported only
 * to the log through the listener.
 */
fun trackEventAppsFlyer(category: String, event: String? = null, label: String? = null, point: Long? = null) {

    try {
        DelayUtils.handler({
            try {
                val eventValues = HashMap<String, Any>()
                event?.let { eventValues["events"] = it }
                label?.let { eventValues["labels"] = it }
                point?.let { eventValues["value"] = point }
                AppsFlyerLib.getInstance().logEvent(FacebookSdk.getApplicationContext(), category, eventValues, object : AppsFlyerRequestListener {
                    override fun onSuccess() {
                        Logg.d("AppsFlyer: TrackEvent -> CAT: $category, ACTION: $event, LABEL: $label")
                    }

                    override fun onError(errorCode: Int, errorDesc: String) {

                        Logg.d(
                            """
                                Track event error : Event failed to be sent:
                                Error code: $errorCode
                                Error description: $errorDesc
                            """.trimIndent()
                        )
                    }
                })
            } catch (e: Exception) {
                Logg.i("Track event error : ${e.message.value()}")
                e.printStackTrace()

            }
        }, 0.5)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Logs to Firebase only, runs at once without DelayUtils, and has no try around it. The labels are
 * joined with "|" ("Gold" and "Bangkok" give "Gold|Bangkok"), and label1 is used alone when label2
 * is emptyOrNull.
 */
fun trackEventLabel(category: String, event: String? = null, label1: String, label2: String? = null) {

    val bundle = Bundle()
    event?.let { bundle.putString("events", it) }
    if (label2.emptyOrNull()) {
        bundle.putString("labels", label1)
    } else {
        bundle.putString("labels", "${label1}|${label2.value()}")
    }

    App.firebaseAnalytics?.logEvent(category.replace("\\s".toRegex(), "_"), bundle)
}

/**
 * A null receiver gives false, an Application gives true, and an activity gives false once
 * destroyed. Any other context gives true. The FragmentActivity branch gives the same result as
 * the Activity branch, because a FragmentActivity is an Activity.
 */
fun Context?.isAvailable(): Boolean {
    val activityContext = this ?: return false
    return when (activityContext) {
        is Application -> {
            true
        }
        is FragmentActivity -> {
            !activityContext.isDestroyed
        }
        is Activity -> {
            !activityContext.isDestroyed
        }
        else -> true
    }
}

/**
 * The Application: sets up storage, the SDK (its base URL from R.string.bzbs_base_url), Facebook, Firebase
 * Analytics, AppsFlyer and the Matomo tracker, and keeps the activity in front as mActivity.
 */
class App : Application() {

    /**
     * These are process-wide mutable handles written by onCreate and the lifecycle callbacks and
     * read by the top-level track functions. All three stay null until onCreate runs.
     */
    companion object {
        var mActivity: Activity? = null
        var firebaseAnalytics: FirebaseAnalytics? = null
        var buzzebeesTracker: Tracker? = null
    }

    override fun onCreate() {
        super.onCreate()
        // Hawk is initialised first so that the preference helpers that read Hawk work from here
        // on.
        Hawk.init(this).build()
        ServiceUtils.initialBzbsApplication(
            context = this,
            baseUrl = getString(R.string.bzbs_base_url),
            appId = ConstantApp.APP_ID,
            sslEnabled = false
        )
        // The app id and client token must be set before sdkInitialize reads them.
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id))
        FacebookSdk.setClientToken(getString(R.string.facebook_client_token))
        FacebookSdk.sdkInitialize(this)
        // The Firebase app is initialised before FirebaseAnalytics.getInstance is asked for the
        // analytics handle.
        FirebaseApp.initializeApp(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // AppsFlyer must be initialised with the dev key before start is called.
        AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_dev_key), null, this)
        AppsFlyerLib.getInstance().start(this)
        buzzebeesTracker = Tracker()
        // An update that a screen posts is shown over the activity in front; the dialog decides from the version.
        AppSubscriptionView().subscribe { event ->
            val version = (event as? ResumeVersionModel)?.version ?: return@subscribe
            mActivity?.let { AppVersionDialog(it).onBind(version) }
        }
        // mActivity is set on resume and cleared on destroy. A paused or stopped activity stays
        // referenced until another activity resumes or it is destroyed.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                mActivity = activity
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                // The reference is cleared only when the destroyed activity is the one held, so
                // destroying a background activity keeps the foreground reference.
                if (mActivity == activity) mActivity = null
            }
        })
    }
}
