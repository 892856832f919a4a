/*
 * Wraps a platform Dialog around a data-binding layout, built during construction whenever a
 * context is given. The layout is inflated lazily, on first access from initial(). The window is
 * then laid out edge to edge, and the root view is padded by the system-bar insets. show and
 * dismiss print and swallow exceptions. With a null context, dialog stays null: show and dismiss
 * do nothing and isShowing is false, while getDrawable and getColor throw.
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
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.pelleren.megabangna.R

open class BaseDialogBinding<B : ViewDataBinding> (val mContext: Context? = null, @LayoutRes layoutBindingId: Int,
                                                   val flag: Boolean = false, val cancel: Boolean = false,
                                                   val theme: Int = R.style.CustomDialog){

    /**
     * Inflated on first use, which initial() makes only when a context exists.
     */
    val binding: B by lazy { DataBindingUtil.inflate<B>(LayoutInflater.from(mContext), layoutBindingId, null, false) }
    /**
     * Null until initial() runs with a context; subclasses use it directly.
     */
    protected var dialog: Dialog? = null

    /**
     * Runs while the base constructor executes, so binding is inflated before any subclass
     * property initializers run.
     */
    init {
        initial()
    }

    private fun initial() {
        if (mContext != null) {
            dialog = Dialog(mContext, theme).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(binding.root)
                // cancel sets touch-outside dismissal, while flag sets back-press cancellation.
                setCanceledOnTouchOutside(cancel)
                setCancelable(flag)
                window?.setWindowAnimations(R.style.DialogAnimation)
                window?.setBackgroundDrawableResource(R.color.default_color_black_alpha_50)
                // Every dismissal, including a cancel, is routed into this class's dismiss().
                setOnDismissListener { this@BaseDialogBinding.dismiss() }
            }
            dialog?.window?.let { window ->
                WindowCompat.setDecorFitsSystemWindows(window, false)
                val windowInsetsController =
                    WindowCompat.getInsetsController(window, window.decorView)
                // Asks for dark status-bar icons, suited to a light background.
                windowInsetsController.isAppearanceLightStatusBars = true
                // The window background ends up transparent, replacing the colour set in the apply
                // block.
                window.setBackgroundDrawableResource(R.color.transparent)
                ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    // Example: a 24px status bar and a 48px navigation bar give a top padding of
                    // 24 and a bottom padding of 48.
                    v.setPadding(
                        systemBars.left, systemBars.top, systemBars.right, systemBars.bottom
                    )
                    // Returning the insets unconsumed lets child views receive them too.
                    insets
                }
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
