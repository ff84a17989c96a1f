/*
 * Spins one image a full turn about its own centre every 1.5 seconds, endlessly.
 */
package com.dorbero.balance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.dorbero.balance.R;

public class TestStep2Animation extends RelativeLayout {

    private ImageView mImg;

    public TestStep2Animation(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.test_step_2_animation, this, true);
        initView();
        initData();
    }

    private void initView() {
        mImg = (ImageView) findViewById(R.id.img);
    }

    private void initData() {
        // A pivot of 0.5, 0.5 relative to itself is the image centre, so the image turns in place.
        RotateAnimation animation = new RotateAnimation(0f,360f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        animation.setDuration(1500);//时间1.5秒

        animation.setFillAfter(true);
        animation.setRepeatMode(RotateAnimation.RESTART);
        // Linear speed keeps the turn even, with no slow-down where each 0 to 360 cycle restarts.
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(RotateAnimation.INFINITE);
        // The animation is attached rather than started, so it runs from the next draw of the
        // image.
        mImg.setAnimation(animation);
    }

}
