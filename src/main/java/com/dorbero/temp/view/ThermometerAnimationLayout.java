/*
 * Inflates two wave images into this layout and animates each one by fading it from opaque to
 * transparent. Each animation lasts 1500 ms and is set to repeat indefinitely. The second wave
 * starts at once and the first starts two seconds later, through a runnable posted on a
 * WeakHandler, so the two pulses are staggered. Everything starts from the constructor, so the
 * animation begins as soon as the view is inflated from XML.
 */
package com.dorbero.temp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.dorbero.temp.R;
import com.dorbero.temp.utils.WeakHandler;

import java.util.concurrent.TimeUnit;

public class ThermometerAnimationLayout extends RelativeLayout {

    private ImageView mWave1;
    private ImageView mWave2;

    private final WeakHandler mWeakHandler = new WeakHandler();

    public ThermometerAnimationLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated children become children of this layout and
        // findViewById on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.thermometer_animation_layout,this,true);
        initView();
        initData();
    }

    private void initView(){
        mWave1 = findViewById(R.id.iv_wave_1);
        mWave2 = findViewById(R.id.iv_wave_2);
    }

    private void initData(){
        setAnim2();
        // Delays the first wave by 2000 ms (TimeUnit converts 2 seconds) so it does not pulse in
        // step with the second.
        mWeakHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setAnim1();
            }
        }, TimeUnit.SECONDS.toMillis(2));
    }

    private void setAnim1() {
        // true makes the children share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        // A duration set on an AnimationSet is pushed down to its children, so the alpha fade
        // takes 1500 ms.
        animationSet.setDuration(1500);
        animationSet.addAnimation(alphaAnimation);
        mWave1.startAnimation(animationSet);
    }

    /**
     * Same fade as setAnim1 but on the second wave, started immediately.
     */
    private void setAnim2() {
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        animationSet.setDuration(1500);
        animationSet.addAnimation(alphaAnimation);
        mWave2.startAnimation(animationSet);
    }
}
