/*
 * Single shared object that puts local settings storage and BLE device operations behind one
 * interface. Each interface method forwards unchanged to the matching source: LocalDataSource
 * handles units, locations, the current device, air models and renames, and BleDataSource handles
 * scanning, connecting, device commands and firmware upgrade. getInstance creates the one instance
 * lazily. exit shuts down BLE state in a fixed order: it clears the scan flag, resets the mode,
 * stops scanning, then disconnects the current device and every listed angle device.
 */
package com.dorbero.camber.data;

import com.dorbero.camber.bean.AirModel;
import com.dorbero.camber.bean.Device;
import com.dorbero.camber.data.ble.BleDataSource;
import com.dorbero.camber.data.local.LocalDataSource;
import com.lorririx.ble.BleUtil;
import com.lorririx.ble.callback.UpgradeListener;

import java.util.ArrayList;
import java.util.List;

public class Repository extends com.lorririx.library.data.Repository implements LocalDataSource, BleDataSource {

    /**
     * volatile makes the instance assigned inside the lock visible to threads that take the
     * unsynchronized first check.
     */
    private static volatile Repository INSTANCE = null;

    private final LocalDataSource mLocalDataSource;
    private final BleDataSource mBleDataSource;

    private Repository(LocalDataSource mLocalDataSource, BleDataSource dataSource) {
        // The base repository receives null for all three of its sources; this class only uses the
        // two fields below.
        super(null, null, null);
        this.mLocalDataSource = mLocalDataSource;
        this.mBleDataSource = dataSource;
    }

    /**
     * Double-checked locking: the arguments only matter on the first call. Later calls return the
     * existing instance and ignore whatever sources they pass.
     */
    public static Repository getInstance(LocalDataSource localDataSource, BleDataSource dataSource) {
        if (INSTANCE == null) {
            synchronized (Repository.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (INSTANCE == null) {
                    INSTANCE = new Repository(localDataSource, dataSource);
                }
            }
        }
        return INSTANCE;
    }


    @Override
    public int getUnit() {
        // Unit, location, current device, air model and rename calls all forward unchanged to the
        // local source, so any storage rules live there.
        return mLocalDataSource.getUnit();
    }

    @Override
    public void setUnit(int mUnit) {
        mLocalDataSource.setUnit(mUnit);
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
    public Device getCurrentDevice() {
        return mLocalDataSource.getCurrentDevice();
    }

    @Override
    public void setCurrentDevice(Device upgradeDevice) {
        mLocalDataSource.setCurrentDevice(upgradeDevice);
    }

    @Override
    public List<AirModel> getAirModels() {
        return mLocalDataSource.getAirModels();
    }

    @Override
    public void setAirModels(List<AirModel> airModels) {
        mLocalDataSource.setAirModels(airModels);
    }

    @Override
    public AirModel getCurAirModel() {
        return mLocalDataSource.getCurAirModel();
    }

    @Override
    public void setCurAirModel(AirModel curAirModel) {
        mLocalDataSource.setCurAirModel(curAirModel);
    }

    @Override
    public void insertAirModel(AirModel curAirModel) {
        mLocalDataSource.insertAirModel(curAirModel);
    }


    @Override
    public void setWeightUnit(int unit) {
        mLocalDataSource.setWeightUnit(unit);
    }

    @Override
    public int getWeightUnit() {
        return mLocalDataSource.getWeightUnit();
    }

    @Override
    public int getLengthUnit() {
        return mLocalDataSource.getLengthUnit();
    }

    @Override
    public void setLengthUnit(int unit) {
        mLocalDataSource.setLengthUnit(unit);
    }

    @Override
    public void rename(Device device, String name) {
        mLocalDataSource.rename(device, name);
    }

    /*ble**/
    @Override
    public List<Device> getAngleDevices() {
        // Every call from here through startScan forwards unchanged to the BLE source.
        return mBleDataSource.getAngleDevices();
    }

    @Override
    public void setAngleDevices(ArrayList<Device> devices) {
        mBleDataSource.setAngleDevices(devices);
    }

    @Override
    public void connect(Device device) {
        mBleDataSource.connect(device);
    }

    @Override
    public void setMtu(Device device) {
        mBleDataSource.setMtu(device);
    }

    @Override
    public void logIn(Device device) {
        mBleDataSource.logIn(device);
    }

    @Override
    public void changePassword(Device device, String newPassword) {
        mBleDataSource.changePassword(device, newPassword);
    }

    @Override
    public void makeZero(Device device) {
        mBleDataSource.makeZero(device);
    }

    @Override
    public void flashingLight(Device device) {
        mBleDataSource.flashingLight(device);
    }

    @Override
    public void factoryReset(Device device) {
        mBleDataSource.factoryReset(device);
    }

    @Override
    public void check(Device device) {
        mBleDataSource.check(device);
    }

    @Override
    public void setShutdownTime(Device device, int time) {
        mBleDataSource.setShutdownTime(device, time);
    }

    @Override
    public void getSleepTime(Device device) {
        mBleDataSource.getSleepTime(device);
    }

    @Override
    public void getVersion(Device device) {
        mBleDataSource.getVersion(device);
    }

    @Override
    public void getServerVersion(Device info) {
        mBleDataSource.getServerVersion(info);
    }

    @Override
    public void prepareCalibration(Device info) {
        mBleDataSource.prepareCalibration(info);
    }

    @Override
    public void zeroCalibration(Device info) {
        mBleDataSource.zeroCalibration(info);
    }

    @Override
    public void launchCalibration(Device info) {
        mBleDataSource.launchCalibration(info);
    }

    @Override
    public void checkCalibration(Device info) {
        mBleDataSource.checkCalibration(info);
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
    public void upgradeOver(Device info, int check) {
        mBleDataSource.upgradeOver(info, check);
    }

    @Override
    public void upgrade(Device  info, byte[] data, UpgradeListener callback) {
        // The callback is passed through untouched; this class adds no upgrade handling of its
        // own.
        mBleDataSource.upgrade(info, data, callback);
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
    public void setIsComeMode(int mode) {
        mBleDataSource.setIsComeMode(mode);
    }

    @Override
    public int getIsComeMode() {
        return mBleDataSource.getIsComeMode();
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
     * Shuts down BLE activity: scanning is flagged off and stopped, and the mode is reset to 0,
     * before any disconnects.
     */
    public void exit() {
        BleUtil.getInstance().setIsScanBeen(false);
        mBleDataSource.setIsComeMode(0);
        mBleDataSource.stopScan();
        Device device = mLocalDataSource.getCurrentDevice();
        // Having no current device is allowed; the null check just skips that disconnect.
        if (device != null) {
            BleUtil.getInstance().disconnect(device.getDevice());
        }
        // getAngleDevices must return a non-null list here; an empty list simply disconnects
        // nothing.
        List<Device> devices = mBleDataSource.getAngleDevices();
        for (int i = 0; i < devices.size(); i++) {
            // Disconnects each listed device by its underlying device handle, whether or not it is
            // also the current device.
            BleUtil.getInstance().disconnect(devices.get(i).getDevice());
        }
    }




}
