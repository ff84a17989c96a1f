/*
 * Inflates two images into this layout and slides each one in from the right, endlessly. Both
 * animations run for 2000 ms from an x offset back to the laid-out place. img1 starts 400 px out
 * and img2 300 px out, so img1 covers more ground per cycle and moves faster.
 */
package com.dorbero.balance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.dorbero.balance.R;

public class TestStep1Animation extends RelativeLayout {

    private ImageView mImg1;
    private ImageView mImg2;

    public TestStep1Animation(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true puts the layout inside this view, so findViewById below finds the
        // images.
        LayoutInflater.from(context).inflate(R.layout.test_step_1_animation, this, true);
        initView();
        initData();

    }

    private void initView() {
        mImg1 = (ImageView) findViewById(R.id.img1);
        mImg2 = (ImageView) findViewById(R.id.img2);

    }

    private void initData() {
        setAnim1();
        setAnim2();

    }

    private void setAnim1() {
        TranslateAnimation animation = new TranslateAnimation(300.0f, 0.0f, 0.0f, 0.0f);
        animation.setDuration(2000);//设置动画持续时间

        animation.setFillAfter(false);
        animation.setRepeatCount(TranslateAnimation.INFINITE);
        // setAnimation only attaches the animation; with no start time set, it begins when the
        // image is next drawn.
        mImg2.setAnimation(animation);
    }

    private void setAnim2() {
        TranslateAnimation animation = new TranslateAnimation(400.0f, 0.0f, 0.0f, 0.0f);
        animation.setDuration(2000);//设置动画持续时间
        animation.setRepeatCount(TranslateAnimation.INFINITE);
        animation.setFillAfter(false);
        mImg1.setAnimation(animation);
    }



}
