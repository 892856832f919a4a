package com.pelleren.megabangna.links

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import com.pelleren.megabangna.settleFor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Starts the activity an intent names, as Android would, and lets it run while the server answers. */
fun <T : Activity> open(intent: Intent, seconds: Int = 4): T {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(type, intent).setup().get().also { settleFor(seconds) }
}

/** The intent with the component that the manifest's filters choose for it. */
fun resolved(intent: Intent): Intent = intent.setComponent(
    RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo.let {
        ComponentName(it.packageName, it.name)
    })
