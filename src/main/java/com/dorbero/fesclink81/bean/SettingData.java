/*
 * Holds a motor-controller style settings record: about forty integer parameters, three optional
 * pairs of curve point lists, and flags that say which extended parameter groups the device
 * reported. fromProCmd is the main entry point. It builds a fresh instance from a device byte
 * array, reading one unsigned byte per parameter at fixed positions starting at index 4. It then
 * uses the array length to decide which extension groups are present. The accessors are plain
 * field reads and writes with no range checks. getReverseDelaySeconds and
 * getInitialThrottlePercent convert two stored raw values into display units.
 */
package com.dorbero.fesclink81.bean;

import android.util.Log;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * 设置数据类
 */
public class SettingData extends BaseObservable implements Serializable {
    
    // 油门曲线类型
    private int throttleCurveType = 1;
    
    // 油门曲线点数据 X/Y
    private java.util.List<Integer> throttleCurveX;
    /**
     * The X and Y lists of each curve pair by index, so point n is (X[n], Y[n]). Keep both lists
     * the same size when changing either one. initDefaultCurve fills only the throttle pair.
     */
    private java.util.List<Integer> throttleCurveY;

    // 刹车曲线点数据 X/Y
    private java.util.List<Integer> brakeCurveX;
    /**
     * The brake curve lists start out null. Nothing in this class fills them, so readers must
     * expect null until a setter assigns them.
     */
    private java.util.List<Integer> brakeCurveY;

    // BOOST 曲线点数据 X/Y
    private java.util.List<Integer> boostCurveX;
    /**
     * The boost curve lists also start null and are only set through their setters.
     */
    private java.util.List<Integer> boostCurveY;
    
    /**
     * The number in each trailing comment, plus 4, is the index fromProCmd reads the field from.
     * For example, field 0 comes from cmd[4], field 20 (maxBrakeForce) from cmd[24], and field 38
     * from cmd[42]. The initial values here only matter for objects built with new SettingData().
     * fromProCmd overwrites fields 0 to 37 on every call.
     */
    private int motorDirection = 1;                    // 0 马达方向
    private int motorPolePairs = 0;                    // 1 马达极对数
    private int runMode = 0;                           // 2 运行模式
    /**
     * This is a raw step count. getReverseDelaySeconds turns it into seconds at half a second per
     * step.
     */
    private int reverseDelaySteps = 0;                 // 3 倒车延时步数（每步0.5秒）
    private int throttleFrequency = 7;                 // 4 油门频率
    private int lowVoltageProtection = 1;              // 5 低压保护
    private int temperatureProtection = 2;              // 6 温度保护
    private int becVoltage = 0;                        // 7 BEC电压
    private int throttleResponse = 0;                  // 8 油门响应 
    private int throttleCompression = 0;               // 9 油门压缩 
    private int throttleDecay = 0;                    // 10 油门衰减
    private int deadband = 0;                          // 11 死区
    /**
     * Stored as a raw value. getInitialThrottlePercent adds 2 to it for display.
     */
    private int initialThrottle = 1;                   // 12 初始油门
    private int powerLimitPercent = 0;                  // 13 功率限制百分比
    private int powerLimitRange = 59;                   // 14 功率限制范围
    private int maxForwardPower = 75;                   // 15 最大正转功率
    private int maxReversePower = 0;                   // 16 最大反转功率
    private int brakeResponse = 0;                     // 17 刹车响应
    private int linearRate = 0;                       // 18 线性速率
    private int initialBrakeForce = 0;                 // 19 初始刹车力量
    private int maxBrakeForce = 80;                    // 20 最大刹车力量
    private int forwardDragBrake = 0;                 // 21 正转拖刹
    private int forwardDragResponse = 0;               // 22 正转拖刹响应
    private int reverseDragBrake = 0;                 // 23 反转拖刹
    private int reverseDragResponse = 0;              // 24 反转拖刹响应
    private int brakeFrequency = 12;                  // 25 刹车频率
    private int boostTiming = 0;                      // 26 BOOST角时
    private int boostTriggerType = 0;                 // 27 BOOST触发类型
    private int boostThrottleThreshold = 40;           // 28 BOOST油门阈值
    private int boostRpmThreshold = 10;                // 29 BOOST转速阈值
    private int boostInitialAngle = 0;                // 30 BOOST初始角度
    private int boostAngleIncSpeed = 34;               // 31 BOOST角度增加速度
    private int boostAngleDecSpeed = 63;              // 32 BOOST角度减少速度
    private int turboTiming = 0;                      // 33 TURBO角时
    private int turboAngleIncSpeed = 34;               // 34 TURBO角度增加速度
    private int turboAngleDecSpeed = 63;              // 35 TURBO角度减少速度
    private int turboDelay = 10;                       // 36 TURBO延迟
    private int raceMode = 0;                         // 37 竞速模式
    /**
     * fromProCmd only ever stores 0 or 1 here. It keeps this default of 0 when the array is 42
     * bytes or shorter.
     */
    private int reverseMode = 0;                      // 38 倒车模式

    // 扩展字段，是否支持由设备返回的数据长度决定
    private int torqueSize = 29;          // 扭矩值
    /**
     * The initializer is 29, but fromProCmd sets this to 0 and the flag to false when the array
     * has 46 bytes or fewer. A parsed object therefore differs from a fresh one here.
     */
    private boolean supportMotorTorque = true; // 是否支持"马达扭矩"
    private int softValue = 0;            // 软值
    private int softStroke = 0;           // 软行程
    private int brakeAccel = 9;           // 刹车加速
    /**
     * Set true by fromProCmd only for arrays of 50 bytes or more, which is when the three
     * soft/brake fields above are read from cmd[44] to cmd[46].
     */
    private boolean supportBrakeSoft = true; // 是否支持"刹车软"

    /**
     * These three values (2, 12, 20) are the same defaults fromProCmd writes back explicitly when
     * the array is 50 to 52 bytes long.
     */
    private int motorTempProtection = 2;   // 马达温度保护
    private int dragFrequency = 12;        // 拖刹频率
    private int boostEndRpm = 20;          // BOOST结束转速
    /**
     * Set true by fromProCmd only when the array has at least 53 bytes, which is when cmd[47] to
     * cmd[49] are read into the three fields above.
     */
    private boolean supportDragBoostExt = true; // 是否支持"拖刹/增压扩展"（通过长度判定）

    public int getThrottleCurveType() { return throttleCurveType; }
    public void setThrottleCurveType(int v) { throttleCurveType = v; }

    /**
     * The getters return the stored list object itself. A caller that edits the returned list
     * changes this object's curve directly. The setters likewise keep the caller's list rather
     * than a copy of it.
     */
    public java.util.List<Integer> getThrottleCurveX() { return throttleCurveX; }
    public void setThrottleCurveX(java.util.List<Integer> v) { throttleCurveX = v; }
    public java.util.List<Integer> getThrottleCurveY() { return throttleCurveY; }
    public void setThrottleCurveY(java.util.List<Integer> v) { throttleCurveY = v; }
    public java.util.List<Integer> getBrakeCurveX() { return brakeCurveX; }
    public void setBrakeCurveX(java.util.List<Integer> v) { brakeCurveX = v; }
    public java.util.List<Integer> getBrakeCurveY() { return brakeCurveY; }
    public void setBrakeCurveY(java.util.List<Integer> v) { brakeCurveY = v; }
    public java.util.List<Integer> getBoostCurveX() { return boostCurveX; }
    public void setBoostCurveX(java.util.List<Integer> v) { boostCurveX = v; }
    public java.util.List<Integer> getBoostCurveY() { return boostCurveY; }
    public void setBoostCurveY(java.util.List<Integer> v) { boostCurveY = v; }

    /**
     * Replaces both throttle lists with new 11-point lists. X and Y both run 0, 10, 20 … 100,
     * which gives a straight line where output equals input. The throttle curve type and the brake
     * and boost lists are left untouched.
     */
    public void initDefaultCurve() {
        throttleCurveX = new java.util.ArrayList<>();
        throttleCurveY = new java.util.ArrayList<>();
        for (int i = 0; i <= 10; i++) {
            throttleCurveX.add(i * 10);
            throttleCurveY.add(i * 10);
        }
    }

    // 从数据中解析曲线点
    public static java.util.List<Integer> parseCurveFromData(byte[] data, int offset, int length) {
        // Copies length bytes starting at offset, turning each into an unsigned value from 0 to
        // 255. For example, byte 0xC8 (Java value -56) becomes 200. A length of 0 gives an empty
        // list. If offset + length runs past the end of data, an ArrayIndexOutOfBoundsException is
        // thrown.
        java.util.List<Integer> list = new java.util.ArrayList<>();
        for (int i = 0; i < length; i++) {
            list.add(data[offset + i] & 0xFF);
        }
        return list;
    }

    // 设置电机方向
    public void setMotorDirection(int value) {
        // Stores the value as given. There is no check that it fits the byte range fromProCmd
        // produces.
        this.motorDirection = value;
    }

    /**
     * Each of these accessors reads or writes a single field. Values parsed from the device are
     * always 0 to 255, but the setters accept any int.
     */
    public int getMotorDirection() { return motorDirection; }
    public void setMotorPolePairs(int v) { motorPolePairs = v; }
    public int getMotorPolePairs() { return motorPolePairs; }
    public void setRunMode(int v) { runMode = v; }
    public int getRunMode() { return runMode; }
    public void setReverseDelaySteps(int v) { reverseDelaySteps = v; }
    public int getReverseDelaySteps() { return reverseDelaySteps; }
    public void setThrottleFrequency(int v) { throttleFrequency = v; }
    public int getThrottleFrequency() { return throttleFrequency; }
    public void setLowVoltageProtection(int v) { lowVoltageProtection = v; }
    public int getLowVoltageProtection() { return lowVoltageProtection; }
    public void setTemperatureProtection(int v) { temperatureProtection = v; }
    public int getTemperatureProtection() { return temperatureProtection; }
    public void setBecVoltage(int v) { becVoltage = v; }
    public int getBecVoltage() { return becVoltage; }
    public void setThrottleResponse(int v) { throttleResponse = v; }
    public int getThrottleResponse() { return throttleResponse; }
    public void setThrottleCompression(int v) { throttleCompression = v; }
    public int getThrottleCompression() { return throttleCompression; }
    public void setThrottleDecay(int v) { throttleDecay = v; }
    public int getThrottleDecay() { return throttleDecay; }
    public void setDeadband(int v) { deadband = v; }
    public int getDeadband() { return deadband; }
    public void setInitialThrottle(int v) { initialThrottle = v; }
    public int getInitialThrottle() { return initialThrottle; }
    public void setPowerLimitPercent(int v) { powerLimitPercent = v; }
    public int getPowerLimitPercent() { return powerLimitPercent; }
    public void setPowerLimitRange(int v) { powerLimitRange = v; }
    public int getPowerLimitRange() { return powerLimitRange; }
    public void setMaxForwardPower(int v) { maxForwardPower = v; }
    public int getMaxForwardPower() { return maxForwardPower; }
    public void setMaxReversePower(int v) { maxReversePower = v; }
    public int getMaxReversePower() { return maxReversePower; }
    public void setBrakeResponse(int v) { brakeResponse = v; }
    public int getBrakeResponse() { return brakeResponse; }
    public void setLinearRate(int v) { linearRate = v; }
    public int getLinearRate() { return linearRate; }
    public void setInitialBrakeForce(int v) { initialBrakeForce = v; }
    public int getInitialBrakeForce() { return initialBrakeForce; }
    public void setMaxBrakeForce(int v) { maxBrakeForce = v; }
    public int getMaxBrakeForce() { return maxBrakeForce; }
    public void setForwardDragBrake(int v) { forwardDragBrake = v; }
    public int getForwardDragBrake() { return forwardDragBrake; }
    public void setForwardDragResponse(int v) { forwardDragResponse = v; }
    public int getForwardDragResponse() { return forwardDragResponse; }
    public void setReverseDragBrake(int v) { reverseDragBrake = v; }
    public int getReverseDragBrake() { return reverseDragBrake; }
    public void setReverseDragResponse(int v) { reverseDragResponse = v; }
    public int getReverseDragResponse() { return reverseDragResponse; }
    public void setBrakeFrequency(int v) { brakeFrequency = v; }
    public int getBrakeFrequency() { return brakeFrequency; }
    public void setBoostTiming(int v) { boostTiming = v; }
    public int getBoostTiming() { return boostTiming; }
    public void setBoostTriggerType(int v) { boostTriggerType = v; }
    public int getBoostTriggerType() { return boostTriggerType; }
    public void setBoostThrottleThreshold(int v) { boostThrottleThreshold = v; }
    public int getBoostThrottleThreshold() { return boostThrottleThreshold; }
    public void setBoostRpmThreshold(int v) { boostRpmThreshold = v; }
    public int getBoostRpmThreshold() { return boostRpmThreshold; }
    public void setBoostInitialAngle(int v) { boostInitialAngle = v; }
    public int getBoostInitialAngle() { return boostInitialAngle; }
    public void setBoostAngleIncSpeed(int v) { boostAngleIncSpeed = v; }
    public int getBoostAngleIncSpeed() { return boostAngleIncSpeed; }
    public void setBoostAngleDecSpeed(int v) { boostAngleDecSpeed = v; }
    public int getBoostAngleDecSpeed() { return boostAngleDecSpeed; }
    public void setTurboTiming(int v) { turboTiming = v; }
    public int getTurboTiming() { return turboTiming; }
    public void setTurboAngleIncSpeed(int v) { turboAngleIncSpeed = v; }
    public int getTurboAngleIncSpeed() { return turboAngleIncSpeed; }
    public void setTurboAngleDecSpeed(int v) { turboAngleDecSpeed = v; }
    public int getTurboAngleDecSpeed() { return turboAngleDecSpeed; }
    public void setTurboDelay(int v) { turboDelay = v; }
    public int getTurboDelay() { return turboDelay; }
    public void setRaceMode(int v) { raceMode = v; }
    public int getRaceMode() { return raceMode; }
    public void setReverseMode(int v) { reverseMode = v; }
    public int getReverseMode() { return reverseMode; }

    /**
     * These extension accessors cover fields whose parsed values depend on the array length
     * handled in fromProCmd.
     */
    public int getTorqueSize() { return torqueSize; }
    public void setTorqueSize(int torqueSize) { this.torqueSize = torqueSize; }

    public int getSoftValue() { return softValue; }
    public void setSoftValue(int softValue) { this.softValue = softValue; }

    public int getSoftStroke() { return softStroke; }
    public void setSoftStroke(int softStroke) { this.softStroke = softStroke; }

    public int getBrakeAccel() { return brakeAccel; }
    public void setBrakeAccel(int brakeAccel) { this.brakeAccel = brakeAccel; }

    /**
     * The support flags tell callers whether the matching fields came from the device or are
     * fallback defaults. Fields read as 0 can look valid, so check the flag before trusting them.
     */
    public boolean isSupportMotorTorque() { return supportMotorTorque; }
    public void setSupportMotorTorque(boolean supportMotorTorque) { this.supportMotorTorque = supportMotorTorque; }

    public boolean isSupportBrakeSoft() { return supportBrakeSoft; }
    public void setSupportBrakeSoft(boolean supportBrakeSoft) { this.supportBrakeSoft = supportBrakeSoft; }

    public int getMotorTempProtection() { return motorTempProtection; }
    public void setMotorTempProtection(int motorTempProtection) { this.motorTempProtection = motorTempProtection; }

    public int getDragFrequency() { return dragFrequency; }
    public void setDragFrequency(int dragFrequency) { this.dragFrequency = dragFrequency; }

    public int getBoostEndRpm() { return boostEndRpm; }
    public void setBoostEndRpm(int boostEndRpm) { this.boostEndRpm = boostEndRpm; }

    public boolean isSupportDragBoostExt() { return supportDragBoostExt; }
    public void setSupportDragBoostExt(boolean supportDragBoostExt) { this.supportDragBoostExt = supportDragBoostExt; }

    // 获取倒车延时（秒）
    public double getReverseDelaySeconds() {
        // Each step is half a second. For example, 6 steps gives 3.0 seconds, and the largest
        // parsed value, 255, gives 127.5 seconds.
        return reverseDelaySteps * 0.5;  // 0.5s/步
    }

    // 获取初始油门百分比
    public int getInitialThrottlePercent() {
        // The percentage is the stored value plus 2. For example, the default of 1 gives 3, and a
        // parsed value of 0 gives 2.
        return initialThrottle + 2;
    }

    @Override
    public String toString() {
        // The string includes only the first eight core fields, reverseMode, and the extension
        // fields. The curves, the throttle/brake/boost/turbo settings and the support flags are
        // left out.
        return "SettingData{" +
                "motorDirection=" + motorDirection +
                ", motorPolePairs=" + motorPolePairs +
                ", runMode=" + runMode +
                ", reverseDelaySteps=" + reverseDelaySteps +
                ", throttleFrequency=" + throttleFrequency +
                ", lowVoltageProtection=" + lowVoltageProtection +
                ", temperatureProtection=" + temperatureProtection +
                ", becVoltage=" + becVoltage +

                ", reverseMode=" + reverseMode +
                ", torqueSize=" + torqueSize +
                ", softValue=" + softValue +
                ", softStroke=" + softStroke +
                ", brakeAccel=" + brakeAccel +
                ", motorTempProtection=" + motorTempProtection +
                ", dragFrequency=" + dragFrequency +
                ", boostEndRpm=" + boostEndRpm +
                '}';
    }


    /**
     * 解析从设备读取的设置数据
     */
    public static SettingData fromProCmd(byte[] cmd) {
        // Bytes 0 to 3 of cmd are never read. Indexes 4 to 41 are read without any length check,
        // so an array shorter than 42 bytes throws ArrayIndexOutOfBoundsException, and a null
        // array throws NullPointerException. Every read is masked with 0xFF so each field holds 0
        // to 255.
        SettingData setting = new SettingData();

        // Field indexes map straight onto array positions with an offset of 4. Keep the order of
        // these assignments in step with the numbered field comments when adding or moving a
        // parameter.
        setting.motorDirection = cmd[4] & 0xFF;
        setting.motorPolePairs = cmd[5] & 0xFF;
        setting.runMode = cmd[6] & 0xFF;
        setting.reverseDelaySteps = cmd[7] & 0xFF;
        setting.throttleFrequency = cmd[8] & 0xFF;
        setting.lowVoltageProtection = cmd[9] & 0xFF;
        setting.temperatureProtection = cmd[10] & 0xFF;
        setting.becVoltage = cmd[11] & 0xFF;

        setting.throttleResponse = cmd[12] & 0xFF;
        setting.throttleCompression = cmd[13] & 0xFF;
        setting.throttleDecay = cmd[14] & 0xFF;
        setting.deadband = cmd[15] & 0xFF;
        setting.initialThrottle = cmd[16] & 0xFF;
        setting.powerLimitPercent = cmd[17] & 0xFF;
        setting.powerLimitRange = cmd[18] & 0xFF;
        setting.maxForwardPower = cmd[19] & 0xFF;
        setting.maxReversePower = cmd[20] & 0xFF;

        setting.brakeResponse = cmd[21] & 0xFF;
        setting.linearRate = cmd[22] & 0xFF;
        setting.initialBrakeForce = cmd[23] & 0xFF;
        setting.maxBrakeForce = cmd[24] & 0xFF;
        setting.forwardDragBrake = cmd[25] & 0xFF;
        setting.forwardDragResponse = cmd[26] & 0xFF;
        setting.reverseDragBrake = cmd[27] & 0xFF;
        setting.reverseDragResponse = cmd[28] & 0xFF;
        setting.brakeFrequency = cmd[29] & 0xFF;

        setting.boostTiming = cmd[30] & 0xFF;
        setting.boostTriggerType = cmd[31] & 0xFF;
        setting.boostThrottleThreshold = cmd[32] & 0xFF;
        setting.boostRpmThreshold = cmd[33] & 0xFF;
        setting.boostInitialAngle = cmd[34] & 0xFF;
        setting.boostAngleIncSpeed = cmd[35] & 0xFF;
        setting.boostAngleDecSpeed = cmd[36] & 0xFF;

        setting.turboTiming = cmd[37] & 0xFF;
        setting.turboAngleIncSpeed = cmd[38] & 0xFF;
        setting.turboAngleDecSpeed = cmd[39] & 0xFF;
        setting.turboDelay = cmd[40] & 0xFF;

        setting.raceMode = cmd[41] & 0xFF;
        // Logs the received length at error level on every parse. This helps when checking which
        // extension branch below was taken.
        Log.e("setSettingData--","fromProCmd  length:"+cmd.length);
        // 解析倒车模式 (cmd[42])，数据不足时保留默认值
        if (cmd.length > 42) {
            // Masking first means a byte such as 0x80 counts as 128 and not -128, so the test
            // below treats it as nonzero.
            int tmpCmd42 = cmd[42] & 0xFF;
            // Any nonzero byte becomes 1. For example, raw values 1, 2 and 255 all store
            // reverseMode = 1, and only 0 stores 0.
            if (tmpCmd42 >= 1) {
                setting.reverseMode = 1;
            } else {
                setting.reverseMode = 0;
            }
        }

        // ---- 按数据长度决定支持的功能及默认值 ----
        if(cmd.length > 46){
            // There are three length tiers. With 47 to 49 bytes only torque is read. With 50 to 52
            // bytes the soft/brake group (cmd[44] to cmd[46]) is added. With 53 or more bytes the
            // drag/boost group (cmd[47] to cmd[49]) is also added. Each tier needs three bytes
            // beyond the highest index it reads. For example, a 48-byte array gives torqueSize =
            // cmd[43], softValue 0, softStroke 0, brakeAccel 9 and both later flags false.
            setting.torqueSize = cmd[43] & 0xFF; // 扭矩值
            setting.supportMotorTorque = true;
            if(cmd.length >=50){
                setting.softValue = cmd[44] & 0xFF; // 刹车软拓展字段
                setting.softStroke = cmd[45] & 0xFF;
                setting.brakeAccel = cmd[46] & 0xFF;
                setting.supportBrakeSoft = true;
                // 拖刹/增压扩展字段
                if(cmd.length >= 53){
                    setting.motorTempProtection = cmd[47] & 0xFF;
                    setting.dragFrequency = cmd[48] & 0xFF;
                    setting.boostEndRpm = cmd[49] & 0xFF;
                    setting.supportDragBoostExt = true;
                }else{
                    // These values match the field initializers. The object therefore looks the
                    // same as a fresh one in these fields, and only the support flag reports that
                    // the device did not send them.
                    setting.motorTempProtection =2;
                    setting.dragFrequency =12;
                    setting.boostEndRpm =20;
                    setting.supportDragBoostExt = false;
                }
            }else{
                // In the 47 to 49 byte case, the three drag/boost fields are not assigned here and
                // keep their initializer values of 2, 12 and 20.
                setting.softValue = 0;
                setting.softStroke = 0;
                // 刹车加速 默认 9
                setting.brakeAccel = 9;
                setting.supportBrakeSoft =false;
                setting.supportDragBoostExt = false;
            }
        }else{
            // When the array has 46 bytes or fewer, the torque value becomes 0 instead of the
            // initializer of 29, and every extension flag is cleared. The drag/boost fields again
            // keep their initializer values.
            setting.torqueSize = 0;
            setting.supportMotorTorque = false;

            setting.softValue = 0;
            setting.softStroke = 0;
            // 刹车加速 默认 9
            setting.brakeAccel = 9;
            setting.supportBrakeSoft =false;

            setting.supportDragBoostExt = false;

        }

        // The returned object is new on every call. Curve lists are never filled here, so all six
        // remain null.
        return setting;
    }
}
