/*
 * Builds reusable view animations. getAnim returns a LayoutTransition that grows each added child
 * from zero height while fading it in. startFlick and stopFlick start and clear an endless blink
 * on one view, and both ignore a null view.
 */
package com.dorbero.fesclink81.utils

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
         * 布局出现动画
         */
        fun getAnim(): LayoutTransition {
            val layoutTransition = LayoutTransition()
            val appearingAnimation = getAppearingAnimation()
            layoutTransition.setAnimator(LayoutTransition.APPEARING, appearingAnimation)
            layoutTransition.setDuration(LayoutTransition.APPEARING, 300)
            layoutTransition.setStartDelay(LayoutTransition.APPEARING, 0)

            return layoutTransition
        }

        /**
         * 缩放动画
         */
        private fun getAppearingAnimation(): Animator {
            val animatorSet = AnimatorSet()
            // The targets are null because the LayoutTransition assigns each appearing child as
            // the target. ScaleX runs from 1 to 1, so the width never changes and only the height
            // and opacity animate.
            val animatorScaleX = ObjectAnimator.ofFloat(null, "ScaleX", 1.0f, 1.0f)
            val animatorScaleY = ObjectAnimator.ofFloat(null, "ScaleY", 0.0f, 1.0f)
            val animatorAlpha = ObjectAnimator.ofFloat(null, "Alpha", 0.0f, 1.0f)
            animatorSet.playTogether(animatorScaleX, animatorScaleY, animatorAlpha)
            return animatorSet
        }

        fun startFlick(tvFlash: View?) {
            if (null == tvFlash) {
                return
            }
            val alphaAnimation = AlphaAnimation(1f, 0.1f)
            alphaAnimation.duration = 1000
            alphaAnimation.fillBefore = true
            alphaAnimation.interpolator = LinearInterpolator()
            // With REVERSE, each second fades from full to 0.1 or back again, so one blink takes 2
            // s and repeats until clearAnimation.
            alphaAnimation.repeatCount = Animation.INFINITE
            alphaAnimation.repeatMode = Animation.REVERSE
            tvFlash.startAnimation(alphaAnimation)
        }

        fun stopFlick(tvFlash: View?) {
            if (null == tvFlash) {
                return
            }
            tvFlash.clearAnimation()
        }
    }
}
