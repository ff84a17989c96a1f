/*
 * Supplies a LayoutTransition in which appearing children fade in while growing vertically from
 * zero height, over 300 ms with no start delay.
 */
package com.dorbero.airplane.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.animation.ObjectAnimator

class AnimationUtil {
    companion object {
        /**
         * Computed getter: each access builds a fresh LayoutTransition, so separate containers
         * never share one instance.
         */
        val anim: LayoutTransition
            get() {
                //获取一个新的实例
                val layoutTransition = LayoutTransition()
                //属性动画
                layoutTransition.setAnimator(LayoutTransition.APPEARING, this.appearingAnimation) // 出现的方式
                layoutTransition.setDuration(LayoutTransition.APPEARING, 300)
                //整体出现延迟
                layoutTransition.setStartDelay(LayoutTransition.APPEARING, 0)

                return layoutTransition
            }
        private val appearingAnimation: Animator
            get() {
                //自定义动画   下面是 放大缩小效果
                val animator = AnimatorSet()
                // These animators start with no target, because LayoutTransition sets each
                // appearing child as the target. X scale stays at 1, so only height and alpha go
                // from 0 to 1.
                val scaleX = ObjectAnimator.ofFloat(null, "ScaleX", 1f, 1f)
                val scaleY = ObjectAnimator.ofFloat(null, "ScaleY", 0f, 1f)
                val alpha = ObjectAnimator.ofFloat(null, "Alpha", 0f, 1f)
                animator.playTogether(scaleX, scaleY, alpha)
                return animator
            }
    }
}
