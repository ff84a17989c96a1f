package com.dorbero.weigh.binding.viewgroup;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class ViewAdpter {
    /**
     * Adds one image at a random spot only while the group holds fewer than maxCount children;
     * once full, calls do nothing.
     */
    public static void addView(ViewGroup viewGroup, int maxCount, int drawable) {
        int num = viewGroup.getChildCount();
        if (maxCount > num) {
            ImageView imageView = new ImageView(viewGroup.getContext());
            imageView.setImageResource(drawable);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Reads the measured size, so before layout width and height are 0; then limitRadius
            // is -100 and no point can pass; then nothing is added this time.
            int centerX = viewGroup.getWidth() / 2;
            int centerY = viewGroup.getHeight() / 2;
            int left = 0;
            int top = 0;
            int limitRadius = viewGroup.getWidth() / 2 - 100;
            if (limitRadius < 50) {
                return;
            }
            boolean flag = true;
            int x, y;
            // pick a random point inside the ring between 50 and limitRadius from the center
            while (flag) {
                // x and y range over 0..width and 0..height, so the loop retries until a point
                // falls in the ring; a wide group accepts most draws quickly.
                x = (int) (centerX * Math.random() * 2);
                y = (int) (centerY * Math.random() * 2);
                int gx = centerX - x;
                int gy = centerY - y;
                int gl = (int) Math.sqrt(gx * gx + gy * gy);

                if (gl <= limitRadius && gl >= 50) {
                    // Shifting by 40 puts the point near the image's center, assuming an image
                    // about 80 pixels across.
                    top = y - 40;
                    left = x - 40;
                    flag = false;
                }
            }
            layoutParams.leftMargin = left;
            layoutParams.topMargin = top;
            viewGroup.addView(imageView, layoutParams);
        }
    }
}
