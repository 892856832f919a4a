package com.pelleren.sdk.utils

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment

/*
 * View helpers. Each is an extension; where callers also pass the receiver as the first argument,
 * a plain form stands beside it under another JVM name.
 */

fun View?.show() {
    this?.visibility = View.VISIBLE
}

fun View?.hide() {
    this?.visibility = View.GONE
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

/**
 * Shows the view when isShow is true, hides it otherwise (callers pass "has a text", "count > 0", ...).
 */
fun View?.hideOrShow(isShow: Boolean) {
    if (isShow) show() else hide()
}

@JvmName("showView")
fun show(view: View?) = view.show()

@JvmName("hideView")
fun hide(view: View?) = view.hide()

@JvmName("invisibleView")
fun invisible(view: View?) = view.invisible()

@JvmName("hideOrShowView")
fun hideOrShow(view: View?, isShow: Boolean) = view.hideOrShow(isShow)

/**
 * Closes the soft keyboard of the focused view, if any.
 */
fun Activity?.hideKeyboard() {
    val activity = this ?: return
    val view = activity.currentFocus ?: return
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity?) = activity.hideKeyboard()

/**
 * Sets or clears the translucent status bar flag of the activity's window.
 */
fun Activity.setTranslucentStatusFlag(on: Boolean) {
    if (on) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }
}

@JvmName("setTranslucentStatusFlagOf")
fun setTranslucentStatusFlag(activity: Activity, on: Boolean) = activity.setTranslucentStatusFlag(on)

/**
 * Runs block only while the fragment is attached to its activity.
 */
fun Fragment.runIfAdded(block: () -> Unit) {
    if (isAdded) block()
}

/**
 * The editor action a text field reported: its IME action id.
 */
class EditorAction(val actionId: Int)

interface EditorActionListener {
    fun onEditorAction(action: EditorAction)
}

/**
 * Calls listener when the keyboard's action key for imeAction is pressed, and consumes that key.
 */
fun EditText.editorActionListener(listener: EditorActionListener, imeAction: Int) {
    imeOptions = imeAction
    setOnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
        if (actionId == imeAction) {
            listener.onEditorAction(EditorAction(actionId))
            true
        } else {
            false
        }
    }
}
