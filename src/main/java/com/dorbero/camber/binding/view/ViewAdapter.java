/*
 * Binding adapter for the setAnimal attribute: true starts the flicker animation on the view
 * through AnimationUtil, and false stops it.
 */
package com.dorbero.camber.binding.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.dorbero.camber.utils.AnimationUtil;

public class ViewAdapter {
    @BindingAdapter({"setAnimal"})
    public static void setAnimal(View view, final boolean isFlick){
        if (isFlick){
            AnimationUtil.Companion.startFlick(view);
        }else {
            AnimationUtil.Companion.stopFlick(view);
        }
    }
}
