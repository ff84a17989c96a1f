/*
 * Holds one recorded temperature run as a Room row in table tempHistory, with the run's two series
 * of readings kept as float lists that the class-level Converters turn into storable columns.
 * Extending BaseObservable lets a data-bound view register for change notifications on an
 * instance. The unique index on mac and timestamp allows only one run per device and timestamp. A
 * second insert with the same pair therefore conflicts, and the inserting DAO method's conflict
 * strategy decides the outcome (Room aborts by default).
 */
package com.dorbero.temp.bean;

import androidx.databinding.BaseObservable;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.dorbero.temp.utils.Converters;

import java.util.ArrayList;

/**
 * One recorded temperature run (table tempHistory): two probe series sampled at samplingRate.
 * Observable, so a rename shows in the bound list row (notifyChange).
 */
@TypeConverters(Converters.class)
@Entity(tableName = "tempHistory", indices = {@Index(value = {"mac", "timestamp"}, unique = true)})
public class HistoryData extends BaseObservable {
    // A boxed Long so that a new record can leave it null: with autoGenerate, Room treats null as
    // not set and assigns the next row id on insert.
    @PrimaryKey(autoGenerate = true)
    private Long id;
    // First half of the unique (mac, timestamp) key; records of different devices never collide,
    // whatever their timestamps.
    private String mac;
    private int historyDetailId;
    // Second half of the unique key: two runs of the same device must differ here, or the insert
    // of the later one conflicts.
    private long timestamp;
    private int sort;
    private int testingTime;
    private int samplingRate;
    // Room cannot store an ArrayList column by itself, which is why the class carries
    // @TypeConverters. How this list and tempBSortList are encoded, and what a null list becomes,
    // is decided there.
    private ArrayList<Float> tempASortList;
    private ArrayList<Float> tempBSortList;
    private boolean isValid;
    private String name;
    private String remark;
    private int isCentigrade;
    private String isShow;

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

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getTestingTime() {
        return testingTime;
    }

    public void setTestingTime(int testingTime) {
        this.testingTime = testingTime;
    }

    public int getSamplingRate() {
        return samplingRate;
    }

    public void setSamplingRate(int samplingRate) {
        this.samplingRate = samplingRate;
    }

    public ArrayList<Float> getTempASortList() {
        return tempASortList;
    }

    public void setTempASortList(ArrayList<Float> tempASortList) {
        this.tempASortList = tempASortList;
    }

    public ArrayList<Float> getTempBSortList() {
        return tempBSortList;
    }

    public void setTempBSortList(ArrayList<Float> tempBSortList) {
        this.tempBSortList = tempBSortList;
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

    public int getIsCentigrade() {
        return isCentigrade;
    }

    public void setIsCentigrade(int isCentigrade) {
        this.isCentigrade = isCentigrade;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }
}
