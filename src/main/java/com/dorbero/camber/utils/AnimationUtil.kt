/*
 * Builds animations for views: a layout transition in which newly added children grow in height
 * and fade in, and an endless blinking fade for a single view. Each call to getAnim returns a new
 * LayoutTransition that wraps the set made by getAppearingAnimation. startFlick and stopFlick are
 * meant to be used as a pair, because the blink repeats until the view's animation is cleared.
 */
package com.dorbero.camber.utils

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
        /**
         * Only the APPEARING change type is customised, to 300 ms with no start delay, so the
         * other change types keep LayoutTransition's defaults.
         */
        fun getAnim(): LayoutTransition {
            val layoutTransition = LayoutTransition()
            layoutTransition.setAnimator(LayoutTransition.APPEARING, getAppearingAnimation())
            layoutTransition.setDuration(LayoutTransition.APPEARING, 300)
            layoutTransition.setStartDelay(LayoutTransition.APPEARING, 0)

            return layoutTransition
        }

        private fun getAppearingAnimation(): Animator {
            val animatorSet = AnimatorSet()
            // The targets are null because LayoutTransition applies the animator to each child
            // that appears. ScaleX runs from 1 to 1, so width stays fixed and only height and
            // alpha animate.
            val scaleXAnimator = ObjectAnimator.ofFloat(null, "ScaleX", 1f, 1f)
            val scaleYAnimator = ObjectAnimator.ofFloat(null, "ScaleY", 0f, 1f)
            val alphaAnimator = ObjectAnimator.ofFloat(null, "Alpha", 0f, 1f)
            animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)
            return animatorSet
        }

        /**
         * 启动动画
         */
        public fun startFlick(imageView: View?) {
            if (null == imageView) {
                return
            }
            // The view fades from opaque to 0.1 alpha over 1000 ms, and REVERSE then fades it
            // back, so one blink cycle lasts 2 s. With INFINITE it never ends on its own.
            val alphaAnimation =
                AlphaAnimation(1f, 0.1f)
            alphaAnimation.duration = 1000
            alphaAnimation.fillBefore = true
            alphaAnimation.interpolator = LinearInterpolator()
            alphaAnimation.repeatCount =
                Animation.INFINITE
            alphaAnimation.repeatMode =
                Animation.REVERSE
            imageView.startAnimation(alphaAnimation)
        }

        /**
         * 关闭动画
         */
        public fun stopFlick(imageView: View?) {
            // A null view is ignored. Otherwise this removes whatever view animation is running,
            // including the one started by startFlick.
            if (null == imageView) {
                return
            }
            imageView.clearAnimation()
        }
    }
}
