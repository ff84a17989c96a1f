/*
 * Data-binding adapters for RotationImageView: one rotates the view to a bound angle, and the
 * other loads a bound image resource into the view with Glide.
 */
package com.dorbero.camber.binding.rotationimageview;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.dorbero.camber.view.RotationImageView;

public final class ViewAdapter {
    static float oldRotate;
    @BindingAdapter(value = {"setRotate", "pivotX", "pivotY"}, requireAll = true)
    public static void setRotate(RotationImageView view, float rotate, int pivotX,int pivotY) {
        view.setRotation(rotate);
    }

    @BindingAdapter(value = {"setRes"}, requireAll = false)
    public static void setRes(RotationImageView view, int img) {
        // Glide ties this load to the view's lifecycle.
        Glide.with(view).load(img).into(view);
    }
}
