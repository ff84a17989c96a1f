/*
 * Builds a LayoutTransition that makes newly added children grow vertically from zero height while
 * fading in. It also starts and stops an endless blinking alpha animation on a single view.
 * getAnim puts the animator from getAppearingAnimation into the APPEARING slot, with 300 ms
 * duration and no delay. The animators are created with a null target because LayoutTransition
 * sets the target for each child it animates.
 */
package com.dorbero.esclink.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator

class AnimationUtil {
    companion object {
        fun getAnim(): LayoutTransition {
            val mTransitioner = LayoutTransition()
            /**
             * 设置View出现时的动画效果
             */
            mTransitioner.setAnimator(LayoutTransition.APPEARING, getAppearingAnimation())
            /**
             * 设置动画执行的时间
             */
            mTransitioner.setDuration(LayoutTransition.APPEARING, 300L)
            /**
             * 设置View出现的延迟时间
             */
            mTransitioner.setStartDelay(LayoutTransition.APPEARING, 0L)
            return mTransitioner
        }

        private fun getAppearingAnimation(): Animator? {
            val set = AnimatorSet()
            // ScaleX runs from 1 to 1, so width stays the same and only height and opacity visibly
            // change.
            val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(null, "ScaleX", 1F, 1F)
            val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(null, "ScaleY", 0F, 1F)
            val alpha: ObjectAnimator = ObjectAnimator.ofFloat(null, "Alpha", 0F, 1F)
            set.playTogether(scaleX, scaleY, alpha)
            return set
        }

        fun startFlick(view: View?) {
            view ?: return
            // The view fades from full opacity to 0.1 over 1000 ms, then REVERSE plays it back up,
            // so one blink takes 2 s and repeats until stopFlick.
            val alphaAnimation = AlphaAnimation(1f, 0.1f)
            alphaAnimation.duration = 1000
            alphaAnimation.fillBefore = true
            alphaAnimation.interpolator = LinearInterpolator()
            alphaAnimation.repeatCount = Animation.INFINITE
            alphaAnimation.repeatMode = Animation.REVERSE
            view.startAnimation(alphaAnimation)
        }

        fun stopFlick(view: View?) {
            view ?: return
            // Clears whatever animation the view holds, not only the blink.
            view.clearAnimation()
        }
    }
}
