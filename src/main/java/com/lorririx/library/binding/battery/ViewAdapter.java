/*
 * Static binding helpers that pass a level height and an online flag unchanged to a
 * PowerConsumptionRankingsBatteryView.
 */
package com.lorririx.library.binding.battery;

import com.lorririx.library.view.PowerConsumptionRankingsBatteryView;

/**
 * 描述： 电池View的ViewAdapter
 */

public class ViewAdapter {
    public static void setLevelHeight(PowerConsumptionRankingsBatteryView view, int src) {
        view.setLevelHeight(src);
    }

    public static void isOnline(PowerConsumptionRankingsBatteryView view, boolean src) {
        view.isOnline(src);
    }
}
