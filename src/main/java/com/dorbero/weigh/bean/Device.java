/*
 * Holds one scale's Bluetooth identity, assigned position and settings, plus runtime-only firmware
 * and password state, as a data-binding observable. A Device is built from a scanned BleDevice,
 * whose name and MAC it copies; equality and hashing use only the MAC, so collections treat two
 * wrappers of the same scale as one. Only the version, password-flag and sleep-time setters call
 * notifyChange, so bound views do not refresh when location, weight or upgrade status change.
 */
package com.dorbero.weigh.bean;

import androidx.databinding.BaseObservable;

import com.lorririx.ble.bean.BleDevice;
import com.lorririx.library.R;

import java.util.Objects;

public class Device extends BaseObservable {

    //-1表示没有选择位置
    private int location=-1;


    //未指派磅秤
    private int locationName = R.string.unassigned_scale;

    private String pwd;

    /**设备密码状态（是否设置过密码）*/
    private transient boolean isPassword;

    /**设备校验状态（是否校验过）*/
    private transient boolean isCheckPassword;

    /**设备当前版本*/
    private transient float version;

    /**设备最新版本*/
    private transient float newVersion;

    /**文件校验和*/
    private transient int checksum;

    /**升级包地址*/
    private transient String verUrl;

    private transient String sn;

     //秤休眠时间
    private int sleepTime;

    //设备重量
    private double weight;

    /**
     * 升级状态
     * 0-未开始
     */
    private transient int upgradeStatu=0;



    private BleDevice device;


    private String name;
    private String mac;

    /**
     * Leaves device, name and mac null, and two such instances compare equal because
     * Objects.equals treats two nulls as equal.
     */
    public Device(){}

    /**
     * Name and MAC are copied once here, so a later setDevice replaces the BleDevice but leaves
     * name and mac unchanged; a null argument throws NullPointerException.
     */
    public Device(BleDevice bleDevice){
        this.device=bleDevice;
        this.name=device.getName();
        this.mac=device.getMac();
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getLocationName() {
        return locationName;
    }

    public void setLocationName(int locationName) {
        this.locationName = locationName;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    /**
     * Returns the isPassword flag, whether a password has been set on the scale, not the stored
     * pwd text.
     */
    public  boolean getPassword() {
        return isPassword;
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
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public  void setPassword(boolean password) {
        isPassword = password;
        notifyChange();
    }

    public boolean isCheckPassword() {
        return isCheckPassword;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
        notifyChange();
    }

    public void setCheckPassword(boolean checkPassword) {
        isCheckPassword = checkPassword;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public  int getUpgradeStatu() {
        return upgradeStatu;
    }

    public  void setUpgradeStatu(int upgradeStatu) {
        this.upgradeStatu = upgradeStatu;
    }

    public BleDevice getDevice() {
        return device;
    }

    public void setDevice(BleDevice device) {
        this.device = device;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * Location, password and version differences are ignored; hashCode uses the same MAC so
     * HashMap and HashSet lookups stay consistent with equals.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        if (!(object instanceof Device)) return false;

        Device other = (Device) object;

        return Objects.equals(getMac(), other.getMac());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getMac());
    }
}
