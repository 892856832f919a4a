package com.pelleren.megabangna

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, its clock moving on (the app's delayed posts), until the condition holds. */
fun settle(timeoutMs: Long = 20000, condition: () -> Boolean = { true }) {
    val end = System.currentTimeMillis() + timeoutMs
    do {
        check(System.currentTimeMillis() < end) { "timed out waiting on the screen" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    } while (!condition())
}

/** Starts an activity as Android would and lets its first answers come in. */
fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent ?: Intent(RuntimeEnvironment.getApplication(), type)).setup().get()
        .also { repeat(10) { settle() } }

/** The activity the app asked Android to start last, if any. */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** A shown text view with this text under the view. */
fun View.text(text: CharSequence): TextView? = when {
    !isShown -> null
    this is TextView -> takeIf { it.text.toString() == text.toString() }
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).text(text) }
    else -> null
}

/** Taps the text as a user does: the nearest view around it that takes taps gets the click. */
fun View.tap(text: CharSequence) {
    val view = text(text) ?: error("'$text' is not on the screen: ${texts()}")
    generateSequence<View>(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    settle()
}

/** The shown texts under the view. */
fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
