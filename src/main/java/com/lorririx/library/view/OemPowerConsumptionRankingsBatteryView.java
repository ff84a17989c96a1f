package com.lorririx.library.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * The battery icon of the OEM screens: the same drawing with a white outline for dark
 * backgrounds.
 */
public class OemPowerConsumptionRankingsBatteryView extends PowerConsumptionRankingsBatteryView {
    public OemPowerConsumptionRankingsBatteryView(Context context) {
        super(context);
        frameColor = Color.WHITE;
    }

    public OemPowerConsumptionRankingsBatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameColor = Color.WHITE;
    }
}
