package com.lorririx.library.CurveLib.AAOptionsModel;

/**
 * Options for the title of an axis. The app sets none of them, so it has no option fields yet.
 */
public class AATitle {
}
