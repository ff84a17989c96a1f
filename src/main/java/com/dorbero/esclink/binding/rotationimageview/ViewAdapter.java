/*
 * Binding helpers for a RotationImageView: one turns the view to the given angle with setRotation,
 * the other loads the image resource into the view with Glide.
 */
package com.dorbero.esclink.binding.rotationimageview;

import com.bumptech.glide.Glide;
import com.dorbero.esclink.view.RotationImageView;

public final class ViewAdapter {

    static float oldRotate=0;

    public static void setRotate(RotationImageView view, float rotate, int pivotCenterX, int pivotCenterY) {
        view.setRotation(rotate);
    }

    public static void setRes(RotationImageView view, int img) {
        Glide.with(view)
                .load(img)
                .into(view);
    }

}
