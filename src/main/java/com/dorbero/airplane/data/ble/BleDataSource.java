/*
 * Declares the Bluetooth LE operations the app needs on top of BaseBleDataSource: scanning,
 * connection, per-device commands and two device lists. Nearly every command takes the target
 * Device and returns void, so no result comes back through the call itself. Only the mode getter
 * and the two list getters return values.
 */
package com.dorbero.airplane.data.ble;

import com.dorbero.airplane.bean.Device;
import com.lorririx.ble.callback.UpgradeListener;
import com.lorririx.library.data.ble.BaseBleDataSource;

import java.util.ArrayList;
import java.util.List;

public interface BleDataSource extends BaseBleDataSource {
    void startScan(boolean isRefresh);

    void stopScan();

    int getIsComeMode();

    void setIsComeMode(int isComeMode);

    void initBleScanRuleConfig(List<String> deviceNameList);

    void zeroCalibration(Device currentDevice);

    void makeZero(Device currentDevice);

    void updateDevice(Device currentDevice);

    void factoryReset(Device currentDevice);

    void getSleepTime(Device currentDevice);

    void setShutdownTime(Device currentDevice, int minutes);

    void getVersion(Device currentDevice);

    void prepareCalibration(Device currentDevice);

    void launchCalibration(Device currentDevice);

    void checkCalibration(Device currentDevice);

    void getServerVersion(Device currentDevice);

    /**
     * Passes the whole firmware image as one byte array together with an UpgradeListener, which
     * makes this the only command here that takes a callback.
     */
    void upgrade(Device currentDevice, byte[] firmware, UpgradeListener upgradeListener);

    void upgradePrepare(Device currentDevice);

    void upgradeCancel(Device currentDevice);

    void upgradeOver(Device currentDevice, int sum);

    void setMtu(Device currentDevice);

    void logIn(Device currentDevice);

    void shutdown(Device currentDevice);

    void changePassword(Device currentDevice, String password);

    void check(Device currentDevice);

    void flashingLight(Device currentDevice);

    void connect(Device currentDevice);

    void delDevice(Device currentDevice);

    List<Device> getWeightDevices();
    List<Device> getAngleDevices();

    /**
     * Both setters take ArrayList while the getters return List, so a caller holding another List
     * type must copy it into an ArrayList first.
     */
    void setWeightDevices(ArrayList<Device> select);

    void setAngleDevices(ArrayList<Device> all);
}
