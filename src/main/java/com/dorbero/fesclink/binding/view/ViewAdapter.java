/*
 * Maps the boolean isFlick attribute onto a view: true calls AnimationUtil's startFlick on it, and
 * false calls stopFlick.
 */
package com.dorbero.fesclink.binding.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.dorbero.fesclink.utils.AnimationUtil;

public class ViewAdapter {
    @BindingAdapter(value = {"isFlick"},requireAll = false)
    public static void setAnimal(View flickView,final boolean isFlick){
        if(isFlick){
            AnimationUtil.Companion.startFlick(flickView);
        }else{
            AnimationUtil.Companion.stopFlick(flickView);
        }

    }
}
