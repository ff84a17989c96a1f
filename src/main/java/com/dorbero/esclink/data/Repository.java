/*
 * Presents one object that satisfies both the local and the BLE data-source interfaces. It holds
 * one delegate of each and forwards every overridden call unchanged to exactly one of them. Unit,
 * password, location, rename and saveDevice go to the local delegate. Device lists, the current
 * device, connection, scanning, upgrade, information and parameter requests, history records and
 * stored-device loading go to the BLE delegate. A single instance is created lazily by getInstance
 * and shared process-wide; exit releases BLE and resets a static flag without discarding that
 * instance.
 */
package com.dorbero.esclink.data;

import com.dorbero.esclink.bean.Device;
import com.dorbero.esclink.bean.HistoryData;
import com.dorbero.esclink.data.ble.BleDataSource;
import com.dorbero.esclink.data.local.LocalDataSource;
import com.lorririx.library.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class Repository extends com.lorririx.library.data.Repository implements LocalDataSource, BleDataSource {

    /**
     * Volatile so that the double-checked read in getInstance sees a fully constructed Repository
     * once another thread has published it.
     */
    private static volatile Repository INSTANCE = null;
    private final LocalDataSource mLocalDataSource;
    private final BleDataSource mBleDataSource;
    private Repository(LocalDataSource localDataSource, BleDataSource bleDataSource) {
        // The base class gets null for all three of its constructor arguments; every overridden
        // method here uses only the two delegates set below.
        super(null, null, null);
        mLocalDataSource = localDataSource;
        mBleDataSource = bleDataSource;
    }
    /**
     * Only the first call's arguments matter: once INSTANCE is set, later calls return it and
     * ignore the sources they pass, even if those are different or null.
     */
    public static Repository getInstance(LocalDataSource localDataSource, BleDataSource bleDataSource) {
        // The unlocked check avoids synchronizing after creation; the second check inside the lock
        // stops two threads that both saw null from building two instances.
        if (INSTANCE == null) {
            synchronized (Repository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new Repository(localDataSource, bleDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public int getUnit() {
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
    public ArrayList<Device> getDevices() {
        return mBleDataSource.getDevices();
    }

    @Override
    public void setDevices(ArrayList<Device> devices) {
        mBleDataSource.setDevices(devices);
    }

    @Override
    public void setCurDevice(Device device) {
        mBleDataSource.setCurDevice(device);
    }

    @Override
    public Device getCurDevice() {
        return mBleDataSource.getCurDevice();
    }

    @Override
    public void connect(Device device) {
        mBleDataSource.connect(device);
    }

    /**
     * Writes of device names and saved devices go to the local delegate, yet loadAllDevices and
     * loadDevices below read stored devices through the BLE delegate.
     */
    @Override
    public void rename(Device device, String newName) {
        mLocalDataSource.rename(device, newName);
    }

    @Override
    public void saveDevice(Device device) {
        mLocalDataSource.saveDevice(device);
    }

    @Override
    public void upgradePrepare(Device info) {
        mBleDataSource.upgradePrepare(info);
    }

    @Override
    public void upgradeOver(Device info) {
        mBleDataSource.upgradeOver(info);
    }

    @Override
    public void upgrade(Device info, byte[] data, int address) {
        mBleDataSource.upgrade(info, data, address);
    }

    @Override
    public void stopScan() {
        mBleDataSource.stopScan();
    }

    @Override
    public void getDeviceInformation(Device info) {
        mBleDataSource.getDeviceInformation(info);
    }

    @Override
    public void getDeviceRealtimeDataItem(Device device, int sn) {
        mBleDataSource.getDeviceRealtimeDataItem(device, sn);
    }

    @Override
    public void getDeviceRealtimeData(Device device) {
        mBleDataSource.getDeviceRealtimeData(device);
    }

    @Override
    public void getSettingParameterItem(Device device, int sn) {
        mBleDataSource.getSettingParameterItem(device, sn);
    }

    @Override
    public void getSettingParameterItemName(Device device, int sn) {
        mBleDataSource.getSettingParameterItemName(device, sn);
    }

    @Override
    public void restoreDefaultSettings(Device device) {
        mBleDataSource.restoreDefaultSettings(device);
    }

    @Override
    public void settingParameters(Device device, byte[] data) {
        mBleDataSource.settingParameters(device, data);
    }

    /**
     * All history-record operations, including reads and deletes, are routed to the BLE delegate
     * rather than the local one.
     */
    @Override
    public void setEscHistoryData(HistoryData historyData) {
        mBleDataSource.setEscHistoryData(historyData);
    }

    @Override
    public void updateEscHistoryData(HistoryData historyData) {
        mBleDataSource.updateEscHistoryData(historyData);
    }

    @Override
    public List<HistoryData> getEscHistoryData() {
        return mBleDataSource.getEscHistoryData();
    }

    @Override
    public void delEscHistoryData(HistoryData historyData) {
        mBleDataSource.delEscHistoryData(historyData);
    }

    @Override
    public void delAllEscHistoryData() {
        mBleDataSource.delAllEscHistoryData();
    }

    @Override
    public void delEscHistoryData(List<HistoryData> historyDataList) {
        mBleDataSource.delEscHistoryData(historyDataList);
    }

    @Override
    public void getServerVersion(Device device, boolean isForce) {
        mBleDataSource.getServerVersion(device, isForce);
    }

    @Override
    public List<Device> loadAllDevices() {
        return mBleDataSource.loadAllDevices();
    }

    @Override
    public Device loadDevices(String mac) {
        return mBleDataSource.loadDevices(mac);
    }

    @Override
    public void initBleScanRuleConfig() {
        mBleDataSource.initBleScanRuleConfig();
    }

    @Override
    public void startScan(boolean isUser) {
        mBleDataSource.startScan(isUser);
    }

    @Override
    public void releaseBle() {
        mBleDataSource.releaseBle();
    }

    /**
     * Releases BLE first and then sets AppUtil.sIsSendSuccess to false; INSTANCE is kept, so a
     * later getInstance returns this same object with its original delegates.
     */
    public void exit() {
        releaseBle();
        AppUtil.sIsSendSuccess = false;
    }
}
