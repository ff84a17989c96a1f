/*
 * Declares the contract for a Bluetooth LE data source, extending BaseBleDataSource from the
 * lorririx library. It covers scan control and the flags read back about scanning, a current
 * device, and a held list of devices alongside a locally stored list. It also covers device
 * commands such as connect, work start and stop, parameter and password requests, factory reset,
 * and the upgradePrepare, upgrade, upgradeOver and upgradeCancel calls. The device-level commands
 * each take the target Device as an explicit argument.
 */
package com.dorbero.warmer.data.ble;

import com.dorbero.warmer.bean.Device;
import com.dorbero.warmer.bean.StepBean;
import com.lorririx.ble.callback.UpgradeListener;
import com.lorririx.library.data.ble.BaseBleDataSource;

import java.util.ArrayList;

public interface BleDataSource extends BaseBleDataSource {
    void initBleScanRuleConfig();

    void startScan(boolean isUserScan);

    void stopScan();

    void setCurDevice(Device device);

    void stopWork(Device device);

    void startWork(Device device, StepBean stepBean);

    void isUserScan(boolean isUserScan);

    void setDevices(ArrayList<Device> devices);

    ArrayList<Device> getDevices();

    /**
     * The upgrade payload arrives as a raw byte array, and because the method returns nothing,
     * results come back only through the supplied listener.
     */
    void upgrade(Device device, byte[] data, UpgradeListener listener);

    void getSn(Device device);

    void getVersion(Device device);

    void querySystemParameters(Device device);

    void setCalibrationParameters(Device device, int onValue, int offValue, int temperatureAValue,int temperatureBValue);

    void setPassword(Device device, byte type, String oldPassword, String newPassword);

    void setSystemParameters(Device device, int type,int value);

    void resetFactory(Device device, int type);

    void connect(Device device);

    void updateDevicesByUnit(Device device, boolean isCentigrade);

    void rename(Device device, String name);

    void delDevice(Device device);

    void upgradePrepare(Device device);

    /**
     * The outcome is passed as an int, not a boolean, so caller and implementation must agree on
     * which values mean success.
     */
    void upgradeOver(Device device, int isSuccess);

    void upgradeCancel(Device device);

    Device getCurDevice();

    boolean getIsSisUserScan();

    boolean getIsShowScanDialog();

    ArrayList<Device> getLocalDeviceList();// 获取本地列表数据

    void updateDevice(Device device);

    boolean getIsScanToDevice();
}
