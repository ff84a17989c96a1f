/*
 * Serves as the app's single data entry point, exposing local settings and Bluetooth device
 * operations through one object. Every interface method forwards its call unchanged: unit,
 * password, location and sing-mode settings go to the local source, and everything else goes to
 * the BLE source. Both sources are fixed when the one shared instance is first built. The only
 * logic of its own is `exit`, which tears down the current connection and stops scanning.
 */
package com.dorbero.balance.data;

import com.dorbero.balance.bean.Device;
import com.dorbero.balance.data.ble.BleDataSource;
import com.dorbero.balance.data.local.LocalDataSource;
import com.lorririx.ble.BleUtil;
import com.lorririx.ble.callback.UpgradeListener;

import java.util.ArrayList;

/**
 * 数据的提供类，统一转发本地数据源与BLE数据源的操作
 */

public class Repository extends com.lorririx.library.data.Repository implements LocalDataSource,BleDataSource {

    /**
     * volatile lets a thread that skips the lock in getInstance see a fully built instance, not a
     * partly constructed one.
     */
    private static volatile Repository INSTANCE = null;
    /**
     * Receives only the settings calls: unit, password, location and sing mode.
     */
    private final LocalDataSource mLocalDataSource;
    /**
     * Receives every device, connection, command, upgrade and scan call.
     */
    private final BleDataSource mBleDataSource;
    private Repository(LocalDataSource localDataSource, BleDataSource bleDataSource) {
        // The base constructor gets null for all three of its arguments. The two sources are kept
        // in this class's own fields instead.
        super(null,null,null);
        this.mLocalDataSource = localDataSource;
        this.mBleDataSource = bleDataSource;
    }

    /**
     * 单例提供方式
     * @param localDataSource 本地数据源
     * @param bleDataSource BLE数据源
     * @return 单例
     */
    public static Repository getInstance(LocalDataSource localDataSource, BleDataSource bleDataSource) {
        // This first check runs without the lock, so calls made after creation never synchronize.
        if (INSTANCE == null) {
            synchronized (Repository.class) {
                // The second check, inside the lock, stops two threads that both passed the first
                // check from each building an instance.
                if (INSTANCE == null) {
                    // Only the first call's arguments are used. Later calls return the same
                    // instance and ignore the sources they pass.
                    INSTANCE = new Repository(localDataSource, bleDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public int getUnit() {
        // Pure delegation: the result comes straight from the local source, with no caching here.
        return mLocalDataSource.getUnit();
    }

    @Override
    public void setUnit(int unit) {
        mLocalDataSource.setUnit(unit);
    }

    @Override
    public void setPassword(Device device, String password) {
        mLocalDataSource.setPassword(device,password);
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
    public void setSingMode(boolean isSing) {
        mLocalDataSource.setSingMode(isSing);
    }

    @Override
    public ArrayList<Device> getDevices() {
        // Device list state lives in the BLE source. This class holds no copy of it.
        return mBleDataSource.getDevices();
    }

    @Override
    public void setDevices(ArrayList<Device> devices) {
        mBleDataSource.setDevices(devices);
    }

    @Override
    public void setCurDevice(Device dev) {
        mBleDataSource.setCurDevice(dev);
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
    public void getSn(Device device) {
        mBleDataSource.getSn(device);
    }

    @Override
    public void readName(Device device) {
        mBleDataSource.readName(device);
    }

    @Override
    public void getRealtimeData(Device device) {
        mBleDataSource.getRealtimeData(device);
    }

    @Override
    public void startTest(Device device) {
        mBleDataSource.startTest(device);
    }

    @Override
    public void rename(Device device, String name) {
        mBleDataSource.rename(device,name);
    }

    @Override
    public void restoreName(Device device) {
        mBleDataSource.restoreName(device);
    }

    @Override
    public void resetResults(Device device) {
        mBleDataSource.resetResults(device);
    }

    @Override
    public void setMode(Device device, int mode) {
        mBleDataSource.setMode(device,mode);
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
        // size is passed through untouched. Any check on it is left to the BLE source.
        mBleDataSource.upgradeOver(info,size);
    }

    @Override
    public void upgrade(Device info, byte[] content, UpgradeListener upgradeListener) {
        // The listener is handed on as is, so its callbacks come from the BLE source, not from
        // this class.
        mBleDataSource.upgrade(info,content,upgradeListener);
    }

    @Override
    public void stopScan() {
        mBleDataSource.stopScan();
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
    public boolean getIsScanToDevice() {
        return mBleDataSource.getIsScanToDevice();
    }

    @Override
    public boolean getIsShowScanDialog() {
        return mBleDataSource.getIsShowScanDialog();
    }

    @Override
    public boolean getIsSisUserScan() {
        return mBleDataSource.getIsSisUserScan();
    }

    @Override
    public void isUserScan(boolean isScanUser) {
        mBleDataSource.isUserScan(isScanUser);
    }

    @Override
    public void initBleScanRuleConfig() {
        mBleDataSource.initBleScanRuleConfig();
    }

    @Override
    public void startScan(boolean isUser) {
        mBleDataSource.startScan(isUser);
    }

    /**
     * Can be called with or without a current device; the connection cleanup is skipped when there
     * is none.
     */
    public void exit(){
        Device dev = getCurDevice();
        if(dev != null){
            // The status is set to 0 before disconnecting, so the device object is updated before
            // the link is dropped.
            dev.setStatus(0);
            BleUtil.getInstance().disconnect(dev.getDevice());
            // Clears the BleUtil singleton's scanned flag for the device that was just
            // disconnected.
            BleUtil.getInstance().setIsScanBeen(false);
        }
        // Runs even when there is no current device, so scanning stops on every exit.
        stopScan();
    }
}
