/*
 * Keeps one process-wide list of activities plus the current one, and every method is synchronized
 * on the single instance. Activities enter through setCurActivity and leave through removeActivity
 * or exit. The list holds its references until one of those runs.
 */
package com.lorririx.library.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面管理：记录打开的页面（每个页面在显示时登记，销毁时移除）和当前显示的页面
 */
public final class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();

    private final List<Activity> activities = new ArrayList<>();
    private Activity currentActivity;

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public synchronized Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * 设置当前页面；非空时也登记到页面列表
     */
    public synchronized void setCurActivity(Activity activity) {
        currentActivity = activity;
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public synchronized boolean hasActivity(Class<?> cls) {
        for (Activity activity : activities) {
            // This is an exact class match, so an instance of a subclass of cls does not count.
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    /**
     * 关闭所有页面
     */
    public synchronized void exit() {
        // Loops over a copy so the list can change during the loop without breaking it, and skips
        // activities that are already finishing.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
        currentActivity = null;
    }
}
