/*
 * Stateless animation helpers. getAnim builds a layout transition in which appearing children grow
 * in height from zero while fading in over 300 ms. startFlick and stopFlick start and clear an
 * endless blink on one view, and every call creates fresh animator objects.
 */
package com.dorbero.fesclink.utils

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
         * 子 View 出现时的布局过渡动画
         */
        fun getAnim(): LayoutTransition {
            val mTransition = LayoutTransition()
            val customAppearingAnimator = appearingAnimation
            mTransition.setAnimator(LayoutTransition.APPEARING, customAppearingAnimator)

            mTransition.setDuration(LayoutTransition.APPEARING, 300)
            mTransition.setStartDelay(LayoutTransition.APPEARING, 0)
            return mTransition
        }

        /**
         * A getter, so each access builds a new AnimatorSet instead of reusing one.
         */
        private val appearingAnimation: Animator
            get() {
                val customAppearingAnimator = AnimatorSet()
                // X scale runs from 1 to 1, so width stays fixed and only height and alpha change;
                // the null target is filled in by LayoutTransition with each appearing child.
                val scaleXAnimator = ObjectAnimator.ofFloat(null, "ScaleX", 1.0f, 1.0f)
                val scaleYAnimator = ObjectAnimator.ofFloat(null, "ScaleY", 0.0f, 1.0f)
                val alphaAnimator = ObjectAnimator.ofFloat(null, "Alpha", 0.0f, 1.0f)
                customAppearingAnimator.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)
                return customAppearingAnimator
            }


        /**
         * 开始闪烁
         */
        fun startFlick(view: View?) {
            if (null == view) {
                return
            }
            // Alpha runs linearly from 1 to 0.1 in 1000 ms and REVERSE plays it back up, so one
            // blink takes 2 s and repeats until stopFlick clears it.
            val alphaAnimation = AlphaAnimation(1f, 0.1f)
            alphaAnimation.duration = 1000
            alphaAnimation.fillBefore = true
            alphaAnimation.interpolator = LinearInterpolator()
            alphaAnimation.repeatCount = Animation.INFINITE
            alphaAnimation.repeatMode = Animation.REVERSE
            view.startAnimation(alphaAnimation)
        }

        /**
         * 停止闪烁
         */
        fun stopFlick(view: View?) {
            if (null == view) {
                return
            }
            view.clearAnimation()
        }
    }
}
