package com.lorririx.app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * @description 数据访问对象 (DAO) 接口
 * 定义了对 `DeviceItem` 表的各种数据库操作方法。
 */
@Dao
public interface DeviceItemDao {

    // --- 写入 (Insert) ---

    /**
     * 向表中插入一个新的设备项。
     * 如果存在相同主键的项，则替换它。
     * @param item 要插入的 `DeviceItem` 实例。
     * @return 插入项的行ID。
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(DeviceItem item);

    /**
     * 批量插入多个设备项。
     * 如果存在相同主键的项，则替换它们。
     * @param items 要插入的 `DeviceItem` 列表。
     * @return 每个插入项的行ID列表。
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<DeviceItem> items);

    // --- 更新 (Update) ---

    /**
     * 更新表中的一个或多个设备项。
     * 该方法会根据 DeviceItem 中的主键字段来匹配要更新的项。
     * @param items 要更新的 `DeviceItem` 列表。
     * @return 受影响的行数。
     */
    @Update
    int updateAll(List<DeviceItem> items);

    /**
     * 更新单个设备项。
     * @param item 要更新的 `DeviceItem` 实例。
     * @return 受影响的行数（0或1）。
     */
    @Update
    int update(DeviceItem item);

    // --- 删除 (Delete) ---

    /**
     * 从表中删除指定的设备项。
     * @param item 要删除的 `DeviceItem` 实例。
     * @return 受影响的行数。
     */
    @Delete
    int delete(DeviceItem item);

    /**
     * 从表中删除所有指定的设备项。
     * @param items 要删除的 `DeviceItem` 列表。
     * @return 受影响的行数。
     */
    @Delete
    int deleteAll(List<DeviceItem> items);

    // --- 查询 (Select) ---

    /**
     * 获取表中的所有设备项，按 orderIndex 升序排列。
     * 最多返回 11 条数据。
     * @return 包含所有 `DeviceItem` 的列表。
     */
    @Query("SELECT * FROM device_item ORDER BY orderIndex ASC LIMIT 11")
    List<DeviceItem> getAllItems();

    /**
     * 根据设备代码查询设备项。
     * @param deviceCode 设备代码
     * @return 匹配的 `DeviceItem`，如果不存在则返回 null。
     */
    @Query("SELECT * FROM device_item WHERE deviceCode = :deviceCode")
    DeviceItem getItemByDeviceCode(String deviceCode);

    /**
     * 获取表中的设备项总数。
     * @return 设备项的总数。
     */
    @Query("SELECT COUNT(*) FROM device_item")
    int getItemCount();

    /**
     * 获取表中 orderIndex 的最大值。
     * @return 最大的 orderIndex 值，如果表为空则返回 0。
     */
    @Query("SELECT MAX(orderIndex) FROM device_item")
    int getMaxOrderIndex();

    // --- 批量删除 ---

    /**
     * 删除表中的所有设备项（清空表）。
     */
    @Query("DELETE FROM device_item")
    void deleteAllItems();
}
