/*
 * A bottom navigation cell that inflates an icon and title layout into itself and fades or slides
 * itself with property animators. Hiding fades alpha to zero, while showing fades in as it slides
 * up and resets the icon and title to the stored defaults. Each start method is skipped while
 * isAnimating is set. The animators set it when they begin and only resetAnimation clears it, so
 * callers must call resetAnimation before the cell can animate again.
 */
package com.pelleren.megabangna.utils.wiget.bottomnavigation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.BottomNavigationCellBinding
import com.pelleren.sdk.utils.Logg

class BottomNavItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "BottomNavItemView"
    }

    private var isAnimating: Boolean = false
    private val binding: BottomNavigationCellBinding

    /**
     * Holds the drawable from setMenuIcon, which getIconShowAnimation restores, undoing any
     * drawable swapped in by startDestinationNoCurveAnimation.
     */
    var defaultIconColor: Drawable? = null

    var defaultTitle: String? = null

    fun setMenuIcon(icon: Drawable) {
        defaultIconColor = icon
        binding.iv.setImageDrawable(icon)
    }

    fun setMenuTitle(title: String?) {
        this.defaultTitle = title
        if (title != null) {
            binding.tv.text = title
            binding.tv.visibility = View.VISIBLE
        } else {
            binding.tv.visibility = View.GONE
        }
    }

    fun resetAnimation() {
        isAnimating = false
    }

    fun startIntermediateAnimation(fullAnimationDuration: Long, iconSlotAnimationDuration: Long) {
        if (isAnimating) return  //return if busy
        val iconHideAnimation =
                this.getIconHideAnimation(iconSlotAnimationDuration)

        // The show animation gets what is left after the hide and the delay, each
        // iconSlotAnimationDuration long. For example, full 500 and slot 100 give a hide of 100, a
        // wait of 100 and a show of 300. A negative result starts nothing.
        val duration =
                fullAnimationDuration - 2 * iconSlotAnimationDuration

        if (duration < 0) {
            Logg.w("BottomNavItemViewshow animation duration < 0, try increasing iconSlotAnimation")
            return
        }

        // Building the show animator resets the title and icon at once, before the hide runs, not
        // when the show begins.
        val iconShowAnimation = this.getIconShowAnimation(duration)
        iconShowAnimation.startDelay = iconSlotAnimationDuration

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(iconHideAnimation, iconShowAnimation)
        animatorSet.interpolator = FastOutSlowInInterpolator()
        animatorSet.start()
    }

    fun startSourceAnimation(duration: Long) {
        if (isAnimating) return
        val iconShowAnimation = this.getIconShowAnimation(duration)
        iconShowAnimation.interpolator = DecelerateInterpolator()
        iconShowAnimation.start()
    }


    fun startDestinationAnimation(duration: Long) {
        if (isAnimating) return
        val iconHideAnimation =
                this.getIconHideAnimation(duration)
        iconHideAnimation.interpolator = DecelerateInterpolator()
        iconHideAnimation.start()
    }

    /**
     * Swaps in the drawable at once without animating, and hides the title only when a default
     * title exists.
     */
    fun startDestinationNoCurveAnimation(drawable: Drawable) {
        if (isAnimating) return
        if (defaultTitle != null) {
            binding.tv.visibility = View.GONE
        }
        binding.iv.setImageDrawable(drawable)
    }

    private fun getIconHideAnimation(duration: Long): ValueAnimator {
        val anim =
                ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)

        anim.duration = duration
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                isAnimating = true
            }
        })
        return anim
    }

    private fun getIconShowAnimation(duration: Long): ValueAnimator {
        // The slide starts 20% of the current height below its resting place, so a cell with no
        // height yet only fades.
        val translateY =
                PropertyValuesHolder.ofFloat(
                        "translationY",
                        this.height * 0.2f,
                        0f
                )
        val alpha =
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f)

        val anim =
                ObjectAnimator.ofPropertyValuesHolder(this, alpha, translateY)

        anim.duration = duration
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                isAnimating = true
            }
        })
        //set icon default
        if (defaultTitle != null) {
            binding.tv.visibility = View.VISIBLE
        } else {
            binding.tv.visibility = View.GONE
        }
        if (defaultIconColor != null) {
            binding.iv.setImageDrawable(defaultIconColor)
        }
        return anim
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Attaching to this layout makes the inflated cell a child of this view.
        binding =
                DataBindingUtil.inflate(inflater, R.layout.bottom_navigation_cell, this, true)
    }

}
