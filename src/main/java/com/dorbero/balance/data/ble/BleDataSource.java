/*
 * Declares the Bluetooth operations the repository forwards to. These cover the device list and
 * current device, commands sent to one device, firmware upgrade steps, and scan control. It builds
 * on BaseBleDataSource.
 */
package com.dorbero.balance.data.ble;

import com.dorbero.balance.bean.Device;
import com.lorririx.ble.callback.UpgradeListener;
import com.lorririx.library.data.ble.BaseBleDataSource;

import java.util.ArrayList;

/**
 * 蓝牙操作接口
 */
public interface BleDataSource extends BaseBleDataSource {

    /**
     * 获取设备列表
     * @return 设备列表
     */
    ArrayList<Device> getDevices();
    /**
     * 设置设备列表
     * @param devices 设备列表
     */
    void setDevices(ArrayList<Device> devices);
    /**
     * 设置当前操作设备
     * @param dev
     */
    void setCurDevice(Device dev);
    /**
     * 获取当前操作设备
     * @return 当前操作设备
     */
    Device getCurDevice();

    /**
     * Each per-device command takes the target device explicitly rather than using the current
     * device.
     */
    void connect(Device dev);

    void getSn(Device dev);

    void readName(Device dev);

    void getRealtimeData(Device dev);

    void startTest(Device dev);

    void rename(Device dev, String name);

    void restoreName(Device dev);

    void resetResults(Device dev);

    void setMode(Device dev,int mode);

    /**
     * The upgrade calls take the device being upgraded. upgrade also receives the content bytes
     * and a listener.
     */
    void upgradeCancel(Device info);

    void upgradePrepare(Device info);

    void upgradeOver(Device info, int size);

    void upgrade(Device info, byte[] content, UpgradeListener upgradeListener);

    /**
     * Scan control and user-scan flags; startScan's flag marks whether the user started the scan.
     */
    void stopScan();

    void updateDevice(Device device);
    void delDevice(Device device);
    boolean getIsScanToDevice();
    boolean getIsShowScanDialog();
    boolean getIsSisUserScan();
    void isUserScan(boolean isScanUser);
    void initBleScanRuleConfig();
    void startScan(boolean isUser);

}
