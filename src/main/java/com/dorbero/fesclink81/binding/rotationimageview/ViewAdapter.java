/*
 * Data-binding adapters for RotationImageView: one applies a bound rotation angle to the view, and
 * the other loads a bound resource id into it through Glide.
 */
package com.dorbero.fesclink81.binding.rotationimageview;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.dorbero.fesclink81.view.RotationImageView;

public final class ViewAdapter {

    @BindingAdapter(value = {"rotation", "pivotX", "pivotY"}, requireAll = false)
    public static void setRotate(RotationImageView view, float rotation, int pivotX, int pivotY) {
        view.setRotation(rotation);
    }

    static float oldRotate;

    @BindingAdapter("imageRes")
    public static void setRes(RotationImageView view, int res) {
        // Glide loads the resource off the main thread and sets the image when it is ready.
        Glide.with(view).load(res).into(view);
    }
}
