/*
 * Holds data label settings for this chart type; the setter stores the value and returns this.
 */
package com.lorririx.library.CurveLib.AAOptionsModel;

public class AAArearange {
    public AADataLabels dataLabels;//	Object	图表区更多多样化样式数据值自定义


    /**
     * 图表区更多多样化样式数据值自定义
     */
    public AAArearange dataLabels(AADataLabels prop) {
        this.dataLabels = prop;
        return this;
    }
}
