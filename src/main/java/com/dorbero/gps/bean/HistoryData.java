/*
 * Carries one stored test as a plain bean with a getter and a setter per field, and the setters
 * only assign. Each field corresponds to a gpsHistory column of the same name. The database
 * compares that column set with the live table when it opens, so adding, renaming or retyping a
 * field changes the schema the database expects.
 */
package com.dorbero.gps.bean;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

/**
 * One saved test of the GPS meter, a row of the gpsHistory table: the summary figures of the test and,
 * for the speed and height tests, the sampled curves. id is boxed so that null means not stored yet.
 */
public class HistoryData extends BaseObservable {
    /**
     * On insert, a null here lets the AUTOINCREMENT key choose the value.
     */
    private Long id;
    /**
     * No foreign key ties this to the gps table's mac, so deleting a device row leaves its tests
     * in place.
     */
    private String mac;
    private int historyDetailId;
    private long timestamp;
    private int mode;
    private int speed;
    private int startSpeed;
    private int endSpeed;
    /**
     * averageSpeed and maxSpeed are doubles stored as REAL, while speed, startSpeed and endSpeed
     * are whole numbers in INTEGER columns.
     */
    private double averageSpeed;
    private double maxSpeed;
    private int distance;
    private int startDistance;
    private int endDistance;
    private int time;
    private float slope;
    private float acceleration;
    private int maxHeight;
    /**
     * Kept in an INTEGER NOT NULL column, which Room fills with 0 or 1.
     */
    private boolean isValid;
    private String name;
    private String remark;
    /**
     * An int, not a boolean, so it is stored and handed out as a number.
     */
    private int isMileUnit;
    private String isShow;
    /**
     * The three lists start empty, so the getters return a non-null list until a setter passes
     * null; each list is held in a nullable TEXT column.
     */
    private ArrayList<Float> heightList = new ArrayList<>();
    private ArrayList<Float> speedList = new ArrayList<>();
    private ArrayList<Float> accelerationList = new ArrayList<>();

    /**
     * Room can create a row object through this empty constructor and then fill it with the
     * setters.
     */
    public HistoryData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getHistoryDetailId() {
        return historyDetailId;
    }

    public void setHistoryDetailId(int historyDetailId) {
        this.historyDetailId = historyDetailId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getStartSpeed() {
        return startSpeed;
    }

    public void setStartSpeed(int startSpeed) {
        this.startSpeed = startSpeed;
    }

    public int getEndSpeed() {
        return endSpeed;
    }

    public void setEndSpeed(int endSpeed) {
        this.endSpeed = endSpeed;
    }

    public double getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(double averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public double getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getStartDistance() {
        return startDistance;
    }

    public void setStartDistance(int startDistance) {
        this.startDistance = startDistance;
    }

    public int getEndDistance() {
        return endDistance;
    }

    public void setEndDistance(int endDistance) {
        this.endDistance = endDistance;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public float getSlope() {
        return slope;
    }

    public void setSlope(float slope) {
        this.slope = slope;
    }

    public float getAcceleration() {
        return acceleration;
    }

    public void setAcceleration(float acceleration) {
        this.acceleration = acceleration;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIsMileUnit() {
        return isMileUnit;
    }

    public void setIsMileUnit(int isMileUnit) {
        this.isMileUnit = isMileUnit;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public ArrayList<Float> getHeightList() {
        // Returns the held list itself, so a change a caller makes through it changes this object.
        return heightList;
    }

    public void setHeightList(ArrayList<Float> heightList) {
        // Replaces the reference; the list passed in is kept, not copied.
        this.heightList = heightList;
    }

    public ArrayList<Float> getSpeedList() {
        return speedList;
    }

    public void setSpeedList(ArrayList<Float> speedList) {
        this.speedList = speedList;
    }

    public ArrayList<Float> getAccelerationList() {
        return accelerationList;
    }

    public void setAccelerationList(ArrayList<Float> accelerationList) {
        this.accelerationList = accelerationList;
    }
}
