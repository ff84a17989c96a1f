/*
 * Keeps registered activities in a process-wide stack so they can all be finished at once.
 * addActivity pushes an activity and, on first use, hooks the application's lifecycle callbacks so
 * destroyed activities drop out of the stack. finishAllActivity finishes the rest and empties the
 * stack. All stack access is synchronized on the single manager.
 */
package com.dorbero.balance.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Stack;

/**
 * Keeps the balancer screens that register themselves, so that leaving the module closes them all.
 */
public class FinishActivityManager {
    /**
     * volatile lets the double-checked locking in getManager see a fully built instance.
     */
    private static volatile FinishActivityManager sManager;
    private final Stack<Activity> activities = new Stack<>();
    private boolean callbacksRegistered;

    private FinishActivityManager() {
    }

    public static FinishActivityManager getManager() {
        if (sManager == null) {
            synchronized (FinishActivityManager.class) {
                if (sManager == null) {
                    sManager = new FinishActivityManager();
                }
            }
        }
        return sManager;
    }

    public synchronized void addActivity(Activity activity) {
        // The callbacks are registered once per manager. If the first activity has no application,
        // registration waits for a later call, but the activity is still pushed below.
        if (!callbacksRegistered && activity != null && activity.getApplication() != null) {
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity a) {
                    // Fires for every activity in the application, not only registered ones;
                    // removing an absent one changes nothing.
                    removeDestroyed(a);
                }
            });
            callbacksRegistered = true;
        }
        activities.add(activity);
    }

    private synchronized void removeDestroyed(Activity activity) {
        activities.remove(activity);
    }

    public synchronized void finishAllActivity() {
        for (Activity activity : activities) {
            // Activities already finishing are skipped so finish is not called on them twice.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clears without waiting for destroy callbacks, which then find nothing to remove.
        activities.clear();
    }
}
