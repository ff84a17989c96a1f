/*
 * Holds the state of one balance device for data binding: offline status, display range, mode,
 * overweight readings, name, MAC and OTA upgrade details. Building it from a BleDevice copies that
 * device's name and MAC, and setDevice later refreshes only the MAC. Only setName, setVerUrl and
 * the primitive setVersion call notifyChange, so bound views refresh only after those three
 * setters; changes through the other setters appear only when something else triggers a refresh.
 * Two instances are equal exactly when their MAC strings match.
 */
package com.dorbero.balance.bean;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.BaseObservable;

import com.lorririx.ble.bean.BleDevice;

/**
 * 设备参数
 *
 */
public class Device extends BaseObservable {
    /**
     * 是否离线
     */
    private int deviceStatus = 3;
    /**
     * 显示范围
     */
    private int status;
    /**
     * 设备模式
     */
    private int deviceMode;
    /**
     * 超重状态
     */
    private int overweight;
    /**
     * 超重值
     */
    private String overweightValue;

    /**
     * 超重值 单位是盎司
     */

    private String overweightOunceValue;

    //-----------------------OTA------------------------------//

    /**
     * 设备名称
     */
    private String name;
    /**
     * 设备蓝牙MAC地址
     */
    private String mac;

    /**
     * The transient fields are skipped by Java serialization and by Gson's default settings, so
     * version, upgrade URL, serial number and checksum are not carried over when the object is
     * serialized.
     */
    private transient float version;
    private transient float newVersion;
    private transient String verUrl;
    private transient String sn;
    private transient int checksum;
    /**
     * 是否正在更新
     */
    private transient int upgradeStatu = 0;
    /**
     * 底层蓝牙设备
     */
    private BleDevice device;

    /**
     * 是否 ota 升级完成
     */
    private  boolean isAlreadyUpdate;

    public Device() {
    }

    /**
     * The device must not be null, because its name and MAC are read straight away.
     */
    public Device(BleDevice device) {
        this.device = device;
        Log.e("修改Name", "  lin：58     name" + name);

        // The name field has no initializer, so it is still null here and the device's advertised
        // name is always copied.
        if (TextUtils.isEmpty(name)) {
            name = device.getName();
        }

        mac = device.getMac();

    }

    /**
     * This boxed overload does not call notifyChange. A call with a primitive float picks the
     * overload below, which does, so the argument's type decides whether bound views refresh.
     */
    public void setVersion(Float version) {
        this.version = version;
    }

    public float getVersion() {
        return version;
    }

    public void setVersion(float version) {
        this.version = version;
        notifyChange();
    }

    public float getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(float newVersion) {
        this.newVersion = newVersion;
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public String getVerUrl() {
        return verUrl;
    }

    public void setVerUrl(String verUrl) {
        this.verUrl = verUrl;
        notifyChange();

    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getUpgradeStatu() {
        return upgradeStatu;
    }

    public void setUpgradeStatu(int upgradeStatu) {
        this.upgradeStatu = upgradeStatu;
    }

    public BleDevice getDevice() {
        return device;
    }

    /**
     * Swapping the underlying device updates the MAC but keeps the current name, and the new
     * device must not be null.
     */
    public void setDevice(BleDevice device) {
        this.device = device;
        mac = device.getMac();

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        Log.e("修改Name", "  lin：138     name" + name);

        this.name = name;
        notifyChange();

    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;

    }

    /**
     * Identity rests only on the MAC. TextUtils.equals treats two nulls as equal, so two instances
     * built without a MAC compare equal, while differing names or versions never matter.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Device)) {
            return false;
        }
        final Device device = (Device) obj;
        if (!TextUtils.equals(this.getMac(), device.getMac())) {
            return false;
        }
        return true;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public int getDeviceMode() {
        return deviceMode;
    }

    public void setDeviceMode(int deviceMode) {
        this.deviceMode = deviceMode;
    }

    public int getOverweight() {
        return overweight;
    }

    public void setOverweight(int overweight) {
        this.overweight = overweight;
    }

    public String getOverweightValue() {
        return overweightValue;
    }

    public void setOverweightValue(String overweightValue) {
        this.overweightValue = overweightValue;
    }

    public String getOverweightOunceValue() {
        return overweightOunceValue;
    }

    public void setOverweightOunceValue(String overweightOunceValue) {
        this.overweightOunceValue = overweightOunceValue;
    }

    public boolean isAlreadyUpdate() {
        return isAlreadyUpdate;
    }

    public void setAlreadyUpdate(boolean alreadyUpdate) {
        isAlreadyUpdate = alreadyUpdate;
    }
}
