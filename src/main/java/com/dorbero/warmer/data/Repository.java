/*
 * Acts as a single access point: settings calls go to a local data source and Bluetooth calls go
 * to a BLE data source, with no logic added except in exit. The first getInstance call fixes both
 * sources, and all later callers share them for the life of the process. exit tears down Bluetooth
 * work by stopping the scan and then disconnecting the listed devices and the current device.
 */
package com.dorbero.warmer.data;

import android.util.Log;

import com.dorbero.warmer.bean.Device;
import com.dorbero.warmer.bean.StepBean;
import com.dorbero.warmer.data.ble.BleDataSource;
import com.dorbero.warmer.data.local.LocalDataSource;
import com.lorririx.ble.BleUtil;
import com.lorririx.ble.callback.UpgradeListener;

import java.util.ArrayList;
import java.util.List;

public class Repository extends com.lorririx.library.data.Repository implements LocalDataSource, BleDataSource {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built object. A thread
     * that skips the lock therefore never sees a half-initialised instance.
     */
    private static volatile Repository INSTANCE = null;
    private final LocalDataSource mLocalDataSource;
    private final BleDataSource mBleDataSource;

    private Repository(LocalDataSource localDataSource, BleDataSource bleDataSource) {
        // The parent receives null for all three arguments; this class reads its data only through
        // the two fields below.
        super(null, null, null);
        mLocalDataSource = localDataSource;
        mBleDataSource = bleDataSource;
    }

    /**
     * Only the first call's arguments are used. Later calls return the existing instance and
     * ignore what they pass, even if the sources differ.
     */
    public static Repository getInstance(LocalDataSource localDataSource, BleDataSource bleDataSource) {
        // This unlocked check avoids synchronizing on every call once the instance exists.
        if (INSTANCE == null) {
            synchronized (Repository.class) {
                // The second check inside the lock stops two threads that both saw null from
                // building two instances.
                if (INSTANCE == null) {
                    INSTANCE = new Repository(localDataSource, bleDataSource);
                }
            }
        }
        return INSTANCE;
    }


    /**
     * Unit, password, location and the isSingMode flag are read and stored through the local
     * source.
     */
    @Override
    public int getUnit() {
        return mLocalDataSource.getUnit();
    }

    @Override
    public void setUnit(int unit) {
        mLocalDataSource.setUnit(unit);
    }

    @Override
    public String getLocalPassword(Device device) {
        return mLocalDataSource.getLocalPassword(device);
    }

    @Override
    public void setLocalPassword(Device device, String password) {
        mLocalDataSource.setLocalPassword(device, password);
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
    public void setSingMode(boolean isSinging) {
        mLocalDataSource.setSingMode(isSinging);
    }

    /**
     * From here on, device list, connection, command, upgrade and scan calls go to the BLE source
     * unchanged.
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
    public void getSn(Device device) {
        mBleDataSource.getSn(device);
    }

    @Override
    public void getVersion(Device device) {
        mBleDataSource.getVersion(device);
    }

    @Override
    public ArrayList<Device> getLocalDeviceList() {
        return mBleDataSource.getLocalDeviceList();
    }

    @Override
    public void startWork(Device device,StepBean stepBean) {
        mBleDataSource.startWork(device,stepBean);
    }



    @Override
    public void stopWork(Device device) {
        mBleDataSource.stopWork(device);
    }

    @Override
    public void setSystemParameters(Device device, int pos, int data) {
        mBleDataSource.setSystemParameters(device, pos, data);
    }

    @Override
    public void querySystemParameters(Device device) {
        mBleDataSource.querySystemParameters(device);
    }

    @Override
    public void setCalibrationParameters(Device device, int leftFront, int rightFront, int leftRear, int rightRear) {
        mBleDataSource.setCalibrationParameters(device, leftFront, rightFront, leftRear, rightRear);
    }

    @Override
    public void rename(Device device, String name) {
        mBleDataSource.rename(device, name);
    }

    @Override
    public void updateDevicesByUnit(Device device, boolean isC) {
        mBleDataSource.updateDevicesByUnit(device, isC);
    }

    @Override
    public void resetFactory(Device device, int type) {
        mBleDataSource.resetFactory(device, type);
    }

    @Override
    public void setPassword(Device device, byte type, String oldPwd, String newPwd) {
        mBleDataSource.setPassword(device, type, oldPwd, newPwd);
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
    public void upgradeOver(Device info, int length) {
        mBleDataSource.upgradeOver(info, length);
    }

    @Override
    public void upgrade(Device info, byte[] buffers, UpgradeListener upgradeListener) {
        mBleDataSource.upgrade(info, buffers, upgradeListener);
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
    public void isUserScan(boolean isUserScan) {
        mBleDataSource.isUserScan(isUserScan);
    }

    @Override
    public void initBleScanRuleConfig() {
        mBleDataSource.initBleScanRuleConfig();
    }

    @Override
    public void startScan(boolean isUserScan) {
        mBleDataSource.startScan(isUserScan);
    }

    /**
     * Stops scanning first, then disconnects each device the BLE source lists. It then handles the
     * current device on its own: it resets the status to 0, disconnects it and clears the BleUtil
     * scan flag.
     */
    public void exit(){
        mBleDataSource.stopScan();
        List<Device> devices = mBleDataSource.getDevices();
        // A null or empty list skips the loop.
        if(devices!=null&&devices.size()>0){
            for(int i=0;i<devices.size();i++){
                Log.e("exit--","exit 000 i:"+i);
                BleUtil.getInstance().disconnect(devices.get(i).getDevice());
            }
        }
        Device device = mBleDataSource.getCurDevice();
        // With no current device, the scan is still stopped and the listed devices disconnected,
        // but the BleUtil scan flag is left as it was.
        if(device!=null){
            device.setStatu(0);
            BleUtil.getInstance().disconnect(device.getDevice());
            BleUtil.getInstance().setIsScanBeen(false);
            Log.e("exit--","exit  111");
        }
    }
}
