/*
 * Shared configuration values: an upgrade flag, the upgrade server address, the local database and
 * firmware file names, BLE service and characteristic UUIDs, and preference keys.
 */
package com.dorbero.balance.config;

import com.dorbero.balance.bean.Device;

import java.util.ArrayList;

/**
 * 常量配置
 *
 */
public class Constants {


    /**
     * This is a mutable static with no synchronization, visible to every caller in the process.
     */
    public static boolean isResumeTempMainPage;

    /**
     * 是否升级服务里指定版本
     */
    public static final boolean IS_UPGRADE_FORCE = false;


    /**
     * 域名
     */
    public static final String URL = "http://upgrade.example";
    /**
     * 数据库名
     */
    public static final String DB_NAME = "balance_device.db";
    /**
     * 升级
     */
    public static final String UPGRADE_FORCE_NAME = "8258_ble_gnss.bin";


    /**
     * 蓝牙参数
     */
    public static final String UUID_SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    /**
     * These UUIDs use the standard Bluetooth base form, so each characteristic differs only in its
     * 16-bit short identifier.
     */
    public static final String UUID_WRITE = "0000fff3-0000-1000-8000-00805f9b34fb";
    public static final String UUID_NOTIFY = "0000fff4-0000-1000-8000-00805f9b34fb";
    public static final String UUID_VERSION_UPGRADE = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final String UUID_READ_HDOP = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static final String UUID_READ_NAME = "0000fff6-0000-1000-8000-00805f9b34fb";



    /**
     * 定位信息
     */
    public static final String SAVE_LOCATION = "location";
    //限定密码
    public static final String SAVE_PASSWORD = "password";


    private ArrayList<Device> devices = new ArrayList<>();
}
