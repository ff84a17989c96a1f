/*
 * Formats a float as text, with "<" or ">" prefixed beyond ±17.5. With showSign it rounds to two
 * decimals and scales both parts by 60, so 1.25 gives 60 + 15 = "75'"; otherwise it shows one
 * decimal plus a degree sign.
 */
package com.dorbero.fesclink.utils;

import com.lorririx.library.utils.AppUtil;

public class DotUtil {
    public static String angleChange(float value,boolean showSign){
        String sign="";
        if (value<-17.5){
            sign="<";
        }else if (value>17.5){
            sign=">";
        }
        if (showSign){
            String val = AppUtil.stringFormat("%.2f", value);
            String[] split = val.split("\\.");
            int baseValue=Integer.parseInt(split[0])*60;
            int tempValue=(int)(Integer.parseInt(split[1])/100.0f*60.0f);
            if (value>0){
                return sign+(baseValue+tempValue)+"'";
            }else {
                return sign+(baseValue-tempValue)+"'";
            }
        }else {
            String str = AppUtil.stringFormat("%.1f", value)+ "\u00b0";
            return sign+str;
        }
    }
}
