/*
 * Holds one complete set of motor-controller settings, along with optional throttle and brake
 * curve points. Every instance starts from the 300082 factory values set in the constructor.
 * createDefaults can then overlay the 300085 values, and fromProCmd can instead overwrite the
 * fields with unsigned bytes read from a pro0x50 frame, choosing the optional trailing fields by
 * frame length. Three boolean flags record which optional fields a parsed frame actually carried.
 * A few display helpers turn raw stored values into the numbers shown on screen.
 */
package com.dorbero.fesclink84.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 电调基础设置数据模型 (pro0x50 数据帧)
 */
public class SettingData extends BaseObservable implements Serializable {

    // ========== 设备能力标志 ==========
    private boolean supportMotorTorque = true;  // 扭力尺寸是否支持（帧长>46）
    /**
     * Starts true, so objects from the constructor or createDefaults report support; fromProCmd
     * sets it true only when the frame is at least 50 bytes long, and false otherwise.
     */
    private boolean supportBrakeSoft = true;    // 缓制数值/缓冲行程/刹车缓冲速率是否支持（帧长>=50）
    /**
     * Starts true; fromProCmd sets it true only when the frame is at least 51 bytes long, so that
     * index 47 exists, and false in both shorter branches.
     */
    private boolean supportMotorTemp = true;   // 电机过温保护是否支持（帧长>=51）

    // ========== 油门曲线 ==========
    private List<Integer> throttleCurveX;  // 油门曲线X坐标
    /**
     * Both throttle curve lists stay null until a setter assigns them, because neither the
     * constructor nor fromProCmd fills them; parseCurveFromData is the helper that builds such a
     * list from frame bytes.
     */
    private List<Integer> throttleCurveY;  // 油门曲线Y坐标
    /**
     * Not read from the frame, so fromProCmd always leaves it at 1 from this initializer.
     */
    private int throttleCurveType = 1;     // 曲线类型，默认1

    // ========== 刹车曲线 ==========
    private List<Integer> brakeCurveX;  // 刹车曲线X坐标
    /**
     * Null until setBrakeCurveY is called, for the same reason as the throttle curve lists.
     */
    private List<Integer> brakeCurveY;  // 刹车曲线Y坐标

    // ========== pro0x50 字段 ==========
    private int motorDirection;      // 电机方向 (procmd[4])
    /**
     * After fromProCmd, each frame field below holds an unsigned byte value in 0 to 255, except
     * torqueSize, which is capped at 29; the setters accept any int without checking.
     */
    private int motorPolePairs;      // 电机极数 (procmd[5])
    private int runMode;             // 运行模式 (procmd[6])
    /**
     * Counts half-second steps: the 300082 default 1 means 0.5 s and the 300085 default 5 means
     * 2.5 s, as getReverseDelaySeconds computes.
     */
    private int reverseDelaySteps;   // 反向延迟 ×0.5s (procmd[7])
    private int throttleFrequency;   // 油门频率 (procmd[8])
    private int lowVoltageProtection;// 低压保护 (procmd[9])
    private int temperatureProtection;// 温度保护 (procmd[10])
    private int becVoltage;          // BEC电压 (procmd[11])

    private int throttleResponse;    // 油门响应 (procmd[12])
    private int throttleCompression; // 油门压缩 (procmd[13])
    private int throttleDecay;       // 油门缓降 (procmd[14])
    /**
     * Stored raw; getDeadbandPercent adds 1 for display, so raw 4 is shown as 5 percent and raw 0
     * as 1 percent.
     */
    private int deadband;            // 油门死区, UI=原始值+1 (procmd[15])
    private int initialThrottle;     // 油门初始, UI=原始值+1 (procmd[16])

    private int powerLimitPercent;   // 降低电机功率 (procmd[17])
    private int powerLimitRange;     // 部分范围 (procmd[18])
    private int maxForwardPower;     // 最大前进动力 (procmd[19])
    private int maxReversePower;     // 最大后退动力 (procmd[20])

    private int brakeResponse;       // 刹车响应 (procmd[21])
    private int linearRate;          // 线性速率 (procmd[22])
    private int initialBrakeForce;   // 刹车初始 (procmd[23])
    private int maxBrakeForce;       // 最大刹车力量 (procmd[24])
    private int forwardDragBrake;    // 前进阻尼刹车 (procmd[25])
    private int forwardDragResponse; // 前进阻尼速率 (procmd[26])
    private int reverseDragBrake;    // 后退阻尼刹车 (procmd[27])
    private int reverseDragResponse; // 后退阻尼速率 (procmd[28])

    private int brakeFrequency;      // 刹车频率 (procmd[29])

    private int boostTiming;         // 启助推时机 (procmd[30])
    private int boostTriggerType;    // 启助推触发 (procmd[31])
    private int boostThrottleThreshold;// 触发点 (procmd[32])
    private int boostRpmThreshold;   // 提醒点 (procmd[33])
    private int boostInitialAngle;   // 启助推初始角 (procmd[34])
    private int boostAngleIncSpeed;  // 启助推角度增加程度 (procmd[35])
    private int boostAngleDecSpeed;  // 启助推角度降低程度 (procmd[36])

    private int turboTiming;         // 启扭推时机 (procmd[37])
    private int turboAngleIncSpeed;  // 扭推角度增加程度 (procmd[38])
    private int turboAngleDecSpeed;  // 扭推角度降低程度 (procmd[39])
    private int turboDelay;          // 扭推延时 (procmd[40])

    private int raceMode;            // 竞速模式 (procmd[41])
    private int reverseMode;         // 倒车模式 (procmd[42])
    /**
     * fromProCmd limits this to at most 29; when the frame is 46 bytes or shorter it is reset to
     * 9.
     */
    private int torqueSize;          // 扭力尺寸 (procmd[43])

    private int softValue;           // 缓制数值 (procmd[44])
    private int softStroke;          // 缓冲行程 (procmd[45])
    private int brakeAccel;          // 刹车缓冲速率 (procmd[46])
    /**
     * Index 47 is read only from frames of at least 51 bytes; otherwise fromProCmd writes 1.
     */
    private int motorTempProtection; // 电机过温保护 (procmd[47])

    public SettingData() {
        // Runs before any factory or parser touches the object, so every field starts with a
        // 300082 value; createDefaults and fromProCmd depend on this as the base layer they
        // overwrite.
        applyDefaults300082();
    }

    // ========== 油门曲线 getter/setter ==========

    public List<Integer> getThrottleCurveX() {
        // Returns the stored list itself, not a copy, so changes the caller makes to it change
        // this object, and the result is null until a setter has run.
        return throttleCurveX;
    }

    /** 曲线类型，默认1 */
    public int getThrottleCurveType() {
        return throttleCurveType;
    }

    public void setThrottleCurveType(int throttleCurveType) {
        this.throttleCurveType = throttleCurveType;
    }

    public List<Integer> getBrakeCurveX() {
        return brakeCurveX;
    }

    public void setBrakeCurveX(List<Integer> brakeCurveX) {
        // Stores the given reference as is, so the caller and this object share one list; null is
        // accepted.
        this.brakeCurveX = brakeCurveX;
    }

    public List<Integer> getBrakeCurveY() {
        return brakeCurveY;
    }

    public void setBrakeCurveY(List<Integer> brakeCurveY) {
        this.brakeCurveY = brakeCurveY;
    }

    public List<Integer> getThrottleCurveY() {
        return throttleCurveY;
    }

    public void setThrottleCurveX(List<Integer> throttleCurveX) {
        this.throttleCurveX = throttleCurveX;
    }

    public void setThrottleCurveY(List<Integer> throttleCurveY) {
        this.throttleCurveY = throttleCurveY;
    }

    /**
     * 从数据帧解析曲线点
     * @param procmd 数据帧
     * @param dataStart 数据开始位置
     * @param dataLen 数据长度
     * @return 曲线点List
     */
    public static List<Integer> parseCurveFromData(byte[] procmd, int dataStart, int dataLen) {
        // Reads dataLen bytes starting at dataStart. For example, with dataStart 10, dataLen 3 and
        // bytes 0x00, 0x80, 0xFF, the result is [0, 128, 255]. A dataLen of zero or less skips the
        // loop and returns an empty list.
        List<Integer> curve = new ArrayList<>();
        for (int i = 0; i < dataLen; i++) {
            // The mask turns the signed byte into 0 to 255, so 0x80 gives 128 rather than -128; if
            // dataStart + i passes the array end, ArrayIndexOutOfBoundsException is thrown and no
            // partial list is returned.
            curve.add(procmd[dataStart + i] & 0xFF);
        }
        return curve;
    }

    /** productId → 出厂默认SettingData工厂 */
    public static SettingData createDefaults(String productId) {
        // The new object already holds the 300082 values, so any productId other than "300085",
        // including null, gets them unchanged.
        SettingData data = new SettingData();
        // Calling equals on the literal keeps a null productId from throwing.
        if ("300085".equals(productId)) {
            // Overlays only the fields applyDefaults300085 assigns; the rest keep their 300082
            // values.
            data.applyDefaults300085();
        }
        return data;
    }

    /** 300082 出厂默认值 */
    private void applyDefaults300082() {
        // 电机基础
        motorDirection = 1;
        motorPolePairs = 0;
        runMode = 2;
        reverseDelaySteps = 1;  // 0.5s
        throttleFrequency = 15;
        lowVoltageProtection = 13;
        temperatureProtection = 2;
        becVoltage = 0;
        // 油门尺寸
        throttleResponse = 0;
        throttleCompression = 0;
        throttleDecay = 0;
        deadband = 4;           // UI 5%
        initialThrottle = 0;    // UI 1%
        // 功率
        powerLimitPercent = 0;
        powerLimitRange = 59;
        maxForwardPower = 75;
        maxReversePower = 0;
        // 刹车
        brakeResponse = 0;
        linearRate = 0;
        initialBrakeForce = 10;
        maxBrakeForce = 80;
        forwardDragBrake = 10;
        forwardDragResponse = 0;
        reverseDragBrake = 0;
        reverseDragResponse = 0;
        brakeFrequency = 16;
        // 助推
        boostTiming = 0;
        boostTriggerType = 0;
        boostThrottleThreshold = 50;
        boostRpmThreshold = 10;
        boostInitialAngle = 0;
        boostAngleIncSpeed = 34;
        boostAngleDecSpeed = 63;
        // 扭推
        turboTiming = 0;
        turboAngleIncSpeed = 34;
        turboAngleDecSpeed = 63;
        turboDelay = 10;
        // 模式
        raceMode = 0;
        reverseMode = 0;
        // 扭力
        torqueSize = 9;
        // 刹车安全
        softValue = 0;
        softStroke = 0;
        // brakeAccel 9, torqueSize 9, softValue 0, softStroke 0 and motorTempProtection 1 match
        // the values fromProCmd writes when a frame lacks those fields, so the two places must be
        // kept in step.
        brakeAccel = 9;
        motorTempProtection = 1;
    }

    /** 300085 出厂默认值 */
    private void applyDefaults300085() {
        // 电机基础
        motorDirection = 1;
        // Depends on the constructor having run first: throttleResponse, throttleCompression,
        // throttleDecay, powerLimitPercent, brakeResponse, linearRate, forwardDragResponse,
        // reverseDragResponse, softValue and softStroke are never assigned here and keep their
        // 300082 values, for example powerLimitRange stays 59.
        motorPolePairs = 0;
        runMode = 2;
        reverseDelaySteps = 5;  // 2.5s
        throttleFrequency = 5;  // 油门频率
        lowVoltageProtection = 1;
        temperatureProtection = 2;
        becVoltage = 0;
        // 油门尺寸
        deadband = 0;           // UI "1%"
        initialThrottle = 1;    // UI "2%"
        // 功率
        maxForwardPower = 75;
        maxReversePower = 0;
        // 电机力量
        torqueSize = 14;
        // 刹车
        initialBrakeForce = 0;
        maxBrakeForce = 80;
        forwardDragBrake = 0;
        reverseDragBrake = 0;
        brakeFrequency = 16;
        // Only brakeAccel is set among the three brake-soft fields; softValue and softStroke come
        // from the 300082 layer as zero.
        brakeAccel = 9;
        reverseMode = 0;
        // 助推
        boostThrottleThreshold = 40;
        // 其余同 300082
        boostTiming = 0;
        boostTriggerType = 0;
        boostRpmThreshold = 10;
        boostInitialAngle = 0;
        boostAngleIncSpeed = 34;
        boostAngleDecSpeed = 63;
        // 扭推
        turboTiming = 0;
        turboAngleIncSpeed = 34;
        turboAngleDecSpeed = 63;
        turboDelay = 10;
        // 模式
        raceMode = 0;
        // 电机过温保护默认关闭
        motorTempProtection = 0;
    }

    // ========== pro0x50 字段 getter/setter ==========

    public int getMotorDirection() {
        return motorDirection;
    }

    public void setMotorDirection(int motorDirection) {
        // Like every setter below, this only assigns the field: no range check is made and no
        // data-binding change notification is raised from here.
        this.motorDirection = motorDirection;
    }

    public int getMotorPolePairs() {
        return motorPolePairs;
    }

    public void setMotorPolePairs(int motorPolePairs) {
        this.motorPolePairs = motorPolePairs;
    }

    public int getRunMode() {
        return runMode;
    }

    public void setRunMode(int runMode) {
        this.runMode = runMode;
    }

    public int getReverseDelaySteps() {
        return reverseDelaySteps;
    }

    public void setReverseDelaySteps(int reverseDelaySteps) {
        this.reverseDelaySteps = reverseDelaySteps;
    }

    public int getThrottleFrequency() {
        return throttleFrequency;
    }

    public void setThrottleFrequency(int throttleFrequency) {
        this.throttleFrequency = throttleFrequency;
    }

    public int getLowVoltageProtection() {
        return lowVoltageProtection;
    }

    public void setLowVoltageProtection(int lowVoltageProtection) {
        this.lowVoltageProtection = lowVoltageProtection;
    }

    public int getTemperatureProtection() {
        return temperatureProtection;
    }

    public void setTemperatureProtection(int temperatureProtection) {
        this.temperatureProtection = temperatureProtection;
    }

    public int getBecVoltage() {
        return becVoltage;
    }

    public void setBecVoltage(int becVoltage) {
        this.becVoltage = becVoltage;
    }

    // 油门尺寸
    public int getThrottleResponse() {
        return throttleResponse;
    }

    public void setThrottleResponse(int throttleResponse) {
        this.throttleResponse = throttleResponse;
    }

    public int getThrottleCompression() {
        return throttleCompression;
    }

    public void setThrottleCompression(int throttleCompression) {
        this.throttleCompression = throttleCompression;
    }

    public int getThrottleDecay() {
        return throttleDecay;
    }

    public void setThrottleDecay(int throttleDecay) {
        this.throttleDecay = throttleDecay;
    }

    public int getDeadband() {
        return deadband;
    }

    public void setDeadband(int deadband) {
        this.deadband = deadband;
    }

    public int getInitialThrottle() {
        return initialThrottle;
    }

    public void setInitialThrottle(int initialThrottle) {
        this.initialThrottle = initialThrottle;
    }

    public int getPowerLimitPercent() {
        return powerLimitPercent;
    }

    public void setPowerLimitPercent(int powerLimitPercent) {
        this.powerLimitPercent = powerLimitPercent;
    }

    public int getPowerLimitRange() {
        return powerLimitRange;
    }

    public void setPowerLimitRange(int powerLimitRange) {
        this.powerLimitRange = powerLimitRange;
    }

    public int getMaxForwardPower() {
        return maxForwardPower;
    }

    public void setMaxForwardPower(int maxForwardPower) {
        this.maxForwardPower = maxForwardPower;
    }

    public int getMaxReversePower() {
        return maxReversePower;
    }

    public void setMaxReversePower(int maxReversePower) {
        this.maxReversePower = maxReversePower;
    }

    // 刹车
    public int getBrakeResponse() {
        return brakeResponse;
    }

    public void setBrakeResponse(int brakeResponse) {
        this.brakeResponse = brakeResponse;
    }

    public int getLinearRate() {
        return linearRate;
    }

    public void setLinearRate(int linearRate) {
        this.linearRate = linearRate;
    }

    public int getInitialBrakeForce() {
        return initialBrakeForce;
    }

    public void setInitialBrakeForce(int initialBrakeForce) {
        this.initialBrakeForce = initialBrakeForce;
    }

    public int getMaxBrakeForce() {
        return maxBrakeForce;
    }

    public void setMaxBrakeForce(int maxBrakeForce) {
        this.maxBrakeForce = maxBrakeForce;
    }

    public int getForwardDragBrake() {
        return forwardDragBrake;
    }

    public void setForwardDragBrake(int forwardDragBrake) {
        this.forwardDragBrake = forwardDragBrake;
    }

    public int getForwardDragResponse() {
        return forwardDragResponse;
    }

    public void setForwardDragResponse(int forwardDragResponse) {
        this.forwardDragResponse = forwardDragResponse;
    }

    public int getReverseDragBrake() {
        return reverseDragBrake;
    }

    public void setReverseDragBrake(int reverseDragBrake) {
        this.reverseDragBrake = reverseDragBrake;
    }

    public int getReverseDragResponse() {
        return reverseDragResponse;
    }

    public void setReverseDragResponse(int reverseDragResponse) {
        this.reverseDragResponse = reverseDragResponse;
    }

    public int getBrakeFrequency() {
        return brakeFrequency;
    }

    public void setBrakeFrequency(int brakeFrequency) {
        this.brakeFrequency = brakeFrequency;
    }

    // 启助推
    public int getBoostTiming() {
        return boostTiming;
    }

    public void setBoostTiming(int boostTiming) {
        this.boostTiming = boostTiming;
    }

    public int getBoostTriggerType() {
        return boostTriggerType;
    }

    public void setBoostTriggerType(int boostTriggerType) {
        this.boostTriggerType = boostTriggerType;
    }

    public int getBoostThrottleThreshold() {
        return boostThrottleThreshold;
    }

    public void setBoostThrottleThreshold(int boostThrottleThreshold) {
        this.boostThrottleThreshold = boostThrottleThreshold;
    }

    public int getBoostRpmThreshold() {
        return boostRpmThreshold;
    }

    public void setBoostRpmThreshold(int boostRpmThreshold) {
        this.boostRpmThreshold = boostRpmThreshold;
    }

    public int getBoostInitialAngle() {
        return boostInitialAngle;
    }

    public void setBoostInitialAngle(int boostInitialAngle) {
        this.boostInitialAngle = boostInitialAngle;
    }

    public int getBoostAngleIncSpeed() {
        return boostAngleIncSpeed;
    }

    public void setBoostAngleIncSpeed(int boostAngleIncSpeed) {
        this.boostAngleIncSpeed = boostAngleIncSpeed;
    }

    public int getBoostAngleDecSpeed() {
        return boostAngleDecSpeed;
    }

    public void setBoostAngleDecSpeed(int boostAngleDecSpeed) {
        this.boostAngleDecSpeed = boostAngleDecSpeed;
    }

    // 启扭推
    public int getTurboTiming() {
        return turboTiming;
    }

    public void setTurboTiming(int turboTiming) {
        this.turboTiming = turboTiming;
    }

    public int getTurboAngleIncSpeed() {
        return turboAngleIncSpeed;
    }

    public void setTurboAngleIncSpeed(int turboAngleIncSpeed) {
        this.turboAngleIncSpeed = turboAngleIncSpeed;
    }

    public int getTurboAngleDecSpeed() {
        return turboAngleDecSpeed;
    }

    public void setTurboAngleDecSpeed(int turboAngleDecSpeed) {
        this.turboAngleDecSpeed = turboAngleDecSpeed;
    }

    public int getTurboDelay() {
        return turboDelay;
    }

    public void setTurboDelay(int turboDelay) {
        this.turboDelay = turboDelay;
    }

    // 模式
    public int getRaceMode() {
        return raceMode;
    }

    public void setRaceMode(int raceMode) {
        this.raceMode = raceMode;
    }

    public int getReverseMode() {
        return reverseMode;
    }

    public void setReverseMode(int reverseMode) {
        this.reverseMode = reverseMode;
    }

    public int getTorqueSize() {
        return torqueSize;
    }

    public void setTorqueSize(int torqueSize) {
        this.torqueSize = torqueSize;
    }

    public int getSoftValue() {
        return softValue;
    }

    public void setSoftValue(int softValue) {
        this.softValue = softValue;
    }

    public int getSoftStroke() {
        return softStroke;
    }

    public void setSoftStroke(int softStroke) {
        this.softStroke = softStroke;
    }

    public int getBrakeAccel() {
        return brakeAccel;
    }

    public void setBrakeAccel(int brakeAccel) {
        this.brakeAccel = brakeAccel;
    }

    public int getMotorTempProtection() {
        return motorTempProtection;
    }

    public void setMotorTempProtection(int motorTempProtection) {
        this.motorTempProtection = motorTempProtection;
    }

    public boolean isSupportMotorTorque() {
        return supportMotorTorque;
    }

    public void setSupportMotorTorque(boolean supportMotorTorque) {
        // fromProCmd writes all three support flags on every path, so a value set through these
        // setters is replaced whenever a frame is parsed into a new object.
        this.supportMotorTorque = supportMotorTorque;
    }

    public boolean isSupportBrakeSoft() {
        return supportBrakeSoft;
    }

    public void setSupportBrakeSoft(boolean supportBrakeSoft) {
        this.supportBrakeSoft = supportBrakeSoft;
    }

    public boolean isSupportMotorTemp() {
        return supportMotorTemp;
    }

    public void setSupportMotorTemp(boolean supportMotorTemp) {
        this.supportMotorTemp = supportMotorTemp;
    }

    // 显示辅助方法

    /** 获取反向延迟秒数 (步骤×0.5s) */
    public double getReverseDelaySeconds() {
        // Multiplies the raw step count by 0.5, so 5 steps give 2.5 and 3 steps give 1.5.
        return reverseDelaySteps * 0.5;
    }

    /** 获取初始油门百分比 (UI显示=原始值+1) */
    public int getInitialThrottlePercent() {
        // Raw 0 displays as 1 and raw 1 displays as 2, matching the 300082 and 300085 defaults.
        return initialThrottle + 1;
    }

    /** 获取油门死区百分比 (UI显示=原始值+1) */
    public int getDeadbandPercent() {
        // Raw 4 gives 5 and raw 0 gives 1.
        return deadband + 1;
    }

    @Override
    public String toString() {
        // Prints only the eight basic motor fields plus reverseMode; throttle, power, brake,
        // boost, turbo, curve and support-flag values are left out.
        return "SettingData{motorDirection=" + motorDirection +
                ", motorPolePairs=" + motorPolePairs +
                ", runMode=" + runMode +
                ", reverseDelaySteps=" + reverseDelaySteps +
                ", throttleFrequency=" + throttleFrequency +
                ", lowVoltageProtection=" + lowVoltageProtection +
                ", temperatureProtection=" + temperatureProtection +
                ", becVoltage=" + becVoltage +
                ", reverseMode=" + reverseMode + "}";
    }

    /** 从 pro0x50 数据帧解析，可选字段按帧长决定是否读取 */
    public static SettingData fromProCmd(byte[] procmd) {
        // Building through the constructor means curve lists stay null and throttleCurveType stays
        // 1, while every field from index 4 to 42 is overwritten below.
        SettingData data = new SettingData();

        // procmd[4] = 电机方向
        data.motorDirection = procmd[4] & 0xFF;
        // procmd[5] = 电机极数
        data.motorPolePairs = procmd[5] & 0xFF;
        // procmd[6] = 运行模式
        data.runMode = procmd[6] & 0xFF;
        // procmd[7] = 反向延迟 ×0.5s
        data.reverseDelaySteps = procmd[7] & 0xFF;
        // procmd[8] = 油门频率
        data.throttleFrequency = procmd[8] & 0xFF;
        // procmd[9] = 低压保护
        data.lowVoltageProtection = procmd[9] & 0xFF;
        // procmd[10] = 温度保护
        data.temperatureProtection = procmd[10] & 0xFF;
        // procmd[11] = BEC电压
        data.becVoltage = procmd[11] & 0xFF;

        // procmd[12-15] 油门尺寸1: response, compression, decay, deadband
        data.throttleResponse = procmd[12] & 0xFF;
        // Indexes 0 to 3 are never read by this method; field data starts at index 4.
        data.throttleCompression = procmd[13] & 0xFF;
        data.throttleDecay = procmd[14] & 0xFF;
        // Stored raw, without the display offset of 1.
        data.deadband = procmd[15] & 0xFF;
        // procmd[16] 油门尺寸2: initialThrottle
        data.initialThrottle = procmd[16] & 0xFF;

        // procmd[17-20] 功率
        data.powerLimitPercent = procmd[17] & 0xFF;
        data.powerLimitRange = procmd[18] & 0xFF;
        data.maxForwardPower = procmd[19] & 0xFF;
        data.maxReversePower = procmd[20] & 0xFF;

        // procmd[21-28] 刹车
        data.brakeResponse = procmd[21] & 0xFF;
        data.linearRate = procmd[22] & 0xFF;
        data.initialBrakeForce = procmd[23] & 0xFF;
        data.maxBrakeForce = procmd[24] & 0xFF;
        data.forwardDragBrake = procmd[25] & 0xFF;
        data.forwardDragResponse = procmd[26] & 0xFF;
        data.reverseDragBrake = procmd[27] & 0xFF;
        data.reverseDragResponse = procmd[28] & 0xFF;

        // procmd[29] 刹车频率
        data.brakeFrequency = procmd[29] & 0xFF;

        // procmd[30-36] 启助推
        data.boostTiming = procmd[30] & 0xFF;
        data.boostTriggerType = procmd[31] & 0xFF;
        data.boostThrottleThreshold = procmd[32] & 0xFF;
        data.boostRpmThreshold = procmd[33] & 0xFF;
        data.boostInitialAngle = procmd[34] & 0xFF;
        data.boostAngleIncSpeed = procmd[35] & 0xFF;
        data.boostAngleDecSpeed = procmd[36] & 0xFF;

        // procmd[37-40] 启扭推
        data.turboTiming = procmd[37] & 0xFF;
        data.turboAngleIncSpeed = procmd[38] & 0xFF;
        data.turboAngleDecSpeed = procmd[39] & 0xFF;
        data.turboDelay = procmd[40] & 0xFF;

        // procmd[41-42] 竞速/倒车模式
        data.raceMode = procmd[41] & 0xFF;
        // Indexes 4 through 42 are read with no length check, so a frame shorter than 43 bytes
        // throws ArrayIndexOutOfBoundsException, and a null frame throws NullPointerException at
        // the first read.
        data.reverseMode = procmd[42] & 0xFF;

        // 动态检测设备上报的字段，只解析实际存在的字段
        int totalLength = procmd.length;

        // 帧长>46时读取扭力尺寸（第一个可选字段）
        if (totalLength > 46) {
            // 设备支持扭力尺寸字段，上限29
            data.torqueSize = Math.min(procmd[43] & 0xFF, 29);
            // Math.min caps the unsigned value at 29: byte 0xFF gives 255 and is stored as 29,
            // while 20 stays 20. The flag is written here even though its initializer is already
            // true, so each branch sets all three flags explicitly.
            data.supportMotorTorque = true;

            // 帧长>=50时读取缓制数值/缓冲行程/刹车缓冲速率
            if (totalLength >= 50) {
                // Reached only for lengths of 50 or more. A frame of 47 to 49 bytes reads index 43
                // alone, even though indexes 44 to 46 exist in it.
                data.softValue = procmd[44] & 0xFF;
                data.softStroke = procmd[45] & 0xFF;
                data.brakeAccel = procmd[46] & 0xFF;
                // Set alongside the three values just read, so the flag and those fields always
                // agree for frames of 50 or more bytes.
                data.supportBrakeSoft = true;

                // 帧长>=51时读取电机过温保护
                if (totalLength >= 51) {
                    // A 50-byte frame stops before this branch and leaves index 47 unread, even
                    // though the array has that index.
                    data.motorTempProtection = procmd[47] & 0xFF;
                    data.supportMotorTemp = true;
                } else {
                    // 设备不支持该字段，使用默认值
                    data.motorTempProtection = 1;
                    // The value 1 written just above equals the constructor default, so only the
                    // flag actually changes the outcome for a 50-byte frame.
                    data.supportMotorTemp = false;
                }
            } else {
                // 设备不支持该字段，使用默认值
                data.softValue = 0;
                // This branch covers frames of 47 to 49 bytes: torqueSize is kept from index 43,
                // and the later optional fields return to their 300082 values with both later
                // flags false.
                data.softStroke = 0;
                data.brakeAccel = 9;
                data.motorTempProtection = 1;
                data.supportBrakeSoft = false;
                data.supportMotorTemp = false;
            }
        } else {
            // 设备不支持扭力尺寸字段，不显示相关UI
            data.torqueSize = 9;
            // This branch covers frames of 43 to 46 bytes: every optional field goes back to its
            // 300082 value and all three flags become false.
            data.softValue = 0;
            data.softStroke = 0;
            data.brakeAccel = 9;
            data.motorTempProtection = 1;
            data.supportMotorTorque = false;
            data.supportBrakeSoft = false;
            data.supportMotorTemp = false;
        }

        // Each call returns a fresh object and keeps no state between calls.
        return data;
    }
}
