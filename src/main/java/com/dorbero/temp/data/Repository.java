/*
 * Single app-wide entry point for data. Each call is forwarded unchanged to either the local
 * settings source or the BLE source; the class adds only its singleton setup and an exit routine.
 * Every caller gets the one instance built from the first pair of sources passed to getInstance,
 * so all callers share the device list, current device and scan state held behind it.
 */
package com.dorbero.temp.data;

import com.dorbero.temp.bean.Device;
import com.dorbero.temp.bean.HistoryData;
import com.dorbero.temp.data.ble.BleDataSource;
import com.dorbero.temp.data.local.LocalDataSource;
import com.lorririx.ble.BleUtil;
import com.lorririx.ble.callback.UpgradeListener;

import java.util.ArrayList;
import java.util.List;

public class Repository extends com.lorririx.library.data.Repository implements LocalDataSource, BleDataSource {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static Repository INSTANCE = null;
    /**
     * Set once in the constructor; every LocalDataSource method is forwarded here.
     */
    private final LocalDataSource mLocalDataSource;
    private final BleDataSource mBleDataSource;

    // Prevent direct instantiation.
    private Repository(LocalDataSource localDataSource, BleDataSource bleDataSource) {
        // The base library Repository gets null for all three arguments; this class routes all of
        // its own calls through the two fields instead.
        super(null, null, null);
        mLocalDataSource = localDataSource;
        mBleDataSource = bleDataSource;
    }

    /**
     * The arguments matter only on the first call. Later calls return the existing instance and
     * ignore what they are given.
     */
    public static Repository getInstance(LocalDataSource localDataSource, BleDataSource bleDataSource) {
        if (INSTANCE == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building an instance.
            synchronized (Repository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new Repository(localDataSource, bleDataSource);
                }
            }
        }
        return INSTANCE;
    }

    ////////////////////////////////////////// LocalDataSource //////////////////////////////////////////
    @Override
    public int getUnit() {
        // Settings section: unit, per-device password and location, and the sing mode flag, all
        // read and written through the local source.
        return mLocalDataSource.getUnit();
    }

    @Override
    public void setUnit(int unit) {
        mLocalDataSource.setUnit(unit);
    }

    @Override
    public void setPassword(Device device, String password) {
        mLocalDataSource.setPassword(device, password);
    }

    @Override
    public void setLocation(Device device, int location) {
        mLocalDataSource.setLocation(device, location);
    }

    @Override
    public int getLocation(Device device) {
        return mLocalDataSource.getLocation(device);
    }

    @Override
    public boolean isSingMode() {
        return mLocalDataSource.isSingMode();
    }

    @Override
    public void setSingMode(boolean isSingMode) {
        mLocalDataSource.setSingMode(isSingMode);
    }

    ////////////////////////////////////////////// BleDataSource ////////////////////////////////////////////
    @Override
    public ArrayList<Device> getDevices() {
        // From here on every call, including the scan and history methods, goes straight to the
        // BLE source.
        return mBleDataSource.getDevices();
    }

    @Override
    public void setDevices(ArrayList<Device> devices) {
        mBleDataSource.setDevices(devices);
    }

    @Override
    public void setCurDevice(Device curDevice) {
        mBleDataSource.setCurDevice(curDevice);
    }

    @Override
    public Device getCurDevice() {
        return mBleDataSource.getCurDevice();
    }

    @Override
    public void connect(Device info) {
        mBleDataSource.connect(info);
    }

    @Override
    public void getSn(Device info) {
        mBleDataSource.getSn(info);
    }

    @Override
    public void readName(Device info) {
        mBleDataSource.readName(info);
    }

    @Override
    public void getLatestData(Device info) {
        mBleDataSource.getLatestData(info);
    }

    @Override
    public void getRealtimeData(Device info) {
        mBleDataSource.getRealtimeData(info);
    }

    @Override
    public void getHistoryList(Device info) {
        mBleDataSource.getHistoryList(info);
    }

    @Override
    public void startTest(Device info, int sort, int testingTime, int samplingRate) {
        mBleDataSource.startTest(info, sort, testingTime, samplingRate);
    }

    @Override
    public void stopTest(Device info, int sort) {
        mBleDataSource.stopTest(info, sort);
    }

    @Override
    public void resetTest(Device info) {
        mBleDataSource.resetTest(info);
    }

    @Override
    public void checkTime(Device info) {
        mBleDataSource.checkTime(info);
    }

    @Override
    public void rename(Device info, String name) {
        mBleDataSource.rename(info, name);
    }

    @Override
    public void clearCache(Device info) {
        mBleDataSource.clearCache(info);
    }

    @Override
    public void sendHeartBeat(Device info) {
        mBleDataSource.sendHeartBeat(info);
    }

    @Override
    public void shutdown(Device info) {
        mBleDataSource.shutdown(info);
    }

    @Override
    public void upgradeCancel(Device info) {
        mBleDataSource.upgradeCancel(info);
    }

    @Override
    public void upgradePrepare(Device info) {
        mBleDataSource.upgradePrepare(info);
    }

    @Override
    public void upgradeOver(Device info, int size) {
        mBleDataSource.upgradeOver(info, size);
    }

    @Override
    public void upgrade(Device info, byte[] totalArr, UpgradeListener callback) {
        mBleDataSource.upgrade(info, totalArr, callback);
    }


    @Override
    public void stopScan() {
        mBleDataSource.stopScan();
    }

    @Override
    public List<HistoryData> getHistorys(Device device) {
        return mBleDataSource.getHistorys(device);
    }

    @Override
    public void updateDevice(Device device) {
        mBleDataSource.updateDevice(device);
    }

    @Override
    public void delDevice(Device device) {
        mBleDataSource.delDevice(device);
    }

    @Override
    public void deleteHistory(List<HistoryData> historys) {
        mBleDataSource.deleteHistory(historys);
    }

    @Override
    public void insertHistorys(HistoryData history) {
        mBleDataSource.insertHistorys(history);
    }


    public boolean getIsScanToDevice() {
        return mBleDataSource.getIsScanToDevice();
    }

    public void isBackground(boolean isBackground) {
        mBleDataSource.isBackground(isBackground);
    }

    public boolean getIsShowScanDialog() {
        return mBleDataSource.getIsShowScanDialog();
    }

    @Override
    public boolean getIsSisUserScan() {
        return mBleDataSource.getIsSisUserScan();
    }

    @Override
    public void isUserScan(boolean isUserScan) {
        mBleDataSource.isUserScan(isUserScan);
    }

    @Override
    public void initBleScanRuleConfig() {
        mBleDataSource.initBleScanRuleConfig();
    }

    /**
     * The flag is passed through as is; the BLE source decides what it means.
     */
    public void startScan(boolean isStartThread) {
        mBleDataSource.startScan(isStartThread);
    }


    /**
     * Tears down the link: sets the current device's status to 0, disconnects its underlying
     * device through BleUtil and clears the scan flag, then stops scanning.
     */
    public void exit() {
        Device device = mBleDataSource.getCurDevice();
        // With no current device the disconnect steps are skipped, but stopScan below still runs.
        if (device != null) {
            device.setStatu(0);
            BleUtil.getInstance().disconnect(device.getDevice());
            BleUtil.getInstance().setIsScanBeen(false);
        }
        mBleDataSource.stopScan();
    }
}
