/*
 * Declares, without implementing, operations layered on BaseBleDataSource: scan control, a held
 * list of Device objects and an integer mode, and commands that each act on one given Device, from
 * login and calibration to password change, shutdown and upgrade transfer.
 */
package com.dorbero.camber.data.ble;

import com.dorbero.camber.bean.Device;
import com.lorririx.ble.callback.UpgradeListener;
import com.lorririx.library.data.ble.BaseBleDataSource;

import java.util.ArrayList;
import java.util.List;

public interface BleDataSource extends BaseBleDataSource {

    int getIsComeMode();

    void setIsComeMode(int isComeMode);

    /**
     * Takes an ArrayList while getAngleDevices returns a List, so whether the getter hands back
     * the same instance is left to the implementation.
     */
    void setAngleDevices(ArrayList<Device> angleDevices);

    void initBleScanRuleConfig();

    List<Device> getAngleDevices();

    void startScan(boolean isAuto);

    void stopScan();

    void logIn(Device device);

    void setMtu(Device device);

    void zeroCalibration(Device device);

    void launchCalibration(Device device);

    void makeZero(Device device);

    void checkCalibration(Device device);

    void prepareCalibration(Device device);

    void factoryReset(Device device);

    void flashingLight(Device device);

    void delDevice(Device device);

    void updateDevice(Device device);

    void check(Device device);

    void connect(Device device);

    void changePassword(Device device, String newPassword);

    void getVersion(Device device);

    void getServerVersion(Device me);

    void setShutdownTime(Device device, int time);

    void getSleepTime(Device device);

    void shutdown(Device me);

    /**
     * The image arrives as one byte array with a listener. upgradePrepare, upgradeOver and
     * upgradeCancel are separate methods, so any order among them is left to callers and
     * implementations.
     */
    void upgrade(Device me, byte[] temp, UpgradeListener upgradeListener);

    void upgradePrepare(Device me);

    void upgradeOver(Device me, int packetCount);

    void upgradeCancel(Device me);
}
