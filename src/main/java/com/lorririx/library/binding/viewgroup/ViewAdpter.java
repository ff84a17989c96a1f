/*
 * Binding adapters for scattering images and toggling checkbox icons. addView adds one ImageView
 * at a random spot in a ring around the ViewGroup's centre whenever the bound count exceeds the
 * current child count, so the group grows by at most one child per binding pass. isSelected swaps
 * an ImageView between the checked and unchecked drawables.
 */
package com.lorririx.library.binding.viewgroup;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorririx.library.R;

/**
 * ViewGroup操作
 */
public final class ViewAdpter {
    @androidx.databinding.BindingAdapter(value = {"addView", "resDraw"}, requireAll = false)
    public static void addView(ViewGroup viewGroup, int targetCount, int resDraw) {
        //如果当前的ViewGroup中子View的个数小于目标个数
        if (targetCount > viewGroup.getChildCount()) {
            //生成一个ImageView
            ImageView iv = new ImageView(viewGroup.getContext());
            //添加的内容要根据自己的情况做修改
            iv.setImageResource(resDraw);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            int x = viewGroup.getWidth() / 2;
            int y = viewGroup.getHeight() / 2;
            // The ring's outer radius is half the width minus 100 px. A 400 px wide group gives
            // radius 100, so a pick must land 50 to 100 px from the centre.
            int centerRadius = viewGroup.getWidth() / 2;
            int radius = centerRadius - 100;
            int minRadius = 50;
            // no position fits when the ViewGroup is too small or not laid out yet
            if (radius < minRadius) {
                return;
            }
            int xx = 0;
            int yy = 0;
            int radius2;
            // pick a random position whose distance from the center lies within [minRadius, radius]
            do {
                // Candidates fall in [0, width) by [0, height). With centre (200, 200), a pick at
                // (260, 280) has dx -60, dy -80 and distance 100, so it is kept.
                xx = (int) (Math.random() * x * 2);
                yy = (int) (Math.random() * y * 2);
                int dx = x - xx;
                int dy = y - yy;
                radius2 = (int) Math.sqrt(dx * dx + dy * dy);
            } while (radius2 > radius || radius2 < minRadius);

            // The margins put the image's top-left corner 40 px up and to the left of the picked
            // point.
            params.leftMargin = xx - 40;
            params.topMargin = yy - 40;
            viewGroup.addView(iv, params);
        }
    }

    @androidx.databinding.BindingAdapter(value = {"isSelected"})
    public static void setCheckboxImage(ImageView imageView, boolean isSelected) {
        Log.e("toggleSelection--", "isSelected   " + isSelected);
        if (isSelected) {
            imageView.setImageResource(R.drawable.ic_checkbox_checked);
        } else {
            imageView.setImageResource(R.drawable.ic_checkbox_unchecked);
        }
    }
}
