package com.lorririx.library.CurveLib.AAOptionsModel;

/**
 * Options for the look of a point marker under the finger. The app sets none of them, so it has no option fields yet.
 */
public class AAMarkerHover {
}
