/*
 * Carries one display cell of weight readings for data binding: a title, preformatted weight and
 * percentage strings, a status code, text colour and unit. Every setter calls notifyChange, so
 * updating any single field refreshes all bindings on the object.
 */
package com.dorbero.weigh.bean;

import androidx.databinding.BaseObservable;

public class WeightData extends BaseObservable {

    //标题
    private String title;

    //重量状态
    private int statu;

    //重量
    private String weight;

    //百分比
    private String percent;

    //字颜色
    private int color;

    //单位
    private int unit;

    //是否显示百分比
    private boolean showPercent;

    /**
     * No unit is set here, so it stays 0 until setUnit is called, and construction does not notify
     * observers.
     */
    public WeightData(String title, int statu, String weight, String percent, int color, boolean showPercent){
        this.title=title;
        this.statu=statu;
        this.weight=weight;
        this.percent=percent;
        this.color=color;
        this.showPercent=showPercent;

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }


    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
        notifyChange();
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
        notifyChange();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        notifyChange();
    }

    public boolean isShowPercent() {
        return showPercent;
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
        notifyChange();
    }

    public void setShowPercent(boolean showPercent) {
        this.showPercent = showPercent;
        notifyChange();
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
        notifyChange();
    }
}
