/*
 * Binding adapters that link layout attributes to View behaviour. onClickCommand and
 * onLongClickCommand send view events into a BindingCommand's no-argument execute. isVisible
 * switches a view between VISIBLE and GONE. The two animal overloads either play a given Animation
 * or run a drop-and-fade animator. background sets a drawable resource. Each method is static and
 * acts only on the view passed in.
 */
package com.lorririx.library.binding.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;

import androidx.databinding.BindingAdapter;

import com.lorririx.library.command.BindingCommand;

/**
 * View 操作
 */
public class ViewAdapter {
    @BindingAdapter(value = {"onClickCommand"})
    public static void onClickCommand(View view, final BindingCommand clickCommand) {
        // Clicks pass through ThrottleClickListener, so rapid taps run the command at most once
        // per second.
        view.setOnClickListener(new ThrottleClickListener() {
            @Override
            protected void onSingleClick() {
                clickCommand.execute();
            }
        });
    }

    @BindingAdapter("isVisible")
    public static void isVisible(View view, Boolean visibility) {
        if (visibility) {
            view.setVisibility(View.VISIBLE);
        } else {
            // False maps to GONE rather than INVISIBLE, so the view also gives up its layout
            // space.
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = {"onLongClickCommand"})
    public static void onLongClickCommand(View view, final BindingCommand clickCommand) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clickCommand.execute();
                // Returning true consumes the long press, so no ordinary click is delivered after
                // it.
                return true;
            }
        });
    }

    @BindingAdapter(value = {"animal"})
    public static void setAnimal(View view, Animation animation) {
        if (null == animation) {
            return;
        }
        view.setAnimation(animation);
        view.startAnimation(animation);
    }

    @BindingAdapter("animal")
    public static void setAnimal(View view, boolean isRunning) {
        if (isRunning) {
            ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(view, "translationY",
                    -120f, 0f);
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha",
                    0.5f, 1f);
            AnimatorSet animatorSet = new AnimatorSet();
            // The view starts 120 px above its place and drops into it, then fades from half to
            // full alpha. setDuration gives each child animator 1000 ms, so the whole run takes
            // about two seconds.
            animatorSet.playSequentially(translationYAnimator, alphaAnimator);
            animatorSet.setDuration(1000);
            animatorSet.setInterpolator(new BounceInterpolator());
            animatorSet.start();
        } else {
            view.clearAnimation();
        }
    }

    @BindingAdapter(value = {"background"})
    public static void setBackground(View view, int drawRes) {
        view.setBackgroundResource(drawRes);
    }
}
