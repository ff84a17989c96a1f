/*
 * Delivers each set value once: setValue raises one shared pending flag, and every observer passed
 * to observe is wrapped so that it forwards a value only when it can clear that flag.
 */
package com.lorririx.library.base;

import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One-shot event LiveData: each value set is delivered once, and an observer that registers
 * later does not get the old value. call() sends an event without a value.
 */
public class SingleLiveData<T> extends MutableLiveData<T> {
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // The flag is shared by all wrappers, so with two observers only the one
                // dispatched first gets the value. A value set while no observer was active stays
                // pending, so the first observer to become active still receives it.
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        mPending.set(true);
        // The flag has to be raised before super.setValue, because that call dispatches at once to
        // active observers.
        super.setValue(t);
    }

    /**
     * 发送一个无值事件；不在主线程时转到主线程
     */
    public void call() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(null);
        } else {
            // postValue ends in setValue on the main thread, so the flag is raised there too.
            // Several posts made before that runs deliver only the last value.
            postValue(null);
        }
    }
}
