package com.lorririx.library.CurveLib.AAOptionsModel;

/**
 * Options for the events of a data point. The app sets none of them, so it has no option fields yet.
 */
public class AAPointEvents {
}
