/*
 * Holds the state of one Bluetooth device as an observable bean for Android data binding. It
 * covers the device's identity taken from a BleDevice, per-tab live data, telemetry strings,
 * password values, and version, checksum and update URL data for two firmware targets. Setters
 * that call notifyChange refresh every bound view, while the others change the value silently, so
 * the UI shows those values only after some later notifying setter runs. The type-indexed
 * accessors choose the ESC fields when type is 1 and the programmer fields for any other value.
 * The temperature getters use unit to decide whether stored strings are returned as-is or passed
 * through StaticUtils.fahrenheit.
 */
package com.dorbero.fesclink84.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.dorbero.fesclink84.utils.StaticUtils;
import com.lorririx.ble.bean.BleDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseObservable and calls the no-argument notifyChange, which invalidates all bound
 * properties at once rather than naming a single field.
 */
public class Device extends BaseObservable {
    /**
     * Both constructors start this as an empty list, but getList hands out the same instance and
     * setList stores the caller's reference, so outside changes to either list show up here
     * directly.
     */
    private List<Data> list = new ArrayList<>();//tab实时数据
    private BleDevice device;//蓝牙返回的device对象
    private String name;
    private String mac;
    private List<String> tabNameArray = new ArrayList<>();
    private int isUseLocalData;
    private SettingData settingData;
    /**
     * The six channel voltages are plain ints whose setters never notify, so bound views do not
     * redraw when only these change.
     */
    private int channel1Voltage;
    private int channel2Voltage;
    private int channel3Voltage;
    private int channel4Voltage;
    private int channel5Voltage;
    private int channel6Voltage;
    private long testTime;
    private int powerSourceCode;//投入方式
    private String powerSource;
    private String currentVoltageEsc;
    private String minVoltage;
    private String currentTemp;
    private String maxTemp;
    private String motorTemp;//当前电机温度
    private String motorMaxTemp;//最大电机温度
    private float maxPrm;

    private String maxRpm;//最大转速
    private String maxAdvance;//最大超前
    private int programmerPasswordInfo;//编程器的主控密码
    private int escPasswordInfo;//esc密码
    /**
     * A unit of 1 converts the four temperature getters to Fahrenheit; any other value returns
     * stored text unchanged, although empty text still defaults to "32.0" for every nonzero unit.
     */
    private int unit;
    /**
     * The version, new-version and URL fields are transient, so serializers that honor that
     * modifier leave them out; both constructors reset them.
     */
    private transient float programmerVersion;//当前编程器版本
    private transient float programmerNewVersion;//最新编程器版本
    private transient String programmerVerUrl;//最新编程器版本url
    private int programmerChecksum;
    private int programmerHardVersion;

    private transient float escVersion;//当前esc版本
    private transient float escNewVersion;//最新esc版本
    private transient String escVerUrl;//最新esc版本url
    private int escChecksum;//当前esc版本校验和
    private int escHardVersion;//当前esc硬件版本

    private transient String escSn;
    private transient String programmerSn;

    /**
     * These servo defaults are set at declaration; neither constructor touches them, so they hold
     * until a setter replaces them.
     */
    private int servoFreqHz = 50;
    private int servoTravel = 1;


    /**
     * Neither constructor resets this, and its setter does not notify.
     */
    private transient int upgradeStatu = 0; //0 为默认

    /**
     * Leaves device, name and mac null, and sets both URLs to "" instead of null; the numeric
     * resets only repeat Java's zero defaults.
     */
    public Device() {
        programmerVersion = 0;
        programmerNewVersion = 0;
        programmerVerUrl = "";
        programmerChecksum = 0;
        programmerHardVersion = 0;
        escVersion = 0;
        escNewVersion = 0;
        escVerUrl = "";
        escChecksum = 0;
        escHardVersion = 0;
    }

    /**
     * Copies name and mac from the BleDevice once, so later changes on that object are not
     * reflected until setDevice or setBleDev runs; a null device throws NullPointerException here.
     */
    public Device(BleDevice device) {
        this.device = device;
        name = device.getName();
        mac = device.getMac();
        programmerVersion = 0;
        programmerNewVersion = 0;
        programmerVerUrl = "";
        programmerChecksum = 0;
        programmerHardVersion = 0;
        escVersion = 0;
        escNewVersion = 0;
        escVerUrl = "";
        escChecksum = 0;
        escHardVersion = 0;
    }

    public float getProgrammerVersion() {
        return programmerVersion;
    }

    public void setProgrammerVersion(float programmerVersion) {
        this.programmerVersion = programmerVersion;
        notifyChange();
    }

    public float getProgrammerNewVersion() {
        return programmerNewVersion;
    }

    public void setProgrammerNewVersion(float programmerNewVersion) {
        this.programmerNewVersion = programmerNewVersion;
        notifyChange();
    }

    public String getProgrammerVerUrl() {
        // The setter accepts null, and this getter maps it to "" so callers can use the result
        // without a null check.
        return programmerVerUrl == null ? "" : programmerVerUrl;
    }

    public void setProgrammerVerUrl(String programmerVerUrl) {
        this.programmerVerUrl = programmerVerUrl;
        notifyChange();
    }

    public int getProgrammerChecksum() {
        return programmerChecksum;
    }

    /**
     * Checksum and hardware-version setters skip notifyChange, unlike the version and URL setters.
     */
    public void setProgrammerChecksum(int programmerChecksum) {
        this.programmerChecksum = programmerChecksum;
    }

    public int getProgrammerHardVersion() {
        return programmerHardVersion;
    }

    public void setProgrammerHardVersion(int programmerHardVersion) {
        this.programmerHardVersion = programmerHardVersion;
    }

    public float getEscVersion() {
        return escVersion;
    }

    public void setEscVersion(float escVersion) {
        this.escVersion = escVersion;
        notifyChange();
    }

    public float getEscNewVersion() {
        return escNewVersion;
    }

    public void setEscNewVersion(float escNewVersion) {
        this.escNewVersion = escNewVersion;
        notifyChange();
    }

    public String getEscVerUrl() {
        return escVerUrl == null ? "" : escVerUrl;
    }

    public void setEscVerUrl(String escVerUrl) {
        this.escVerUrl = escVerUrl;
        notifyChange();
    }

    public int getEscChecksum() {
        return escChecksum;
    }

    public void setEscChecksum(int escChecksum) {
        this.escChecksum = escChecksum;
    }

    public int getEscHardVersion() {
        return escHardVersion;
    }

    public void setEscHardVersion(int escHardVersion) {
        this.escHardVersion = escHardVersion;
    }

    /**
     * Type 1 selects the ESC value; every other type falls through to the programmer value, so for
     * example both 0 and 2 return programmerVersion.
     */
    public float getVersionByType(int type) {
        return type == 1 ? escVersion : programmerVersion;
    }

    public void setVersionByType(int type, float version) {
        if (type == 1) {
            escVersion = version;
        } else {
            programmerVersion = version;
        }
        notifyChange();
    }

    public float getNewVersionByType(int type) {
        return type == 1 ? escNewVersion : programmerNewVersion;
    }

    /**
     * Unlike setEscNewVersion and setProgrammerNewVersion, this does not call notifyChange, so
     * bound views keep the old new-version value until another notifying setter fires.
     */
    public void setNewVersionByType(int type, float newVersion) {
        if (type == 1) {
            escNewVersion = newVersion;
        } else {
            programmerNewVersion = newVersion;
        }
    }

    public String getVerUrlByType(int type) {
        // Returns the raw field, which may be null, unlike getEscVerUrl and getProgrammerVerUrl,
        // which both substitute "".
        return type == 1 ? escVerUrl : programmerVerUrl;
    }

    public void setVerUrlByType(int type, String verUrl) {
        if (type == 1) {
            escVerUrl = verUrl;
        } else {
            programmerVerUrl = verUrl;
        }
        notifyChange();
    }

    public int getChecksumByType(int type) {
        return type == 1 ? escChecksum : programmerChecksum;
    }

    /**
     * Applies the same type-1 rule as the other ByType methods and, like setNewVersionByType,
     * never notifies.
     */
    public void setChecksumByType(int type, int checksum) {
        if (type == 1) {
            escChecksum = checksum;
        } else {
            programmerChecksum = checksum;
        }
    }

    public int getHardVersionByType(int type) {
        return type == 1 ? escHardVersion : programmerHardVersion;
    }

    public void setHardVersionByType(int type, int hardVersion) {
        if (type == 1) {
            escHardVersion = hardVersion;
        } else {
            programmerHardVersion = hardVersion;
        }
    }

    public List<Data> getList() {
        return list;
    }

    public void setList(List<Data> list) {
        // Stores the caller's list without copying it.
        this.list = list;
    }

    public BleDevice getBleDev() {
        return device;
    }

    public void setBleDev(BleDevice device) {
        // The mac is always replaced, but the name is kept if one is already set, so a name given
        // through setName survives a new BleDevice; no notification is sent.
        this.device = device;
        this.mac = device.getMac();
        if (TextUtils.isEmpty(name)) {
            this.name = device.getName();
        }
    }

    public String getProgrammerSn() {
        // Both null and empty serial numbers come back as "".
        return TextUtils.isEmpty(programmerSn) ? "" : programmerSn;
    }

    public void setProgrammerSn(String programmerSn) {
        this.programmerSn = programmerSn;
    }

    public String getEscSn() {
        return TextUtils.isEmpty(escSn) ? "" : escSn;
    }

    public void setEscSn(String escSn) {
        this.escSn = escSn;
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
        // Has the same result as setBleDev; only the order of assignments differs.
        if (TextUtils.isEmpty(name)) {
            name = device.getName();
        }
        this.device = device;
        this.mac = device.getMac();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // One of the few identity setters that notifies, so a renamed device refreshes at once in
        // bound views.
        this.name = name;
        notifyChange();
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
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

    public int getChannel1Voltage() {
        return channel1Voltage;
    }

    public int getChannel2Voltage() {
        return channel2Voltage;
    }

    public int getChannel3Voltage() {
        return channel3Voltage;
    }

    public int getChannel4Voltage() {
        return channel4Voltage;
    }

    public int getChannel5Voltage() {
        return channel5Voltage;
    }

    public int getChannel6Voltage() {
        return channel6Voltage;
    }

    public void setChannel1Voltage(int channel1Voltage) {
        this.channel1Voltage = channel1Voltage;
    }

    public void setChannel2Voltage(int channel2Voltage) {
        this.channel2Voltage = channel2Voltage;
    }

    public void setChannel3Voltage(int channel3Voltage) {
        this.channel3Voltage = channel3Voltage;
    }

    public void setChannel4Voltage(int channel4Voltage) {
        this.channel4Voltage = channel4Voltage;
    }

    public void setChannel5Voltage(int channel5Voltage) {
        this.channel5Voltage = channel5Voltage;
    }

    public void setChannel6Voltage(int channel6Voltage) {
        this.channel6Voltage = channel6Voltage;
    }

    public String getPowerSource() {
        return powerSource;
    }

    public void setPowerSource(String powerSource) {
        this.powerSource = powerSource;
    }

    public int getPowerSourceCode() {
        return powerSourceCode;
    }

    public void setPowerSourceCode(int powerSourceCode) {
        this.powerSourceCode = powerSourceCode;
        notifyChange();
    }

    public String getCurrentVoltageEsc() {
        // Missing voltage text is shown as "0.0" rather than null or empty.
        return TextUtils.isEmpty(currentVoltageEsc) ? "0.0" : currentVoltageEsc;
    }

    public void setCurrentVoltageEsc(String currentVoltageEsc) {
        this.currentVoltageEsc = currentVoltageEsc;
    }

    public String getMinVoltage() {
        return TextUtils.isEmpty(minVoltage) ? "0.0" : minVoltage;
    }

    public void setMinVoltage(String minVoltage) {
        this.minVoltage = minVoltage;
    }

    public String getCurrentTemp() {
        // Empty text gives "0.0" when unit is 0 and "32.0" otherwise. With unit 1, the stored text
        // is parsed, converted with fahrenheit and formatted to one decimal place. With unit 0,
        // stored "25.0" is returned exactly as "25.0", with no reformatting.
        if (TextUtils.isEmpty(currentTemp)) {
            return unit == 0 ? "0.0" : "32.0";
        } else {
            if (unit == 1) {
                return StaticUtils.stringFormat("%.1f", StaticUtils.fahrenheit(StaticUtils.str2Float(currentTemp)));
            }
        }
        return currentTemp;
    }

    public void setCurrentTemp(String currentTemp) {
        this.currentTemp = currentTemp;
    }

    public String getMaxTemp() {
        // Follows the same default and conversion rules as getCurrentTemp, applied to maxTemp.
        if (TextUtils.isEmpty(maxTemp)) {
            return unit == 0 ? "0.0" : "32.0";
        } else {
            if (unit == 1) {
                return StaticUtils.stringFormat("%.1f", StaticUtils.fahrenheit(StaticUtils.str2Float(maxTemp)));
            }
        }
        return maxTemp;
    }

    public void setMaxTemp(String maxTemp) {
        this.maxTemp = maxTemp;
    }

    public String getMotorTemp() {
        // Follows the same default and conversion rules as getCurrentTemp, applied to the motor
        // temperature.
        if (TextUtils.isEmpty(motorTemp)) {
            return unit == 0 ? "0.0" : "32.0";
        } else {
            if (unit == 1) {
                return StaticUtils.stringFormat("%.1f", StaticUtils.fahrenheit(StaticUtils.str2Float(motorTemp)));
            }
        }
        return motorTemp;
    }

    public void setMotorTemp(String motorTemp) {
        this.motorTemp = motorTemp;
    }

    public String getMotorMaxTemp() {
        // Follows the same default and conversion rules as getCurrentTemp, applied to the maximum
        // motor temperature.
        if (TextUtils.isEmpty(motorMaxTemp)) {
            return unit == 0 ? "0.0" : "32.0";
        } else {
            if (unit == 1) {
                return StaticUtils.stringFormat("%.1f", StaticUtils.fahrenheit(StaticUtils.str2Float(motorMaxTemp)));
            }
        }
        return motorMaxTemp;
    }

    public void setMotorMaxTemp(String motorMaxTemp) {
        this.motorMaxTemp = motorMaxTemp;
    }

    public String getMaxRpm() {
        // Defaults to "0.0", whereas getMaxAdvance uses "0" for an empty value.
        return TextUtils.isEmpty(maxRpm) ? "0.0" : maxRpm;
    }

    public void setMaxRpm(String maxRpm) {
        this.maxRpm = maxRpm;
    }

    public String getMaxAdvance() {
        return TextUtils.isEmpty(maxAdvance) ? "0" : maxAdvance;
    }

    public void setMaxAdvance(String maxAdvance) {
        this.maxAdvance = maxAdvance;
    }

    public int getProgrammerPasswordInfo() {
        return programmerPasswordInfo;
    }

    public void setProgrammerPasswordInfo(int programmerPasswordInfo) {
        this.programmerPasswordInfo = programmerPasswordInfo;
    }

    public int getEscPasswordInfo() {
        return escPasswordInfo;
    }

    public void setEscPasswordInfo(int escPasswordInfo) {
        this.escPasswordInfo = escPasswordInfo;
    }

    /**
     * 默认都是读编程器密码
     */
    @Deprecated
    public int getPasswordInfo() {
        // These deprecated aliases read and write only programmerPasswordInfo and never touch
        // escPasswordInfo.
        return programmerPasswordInfo;
    }

    /**
     * 默认都是设置编程器密码
     */
    @Deprecated
    public void setPasswordInfo(int passwordInfo) {
        this.programmerPasswordInfo = passwordInfo;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        // Does not notify, so bound temperature text keeps its old unit until a notifying setter
        // such as setName or setSettingData runs.
        this.unit = unit;
    }

    public long getTestTime() {
        return testTime;
    }

    public void setTestTime(long testTime) {
        this.testTime = testTime;
    }

    public float getMaxPrm() {
        // This float is separate from the maxRpm string, and no code here keeps the two in step.
        return maxPrm;
    }

    public void setMaxPrm(float maxPrm) {
        this.maxPrm = maxPrm;
    }

    public int getServoFreqHz() {
        // Returns 50 unless setServoFreqHz has changed it.
        return servoFreqHz;
    }

    public void setServoFreqHz(int servoFreqHz) {
        this.servoFreqHz = servoFreqHz;
    }

    public int getServoTravel() {
        return servoTravel;
    }

    public void setServoTravel(int servoTravel) {
        this.servoTravel = servoTravel;
    }
}
