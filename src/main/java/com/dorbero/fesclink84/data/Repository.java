/*
 * Acts as the single app-wide data entry point: it implements both the local and the BLE
 * data-source contracts by forwarding each call to one of two injected delegates. Location,
 * renaming and device saving go to the local source. Scanning, connection, device queries,
 * settings, history, upgrade, curve and servo calls go to the BLE source. The only state it adds
 * is the selected upgrade type, which the type-less upgrade methods read, so callers should set it
 * before an upgrade starts. Both delegates are fixed at first construction and shared by every
 * caller of getInstance.
 */
package com.dorbero.fesclink84.data;

import android.util.Log;

import com.dorbero.fesclink84.bean.Device;
import com.dorbero.fesclink84.bean.HistoryData;
import com.dorbero.fesclink84.bean.SettingData;
import com.dorbero.fesclink84.data.ble.BleDataSource;
import com.dorbero.fesclink84.data.local.LocalDataSource;
import com.lorririx.ble.utils.HexUtil;
import com.lorririx.library.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class Repository extends com.lorririx.library.data.Repository implements LocalDataSource, BleDataSource {

    /**
     * volatile lets the unsynchronized first check in getInstance see a fully constructed instance
     * published by another thread.
     */
    private static volatile Repository INSTANCE;

    private final LocalDataSource mLocalDataSource;

    private final BleDataSource mBleDataSource;

    /**
     * Upgrade type read by the type-less upgrade methods. It starts at 0, changes only through
     * setCurrentUpgradeType, and is not reset by exit or resetUpgradeState.
     */
    private int mCurrentUpgradeType = 0;

    private Repository(LocalDataSource localDataSource, BleDataSource bleDataSource) {
        // All three base-class arguments are null; every call in this class delegates through the
        // two fields set below, not through the base class.
        super(null, null, null);
        this.mLocalDataSource = localDataSource;
        this.mBleDataSource = bleDataSource;
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists. The arguments
     * matter only on the first call; later calls return the existing instance and ignore the
     * sources passed in.
     */
    public static Repository getInstance(LocalDataSource localDataSource, BleDataSource bleDataSource) {
        if (null == INSTANCE) {
            synchronized (Repository.class) {
                if (null == INSTANCE) {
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
    public void setTestTime(Device device, long time) {
        mBleDataSource.setTestTime(device, time);
    }

    @Override
    public void setMaxPrm(Device device, float maxPrm) {
        mBleDataSource.setMaxPrm(device, maxPrm);
    }

    @Override
    public void setPassword(Device device, String password, boolean isESc) {
        mBleDataSource.setPassword(device, password, isESc);
    }

    /**
     * Location reads and writes, like rename and saveDevice, use the local source, while the
     * device list and current device below live in the BLE source.
     */
    @Override
    public void setLocation(Device device, int location) {
        mLocalDataSource.setLocation(device, location);
    }

    @Override
    public int getLocation(Device device) {
        return mLocalDataSource.getLocation(device);
    }

    /**
     * Returns the BLE source's list directly; no copy is made here.
     */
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
    public void releaseBle() {
        mBleDataSource.releaseBle();
    }

    @Override
    public boolean isBleSessionReady() {
        return mBleDataSource.isBleSessionReady();
    }

    /**
     * Logs the ESC flag at error level before forwarding. The call returns nothing, so the device
     * reply does not come back through this method.
     */
    @Override
    public void getDeviceInfo(Device device, String password, boolean isEsc) {
        Log.e("getDeviceInfo--", "isEsc:" + isEsc);
        mBleDataSource.getDeviceInfo(device, password, isEsc);
    }

    @Override
    public void getDeviceRealData(Device device, boolean isEcs) {
        Log.e("getDeviceRealData--", "isEcs:" + isEcs);
        mBleDataSource.getDeviceRealData(device, isEcs);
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
    public void settingParameters(Device device, SettingData settingData) {
        mBleDataSource.settingParameters(device, settingData);
    }

    @Override
    public void setEscHistoryData(HistoryData settingData) {
        mBleDataSource.setEscHistoryData(settingData);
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
    public void delEscHistoryData(HistoryData settingData) {
        mBleDataSource.delEscHistoryData(settingData);
    }

    @Override
    public void delAllEscHistoryData() {
        mBleDataSource.delAllEscHistoryData();
    }

    @Override
    public void delEscHistoryData(List<HistoryData> settingData) {
        mBleDataSource.delEscHistoryData(settingData);
    }

    @Override
    public void getServerVersion(Device info, boolean isForce, boolean isEsc) {
        mBleDataSource.getServerVersion(info, isForce, isEsc);
    }

    /**
     * Releases the BLE connection and clears the shared send-success flag in AppUtil, so a later
     * session starts with that flag false. The singleton itself stays alive and keeps its upgrade
     * type.
     */
    public void exit() {
        mBleDataSource.releaseBle();
        AppUtil.sIsSendSuccess = false;
    }

    // 升级需要的函数
    @Override
    public void upgreadePerpape(Device info, int status) {
        // Forwards to the typed BLE overload using the stored type. For example, after
        // setCurrentUpgradeType(2) this becomes upgreadePerpape(info, status, 2).
        mBleDataSource.upgreadePerpape(info, status, mCurrentUpgradeType);
    }

    @Override
    public void upgrading(Device info, byte[] bytes, int index) {
        // Reads bytes.length and hex-encodes the whole chunk for the log, so bytes must not be
        // null, and every chunk's contents appear in the log.
        Log.e("upgrading---", "index:" + index + " size:" + bytes.length+ " " + HexUtil.encodeHexStr(bytes));
        mBleDataSource.upgrading(info, bytes, index, mCurrentUpgradeType);
    }

    @Override
    public void upgradeEnd(Device info) {
        mBleDataSource.upgradeEnd(info, mCurrentUpgradeType);
    }

    // ---- 带升级类型的升级方法 ----
    public void setCurrentUpgradeType(int type) {
        // Must be called before the type-less upgreadePerpape, upgrading and upgradeEnd, because
        // each reads this value at call time. Changing it mid-upgrade sends later steps with the
        // new type.
        this.mCurrentUpgradeType = type;
    }

    public int getCurrentUpgradeType() {
        return mCurrentUpgradeType;
    }

    /**
     * The typed overloads use the type they are given and neither read nor update
     * mCurrentUpgradeType.
     */
    @Override
    public void upgreadePerpape(Device info, int status, int type) {
        mBleDataSource.upgreadePerpape(info, status, type);
    }

    @Override
    public void upgrading(Device info, byte[] bytes, int index, int type) {
        // Unlike the type-less overload, this logs the type rather than the chunk bytes; bytes
        // must still be non-null for the length read.
        Log.e("upgrading---", "index:" + index + " size:" + bytes.length + " upgradeType:" + type);
        mBleDataSource.upgrading(info, bytes, index, type);
    }

    @Override
    public void upgradeEnd(Device info, int type) {
        mBleDataSource.upgradeEnd(info, type);
    }

    /**
     * Delegates only to the BLE source; mCurrentUpgradeType keeps its current value.
     */
    @Override
    public void resetUpgradeState() {
        mBleDataSource.resetUpgradeState();
    }

    @Override
    public List<Device> loadAllDevices() {
        return mBleDataSource.loadAllDevices();
    }

    @Override
    public Device loadDevices(String adress) {
        return mBleDataSource.loadDevices(adress);
    }

    /**
     * This class never calls scan-rule setup on its own before startScan, so callers choose the
     * order of the two calls.
     */
    @Override
    public void initBleScanRuleConfig() {
        mBleDataSource.initBleScanRuleConfig();
    }

    @Override
    public void startScan(boolean isFirst) {
        mBleDataSource.startScan(isFirst);
    }

    // ── 曲线接口 ─────────────────────────────────────────────────────────────
    @Override
    public void getCurve(Device device, int curveType) {
        mBleDataSource.getCurve(device, curveType);
    }

    /**
     * The x and y lists are forwarded as given, with no length or pairing check here.
     */
    @Override
    public void setCurve(Device device, int curveType, List<Integer> xValues, List<Integer> yValues) {
        mBleDataSource.setCurve(device, curveType, xValues, yValues);
    }

    @Override
    public void getServoParams(Device device) {
        mBleDataSource.getServoParams(device);
    }

    @Override
    public void setServoParams(Device device, int freqHz, int travelPercent) {
        mBleDataSource.setServoParams(device, freqHz, travelPercent);
    }

    /**
     * testMode and pulseWidthUs pass straight through with no range check at this layer.
     */
    @Override
    public void servoTest(Device device, int testMode, int pulseWidthUs) {
        mBleDataSource.servoTest(device, testMode, pulseWidthUs);
    }

}
