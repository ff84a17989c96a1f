/*
 * Turns history packets from a device into HistoryData records. parsehistoryList reads a summary
 * packet with its time stamp, and parseHistoryDetail fills an existing record with the sampled
 * temperatures split into two lists.
 */
package com.dorbero.temp.utils;

import com.google.gson.Gson;
import com.dorbero.temp.bean.HistoryData;
import com.lorririx.library.utils.LogUtil;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;

/*************************************************************************************************
 * <p>
 * Description:解析数据格式
 * </p>
 *************************************************************************************************/
public class ParseData {
    public static HistoryData parsehistoryList(byte[] data,String mac) {
        int sort=data[4];
        int len=data[5];
        HistoryData historyData=new HistoryData();
        historyData.setMac(mac);
        historyData.setSort((byte) data[6]);
        // Device time is shifted by the phone's whole-hour offset from UTC, truncated, so a raw
        // hour of 6 at UTC+2 becomes 08 and a +5:30 offset adds 5.
        String str=ZonedDateTime.now(ZoneId.systemDefault()).getOffset().getTotalSeconds()/3600+"";
        // Byte 7 is years after 2000, and bytes 8–12 are month, day, hour, minute and second; the
        // joined string goes to StaticUtils.timesTamp with the matching pattern, and its result is
        // parsed as a long.
        historyData.setTimestamp(Long.parseLong(StaticUtils.timesTamp(
                (2000+data[7])+"/"+StaticUtils.stringFormat("%02d",data[8])
                        +"/"+StaticUtils.stringFormat("%02d",data[9])
                        +"/"+ StaticUtils.stringFormat("%02d",data[10] + Integer.parseInt(str))
                        +"/"+ StaticUtils.stringFormat("%02d",data[11])
                        +"/"+ StaticUtils.stringFormat("%02d",data[12]),
                "yyyy/MM/dd/HH/mm/ss")));
        // Masked so the id reads as unsigned, 0–255; byte 14 equal to 0 marks the record valid.
        historyData.setHistoryDetailId(data[13]&0xff);
        historyData.setValid(data[14]==0?true:false);
        return historyData;
    }

    public static HistoryData parseHistoryDetail(byte[] data,HistoryData historyData) {
        StringBuffer sb=new StringBuffer();
        for(int i=0;i<data.length;i++){
            sb.append(Integer.toHexString(data[i]&0xff)+" ");
        }
        byte sort=data[4];
        historyData.setSort(sort);
        // Testing time is big-endian over bytes 5 and 6.
        historyData.setTestingTime((data[5]&0xff)*256+(data[6]&0xff));
        historyData.setSamplingRate(data[7]&0xff);
        ArrayList<Float> aTempList=new ArrayList<>();
        ArrayList<Float> bTempList=new ArrayList<>();
        // Samples are big-endian pairs starting at byte 8; 11 bytes of header and trailer are
        // excluded, so a 31-byte packet holds 10 samples.
        int len=(data.length-11)/2;
        float result=0;
        for(int i=0;i<len;i++){
            result=(data[8+(i*2)]&0xff)*256+(data[9+(i*2)]&0xff);
            // Values above 32768 are read as negative: 65535 becomes -0.1, while 250 becomes 25.0.
            if (result>32768){
                result=-((65536-result)/10);
            }else{
                result/=10;
            }
            if(sort==0){
                // Sort 0 puts the first len / 2 samples in list A and the rest in B, for example 2
                // and 3 for 5 samples; sort 1 and 2 send all samples to A or B, and any other sort
                // leaves both lists empty.
                if (i< len /2){
                    aTempList.add(result);
                }else{
                    bTempList.add(result);
                }
            }else {
                if (sort==1){
                    aTempList.add(result);
                }else if(sort==2){
                    bTempList.add(result);
                }
            }

        }
        historyData.setTempASortList(aTempList);
        historyData.setTempBSortList(bTempList);
        LogUtil.error("ParseData.java","parseHistoryDetail 165	:    aTempList:"+new Gson().toJson(aTempList)+"    bTempList:"+new Gson().toJson(bTempList));
        return historyData;
    }
}
