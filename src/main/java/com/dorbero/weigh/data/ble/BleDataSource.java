/*
 * Declares the contract for a Bluetooth data source built on BaseBleDataSource. It holds a list of
 * Device objects, starts and stops scanning, and offers operations that each take the target
 * Device, including settings, firmware-upgrade steps and calibration steps. The upgrade call
 * receives the whole image as a byte array and reports through an UpgradeListener. The
 * declarations fix no order between the prepare, upgrade, over and cancel calls.
 */
package com.dorbero.weigh.data.ble;

import com.dorbero.weigh.bean.Device;
import com.lorririx.ble.callback.UpgradeListener;
import com.lorririx.library.data.ble.BaseBleDataSource;

import java.util.ArrayList;

public interface BleDataSource extends BaseBleDataSource {
    void setDevices(ArrayList<Device> devices);

    ArrayList<Device> getDevices();

    void connect(Device device);

    void check(Device device);

    void getVersion(Device device);

    void getServerVersion(Device device);

    void getSleepTime(Device device);

    void setShutdownTime(Device device, int shutdownTime);

    void changePassword(Device device, String newPassword);

    void shutdown(Device device);

    void factoryReset(Device device);

    void makeZero(Device device);

    void delDevice(Device device);

    void updateDevice(Device device);

    void startScan(boolean reScan);

    void stopScan();

    void upgrade(Device device, byte[] bytes, UpgradeListener upgradeListener);

    int getIsComeMode();

    void setIsComeMode(int isComeMode);

    void upgradeOver(Device device, int size);

    void upgradePrepare(Device device);

    void upgradeCancel(Device device);

    void logIn(Device currentDevice);

    void setMtu(Device device);

    void checkCalibration(Device device);

    void prepareCalibration(Device device);

    void launchCalibration(Device device);

    void zeroCalibration(Device device);

    void flashingLight(Device currentDevice);

    void initBleScanRuleConfig();
}
