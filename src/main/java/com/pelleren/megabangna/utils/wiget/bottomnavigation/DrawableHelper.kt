/*
 * Loads a drawable resource, either as a vector or through ContextCompat, and tints it with
 * SRC_IN. A null context or a failed load returns null, and a colour of -2 skips the tint.
 */
package com.pelleren.megabangna.utils.wiget.bottomnavigation

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

object DrawableHelper {

    fun changeColorDrawableVector(c: Context?, resDrawable: Int, color: Int): Drawable? {
        if (c == null) return null
        val drawable = VectorDrawableCompat.create(c.resources, resDrawable, null) ?: return null
        // Mutating first keeps the colour filter from spreading to other drawables that share this
        // resource's state.
        drawable.mutate()
        if (color != -2)
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        return drawable
    }

    fun changeColorDrawableRes(c: Context?, resDrawable: Int, color: Int): Drawable? {
        if (c == null) return null
        val drawable = ContextCompat.getDrawable(c, resDrawable)?: return null
        drawable.mutate()
        if (color != -2)
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        return drawable
    }
}
