/*
 * Delayed main-thread runner. postDelayed records the runnable in mPending and queues a wrapper
 * that holds both the runnable and this WeakHandler only weakly. The wrapper runs the runnable
 * only if both still exist, and postDelayed returns the queue's result.
 */
package com.dorbero.warmer.utils;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * Main-thread handler whose message queue holds the posted runnables only weakly; this object
 * keeps them until they run, so a view that posts a delayed animation step and goes away is not
 * kept alive by the queue.
 */
public class WeakHandler {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Set<Runnable> mPending = new HashSet<>();

    public boolean postDelayed(Runnable r, long delayMillis) {
        mPending.add(r);
        final WeakReference<WeakHandler> owner = new WeakReference<>(this);
        final WeakReference<Runnable> ref = new WeakReference<>(r);
        return mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Runnable runnable = ref.get();
                WeakHandler handler = owner.get();
                if (runnable != null && handler != null) {
                    // The entry is removed before running, so a runnable that posts itself again
                    // is re-added and kept for its next run.
                    handler.mPending.remove(runnable);
                    runnable.run();
                }
            }
        }, delayMillis);
    }
}
