/*
 * Provides a single shared entry point that implements both LocalDataSource and BleDataSource by
 * forwarding each call to one of two wrapped sources. Only setLocation, getLocation, rename and
 * saveDevice go to the local source. Every other call, including the device lists, history
 * records, scanning, settings and upgrade commands, goes to the BLE source. The wrapped sources
 * are fixed by the first getInstance call. exit releases the BLE side and clears
 * AppUtil.sIsSendSuccess.
 */
package com.dorbero.fesclink.data;

import android.util.Log;

import com.dorbero.fesclink.bean.Device;
import com.dorbero.fesclink.bean.HistoryData;
import com.dorbero.fesclink.bean.SettingData;
import com.dorbero.fesclink.data.ble.BleDataSource;
import com.dorbero.fesclink.data.local.LocalDataSource;
import com.lorririx.ble.utils.HexUtil;
import com.lorririx.library.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class Repository extends com.lorririx.library.data.Repository implements LocalDataSource, BleDataSource {

    /**
     * volatile makes the double-checked locking in getInstance work. Without it, another thread
     * could see a reference to an instance that is not fully constructed.
     */
    private volatile static Repository INSTANCE;

    private final LocalDataSource mLocalDataSource;
    private final BleDataSource mBleDataSource;

    private Repository(LocalDataSource localDataSource, BleDataSource bleDataSource){
        // The superclass gets null for all three of its constructor arguments. Every operation
        // here goes through the two fields instead.
        super(null,null,null);
        mLocalDataSource = localDataSource;
        mBleDataSource = bleDataSource;
    }

    /**
     * Only the first call's arguments are used. Later calls return the existing instance and
     * ignore whatever sources they pass.
     */
    public static Repository getInstance(LocalDataSource localDataSource, BleDataSource bleDataSource){
        // The outer check skips locking once the instance exists. The inner check, made under the
        // lock, stops two threads that both saw null from each building an instance.
        if (INSTANCE == null) {
            synchronized (Repository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new Repository(localDataSource,bleDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void setUnit(Device cur,int unit) {
        mBleDataSource.setUnit(cur,unit);
    }

    @Override
    public void setTestTime(Device cur, long time) {
        mBleDataSource.setTestTime(cur,time);
    }

    @Override
    public void setMaxPrm(Device cur, float size) {
        mBleDataSource.setMaxPrm(cur,size);
    }

    @Override
    public void setPassword(Device cur, String password) {
        mBleDataSource.setPassword(cur,password);
    }

    @Override
    public void setLocation(Device device, int location) {
        // The location goes to the local source, not to the device.
        mLocalDataSource.setLocation(device,location);
    }

    @Override
    public int getLocation(Device device) {
        return mLocalDataSource.getLocation(device);
    }

    @Override
    public ArrayList<Device> getDevices() {
        return mBleDataSource.getDevices();
    }

    @Override
    public void setDevices(ArrayList<Device> devices) {
        mBleDataSource.setDevices(devices);
    }

    @Override
    public void setCurDevice(Device device) {
        mBleDataSource.setCurDevice(device);
    }

    @Override
    public Device getCurDevice() {
        return mBleDataSource.getCurDevice();
    }

    @Override
    public void connect(Device device) {
        mBleDataSource.connect(device);
    }

    @Override
    public void upgreadePerpape(Device info, int model) {
        // The call is forwarded unchanged, and the BLE source builds and sends the prepare
        // request.
        mBleDataSource.upgreadePerpape(info,model);
    }

    @Override
    public void upgrading(Device info,byte[] upgradingMag,int index) {
        // Every page is logged in full as hex, so the log grows with the size of the upgrade
        // image.
        Log.e("upgrading---","    index:"+index+"     size:"+upgradingMag.length+"     "+ HexUtil.encodeHexStr(upgradingMag));
        mBleDataSource.upgrading(info,upgradingMag,index);
    }

    @Override
    public void upgradeEnd(Device info) {
        mBleDataSource.upgradeEnd(info);
    }

    @Override
    public void rename(Device device, String name) {
        mLocalDataSource.rename(device,name);
    }

    @Override
    public void saveDevice(Device device) {
        mLocalDataSource.saveDevice(device);
    }

    @Override
    public void stopScan() {
        mBleDataSource.stopScan();
    }

    @Override
    public void getDeviceInfo(Device cur, String password) {
        // The password is masked in the log and reaches the BLE source unchanged.
        Log.e("getDeviceInfo--","  password:***");
        mBleDataSource.getDeviceInfo(cur,password);
    }

    @Override
    public void getDeviceRealData(Device bleBluetooth) {
        mBleDataSource.getDeviceRealData(bleBluetooth);
    }

    @Override
    public void restoreDefaultSettings(Device info) {
        mBleDataSource.restoreDefaultSettings(info);
    }

    @Override
    public void getParameters(Device info) {
        mBleDataSource.getParameters(info);
    }

    @Override
    public void settingParameters(Device info, SettingData mSettingData) {
        mBleDataSource.settingParameters(info,mSettingData);
    }

    @Override
    public void setEscHistoryData(HistoryData settingData) {
        // History records are handled by the BLE source, not the local one, like the other history
        // methods below.
        mBleDataSource.setEscHistoryData(settingData);
    }

    @Override
    public void updateEscHistoryData(HistoryData historyData) {
        mBleDataSource.updateEscHistoryData(historyData);
    }

    @Override
    public List<HistoryData> getEscHistoryData(int type) {
        return mBleDataSource.getEscHistoryData(type);
    }

    @Override
    public void delEscHistoryData(HistoryData settingData) {
        mBleDataSource.delEscHistoryData(settingData);
    }

    @Override
    public void delAllEscHistoryData() {
        mBleDataSource.delAllEscHistoryData();
    }

    /**
     * This overload deletes a whole list of records; the single-record overload above deletes one.
     */
    @Override
    public void delEscHistoryData(List<HistoryData> list) {
        mBleDataSource.delEscHistoryData(list);
    }

    @Override
    public void getServerVersion(Device info, boolean update) {
        mBleDataSource.getServerVersion(info,update);
    }

    @Override
    public List<Device> loadAllDevices() {
        // Stored devices are loaded through the BLE source, even though they are not read from the
        // device.
        return mBleDataSource.loadAllDevices();
    }

    @Override
    public Device loadDevices(String address) {
        return mBleDataSource.loadDevices(address);
    }

    @Override
    public void initBleScanRuleConfig() {
        mBleDataSource.initBleScanRuleConfig();
    }

    @Override
    public void startScan(boolean enable) {
        mBleDataSource.startScan(enable);
    }

    @Override
    public void releaseBle() {
        mBleDataSource.releaseBle();
    }

    public void exit(){
        // BLE is released first, and then the send flag is reset to false before the next session.
        releaseBle();
        AppUtil.sIsSendSuccess = false;
    }
}
