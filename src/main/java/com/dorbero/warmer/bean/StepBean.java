/*
 * Holds the settings of a three-step heating program: a work mode and target voltage, then for
 * each step a start delay, a work time and front and rear target temperatures. Device.getStepBean
 * creates one lazily and always returns the same instance, so edits made through it are shared by
 * everyone holding that Device. Defaults are delay 0, work time 1 and temperatures 200, and
 * clearStepData resets every field to exactly these values, so the field initializers and that
 * method must be changed together to stay consistent.
 */
package com.dorbero.warmer.bean;

/**
 * 分步模式
 */
public class StepBean {
    /**
     * Both default to 0. targetVoltage is an int here, unlike the float in Device, and Device's
     * fallback of 6 does not apply to it.
     */
    private int workMode;//工作模式
    private int targetVoltage;//目标电压
    private int delayedStartTimeOf1Step;//延时多久启动第1步，最大5小时，关闭状态为0时
    /**
     * The starting work time of 1 and temperatures of 200 are the same values clearStepData
     * restores; this class does not define their units.
     */
    private int workTimeOf1Step=1;//第1步工作时间
    private int frontWheelTargetTempOf1Step=200;//前脚温度
    private int rearWheelTargetTempOf1Step=200;//后脚温度
    private int delayedStartTimeOf2Step;//延时多久启动第2步，最大相对于上一步5小时，关闭状态为0时
    private int workTimeOf2Step=1;//第2步工作时间
    private int frontWheelTargetTempOf2Step=200;//前脚温度
    private int rearWheelTargetTempOf2Step=200;//后脚温度
    private int delayedStartTimeOf3Step;//延时多久启动第3步，最大相对于上一步5小时，关闭状态为0时
    private int workTimeOf3Step=1;//第3步工作时间
    private int frontWheelTargetTempOf3Step=200;//前脚温度
    private int rearWheelTargetTempOf3Step=200;//后脚温度

    public int getWorkMode() {
        return workMode;
    }
    public int getTargetVoltage() {
        return targetVoltage;
    }
    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }
    public void setTargetVoltage(int targetVoltage) {
        this.targetVoltage = targetVoltage;
    }


    /**
     * All accessors below are plain reads and writes with no range checks, so limits such as the
     * 5-hour delay maximum noted on the fields have to be enforced by callers.
     */
    public int getDelayedStartTimeOf1Step() {
        return delayedStartTimeOf1Step;
    }

    public int getDelayedStartTimeOf2Step() {
        return delayedStartTimeOf2Step;
    }
    public int getDelayedStartTimeOf3Step() {
        return delayedStartTimeOf3Step;
    }


    public int getFrontWheelTargetTempOf1Step() {
        return frontWheelTargetTempOf1Step;
    }
    public int getFrontWheelTargetTempOf2Step() {
        return frontWheelTargetTempOf2Step;
    }
    public int getFrontWheelTargetTempOf3Step() {
        return frontWheelTargetTempOf3Step;
    }
    public int getRearWheelTargetTempOf1Step() {
        return rearWheelTargetTempOf1Step;
    }

    public int getRearWheelTargetTempOf2Step() {
        return rearWheelTargetTempOf2Step;
    }
    public int getRearWheelTargetTempOf3Step() {
        return rearWheelTargetTempOf3Step;
    }

    public int getWorkTimeOf1Step() {
        return workTimeOf1Step;
    }

    public int getWorkTimeOf2Step() {
        return workTimeOf2Step;
    }
    public int getWorkTimeOf3Step() {
        return workTimeOf3Step;
    }


    public void setDelayedStartTimeOf1Step(int delayedStartTimeOf1Step) {
        this.delayedStartTimeOf1Step = delayedStartTimeOf1Step;
    }


    public void setDelayedStartTimeOf2Step(int delayedStartTimeOf2Step) {
        this.delayedStartTimeOf2Step = delayedStartTimeOf2Step;
    }
    public void setDelayedStartTimeOf3Step(int delayedStartTimeOf3Step) {
        this.delayedStartTimeOf3Step = delayedStartTimeOf3Step;
    }
    public void setFrontWheelTargetTempOf1Step(int frontWheelTargetTempOf1Step) {
        this.frontWheelTargetTempOf1Step = frontWheelTargetTempOf1Step;
    }
    public void setFrontWheelTargetTempOf2Step(int frontWheelTargetTempOf2Step) {
        this.frontWheelTargetTempOf2Step = frontWheelTargetTempOf2Step;
    }
    public void setFrontWheelTargetTempOf3Step(int frontWheelTargetTempOf3Step) {
        this.frontWheelTargetTempOf3Step = frontWheelTargetTempOf3Step;
    }
    public void setRearWheelTargetTempOf1Step(int rearWheelTargetTempOf1Step) {
        this.rearWheelTargetTempOf1Step = rearWheelTargetTempOf1Step;
    }
    public void setRearWheelTargetTempOf2Step(int rearWheelTargetTempOf2Step) {
        this.rearWheelTargetTempOf2Step = rearWheelTargetTempOf2Step;
    }
    public void setRearWheelTargetTempOf3Step(int rearWheelTargetTempOf3Step) {
        this.rearWheelTargetTempOf3Step = rearWheelTargetTempOf3Step;
    }

    public void setWorkTimeOf1Step(int workTimeOf1Step) {
        this.workTimeOf1Step = workTimeOf1Step;
    }

    public void setWorkTimeOf2Step(int workTimeOf2Step) {
        this.workTimeOf2Step = workTimeOf2Step;
    }
    public void setWorkTimeOf3Step(int workTimeOf3Step) {
        this.workTimeOf3Step = workTimeOf3Step;
    }


    /**
     * Resets the fields in place rather than building a new object, so every holder of this shared
     * instance sees the cleared values; work times go back to 1 and temperatures to 200, not to 0.
     */
    public void clearStepData(){
        workMode=0;//工作模式
        targetVoltage=0;//目标电压
        delayedStartTimeOf1Step=0;//延时多久启动第1步，最大5小时，关闭状态为0时
        workTimeOf1Step=1;//第1步工作时间
        frontWheelTargetTempOf1Step=200;//前脚温度
        rearWheelTargetTempOf1Step=200;//后脚温度
        delayedStartTimeOf2Step=0;//延时多久启动第2步，最大相对于上一步5小时，关闭状态为0时
        workTimeOf2Step=1;//第2步工作时间
        frontWheelTargetTempOf2Step=200;//前脚温度
        rearWheelTargetTempOf2Step=200;//后脚温度
        delayedStartTimeOf3Step=0;//延时多久启动第3步，最大相对于上一步5小时，关闭状态为0时
        workTimeOf3Step=1;//第3步工作时间
        frontWheelTargetTempOf3Step=200;//前脚温度
        rearWheelTargetTempOf3Step=200;//后脚温度
    }
}
