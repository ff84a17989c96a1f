/*
 * Contract for the Bluetooth side of the data layer, extending the library's base BLE source. It
 * holds the device list and current device, sends device commands, runs the firmware upgrade
 * steps, controls scanning and stores or deletes history records. Repository implements it by
 * forwarding each call to an injected implementation.
 */
package com.dorbero.temp.data.ble;

import com.dorbero.temp.bean.Device;
import com.dorbero.temp.bean.HistoryData;
import com.lorririx.ble.callback.UpgradeListener;
import com.lorririx.library.data.ble.BaseBleDataSource;

import java.util.ArrayList;
import java.util.List;

public interface BleDataSource extends BaseBleDataSource {

    ArrayList<Device> getDevices();

    void setDevices(ArrayList<Device> devices);

    void setCurDevice(Device curDevice);

    Device getCurDevice();

    /**
     * The device-command methods take the target device explicitly and return void, so no result
     * comes back through these calls.
     */
    void connect(Device info);

    // 获取SN
    void getSn(Device info);

    // 获取name
    void readName(Device info);

    // 获取最新数据
    void getLatestData(Device info);

    // 获取实时数据
    void getRealtimeData(Device info);

    // 获取历史纪录列表
    void getHistoryList(Device info);

    void startTest(Device info, int sort, int testingTime, int samplingRate);

    void stopTest(Device info, int sort);

    void resetTest(Device info);

    // 校准时间
    void checkTime(Device info);

    // rename
    void rename(Device info, String name);

    // 清除缓存
    void clearCache(Device info);

    // 发送心跳包
    void sendHeartBeat(Device info);

    // 关机
    void shutdown(Device info);

    // 取消升级
    void upgradeCancel(Device info);

    // 升级预处理
    void upgradePrepare(Device info);

    // 升级结束
    void upgradeOver(Device info, int check);

    // 升级
    void upgrade(Device info, byte[] totalArr, UpgradeListener callback);

    //停止扫描
    void stopScan();

    // 获取所有的历史
    List<HistoryData> getHistorys(Device device);

    // 更新设备
    void updateDevice(Device device);

    // 删除设备
    void delDevice(Device device);

    // 删除一串历史
    void deleteHistory(List<HistoryData> historys);

    // 插入单条历史数据
    void insertHistorys(HistoryData history);

    /**
     * Scan-state getters and setters; the flags they read and write live in the implementation.
     */
    boolean getIsScanToDevice();

    // 是否处于后台
    void isBackground(boolean isBackground);

    // 是否显示扫描框
    boolean getIsShowScanDialog();

    boolean getIsSisUserScan();

    void isUserScan(boolean isUserScan);

    void initBleScanRuleConfig();

    /**
     * Repository's startScan passes its own flag here unchanged.
     */
    void startScan(boolean isUserScan);
}
