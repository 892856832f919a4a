package com.pelleren.megabangna

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Runs the main looper for about ms, moving its clock on, while the server's answers come in. */
fun letRun(ms: Long = 3000) {
    repeat((ms / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** The texts shown under this view, in order. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

fun openDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter(Dialog::isShowing)

fun dialogTexts(): List<String> = openDialogs().flatMap { d -> d.window?.decorView?.let(::shownTexts).orEmpty() }

/** Taps the shown view whose text is [text], or its nearest clickable parent, as a finger would. */
fun tapText(root: View, text: String) {
    var v: View? = findText(root, text) ?: error("no \"$text\" on screen: ${shownTexts(root)}")
    while (v != null && !v.isClickable) v = v.parent as? View
    checkNotNull(v) { "\"$text\" is not clickable" }.performClick()
}

/** Taps [text] in the top open dialog. */
fun tapInDialog(text: String) = tapText(openDialogs().last().window!!.decorView, text)

private fun findText(view: View, text: String): View? = when {
    !view.isShown -> null
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}
