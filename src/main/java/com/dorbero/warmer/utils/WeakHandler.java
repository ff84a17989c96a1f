package com.dorbero.warmer.utils;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler that holds the posted runnables only weakly, so a view that posts a delayed
 * animation step is not kept alive by the message queue.
 */
public class WeakHandler {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public boolean postDelayed(Runnable r, long delayMillis) {
        final WeakReference<Runnable> ref = new WeakReference<>(r);
        return mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Runnable runnable = ref.get();
                if (runnable != null) {
                    runnable.run();
                }
            }
        }, delayMillis);
    }
}
