/*
 * Builds a Snackbar that shows the custom snackbar_layout view in place of the default one. The
 * view is inflated once per AppSnackbar and reused by each call to bind. The Snackbar is made with
 * empty text and a transparent background.
 */
package com.pelleren.megabangna.utils.wiget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.SnackbarLayoutBinding
import com.google.android.material.snackbar.Snackbar

class AppSnackbar(private val mContext: Context) {
    private val binding: SnackbarLayoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.snackbar_layout, null, true)

    fun bind(charSequence: CharSequence? = null, layout: View, duration: Int): Snackbar {
        val snackbar = Snackbar.make(layout, "", duration)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent))

        // A null charSequence keeps whatever text the reused layout already shows.
        charSequence?.let {
            binding.textView.text = it
        }

        (snackbar.view as Snackbar.SnackbarLayout).apply {
            setPadding(0, 0, 0, 0)
            // Inserted at index 0, so the custom view sits before the Snackbar's own children.
            this.addView(binding.root, 0)
            (layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                // layoutParams here is the SnackbarLayout's own; assigning it back applies the
                // gravity change to the view.
                layoutParams = this
            }
        }

        return snackbar
    }
}
