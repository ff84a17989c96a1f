/*
 * Wraps a main-looper Handler. postDelayed queues a wrapper that reaches both the runnable and
 * this object only through weak references, while mPending keeps the runnable reachable until it
 * runs. Messages reach mCallback through WeakCallback, which also holds this object weakly. If
 * this object is collected, queued runnables and messages do nothing when their time comes.
 */
package com.dorbero.temp.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * Main-thread handler whose message queue holds the posted runnables and the message callback
 * only weakly; this object keeps them, so whoever owns it decides how long they live.
 */
public class WeakHandler {
    private final Handler.Callback mCallback;
    private final Handler mHandler;
    /**
     * Strong references to the posted runnables. Without them, an anonymous runnable could be
     * collected before its delay ends and would then never run.
     */
    private final Set<Runnable> mPending = new HashSet<>();

    public WeakHandler() {
        this(null);
    }

    public WeakHandler(Handler.Callback callback) {
        mCallback = callback;
        mHandler = new Handler(Looper.getMainLooper(), new WeakCallback(this));
    }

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
                    // Removed before running, so the set only ever holds runnables that are still
                    // waiting.
                    handler.mPending.remove(runnable);
                    runnable.run();
                }
            }
        }, delayMillis);
    }

    public boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return mHandler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public void removeMessages(int what) {
        mHandler.removeMessages(what);
    }

    private static class WeakCallback implements Handler.Callback {
        private final WeakReference<WeakHandler> mOwner;

        WeakCallback(WeakHandler owner) {
            mOwner = new WeakReference<>(owner);
        }

        @Override
        public boolean handleMessage(Message msg) {
            WeakHandler owner = mOwner.get();
            // Returning false when the owner or its callback is gone lets Handler fall back to its
            // own handleMessage, which does nothing for this plain Handler.
            return owner != null && owner.mCallback != null && owner.mCallback.handleMessage(msg);
        }
    }
}
