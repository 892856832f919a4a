package com.pelleren.megabangna

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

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

/** The next activity the app asked Android to start, if any, past the system's permission prompts. */
fun nextStarted(): Intent? = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
    .firstOrNull { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }

/** A shown text view with this text under the view. */
fun View.text(text: CharSequence): TextView? = when {
    !isShown -> null
    this is TextView -> takeIf { it.text.toString() == text.toString() }
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).text(text) }
    else -> null
}

/** Taps the text as a user does: the nearest view around it that takes taps gets the click. */
fun View.tap(text: CharSequence) {
    val view = text(text) ?: error("'$text' is not on the screen: ${shownTexts(this)}")
    generateSequence<View>(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    settle()
}

/** Touches the middle of this view as a finger does: the window gives the touch to whatever view lies on top there. */
fun View.touch() {
    val at = IntArray(2).also(::getLocationInWindow)
    val x = at[0] + width / 2f
    val y = at[1] + height / 2f
    val time = SystemClock.uptimeMillis()
    rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    settle()
}

/** The texts shown under this view, in order. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

fun dialogTexts(): List<String> = shownDialogs().flatMap { d -> d.window?.decorView?.let(::shownTexts).orEmpty() }

/** Taps the shown view whose text is [text], or its nearest clickable parent, as a finger would. */
fun tapText(root: View, text: String) {
    var v: View? = root.text(text) ?: error("no \"$text\" on screen: ${shownTexts(root)}")
    while (v != null && !v.isClickable) v = v.parent as? View
    checkNotNull(v) { "\"$text\" is not clickable" }.performClick()
}

/** Taps [text] in the top open dialog. */
fun tapInDialog(text: String) = tapText(shownDialogs().last().window!!.decorView, text)

/** Every view under this one (itself included) that matches. */
fun View.findAll(match: (View) -> Boolean): List<View> =
    (if (match(this)) listOf(this) else emptyList()) +
        (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).findAll(match) } else emptyList())

/** Runs the main looper with its clock moving, as the screen's timers and the server's answers need. */
fun settleFor(seconds: Int = 3) = repeat(seconds * 10) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    Thread.sleep(20)
}

/** The dialogs showing now, latest last. */
fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter(Dialog::isShowing)

