/*
 * Single entry point that forwards each call to one of three data sources. Local settings (unit,
 * password, location, single mode) go to the local source. Device list, connection, test, upgrade,
 * history and scan calls go to the BLE source, and file upload and feedback go to the network
 * source. The class also implements all three interfaces, so it can stand in wherever any one of
 * them is expected. One shared instance is built lazily by getInstance, and exit() is the one
 * method that combines several steps.
 */
package com.dorbero.gps.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbero.gps.bean.Device;
import com.dorbero.gps.bean.HistoryData;
import com.dorbero.gps.data.ble.BleDataSource;
import com.dorbero.gps.data.local.LocalDataSource;
import com.dorbero.gps.data.net.NetDataSource;
import com.lorririx.ble.BleUtil;
import com.lorririx.ble.callback.UpgradeListener;
import com.lorririx.library.bean.FeedbackBean;
import com.lorririx.library.bean.Responese;
import com.lorririx.library.bean.UploadBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public class Repository extends com.lorririx.library.data.Repository
        implements LocalDataSource, BleDataSource, NetDataSource {

    /**
     * The three sources are fixed at construction; since the instance is shared, they are the ones
     * passed to the first getInstance call that builds it.
     */
    private final LocalDataSource mLocalDataSource;
    private final BleDataSource   mBleDataSource;
    private final NetDataSource   mNetDataSource;

    /**
     * volatile makes the fully constructed instance visible to other threads in the double-checked
     * locking in getInstance.
     */
    private volatile static Repository INSTANCE = null;
    private Repository(@NonNull LocalDataSource local, BleDataSource bleDataSource,
                       NetDataSource netDataSource) {
        // The parent is given null for all three of its own sources; this class keeps its sources
        // in its own fields and forwards to them.
        super(null, null, null);
        this.mLocalDataSource = local;
        this.mBleDataSource = bleDataSource;
        this.mNetDataSource = netDataSource;
    }

    /**
     * @return the instance of this repository
     */
    public static Repository getInstance(LocalDataSource local,
                                         BleDataSource bleDataSource,
                                         NetDataSource netDataSource) {
        // Double-checked locking: the outer check keeps later calls lock-free, and the inner check
        // stops two threads that both saw null from building two instances. Arguments on any call
        // after the first are ignored, e.g. a second call with a different NetDataSource still
        // returns the instance holding the first one.
        if (INSTANCE == null) {
            synchronized (Repository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new Repository(local, bleDataSource, netDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 偏胡好的
     */
    public int getUnit() {
        return mLocalDataSource.getUnit();
    }

    public void setUnit(int unit) {
        mLocalDataSource.setUnit(unit);
    }

    public void setPassword(Device device, String password) {
        mLocalDataSource.setPassword(device,password);
    }

    public void setLocation(Device device, int location) {
        mLocalDataSource.setLocation(device,location);
    }

    public int getLocation(Device device) {
        return mLocalDataSource.getLocation(device);
    }

    public boolean isSingMode() {
        return mLocalDataSource.isSingMode();
    }

    public void setSingMode(boolean singleMode) {
        mLocalDataSource.setSingMode(singleMode);
    }

    /**
     * 保存的 设备
     */
    public ArrayList<com.dorbero.gps.bean.Device> getDevices() {
        return mBleDataSource.getDevices();
    }

    public void setDevices(ArrayList<com.dorbero.gps.bean.Device> mDevices) {
        mBleDataSource.setDevices(mDevices);
    }

    public void setCurDevice(com.dorbero.gps.bean.Device curDevice) {
        mBleDataSource.setCurDevice(curDevice);
    }

    public com.dorbero.gps.bean.Device getCurDevice() {
        return mBleDataSource.getCurDevice();
    }

    public void connect(com.dorbero.gps.bean.Device device) {
        mBleDataSource.connect(device);
    }

    public void checkTime(com.dorbero.gps.bean.Device device) {
        mBleDataSource.checkTime(device);
    }

    public void getSn(com.dorbero.gps.bean.Device device) {
        mBleDataSource.getSn(device);
    }

    public void readName(com.dorbero.gps.bean.Device device) {
        mBleDataSource.readName(device);
    }

    public void getHdop(com.dorbero.gps.bean.Device device) {
        mBleDataSource.getHdop(device);
    }

    public void getTestData(com.dorbero.gps.bean.Device device) {
        mBleDataSource.getTestData(device);
    }

    public void getHistoryList(com.dorbero.gps.bean.Device device) {
        mBleDataSource.getHistoryList(device);
    }

    /**
     * start and end are passed through unchanged; the BLE interface names these same positions
     * time and freq.
     */
    public void startLineTest(com.dorbero.gps.bean.Device device, int mode, int start, int end) {
        mBleDataSource.startLineTest(device, mode, start, end);
    }

    public void startFlyTest(com.dorbero.gps.bean.Device device) {
        mBleDataSource.startFlyTest(device);
    }

    public void startGameTest(com.dorbero.gps.bean.Device device) {
        mBleDataSource.startGameTest(device);
    }

    public void startRocketTest(com.dorbero.gps.bean.Device device) {
        mBleDataSource.startRocketTest(device);
    }

    public void stopTest(com.dorbero.gps.bean.Device device) {
        mBleDataSource.stopTest(device);
    }

    public void rename(com.dorbero.gps.bean.Device device, String name) {
        mBleDataSource.rename(device, name);
    }
    public void clearCache(com.dorbero.gps.bean.Device device) {
        mBleDataSource.clearCache(device);
    }
    public void shutdown(com.dorbero.gps.bean.Device info) {
        mBleDataSource.shutdown(info);
    }
    public void upgradeCancel(com.dorbero.gps.bean.Device info) {
        mBleDataSource.upgradeCancel(info);
    }
    public void upgradePrepare(com.dorbero.gps.bean.Device info) {
        mBleDataSource.upgradePrepare(info);
    }
    public void upgradeOver(com.dorbero.gps.bean.Device info, int chahecksum) {
        mBleDataSource.upgradeOver(info, chahecksum);
    }
    public void upgrade(com.dorbero.gps.bean.Device info, byte[] buffer, UpgradeListener upgradeListener) {
        mBleDataSource.upgrade(info, buffer, upgradeListener);
    }
    public void stopScan() {
        mBleDataSource.stopScan();
    }
    public List<HistoryData> getHistorys(com.dorbero.gps.bean.Device device) {
        return mBleDataSource.getHistorys(device);
    }
    public void updateDevice(Device device) {
        mBleDataSource.updateDevice(device);
    }
    public void delDevice(Device device) {
        mBleDataSource.delDevice(device);
    }
    public void setIsComeMode(int value) {
        mBleDataSource.setIsComeMode(value);
    }
    public int getIsComeMode() {
       return mBleDataSource.getIsComeMode();
    }
    public void deleteHistory(List<HistoryData> mHistoryDatas) {
       mBleDataSource.deleteHistory(mHistoryDatas);
    }
    public void insertHistorys(HistoryData historyData) {
       mBleDataSource.insertHistorys(historyData);
    }

    public void initBleScanRuleConfig() {
        mBleDataSource.initBleScanRuleConfig();
    }

    @Override
    public void startScan(boolean isUser) {
        mBleDataSource.startScan(isUser);
    }

    public void exit() {
        // Order matters: the current device is set to status 0 and its link disconnected before
        // the come-mode flag is reset and scanning stopped. With no current device, only the last
        // two steps run.
        Device curDevice = mBleDataSource.getCurDevice();
        if(curDevice!=null) {
            curDevice.setStatu(0);
            // Disconnects through the shared BLE utility using the device's underlying handle,
            // then clears that utility's scan flag.
            BleUtil.getInstance().disconnect(curDevice.getDevice());
            BleUtil.getInstance().setIsScanBeen(false);
        }
        mBleDataSource.setIsComeMode(0);
        mBleDataSource.stopScan();
    }



    /**
     * Kotlin suspend function seen from Java: the continuation is passed through, and the returned
     * Object is either the result or the coroutine suspension marker, so it is returned as is
     * rather than cast.
     */
    @Nullable
    @Override
    public Object upFile(@NonNull String mPath, @NonNull Continuation<? super Responese<UploadBean>> $completion) {
        return mNetDataSource.upFile(mPath, $completion);
    }

    @Nullable
    @Override
    public Object feedback(@NonNull FeedbackBean bean, @NonNull Continuation<? super Responese<String>> $completion) {
        return mNetDataSource.feedback(bean, $completion);
    }


}
