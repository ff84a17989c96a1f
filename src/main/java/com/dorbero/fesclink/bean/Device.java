/*
 * Holds one connected controller for data binding: the BLE handle with its name and MAC, firmware
 * and upgrade fields, the saved mode data and tab names, a SettingData block, and the latest
 * telemetry kept as strings. Telemetry setters only store raw text, and the getters supply
 * "0.0"-style defaults for empty values and convert temperatures to Fahrenheit when unit is 1.
 * Only setVersion, setVerUrl, setName and setSettingData call notifyChange, so bound views refresh
 * on those and not on telemetry or other setters. Two Device objects count as equal when their
 * MACs match.
 */
package com.dorbero.fesclink.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.dorbero.fesclink.utils.StaticUtils;
import com.lorririx.ble.bean.BleDevice;

import java.util.ArrayList;
import java.util.List;

public class Device extends BaseObservable {
    /**
     * Source of name and mac: the BleDevice constructor, setBleDev and setDevice all read from it,
     * so the BleDevice passed in must be non-null.
     */
    private BleDevice device;

    private String name;
    private String mac;

    /**
     * The transient fields (version, newVersion, verUrl, sn, upgradeStatu) are left out by
     * serializers that honour the modifier, so a restored Device has them back at their defaults.
     */
    private transient float version;
    private transient float newVersion;
    private int hardVersion;
    private transient String verUrl;
    private transient String sn;

    private int checksum;
    /**
     * 0 returns stored temperatures as they are; 1 makes getCurrentTemp and getMaxTemp convert
     * them to Fahrenheit; any other value also returns stored text unchanged but gives "32.0" when
     * it is empty.
     */
    private int unit;

    //model中的data数组存储所有的normal模式数据和自定义的数据,0~3对应数表normal mode模式的光标值，如火箭模式对应0，8-10对应数表 normal mode模式光标11-12,4~7对应数表自定义模式，--10对应数表efficiency模式
    private List<Data> list = new ArrayList<>();
    /**
     * The getter hands out this same list rather than a copy, so edits by callers change the
     * Device directly.
     */
    private List<String> tabNameArray = new ArrayList<>();
    private transient int upgradeStatu = 0;

    //是否支持本地存储的速度数据恢复速度仪表盘上显示的数据
    private int isUseLocalData;
    /**
     * Stays null until setSettingData runs, because no constructor creates one.
     */
    private SettingData settingData;

    /**
     * Telemetry is kept as text in the unit-0 scale; most getters turn null or empty into a
     * default, while maxSpeed and realSpeed come back as stored and may be null.
     */
    private String currentTemp;
    private String currentVoltage;
    private String maxSpeed;
    private String maxTemp;
    private String minVoltage;
    private String realSpeed;
    private String throttleInput;
    private String throttleOutput;
    private int passwordInfo;
    private long testTime; //测试数据时保存的时间，毫秒

    private float maxPrm;   //电机转速 numberofpolepairs * Rotor speed 根据model电机级对数计算
    private int developedByMyself; //1:自研 其他：fesc


    public Device(){
    }

    /**
     * Copies name and MAC once; later changes inside the BleDevice are not followed until
     * setBleDev or setDevice runs.
     */
    public  Device(BleDevice device){
        this.device=device;
        this.name=device.getName();
        this.mac=device.getMac();
    }

    /**
     * Returns the live list, not a copy.
     */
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
     * Unlike setDevice, always overwrites name with the BLE name, discarding any name set through
     * setName, and does not notify binding.
     */
    public void setBleDev(BleDevice bleDev) {
        this.device=bleDev;
        this.name=device.getName();
        this.mac=device.getMac();
    }

    public float getVersion() {
        return version;
    }

    /**
     * notifyChange marks every property as changed, so all bound expressions on this Device
     * re-read, including the telemetry getters.
     */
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

    public BleDevice getDevice() {
        return device;
    }

    /**
     * Keeps a name that is already set and takes the BLE name only when name is null or empty,
     * while the MAC is always replaced.
     */
    public void setDevice(BleDevice device) {
        if (TextUtils.isEmpty(name)) {
            name=device.getName();
        }
        this.device = device;

        this.mac=device.getMac();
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
        if (this == obj)
            return true;
        if (!(obj instanceof Device))
            return false;
        return TextUtils.equals(getMac(), ((Device) obj).getMac());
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
     * Null or empty gives "0.0" for unit 0 and otherwise "32.0", which is 0 °C in Fahrenheit; with
     * unit 1 the text is parsed by str2Float, converted and formatted to one decimal place.
     */
    public String getCurrentTemp() {
        if (TextUtils.isEmpty(currentTemp)){
            return unit==0?"0.0":"32.0";
        }else {
            if (unit==1){
                return StaticUtils.stringFormat("%.1f",StaticUtils.fahrenheit(StaticUtils.str2Float(currentTemp)));
            }else {
                return currentTemp;
            }
        }
    }

    /**
     * Null or empty gives "0.0"; otherwise the stored text is returned unchanged, as in
     * getMinVoltage and both throttle getters.
     */
    public String getCurrentVoltage() {
        if (TextUtils.isEmpty(currentVoltage)){
            return "0.0";
        }else {
            return currentVoltage;
        }
    }

    /**
     * Has no default and returns null until setMaxSpeed runs, unlike the voltage and temperature
     * getters.
     */
    public String getMaxSpeed() {
        return maxSpeed;
    }

    /**
     * Applies the same defaults and unit-1 conversion as getCurrentTemp.
     */
    public String getMaxTemp() {
        if (TextUtils.isEmpty(maxTemp)){
            return unit==0?"0.0":"32.0";
        }else {
            if (unit==1){
                return StaticUtils.stringFormat("%.1f",StaticUtils.fahrenheit(StaticUtils.str2Float(maxTemp)));
            }else {
                return maxTemp;
            }
        }
    }

    public String getMinVoltage() {
        if (TextUtils.isEmpty(minVoltage)) {
           return  "0.0";
        }else {
            return minVoltage;
        }
    }

    /**
     * Like getMaxSpeed, returns null until a value is set.
     */
    public String getRealSpeed() {
        return realSpeed;
    }

    public String getThrottleInput() {
        if (TextUtils.isEmpty(throttleInput)) {
            return "0.0";
        }else {
            return throttleInput;
        }
    }

    public String getThrottleOutput() {
        if (TextUtils.isEmpty(throttleOutput)) {
            return "0.0";
        }else {
            return throttleOutput;
        }
    }

    /**
     * Stores raw text without notifying, so bound views show it only after a notifying setter
     * runs.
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
     * Changes only how the temperature getters format their output; nothing is notified, so bound
     * text keeps its old value until the next notifyChange.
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


}
