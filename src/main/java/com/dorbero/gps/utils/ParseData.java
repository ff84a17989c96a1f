/*
 * Decodes device byte packets into Device, HistoryData and TestBean objects by reading fields at
 * fixed offsets with a moving cursor. Multi-byte numbers are big-endian, high byte times 256 plus
 * low byte; bytes masked with 0xff read as 0 to 255, unmasked ones stay signed. parsehistoryList
 * builds a history record with its timestamp, and parseHistoryDetail fills a given HistoryData
 * with totals and curves chosen by its mode byte. A packet shorter than the fields a method reads
 * throws ArrayIndexOutOfBoundsException.
 */
package com.dorbero.gps.utils;

import com.google.gson.Gson;
import com.dorbero.gps.bean.Device;
import com.dorbero.gps.bean.HistoryData;
import com.dorbero.gps.bean.TestBean;
import com.lorririx.library.utils.LogUtil;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;

public class ParseData {

    public static Device parsehdop(Device device, byte[] value) {
        int status = 0;
        // Bytes 0 to 6 are single values; hdop comes in tenths, so 25 becomes 2.5.
        device.setSatelliteNum((value[status++] & 0xff));
        device.setHdop((value[status++] & 0xff) / 10.0);
        device.setVoltagePercent(value[status++] & 0xff);
        device.setIsHaveNewMsg((value[status++] & 0xff));
        device.setIsTesting((value[status++] & 0xff));
        device.setTestMode((value[status++] & 0xff));
        device.setGpsBtnStatue(value[status++] & 0xff);
        // Only a 16-byte packet carries the rest, 7 + 6 + 3 = 16 bytes; other lengths leave those
        // Device fields untouched.
        if (value.length == 16) {
            device.setVelocity((value[status++] & 0xff) * 256 + (value[status++] & 0xff));
            device.setDistance((value[status++] & 0xff) * 256 + (value[status++] & 0xff));
            device.setAltitude((value[status++] & 0xff) * 256 + (value[status++] & 0xff));
            device.setAltitudeX((value[status++] & 0xff));
            device.setAltitudeY((value[status++] & 0xff));
            device.setTemperature((value[status++] & 0xff));
        }
        return device;
    }

    public static Float parseVersion(byte[] value) {
        // Version is bytes 11 and 12: 1 and 5 give (100 + 5) / 100 = 1.05.
        int status = 11;
        float currentVersion = ((value[status++] & 0xff) * 100 + (value[status++] & 0xff)) / 100.0f;
        return currentVersion;
    }

    public static HistoryData parsehistoryList(byte[] value, String mac) {
        int status = 4;
        int innex = value[status++];
        int index = value[status++];
        HistoryData historyData = new HistoryData();
        historyData.setMac(mac);
        historyData.setMode((value[status++]));
        // Bytes 7 to 12 hold year minus 2000, month, day, hour, minute and second; the hour is
        // shifted by the zone offset in whole hours, so in UTC+8 a device hour 3 becomes 11.
        int zoneOffset = ZonedDateTime.now(ZoneId.systemDefault()).getOffset().getTotalSeconds();
        int hourOffset = zoneOffset / 3600;                         //当前时区与UTC时区相差的小时数
        String timeStr = String.valueOf((value[status++] + 2000)) + "/"
                + StaticUtils.stringFormat("%02d", value[status++]) + "/"
                + StaticUtils.stringFormat("%02d", value[status++]) + "/"
                + StaticUtils.stringFormat("%02d", (value[status++] + hourOffset)) + "/"
                + StaticUtils.stringFormat("%02d", value[status++]) + "/"
                + StaticUtils.stringFormat("%02d", value[status++]);
        historyData.setTimestamp(Long.parseLong(StaticUtils.timesTamp(timeStr, "yyyy/MM/dd/HH/mm/ss")));
        historyData.setHistoryDetailId(value[status++]);
        historyData.setValid(value[status] == 0);
        return historyData;
    }

    /**
     * 解析历史数据详情
     */
    public static HistoryData parseHistoryDetail(byte[] value, HistoryData historyData) {
        StringBuffer msgData = new StringBuffer();
        for (int i = 0; i < value.length; i++) {
            msgData.append(Integer.toHexString(value[i] & 0xff) + " ");
        }
        //跳过header
        int status = 4;
        // The mode byte at index 4 sets the layout of everything after it; modes other than 0, 1,
        // 2, 3 and 5 set only the mode.
        int model = (value[status++]);
        historyData.setMode(model);

        if (model == 0 || model == 1) {
            if (model == 0) {
                historyData.setStartSpeed(value[status++] & 0xff);
                historyData.setEndSpeed((value[status++] & 0xff) * 256 + (value[status++] & 0xff));
            } else {
                historyData.setStartDistance(value[status++] & 0xff);
                // Mode 1 keeps 15 bits of end distance and reads the top bit of its high byte, now
                // at status - 2, as the mile flag: 0x81 0x2C gives 300 and isMileUnit 1.
                historyData.setEndDistance((value[status++] & 0x7f) * 256 + (value[status++] & 0xff));
                historyData.setIsMileUnit(((value[status-2] & 0x80) == 0x80) ? 1 : 0);
            }
            if (value.length < 9) return historyData;
            // Bytes 8 to 10 combine signed as (a * 60 + b) * 1000 + c * 10: 1, 30, 50 gives 90500.
            int time = (value[status++] * 60 + value[status++]) * 1000
                    + value[status++] * 10;
            historyData.setTime(time);
            ArrayList<Float> speedList = new ArrayList<>(), report = new ArrayList<>();
            float average;
            // value.length - 14 samples are read from byte 11; after the first, each is averaged
            // with the raw byte before it (status - 2 after the increment), so raw 10 then 20 give
            // 10 then 15.
            for (int i = 0; i < value.length - 14; i++) {
                if (i == 0) {
                    average = (float) (value[status++] & 0xff);
                    speedList.add(average);
                    report.add((float) 0.0);
                } else {
                    average = (float) ((value[status++] & 0xff) + (value[status - 2] & 0xff))/2;
                    float speed = 0.0f;
                    // Even samples get an acceleration from the change against the average two
                    // samples back; odd ones hold 0 until the next loop.
                    if ( i % 2 == 0) {
                        speed = (float) ((average - speedList.get(speedList.size() - 2)) * 10 / 36 / 0.4 / 9.8);
                    }
                    speedList.add(average);
                    report.add(speed);
                }
            }
            // Each odd slot with a right neighbour becomes the mean of the even slots beside it:
            // [0, 0, 0.4, 0, 0.8] becomes [0, 0.2, 0.4, 0.6, 0.8].
            for (int i = 0; i < report.size() / 2; i++) {
                if (i * 2 + 2 < report.size()) {
                    report.set(i * 2 + 1, (report.get(i * 2) + report.get(i * 2 + 2)) / 2);
                }
            }
            historyData.setSpeedList(speedList);
            historyData.setAccelerationList(report);
        } else {
            if (model == 2 || model == 3) {
                // Modes 2 and 3 share average and max speed in hundredths, a 16-bit distance and a
                // time of a * 60 + b, so 2 and 30 give 150.
                double  averageSpeed = ((value[status++] & 0xff) * 256
                        + (value[status++] & 0xff)) / 100.0;
                historyData.setAverageSpeed(averageSpeed);
                historyData.setDistance((value[status++] & 0xff) * 256
                        + (value[status++] & 0xff));
                int time = (value[status++] & 0xff) * 60
                        + (value[status++] & 0xff);
                historyData.setTime(time);//秒
                historyData.setMaxSpeed(((value[status++] & 0xff) * 256
                        + (value[status++] & 0xff)) / 100.0);
                if (model == 2) {
                    historyData.setSlope(((value[status++] & 0xff) * 256
                            + (value[status++] & 0xff)) / 100.0f);
                } else {
                    // The short cast makes values above 32767 negative: 0xFF 0xF6 gives -10.
                    historyData.setMaxHeight((short) ((value[status++] & 0xff) * 256
                            + (value[status++] & 0xff)));
                }
            } else if (model == 5) {
                double maxSpeed = ((value[status++] & 0xff) * 256
                        + (value[status++] & 0xff)) / 100.0;
                historyData.setMaxSpeed(maxSpeed);
                int maxHeight = ((value[status++] & 0xff) * 256 + (value[status++] & 0xff)) / 10;
                historyData.setMaxHeight(maxHeight);
                // Three bytes combine as a * 60000 + b * 60 + c: 0, 2, 5 gives 125.
                int time = (value[status++] & 0xff) * 60000
                        + (value[status++] & 0xff) * 60 + (value[status++] & 0xff);
                historyData.setTime(time);
                float height = 0.0f, acceleration = 0.0f, average = 0.0f, speed = 0.0f, lastAverage = 0.0f;
                ArrayList<Float> heightList = new ArrayList<>();
                ArrayList<Float> speedList = new ArrayList<>();
                ArrayList<Float> accelerationList = new ArrayList<>();
                // (value.length - 18) / 2 sixteen-bit samples are read from byte 12; speed is the
                // raw change times 5, and acceleration starts at the third sample. Raw 100, 110,
                // 130 give heights 10, 11, 13, speeds 0, 50, 100 and accelerations 0, 0, (100 -
                // 50) * 10 / 36 / 0.4 / 9.8 ≈ 3.54.
                for (int i = 0; i < (value.length - 18) / 2; i++) {
                    average = (float) ((value[status++] & 0xff) * 256
                            + (value[status++] & 0xff));
                    if (i == 0) {
                        height = (float) (average / 10.0);
                        acceleration = 0.0f;
                        heightList.add(height);
                        speedList.add(0.0f);
                    } else {
                        speed = (average - lastAverage) / (1 / 5.0f);
                        if (i - 1 > 0) {
                            acceleration = (float) (((speed - speedList.get(speedList.size() - 1)) * 10) / 36 / 0.4 / 9.8);
                        }
                        height = (float) (average / 10.0);
                        heightList.add(height);
                        speedList.add(speed);
                    }
                    accelerationList.add(acceleration);
                    lastAverage = average;
                }
                LogUtil.error("ParseData.java", "parseHistoryDetail 165\t: " + new Gson().toJson(heightList));
                historyData.setHeightList(heightList);
                historyData.setSpeedList(speedList);
                historyData.setAccelerationList(accelerationList);
            }
        }
        return historyData;
    }


    public static TestBean parseTest(byte[] value) {
        TestBean testBean = new TestBean();
        int i = 0;
        String time = String.valueOf(value[i++] & 0xff)+"年"+String.valueOf(value[i++] & 0xff)+"月"+String.valueOf(value[i++] & 0xff)+"日"+
        String.valueOf(value[i++] & 0xff)+"时"+String.valueOf(value[i++] & 0xff)+"分"+String.valueOf(value[i++] & 0xff)+"秒(未加时区)";
        double speed = ((value[i++] & 0xff) * 256.0 + (value[i++] & 0xff)) / 100.0;
        // Max speed is read from bytes 10 and 11 by offset before the cursor moves on, so bytes 8
        // and 9 become the slope; speed bytes 0x01 0xF4 give 5.0.
        double maxSpeed = ((value[i + 2] & 0xff) * 256.0 + (value[i + 3] & 0xff)) / 100.0;
        int gpCa = ((value[i++] & 0xff) * 256 + (value[i++] & 0xff));
        testBean.setTime(time);
        testBean.setSpeed(speed);
        testBean.setSlope(gpCa);
        testBean.setMaxSpeed(maxSpeed);
        return testBean;
    }

    public static int parseCleanCache(byte[] value) {
       // Returns the unsigned byte right after the four leading bytes the history parsers skip.
       return value[4]&0xff;
    }
}
