/*
 * Single access point for the app's data. It is a lazily created, process-wide instance that
 * forwards each call to one of two sources fixed when it is first created. Unit, location, current
 * device and air model calls go to the local source. Device lists, connection, scanning,
 * calibration, firmware upgrade and device commands go to the BLE source. Nothing is cached here,
 * so every read reflects the source's current state. Only exit does more than forward: it tears
 * down scanning and then every listed connection.
 */
package com.dorbero.airplane.data;

import com.dorbero.airplane.bean.AirModel;
import com.dorbero.airplane.bean.Device;
import com.dorbero.airplane.data.ble.BleDataSource;
import com.dorbero.airplane.data.local.LocalDataSource;
import com.lorririx.ble.BleUtil;
import com.lorririx.ble.callback.UpgradeListener;

import java.util.ArrayList;
import java.util.List;

public class Repository extends com.lorririx.library.data.Repository implements LocalDataSource, BleDataSource {

    /**
     * This is volatile so that a thread which sees a non-null value in the unlocked check also
     * sees the fully built object.
     */
    private static volatile Repository INSTANCE;
    private final BleDataSource mBleDataSource;
    private final LocalDataSource mLocalDataSource;

    /**
     * The arguments count only on the call that creates the instance. Later calls return that
     * instance and ignore what they pass, and nothing here checks the arguments for null.
     */
    public static Repository getInstance(LocalDataSource localDataSource, BleDataSource bleDataSource) {
        if (INSTANCE == null) {
            synchronized (Repository.class) {
                if (INSTANCE == null)
                    INSTANCE = new Repository(localDataSource, bleDataSource);
            }
        }
        return INSTANCE;
    }
    /**=================local=====================*/

    private Repository(LocalDataSource localDataSource, BleDataSource bleDataSource) {
        // The base class gets null for all three arguments; every override below goes to one of
        // the two source fields instead.
        super(null,null,null);
        mLocalDataSource = localDataSource;
        mBleDataSource = bleDataSource;
    }

    /**
     * Each of these calls goes unchanged to the local source.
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
    public void setLocation(Device info, int location) {
        mLocalDataSource.setLocation(info, location);
    }

    @Override
    public int getLocation(Device info) {
        return mLocalDataSource.getLocation(info);
    }

    @Override
    public Device getCurrentDevice() {
        return mLocalDataSource.getCurrentDevice();
    }

    @Override
    public void setCurrentDevice(Device currentDevice) {
        mLocalDataSource.setCurrentDevice(currentDevice);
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
    public void insertAirModel(AirModel model) {
        mLocalDataSource.insertAirModel(model);
    }

    @Override
    public void setWeightUnit(int pos) {
        mLocalDataSource.setWeightUnit(pos);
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
    public void setLengthUnit(int lengthUnit) {
        mLocalDataSource.setLengthUnit(lengthUnit);
    }

    /**
     * From here on, every call goes to the BLE source, including these device-list methods that
     * sit under the local heading.
     */
    @Override
    public List<Device> getWeightDevices() {
        return mBleDataSource.getWeightDevices();
    }

    @Override
    public List<Device> getAngleDevices() {
        return mBleDataSource.getAngleDevices();
    }

    @Override
    public void setWeightDevices(ArrayList<Device> deviceList) {
        mBleDataSource.setWeightDevices(deviceList);
    }

    @Override
    public void setAngleDevices(ArrayList<Device> deviceList) {
        mBleDataSource.setAngleDevices(deviceList);
    }

    @Override
    public void setMtu(Device info) {
        mBleDataSource.setMtu(info);
    }

    @Override
    public void connect(Device info) {
        mBleDataSource.connect(info);
    }

    /**=================ble=====================*/

    @Override
    public void upgradePrepare(Device info) {
        mBleDataSource.upgradePrepare(info);
    }

    @Override
    public void upgrade(Device info, byte[] data, UpgradeListener callback) {
        mBleDataSource.upgrade(info,data,callback);
    }

    @Override
    public void upgradeCancel(Device info) {
        mBleDataSource.upgradeCancel(info);
    }

    @Override
    public void upgradeOver(Device info, int id) {
        mBleDataSource.upgradeOver(info,id);
    }

    @Override
    public void getVersion(Device info) {
        mBleDataSource.getVersion(info);
    }

    @Override
    public void getServerVersion(Device info) {
        mBleDataSource.getServerVersion(info);
    }

    @Override
    public void check(Device info) {
        mBleDataSource.check(info);
    }

    @Override
    public void launchCalibration(Device info) {
        mBleDataSource.launchCalibration(info);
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
    public void checkCalibration(Device info) {
        mBleDataSource.checkCalibration(info);
    }

    @Override
    public void shutdown(Device info) {
        mBleDataSource.shutdown(info);
    }

    @Override
    public void delDevice(Device info) {
        mBleDataSource.delDevice(info);
    }

    @Override
    public void logIn(Device info) {
        mBleDataSource.logIn(info);
    }
    @Override
    public void stopScan() {
        mBleDataSource.stopScan();
    }

    @Override
    public void updateDevice(Device info) {
        mBleDataSource.updateDevice(info);
    }

    /**=================other=====================*/

    public void exit() {
        BleUtil.getInstance().setIsScanBeen(false);
        mBleDataSource.setIsComeMode(0);
        mBleDataSource.stopScan();
        List<Device> weightDevices = mBleDataSource.getWeightDevices();
        // This disconnects the device object that each Device wraps. This method does not change
        // the lists themselves.
        for (int i = 0; i < weightDevices.size(); i++) {
            BleUtil.getInstance().disconnect(weightDevices.get(i).getDevice());
        }
        List<Device> angleDevices = mBleDataSource.getAngleDevices();
        for (int i = 0; i < angleDevices.size(); i++) {
            BleUtil.getInstance().disconnect(angleDevices.get(i).getDevice());
        }
    }

    @Override
    public void setIsComeMode(int pos) {
        // 0 is the value exit writes here.
        mBleDataSource.setIsComeMode(pos);
    }

    @Override
    public int getIsComeMode() {
        return mBleDataSource.getIsComeMode();
    }

    @Override
    public void changePassword(Device info, String psw) {
        mBleDataSource.changePassword(info, psw);
    }

    @Override
    public void makeZero(Device info) {
        mBleDataSource.makeZero(info);
    }

    @Override
    public void flashingLight(Device info) {
        mBleDataSource.flashingLight(info);
    }

    @Override
    public void factoryReset(Device info) {
        mBleDataSource.factoryReset(info);
    }

    @Override
    public void setShutdownTime(Device info, int index) {
        mBleDataSource.setShutdownTime(info, index);
    }

    @Override
    public void getSleepTime(Device info) {
        mBleDataSource.getSleepTime(info);
    }

    @Override
    public void initBleScanRuleConfig(List<String> names) {
        mBleDataSource.initBleScanRuleConfig(names);
    }

    @Override
    public void startScan(boolean b) {
        mBleDataSource.startScan(b);
    }
}
