/*
 * Declares the operations a data source offers on top of BaseBleDataSource: scanning for and
 * connecting to Device objects, reading and sending per-device settings, three firmware upgrade
 * calls, and saving, listing and deleting HistoryData records. It holds no state or code of its
 * own.
 */
package com.dorbero.fesclink.data.ble;

import com.dorbero.fesclink.bean.Device;
import com.dorbero.fesclink.bean.HistoryData;
import com.dorbero.fesclink.bean.SettingData;
import com.lorririx.library.data.ble.BaseBleDataSource;

import java.util.ArrayList;
import java.util.List;

public interface BleDataSource extends BaseBleDataSource {
    void getParameters(Device device);

    ArrayList<Device> getDevices();

    void connect(Device device);

    void setUnit(Device device, int unit);

    void setDevices(ArrayList<Device> devices);

    void startScan(boolean isQueenScan);

    void stopScan();

    void setCurDevice(Device device);

    void setPassword(Device device, String password);

    void getDeviceInfo(Device device, String password);

    void setTestTime(Device device, long testTime);

    void setMaxPrm(Device mDevice, float maxPrm);

    List<Device> loadAllDevices();

    Device loadDevices(String mac);

    Device getCurDevice();

    void initBleScanRuleConfig();

    void settingParameters(Device device, SettingData settingData);

    void getServerVersion(Device device, boolean isEscUpgrade);

    void restoreDefaultSettings(Device device);

    void setEscHistoryData(HistoryData historyData);

    void upgreadePerpape(Device device, int data);

    /**
     * The length is passed apart from the array, so it need not equal data.length.
     */
    void upgrading(Device device, byte[] data, int length);

    void upgradeEnd(Device device);

    /**
     * The int shares its name with the developedByMyself column that HistoryDataDao.loadAllDevices
     * filters on.
     */
    List<HistoryData> getEscHistoryData(int developedByMyself);

    void updateEscHistoryData(HistoryData data);

    void getDeviceRealData(Device mDevice);

    void delEscHistoryData(HistoryData data);

    void delEscHistoryData(List<HistoryData> datas);

    void delAllEscHistoryData();

    void releaseBle();
}
