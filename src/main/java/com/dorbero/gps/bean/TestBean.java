/*
 * Holds one reading as four mutable properties with no logic: time stays text, speed and maxSpeed
 * are doubles, and slope is a whole number.
 */
package com.dorbero.gps.bean;

/**
 * One live test reading of the GPS meter: device time, current speed, slope and maximum speed.
 */
public class TestBean {
    /**
     * Null until it is set, while the numeric fields default to 0.
     */
    private String time;
    private double speed;
    private int slope;
    private double maxSpeed;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public int getSlope() {
        return slope;
    }

    public void setSlope(int slope) {
        this.slope = slope;
    }

    public double getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }
}
