/*
 * Holds the live state of one BLE device: its identity, battery, firmware fields, and two
 * measurement slots (A and B), each with a temperature text, numeric value, test state and
 * connect, click and error flags. The class extends BaseObservable, so setters that call
 * notifyChange() refresh every data-bound view at once, and the others change state silently until
 * some later notifying setter runs. Identity comes from the MAC address, which is taken from the
 * wrapped BleDevice. The Celsius flag and the unit symbol are shared state that the getters and
 * setters keep in step.
 */
package com.dorbero.temp.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.lorririx.ble.bean.BleDevice;

public class Device extends BaseObservable {

    /**
     * Battery level as given by the caller; setting it does not call notifyChange.
     */
    private int voltagePercent;
    /**
     * Starts at 0. Its setter notifies bound views, so a badge tied to it updates at once.
     */
    private int isHaveNewMsg = 0;
    private int statu;
    private String name;

    private String mac;
    private BleDevice device;

    private HistoryData tempHistoryData;
    private int tempHistoryCount;


    private int aSlotTestState; // A Slot test state
    private int bSlotTestState;  // B Slot test state
    /**
     * "/" is the text shown for a slot until a reading is stored through the setter.
     */
    private String aSlotTemperature = "/";
    private String bSlotTemperature = "/";

    private boolean aSlotIsErrorState;
    private boolean bSlotIsErrorState;

    private boolean aSlotIsClick;
    private boolean bSlotIsClick;

    private boolean aSlotIsConnect;
    private boolean bSlotIsConnect;

    /**
     * Defaults to Celsius. tempUnit follows this flag only through setIsCentigrade or the fallback
     * in getTempUnit.
     */
    private boolean isCentigrade = true; //摄氏度及华氏度单位
    private String tempUnit = "℃";

    private int aSlotTemperatureValue;
    private int bSlotTemperatureValue;

    private String testingTime; // 测试时间
    private String samplingRate;  // 采样频率

    // test_data
    private String testData =""; //返回的历史纪录
    private int remainingTime; //剩余的时间

    public Device() {
    }

    /**
     * Name and MAC are copied once from the BleDevice, which must not be null. Later changes to
     * the BleDevice are not mirrored here.
     */
    public Device(BleDevice device) {
        this.device = device;
        this.name = device.getName();
        this.mac = device.getMac();
    }

    /**
     * A null value or the string "0" both come back as "", so an unset or zero field shows blank.
     * For example, "0" gives "" and "30" gives "30".
     */
    public String getTestingTime() {
        return testingTime != null && !testingTime.equals("0") ? testingTime : "";
    }

    public void setTestingTime(String testingTime) {
        this.testingTime = testingTime;
    }

    /**
     * Same rule as getTestingTime: a null value or "0" comes back as an empty string.
     */
    public String getSamplingRate() {
        return samplingRate != null && !samplingRate.equals("0") ? samplingRate : "";
    }

    public void setSamplingRate(String samplingRate) {
        this.samplingRate = samplingRate;
    }

    public boolean isCentigrade() {
        return isCentigrade;
    }

    /**
     * Switches the symbol together with the flag, then notifies, so bound temperature labels
     * redraw with the new unit.
     */
    public void setIsCentigrade(boolean isCentigrade) {
        this.isCentigrade = isCentigrade;

        if (isCentigrade) {
            tempUnit = "℃";
        } else {
            tempUnit = "℉";
        }
        notifyChange();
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
        notifyChange();
    }

    /**
     * The boxed overload assigns the value without calling notifyChange, unlike the float overload
     * below. Which overload runs depends on the static type of the argument.
     */
    public void setVersion(Float version) {
        this.version = version;
    }

    /**
     * The firmware and upgrade fields are transient, so serializers that honour that modifier
     * leave them out.
     */
    private transient float version;

    public float getVersion() {
        return version;
    }

    public void setVersion(float version) {
        this.version = version;
        notifyChange();
    }

    private transient float newVersion;

    public float getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(float newVersion) {
        this.newVersion = newVersion;
    }

    private transient int checksum;

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    private transient String verUrl;

    public String getVerUrl() {
        return verUrl;
    }

    public void setVerUrl(String verUrl) {
        this.verUrl = verUrl;
        notifyChange();
    }


    private transient String sn;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    private transient int upgradeStatu;

    public int getUpgradeStatu() {
        return upgradeStatu;
    }

    public void setUpgradeStatu(int upgradeStatu) {
        this.upgradeStatu = upgradeStatu;
    }

    { upgradeStatu = 0; }


    public BleDevice getDevice() {
        return device;
    }

    /**
     * A name that is already non-empty is kept, while the MAC is always replaced by the new
     * device's MAC. No change notification is sent.
     */
    public void setDevice(BleDevice device) {
        this.device = device;
        if (TextUtils.isEmpty(name))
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
     * Equality rests only on the MAC. Two Devices with null MACs count as equal, because
     * TextUtils.equals(null, null) is true.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Device)) return false;
        Device device = (Device) o;
        return TextUtils.equals(getMac(), device.getMac());
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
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

    public int getaSlotTestState() {
        return aSlotTestState;
    }

    public void setaSlotTestState(int aSlotTestState) {
        this.aSlotTestState = aSlotTestState;
    }

    public int getbSlotTestState() {
        return bSlotTestState;
    }

    public void setbSlotTestState(int bSlotTestState) {
        this.bSlotTestState = bSlotTestState;
    }

    public String getASlotTemperature() {
        return aSlotTemperature;
    }

    public void setASlotTemperature(String aSlotTemperature) {
        this.aSlotTemperature = aSlotTemperature;
        notifyChange();
    }

    public String getBSlotTemperature() {
        return bSlotTemperature;
    }

    public void setBSlotTemperature(String bSlotTemperature) {
        this.bSlotTemperature = bSlotTemperature;
        notifyChange();
    }

    public boolean isASlotIsClick() {
        return aSlotIsClick;
    }

    public void setASlotIsClick(boolean aSlotIsClick) {
        this.aSlotIsClick = aSlotIsClick;
        notifyChange();
    }

    public boolean isBSlotIsClick() {
        return bSlotIsClick;
    }

    public void setBSlotIsClick(boolean bSlotIsClick) {
        this.bSlotIsClick = bSlotIsClick;
        notifyChange();
    }


    public boolean isASlotIsConnect() {
        return aSlotIsConnect;
    }

    public void setASlotIsConnect(boolean aSlotIsConnect) {
        this.aSlotIsConnect = aSlotIsConnect;
    }

    public boolean isBSlotIsConnect() {
        return bSlotIsConnect;
    }

    public void setBSlotIsConnect(boolean bSlotIsConnect) {
        this.bSlotIsConnect = bSlotIsConnect;
    }
    public boolean isaSlotIsErrorState() {
        return aSlotIsErrorState;
    }

    public void setaSlotIsErrorState(boolean aSlotIsErrorState) {
        this.aSlotIsErrorState = aSlotIsErrorState;
    }

    public boolean isbSlotIsErrorState() {
        return bSlotIsErrorState;
    }

    public void setbSlotIsErrorState(boolean bSlotIsErrorState) {
        this.bSlotIsErrorState = bSlotIsErrorState;
    }

    /**
     * If tempUnit was set to null or "" through setTempUnit, the symbol is rebuilt from
     * isCentigrade and stored back before it is returned.
     */
    public String getTempUnit() {
        if (TextUtils.isEmpty(tempUnit)) {
            tempUnit = isCentigrade ? "℃" : "℉";
        }
        return tempUnit;
    }

    public int getaSlotTemperatureValue() {
        return aSlotTemperatureValue;
    }

    public void setaSlotTemperatureValue(int aSlotTemperatureValue) {
        this.aSlotTemperatureValue = aSlotTemperatureValue;
    }

    public int getbSlotTemperatureValue() {
        return bSlotTemperatureValue;
    }

    public void setbSlotTemperatureValue(int bSlotTemperatureValue) {
        this.bSlotTemperatureValue = bSlotTemperatureValue;
    }

    /**
     * Sets the symbol without touching isCentigrade and without notifying, so the two can drift
     * apart until setIsCentigrade runs.
     */
    public void setTempUnit(String tempUnit) {
        this.tempUnit = tempUnit;
    }

    public String getTestData() {
        return testData;
    }

    public void setTestData(String testData) {
        this.testData = testData;
    }

    /**
     * Plain value with no notification; views that show it need a notifying setter to run
     * afterwards.
     */
    public int getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }
}
