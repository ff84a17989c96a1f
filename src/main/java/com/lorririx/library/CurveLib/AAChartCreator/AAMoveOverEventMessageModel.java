package com.lorririx.library.CurveLib.AAChartCreator;

import com.google.gson.internal.LinkedTreeMap;

/**
 * Point data carried by a mouse-over event; the boxed fields may be null when absent.
 */
public class AAMoveOverEventMessageModel {
    public Double x;//横坐标
    public Double y;//纵坐标
    public String category;//X轴类目的 name 值
    public String name;//图形名称
    public Integer index;//点的x值在其数组中的下标
    /**
     * Gson gives a nested JSON object as a LinkedTreeMap, so the x and y values are read by key.
     */
    public LinkedTreeMap offset;//一个具有`x`和`y`属性的对象，它表示数据点在图表中的像素偏移值
}
