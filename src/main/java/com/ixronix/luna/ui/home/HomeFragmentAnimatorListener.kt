package com.ixronix.luna.ui.home

import android.animation.Animator

import androidx.viewpager2.widget.ViewPager2

/**
 * Forwards animation start to a() and animation end to b() on the pager.
 */
class HomeFragmentAnimatorListener(private val pager: ViewPager2) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        pager.a()
    }

    override fun onAnimationEnd(animation: Animator) {
        pager.b()
    }

    /**
     * Needs no handling, since Android still calls onAnimationEnd after a cancel, so b() runs.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
