/*
 * Wraps the private SharedPreferences file sp_utils with typed put and get methods. Each
 * getInstance call builds a new wrapper around the preferences obtained from Utils.getContext(),
 * so instances share the same stored data. Writes use apply, which updates memory at once and
 * saves to disk in the background.
 */
package com.lorririx.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具：应用的设置都存在同一个文件里
 */
public final class SPUtils {
    private static final String SP_NAME = "sp_utils";

    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SPUtils getInstance() {
        return new SPUtils(Utils.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE));
    }

    public void put(String key, String value) {
        // apply returns without waiting for the disk write; a read made right after it still sees
        // the new value.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        // The default is returned only when the key is missing; a key stored with another type
        // throws ClassCastException.
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
