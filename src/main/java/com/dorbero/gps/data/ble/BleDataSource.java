/*
 * Contract for what the app asks of its Bluetooth layer: the saved device list and current device,
 * connecting and reading device info, starting and stopping tests, firmware upgrade steps,
 * scanning, and stored history records. Most commands take the target Device and return void, so
 * their results are not returned from these calls.
 */
package com.dorbero.gps.data.ble;

import com.dorbero.gps.bean.Device;
import com.dorbero.gps.bean.HistoryData;
import com.lorririx.ble.callback.UpgradeListener;
import com.lorririx.library.data.ble.BaseBleDataSource;

import java.util.ArrayList;
import java.util.List;

public interface BleDataSource extends BaseBleDataSource {

    ArrayList<com.dorbero.gps.bean.Device> getDevices();
    void setDevices(ArrayList<com.dorbero.gps.bean.Device> mDevices);
    void setCurDevice(com.dorbero.gps.bean.Device curDevice);
    com.dorbero.gps.bean.Device getCurDevice();
    void connect(com.dorbero.gps.bean.Device device);
    void checkTime(com.dorbero.gps.bean.Device device);
    void getSn(com.dorbero.gps.bean.Device device);
    void readName(com.dorbero.gps.bean.Device device);
    void getHdop(com.dorbero.gps.bean.Device device);
    void getTestData(com.dorbero.gps.bean.Device device);
    void getHistoryList(com.dorbero.gps.bean.Device device);
    void startLineTest(com.dorbero.gps.bean.Device device, int mode, int time, int freq);
    void startFlyTest(com.dorbero.gps.bean.Device device);
    void startGameTest(com.dorbero.gps.bean.Device device);
    void startRocketTest(com.dorbero.gps.bean.Device device);
    void stopTest(com.dorbero.gps.bean.Device device);
    void rename(com.dorbero.gps.bean.Device device, String naem);
    void clearCache(com.dorbero.gps.bean.Device device);
    void shutdown(com.dorbero.gps.bean.Device info);
    void upgradeCancel(com.dorbero.gps.bean.Device info);
    void upgradePrepare(com.dorbero.gps.bean.Device info);
    void upgradeOver(com.dorbero.gps.bean.Device info, int checksum);
    /**
     * upgrade carries the firmware bytes and reports progress through the listener; upgradeOver
     * takes the checksum as an int.
     */
    void upgrade(com.dorbero.gps.bean.Device info, byte[] buffer, UpgradeListener upgradeListener);
    void stopScan();
    List<HistoryData> getHistorys(com.dorbero.gps.bean.Device info);
    void updateDevice(Device info);
    void delDevice(Device info);
    /**
     * Come mode is an int flag; Repository.exit resets it to 0.
     */
    void setIsComeMode(int value);
    int getIsComeMode();
    void deleteHistory(List<HistoryData> mHistoryDatas);
    void insertHistorys(HistoryData historyData);
    void initBleScanRuleConfig();
    void startScan(boolean isUser);
}
