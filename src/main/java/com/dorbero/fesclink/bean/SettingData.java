/*
 * Holds one controller configuration as integer codes, each with a getter and a setter that
 * neither checks ranges nor notifies binding. initData and initDataOfMyself reset the object to
 * two default profiles. The second also writes both throttle midpoints and follows the wider
 * ranges given in its inline notes, while the first leaves the midpoints as they were. Neither
 * reset touches isSupportThrottlelevers, so a value set earlier survives either reset.
 */
package com.dorbero.fesclink.bean;

import androidx.databinding.BaseObservable;

public class SettingData extends BaseObservable {
    private int dragBrakeForce;
    private int lowVoltageProtection;
    private int maxBrakeForce;
    private int maxReverseForce;
    private int motorPoleNumber;
    /**
     * Code 0, 1 or 2 according to the note in initDataOfMyself; both init methods set it to 1.
     */
    private int operationMode;
    private int outputVoltageSetting;
    private int startupMode;
    private int temperatureProtection;
    /**
     * 0 to 15 with 11 to 14 reserved, according to the notes in initDataOfMyself; initData sets 0
     * and initDataOfMyself sets 8.
     */
    private int throttleCenter;
    private int throttleMidpointForeword;
    private int throttleMidpointReverse;
    private int isSupportThrottlelevers = 0; //默认不支持

    public int getDragBrakeForce() {
        return dragBrakeForce;
    }

    public int getLowVoltageProtection() {
        return lowVoltageProtection;
    }

    public int getMaxBrakeForce() {
        return maxBrakeForce;
    }

    public int getMaxReverseForce() {
        return maxReverseForce;
    }

    public int getMotorPoleNumber() {
        return motorPoleNumber;
    }

    public int getOperationMode() {
        return operationMode;
    }

    public int getOutputVoltageSetting() {
        return outputVoltageSetting;
    }

    public int getStartupMode() {
        return startupMode;
    }

    public int getTemperatureProtection() {
        return temperatureProtection;
    }

    public int getThrottleCenter() {
        return throttleCenter;
    }

    public int getThrottleMidpointForeword() {
        return throttleMidpointForeword;
    }

    public int getThrottleMidpointReverse() {
        return throttleMidpointReverse;
    }

    public int  getIsSupportThrottlelevers() {
        return isSupportThrottlelevers;
    }

    public void setDragBrakeForce(int dragBrakeForce) {
        this.dragBrakeForce = dragBrakeForce;
    }

    public void setLowVoltageProtection(int lowVoltageProtection) {
        this.lowVoltageProtection = lowVoltageProtection;
    }

    public void setMaxBrakeForce(int maxBrakeForce) {
        this.maxBrakeForce = maxBrakeForce;
    }

    public void setMaxReverseForce(int maxReverseForce) {
        this.maxReverseForce = maxReverseForce;
    }

    public void setMotorPoleNumber(int motorPoleNumber) {
        this.motorPoleNumber = motorPoleNumber;
    }

    public void setOperationMode(int operationMode) {
        this.operationMode = operationMode;
    }

    public void setOutputVoltageSetting(int outputVoltageSetting) {
        this.outputVoltageSetting = outputVoltageSetting;
    }

    public void setStartupMode(int startupMode) {
        this.startupMode = startupMode;
    }

    public void setTemperatureProtection(int temperatureProtection) {
        this.temperatureProtection = temperatureProtection;
    }

    public void setThrottleCenter(int throttleCenter) {
        this.throttleCenter = throttleCenter;
    }

    public void setThrottleMidpointForeword(int throttleMidpointForeword) {
        this.throttleMidpointForeword = throttleMidpointForeword;
    }

    public void setThrottleMidpointReverse(int throttleMidpointReverse) {
        this.throttleMidpointReverse = throttleMidpointReverse;
    }

    public void setIsSupportThrottlelevers(int isSupportThrottlelevers) {
        this.isSupportThrottlelevers = isSupportThrottlelevers;
    }

    /**
     * Resets to the first profile; throttleMidpointForeword and throttleMidpointReverse keep their
     * current values because this method does not assign them.
     */
    public void initData(){
        operationMode=1;
        startupMode=1;
        dragBrakeForce=0;
        maxBrakeForce=3;
        maxReverseForce=3;
        throttleCenter=0;
        lowVoltageProtection=0;
        temperatureProtection=2;
        motorPoleNumber=1;
        outputVoltageSetting=0;
    }

    /**
     * The setters do not enforce these noted ranges, so a code outside them passes through
     * unchanged; startupMode 100 falls in the 51 to 100 band that the note marks as increasing.
     */
    public void initDataOfMyself(){
        operationMode=1;  //0:节能, 1:正常, 2:火箭
        startupMode=100; //1—100          //51—100 增加
        dragBrakeForce=10; //1-99          0和100特殊化
        maxBrakeForce=99; //1-99          0和100特殊化
        maxReverseForce=24; //1-99          0和100特殊化
        throttleCenter=8; //0-15(11、12、13、14保留)
        lowVoltageProtection=0; //0-2
        temperatureProtection=2; //0-2
        motorPoleNumber=1; //0-9(4、5、6、7默认无效)
        outputVoltageSetting=0; //0-5
        throttleMidpointForeword=8; //0-15
        throttleMidpointReverse=8; //0-15
    }


}
