/*
 * Data-binding model of one BLE GPS device: identity, battery, fix quality, motion, test state,
 * firmware upgrade data and cached history. It is built from a BleDevice, whose name and MAC are
 * copied into their own fields. Only some setters call notifyChange, which refreshes every bound
 * property. Values set through the other setters reach the UI only when a later notifying setter
 * runs. Two instances are equal when their MACs are equal.
 */
package com.dorbero.gps.bean;

import androidx.databinding.BaseObservable;

import com.lorririx.ble.bean.BleDevice;

import java.util.Objects;

public class Device extends BaseObservable {

    private BleDevice device;

    private String mac;

    private String name;

    private int voltagePercent;

    private int isHaveNewMsg = 0;

    private double hdop;

    private double distance;

    private double velocity;

    private int satelliteNum;

    private int isTesting = 0;

    private int testMode;

    private int testType;

    private int temperature;

    private int gpsBtnStatue = 0;

    /**
     * Marked transient, so Java serialization leaves this field out, and so does Gson by default;
     * the same applies to the other transient fields below.
     */
    private transient float version;

    private transient float newVersion;

    private int hardVersion;

    private transient String verUrl;

     private transient  String sn;

    private transient int checksum;

    private transient  int upgradeStatu = 0;

    private int altitude;

    private int altitudeX;

    private int altitudeY;

    private int statu;

    private HistoryData tempHistoryData;

    private int tempHistoryCount;

    private long historyTime;

    private boolean isClearCache;

    public Device() {
    }

    /**
     * Name and MAC are copied once; later changes on the BleDevice show up here only through
     * setDevice.
     */
    public Device(BleDevice device) {
        this.device = device;
        name = device.getName();
        mac = device.getMac();
    }


    public boolean isClearCache() {
        return isClearCache;
    }

    public void setClearCache(boolean clearCache) {
        this.isClearCache = clearCache;
    }

    public int getSatelliteNum() {
        return satelliteNum;
    }

    public void setSatelliteNum(int satelliteNum) {
        this.satelliteNum = satelliteNum;
        // A reported 255 is stored as 0. Any other value, including other large ones, is kept as
        // it is.
        if (satelliteNum == 255) {
            this.satelliteNum = 0;
        }
    }

    public double getHdop() {
        return hdop;
    }

    public void setHdop(double hdop) {
        this.hdop = hdop;
    }

    public int getVoltagePercent() {
        return voltagePercent;
    }

    public void setVoltagePercent(int voltagePercent) {
        this.voltagePercent = voltagePercent;
    }

    public int getIsHaveNewMsg() {
        return isHaveNewMsg;
    }

    public void setIsHaveNewMsg(int isHaveNewMsg) {
        this.isHaveNewMsg = isHaveNewMsg;
    }

    public int getIsTesting() {
        return isTesting;
    }

    public void setIsTesting(int isTesting) {
        this.isTesting = isTesting;
        // notifyChange invalidates all bindings on this object, not only the testing flag.
        notifyChange();
    }

    public int getTestMode() {
        return testMode;
    }

    public void setTestMode(int testMode) {
        this.testMode = testMode;
    }

    /**
     * Boxed overload: it unboxes the Float and, unlike setVersion(float), does not notify
     * bindings.
     */
    public void setVersion(Float version) {
        this.version = version;
    }

    public int getGpsBtnStatue() {
        return gpsBtnStatue;
    }

    public void setGpsBtnStatue(int gpsBtnStatue) {
        this.gpsBtnStatue = gpsBtnStatue;
    }

    public double getVelocity() {
        return velocity;
    }

    public void setVelocity(double velocity) {
        this.velocity = velocity;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getAltitude() {
        return altitude;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public int getAltitudeX() {
        return altitudeX;
    }

    public void setAltitudeX(int altitudeX) {
        this.altitudeX = altitudeX;
    }

    public int getAltitudeY() {
        return altitudeY;
    }

    public void setAltitudeY(int altitudeY) {
        this.altitudeY = altitudeY;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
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

    public int getHardVersion() {
        return hardVersion;
    }

    public void setHardVersion(int hardVersion) {
        this.hardVersion = hardVersion;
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

    public void setDevice(BleDevice device) {
        // Replaces name and MAC from the new BleDevice without calling notifyChange.
        this.device = device;
        this.name = device.getName();
        this.mac = device.getMac();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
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
     * 重写equal方法
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Device)) {
            return false;
        }
        Device device = (Device) o;
        // Identity is the MAC alone, so objects with different readings but the same MAC compare
        // equal, and two null MACs also compare equal.
        return Objects.equals(this.getMac(), device.getMac());
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }

    public int getTestType() {
        return testType;
    }

    public void setTestType(int testType) {
        this.testType = testType;
        notifyChange();
    }

    public HistoryData getTempHistoryData() {
        return tempHistoryData;
    }

    public void setTempHistoryData(HistoryData tempHistoryData) {
        this.tempHistoryData = tempHistoryData;
        notifyChange();
    }

    public int getTempHistoryCount() {
        return tempHistoryCount;
    }

    public void setTempHistoryCount(int tempHistoryCount) {
        this.tempHistoryCount = tempHistoryCount;
    }

    public long getHistoryTime() {
        return historyTime;
    }

    public void setHistoryTime(long historyTime) {
        this.historyTime = historyTime;
    }
}
