/*
 * Holds data label settings for this chart type; the setter returns this for chaining.
 */
package com.lorririx.library.CurveLib.AAOptionsModel;

public class AAArea {
    public AADataLabels dataLabels;//	Object	图表区更多多样化样式数据值自定义


    /**
     * 图表区更多多样化样式数据值自定义
     */
    public AAArea dataLabels(AADataLabels prop) {
        this.dataLabels = prop;
        return this;
    }
}
