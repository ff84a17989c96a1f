/*
 * Shows short toasts, either from a string or from a string resource id.
 */
package com.lorririx.library.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司工具
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The int is read as a string resource id, so a plain number such as a count has to be passed
     * as a String.
     */
    public static void showShort(Context context, int msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
