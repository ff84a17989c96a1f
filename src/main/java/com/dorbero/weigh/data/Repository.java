/*
 * Serves as a single app-wide entry point that forwards each call to one of two data sources:
 * unit, isSingMode and the current device go to the local source, while the device list, scanning,
 * connection and every device command go to the BLE source. getInstance creates the instance once,
 * and it holds both sources for the life of the process. exit ties them together by disconnecting
 * every listed device, stopping the scan and, when isSingMode is true, closing activities and
 * ending the process.
 */
package com.dorbero.weigh.data;

import com.dorbero.weigh.bean.Device;
import com.dorbero.weigh.data.ble.BleDataSource;
import com.dorbero.weigh.data.local.LocalDataSource;
import com.lorririx.ble.BleUtil;
import com.lorririx.ble.callback.UpgradeListener;
import com.lorririx.library.utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

public class Repository extends com.lorririx.library.data.Repository implements LocalDataSource, BleDataSource {

    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static Repository INSTANCE = null;

    private final LocalDataSource mLocalDataSource;

    private final BleDataSource mBleDataSource;

    private Repository(LocalDataSource localDataSource, BleDataSource bleDataSource) {
        // The base class gets null for all three of its arguments; the data sources are held in
        // this class's own fields.
        super(null, null, null);
        mLocalDataSource = localDataSource;
        mBleDataSource = bleDataSource;
    }

    /**
     * Only the first call's sources are used; later calls return the same instance and ignore
     * their arguments, so passing other sources afterwards has no effect.
     */
    public static Repository getInstance(LocalDataSource localDataSource, BleDataSource bleDataSource) {
        // The instance is checked once without the lock and again inside it, so two threads racing
        // here still build only one instance.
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
    public boolean isSingMode() {
        return mLocalDataSource.isSingMode();
    }

    @Override
    public void setSingMode(boolean isSingMode) {
        mLocalDataSource.setSingMode(isSingMode);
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
    public ArrayList<Device> getDevices() {
        return mBleDataSource.getDevices();
    }

    @Override
    public void setDevices(ArrayList<Device> dataSet) {
        mBleDataSource.setDevices(dataSet);
    }

    @Override
    public void connect(Device device) {
        mBleDataSource.connect(device);
    }

    @Override
    public void setIsComeMode(int isToDetails) {
        mBleDataSource.setIsComeMode(isToDetails);
    }

    @Override
    public int getIsComeMode() {
        return mBleDataSource.getIsComeMode();
    }


    @Override
    public void setMtu(Device device) {
        mBleDataSource.setMtu(device);
    }

    @Override
    public void startScan(boolean startScan) {
        mBleDataSource.startScan(startScan);
    }

    @Override
    public void stopScan() {
        mBleDataSource.stopScan();
    }

    @Override
    public void logIn(Device mDevice) {
        mBleDataSource.logIn(mDevice);
    }

    @Override
    public void changePassword(Device mDevice, String str) {
        mBleDataSource.changePassword(mDevice, str);
    }

    @Override
    public void makeZero(Device mDevice) {
        mBleDataSource.makeZero(mDevice);
    }

    @Override
    public void flashingLight(Device mDevice) {
        mBleDataSource.flashingLight(mDevice);
    }

    @Override
    public void factoryReset(Device mDevice) {
        mBleDataSource.factoryReset(mDevice);
    }

    @Override
    public void check(Device mDevice) {
        mBleDataSource.check(mDevice);
    }

    @Override
    public void setShutdownTime(Device mDevice, int time) {
        mBleDataSource.setShutdownTime(mDevice, time);
    }

    @Override
    public void getSleepTime(Device mDevice) {
        mBleDataSource.getSleepTime(mDevice);
    }

    @Override
    public void getVersion(Device mDevice) {
        mBleDataSource.getVersion(mDevice);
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
    public void upgradePrepare(Device info) {
        mBleDataSource.upgradePrepare(info);
    }

    @Override
    public void upgrade(Device info, byte[] date, UpgradeListener call) {
        mBleDataSource.upgrade(info, date, call);
    }

    @Override
    public void upgradeCancel(Device info) {
        mBleDataSource.upgradeCancel(info);
    }

    @Override
    public void upgradeOver(Device info, int statu) {
        mBleDataSource.upgradeOver(info, statu);
    }


    @Override
    public void delDevice(Device device) {
        mBleDataSource.delDevice(device);
    }

    @Override
    public void updateDevice(Device info) {
        mBleDataSource.updateDevice(info);
    }

    public void exit() {
        // Reads the list from the BLE source; the loop disconnects each device through the BleUtil
        // singleton directly rather than through mBleDataSource.
        List<Device> devices = mBleDataSource.getDevices();
        for (int i = 0; i < devices.size(); i++) {
            BleUtil.getInstance().disconnect(devices.get(i).getDevice());
        }
        // Runs whether or not isSingMode is true; otherwise exit only disconnects and stops
        // scanning, leaving the process alive.
        mBleDataSource.stopScan();
        // Only when isSingMode is true does exit close all activities via ActivityManager and then
        // kill its own process, so activities are finished before the process ends.
        if (mLocalDataSource.isSingMode()) {
            ActivityManager.getInstance().exit();
            try {
                // killProcess on its own pid ends the app; any Exception thrown on the way is
                // printed, not rethrown.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initBleScanRuleConfig() {
        mBleDataSource.initBleScanRuleConfig();
    }
}
