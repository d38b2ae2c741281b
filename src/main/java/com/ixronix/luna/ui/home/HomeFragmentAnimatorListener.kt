package com.ixronix.luna.ui.home

import android.animation.Animator

import androidx.viewpager2.widget.ViewPager2

/**
 * Forwards animation start to beginFakeDrag() and animation end to endFakeDrag() on the pager.
 */
class HomeFragmentAnimatorListener(private val pager: ViewPager2) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        pager.beginFakeDrag()
    }

    override fun onAnimationEnd(animation: Animator) {
        pager.endFakeDrag()
    }

    /**
     * Needs no handling, since Android still calls onAnimationEnd after a cancel, so endFakeDrag() runs.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
