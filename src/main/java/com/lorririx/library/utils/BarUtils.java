/*
 * Switches the status bar's icons and text between dark and light by setting or clearing one flag
 * in the window's system UI visibility.
 */
package com.lorririx.library.utils;

import android.app.Activity;
import android.view.View;

/**
 * 状态栏字色工具
 */
public final class BarUtils {
    private BarUtils() {
    }

    /**
     * isLightMode 为 true 时状态栏用深色字（浅色背景），否则用浅色字
     */
    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        View decorView = activity.getWindow().getDecorView();
        // Reads the current flags first so that only the light-status-bar bit changes and the
        // other flags on the decor view stay as they are.
        int vis = decorView.getSystemUiVisibility();
        if (isLightMode) {
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(vis);
    }
}
