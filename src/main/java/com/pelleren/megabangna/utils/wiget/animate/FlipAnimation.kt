/*
 * Animates a card flip that turns the animated view about its vertical centre line. At the halfway
 * point it hides one view and shows the other, so the second half turns the new face into place.
 * Call reverse before starting to flip back the other way.
 */
package com.pelleren.megabangna.utils.wiget.animate

import android.graphics.Camera
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation

class FlipAnimation(private var fromView: View, private var toView: View) : Animation() {
    private var camera: Camera? = null
    private var centerX: Float = 0.toFloat()
    private var centerY: Float = 0.toFloat()
    private var forward = true

    init {
        duration = 700
        fillAfter = false
        interpolator = AccelerateDecelerateInterpolator()
    }

    /**
     * Swaps the views and clears forward, so the turn runs the other way; nothing shown sets
     * forward back to true.
     */
    fun reverse() {
        forward = false
        val switchView = toView
        toView = fromView
        fromView = switchView
    }

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        centerX = (width / 2).toFloat()
        centerY = (height / 2).toFloat()
        camera = Camera()
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {

        // The PI terms cancel, so degrees is interpolatedTime times 180. For example, 0.25 gives
        // 45, and 0.75 gives 135, which becomes -45 below, so each half sweeps 90 degrees.
        var degrees = (interpolatedTime * Math.PI * 180.0 / Math.PI).toFloat()

        if (interpolatedTime >= .5f) {
            degrees -= 180f
            fromView.visibility = View.GONE
            toView.visibility = View.VISIBLE
        }

        if (forward)
            degrees = -degrees //determines direction of rotation when flip begins

        val matrix = t.matrix
        camera!!.save()
        camera!!.rotateY(degrees)
        camera!!.getMatrix(matrix)
        camera!!.restore()
        // The pre and post translations move the pivot from the top-left corner to the centre
        // taken in initialize.
        matrix.preTranslate(-centerX, -centerY)
        matrix.postTranslate(centerX, centerY)
    }

}
