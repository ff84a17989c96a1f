/*
 * Data-binding adapters for RotationImageView. One sets the bound angle as the view's rotation and
 * logs it beside the last stored angle. The other loads a bound image resource into the view with
 * Glide.
 */
package com.dorbero.airplane.binding.rotationimageview;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.dorbero.airplane.view.RotationImageView;
import com.lorririx.library.utils.LogUtil;

public final class ViewAdapter {

    /**
     * Because this is static, one value is shared by every view bound through this adapter, and it
     * starts at 0.
     */
    static float oldRotate;

    @BindingAdapter(value = {"rotate", "centerX", "centerY"},requireAll = false)
    public static void setRotate(RotationImageView view, float rotate,int pivotX,int pivotY) {
        float v = view.getRotation();
        LogUtil.error("ViewAdapter.java", "setRotate 79\t" + ": 0ld: "+oldRotate+" new: "+rotate);
        // only remember the angle when it barely changed
        if (Math.abs(oldRotate - rotate) < 1) {
            oldRotate = rotate;
        } else {
            float f = Math.abs(oldRotate - rotate);
        }
        view.setRotation(rotate);
    }

    @BindingAdapter(value = {"progressRes"})
    public static void setRes(RotationImageView view, int img) {
        Glide.with(view).load(img).into(view);
    }
}
