/*
 * Binding adapters for RotationImageView: one applies a rotation angle, the other loads a drawable
 * resource into the view through Glide.
 */
package com.dorbero.fesclink84.binding.rotationimageview;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.dorbero.fesclink84.view.RotationImageView;

public final class ViewAdapter {
    static float oldRotate;

    /**
     * requireAll defaults to true, so this adapter runs only when rotate, pivotX and pivotY are
     * all bound.
     */
    @BindingAdapter(value = {"rotate", "pivotX", "pivotY"})
    public static void setRotate(RotationImageView view, float rotate, int pivotX, int pivotY) {
        view.setRotation(rotate);

    }

    @BindingAdapter(value = "setRes")
    public static void setRes(RotationImageView view, int img) {
        Glide.with(view).load(img).into(view);
    }

}
