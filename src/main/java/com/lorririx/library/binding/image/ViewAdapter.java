/*
 * Static binding helpers that set an ImageView's picture, tint, clip level, rotation and
 * animation. Pictures come either straight from resources or through Glide, which loads resource
 * GIFs and image strings asynchronously into the view. No method keeps state between calls. The
 * tint colours are read through the context returned by Utils.getContext(), not through the view's
 * own context.
 */
package com.lorririx.library.binding.image;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.ClipDrawable;
import android.text.TextUtils;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.bumptech.glide.Glide;
import com.lorririx.library.R;
import com.lorririx.library.utils.Utils;

public final class ViewAdapter {

    public static void setAnimation(ImageView imageView, int resDraw, int resAnim) {
        // Decodes the drawable resource to a bitmap and copies it through an identity scale
        // matrix, so the image shown is a separate bitmap of the same size.
        Bitmap mbitmap = BitmapFactory.decodeResource(imageView.getResources(), resDraw);
        Matrix mMatrix = new Matrix();
        mMatrix.setScale(1, 1);
        mbitmap = Bitmap.createBitmap(mbitmap, 0, 0, mbitmap.getWidth(), mbitmap.getHeight(), mMatrix, false);
        imageView.setImageBitmap(mbitmap);
        if (resAnim != 0) {
            // The cast requires the animation resource to have a set as its root; a single tween
            // animation would throw ClassCastException. A resAnim of 0 skips animating and only
            // shows the bitmap.
            AnimationSet anim = (AnimationSet) AnimationUtils.loadAnimation(imageView.getContext(), resAnim);
            imageView.setAnimation(anim);
            // The interpolator is set on the same object already attached to the view, so it still
            // applies to the animation that runs.
            LinearInterpolator lin = new LinearInterpolator();
            anim.setInterpolator(lin);
        }
    }

    public static void setRes(ImageView imageView, int src) {
        imageView.setImageResource(src);
    }

    public static void setGif(ImageView imageView, int src) {
        Glide.with(imageView)
                .asGif()
                .load(src)
                .into(imageView);
    }

    /**
     * The view's drawable must be a ClipDrawable, whose level runs from 0 to 10000; src is a
     * percentage, so 50 becomes 5000 and shows half the image.
     */
    public static void setLevel(ImageView imageView, int src) {
        ClipDrawable dra1 = (ClipDrawable) (imageView).getDrawable();
        dra1.setLevel(src * 100);
    }

    public static void setImg(ImageView imageView, String img) {
        // A null or empty string leaves whatever image the view already shows.
        if (!TextUtils.isEmpty(img)) {
            Glide.with(imageView).load(img).into(imageView);
        }
    }

    /**
     * Codes 1 to 6 tint the image with tire_temp_color1 to tire_temp_color6; 0 and any other value
     * remove the tint so the original colours show.
     */
    public static void setTireColor(ImageView view, int source) {
        switch (source) {
            case 0:
                ImageViewCompat.setImageTintList(view, null);
                break;
            case 1:
                ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(Utils.getContext(), R.color.tire_temp_color1)));
                break;
            case 2:
                ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(Utils.getContext(), R.color.tire_temp_color2)));
                break;
            case 3:
                ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(Utils.getContext(), R.color.tire_temp_color3)));
                break;
            case 4:
                ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(Utils.getContext(), R.color.tire_temp_color4)));
                break;
            case 5:
                ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(Utils.getContext(), R.color.tire_temp_color5)));
                break;
            case 6:
                ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(Utils.getContext(), R.color.tire_temp_color6)));
                break;
            default:
                ImageViewCompat.setImageTintList(view, null);
                break;
        }
    }

    public static void setRotate(ImageView view, float rotate) {
        view.setRotation(rotate);
    }

    public static void setTuyaRes(ImageView imageView, String src) {
    }

}
