/*
 * Binds the boolean setAnimal attribute to AnimationUtil: true starts the flick animation on the
 * view and false stops it, each time the value is bound.
 */
package com.dorbero.fesclink84.binding.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.dorbero.fesclink84.utils.AnimationUtil;

public class ViewAdapter {

    @BindingAdapter(value = {"setAnimal"})
    public static void setAnimal(View view, final boolean isFlick) {
        if (isFlick) {
            AnimationUtil.Companion.startFlick(view);
        } else {
            AnimationUtil.Companion.stopFlick(view);
        }

    }
}
