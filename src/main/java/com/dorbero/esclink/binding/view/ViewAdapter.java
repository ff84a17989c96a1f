/*
 * Binding helper that starts or stops the flicker animation on a view through AnimationUtil,
 * depending on isFlick.
 */
package com.dorbero.esclink.binding.view;

import android.view.View;

import com.dorbero.esclink.utils.AnimationUtil;

public class ViewAdapter {

    public static void setAnimal(View view, final boolean isFlick){
        if (isFlick) {
            AnimationUtil.Companion.startFlick(view);
        } else {
            AnimationUtil.Companion.stopFlick(view);
        }
    }
}
