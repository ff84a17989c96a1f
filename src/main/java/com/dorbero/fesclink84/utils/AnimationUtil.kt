/*
 * Static view-animation helpers. getAnim builds a LayoutTransition in which appearing children
 * grow vertically from zero and fade in over 300 ms with no delay. startFlick starts an endless
 * blinking alpha animation on one view, and stopFlick cancels it; both ignore a null view.
 */
package com.dorbero.fesclink84.utils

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
            val transition = LayoutTransition()
            transition.setAnimator(LayoutTransition.APPEARING, getAppearingAnimation())
            transition.setDuration(LayoutTransition.APPEARING, 300)
            transition.setStartDelay(LayoutTransition.APPEARING, 0)
            return transition
        }

        private fun getAppearingAnimation(): Animator {
            // No target is given because LayoutTransition applies the animator to each appearing
            // view. ScaleX stays at 1, so only height and opacity change.
            val sx: Animator = ObjectAnimator.ofFloat(null, "ScaleX", 1f, 1f)
            val sy: Animator = ObjectAnimator.ofFloat(null, "ScaleY", 0f, 1f)
            val alpha: Animator = ObjectAnimator.ofFloat(null, "Alpha", 0f, 1f)
            val set = AnimatorSet()
            set.playTogether(sx, sy, alpha)
            return set
        }

        fun startFlick(v: View?) {
            if (null == v) {
                return
            }
            val alphaAnimation = AlphaAnimation(1f, 0.1f)
            alphaAnimation.duration = 1000
            alphaAnimation.fillBefore = true
            alphaAnimation.interpolator = LinearInterpolator()
            alphaAnimation.repeatCount = Animation.INFINITE
            // With INFINITE and REVERSE the view fades from 1 to 0.1 in one second and then back,
            // so one full blink takes two seconds until stopFlick clears it.
            alphaAnimation.repeatMode = Animation.REVERSE
            v.startAnimation(alphaAnimation)
        }

        fun stopFlick(v: View?) {
            if (null == v) {
                return
            }
            v.clearAnimation()
        }
    }

}
