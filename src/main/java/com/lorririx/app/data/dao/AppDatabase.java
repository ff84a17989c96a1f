/*
 * Gives the whole process one Room database over the DeviceItem table, built lazily on the first
 * getInstance call. DeviceItemDao is reached through it.
 */
package com.lorririx.app.data.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * @description 已添加设备的 Room 数据库（单例）。主界面在主线程读写，故允许主线程查询。
 */
@Database(entities = {DeviceItem.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // volatile, so a thread that sees a non-null instance also sees it fully built; the second
    // null check inside the lock stops two threads from building it twice.
    private static volatile AppDatabase instance;

    public abstract DeviceItemDao getDeviceItemDao();

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // Uses the application context, so the singleton does not keep the caller's
                    // context alive.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "device_item.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
