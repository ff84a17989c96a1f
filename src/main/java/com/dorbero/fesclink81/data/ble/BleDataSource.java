/*
 * Declares the Bluetooth-side operations, on top of the base interface, that Repository forwards
 * one by one. They cover scanning and connecting, the current-device and device-list state, writes
 * of unit, test time, maxPrm and password, the three upgrade calls, parameter and curve exchange,
 * history records and stored-device loading. Most request methods return void, so they only issue
 * a request. Only getDevices, getCurDevice, getEscHistoryData and the two load methods return
 * values.
 */
package com.dorbero.fesclink81.data.ble;

import com.dorbero.fesclink81.bean.Device;
import com.dorbero.fesclink81.bean.HistoryData;
import com.dorbero.fesclink81.bean.SettingData;
import com.lorririx.library.data.ble.BaseBleDataSource;

import java.util.ArrayList;
import java.util.List;

public interface BleDataSource extends BaseBleDataSource {
    void setUnit(Device device, int unit);

    void setTestTime(Device device, long testTime);

    void setMaxPrm(Device device, float maxPrm);

    void setPassword(Device device, String password);

    ArrayList<Device> getDevices();

    void setDevices(ArrayList<Device> devices);

    void setCurDevice(Device device);

    Device getCurDevice();


    void connect(Device device);

    void upgreadePerpape(Device info, int status);

    /**
     * Called once per data chunk with its index; Repository reads data.length before forwarding,
     * so data arrives here non-null.
     */
    void upgrading(Device info, byte[] data, int index);

    void upgradeEnd(Device info);

    /**
     * Repository masks this password in its log but passes it through unchanged.
     */
    void getDeviceInfo(Device device, String password);

    void getDeviceRealData(Device device);

    void restoreDefaultSettings(Device device);

    void getParameters(Device device);

    void settingParameters(Device device, SettingData settingValues);

    void setEscHistoryData(HistoryData historydata);

    void updateEscHistoryData(HistoryData historydata);

    List<HistoryData> getEscHistoryData(int developer);

    void delEscHistoryData(HistoryData historydata);

    void delAllEscHistoryData();

    void delEscHistoryData(List<HistoryData> historydata);

    void getServerVersion(Device device, boolean isForce);

    List<Device> loadAllDevices();

    /**
     * Returns one Device for the given MAC, whereas loadAllDevices returns every stored one.
     */
    Device loadDevices(String mac);

    void releaseBle();

    void initBleScanRuleConfig();

    void startScan(boolean isUser);

    void stopScan();

    /**
     * 获取 曲线
     *
     * @param device 设备
     * @param mode   模式
     */
    void getCurve(Device device, int mode);

    /**
     * 设置 曲线
     *
     * @param device 设备
     * @param mode   模式
     */
    void setCurve(Device device, int mode, List<Integer> xs, List<Integer> ys);
}
