package com.lorririx.library.CurveLib.AAOptionsModel;

/**
 * Options for the data labels of a series. The app sets none of them, so it has no option fields yet.
 */
public class AADataLabels {
}
