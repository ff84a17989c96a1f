/*
 * Binds the boolean animal attribute to a view's flicker animation, starting AnimationUtil's flick
 * when true and stopping it when false.
 */
package com.dorbero.fesclink81.binding.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.dorbero.fesclink81.utils.AnimationUtil;

public class ViewAdapter {

    @BindingAdapter("animal")
    public static void setAnimal(View view, final boolean animal) {
        if (animal) {
            AnimationUtil.Companion.startFlick(view);
        }else{
            AnimationUtil.Companion.stopFlick(view);
        }
    }
}
