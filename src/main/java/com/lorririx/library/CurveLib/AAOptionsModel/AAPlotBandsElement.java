package com.lorririx.library.CurveLib.AAOptionsModel;

/**
 * Options for the band drawn across the plot area. The app sets none of them, so it has no option fields yet.
 */
public class AAPlotBandsElement {
}
