/*
 * Draws a thermometer with two wave images that keep fading out, offset in time so the waves
 * alternate. Both animations start from the constructor: the second wave fades at once and the
 * first joins 2000 ms later through a WeakHandler post.
 */
package com.dorbero.warmer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorbero.warmer.R;
import com.dorbero.warmer.utils.WeakHandler;

public class ThermometerAnimationLayout extends RelativeLayout {
    private ImageView mWave1;
    private ImageView mWave2;
    private WeakHandler mWeakHandler = new WeakHandler();

    /**
     * Only the XML-inflation constructor exists, so this view is meant to be declared in layouts.
     */
    public ThermometerAnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated views become children of this layout and
        // findViewById can reach them.
        LayoutInflater.from(context).inflate(R.layout.r_thermometer_animation_layout, this, true);
        initView();
        initData();

    }

    private void initView() {
        mWave1 = (ImageView) findViewById(R.id.iv_wave_1);
        mWave2 = (ImageView) findViewById(R.id.iv_wave_2);
    }

    private void initData() {
        setAnim2();
        // The 2000 ms delay offsets the first wave's fade cycle from the second's 1500 ms cycle,
        // so the two waves are out of step.
        mWeakHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setAnim1();
            }
        }, 2000);
    }

    private void setAnim1() {
        // The set's duration is passed to the alpha animation, so each fade from 1 to 0 takes 1500
        // ms and then repeats.
        AnimationSet set = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        set.setDuration(1500);
        set.addAnimation(alphaAnimation);
        mWave1.startAnimation(set);

    }

    private void setAnim2() {
        AnimationSet set = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        set.setDuration(1500);
        set.addAnimation(alphaAnimation);
        mWave2.startAnimation(set);
    }
}
