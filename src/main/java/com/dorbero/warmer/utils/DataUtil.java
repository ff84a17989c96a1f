/*
 * Converts raw device readings to display strings and unit factors, where unit 0 means metric (m,
 * km/h) and a non-zero unit selects feet or miles. Formatted values go through
 * StaticUtils.stringFormat with one decimal place.
 */
package com.dorbero.warmer.utils;

public class DataUtil {

    public static final float INCH=3.28084f;

    public static String getVelocity(double value,int unit){
        // Only unit 1 converts here; any other unit keeps the metric value.
        float unit1=unit==1?0.62137120f:1f;
        // The value is taken in hundredths, so 2500 in unit 1 gives 2500*0.62137120/100 = 15.5.
        return StaticUtils.stringFormat("%1.1f",value*unit1/100d);
    }

    public static String getDistance(double value,int unit){
        float unit1=unit==1?INCH:1f;
        // The value is taken in tenths: 125 in unit 1 gives 125*3.28084/10 = 41.01, shown as
        // "41.0".
        return StaticUtils.stringFormat("%1.1f",value*unit1/10d);
    }

    public static String getAltitude(int meter) {
        // Tenths of a metre, e.g. 1234 gives "123.4", with no unit conversion.
        return StaticUtils.stringFormat("%.1f", meter / 10d);
    }

    public static String getDistanceUnit(int unit){
        return unit==0?"m":"ft";
    }

    public static String getVelocityUnit(int unit){
        return unit==0?"km/h":"mile/h";
    }


    /**
     * Same tenths scaling as the formatting overload but returns the number; any non-zero unit
     * applies INCH.
     */
    public static double getDistance(int unit,double value){
        float unit1=(unit==0?1f:INCH);
        return value*unit1/10d;
    }


    public static float getUnitKm(int unit){
        float unit1=(unit==0?1f:0.62137120f);
        return unit1;
    }
    /**
     * With reserve true the factor is 1.609344 for unit 0 and 1 otherwise; with reserve false it
     * is 1 for unit 0 and 0.62137120 otherwise.
     */
    public static float getUnitKm(int unit,boolean reserve){
        float unit1;
        if (reserve){
            unit1=(unit==0?1.609344f:1f);
        }else{
            unit1=(unit==0?1f:0.62137120f);
        }

        return unit1;
    }

    public static float getUnitM(int unit){
        float unit1=(unit==0?1f:INCH);
        return unit1;
    }

    /**
     * With reserve true the factor is 0.3048 for unit 0 and 1 otherwise; with reserve false it is
     * 1 for unit 0 and INCH otherwise.
     */
    public static float getUnitM(int unit,boolean reserve){
        float unit1;
        if (reserve){
            unit1=(unit==0?0.3048f:1f);
        }else{
            unit1=(unit==0?1f:INCH);
        }
        return unit1;
    }

    public static double getVelocity(int unit,double value){
        float unit1=(unit==0?1f:0.62137120f);
        // Unlike the formatting overload, no division by 100 is applied here.
        return value*unit1;
    }


    //m转换ft
    public static float m2ft(double m){
        // This multiplies by the metre-to-foot factor.
        return (float)(m*INCH);
    }

}
