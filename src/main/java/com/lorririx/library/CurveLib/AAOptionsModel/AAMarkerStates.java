/*
 * Holds the hover marker settings, set through a setter that returns this for chaining.
 */
package com.lorririx.library.CurveLib.AAOptionsModel;

public class AAMarkerStates {
    public AAMarkerHover hover;//	显示图表点的一个标志


    /**
     * 显示图表点的一个标志
     */
    public AAMarkerStates hover(AAMarkerHover prop) {
        this.hover = prop;
        return this;
    }
}
