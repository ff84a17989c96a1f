/*
 * Holds a legend item click handler as a JavaScript function string. The setter stores what
 * AAJSStringPurer.pureAnonymousJSFunctionString returns, not the raw input.
 */
package com.lorririx.library.CurveLib.AAOptionsModel;

import com.lorririx.library.CurveLib.AATools.AAJSStringPurer;

public class AASeriesEvents {
    public String legendItemClick;

    /**
     * 点击时点击事件
     * legendItemClick:function(){}
     * return false 可以阻止 legend 对应事件,及认为return true
     */
    public AASeriesEvents legendItemClick(String prop) {
        this.legendItemClick = AAJSStringPurer.pureAnonymousJSFunctionString(prop);
        return this;

    }

}
