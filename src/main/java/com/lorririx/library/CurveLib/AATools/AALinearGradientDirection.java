/*
 * Lists eight gradient directions: four sides and four corners.
 */
package com.lorririx.library.CurveLib.AATools;

public enum AALinearGradientDirection {

    ToTop,
    ToBottom,
    ToLeft,
    ToRight,
    ToTopLeft,
    ToTopRight,
    ToBottomLeft,
    ToBottomRight,

}
