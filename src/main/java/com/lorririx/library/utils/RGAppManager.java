package com.lorririx.library.utils;

public final class RGAppManager {

    /**
     * 是否是测试环境
     */
    public static boolean isDebug() {
        String version = AppUtil.getAppVersionName(Utils.getContext());
        // Any version name containing an uppercase B counts, e.g. "1.2.0B3" is true and "1.2.0" is
        // false.
        return version != null && version.contains("B");
    }

    private RGAppManager() {
    }
}
