/*
 * Makes the status bar transparent and lays the window's content out beneath it, so the activity's
 * top content has to leave room for the bar itself.
 */
package com.lorririx.library.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具
 */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    /**
     * 透明状态栏：内容延伸到状态栏下
     */
    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared so the window draws the bar's background itself, using
        // the transparent colour set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // This replaces all system UI flags, so a light-status-bar flag set earlier is dropped.
        // Calling BarUtils.setStatusBarLightMode afterwards adds it back.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
