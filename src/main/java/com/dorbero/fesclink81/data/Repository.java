/*
 * Serves as the single app-wide access point for device data. It implements both the Bluetooth and
 * the local-storage interfaces and forwards each call to one of two injected sources. Most
 * operations go to the Bluetooth source, including scanning, connecting, firmware upgrade,
 * parameter and curve transfer, history records and even loading stored devices. Only location,
 * rename and saveDevice go to the local source. getInstance creates the object once and then
 * shares it, so both sources stay fixed for the life of the process, and exit releases Bluetooth
 * and resets a static send flag.
 */
package com.dorbero.fesclink81.data;

import android.util.Log;

import com.dorbero.fesclink81.bean.Device;
import com.dorbero.fesclink81.bean.HistoryData;
import com.dorbero.fesclink81.bean.SettingData;
import com.dorbero.fesclink81.data.ble.BleDataSource;
import com.dorbero.fesclink81.data.local.LocalDataSource;
import com.lorririx.ble.utils.HexUtil;
import com.lorririx.library.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both source interfaces itself so callers need only this one object; adding a method
 * to either interface means adding a forwarding override here that picks which source handles it.
 */
public class Repository extends com.lorririx.library.data.Repository implements LocalDataSource, BleDataSource {
    /**
     * Volatile so that a thread seeing a non-null value in the unsynchronized first check of
     * getInstance also sees the fully constructed object and its two final fields.
     */
    private static volatile Repository INSTANCE = null;
    private final LocalDataSource mLocalDataSource;
    private final BleDataSource mBleDataSource;

    private Repository(LocalDataSource localDataSource, BleDataSource bleDataSource) {
        // Passes null for all three base constructor arguments; data access in this class goes
        // only through the two fields below.
        super(null, null, null);
        mLocalDataSource = localDataSource;
        mBleDataSource = bleDataSource;
    }

    /**
     * Double-checked locking: the arguments are used only on the very first call, and any later
     * call returns the existing instance and ignores whatever sources it is given, even different
     * ones.
     */
    public static Repository getInstance(LocalDataSource localDataSource, BleDataSource bleDataSource) {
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
    public void setUnit(Device device, int unit) {
        mBleDataSource.setUnit(device, unit);
    }

    @Override
    public void setTestTime(Device device, long testTime) {
        mBleDataSource.setTestTime(device, testTime);
    }

    @Override
    public void setMaxPrm(Device device, float maxPrm) {
        mBleDataSource.setMaxPrm(device, maxPrm);
    }

    @Override
    public void setPassword(Device device, String password) {
        mBleDataSource.setPassword(device, password);
    }

    /**
     * Location, like rename and saveDevice, is routed to the local source rather than the
     * Bluetooth one.
     */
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

    @Override
    public void upgreadePerpape(Device info, int status) {
        mBleDataSource.upgreadePerpape(info, status);
    }

    @Override
    public void upgrading(Device info, byte[] data, int index) {
        // Logs every upgrade chunk before sending it, with its index, byte length and full hex
        // dump; data must be non-null here, or reading data.length throws before the chunk is
        // forwarded.
        Log.e("upgrading---", "    index:" + index + "     size:" + data.length + "     " + HexUtil.encodeHexStr(data));
        mBleDataSource.upgrading(info, data, index);
    }

    @Override
    public void upgradeEnd(Device info) {
        mBleDataSource.upgradeEnd(info);
    }

    @Override
    public void rename(Device device, String name) {
        mLocalDataSource.rename(device, name);
    }

    @Override
    public void saveDevice(Device device) {
        mLocalDataSource.saveDevice(device);
    }

    @Override
    public void stopScan() {
        mBleDataSource.stopScan();
    }

    @Override
    public void getDeviceInfo(Device device, String password) {
        // The password is masked in the log and passed on unchanged to the Bluetooth source.
        Log.e("getDeviceInfo--", "  password:***");
        mBleDataSource.getDeviceInfo(device, password);
    }

    @Override
    public void getDeviceRealData(Device device) {
        mBleDataSource.getDeviceRealData(device);
    }

    @Override
    public void restoreDefaultSettings(Device device) {
        mBleDataSource.restoreDefaultSettings(device);
    }

    @Override
    public void getParameters(Device device) {
        mBleDataSource.getParameters(device);
    }

    @Override
    public void settingParameters(Device device, SettingData settingValues) {
        mBleDataSource.settingParameters(device, settingValues);
    }

    @Override
    public void setEscHistoryData(HistoryData historydata) {
        mBleDataSource.setEscHistoryData(historydata);
    }

    @Override
    public void updateEscHistoryData(HistoryData historydata) {
        mBleDataSource.updateEscHistoryData(historydata);
    }

    @Override
    public List<HistoryData> getEscHistoryData(int developer) {
        return mBleDataSource.getEscHistoryData(developer);
    }

    @Override
    public void delEscHistoryData(HistoryData historydata) {
        mBleDataSource.delEscHistoryData(historydata);
    }

    @Override
    public void delAllEscHistoryData() {
        mBleDataSource.delAllEscHistoryData();
    }

    @Override
    public void delEscHistoryData(List<HistoryData> historydata) {
        mBleDataSource.delEscHistoryData(historydata);
    }

    @Override
    public void getServerVersion(Device device, boolean isForce) {
        mBleDataSource.getServerVersion(device, isForce);
    }

    /**
     * Stored devices are loaded through the Bluetooth source, not the local one, although saving a
     * device goes to the local source.
     */
    @Override
    public List<Device> loadAllDevices() {
        return mBleDataSource.loadAllDevices();
    }

    @Override
    public Device loadDevices(String mac) {
        return mBleDataSource.loadDevices(mac);
    }

    @Override
    public void releaseBle() {
        mBleDataSource.releaseBle();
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
    public void getCurve(Device device, int mode) {
        mBleDataSource.getCurve(device, mode);
    }

    @Override
    public void setCurve(Device device, int mode, List<Integer> xs, List<Integer> ys) {
        mBleDataSource.setCurve(device, mode, xs, ys);
    }

    /**
     * Bluetooth resources are released first, then the shared static AppUtil.sIsSendSuccess flag
     * is set to false; exit belongs to neither interface, so callers need the concrete Repository
     * type to reach it.
     */
    public void exit() {
        releaseBle();
        AppUtil.sIsSendSuccess = false;
    }
}
