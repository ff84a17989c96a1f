/*
 * Holds the app-side state of one BLE warmer: its identity (name and MAC from a BleDevice), four
 * temperature readings kept both as floats and as display strings, voltage and setting values,
 * firmware upgrade data, history data and a lazily created StepBean for step mode.
 * setWarmerSetData fills the settings fields from a byte frame sent by the device and also copies
 * the temperature unit into the shared Constants.sIsC. As a BaseObservable, it calls
 * notifyChange() from only a few setters (name, unit, version, upgrade URL, history, new-message
 * flag), so bound views refresh only after one of those runs. Several getters substitute defaults
 * when a field is empty or 0, and two Device objects are equal whenever their MACs match.
 */
package com.dorbero.warmer.bean;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.BaseObservable;

import com.dorbero.warmer.config.Constants;
import com.dorbero.warmer.utils.StaticUtils;
import com.lorririx.ble.bean.BleDevice;

public class Device extends BaseObservable {
    /**
     * Kept in step with tempUnit by setCentigrade, getTempUnit and setWarmerSetData; true gives
     * "℃", false gives "℉".
     */
    private boolean isCentigrade = true;//是:摄氏温度，false：华氏
    /**
     * The four float readings never hold 6553.5, because each setter stores 0 in its place.
     */
    private float leftFront;//左前
    private float leftRear;//左后
    private float rightFront;//右前
    private float rightRear;//右后
    private String testData = "";//测试数据
    /**
     * The four display strings may be null until their setters run; the getters then return the
     * "--.-" placeholder.
     */
    private String leftFrontStr;//左前
    private String leftRearStr;//左后
    private String rightFrontStr;//右前
    private String rightRearStr;//右后
    private int language;//语言
    private float minTemp;//最小温度
    private int safeTime;//安全时间
    private float curVoltage;//当前电压：单位是V，可调节
    private int statu;
    private float cutoffVoltage;
    private int beepTone;
    private int setType;//设置类型
    private float supplyVoltage;//输入电源电压
    private float targetVoltage;//目标电压
    private int workMode;//运行模式
    private int workStatus;
    private String name;//蓝牙名称
    private String mac;//蓝牙mac
    private BleDevice device;
    private int isHaveNewMsg = 0;// 是否有新消息
    private int lastTime;// 烤鞋历史保存时间
    private int lastStep;// 烤鞋历史保存步骤
    private HistoryData tempHistoryData;// 历史消息
    private boolean isLeftFrontReachedTargetTemp;//  到达目标温度
    private boolean isRightFrontReachedTargetTemp; //  到达目标温度
    private boolean isLeftRearReachedTargetTemp;//  到达目标温度
    private boolean isRightRearReachedTargetTemp; //  到达目标温度
    private int errorCode;
    /**
     * These fields are marked transient, so any serialization that honours the modifier leaves the
     * firmware and upgrade data out.
     */
    private transient float version;
    private transient String verUrl;
    private transient int hardWareVer;
    private transient int checksum;
    private transient float newVersion;
    private transient String sn;
    private transient int upgradeStatu=0;// 0 默认   1准备升级   2升级中  3升级失败   4升级成功
    private String testingTime;//剩余充电时间
    private String samplingRate;//采样率
    private StepBean stepBean;//分步模式数据
    private int tempHistoryCount;//历史数据多少条
    /**
     * The default matches the default isCentigrade of true.
     */
    private String tempUnit="℃";//温度单位
    private int voltagePercent;//电池电量

    public Device() {
    }

    /**
     * No initializer sets name, so at this point it is always empty and the name is always taken
     * from the BleDevice; the MAC is copied as well, and a null device throws
     * NullPointerException.
     */
    public Device(BleDevice device) {
        this.device = device;
        Log.e("修改Name","  lin：58     name"+this.name);
        if (TextUtils.isEmpty(this.name)){
            this.name=device.getName();
        }
        this.mac = device.getMac();
    }

    /**
     * Created on first use, so callers never get null and every later call returns the same shared
     * instance.
     */
    public StepBean getStepBean(){
        if (stepBean==null){
            stepBean=new StepBean();
        }
        return stepBean;
    }

    /**
     * Both null and "0" come back as an empty string, so the view shows a blank rather than a
     * zero.
     */
    public String getTestingTime() {
        if (testingTime==null||testingTime.equals("0")){
            return "";
        }else {
            return testingTime;
        }
    }

    public void setTestingTime(String testingTime) {
        this.testingTime = testingTime;
    }

    /**
     * The same rule as getTestingTime: null or "0" reads as an empty string.
     */
    public String getSamplingRate() {
        if (samplingRate==null||samplingRate.equals("0")){
            return "";
        }else {
            return samplingRate;
        }
    }

    public void setSamplingRate(String samplingRate) {
        this.samplingRate = samplingRate;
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
    /**
     * Calls notifyChange so data-bound views pick up the new-message state.
     */
    public void setIsHaveNewMsg(int isHaveNewMsg) {
        this.isHaveNewMsg = isHaveNewMsg;
        notifyChange();
    }

    /**
     * The boxed overload stores the value as given, with no rounding and no notifyChange; a call
     * with a primitive float resolves to the overload below instead.
     */
    public void setVersion(Float version) {
        this.version = version;
    }

    public float getVersion() {
        return version;
    }

    /**
     * Rounds to two decimals by formatting and parsing back, so 1.236 becomes "1.24" and then
     * 1.24, and then notifies bound views.
     */
    public void setVersion(float version) {
        this.version = StaticUtils.str2Float(String.format("%.2f", version));
        notifyChange();
    }
    public int getHardWareVer() {
        return hardWareVer;
    }

    public void setHardWareVer(int hardWareVer) {
        this.hardWareVer = hardWareVer;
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

    /**
     * Notifies bound views so the UI can react once an upgrade URL is known.
     */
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
     * Also refreshes mac from the new BleDevice; name is left as it was.
     */
    public void setDevice(BleDevice device) {
        this.device = device;
        this.mac = device.getMac();
    }

    public String getName() {
        return name;
    }

    /**
     * Notifies bound views so a renamed device shows its new name.
     */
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
    public boolean equals(@androidx.annotation.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Device)) {
            return false;
        }
        Device target = (Device) obj;
        if (TextUtils.equals(getMac(), target.getMac())) {
            return true;
        }
        return false;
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

    /**
     * Notifies bound views when new history data arrives.
     */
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

    public String getTestData() {
        return testData;
    }

    public void setTestData(String testData) {
        this.testData = testData;
    }

    private int remainingTime;//剩余时间

    public int getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }

    public float getCurVoltage() {
        return curVoltage;
    }

    public float getCutoffVoltage() {
        return cutoffVoltage;
    }

    public int getLanguage() {
        return language;
    }

    public float getLeftFront() {
        return leftFront;
    }

    public float getLeftRear() {
        return leftRear;
    }

    public float getMinTemp() {
        return minTemp;
    }

    public float getRightFront() {
        return rightFront;
    }

    public float getRightRear() {
        return rightRear;
    }

    public int getSafeTime() {
        return safeTime;
    }

    public int getSetType() {
        return setType;
    }

    public float getSupplyVoltage() {
        return supplyVoltage;
    }

    /**
     * 0 counts as unset: the getter writes 6 back into the field and returns it, so after
     * setTargetVoltage(0) the next read gives 6.
     */
    public float getTargetVoltage() {
        if (targetVoltage==0){
            targetVoltage=6;
        }
        return targetVoltage;
    }

    public int getBeepTone() {
        return beepTone;
    }

    public int getWorkMode() {
        return workMode;
    }

    /**
     * Same pattern: a stored 0 is replaced by 1 in the field itself, so this getter never returns
     * 0.
     */
    public int getWorkStatus() {
        if (workStatus==0){
            workStatus=1;
        }
        return workStatus;
    }

    public void setCurVoltage(float curVoltage) {
        this.curVoltage = curVoltage;
    }

    public void setCutoffVoltage(float cutoffVoltage) {
        this.cutoffVoltage = cutoffVoltage;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    /**
     * Compares exactly with 6553.5 and stores 0 instead; any other value, 6553.4 for example,
     * passes through unchanged.
     */
    public void setLeftFront(float leftFront) {
        if (leftFront == 6553.5f) {
            this.leftFront = 0;
        } else {
            this.leftFront = leftFront;
        }


    }

    public void setLeftRear(float leftRear) {
        if (leftRear == 6553.5f) {
            this.leftRear = 0;
        } else {
            this.leftRear = leftRear;

        }

    }

    public void setMinTemp(float minTemp) {
        this.minTemp = minTemp;
    }

    public void setRightFront(float rightFront) {
        if (rightFront == 6553.5f) {
            this.rightFront = 0;
        } else {
            this.rightFront = rightFront;
        }

    }

    public void setRightRear(float rightRear) {
        if (rightRear == 6553.5f) {
            this.rightRear = 0;
        } else {
            this.rightRear = rightRear;
        }

    }

    public void setSafeTime(int safeTime) {
        this.safeTime = safeTime;
    }

    public void setSetType(int setType) {
        this.setType = setType;
    }

    public void setSupplyVoltage(float supplyVoltage) {
        this.supplyVoltage = supplyVoltage;
    }

    public void setTargetVoltage(float targetVoltage) {
        this.targetVoltage = targetVoltage;
    }

    public void setBeepTone(int beepTone) {
        this.beepTone = beepTone;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isLeftFrontReachedTargetTemp() {
        return isLeftFrontReachedTargetTemp;
    }

    public boolean isLeftRearReachedTargetTemp() {
        return isLeftRearReachedTargetTemp;
    }

    public boolean isRightFrontReachedTargetTemp() {
        return isRightFrontReachedTargetTemp;
    }

    public boolean isRightRearReachedTargetTemp() {
        return isRightRearReachedTargetTemp;
    }

    public void setLeftFrontReachedTargetTemp(boolean leftFrontReachedTargetTemp) {
        isLeftFrontReachedTargetTemp = leftFrontReachedTargetTemp;
    }

    public void setLeftRearReachedTargetTemp(boolean leftRearReachedTargetTemp) {
        isLeftRearReachedTargetTemp = leftRearReachedTargetTemp;
    }

    public void setRightFrontReachedTargetTemp(boolean rightFrontReachedTargetTemp) {
        isRightFrontReachedTargetTemp = rightFrontReachedTargetTemp;
    }

    public void setRightRearReachedTargetTemp(boolean rightRearReachedTargetTemp) {
        isRightRearReachedTargetTemp = rightRearReachedTargetTemp;
    }

    public boolean isCentigrade() {
        return isCentigrade;
    }

    /**
     * Updates the flag and the unit string together, then notifies, so bound views show the new
     * symbol at once.
     */
    public void setCentigrade(boolean centigrade) {
        isCentigrade = centigrade;
        tempUnit = centigrade ? "℃" : "℉";
        notifyChange();
    }
    /**
     * Rebuilds the symbol from isCentigrade on every read, so a value passed to setTempUnit is
     * overwritten the next time this getter runs.
     */
    public String getTempUnit() {
        tempUnit = isCentigrade ? "℃" : "℉";
        return tempUnit;
    }

    public void setTempUnit(String tempUnit) {
        this.tempUnit = tempUnit;
    }

    /**
     * An empty or null string reads as "--.-", as in the three getters below.
     */
    public String getLeftFrontStr() {
        if (TextUtils.isEmpty(leftFrontStr)){
            return "--.-";
        }else {
            return leftFrontStr;
        }
    }

    public String getLeftRearStr() {
        if (TextUtils.isEmpty(leftRearStr)){
            return "--.-";
        }else {
            return leftRearStr;
        }
    }

    public String getRightFrontStr() {
        if (TextUtils.isEmpty(rightFrontStr)){
            return "--.-";
        }else {
            return rightFrontStr;
        }
    }

    public String getRightRearStr() {
        if (TextUtils.isEmpty(rightRearStr)){
            return "--.-";
        }else {
            return rightRearStr;
        }
    }


    /**
     * Takes the raw float: 0 and 6553.5 both give "--.-", so a real reading of 0 also shows the
     * placeholder; other values use String.valueOf, so 36.5f gives "36.5" and 40f gives "40.0".
     */
    public void setLeftFrontStr(float leftFrontStr) {
        Log.e("温度--","111   "+leftFrontStr);
        if (leftFrontStr == 0||leftFrontStr == 6553.5f) {
            this.leftFrontStr = "--.-"  ;
        } else {
            this.leftFrontStr =String.valueOf(leftFrontStr) ;
        }
    }

    public void setLeftRearStr(float leftRearStr) {
        Log.e("温度--","222   "+leftRearStr);
        if (leftRearStr == 0||leftRearStr == 6553.5f) {
            this.leftRearStr = "--.-"  ;
        } else {
            this.leftRearStr =String.valueOf(leftRearStr) ;
        }
    }

    public void setRightFrontStr(float rightFrontStr) {
        Log.e("温度--","333   "+rightFrontStr);

        if (rightFrontStr == 0||rightFrontStr == 6553.5f) {
            this.rightFrontStr = "--.-"  ;
        } else {
            this.rightFrontStr = String.valueOf(rightFrontStr) ;
        }
    }

    public void setRightRearStr(float rightRearStr) {
        Log.e("温度--","444   "+rightRearStr);

        if (rightRearStr == 0||rightRearStr == 6553.5f) {
            this.rightRearStr = "--.-" ;
        } else {
            this.rightRearStr = String.valueOf(rightRearStr) ;
        }
    }

    public int getLastStep() {
        return lastStep;
    }

    public void setLastTime(int lastTime) {
        this.lastTime = lastTime;
    }
    public int getLastTime() {
        return lastTime;
    }

    public void setLastStep(int lastStep) {
        this.lastStep = lastStep;
    }

    /**
     * Frames shorter than 14 bytes are ignored without error, and bytes 0 to 3 are not read here.
     * Each byte is masked with 0xff to read it as unsigned, and two-byte values are big-endian in
     * tenths: bytes 0x00 0x7B give 123 / 10 = 12.3. A byte 5 of 0 means Celsius and any other
     * value means Fahrenheit. No notifyChange is made here, so bound views only update when some
     * notifying setter runs later.
     */
    public void setWarmerSetData(byte[] buffer) {
        if (buffer.length<14) {
            return;
        }
        this.language = ((buffer[4] & 0xff));
        this.isCentigrade = (buffer[5] & 0xff) == 0;
        this.tempUnit = isCentigrade ? "℃" : "℉";
        this.safeTime = ((buffer[6] & 0xff));
        this.curVoltage = ((buffer[7]&0xff)*256 + (buffer[8]&0xff)) / 10f;//当前电压
        this.cutoffVoltage =((buffer[9]&0xff)*256 + (buffer[10]&0xff)) / 10f;//截止电压
        this.beepTone = ((buffer[11] & 0xff));
        this.minTemp =((buffer[12]&0xff)*256 + (buffer[13]&0xff)) / 10f;
        // Shared static copy of the unit, so the last device whose settings frame was parsed
        // decides the value other code sees.
        Constants.sIsC=isCentigrade;
        Log.e("setWarmerSetData--", "   语言:" + language+"   温度单位:" + (buffer[5] & 0xff) + "   安全时间:" + safeTime + "   当前的电压:" + curVoltage + "   截止电压:" + cutoffVoltage + "   音:" + beepTone+"   最小温度:"+minTemp+"  unit:"+tempUnit);
    }
}
