package com.lorririx.app.data.dao;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备数据管理工具类
 * 提供初始化数据、增删改查等功能
 */
public class DeviceDataManager {
    private static final String TAG = "DeviceDataManager";
    
    /**
     * 最大设备数量限制
     */
    public static final int MAX_DEVICES = 11;

    /**
     * 创建默认设备数据列表
     *
     * @return 设备列表
     */
    public static List<DeviceItem> createDefaultDevices() {
        List<DeviceItem> defaultDevices = new ArrayList<>();
        defaultDevices.add(new DeviceItem("GSM020", 1));
        defaultDevices.add(new DeviceItem("SCWS2000", 2));
        defaultDevices.add(new DeviceItem("", 3));
        defaultDevices.add(new DeviceItem("CTG-015 / CTG-016", 4));
        defaultDevices.add(new DeviceItem("TS160 Pro", 5));
        defaultDevices.add(new DeviceItem("TLD001", 6));
        defaultDevices.add(new DeviceItem("RTB001", 7));
        defaultDevices.add(new DeviceItem("TWneo", 8));
        defaultDevices.add(new DeviceItem("FS10-60", 9));
        defaultDevices.add(new DeviceItem("ES001", 10));
        defaultDevices.add(new DeviceItem("ES003", 11));
        return defaultDevices;
    }
    
    /**
     * 获取默认设备列表
     * @return 默认设备列表
     */
    public static List<DeviceItem> getDefaultDeviceList() {
        return createDefaultDevices();
    }

    /**
     * 初始化默认设备数据到数据库
     * 如果数据库为空，则插入默认设备列表
     *
     * @param database Room 数据库实例
     */
    public static void initDefaultDevices(AppDatabase database) {
        DeviceItemDao dao = database.getDeviceItemDao();
        
        // 检查数据库是否为空
        if (dao.getItemCount() == 0) {
            // 插入默认设备数据
            List<DeviceItem> defaultDevices = createDefaultDevices();
            // 确保不超过最大数量
            List<DeviceItem> devicesToInsert = defaultDevices.subList(0, Math.min(MAX_DEVICES, defaultDevices.size()));
            dao.insertAll(devicesToInsert);
        }
    }

    /**
     * 获取所有设备列表
     *
     * @param database Room 数据库实例
     * @return 设备列表
     */
    public static List<DeviceItem> getAllDevices(AppDatabase database) {
        return database.getDeviceItemDao().getAllItems();
    }

    /**
     * 添加单个设备
     *
     * @param database      Room 数据库实例
     * @param deviceCode    设备代码
     * @return 是否添加成功
     */
    public static boolean addDevice(AppDatabase database, String deviceCode) {
        DeviceItemDao dao = database.getDeviceItemDao();
        
        // 检查是否已达上限
        if (dao.getItemCount() >= MAX_DEVICES) {
            return false;
        }
        
        // 检查设备代码是否已存在
        if (dao.getItemByDeviceCode(deviceCode) != null) {
            return false;
        }
        
        // 获取最大 orderIndex 并递增
        int maxOrderIndex = dao.getMaxOrderIndex();
        // insert returns the new row id, so a value greater than 0 means a row was written.
        long id = dao.insert(new DeviceItem(deviceCode, maxOrderIndex + 1));
        return id > 0;
    }

    /**
     * 批量添加设备
     *
     * @param database            Room 数据库实例
     * @param deviceCodes         要添加的设备代码列表
     * @return 是否添加成功
     */
    public static boolean addDevices(AppDatabase database, List<String> deviceCodes) {
        if (deviceCodes == null || deviceCodes.isEmpty()) {
            return false;
        }
        
        DeviceItemDao dao = database.getDeviceItemDao();
        
        // 检查总数是否会超过上限
        int currentCount = dao.getItemCount();
        // The cap check counts every requested code, including ones that are later skipped as
        // existing. A full-sized request can fail even if some codes are already stored.
        if (currentCount + deviceCodes.size() > MAX_DEVICES) {
            return false;
        }
        
        // 获取最大 orderIndex
        int maxOrderIndex = dao.getMaxOrderIndex();
        List<DeviceItem> itemsToInsert = new ArrayList<>();
        int foundCount = 0;
        
        // 添加设备（检查是否已存在）
        for (String code : deviceCodes) {
            if (dao.getItemByDeviceCode(code) == null) {
                // Indices increase only for codes that are inserted, so the new rows stay
                // consecutive. For example, with max 4 and the codes [A, existing, B], A gets 5
                // and B gets 6.
                itemsToInsert.add(new DeviceItem(code, maxOrderIndex + foundCount + 1));
                foundCount++;
            }
        }
        
        if (!itemsToInsert.isEmpty()) {
            dao.insertAll(itemsToInsert);
            return true;
        }
        return false;
    }

    /**
     * 删除设备
     *
     * @param database   Room 数据库实例
     * @param deviceItem 要删除的设备
     * @return 是否删除成功
     */
    public static boolean deleteDevice(AppDatabase database, DeviceItem deviceItem) {
        DeviceItemDao dao = database.getDeviceItemDao();
        int deletedCount = dao.delete(deviceItem);
        if (deletedCount > 0) {
            // 重新排序
            reorderDevices(database);
            return true;
        }
        return false;
    }

    /**
     * 根据设备代码删除设备
     *
     * @param database   Room 数据库实例
     * @param deviceCode 设备代码
     * @return 是否删除成功
     */
    public static boolean deleteDeviceByCode(AppDatabase database, String deviceCode) {
        DeviceItem item = database.getDeviceItemDao().getItemByDeviceCode(deviceCode);
        if (item != null) {
            return deleteDevice(database, item);
        }
        return false;
    }

    /**
     * 批量删除设备
     *
     * @param database    Room 数据库实例
     * @param deviceItems 要删除的设备列表
     * @return 是否删除成功
     */
    public static boolean deleteDevices(AppDatabase database, List<DeviceItem> deviceItems) {
        if (deviceItems == null || deviceItems.isEmpty()) {
            return false;
        }
        DeviceItemDao dao = database.getDeviceItemDao();
        // Renumbering runs whether or not any rows were actually deleted.
        dao.deleteAll(deviceItems);
        // 重新排序
        reorderDevices(database);
        return true;
    }

    /**
     * 重新排序设备列表
     * 删除或拖拽排序后调用
     *
     * @param database Room 数据库实例
     */
    public static void reorderDevices(AppDatabase database) {
        DeviceItemDao dao = database.getDeviceItemDao();
        List<DeviceItem> allDevices = dao.getAllItems();
        
        // 重新分配 orderIndex
        for (int i = 0; i < allDevices.size(); i++) {
            DeviceItem item = allDevices.get(i);
            if (item.getOrderIndex() != i + 1) {
                item.setOrderIndex(i + 1);
                dao.update(item);
            }
        }
    }

    /**
     * 移动设备到指定位置
     *
     * @param database Room 数据库实例
     * @param fromPosition 原位置
     * @param toPosition   目标位置
     * @return 是否移动成功
     */
    public static boolean moveDevice(AppDatabase database, int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return false;
        }
        
        DeviceItemDao dao = database.getDeviceItemDao();
        List<DeviceItem> allDevices = dao.getAllItems();
        
        // 检查位置是否有效
        if (fromPosition < 0 || fromPosition >= allDevices.size() ||
            toPosition < 0 || toPosition >= allDevices.size()) {
            return false;
        }
        
        DeviceItem fromItem = allDevices.get(fromPosition);
        DeviceItem toItem = allDevices.get(toPosition);
        
        // 交换 orderIndex
        int tempIndex = fromItem.getOrderIndex();
        int targetIndex = toItem.getOrderIndex();
        // orderIndex 有唯一索引，先把 toItem 移到临时值
        toItem.setOrderIndex(-1);
        dao.update(toItem);
        fromItem.setOrderIndex(targetIndex);
        toItem.setOrderIndex(tempIndex);
        
        dao.update(fromItem);
        dao.update(toItem);
        return true;
    }

    /**
     * 根据设备代码查找设备
     *
     * @param database   Room 数据库实例
     * @param deviceCode 设备代码
     * @return 设备项，未找到返回 null
     */
    public static DeviceItem findDeviceByCode(AppDatabase database, String deviceCode) {
        return database.getDeviceItemDao().getItemByDeviceCode(deviceCode);
    }

    /**
     * 检查设备是否存在
     *
     * @param database   Room 数据库实例
     * @param deviceCode 设备代码
     * @return 是否存在
     */
    public static boolean isDeviceExist(AppDatabase database, String deviceCode) {
        return database.getDeviceItemDao().getItemByDeviceCode(deviceCode) != null;
    }

    /**
     * 清空所有设备数据
     *
     * @param database Room 数据库实例
     */
    public static void clearAllDevices(AppDatabase database) {
        database.getDeviceItemDao().deleteAllItems();
    }

    /**
     * 获取设备总数
     *
     * @param database Room 数据库实例
     * @return 设备数量
     */
    public static int getDeviceCount(AppDatabase database) {
        return database.getDeviceItemDao().getItemCount();
    }

    /**
     * 检查是否可以添加更多设备
     *
     * @param database Room 数据库实例
     * @return 是否可以添加
     */
    public static boolean canAddDevice(AppDatabase database) {
        return database.getDeviceItemDao().getItemCount() < MAX_DEVICES;
    }
}
