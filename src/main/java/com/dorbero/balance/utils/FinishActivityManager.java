package com.dorbero.balance.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the balancer screens that register themselves, so that leaving the module closes them all.
 */
public class FinishActivityManager {
    private static volatile FinishActivityManager sManager;
    private final Stack<Activity> activities = new Stack<>();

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
        activities.add(activity);
    }

    public synchronized void finishAllActivity() {
        for (Activity activity : activities) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
