/*
 * Room row class. Room builds it through the empty constructor and the setters. The two-argument
 * constructor is marked @Ignore so Room does not use it, and serves for creating new rows in code.
 */
package com.lorririx.app.data.dao;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * @description 已添加设备表 `device_item` 的一行：设备编码和它在主界面的排序位置。
 * orderIndex 唯一（见 AppDatabase_Impl 的唯一索引），从 1 开始。
 */
@Entity(tableName = "device_item", indices = {@Index(value = {"orderIndex"}, unique = true)})
public class DeviceItem {

    // Left at 0 on new rows so that Room assigns the id on insert.
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String deviceCode;

    // Inserting a row whose orderIndex is already in the table violates the unique index.
    private int orderIndex;

    public DeviceItem() {
    }

    @Ignore
    public DeviceItem(String deviceCode, int orderIndex) {
        this.deviceCode = deviceCode;
        this.orderIndex = orderIndex;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }
}
