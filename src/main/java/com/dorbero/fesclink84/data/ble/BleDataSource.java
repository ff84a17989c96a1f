/*
 * Declares the Bluetooth-side operations the app needs on top of the library's base BLE contract.
 * These cover device list and current-device state, scanning and connection, info and live-data
 * requests, parameter settings, ESC history records, firmware upgrade steps, and curve and servo
 * commands. Most commands return void, so any device reply is not returned through these calls.
 */
package com.dorbero.fesclink84.data.ble;

import com.dorbero.fesclink84.bean.Device;
import com.dorbero.fesclink84.bean.HistoryData;
import com.dorbero.fesclink84.bean.SettingData;
import com.lorririx.library.data.ble.BaseBleDataSource;

import java.util.ArrayList;
import java.util.List;

public interface BleDataSource extends BaseBleDataSource {

    void setUnit(Device device, int unit);

    void setTestTime(Device device, long l);

    void setMaxPrm(Device device, float v);

    void setPassword(Device device, String password, boolean isESc);

    ArrayList<Device> getDevices();

    void setDevices(ArrayList<Device> devices);

    void setCurDevice(Device device);

    Device getCurDevice();

    void connect(Device device);

    void stopScan();

    void releaseBle();

    boolean isBleSessionReady();

    void getDeviceInfo(Device device, String password, boolean isEsc);

    void getDeviceRealData(Device device, boolean isEcs);

    void restoreDefaultSettings(Device device);

    void getParameters(Device device);

    void settingParameters(Device device, SettingData mSettingData);

    void setEscHistoryData(HistoryData settingData);

    void updateEscHistoryData(HistoryData historyData);

    /**
     * History methods work on HistoryData records, and deletion comes as a single record, a list,
     * or all at once.
     */
    List<HistoryData> getEscHistoryData();

    void delEscHistoryData(HistoryData settingData);

    void delAllEscHistoryData();

    void delEscHistoryData(List<HistoryData> settingData);

    void getServerVersion(Device info, boolean isForce, boolean isEsc);

    // 升级
    void upgreadePerpape(Device info, int status);

    void upgrading(Device info, byte[] bytes, int index);

    void upgradeEnd(Device info);

    // 带升级类型的升级方法
    void upgreadePerpape(Device info, int status, int type);

    /**
     * These are the typed variants of the three upgrade steps; Repository routes its type-less
     * calls here using its stored type.
     */
    void upgrading(Device info, byte[] bytes, int index, int type);

    void upgradeEnd(Device info, int type);

    /**
     * Repository forwards this call without touching its stored upgrade type.
     */
    void resetUpgradeState();

    List<Device> loadAllDevices();

    /**
     * Looks up a single device by its address string, in contrast to loadAllDevices, which returns
     * every stored device.
     */
    Device loadDevices(String adress);

    void initBleScanRuleConfig();

    void startScan(boolean isFirst);

    // 曲线功能
    void getCurve(Device device, int curveType);
    /**
     * xList and yList are the fully qualified java.util.List, the same type as the imported List.
     */
    void setCurve(Device device, int curveType, java.util.List<Integer> xList, java.util.List<Integer> yList);

    // 舵机功能
    void getServoParams(Device device);
    /**
     * Repository fills these two positions with its freqHz and travelPercent arguments, in that
     * order.
     */
    void setServoParams(Device device, int pwmFreq, int servoPulse);
    void servoTest(Device device, int mode, int pwmValue);

}
