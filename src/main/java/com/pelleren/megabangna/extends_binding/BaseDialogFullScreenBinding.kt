/*
 * Builds a Dialog styled FullScreenDialogStyle around a lazily inflated data-binding layout,
 * during construction and only when a context is given. Unlike BaseDialogBinding, it leaves window
 * insets and background alone, and binding is visible only to subclasses. show and dismiss print
 * and swallow exceptions. With a null context, dialog stays null, so show and dismiss do nothing
 * and isShowing is false.
 */
package com.pelleren.megabangna.extends_binding

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.Window

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.pelleren.megabangna.R

open class BaseDialogFullScreenBinding<B : ViewDataBinding> (val mContext: Context? = null, @LayoutRes layoutBindingId: Int,
                                                             val flag: Boolean = false, val cancel: Boolean = false){

    /**
     * Inflated on first access, which initial() makes at construction whenever a context exists.
     */
    protected val binding: B by lazy { DataBindingUtil.inflate<B>(LayoutInflater.from(mContext), layoutBindingId, null, false) }
    protected var dialog: Dialog? = null

    init {
        initial()
    }

    private fun initial() {
        if (mContext != null) {
            dialog = Dialog(mContext, R.style.FullScreenDialogStyle).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(binding.root)
                setCanceledOnTouchOutside(cancel)
                // flag sets back-press cancellation; cancel, set above, sets touch-outside
                // dismissal.
                setCancelable(flag)
                // Every dismissal, including a cancel, is routed into this class's dismiss().
                setOnDismissListener { this@BaseDialogFullScreenBinding.dismiss() }
            }
        }
    }

    fun show() {
        try {
            dialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismiss() {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val isShowing: Boolean get() = dialog?.isShowing ?: false

    /**
     * Returns "" when there is no context.
     */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        mContext?.resources?.getString(resId, *formatArgs) ?: ""

    /**
     * Throws NullPointerException when there is no context or the drawable cannot be resolved.
     */
    fun getDrawable(@DrawableRes resId: Int): Drawable =
        ContextCompat.getDrawable(mContext!!, resId)!!

    fun getColor(@ColorRes resId: Int): Int =
        ContextCompat.getColor(mContext!!, resId)
}
