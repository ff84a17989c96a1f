/*
 * Holds one label format string per time unit, from millisecond to year. Each is set through a
 * chained setter that stores the value and returns the same object. Fields left unset stay null.
 */
package com.lorririx.library.CurveLib.AAOptionsModel;

public class AADateTimeLabelFormats {


    /**
     * Each field is public, so it can be assigned directly or through the setter of the same name.
     */
    public String millisecond;//%H:%M:%S.%L
    public String second;//%H:%M:%S
    public String minute;//%H:%M
    public String hour;//%H:%M
    public String day;//日
    public String week;
    public String month;//%B
    public String year;//年

    /**
     * 限秒：%H:%M:%S.%L
     */
    public AADateTimeLabelFormats millisecond(String millisecond) {
        // The string is stored unchanged, and no check is made that it follows the pattern in the
        // comment above.
        this.millisecond = millisecond;
        return this;
    }

    /**
     * 限秒：%H:%M:%S
     */
    public AADateTimeLabelFormats second(String second) {
        this.second = second;
        return this;
    }

    /**
     * 限分：%H:%M
     */
    public AADateTimeLabelFormats minute(String minute) {
        this.minute = minute;
        return this;
    }

    /**
     * 限时：%H:%M
     */
    public AADateTimeLabelFormats hour(String hour) {
        this.hour = hour;
        return this;
    }

    /**
     * 日：%e. %b
     */
    public AADateTimeLabelFormats day(String day) {
        this.day = day;
        return this;
    }

    /**
     * 周
     */
    public AADateTimeLabelFormats week(String week) {
        this.week = week;
        return this;
    }

    /**
     * 月：限%B,%b
     */
    public AADateTimeLabelFormats month(String month) {
        this.month = month;
        return this;
    }

    /**
     * 年：限%Y,%y
     */
    public AADateTimeLabelFormats year(String year) {
        this.year = year;
        return this;
    }

}
