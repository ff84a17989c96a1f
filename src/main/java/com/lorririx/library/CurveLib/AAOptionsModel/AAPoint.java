/*
 * Holds point event settings, set through a setter that returns this for chaining.
 */
package com.lorririx.library.CurveLib.AAOptionsModel;

public class AAPoint {
    public AAPointEvents events;//	Object	图表点的数据事件

    /**
     * 图表点的数据事件
     */
    public AAPoint events(AAPointEvents prop) {
        this.events = prop;
        return this;
    }
}
