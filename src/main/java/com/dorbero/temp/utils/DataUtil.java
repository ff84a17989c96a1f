/*
 * Unit conversions and unit labels for measurements, where unit code 0 selects metric and other
 * codes imperial in most methods; raw device values arrive in tenths or hundredths and are scaled
 * here.
 */
package com.dorbero.temp.utils;

/*************************************************************************************************
 * <p>
 * Description:设置单位
 * </p>
 *************************************************************************************************/
public class DataUtil {
    /**
     * Feet per metre, applied to metre values when the imperial unit is chosen.
     */
    public static final float INCH=3.28084f;
    /**
     * Unit 1 converts to miles per hour; the raw value is in hundredths, e.g. 1234 with unit 0 gives "12.3".
     */
    public static String getVelocity(double velocity,int value){
        return StaticUtils.stringFormat("%1.1f",velocity*(value==1? 0.6213712f :1)/100);
    }
    public static String getDistance(double distance,int value){
        // Distance is in tenths: 1234 gives 123.4 with unit 0 and about 404.8 feet otherwise.
        return StaticUtils.stringFormat("%1.1f",distance*(value==1?INCH:1)/10);
    }
    public static String getAltitude(int height){
        // Height is in tenths, so 57 becomes 5.7.
        return StaticUtils.stringFormat("%.1f",height/10.0);
    }
    public static String getDistanceUnit(int value){
        return value==0?"m":"ft";
    }

    public static String getVelocityUnit(int value){
        return value==0?"km/h":"mile/h";
    }

    public static double getDistance(int value,double distance){
        // Numeric form of the string getDistance, with the same tenths scaling.
        return (value==0?1f:INCH)*distance/10;
    }
    public static float getUnitKm(int value){
        return value==0?1:0.6213712f;
    }

    public static float getUnitKm(int forValue,boolean isMileForValue){
        // When the stored value is already in miles, unit 0 needs 1.609344 to get kilometres and
        // unit 1 needs no change; otherwise only unit 1 converts.
        if (isMileForValue){
            return forValue==0?1.609344f:1f;
        }else{
            return forValue==0?1f:0.6213712f;
        }
    }

    public static float getUnitM(int value){
        return value==0?1:INCH;
    }
    public static float getUnitM(int forValue,boolean isMileForValue){
        if (isMileForValue){
            // Feet-to-metre counterpart: 0.3048 for unit 0 when the source is in feet.
            return forValue==0?0.3048f:1f;
        }else{
            return forValue==0?1f:INCH;
        }
    }
    public static double getVelocity(int value,double velocity){
        return (value==0?1f:0.6213712f)*velocity;
    }

    public static float m2ft(double distance){
        // Multiplies by the feet-per-metre factor used elsewhere.
        return (float)(distance*INCH);
    }
}
