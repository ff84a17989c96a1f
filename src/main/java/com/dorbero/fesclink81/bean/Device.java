/*
 * Holds one BLE device's state for the UI: the BleDevice handle with its name and MAC, firmware
 * version and upgrade fields, settings, telemetry readings kept as strings, and two data lists.
 * Readings are stored exactly as their setters receive them. The temperature, voltage, throttle
 * and current getters replace an empty value with a default, and the two temperature getters
 * convert when unit is 1. Only the setters for version, version URL, name and settings call
 * notifyChange, which tells data binding that every property may have changed. Equality rests on
 * the MAC alone.
 */
package com.dorbero.fesclink81.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.dorbero.fesclink81.utils.StaticUtils;
import com.lorririx.ble.bean.BleDevice;

import java.util.ArrayList;
import java.util.List;

public class Device extends BaseObservable {
    private BleDevice device;
    /**
     * verUrl, sn, upgradeStatu, version and newVersion are transient, so serialization that
     * honours the modifier leaves them out; the other fields lack it.
     */
    private transient String verUrl;

    private String name;
    private String mac;
    private int checksum;
    private transient String sn;//SN

    private int passwordInfo;//密码标志位

    private int isUseLocalData;

    //表示电调升级不同阶段的标识
    private transient int upgradeStatu = 0;

    private String currentTemp;             // 当前温度
    private String currentVoltage;          // 当前电压
    private String maxTemp;                 // 最高温度
    private String minVoltage;              // 最低电压
    private String realSpeed;               // 真实转速
    private String maxSpeed;                // 最高转速
    private String throttleInput;           // 油门输入
    private String throttleOutput;          // 油门输出
    private String realAdvanceAngle;        // 真实提前角
    private String realCurrent;             // 真实电流
    private String maxCurrent;              // 最大电流
    private String maxAdvanceAngle;         // 最大提前角

    private int unit;//0：摄氏度   1：华摄氏度

    private long testTime;//测试时间

    private float maxPrm;//最大转速

    private int developedByMyself;//是否是自研的 1是 0不是

    private transient float version;

    private transient float newVersion;

    private int hardVersion;

    private SettingData settingData;

    /**
     * Both lists start empty rather than null, but setList and setTabNameArray store whatever
     * reference they get, null included.
     */
    private List<Data> list = new ArrayList<>();

    private List<String> tabNameArray = new ArrayList<>();

    public List<Data> getList() {
        return list;
    }

    public void setList(List<Data> list) {
        this.list = list;
    }

    public BleDevice getBleDev() {
        return device;
    }

    /**
     * Overwrites any name already set, whereas setDevice keeps a non-empty one; a null device
     * throws NullPointerException.
     */
    public void setBleDev(BleDevice device) {
        this.device = device;
        this.name = device.getName();
        this.mac = device.getMac();
    }

    public float getVersion() {
        return version;
    }

    public void setVersion(float version) {
        this.version = version;
        // notifyChange refreshes every bound property, so readings set earlier without
        // notification also redraw at this point.
        notifyChange();
    }

    public float getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(float newVersion) {
        // Unlike setVersion this does not notify, so a view bound to newVersion updates only when
        // a notifying setter later runs.
        this.newVersion = newVersion;
    }

    public int getHardVersion() {
        return hardVersion;
    }

    public void setHardVersion(int hardVersion) {
        this.hardVersion = hardVersion;
    }

    public String getVerUrl() {
        return verUrl;
    }

    public void setVerUrl(String verUrl) {
        this.verUrl = verUrl;
        notifyChange();
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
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

    public Device() {
    }

    /**
     * d must not be null, since its name and MAC are read at once.
     */
    public Device(BleDevice d) {
        device = d;
        name = d.getName();
        mac = d.getMac();
    }

    public BleDevice getDevice() {
        return device;
    }

    /**
     * Takes the device's name only when name is null or empty, so a name set earlier survives,
     * while mac is always replaced by the new device's.
     */
    public void setDevice(BleDevice d) {
        if (TextUtils.isEmpty(name)) {
            name = d.getName();
        }
        device = d;
        mac = d.getMac();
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) { //是否是同一个对象
            return true;
        }
        if (!(obj instanceof Device)) { //判断类型是否相同
            return false;
        }
        //类型相同进行强制类型转换
        Device dev = (Device) obj;
        // Only the MAC decides equality; TextUtils.equals counts two null MACs as equal, so two
        // devices made with the no-argument constructor compare equal until a MAC is set.
        return TextUtils.equals(getMac(), dev.getMac());
    }

    public List<String> getTabNameArray() {
        return tabNameArray;
    }

    public void setTabNameArray(List<String> tabNameArray) {
        this.tabNameArray = tabNameArray;
    }

    public int getIsUseLocalData() {
        return isUseLocalData;
    }

    public void setIsUseLocalData(int isUseLocalData) {
        this.isUseLocalData = isUseLocalData;
    }

    public SettingData getSettingData() {
        return settingData;
    }

    public void setSettingData(SettingData settingData) {
        this.settingData = settingData;
        notifyChange();
    }

    /**
     * A null or empty reading yields "0.0" when unit is 0 and "32.0" for any other unit, e.g. unit
     * 2 also gives "32.0". A stored value is parsed with str2Float, passed to fahrenheit and
     * formatted to one decimal only when unit is 1; for unit 0 or any other value the stored
     * string comes back unchanged.
     */
    public String getCurrentTemp() {
        if (TextUtils.isEmpty(currentTemp)) {
            return unit == 0 ? "0.0" : "32.0";
        }
        if (unit == 1) {  //华氏度
            return StaticUtils.stringFormat("%.1f", StaticUtils.fahrenheit(StaticUtils.str2Float(currentTemp)));
        }
        //摄氏度
        return currentTemp;
    }

    /**
     * Voltage, throttle and current getters return "0.0" for a null or empty reading, whereas the
     * speed and advance-angle getters return the raw field, which stays null until set.
     */
    public String getCurrentVoltage() {
        if (TextUtils.isEmpty(currentVoltage)) {
            return "0.0";
        }
        return currentVoltage;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    /**
     * Same defaults and unit handling as getCurrentTemp, applied to maxTemp.
     */
    public String getMaxTemp() {
        if (TextUtils.isEmpty(maxTemp)) {
            return unit == 0 ? "0.0" : "32.0";
        }
        if (unit == 1) {  //华氏度
            return StaticUtils.stringFormat("%.1f", StaticUtils.fahrenheit(StaticUtils.str2Float(maxTemp)));
        }
        //摄氏度
        return maxTemp;
    }

    public String getMinVoltage() {
        if (TextUtils.isEmpty(minVoltage)) {
            return "0.0";
        }
        return minVoltage;
    }

    public String getRealSpeed() {
        return realSpeed;
    }

    public String getThrottleInput() {
        if (TextUtils.isEmpty(throttleInput)) {
            return "0.0";
        }
        return throttleInput;
    }

    public String getThrottleOutput() {
        if (TextUtils.isEmpty(throttleOutput)) {
            return "0.0";
        }
        return throttleOutput;
    }

    /**
     * Temperatures are stored as given and converted only on read, so changing unit alters what
     * the getters return without touching stored values.
     */
    public void setCurrentTemp(String currentTemp) {
        this.currentTemp = currentTemp;
    }

    public void setCurrentVoltage(String currentVoltage) {
        this.currentVoltage = currentVoltage;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setMaxTemp(String maxTemp) {
        this.maxTemp = maxTemp;
    }

    public void setMinVoltage(String minVoltage) {
        this.minVoltage = minVoltage;
    }

    public void setRealSpeed(String realSpeed) {
        this.realSpeed = realSpeed;
    }

    public void setThrottleInput(String throttleInput) {
        this.throttleInput = throttleInput;
    }

    public void setThrottleOutput(String throttleOutput) {
        this.throttleOutput = throttleOutput;
    }

    public int getPasswordInfo() {
        return passwordInfo;
    }

    public void setPasswordInfo(int passwordInfo) {
        this.passwordInfo = passwordInfo;
    }

    public int getUnit() {
        return unit;
    }

    /**
     * The temperature getters test only for 0 and 1. The setter checks no range and does not
     * notify, so bound temperature text changes only on a later notification.
     */
    public void setUnit(int unit) {
        this.unit = unit;
    }

    public long getTestTime() {
        return testTime;
    }

    public void setTestTime(long testTime) {
        this.testTime = testTime;
    }

    public float getMaxPrm() {
        return maxPrm;
    }

    public void setMaxPrm(float maxPrm) {
        this.maxPrm = maxPrm;
    }

    public int getDevelopedByMyself() {
        return developedByMyself;
    }

    public void setDevelopedByMyself(int developedByMyself) {
        this.developedByMyself = developedByMyself;
    }

    public String getRealAdvanceAngle() {
        return realAdvanceAngle;
    }

    public void setRealAdvanceAngle(String realAdvanceAngle) {
        this.realAdvanceAngle = realAdvanceAngle;
    }

    public String getMaxAdvanceAngle() {
        return maxAdvanceAngle;
    }

    public void setMaxAdvanceAngle(String maxAdvanceAngle) {
        this.maxAdvanceAngle = maxAdvanceAngle;
    }

    public String getRealCurrent() {
        if (TextUtils.isEmpty(realCurrent)) {
            return "0.0";
        }
        return realCurrent;
    }

    public void setRealCurrent(String realCurrent) {
        this.realCurrent = realCurrent;
    }

    public String getMaxCurrent() {
        if (TextUtils.isEmpty(maxCurrent)) {
            return "0.0";
        }
        return maxCurrent;
    }

    public void setMaxCurrent(String maxCurrent) {
        this.maxCurrent = maxCurrent;
    }
}
