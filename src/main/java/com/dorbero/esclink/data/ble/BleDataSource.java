/*
 * Declares the BLE-side operations the repository forwards to, adding device, scanning, firmware
 * upgrade, parameter, history and stored-device calls to the BaseBleDataSource contract.
 */
package com.dorbero.esclink.data.ble;

import com.dorbero.esclink.bean.Device;
import com.dorbero.esclink.bean.HistoryData;
import com.lorririx.library.data.ble.BaseBleDataSource;

import java.util.ArrayList;
import java.util.List;

public interface BleDataSource extends BaseBleDataSource {
    ArrayList<Device> getDevices();
    void setDevices(ArrayList<Device> devices);
    void setCurDevice(Device device);
    Device getCurDevice();
    void connect(Device device);
    void upgradePrepare(Device info);
    void upgradeOver(Device info);
    void upgrade(Device info, byte[] data, int address);
    void stopScan();
    /**
     * These request methods return void, so any device reply has to reach callers by a path other
     * than the return value.
     */
    void getDeviceInformation(Device info);
    void getDeviceRealtimeDataItem(Device device, int sn);
    void getDeviceRealtimeData(Device device);
    void getSettingParameterItem(Device device, int sn);
    void getSettingParameterItemName(Device device, int sn);
    void restoreDefaultSettings(Device device);
    void settingParameters(Device device, byte[] data);
    void setEscHistoryData(HistoryData historyData);
    void updateEscHistoryData(HistoryData historyData);
    List<HistoryData> getEscHistoryData();
    void delEscHistoryData(HistoryData historyData);
    void delAllEscHistoryData();
    void delEscHistoryData(List<HistoryData> historyDataList);
    void getServerVersion(Device device, boolean isForce);
    /**
     * Unlike the request methods, these two hand stored Device objects straight back to the
     * caller.
     */
    List<Device> loadAllDevices();
    Device loadDevices(String mac);
    void initBleScanRuleConfig();
    void startScan(boolean isUser);
    void releaseBle();
}
