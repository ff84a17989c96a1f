/*
 * Binding adapters for RotationImageView: app:rotate sets the view's rotation, and app:res loads
 * an image resource id into the view through Glide.
 */
package com.dorbero.fesclink.binding.rotationimageview;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.dorbero.fesclink.view.RotationImageView;

public final class ViewAdapter {

    /**
     * All three attributes must be bound on the view for this adapter to run.
     */
    @BindingAdapter({"app:rotate","app:pivotX","app:pivotY"})
    public static void setRotate(RotationImageView view, float rotate,int pivotX,int pivotY) {
        view.setRotation(rotate);
    }

    static float oldRotate=0;

    @BindingAdapter({"app:res"})
    public static void setRes(RotationImageView view, int img) {
        Glide.with(view).load(img).into(view);
    }

}
